/*
 * Describes one chat-list entry that Gson builds from a JSON object. Scalar keys bind to strings
 * and integers. The visit_request, patient, user and appointment objects bind to their own nested
 * types. Each field is read and written only through plain getters and setters, with no checks or
 * derived values. Implements Serializable, and Java serialization of an instance walks every
 * non-null nested object, so each of those must itself be serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatListInfo implements Serializable {
    @SerializedName("message_body")
    @Expose
    private String messageBody;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    /**
     * Boxed Integer, so it is null when pr_read is missing, and unboxing it to int without a null
     * check would throw.
     */
    @SerializedName("pr_read")
    @Expose
    private Integer prRead;
    /**
     * visit_request and appointment are separate nested objects, and either is null when the JSON
     * lacks it or sends null.
     */
    @SerializedName("visit_request")
    @Expose
    private ChatVisitRequestInfo visitRequest;
    @SerializedName("patient")
    @Expose
    private ChatPatientInfo patient;
    @SerializedName("user")
    @Expose
    private ChatUserInfo user;
    /**
     * record_type is kept as the raw string, and nothing here checks it against a fixed set of
     * values.
     */
    @SerializedName("record_type")
    @Expose
    private String recordType;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("appointment")
    @Expose
    private ChatAppointmentInfo appointment;

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public Integer getPrRead() {
        return prRead;
    }

    public void setPrRead(Integer prRead) {
        this.prRead = prRead;
    }

    public ChatVisitRequestInfo getVisitRequest() {
        return visitRequest;
    }

    public void setVisitRequest(ChatVisitRequestInfo visitRequest) {
        this.visitRequest = visitRequest;
    }

    public ChatPatientInfo getPatient() {
        return patient;
    }

    public void setPatient(ChatPatientInfo patient) {
        this.patient = patient;
    }

    public ChatUserInfo getUser() {
        return user;
    }

    public void setUser(ChatUserInfo user) {
        this.user = user;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ChatAppointmentInfo getAppointment() {
        return appointment;
    }

    public void setAppointment(ChatAppointmentInfo appointment) {
        this.appointment = appointment;
    }
}
