/*
 * Gson reads a save result's message and success flag, and a missing success reads false.
 */
package com.valririo.resp;

import com.google.gson.annotations.SerializedName;

public class SaveOrganizationSettingResp {

    @SerializedName("message")
    public String message;

    @SerializedName("success")
    public boolean success;
}
