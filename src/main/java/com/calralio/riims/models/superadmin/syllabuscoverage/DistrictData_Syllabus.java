/*
 * Holds one district's entry in a syllabus-coverage response, which Gson fills from JSON keys
 * mapped onto string fields and reads back through plain getters and setters. @Expose only limits
 * what Gson reads or writes when the Gson instance is built to skip fields without it.
 */
package com.calralio.riims.models.superadmin.syllabuscoverage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictData_Syllabus {
    @Expose
    @SerializedName("name")
    private String districtName;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Kept as the raw JSON string; nothing here parses or range-checks it as a number.
     */
    @Expose
    @SerializedName("percentage")
    private String percentage;



    @Expose
    @SerializedName("BC")
    private String backwardCaste;

    @Expose
    @SerializedName("SC")
    private String scheduledCaste;

    @Expose
    @SerializedName("ST")
    private String scheduledTribe;


    /**
     * The BC, SC and ST accessors are named after the JSON keys, not after the fields behind them.
     */
    public String getBC() {
        return backwardCaste;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getId() {
        return id;
    }

    public String getPercentage() {
        return percentage;
    }


    public String getSC() {
        return scheduledCaste;
    }

    public String getST() {
        return scheduledTribe;
    }

    public void setBC(String bc) {
        this.backwardCaste = bc;
    }

    public void setDistrictName(String districtName) {
        this.districtName =  districtName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setSC(String sc) {
        this.scheduledCaste = sc;
    }

    public void setST(String st) {
        this.scheduledTribe = st;
    }
}
