/*
 * Carries one additional-classroom activity in the shape Gson maps to and from JSON: a label, an
 * id, an option type, a list of Option choices and a sample image string. Every value is a String
 * or a list and is stored without parsing or checks. A key absent from the JSON leaves its field
 * null, and the getter returns that null as is.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalClassRoomsList {
    @Expose
    private String additional_class_room_activity;
    @Expose
    private String additional_class_room_activity_id;
    @Expose
    private String option_type;
    /**
     * setOptions stores the caller's list itself and getOptions returns that same list, so a
     * change made through either side changes this object's options.
     */
    @Expose
    private List<Option> options;
    @Expose
    @SerializedName("sampleimage")

    private String sampleimage;

    public String getAdditional_class_room_activity() {
        return additional_class_room_activity;
    }

    public String getAdditional_class_room_activity_id() {
        return additional_class_room_activity_id;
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

    public void setAdditional_class_room_activity(String additional_class_room_activity) {
        this.additional_class_room_activity = additional_class_room_activity;
    }

    public void setAdditional_class_room_activity_id(String additional_class_room_activity_id) {
        this.additional_class_room_activity_id = additional_class_room_activity_id;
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
