/*
 * Describes one district entry of the social benefit response. Gson maps eight JSON keys onto
 * String fields, and the getters return them unparsed.
 */
package com.calralio.riims.models.superadmin.socialbenifit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictData_Social {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Filled from the "name" key, not "districtName", because the annotation alone decides the
     * match.
     */
    @SerializedName("name")
    @Expose
    private String districtName;
    @SerializedName("boy_percent")
    @Expose
    private String boy_percent;
    @SerializedName("girl_percent")
    @Expose
    private String girl_percent;
    /**
     * The uppercase keys "SC", "ST" and "BC" must match the JSON case exactly, since Gson compares
     * key text as written. The fields sC, sT and bC are reached through getSC(), getST() and
     * getBC().
     */
    @SerializedName("SC")
    @Expose
    private String sC;
    @SerializedName("ST")
    @Expose
    private String sT;
    @SerializedName("BC")
    @Expose
    private String bC;
    /**
     * Text like every other field here, so a caller needing a number parses it and must handle the
     * null left by an absent key.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;

    public String getBC() {
        return bC;
    }

    public String getBoy_percent() {
        return boy_percent;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getGirl_percent() {
        return girl_percent;
    }

    public String getId() {
        return id;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getSC() {
        return sC;
    }

    public String getST() {
        return sT;
    }

    public void setBC(String bC) {
        this.bC = bC;
    }

    public void setBoy_percent(String boy_percent) {
        this.boy_percent = boy_percent;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setGirl_percent(String girl_percent) {
        this.girl_percent = girl_percent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setSC(String sC) {
        this.sC = sC;
    }

    public void setST(String sT) {
        this.sT = sT;
    }
}
