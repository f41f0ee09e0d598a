/*
 * Holds form settings decoded by Gson: two enable values and two form link strings read from the
 * keys in the annotations, each null when its key is absent.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPatientFormInfo {

    /**
     * Integers rather than Booleans, so a JSON true or false here makes Gson fail; callers compare
     * the number themselves and must handle null.
     */
    @SerializedName("enable_consent_form")
    @Expose
    private Integer enableConsentForm;
    @SerializedName("enable_emrgcy_disclaimer")
    @Expose
    private Integer enableEmrgcyDisclaimer;
    /**
     * Stored as given, and nothing here checks the link.
     */
    @SerializedName("consent_form_url")
    @Expose
    private String consentFormUrl;
    @SerializedName("emergency_form_url")
    @Expose
    private String emergencyFormUrl;

    public Integer getEnableConsentForm() {
        return enableConsentForm;
    }

    public void setEnableConsentForm(Integer enableConsentForm) {
        this.enableConsentForm = enableConsentForm;
    }

    public Integer getEnableEmrgcyDisclaimer() {
        return enableEmrgcyDisclaimer;
    }

    public void setEnableEmrgcyDisclaimer(Integer enableEmrgcyDisclaimer) {
        this.enableEmrgcyDisclaimer = enableEmrgcyDisclaimer;
    }

    public String getConsentFormUrl() {
        return consentFormUrl;
    }

    public void setConsentFormUrl(String consentFormUrl) {
        this.consentFormUrl = consentFormUrl;
    }

    public String getEmergencyFormUrl() {
        return emergencyFormUrl;
    }

    public void setEmergencyFormUrl(String emergencyFormUrl) {
        this.emergencyFormUrl = emergencyFormUrl;
    }
}
