package com.calralio.riims.models.superadmin;

import i8.a_2;
import i8.c_2;

/**
 * One row of attendance counts and percentages. All six values are strings, so counts and
 * percentages arrive unparsed and may be null when a key is missing.
 */
public class Data_Attendance_Model {
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("staff")
    private String staff;
    /**
     * Separate from "staff"; the two keys are filled independently, and nothing here checks that
     * the percentage agrees with the count.
     */
    @a_2
    @c_2("staff_percent")
    private String staff_percent;
    @a_2
    @c_2("student")
    private String student;
    @a_2
    @c_2("student_percent")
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
