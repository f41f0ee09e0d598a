/*
 * Envelope plus the personnel list, each entry a PersonnelInfo; data is null when the reply lacks
 * it.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonnelResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private List<PersonnelInfo> data;

    public List<PersonnelInfo> getData() {
        return data;
    }

    public void setData(List<PersonnelInfo> data) {
        this.data = data;
    }
}
