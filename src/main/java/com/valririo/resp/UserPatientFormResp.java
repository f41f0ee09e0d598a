/*
 * Envelope plus one UserPatientFormInfo object read from the data key, or null when the reply
 * omits it.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPatientFormResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private UserPatientFormInfo data;

    public UserPatientFormInfo getData() {
        return data;
    }

    public void setData(UserPatientFormInfo data) {
        this.data = data;
    }
}
