/*
 * Wraps one page of upcoming visits: success and message, two integer fields keyed rid and mid, a
 * refresh period as text, paging fields, and a list Gson fills with PatientInfo entries from the
 * "data" array. Unlike PastVisitResp and RequestVisitResp, it does not implement Serializable.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpComingVisitResp
{
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed integers read as whole numbers: null when absent, and a fractional value makes Gson
     * reject the whole response.
     */
    @SerializedName("rid")
    @Expose
    private Integer rid;
    @SerializedName("mid")
    @Expose
    private Integer mid;
    @SerializedName("refresh_period")
    @Expose
    private String refreshPeriod;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("show_next")
    @Expose
    private Boolean showNext;
    /**
     * Null if the key is missing, and getData returns this same list rather than a copy.
     */
    @SerializedName("data")
    @Expose
    private List<PatientInfo> data = null;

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

    public Integer getRid() {
        return rid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public Boolean getShowNext() {
        return showNext;
    }

    public void setShowNext(Boolean showNext) {
        this.showNext = showNext;
    }

    public List<PatientInfo> getData() {
        return data;
    }

    public void setData(List<PatientInfo> data) {
        this.data = data;
    }
}
