/*
 * Gson model holding a district name and a role name, read from the JSON keys "districtName" and
 * "roleName"; @Expose keeps both when Gson filters on that annotation.
 */
package com.calralio.riims.inspection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthNames {
    @SerializedName("districtName")
    @Expose
    private String districtName;
    @SerializedName("roleName")
    @Expose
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
