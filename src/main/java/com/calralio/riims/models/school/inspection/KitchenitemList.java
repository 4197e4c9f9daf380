/*
 * Describes one kitchen-maintenance activity as Gson maps it: label, id, option type, a list of
 * Option choices and a sample image string. All values are stored exactly as mapped, and missing
 * keys leave null fields.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KitchenitemList {
    @Expose
    private String kitchen_maintenance_activity;
    @Expose
    private String kitchen_maintenance_activity_id;
    @Expose
    private String option_type;
    /**
     * setOptions stores the given list without copying it, and getOptions returns that same list,
     * so edits on either side change this object.
     */
    @Expose
    private List<Option> options;
    @Expose
    @SerializedName("sampleimage")

    private String sampleimage;

    public String getKitchen_maintenance_activity() {
        return kitchen_maintenance_activity;
    }

    public String getKitchen_maintenance_activity_id() {
        return kitchen_maintenance_activity_id;
    }

    public String getOption_type() {
        return option_type;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getSampleimage() {
        return sampleimage;
    }

    public void setKitchen_maintenance_activity(String kitchen_maintenance_activity) {
        this.kitchen_maintenance_activity = kitchen_maintenance_activity;
    }

    public void setKitchen_maintenance_activity_id(String kitchen_maintenance_activity_id) {
        this.kitchen_maintenance_activity_id = kitchen_maintenance_activity_id;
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
}
