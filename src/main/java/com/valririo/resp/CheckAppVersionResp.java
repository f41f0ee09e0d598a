/*
 * Holds the result of an app version check as bound by Gson: the current version string, one flag
 * for whether an update exists, one for whether it is required, and a URL string. Serializable, so
 * it can pass through Java serialization.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckAppVersionResp implements Serializable {
    @SerializedName("current_version")
    @Expose
    private String currentVersion;

    /**
     * Both flags are boxed Boolean and are null when their keys are absent. Testing one in an if
     * without a null check throws on unboxing.
     */
    @SerializedName("update_available")
    @Expose
    private Boolean updateAvailable;

    @SerializedName("update_mandatory")
    @Expose
    private Boolean updateMandatory;

    @SerializedName("app_url")
    @Expose
    private String appUrl;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public Boolean getUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(Boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public Boolean getUpdateMandatory() {
        return updateMandatory;
    }

    public void setUpdateMandatory(Boolean updateMandatory) {
        this.updateMandatory = updateMandatory;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
