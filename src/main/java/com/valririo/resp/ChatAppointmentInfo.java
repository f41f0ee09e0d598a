/*
 * Holds one appointment reference that Gson binds from the JSON keys id, visit_on and uuid, and
 * that ChatListInfo nests under its appointment key. Serializable, so it can go through Java
 * serialization with its enclosing entry.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatAppointmentInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * visit_on is kept as the raw JSON string, and no date parsing happens here.
     */
    @SerializedName("visit_on")
    @Expose
    private String visitOn;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVisitOn() {
        return visitOn;
    }

    public void setVisitOn(String visitOn) {
        this.visitOn = visitOn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
