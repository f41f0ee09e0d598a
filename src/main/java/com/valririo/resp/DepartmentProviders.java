/*
 * Gson target for one entry of a provider list: a numeric id and a display name.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A provider of a department; its id is the mid of the upcoming visit filter.
 */
public class DepartmentProviders {
    /**
     * A primitive int, so a missing id reads as 0, which the upcoming filter takes as all.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
