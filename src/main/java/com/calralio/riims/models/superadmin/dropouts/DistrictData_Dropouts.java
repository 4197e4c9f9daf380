/*
 * Describes one district entry from the dropouts response. Gson maps seven JSON keys onto String
 * fields, so counts and percentages arrive as text, and callers parse them before any arithmetic.
 */
package com.calralio.riims.models.superadmin.dropouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictData_Dropouts {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The JSON key is "name" while the field is districtName. Parsing follows the annotation, so
     * renaming the field leaves the key unchanged.
     */
    @SerializedName("name")
    @Expose
    private String districtName;
    /**
     * Held as text: a JSON number such as 52.5 is read into this String as "52.5".
     * Integer.parseInt would throw on that text, so a decimal parse suits a value like it.
     */
    @SerializedName("boy_percent")
    @Expose
    private String boy_percent;
    @SerializedName("girl_percent")
    @Expose
    private String girl_percent;
    @SerializedName("total_students")
    @Expose
    private String total_students;
    @SerializedName("registrations")
    @Expose
    private String registrations;
    @SerializedName("dropouts")
    @Expose
    private String dropouts;

    public String getBoy_percent() {
        return boy_percent;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDropouts() {
        return dropouts;
    }

    public String getGirl_percent() {
        return girl_percent;
    }

    public String getId() {
        return id;
    }

    public String getRegistrations() {
        return registrations;
    }

    public String getTotal_students() {
        return total_students;
    }

    public void setBoy_percent(String boy_percent) {
        this.boy_percent = boy_percent;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDropouts(String dropouts) {
        this.dropouts = dropouts;
    }

    public void setGirl_percent(String girl_percent) {
        this.girl_percent = girl_percent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegistrations(String registrations) {
        this.registrations = registrations;
    }

    public void setTotal_students(String total_students) {
        this.total_students = total_students;
    }
}
