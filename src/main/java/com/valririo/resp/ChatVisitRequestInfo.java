/*
 * Holds a visit-request reference nested in ChatListInfo under visit_request, with id, request_on
 * and uuid bound by Gson. It has the same shape as ChatAppointmentInfo but is a separate type, and
 * is Serializable for the same reason.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatVisitRequestInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * request_on is kept as the raw string, with no date parsing.
     */
    @SerializedName("request_on")
    @Expose
    private String requestOn;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRequestOn() {
        return requestOn;
    }

    public void setRequestOn(String requestOn) {
        this.requestOn = requestOn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
