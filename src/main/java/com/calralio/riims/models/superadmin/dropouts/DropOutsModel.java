/*
 * Holds the overall dropouts response: statewide totals and boy and girl splits as String fields,
 * plus a list of per-district DistrictData_Dropouts entries. Gson fills all of them from the keys
 * in the annotations.
 */
package com.calralio.riims.models.superadmin.dropouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropOutsModel {
    @SerializedName("total_students")
    @Expose
    private String totalStudents;
    /**
     * Gson matches this key text exactly, so the annotation string must stay as the server spells
     * it, even if the field is renamed.
     */
    @SerializedName("new_registartions")
    @Expose
    private String newRegistartions;
    @SerializedName("dropout_students")
    @Expose
    private String dropoutStudents;
    /**
     * Kept as text like the other totals. A value missing from the response leaves the field null,
     * and passing null to Integer.parseInt or Double.parseDouble throws.
     */
    @SerializedName("dropout_percentage")
    @Expose
    private String dropoutPercentage;
    @SerializedName("boy_percentage")
    @Expose
    private String boyPercentage;
    @SerializedName("boy_dropout")
    @Expose
    private String boyDropout;
    @SerializedName("girl_percentage")
    @Expose
    private String girlPercentage;
    @SerializedName("girl_dropout")
    @Expose
    private String girlDropout;
    /**
     * Each list element is one district entry. With no "district_data" key the list stays null, so
     * a loop over getDistrictData() needs a null check first.
     */
    @SerializedName("district_data")
    @Expose
    private List<DistrictData_Dropouts> districtData = null;

    public String getBoyDropout() {
        return boyDropout;
    }

    public String getBoyPercentage() {
        return boyPercentage;
    }

    public List<DistrictData_Dropouts> getDistrictData() {
        return districtData;
    }

    public String getDropoutPercentage() {
        return dropoutPercentage;
    }

    public String getDropoutStudents() {
        return dropoutStudents;
    }

    public String getGirlDropout() {
        return girlDropout;
    }

    public String getGirlPercentage() {
        return girlPercentage;
    }

    public String getNewRegistartions() {
        return newRegistartions;
    }

    public String getTotalStudents() {
        return totalStudents;
    }

    public void setBoyDropout(String boyDropout) {
        this.boyDropout = boyDropout;
    }

    public void setBoyPercentage(String boyPercentage) {
        this.boyPercentage = boyPercentage;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference are seen
     * here.
     */
    public void setDistrictData(List<DistrictData_Dropouts> districtData) {
        this.districtData = districtData;
    }

    public void setDropoutPercentage(String dropoutPercentage) {
        this.dropoutPercentage = dropoutPercentage;
    }

    public void setDropoutStudents(String dropoutStudents) {
        this.dropoutStudents = dropoutStudents;
    }

    public void setGirlDropout(String girlDropout) {
        this.girlDropout = girlDropout;
    }

    public void setGirlPercentage(String girlPercentage) {
        this.girlPercentage = girlPercentage;
    }

    public void setNewRegistartions(String newRegistartions) {
        this.newRegistartions = newRegistartions;
    }

    public void setTotalStudents(String totalStudents) {
        this.totalStudents = totalStudents;
    }
}
