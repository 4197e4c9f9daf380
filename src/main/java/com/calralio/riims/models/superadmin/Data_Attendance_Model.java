/*
 * Holds one attendance row with an id, a name, and staff and student counts and percentages, all
 * as strings copied from JSON by Gson. No value is derived here: staff_percent is never computed
 * from staff, and the holder only stores what the payload carries.
 */
package com.calralio.riims.models.superadmin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_Attendance_Model {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("staff")
    private String staff;
    /**
     * A JSON number such as 92.5 is kept as the text "92.5", so any arithmetic needs an explicit
     * parse, and Double.parseDouble throws NumberFormatException on empty or non-numeric text.
     */
    @Expose
    @SerializedName("staff_percent")
    private String staff_percent;
    @Expose
    @SerializedName("student")
    private String student;
    @Expose
    @SerializedName("student_percent")
    private String student_percent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStaff() {
        return staff;
    }

    public String getStaff_percent() {
        return staff_percent;
    }

    public String getStudent() {
        return student;
    }

    public String getStudent_percent() {
        return student_percent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public void setStaff_percent(String staff_percent) {
        this.staff_percent = staff_percent;
    }

    public void setStudent(String student) {
        this.student = student;
    }

    public void setStudent_percent(String student_percent) {
        this.student_percent = student_percent;
    }
}
