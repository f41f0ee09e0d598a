/*
 * Represents one entry of the relIds array in VisitRequestSettings, mapped by Gson from JSON keys
 * to fields behind plain getters and setters.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitRequestRelIds {

    /**
     * Primitive int, so a missing or null healthcare_org_id reads as 0, the same as a real 0;
     * relId below behaves the same way.
     */
    @SerializedName("healthcare_org_id")
    @Expose
    private int healthcare_org_id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("relId")
    @Expose
    private int relId;


    /**
     * Boxed Boolean, so it is null when the key is absent, and callers that unbox it must check
     * for null first.
     */
    @SerializedName("request_visit_contact")
    @Expose
    private Boolean request_visit_contact;
    @SerializedName("member_name")
    @Expose
    private String member_name;

    public int getRelId() {
        return relId;
    }

    public void setRelId(int relId) {
        this.relId = relId;
    }

    public int getHealthcare_org_id() {
        return healthcare_org_id;
    }

    public void setHealthcare_org_id(int healthcare_org_id) {
        this.healthcare_org_id = healthcare_org_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getRequest_visit_contact() {
        return request_visit_contact;
    }

    public void setRequest_visit_contact(Boolean request_visit_contact) {
        this.request_visit_contact = request_visit_contact;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }
}
