package com.calralio.riims.models.staff.leaves;

import i8.a_2;
import i8.c_2;

/**
 * type and leave_type are separate fields with separate keys, so setting one leaves the other
 * unchanged; count is boxed and may be null.
 */
public class LeaveType {
    @a_2
    @c_2("type")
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

    @a_2
    @c_2("count")
    private Integer count;
    @a_2
    @c_2("leave_type")
    private String leave_type;
}
