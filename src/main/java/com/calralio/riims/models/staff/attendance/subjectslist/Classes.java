/*
 * Describes one class section under a subject, as an element of the classes list in
 * SubjectwithSectionsListModel: names, section, color code, ids and attendance counts. Its fields
 * carry no Gson annotations, so Gson matches JSON keys to the field names themselves, such as
 * class_name and school_subject_id.
 */
package com.calralio.riims.models.staff.attendance.subjectslist;

public class Classes {

    /**
     * Without annotations, Gson fills these two ints only from keys spelled exactly
     * StudentAttendanceListId and classAttendanceListId; otherwise they stay 0 unless a setter
     * assigns them. The getter and setter keep the capital S of this package-private field.
     */
    int StudentAttendanceListId;
    private int classAttendanceListId;

    private String class_name;

    private String color_code;

    /**
     * percentage, present and total are strings, so any arithmetic needs parsing first: for
     * example, present "18" and total "24" give 18 * 100 / 24 = 75 after Integer.parseInt, while a
     * blank value would throw NumberFormatException.
     */
    private String percentage;

    private String present;

    private String school_class_section_id;

    private String school_subject_id;

    private String section;

    private String total;

    public Classes() {
    }

    public int getClassAttendanceListId() {
        return this.classAttendanceListId;
    }

    public String getClass_name() {
        return this.class_name;
    }

    public String getColor_code() {
        return this.color_code;
    }

    public String getPercentage() {
        return this.percentage;
    }

    public String getPresent() {
        return this.present;
    }

    public String getSchool_class_section_id() {
        return this.school_class_section_id;
    }

    public String getSchool_subject_id() {
        return this.school_subject_id;
    }

    public String getSection() {
        return this.section;
    }

    public int getStudentAttendanceListId() {
        return this.StudentAttendanceListId;
    }

    public String getTotal() {
        return this.total;
    }

    public void setClassAttendanceListId(int classAttendanceListId) {
        this.classAttendanceListId = classAttendanceListId;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setSchool_class_section_id(String school_class_section_id) {
        this.school_class_section_id = school_class_section_id;
    }

    public void setSchool_subject_id(String school_subject_id) {
        this.school_subject_id = school_subject_id;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setStudentAttendanceListId(int studentAttendanceListId) {
        this.StudentAttendanceListId = studentAttendanceListId;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
