/*
 * Carries one visit request's JSON fields in public fields read directly; as a Serializable, it
 * can be serialized only if its patient list and entries are serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VisitInfo implements Serializable {

    @SerializedName("request_on")
    public String request_on;
    @SerializedName("visit_req_uuid")
    public String visit_req_uuid;
    @SerializedName("additional_info")
    public String additional_info;
    @SerializedName("start_time1")
    public String start_time1;
    @SerializedName("end_time1")
    public String end_time1;
    @SerializedName("patient")
    public List<PatientInfo> listPatientInfo;


}
