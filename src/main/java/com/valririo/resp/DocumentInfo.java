/*
 * Gson target for one document entry: its name and the url it is loaded from.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file of a visit, opened in DocumentViewActivity.
 */
public class DocumentInfo {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the raw string from the reply; nothing here checks its form.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
