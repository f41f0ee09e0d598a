/*
 * Gson reads a chat list reply into the shared envelope plus a list of conversations and a paging
 * flag.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of conversations; next tells whether a further page exists.
 */
public class ChatListResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private List<ChatListInfo> data;
    @SerializedName("next")
    @Expose
    private Boolean next;

    public List<ChatListInfo> getData() {
        return data;
    }

    public void setData(List<ChatListInfo> data) {
        this.data = data;
    }

    /**
     * Boxed, so an omitted next arrives as null rather than false.
     */
    public Boolean getNext() {
        return next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }
}
