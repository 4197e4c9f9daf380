/*
 * Holds one attendance analytics row, with a name and id plus female, male, staff and nonstaff
 * values parsed by Gson. The fields use different types: female is a String, while male and id are
 * Integer. A caller adding male and female must parse female first.
 */
package com.calralio.riims.models.superadmin.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceAnalyticsModel {
    @Expose
    @SerializedName("female")
    private String female;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Gson fills this from a whole JSON number or a quoted one such as "30". A fractional value
     * like 30.5 makes parsing fail with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("male")
    private Integer male;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("nonstaff")
    private String nonstaff;
    @Expose
    @SerializedName("staff")
    private String staff;

    public String getFemale() {
        return female;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMale() {
        return male;
    }

    public String getName() {
        return name;
    }

    public String getNonstaff() {
        return nonstaff;
    }

    public String getStaff() {
        return staff;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMale(Integer male) {
        this.male = male;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonstaff(String nonstaff) {
        this.nonstaff = nonstaff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }
}
