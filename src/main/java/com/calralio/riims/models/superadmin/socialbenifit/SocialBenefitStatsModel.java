/*
 * Holds the social benefit statistics response: total, present and percentage values under the sw,
 * student, boys and girls prefixes, plus a list of per-district DistrictData_Social entries.
 * Unlike the district entries, these values are Integer fields, so Gson converts the JSON numbers
 * while parsing.
 */
package com.calralio.riims.models.superadmin.socialbenifit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocialBenefitStatsModel {
    /**
     * Integer rather than int, so a key absent from the response leaves null. Unboxing a getter's
     * null result, as in int n = getSwPresent(), throws NullPointerException.
     */
    @SerializedName("sw_present")
    @Expose
    private Integer swPresent;
    @SerializedName("sw_total")
    @Expose
    private Integer swTotal;
    /**
     * Gson's Integer handling fails the whole parse with a JsonSyntaxException when this value is
     * fractional, such as 45.5, while 45.0 converts to 45.
     */
    @SerializedName("sw_percentage")
    @Expose
    private Integer swPercentage;
    /**
     * The fields group the same way under each prefix: a total, a present count and a percentage.
     * Every percentage is whatever the server sent, since no getter computes it from present and
     * total.
     */
    @SerializedName("student_total")
    @Expose
    private Integer studentTotal;
    @SerializedName("student_present")
    @Expose
    private Integer studentPresent;
    @SerializedName("student_percentage")
    @Expose
    private Integer studentPercentage;
    @SerializedName("boys_total")
    @Expose
    private Integer boysTotal;
    @SerializedName("boys_present")
    @Expose
    private Integer boysPresent;
    @SerializedName("boys_percentage")
    @Expose
    private Integer boysPercentage;
    @SerializedName("girls_total")
    @Expose
    private Integer girlsTotal;
    @SerializedName("girls_present")
    @Expose
    private Integer girlsPresent;
    @SerializedName("girls_percentage")
    @Expose
    private Integer girlsPercentage;
    /**
     * With no "district_data" key the list stays null, so getDistrictData() needs a null check
     * before a loop.
     */
    @SerializedName("district_data")
    @Expose
    private List<DistrictData_Social> districtData = null;

    public Integer getBoysPercentage() {
        return boysPercentage;
    }

    public Integer getBoysPresent() {
        return boysPresent;
    }

    public Integer getBoysTotal() {
        return boysTotal;
    }

    public List<DistrictData_Social> getDistrictData() {
        return districtData;
    }

    public Integer getGirlsPercentage() {
        return girlsPercentage;
    }

    public Integer getGirlsPresent() {
        return girlsPresent;
    }

    public Integer getGirlsTotal() {
        return girlsTotal;
    }

    public Integer getStudentPercentage() {
        return studentPercentage;
    }

    public Integer getStudentPresent() {
        return studentPresent;
    }

    public Integer getStudentTotal() {
        return studentTotal;
    }

    public Integer getSwPercentage() {
        return swPercentage;
    }

    public Integer getSwPresent() {
        return swPresent;
    }

    public Integer getSwTotal() {
        return swTotal;
    }

    public void setBoysPercentage(Integer boysPercentage) {
        this.boysPercentage = boysPercentage;
    }

    public void setBoysPresent(Integer boysPresent) {
        this.boysPresent = boysPresent;
    }

    public void setBoysTotal(Integer boysTotal) {
        this.boysTotal = boysTotal;
    }

    public void setDistrictData(List<DistrictData_Social> districtData) {
        this.districtData = districtData;
    }

    public void setGirlsPercentage(Integer girlsPercentage) {
        this.girlsPercentage = girlsPercentage;
    }

    public void setGirlsPresent(Integer girlsPresent) {
        this.girlsPresent = girlsPresent;
    }

    public void setGirlsTotal(Integer girlsTotal) {
        this.girlsTotal = girlsTotal;
    }

    public void setStudentPercentage(Integer studentPercentage) {
        this.studentPercentage = studentPercentage;
    }

    public void setStudentPresent(Integer studentPresent) {
        this.studentPresent = studentPresent;
    }

    public void setStudentTotal(Integer studentTotal) {
        this.studentTotal = studentTotal;
    }

    public void setSwPercentage(Integer swPercentage) {
        this.swPercentage = swPercentage;
    }

    public void setSwPresent(Integer swPresent) {
        this.swPresent = swPresent;
    }

    public void setSwTotal(Integer swTotal) {
        this.swTotal = swTotal;
    }

}
