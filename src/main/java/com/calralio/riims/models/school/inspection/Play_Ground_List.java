/*
 * Describes one playground activity as Gson maps it: id, label, option type, a list of Option
 * choices and a sample image string. Values are stored unchecked, and missing keys stay null.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Play_Ground_List {

    @Expose
    private String option_type;
    @Expose
    private List<Option> options;
   @Expose
    private String playground_activity_id;

    /**
     * Despite the Palyground spelling, this getter and its setter read and write the
     * playground_activity_id field.
     */
    public String getPalyground_activity_id() {
        return playground_activity_id;
    }

    public String getPlayground_activity() {
        return playground_activity;
    }

    /**
     * Declared after the getters that read it. Java fields are visible throughout the class
     * wherever they are declared, so this order has no effect.
     */
    @Expose
    private String playground_activity;
    @Expose
    @SerializedName("sampleimage")
    private String sampleimage;



    public String getOption_type() {
        return option_type;
    }

    public List<Option> getOptions() {
        return options;
    }



    public String getSampleimage() {
        return sampleimage;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setPalyground_activity_id(String playground_activity_id) {
        this.playground_activity_id = playground_activity_id;
    }

    public void setPlayground_activity(String playground_activity) {
        this.playground_activity = playground_activity;
    }

    public void setSampleimage(String sampleimage) {
        this.sampleimage = sampleimage;
    }
}
