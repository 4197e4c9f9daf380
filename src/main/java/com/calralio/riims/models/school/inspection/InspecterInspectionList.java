/*
 * Describes one inspection activity entry as four Gson-exposed strings: image, name, completion
 * marker and id. completed keeps the raw text from the JSON rather than a boolean.
 */
package com.calralio.riims.models.school.inspection;

import com.google.gson.annotations.Expose;

public class InspecterInspectionList {

    @Expose
    private String activity_image;
    @Expose
    private String activity_name;
    @Expose
    private String completed;
    @Expose
    private String inspection_activity_id;

    public String getActivity_image() {
        return activity_image;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getCompleted() {
        return completed;
    }

    public String getInspection_activity_id() {
        return inspection_activity_id;
    }

    public void setActivity_image(String activity_image) {
        this.activity_image = activity_image;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setInspection_activity_id(String inspection_activity_id) {
        this.inspection_activity_id = inspection_activity_id;
    }
}
