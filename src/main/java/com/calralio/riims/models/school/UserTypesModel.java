package com.calralio.riims.models.school;

import i8.a_2;
import i8.c_2;

/**
 * Both fields are package-private rather than private, so code in this package can bypass the
 * setters.
 */
public class UserTypesModel {
    @a_2
    @c_2("user_type")
    String userType;
    @a_2
    @c_2("user_type_id")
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
