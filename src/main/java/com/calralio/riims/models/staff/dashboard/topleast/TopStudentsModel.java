package com.calralio.riims.models.staff.dashboard.topleast;

import i8.a_2;
import i8.c_2;

/**
 * sno and percentage are boxed and either may be null, so null-check them before sorting or
 * comparing.
 */
public class TopStudentsModel {

    public String getName() {
        return this.name;
    }

    public Integer getPercentage() {
        return this.percentage;
    }

    public Integer getSno() {
        return this.sno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setSno(Integer sno) {
        this.sno = sno;
    }

    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("percentage")
    private Integer percentage;
    @a_2
    @c_2("sno")
    private Integer sno;
}
