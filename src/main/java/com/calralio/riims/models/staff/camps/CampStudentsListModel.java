package com.calralio.riims.models.staff.camps;

import i8.a_2;
import i8.c_2;

public class CampStudentsListModel {
    @a_2
    @c_2("firstName")
    private String firstName;
    @a_2
    @c_2("lastName")
    private String lastName;

    /**
     * The enrollment number is boxed too, so check it for null before arithmetic or comparison.
     */
    public Integer getEnrollmentNo() {
        return this.enrollmentNo;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    /**
     * Returns the boxed value as stored; it is null until set, so unboxing to int throws
     * NullPointerException.
     */
    public Integer getUuid() {
        return this.uuid;
    }

    public void setEnrollmentNo(Integer enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setUuid(Integer uuid) {
        this.uuid = uuid;
    }

    @a_2
    @c_2("uuid")
    private Integer uuid;

    @a_2
    @c_2("enrollmentNo")
    private Integer enrollmentNo;
}
