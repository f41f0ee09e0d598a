/*
 * Envelope plus one VisitDetailData object under data, null when the reply leaves it out.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitDetailResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private VisitDetailData data;

    public VisitDetailData getData() {
        return data;
    }

    public void setData(VisitDetailData data) {
        this.data = data;
    }
}
