/*
 * Gson target for one staff member of a personnel list, Serializable so it can be put in an
 * Intent. Its id is a string, unlike the int ids of the department provider and organisation
 * entries.
 */
package com.valririo.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonnelInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Read from the JSON key is_pending; boxed, so an omitted value is null rather than false.
     */
    @SerializedName("is_pending")
    @Expose
    private Boolean isPending;
    /**
     * Role names as strings; null when the reply omits roles, and an empty list for an empty JSON
     * array.
     */
    @SerializedName("roles")
    @Expose
    private List<String> roles;
    /**
     * Read from can_change; boxed like isPending, so it is null when omitted.
     */
    @SerializedName("can_change")
    @Expose
    private Boolean canChange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getIsPending() {
        return isPending;
    }

    public void setIsPending(Boolean isPending) {
        this.isPending = isPending;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public Boolean getCanChange() {
        return canChange;
    }

    public void setCanChange(Boolean canChange) {
        this.canChange = canChange;
    }
}
