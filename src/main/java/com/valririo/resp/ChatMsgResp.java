/*
 * Wraps a chat-message response: a success flag and message, the list of ChatMsgInfo under data,
 * and several integer flags, two of which carry defaults. Gson fills it straight from the JSON
 * keys named in each annotation, and nothing here checks or combines them.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatMsgResp {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null rather than empty when data is missing, so callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ChatMsgInfo> data = null;
    /**
     * No default is set, so it is null when is_deleted is absent.
     */
    @SerializedName("is_deleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("delete_msg")
    @Expose
    private String deleteMsg;
    /**
     * Gson runs field initializers through the no-arg constructor, so isGroupCall reads 0 and
     * msgsEnabled reads 1 when their keys are absent. An explicit JSON null replaces either with
     * null.
     */
    @SerializedName("is_group_call")
    @Expose
    private Integer isGroupCall = 0;

    @SerializedName("msgs_enabled")
    @Expose
    private Integer msgsEnabled = 1;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ChatMsgInfo> getData() {
        return data;
    }

    public void setData(List<ChatMsgInfo> data) {
        this.data = data;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDeleteMsg() {
        return deleteMsg;
    }

    public void setDeleteMsg(String deleteMsg) {
        this.deleteMsg = deleteMsg;
    }

    public Integer getIsGroupCall() {
        return isGroupCall;
    }

    public void setIsGroupCall(Integer isGroupCall) {
        this.isGroupCall = isGroupCall;
    }

    public Integer getMsgsEnabled() {
        return msgsEnabled;
    }

    public void setMsgsEnabled(Integer msgsEnabled) {
        this.msgsEnabled = msgsEnabled;
    }
}
