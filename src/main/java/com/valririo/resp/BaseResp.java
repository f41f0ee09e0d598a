/*
 * Gson target for the success flag and message shared by the reply classes that extend it; @Expose
 * marks the fields for Gson's exposure filtering.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply envelope that the provider backend's replies share.
 */
public class BaseResp {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed, so a reply without success gives null here rather than false.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
