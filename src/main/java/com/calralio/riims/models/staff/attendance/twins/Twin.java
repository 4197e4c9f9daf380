/*
 * Pairs one user's first name and uuid with the list of other users, held as Twin_uuid entries,
 * that the JSON reports under matching_user.
 */
package com.calralio.riims.models.staff.attendance.twins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Twin {
    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Null until a setter or Gson fills it, so a response without matching_user gives null rather
     * than an empty list.
     */
    @Expose
    @SerializedName("matching_user")
    private List<Twin_uuid> matchingUser = null;

    public Twin() {
    }

    public String getFirstName() {
        return this.firstName;
    }

    public List<Twin_uuid> getMatchingUser() {
        return this.matchingUser;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMatchingUser(List<Twin_uuid> matchingUser) {
        this.matchingUser = matchingUser;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
