/*
 * Holds one entry of the matching_user list in Twin: the matched user's first name, roll number,
 * uuid and in and out times, all kept as strings exactly as Gson reads them.
 */
package com.calralio.riims.models.staff.attendance.twins;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Twin_uuid {

    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("in_time")
    private String inTime;
    @Expose
    @SerializedName("out_time")
    private String outTime;
    /**
     * Read from the key "rollnumber", without the underscore used by roll_number in
     * SudentsAttendanceListModel; changing the annotation to match that key would stop Gson
     * filling this field.
     */
    @Expose
    @SerializedName("rollnumber")
    private String rollNumber;
    /**
     * A String uuid, while SudentsAttendanceListModel holds uuid as an Integer.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public Twin_uuid() {
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getInTime() {
        return this.inTime;
    }

    public String getOutTime() {
        return this.outTime;
    }

    public String getRollNumber() {
        return this.rollNumber;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
