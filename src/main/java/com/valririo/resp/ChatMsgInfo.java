/*
 * Holds one chat message as bound by Gson: sender type, creation time and body as strings, untyped
 * attachments, and two integer fields, one with a default. Unlike the chat-list types, it is not
 * Serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatMsgInfo {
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
     * Declared as List<Object>, so Gson builds each element from its JSON shape: objects become
     * maps, arrays become lists and numbers become Double. It stays null when the key is absent.
     */
    @SerializedName("attachments")
    @Expose
    private List<Object> attachments = null;
    /**
     * Gson matches this whole key literally, dot included. It does not reach into a nested
     * member_healthcare_org_rel object.
     */
    @SerializedName("member_healthcare_org_rel.id")
    @Expose
    private Integer memberHealthcareOrgRelId;

    /**
     * Gson creates the object through the implicit no-arg constructor, so this 0 remains when
     * is_self is absent. An explicit JSON null still overwrites it with null.
     */
    @SerializedName("is_self")
    @Expose
    private Integer isSelf = 0;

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

    public Integer getMemberHealthcareOrgRelId() {
        return memberHealthcareOrgRelId;
    }

    public void setMemberHealthcareOrgRelId(Integer memberHealthcareOrgRelId) {
        this.memberHealthcareOrgRelId = memberHealthcareOrgRelId;
    }

    public Integer getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Integer isSelf) {
        this.isSelf = isSelf;
    }
}
