/*
 * Pairs a user type label with its id, both read by Gson as Strings.
 */
package com.calralio.riims.models.school;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTypesModel {
    /**
     * These fields have package access, not private, so classes in this package can read and set
     * them without the accessors.
     */
    @Expose
    @SerializedName("user_type")
    String userType;
    @Expose
    @SerializedName("user_type_id")
    String userTypeId;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }
}
