/*
 * Holds one department entry: its id, a selected marker and the HealthCareOrg bound from the
 * healthcare_org key. Not Serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Departments {

    /**
     * This field shares its name with its type. The setter assigns it without this. because the
     * parameter name differs in case.
     */
    @SerializedName("healthcare_org")
    @Expose
    private HealthCareOrg HealthCareOrg;

    /**
     * Primitive int, so an absent id leaves 0 rather than null. The same holds for selected.
     */
    @SerializedName("id")
    @Expose
    private int departmentID;

    @SerializedName("selected")
    @Expose
    private int selected;

    public int getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    public com.valririo.resp.HealthCareOrg getHealthCareOrg() {
        return HealthCareOrg;
    }

    public void setHealthCareOrg(com.valririo.resp.HealthCareOrg healthCareOrg) {
        HealthCareOrg = healthCareOrg;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
