/*
 * Holds one visit's details as Gson parses them from JSON, with each field bound to a snake_case
 * key through @SerializedName. Callers read and replace values through paired getters and setters,
 * which store and return references directly, with no copying or checks. The nested lists hold the
 * MessageInfo, DocumentInfo and GetDoctorInfo objects that Gson builds from the matching JSON
 * arrays.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitDetailData {

    @SerializedName("patient_name")
    @Expose
    private String patientName;
    @SerializedName("patient_profile_picture")
    @Expose
    private String patientProfilePicture;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("patient_phone")
    @Expose
    private String patientPhone;
    /**
     * Dates and times such as this one and start_time1/end_time1 are kept as raw strings; nothing
     * in this class parses or checks their format.
     */
    @SerializedName("visit_scheduled_on")
    @Expose
    private String visitScheduledOn;
    @SerializedName("patient_notes")
    @Expose
    private String patientNotes;
    @SerializedName("provider_name")
    @Expose
    private String providerName;
    /**
     * The explicit null matches Java's default, so a response without a messages key leaves this
     * list null rather than empty, and callers must null-check before iterating.
     */
    @SerializedName("messages")
    @Expose
    private List<MessageInfo> messages = null;
    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;
    @SerializedName("start_time1")
    @Expose
    private String startTime1;
    @SerializedName("end_time1")
    @Expose
    private String endTime1;
    /**
     * Boxed, so it stays null when the key is missing, and unboxing getCanModify() into a boolean
     * then throws NullPointerException.
     */
    @SerializedName("can_modify")
    @Expose
    private Boolean canModify;
    @SerializedName("files")
    @Expose
    private List<DocumentInfo> files = null;
    @SerializedName("provider_memo")
    @Expose
    private String providerMemo;
    /**
     * Declared as List<Object>, so Gson fills it with its default types for untyped JSON: maps for
     * objects, lists for arrays, Double for numbers, and String or Boolean otherwise.
     */
    @SerializedName("devices_shared")
    @Expose
    private List<Object> devicesShared = null;

    @SerializedName("all_providers")
    @Expose
    private List<GetDoctorInfo> allProviders = null;
    /**
     * Gson creates this class through its implicit no-argument constructor, so this initializer
     * runs and a missing key leaves 0. An explicit JSON null overwrites it with null, which
     * getIsGroupCall() then returns.
     */
    @SerializedName("is_group_call")
    @Expose
    private Integer isGroupCall = 0;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientProfilePicture() {
        return patientProfilePicture;
    }

    public void setPatientProfilePicture(String patientProfilePicture) {
        this.patientProfilePicture = patientProfilePicture;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getVisitScheduledOn() {
        return visitScheduledOn;
    }

    public void setVisitScheduledOn(String visitScheduledOn) {
        this.visitScheduledOn = visitScheduledOn;
    }

    public String getPatientNotes() {
        return patientNotes;
    }

    public void setPatientNotes(String patientNotes) {
        this.patientNotes = patientNotes;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object;
     * getFiles, getDevicesShared and getAllProviders behave the same way.
     */
    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getStartTime1() {
        return startTime1;
    }

    public void setStartTime1(String startTime1) {
        this.startTime1 = startTime1;
    }

    public String getEndTime1() {
        return endTime1;
    }

    public void setEndTime1(String endTime1) {
        this.endTime1 = endTime1;
    }

    public Boolean getCanModify() {
        return canModify;
    }

    public void setCanModify(Boolean canModify) {
        this.canModify = canModify;
    }

    public List<DocumentInfo> getFiles() {
        return files;
    }

    public void setFiles(List<DocumentInfo> files) {
        this.files = files;
    }

    public String getProviderMemo() {
        return providerMemo;
    }

    public void setProviderMemo(String providerMemo) {
        this.providerMemo = providerMemo;
    }

    public List<Object> getDevicesShared() {
        return devicesShared;
    }

    public void setDevicesShared(List<Object> devicesShared) {
        this.devicesShared = devicesShared;
    }

    public List<GetDoctorInfo> getAllProviders() {
        return allProviders;
    }

    public void setAllProviders(List<GetDoctorInfo> allProviders) {
        this.allProviders = allProviders;
    }

    public Integer getIsGroupCall() {
        return isGroupCall;
    }

    public void setIsGroupCall(Integer isGroupCall) {
        this.isGroupCall = isGroupCall;
    }

}
