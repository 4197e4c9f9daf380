package com.calralio.riims.models.school.inspection;

import i8.a_2;
import i8.c_2;

import java.util.List;

/**
 * One health maintenance item with a name, an id, an option type and its choices, plus a sample
 * image.
 */
public class Healt_list_data {
    @a_2
    private String health_maintenance_activity;
    @a_2
    private String health_maintenance_activity_id;
    @a_2
    private String option_type;
    @a_2
    private List<Option> options;
    /**
     * Also marked with c_2 under the name "sampleimage".
     */
    @a_2
    @c_2("sampleimage")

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

    /**
     * Returns the stored list itself; null when none was set.
     */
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
