/*
 * Wraps one page of visit requests from the server: a success flag, a message, a refresh period
 * kept as text, paging fields, and a list Gson fills with RequestVisitData items from the "data"
 * array.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestVisitResp implements Serializable
{
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as a string, so a JSON number such as 30 arrives as "30" and callers parse it
     * themselves.
     */
    @SerializedName("refresh_period")
    @Expose
    private String refreshPeriod;
    @SerializedName("page")
    @Expose
    private Integer page;
    /**
     * Null when absent, so unbox it only after a null check.
     */
    @SerializedName("show_next")
    @Expose
    private Boolean showNext;
    /**
     * Null when the key is missing, and the getter hands back this list itself.
     */
    @SerializedName("data")
    @Expose
    private List<RequestVisitData> data = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getRefreshPeriod() {
        return refreshPeriod;
    }

    public void setRefreshPeriod(String refreshPeriod) {
        this.refreshPeriod = refreshPeriod;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Boolean getShowNext() {
        return showNext;
    }

    public void setShowNext(Boolean showNext) {
        this.showNext = showNext;
    }

    public List<RequestVisitData> getData() {
        return data;
    }

    public void setData(List<RequestVisitData> data) {
        this.data = data;
    }
}
