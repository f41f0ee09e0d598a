/*
 * Holds one selectable entry bound by Gson from member_id, name, addtionalInfo and isselected, the
 * same keys GetDoctorInfo uses. Serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationTypes implements Serializable {

    @SerializedName("member_id")
    @Expose
    private String memberId;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Typed Object here rather than String as in GetDoctorInfo, so Gson yields a string, Double,
     * Boolean, map or list according to the JSON value. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("addtionalInfo")
    @Expose
    private Object addtionalInfo;

    @SerializedName("isselected")
    @Expose
    private Boolean isselected;

    public Boolean getIsselected() {
        return isselected;
    }

    public void setIsselected(Boolean isselected) {
        this.isselected = isselected;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getAddtionalInfo() {
        return addtionalInfo;
    }

    public void setAddtionalInfo(Object addtionalInfo) {
        this.addtionalInfo = addtionalInfo;
    }
}
