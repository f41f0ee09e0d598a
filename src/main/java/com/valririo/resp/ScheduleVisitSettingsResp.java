/*
 * Envelope plus one ScheduleVisitSettings object under data; Gson leaves it null if the key is
 * missing.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleVisitSettingsResp extends BaseResp {
    @SerializedName("data")
    @Expose
    private ScheduleVisitSettings data;

    public ScheduleVisitSettings getData() {
        return data;
    }

    public void setData(ScheduleVisitSettings data) {
        this.data = data;
    }
}
