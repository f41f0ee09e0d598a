/*
 * Envelope plus one LoginInfo object under data, left null when the reply has none.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private LoginInfo data;

    public LoginInfo getData() {
        return data;
    }

    public void setData(LoginInfo data) {
        this.data = data;
    }
}
