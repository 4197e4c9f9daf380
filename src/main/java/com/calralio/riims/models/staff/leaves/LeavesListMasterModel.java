package com.calralio.riims.models.staff.leaves;

import i8.a_2;
import i8.c_2;

public class LeavesListMasterModel {

    public int getFemale() {
        return this.female;
    }

    public Integer getLeaveTypeId() {
        return this.leaveTypeId;
    }

    public int getMale() {
        return this.male;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @a_2
    @c_2("leave_type_id")
    private Integer leaveTypeId;
    /**
     * male and female are primitive ints, so they read 0 when never set, never null.
     */
    @a_2
    @c_2("male_applicable")
    private int male;
    /**
     * shortName holds the "leave_name" key despite its field name.
     */
    @a_2
    @c_2("leave_name")
    private String shortName;
    @a_2
    @c_2("female_applicable")
    private int female;
}
