/*
 * Plain holder for one class's figures: class name and id plus allotted, attended and working
 * counts. All are strings stored without parsing, and no field has a Gson annotation.
 */
package com.calralio.riims.models.school.inspection;

public class StudentParticulars_send_data {
    private String classname;
    private String alloted;
    private String attended;
    private String working;
    /**
     * class_id is set and read independently of classname, so nothing here keeps the two
     * consistent with each other.
     */
    private String class_id;

    public String getAlloted() {
        return alloted;
    }

    public String getAttended() {
        return attended;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClassname() {
        return classname;
    }

    public String getWorking() {
        return working;
    }

    public void setAlloted(String alloted) {
        this.alloted = alloted;
    }

    public void setAttended(String attended) {
        this.attended = attended;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setWorking(String working) {
        this.working = working;
    }
}
