package com.calralio.riims.models.school.inspection;

import i8.a_2;
import i8.c_2;

import java.util.List;

/**
 * One kitchen item with a name, an id, an option type, its choices and a sample image.
 */
public class KitchenitemList {
    @a_2
    private String kitchen_maintenance_activity;
    @a_2
    private String kitchen_maintenance_activity_id;
    @a_2
    private String option_type;
    @a_2
    private List<Option> options;
    /**
     * Also carries c_2 with the name "sampleimage".
     */
    @a_2
    @c_2("sampleimage")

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

    /**
     * Returns the held list, which is null until set.
     */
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
