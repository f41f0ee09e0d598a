/*
 * Holds visit-request settings parsed by Gson, combining scalar flags and strings with a list of
 * VisitRequestRelIds taken from the relIds array and a nested FeeStructure object. The accessors
 * store and return values exactly as given, with no validation or copying.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VisitRequestSettings {

    @SerializedName("enabled")
    @Expose
    private Boolean enabled;
    /**
     * These two ints read as 0 when their keys are missing or null, because Gson leaves primitive
     * fields untouched in both cases.
     */
    @SerializedName("v2md_fee_chrg_patients")
    @Expose
    private int v2md_fee_chrg_patients;
    @SerializedName("req_visit_chrg_patients")
    @Expose
    private int req_visit_chrg_patients;
    /**
     * Kept as a String; nothing here parses it into a number, so any numeric handling belongs to
     * the caller.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    @SerializedName("visitReqMsg")
    @Expose
    private String visitReqMsg;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList for the relIds array. The field name
     * starts with an uppercase letter, and the setter assigns it without this. because its
     * parameter differs only in case.
     */
    @SerializedName("relIds")
    @Expose
    private ArrayList<VisitRequestRelIds> ListVisitRequestRelIds;
    @SerializedName("fee_structure")
    @Expose
    private FeeStructure feeStructure;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public int getV2md_fee_chrg_patients() {
        return v2md_fee_chrg_patients;
    }

    public void setV2md_fee_chrg_patients(int v2md_fee_chrg_patients) {
        this.v2md_fee_chrg_patients = v2md_fee_chrg_patients;
    }

    public int getReq_visit_chrg_patients() {
        return req_visit_chrg_patients;
    }

    public void setReq_visit_chrg_patients(int req_visit_chrg_patients) {
        this.req_visit_chrg_patients = req_visit_chrg_patients;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getVisitReqMsg() {
        return visitReqMsg;
    }

    public void setVisitReqMsg(String visitReqMsg) {
        this.visitReqMsg = visitReqMsg;
    }

    public ArrayList<VisitRequestRelIds> getListVisitRequestRelIds() {
        return ListVisitRequestRelIds;
    }

    public void setListVisitRequestRelIds(ArrayList<VisitRequestRelIds> listVisitRequestRelIds) {
        ListVisitRequestRelIds = listVisitRequestRelIds;
    }

    public FeeStructure getFeeStructure() {
        return feeStructure;
    }

    public void setFeeStructure(FeeStructure feeStructure) {
        this.feeStructure = feeStructure;
    }
}
