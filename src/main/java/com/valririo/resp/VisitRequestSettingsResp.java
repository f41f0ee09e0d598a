/*
 * Envelope plus one VisitRequestSettings object under data, null when the key is missing.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitRequestSettingsResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private VisitRequestSettings data;

    public VisitRequestSettings getData() {
        return data;
    }

    public void setData(VisitRequestSettings data) {
        this.data = data;
    }
}
