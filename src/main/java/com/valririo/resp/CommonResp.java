/*
 * Gson fills msg here and message through BaseResp; whichever key a reply leaves out stays null.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of calls that only report an outcome; some send the text as msg, others as message.
 */
public class CommonResp extends BaseResp {
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
