/*
 * Has the same five keys and field types as FeeStructure, in a separate class with no shared
 * supertype, so a change to one is not reflected in the other. The fees are strings and the two
 * stripe_std values are boxed Double.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeStructureScheduleVisit {

    /**
     * These three fees are strings, so a caller has to parse them before any arithmetic and deal
     * with null or non-numeric text.
     */
    @SerializedName("v2md_fee")
    @Expose
    private String v2md_fee;

    @SerializedName("stripe_fee")
    @Expose
    private String stripe_fee;

    @SerializedName("provider_fee")
    @Expose
    private String provider_fee;

    /**
     * Null when stripe_std_fee is absent. Unboxing to double without a check throws, and the same
     * holds for stripe_std_percent.
     */
    @SerializedName("stripe_std_fee")
    @Expose
    private Double stripe_std_fee;


    @SerializedName("stripe_std_percent")
    @Expose
    private Double stripe_std_percent;


    public String getV2md_fee() {
        return v2md_fee;
    }

    public void setV2md_fee(String v2md_fee) {
        this.v2md_fee = v2md_fee;
    }

    public String getProvider_fee() {
        return provider_fee;
    }

    public void setProvider_fee(String provider_fee) {
        this.provider_fee = provider_fee;
    }

    public String getStripe_fee() {
        return stripe_fee;
    }

    public void setStripe_fee(String stripe_fee) {
        this.stripe_fee = stripe_fee;
    }

    public Double getStripe_std_fee() {
        return stripe_std_fee;
    }

    public void setStripe_std_fee(Double stripe_std_fee) {
        this.stripe_std_fee = stripe_std_fee;
    }

    public Double getStripe_std_percent() {
        return stripe_std_percent;
    }

    public void setStripe_std_percent(Double stripe_std_percent) {
        this.stripe_std_percent = stripe_std_percent;
    }
}
