/*
 * Gson fills the shared envelope and an ArrayList of NotificationTypes from data, with the list
 * kept in the order the reply sends.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The notification types with the member's current choice in isselected.
 */
public class UserSettingsResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private ArrayList<NotificationTypes> data;

    public ArrayList<NotificationTypes> getData() {
        return data;
    }

    public void setData(ArrayList<NotificationTypes> data) {
        this.data = data;
    }
}
