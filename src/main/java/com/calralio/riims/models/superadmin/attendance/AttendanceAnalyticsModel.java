package com.calralio.riims.models.superadmin.attendance;

import i8.a_2;
import i8.c_2;

/**
 * Attendance analytics for one named entry. The types are mixed: id and male are Integer, the rest
 * strings.
 */
public class AttendanceAnalyticsModel {
    @a_2
    @c_2("female")
    private String female;
    /**
     * Integer, not int, so a missing or null key yields null, and unboxing it throws a
     * NullPointerException.
     */
    @a_2
    @c_2("id")
    private Integer id;
    /**
     * "male" is an Integer while "female" is a String; a total of the two needs parsing on one
     * side.
     */
    @a_2
    @c_2("male")
    private Integer male;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("nonstaff")
    private String nonstaff;
    @a_2
    @c_2("staff")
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
