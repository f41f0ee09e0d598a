/*
 * Holds the patient name and picture string for a chat-list entry, bound by Gson from name and
 * patient_picture and nested in ChatListInfo under patient. Serializable so it can be serialized
 * along with that entry.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatPatientInfo implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("patient_picture")
    @Expose
    private String patientPicture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatientPicture() {
        return patientPicture;
    }

    public void setPatientPicture(String patientPicture) {
        this.patientPicture = patientPicture;
    }
}
