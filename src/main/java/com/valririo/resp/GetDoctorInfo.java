/*
 * Holds one selectable entry with a member id, name, extra text and a selected flag, all bound by
 * Gson. The addtionalInfo key is used as spelled. Serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDoctorInfo implements Serializable {
    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("addtionalInfo")
    @Expose
    private String addtionalInfo;
    @SerializedName("isselected")
    @Expose
    private Boolean isselected;

    public Boolean isPrNotSelectable = false;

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

    public String getAddtionalInfo() {
        return addtionalInfo;
    }

    public void setAddtionalInfo(String addtionalInfo) {
        this.addtionalInfo = addtionalInfo;
    }
}
