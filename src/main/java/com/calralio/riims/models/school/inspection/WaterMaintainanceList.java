/*
 * Describes one water-maintenance activity as Gson maps it: option type, a list of Option choices,
 * a sample image string, and the activity id and label. Values are stored unchecked, and a key
 * missing from the JSON leaves its field null.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaterMaintainanceList {
    @Expose
    private String option_type;
    /**
     * setOptions keeps the caller's list itself and getOptions returns that same list, so edits
     * made through either side change this object.
     */
    @Expose
    private List<Option> options;
    @Expose
    @SerializedName("sampleimage")
    private String sampleimage;
    @Expose
    private String water_maintenance_activities_id;
    @Expose
    private String water_maintenance_activity;

    public String getOption_type() {
        return option_type;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getSampleimage() {
        return sampleimage;
    }

    public String getWater_maintenance_activities_id() {
        return water_maintenance_activities_id;
    }

    public String getWater_maintenance_activity() {
        return water_maintenance_activity;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setSampleimage(String sampleimage) {
        this.sampleimage = sampleimage;
    }

    public void setWater_maintenance_activities_id(String water_maintenance_activities_id) {
        this.water_maintenance_activities_id = water_maintenance_activities_id;
    }

    public void setWater_maintenance_activity(String water_maintenance_activity) {
        this.water_maintenance_activity = water_maintenance_activity;
    }
}
