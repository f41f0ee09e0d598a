/*
 * Holds the patient details attached to a visit request, nested in RequestVisitData's patient
 * field. Gson fills each field from the key in its annotation, and every field starts null and
 * stays null when its key is missing. All values are strings except profilePicture, whose type is
 * left open.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestVisitPatientInfo implements Serializable
{
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Three separate identifiers, uuid, patient_uuid and user_uuid, are mapped independently, and
     * nothing here ties them together.
     */
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number Double, an object a map, an array a list, and null stays null. Callers must check the
     * type before casting; a value of 5, for example, comes back as the Double 5.0. Java
     * serialization of the enclosing object also depends on that runtime type being Serializable.
     */
    @SerializedName("profile_picture")
    @Expose
    private Object profilePicture;
    @SerializedName("patient_picture")
    @Expose
    private String patientPicture;
    @SerializedName("patient_email")
    @Expose
    private String patientEmail;
    @SerializedName("patient_uuid")
    @Expose
    private String patientUuid;
    @SerializedName("user_uuid")
    @Expose
    private String userUuid;
    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;
    @SerializedName("msg_to_patient")
    @Expose
    private String msgToPatient;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(Object profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getPatientPicture() {
        return patientPicture;
    }

    public void setPatientPicture(String patientPicture) {
        this.patientPicture = patientPicture;
    }

    public String getPatientEmail() {
        return patientEmail;
    }

    public void setPatientEmail(String patientEmail) {
        this.patientEmail = patientEmail;
    }

    public String getPatientUuid() {
        return patientUuid;
    }

    public void setPatientUuid(String patientUuid) {
        this.patientUuid = patientUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getMsgToPatient() {
        return msgToPatient;
    }

    public void setMsgToPatient(String msgToPatient) {
        this.msgToPatient = msgToPatient;
    }
}
