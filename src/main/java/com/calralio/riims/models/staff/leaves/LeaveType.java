/*
 * Holds one leave-type entry from the leaves response: a type string, a leave_type string and an
 * integer count, each read by Gson from the key of the same name.
 */
package com.calralio.riims.models.staff.leaves;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveType {
    @Expose
    @SerializedName("type")
    private String type;

    public Integer getCount() {
        return this.count;
    }

    public String getLeave_type() {
        return this.leave_type;
    }

    public String getType() {
        return this.type;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This is an Integer, so a missing "count" makes getCount return null.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("leave_type")
    private String leave_type;
}
