/*
 * Wraps one page of past visits from the server: a success flag and message, the paging fields
 * page, past_visit_count and show_next, and a list that Gson fills with PastVisitData items from
 * the "data" array.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PastVisitResp implements Serializable
{

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("past_visit_count")
    @Expose
    private Integer pastVisitCount;
    /**
     * Null when the key is absent, and unboxing it straight into an if test then throws
     * NullPointerException.
     */
    @SerializedName("show_next")
    @Expose
    private Boolean showNext;
    /**
     * Null when the response has no data key; getData returns this same list, so changes a caller
     * makes to it show up here too.
     */
    @SerializedName("data")
    @Expose
    private List<PastVisitData> data = null;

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

    public List<PastVisitData> getData() {
        return data;
    }

    public void setData(List<PastVisitData> data) {
        this.data = data;
    }

    public Integer getPastVisitCount() {
        return pastVisitCount;
    }

    public void setPastVisitCount(Integer pastVisitCount) {
        this.pastVisitCount = pastVisitCount;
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
}
