package com.calralio.riims.inspection.models;

import i8.a_2;
import i8.c_2;

/**
 * Holds the two values mapped from the JSON keys "districtName" and "roleName".
 */
public class AuthNames {
    @c_2("districtName")
    @a_2
    private String districtName;
    @c_2("roleName")
    @a_2
    private String roleName;

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
