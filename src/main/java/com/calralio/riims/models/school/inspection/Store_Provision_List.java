/*
 * Describes one store-provisions activity as Gson maps it: option type, a list of Option choices,
 * a sample image string, and the activity label and id. Nothing is validated, and absent keys
 * leave null fields.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Store_Provision_List {
    @Expose
    private String option_type;
    /**
     * setOptions keeps the given list by reference and getOptions returns it unchanged, so both
     * sides share one list.
     */
    @Expose
    private List<Option> options;
    @Expose
    @SerializedName("sampleimage")

    private String sampleimage;
    @Expose
    private String store_provisions_activity;
    @Expose
    private String store_provisions_activity_id;

    public String getOption_type() {
        return option_type;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getSampleimage() {
        return sampleimage;
    }

    public String getStore_provisions_activity() {
        return store_provisions_activity;
    }

    public String getStore_provisions_activity_id() {
        return store_provisions_activity_id;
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

    public void setStore_provisions_activity(String store_provisions_activity) {
        this.store_provisions_activity = store_provisions_activity;
    }

    public void setStore_provisions_activity_id(String store_provisions_activity_id) {
        this.store_provisions_activity_id = store_provisions_activity_id;
    }
}
