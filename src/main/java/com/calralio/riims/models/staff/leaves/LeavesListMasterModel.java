/*
 * Describes one leave type from a master list: its numeric id, its name, and separate male and
 * female applicability values.
 */
package com.calralio.riims.models.staff.leaves;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    @Expose
    @SerializedName("leave_type_id")
    private Integer leaveTypeId;
    /**
     * These two values are primitive ints, unlike leaveTypeId. A response missing
     * "male_applicable" or "female_applicable" therefore leaves 0, which cannot be told apart from
     * an explicit 0.
     */
    @Expose
    @SerializedName("male_applicable")
    private int male;
    /**
     * The field is named shortName but is filled from "leave_name"; the annotation decides the
     * key, not the field name.
     */
    @Expose
    @SerializedName("leave_name")
    private String shortName;
    @Expose
    @SerializedName("female_applicable")
    private int female;
}
