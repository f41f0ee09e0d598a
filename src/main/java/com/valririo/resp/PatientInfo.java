/*
 * Holds one upcoming visit entry, the element type of UpComingVisitResp's data list, decoded by
 * Gson from the JSON keys named in each SerializedName annotation. It carries the visit's
 * identifiers and schedule, the patient's contact details, the video link and flags about starting
 * the call, all as plain strings and boxed booleans reached through getters and setters. Every
 * field but isGroupCall is null until Gson or a setter fills it, and isGroupCall starts false. All
 * fields are String or Boolean, so Java serialization of an instance needs no other Serializable
 * types.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PatientInfo implements Serializable {
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Boxed, so it has three states: true, false, or null when the key is missing, and callers
     * that unbox it must rule out null first.
     */
    @SerializedName("can_start_video")
    @Expose
    private Boolean canStartVideo;

    @SerializedName("patient_picture")
    @Expose
    private String patientPicture;
    @SerializedName("provider_code")
    @Expose
    private String providerCode;
    @SerializedName("attendees_code")
    @Expose
    private String attendeesCode;

    @SerializedName("doctor_name")
    @Expose
    private String doctorName;
    @SerializedName("patient_name")
    @Expose
    private String patientName;
    @SerializedName("patient_dob")
    @Expose
    private String patientDob;
    @SerializedName("patient_phone")
    @Expose
    private String patientPhone;
    /**
     * Name, birth date, phone and email stay exactly as the server sent them, and the birth date
     * is not parsed into a date type.
     */
    @SerializedName("patient_email")
    @Expose
    private String patientEmail;
    /**
     * Gson accepts a JSON boolean here and also a string, which it reads with
     * Boolean.parseBoolean, so "true" gives true and "1" gives false.
     */
    @SerializedName("is_pt_logged")
    @Expose
    private Boolean isPtLogged;
    @SerializedName("visit_type")
    @Expose
    private String visitType;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Held as text like the other times, so comparing two values as strings orders them by
     * characters, not by time.
     */
    @SerializedName("visit_on")
    @Expose
    private String visitOn;
    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;
    /**
     * Another three-state Boolean, where null means the key was absent.
     */
    @SerializedName("is_restart")
    @Expose
    private Boolean isRestart;
    /**
     * Starts false through the field initializer, which Gson keeps when the key is absent because
     * it builds the object through the implicit constructor.
     */
    @SerializedName("is_group_call")
    @Expose
    private Boolean isGroupCall = false;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVisitOn() {
        return visitOn;
    }

    public void setVisitOn(String visitOn) {
        this.visitOn = visitOn;
    }

    public String getProviderCode()
    {
        return providerCode;
    }

    public void setProviderCode(String providerCode)
    {
        this.providerCode = providerCode;
    }

    public String getAttendeesCode() {
        return attendeesCode;
    }

    public void setAttendeesCode(String attendeesCode) {
        this.attendeesCode = attendeesCode;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getPatientPicture() {
        return patientPicture;
    }

    public void setPatientPicture(String patientPicture) {
        this.patientPicture = patientPicture;
    }

    public Boolean getCanStartVideo() {
        return canStartVideo;
    }

    public void setCanStartVideo(Boolean canStartVideo) {
        this.canStartVideo = canStartVideo;
    }

    public Boolean getIsRestart() {
        return isRestart;
    }

    public void setIsRestart(Boolean isRestart) {
        this.isRestart = isRestart;
    }

    public String getDoctorName()
    {
        return doctorName;
    }

    public void setDoctorName(String doctorName)
    {
        this.doctorName = doctorName;
    }

    public String getPatientName()
    {
        return patientName;
    }

    public void setPatientName(String patientName)
    {
        this.patientName = patientName;
    }

    public String getPatientDob()
    {
        return patientDob;
    }

    public void setPatientDob(String patientDob)
    {
        this.patientDob = patientDob;
    }

    public String getPatientPhone()
    {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone)
    {
        this.patientPhone = patientPhone;
    }

    public String getPatientEmail()
    {
        return patientEmail;
    }

    public void setPatientEmail(String patientEmail)
    {
        this.patientEmail = patientEmail;
    }

    public Boolean getIsPtLogged()
    {
        return isPtLogged;
    }

    public void setIsPtLogged(Boolean isPtLogged)
    {
        this.isPtLogged = isPtLogged;
    }

    public Boolean getIsGroupCall()
    {
        return isGroupCall;
    }

    public void setIsGroupCall(Boolean isGroupCall)
    {
        this.isGroupCall = isGroupCall;
    }
}
