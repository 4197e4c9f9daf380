/*
 * Holds one entry of a ranked student list, decoded by Gson directly into the fields: a serial
 * number read from "sno", a name and a whole-number percentage.
 */
package com.calralio.riims.models.staff.dashboard.topleast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("percentage")
    private Integer percentage;
    /**
     * No code here sorts by or checks sno. The value is stored exactly as decoded, and it is null
     * when the key is absent.
     */
    @Expose
    @SerializedName("sno")
    private Integer sno;
}
