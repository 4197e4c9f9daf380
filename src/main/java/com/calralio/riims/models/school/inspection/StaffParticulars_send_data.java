/*
 * Plain holder for one staff category's figures: category name plus allotted, working and attended
 * counts. All are unchecked strings with no Gson annotations, set and read through matching
 * accessors with no logic between them.
 */
package com.calralio.riims.models.school.inspection;

public class StaffParticulars_send_data {
    private String categoryname;
    private String alloted;
    private String working;
    private String attended;

    public String getAlloted() {
        return alloted;
    }

    public String getAttended() {
        return attended;
    }

    public String getCategoryname() {
        return categoryname;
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

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setWorking(String working) {
        this.working = working;
    }
}
