/*
 * Carries the "data" object of the month analytics response as six separately typed lists, one per
 * key from month_1 to month_6. Gson fills each list, and each is read and written through a
 * matching getter and setter pair.
 */
package com.calralio.riims.models.superadmin.attendance.monthanalytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Each key maps by its exact text, so "month_1" lands only here. A key absent from the JSON
     * leaves its list null rather than empty, so callers that iterate it must check for null
     * first.
     */
    @SerializedName("month_1")
    @Expose
    private List<Month1> month1 = null;
    @SerializedName("month_2")
    @Expose
    private List<Month2> month2 = null;
    @SerializedName("month_3")
    @Expose
    private List<Month3> month3 = null;
    @SerializedName("month_4")
    @Expose
    private List<Month4> month4 = null;
    @SerializedName("month_5")
    @Expose
    private List<Month5> month5 = null;
    @SerializedName("month_6")
    @Expose
    private List<Month6> month6 = null;

    public List<Month1> getMonth1() {
        return month1;
    }

    public List<Month2> getMonth2() {
        return month2;
    }

    public List<Month3> getMonth3() {
        return month3;
    }

    public List<Month4> getMonth4() {
        return month4;
    }

    public List<Month5> getMonth5() {
        return month5;
    }

    public List<Month6> getMonth6() {
        return month6;
    }

    /**
     * Stores the given list reference itself, so later changes made through the caller's reference
     * show through getMonth1().
     */
    public void setMonth1(List<Month1> month1) {
        this.month1 = month1;
    }

    public void setMonth2(List<Month2> month2) {
        this.month2 = month2;
    }

    public void setMonth3(List<Month3> month3) {
        this.month3 = month3;
    }

    public void setMonth4(List<Month4> month4) {
        this.month4 = month4;
    }

    public void setMonth5(List<Month5> month5) {
        this.month5 = month5;
    }

    public void setMonth6(List<Month6> month6) {
        this.month6 = month6;
    }
}
