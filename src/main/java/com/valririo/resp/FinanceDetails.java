/*
 * Holds finance data bound by Gson: the v2md_fee string, the connected_user string and the nested
 * object under card as a FinanceCard. Fields sit beside their accessors, and since Gson binds by
 * annotation, this order has no effect on parsing.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinanceDetails {

    @SerializedName("v2md_fee")
    @Expose
    private String v2md_fee;

    public String getV2md_fee() {
        return v2md_fee;
    }

    public void setV2md_fee(String v2md_fee) {
        this.v2md_fee = v2md_fee;
    }

    @SerializedName("connected_user")
    @Expose
    private String connected_user;

    public String getConnected_user() {
        return connected_user;
    }

    public void setConnected_user(String connected_user) {
        this.connected_user = connected_user;
    }


    @SerializedName("card")
    @Expose
    private FinanceCard financeCard;

    public FinanceCard getFinanceCard() {
        return financeCard;
    }

    public void setFinanceCard(FinanceCard financeCard) {
        this.financeCard = financeCard;
    }



}
