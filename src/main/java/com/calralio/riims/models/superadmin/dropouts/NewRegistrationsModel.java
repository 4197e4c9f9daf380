/*
 * Maps one JSON object with an id, a name and a registrations value. The id is an Integer, while
 * registrations stays text.
 */
package com.calralio.riims.models.superadmin.dropouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewRegistrationsModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("registrations")
    @Expose
    private String registrations;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegistrations() {
        return registrations;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistrations(String registrations) {
        this.registrations = registrations;
    }
}
