/*
 * Holds a login result bound by Gson: a token, a phone, the enable_2pa flag, the provider name and
 * an enable_log integer. Serializable, and the accessors are plain with no checks.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * Boxed Boolean, so it is null when enable_2pa is missing, and unboxing without a check
     * throws.
     */
    @SerializedName("enable_2pa")
    @Expose
    private Boolean enable2pa;

    @SerializedName("provider_name")
    @Expose
    private String providerName;

    /**
     * Keeps 0 when enable_log is absent, through the field initializer run by the no-arg
     * constructor that Gson uses.
     */
    @SerializedName("enable_log")
    @Expose
    private Integer enableLog = 0;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getEnable2pa() {
        return enable2pa;
    }

    public void setEnable2pa(Boolean enable2pa) {
        this.enable2pa = enable2pa;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getEnableLog() {
        return enableLog;
    }

    public void setEnableLog(Integer enableLog) {
        this.enableLog = enableLog;
    }
}
