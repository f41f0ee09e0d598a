/*
 * Holds one past visit record as decoded by Gson from a JSON object, each field filled from the
 * key named in its SerializedName annotation and read or replaced through plain getters and
 * setters. Times and the call duration stay as raw strings, fees as boxed integers, and the nested
 * patient object becomes a PastVisitPatientInfo. Any key absent from the JSON leaves its field
 * null, except isGroupCall, which starts false.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PastVisitData implements Serializable
{

    @SerializedName("attendees_code")
    @Expose
    private String attendeesCode;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("visit_on")
    @Expose
    private String visitOn;
    @SerializedName("started_on")
    @Expose
    private String startedOn;
    @SerializedName("ended_on")
    @Expose
    private String endedOn;
    /**
     * Gson reads the three fee keys as whole numbers: a fractional value such as 12.5 makes the
     * parse fail rather than round, and an absent key leaves null, so check for null before
     * unboxing.
     */
    @SerializedName("fee")
    @Expose
    private Integer fee;
    @SerializedName("v2md_fee")
    @Expose
    private Integer v2mdFee;
    @SerializedName("provider_fee")
    @Expose
    private Integer providerFee;
    /**
     * Kept as text, so a JSON number here such as 90 arrives as the string "90"; this class does
     * no unit conversion.
     */
    @SerializedName("call_duration")
    @Expose
    private String callDuration;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Defaults to false because Gson runs the implicit no-argument constructor, so a response
     * without this key still yields false instead of null.
     */
    @SerializedName("is_group_call")
    @Expose
    private Boolean isGroupCall = false;
    @SerializedName("patient")
    @Expose
    private PastVisitPatientInfo patient;

    public String getVisitOn() {
        return visitOn;
    }

    public void setVisitOn(String visitOn) {
        this.visitOn = visitOn;
    }

    public String getStartedOn() {
        return startedOn;
    }

    public void setStartedOn(String startedOn) {
        this.startedOn = startedOn;
    }

    public String getEndedOn() {
        return endedOn;
    }

    public void setEndedOn(String endedOn) {
        this.endedOn = endedOn;
    }

    public String getAttendeesCode() {
        return attendeesCode;
    }

    public void setAttendeesCode(String attendeesCode) {
        this.attendeesCode = attendeesCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getV2mdFee() {
        return v2mdFee;
    }

    public void setV2mdFee(Integer v2mdFee) {
        this.v2mdFee = v2mdFee;
    }

    public Integer getProviderFee() {
        return providerFee;
    }

    public void setProviderFee(Integer providerFee) {
        this.providerFee = providerFee;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public PastVisitPatientInfo getPatient() {
        return patient;
    }

    public void setPatient(PastVisitPatientInfo patient) {
        this.patient = patient;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getIsGroupCall() {
        return isGroupCall;
    }

    public void setIsGroupCall(Boolean isGroupCall) {
        this.isGroupCall = isGroupCall;
    }
}
