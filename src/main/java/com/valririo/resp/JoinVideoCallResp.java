/*
 * Holds the response to a join-video-call request as bound by Gson: status fields (msg, success,
 * polling), translator settings, timing values, a provider flag, the nested JoinVideoCallInfo
 * under data, and two integer flags with defaults. Only getters and setters sit here, and no field
 * depends on another within this class. Serializable, and Java serialization of an instance also
 * walks data.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JoinVideoCallResp implements Serializable {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The Boolean fields here and below are null when their keys are absent, so unboxing them
     * unchecked throws.
     */
    @SerializedName("polling")
    @Expose
    private Boolean polling;
    @SerializedName("translator_enabled")
    @Expose
    private Boolean translatorEnabled;
    @SerializedName("translator_url")
    @Expose
    private String translatorUrl;
    /**
     * Boxed Long, holding whatever number the JSON sends, or null if the key is absent. No unit
     * conversion is done here.
     */
    @SerializedName("video_end_seconds")
    @Expose
    private Long videoEndSeconds;
    @SerializedName("is_provider")
    @Expose
    private Boolean isProvider;
    @SerializedName("data")
    @Expose
    private JoinVideoCallInfo data;

    /**
     * schedule_time stays a raw string, unlike video_end_seconds, which is numeric.
     */
    @SerializedName("schedule_time")
    @Expose
    private String scheduleTime;

    /**
     * enable_log and is_group_call keep their 0 defaults when the key is absent, because Gson
     * constructs through the implicit no-arg constructor. A JSON null still replaces either with
     * null.
     */
    @SerializedName("enable_log")
    @Expose
    private Integer enableLog = 0;

    @SerializedName("is_group_call")
    @Expose
    private Integer isGroupCall = 0;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getPolling() {
        return polling;
    }

    public void setPolling(Boolean polling) {
        this.polling = polling;
    }

    public Boolean getTranslatorEnabled() {
        return translatorEnabled;
    }

    public void setTranslatorEnabled(Boolean translatorEnabled) {
        this.translatorEnabled = translatorEnabled;
    }

    public String getTranslatorUrl() {
        return translatorUrl;
    }

    public void setTranslatorUrl(String translatorUrl) {
        this.translatorUrl = translatorUrl;
    }

    public Long getVideoEndSeconds() {
        return videoEndSeconds;
    }

    public void setVideoEndSeconds(Long videoEndSeconds) {
        this.videoEndSeconds = videoEndSeconds;
    }

    public Boolean getIsProvider() {
        return isProvider;
    }

    public void setIsProvider(Boolean isProvider) {
        this.isProvider = isProvider;
    }

    public JoinVideoCallInfo getData() {
        return data;
    }

    public void setData(JoinVideoCallInfo data) {
        this.data = data;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public Integer getEnableLog() {
        return enableLog;
    }

    public void setEnableLog(Integer enableLog) {
        this.enableLog = enableLog;
    }

    public Integer getIsGroupCall() {
        return isGroupCall;
    }

    public void setIsGroupCall(Integer isGroupCall) {
        this.isGroupCall = isGroupCall;
    }
}
