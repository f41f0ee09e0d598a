/*
 * Envelope plus a single FinanceDetails object rather than a list; data is null when the key is
 * absent.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinanceDetailsResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private FinanceDetails data;

    public FinanceDetails getData() {
        return data;
    }

    public void setData(FinanceDetails data) {
        this.data = data;
    }
}
