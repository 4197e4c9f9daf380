/*
 * Holds one staff-category row for a school as Gson maps it: allotted and working counts, a head
 * value, school id, category name and category id. The counts stay Strings, so a caller must parse
 * them before doing arithmetic. Text that is not a number is stored without complaint.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;

public class StaffParticulars {
    /**
     * The counts compare as text unless parsed. For example, "10" sorts before "9" as a string,
     * while Integer.parseInt gives 10 > 9.
     */
    @Expose
    private String alloted_count;
    @Expose
    private String head;
    @Expose
    private String school_id;
    @Expose
    private String staff_category;
    @Expose
    private String staff_category_id;
    @Expose
    private String working_count;

    public String getAlloted_count() {
        return alloted_count;
    }

    public String getHead() {
        return head;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getStaff_category() {
        return staff_category;
    }

    public String getStaff_category_id() {
        return staff_category_id;
    }

    public String getWorking_count() {
        return working_count;
    }

    public void setAlloted_count(String alloted_count) {
        this.alloted_count = alloted_count;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setStaff_category(String staff_category) {
        this.staff_category = staff_category;
    }

    public void setStaff_category_id(String staff_category_id) {
        this.staff_category_id = staff_category_id;
    }

    public void setWorking_count(String working_count) {
        this.working_count = working_count;
    }
}
