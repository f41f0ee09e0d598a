/*
 * Holds scheduled-visit settings decoded by Gson: an enabled flag, two whole-number charge
 * settings, a cost and a message as text, and a nested fee structure object under the
 * fee_structure key.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleVisitSettings {

    @SerializedName("enabled")
    @Expose
    private Boolean enabled ;

    /**
     * Primitive int, so a missing key leaves 0 rather than null, and that 0 cannot be told apart
     * from an explicit zero.
     */
    @SerializedName("v2md_fee_chrg_patients")
    @Expose
    private int v2md_fee_chrg_patients;

    @SerializedName("sch_visit_chrg_patients")
    @Expose
    private int sch_visit_chrg_patients;

    /**
     * Text rather than a number, so a JSON value of 25 arrives as "25" and any arithmetic needs a
     * parse first.
     */
    @SerializedName("cost")
    @Expose
    private String cost;

    /**
     * The JSON key is the camel-case schVisitMsg, unlike the snake-case keys around it, and
     * renaming it changes what Gson matches.
     */
    @SerializedName("schVisitMsg")
    @Expose
    private String schVisitMsg;

    @SerializedName("fee_structure")
    @Expose
    private FeeStructureScheduleVisit feeStructureScheduleVisit;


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

    public int getSch_visit_chrg_patients() {
        return sch_visit_chrg_patients;
    }

    public void setSch_visit_chrg_patients(int sch_visit_chrg_patients) {
        this.sch_visit_chrg_patients = sch_visit_chrg_patients;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getSchVisitMsg() {
        return schVisitMsg;
    }

    public void setSchVisitMsg(String schVisitMsg) {
        this.schVisitMsg = schVisitMsg;
    }

    public FeeStructureScheduleVisit getFeeStructureScheduleVisit() {
        return feeStructureScheduleVisit;
    }

    public void setFeeStructureScheduleVisit(FeeStructureScheduleVisit feeStructureScheduleVisit) {
        this.feeStructureScheduleVisit = feeStructureScheduleVisit;
    }
}
