/*
 * Carries the envelope plus a provider list as an ArrayList; data stays null when the reply has no
 * data key.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepartmentProvidersResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private ArrayList<DepartmentProviders> data;

    public ArrayList<DepartmentProviders> getData() {
        return data;
    }

    public void setData(ArrayList<DepartmentProviders> data) {
        this.data = data;
    }
}
