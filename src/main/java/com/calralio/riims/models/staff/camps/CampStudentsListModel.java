/*
 * Holds one entry of a camp's student list as decoded from JSON by Gson, which matches each field
 * to the key in its @SerializedName and fills the field directly. The getters and setters only
 * read and write those four fields.
 */
package com.calralio.riims.models.staff.camps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampStudentsListModel {
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;

    public Integer getEnrollmentNo() {
        return this.enrollmentNo;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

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

    /**
     * This is a boxed Integer, so a response without "uuid" leaves it null and getUuid returns
     * null rather than 0. Callers that unbox it must check first.
     */
    @Expose
    @SerializedName("uuid")
    private Integer uuid;

    @Expose
    @SerializedName("enrollmentNo")
    private Integer enrollmentNo;
}
