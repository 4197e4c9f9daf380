/*
 * Pairs a class name with the Section entries read from the sections key of the same JSON object.
 */
package com.calralio.riims.models.enrollment.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClasswithSectionsListModel {
    /**
     * Stays null when the sections key is missing, because no empty list is made in its place.
     */
    @Expose
    @SerializedName("sections")
    private List<Section> sections = null;
    @Expose
    @SerializedName("class_name")
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }
}
