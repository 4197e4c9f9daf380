/*
 * Holds one class row as Gson maps it: attended and total counts, class name, a head value, the
 * school class id and a section. The counts are Strings, so totals or percentages need parsing
 * first. Non-numeric or missing values pass through unchanged.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;

public class Student_Particulars {
    /**
     * attend and total are independent strings. For example, attend "28" and total "30" give 28/30
     * only after both are parsed to numbers.
     */
    @Expose
    private String attend;
    @Expose
    private String class_name;
    @Expose
    private String head;
    @Expose
    private String school_class_id;
    @Expose
    private String section;
    @Expose
    private String total;

    public String getAttend() {
        return attend;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getHead() {
        return head;
    }

    public String getSchool_class_id() {
        return school_class_id;
    }

    public String getSection() {
        return section;
    }

    public String getTotal() {
        return total;
    }

    public void setAttend(String attend) {
        this.attend = attend;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setSchool_class_id(String school_class_id) {
        this.school_class_id = school_class_id;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
