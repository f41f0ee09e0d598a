/*
 * Holds a message with sender type, creation time, body and untyped attachments, bound by Gson
 * from the same keys ChatMsgInfo uses for those four fields. It has no member relation id or
 * is_self. Not Serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageInfo {
    @SerializedName("sender_type")
    @Expose
    private String senderType;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("message_body")
    @Expose
    private String messageBody;
    /**
     * Null when attachments is absent. Elements come back as Gson's generic maps, lists, strings,
     * Double or Boolean, depending on each JSON value.
     */
    @SerializedName("attachments")
    @Expose
    private List<Object> attachments = null;

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public List<Object> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Object> attachments) {
        this.attachments = attachments;
    }
}
