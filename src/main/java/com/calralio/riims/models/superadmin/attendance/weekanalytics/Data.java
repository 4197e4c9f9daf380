/*
 * Carries the "data" object of the week analytics response as four separately typed lists under
 * the keys week_1 to week_4. Each list is read and written through matching accessors.
 */
package com.calralio.riims.models.superadmin.attendance.weekanalytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    /**
     * A key missing from the JSON leaves its list null, not empty, so getWeek1() through
     * getWeek4() can each return null.
     */
    @SerializedName("week_1")
    @Expose
    private List<Week1> week1 = null;
    @SerializedName("week_2")
    @Expose
    private List<Week2> week2 = null;
    @SerializedName("week_3")
    @Expose
    private List<Week3> week3 = null;
    @SerializedName("week_4")
    @Expose
    private List<Week4> week4 = null;

    public List<Week1> getWeek1() {
        return week1;
    }

    public List<Week2> getWeek2() {
        return week2;
    }

    public List<Week3> getWeek3() {
        return week3;
    }

    public List<Week4> getWeek4() {
        return week4;
    }

    public void setWeek1(List<Week1> week1) {
        this.week1 = week1;
    }

    public void setWeek2(List<Week2> week2) {
        this.week2 = week2;
    }

    public void setWeek3(List<Week3> week3) {
        this.week3 = week3;
    }

    public void setWeek4(List<Week4> week4) {
        this.week4 = week4;
    }
}
