/*
 * Describes one health-maintenance activity as Gson maps it: its label, id, option type, a list of
 * Option choices and a sample image string. Nothing is parsed or validated. Any key left out of
 * the JSON leaves its field null, and each getter returns the stored value unchanged.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Healt_list_data {
    @Expose
    private String health_maintenance_activity;
    @Expose
    private String health_maintenance_activity_id;
    @Expose
    private String option_type;
    /**
     * The list is held by reference: setOptions keeps the caller's list and getOptions returns
     * that same list. It is null when the JSON carries no options key.
     */
    @Expose
    private List<Option> options;
    @Expose
    @SerializedName("sampleimage")

    private String sampleimage;

    public String getHealth_maintenance_activity() {
        return health_maintenance_activity;
    }

    public String getHealth_maintenance_activity_id() {
        return health_maintenance_activity_id;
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

    public void setHealth_maintenance_activity(String health_maintenance_activity) {
        this.health_maintenance_activity = health_maintenance_activity;
    }

    public void setHealth_maintenance_activity_id(String health_maintenance_activity_id) {
        this.health_maintenance_activity_id = health_maintenance_activity_id;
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
