/*
 * Envelope plus a list of departments; Gson leaves data null if the reply carries no data key.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentsResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private List<Departments> data;

    public List<Departments> getData() {
        return data;
    }

    public void setData(List<Departments> data) {
        this.data = data;
    }
}
