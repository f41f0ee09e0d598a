/*
 * Holds one visit request, the element type of RequestVisitResp's data list, with a request id,
 * the request time, one start and end time pair, free text and a nested RequestVisitPatientInfo.
 * Gson fills each field from the key in its annotation, and any key that is missing leaves its
 * field null.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestVisitData implements Serializable {
    /**
     * The request's identifier as a string; Gson does not check its format.
     */
    @SerializedName("visit_req_uuid")
    @Expose
    private String visitReqUuid;
    @SerializedName("request_on")
    @Expose
    private String requestOn;
    /**
     * Only one start and end pair, keyed start_time1 and end_time1, is mapped, and Gson ignores
     * any other keys in the JSON object.
     */
    @SerializedName("start_time1")
    @Expose
    private String startTime1;
    @SerializedName("end_time1")
    @Expose
    private String endTime1;
    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;
    @SerializedName("patient")
    @Expose
    private RequestVisitPatientInfo patient;

    public String getVisitReqUuid() {
        return visitReqUuid;
    }

    public void setVisitReqUuid(String visitReqUuid) {
        this.visitReqUuid = visitReqUuid;
    }

    public String getRequestOn() {
        return requestOn;
    }

    public void setRequestOn(String requestOn) {
        this.requestOn = requestOn;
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

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public RequestVisitPatientInfo getPatient() {
        return patient;
    }

    public void setPatient(RequestVisitPatientInfo patient) {
        this.patient = patient;
    }
}
