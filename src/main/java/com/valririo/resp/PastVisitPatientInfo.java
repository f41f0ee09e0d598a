/*
 * Holds the patient part of a past visit, nested in PastVisitData's patient field, with a name, a
 * picture string and a nested user object that Gson fills from the keys in the annotations.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PastVisitPatientInfo implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("user")
    @Expose
    private PastVisitUserInfo user;
    /**
     * Stored as the raw string from the response; nothing here checks or loads it.
     */
    @SerializedName("patient_picture")
    @Expose
    private String patientPicture;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PastVisitUserInfo getUser() {
        return user;
    }

    public void setUser(PastVisitUserInfo user) {
        this.user = user;
    }

    public String getPatientPicture() {
        return patientPicture;
    }

    public void setPatientPicture(String patientPicture) {
        this.patientPicture = patientPicture;
    }
}
