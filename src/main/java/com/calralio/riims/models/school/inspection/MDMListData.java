/*
 * Carries one mid-day-meal activity as Gson maps it: an id, the activity text held in
 * mid_meal_meal_activity, an option type and a list of Option choices. It has no sample image
 * field, unlike the other activity lists in this package.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MDMListData {
    @Expose
    private String mid_day_meal_activity_id;
    @Expose
    private String mid_meal_meal_activity;
    @Expose
    private String option_type;
    /**
     * The list is shared by reference through setOptions and getOptions, and it stays null if the
     * JSON has no options key.
     */
    @Expose
    private List<Option> options;

    public String getMid_day_meal_activity_id() {
        return mid_day_meal_activity_id;
    }

    public String getMid_meal_meal_activity() {
        return mid_meal_meal_activity;
    }

    public String getOption_type() {
        return option_type;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setMid_day_meal_activity_id(String mid_day_meal_activity_id) {
        this.mid_day_meal_activity_id = mid_day_meal_activity_id;
    }

    public void setMid_meal_meal_activity(String mid_meal_meal_activity) {
        this.mid_meal_meal_activity = mid_meal_meal_activity;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }
}
