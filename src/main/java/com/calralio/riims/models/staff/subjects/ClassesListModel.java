/*
 * Pairs a class name with its school class section id, both strings that Gson fills from
 * class_name and school_class_section_id. An id sent as the JSON number 7 is stored as the text
 * "7".
 */
package com.calralio.riims.models.staff.subjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassesListModel {
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("school_class_section_id")
    private String schoolClassSectionId;

    public String getClassName() {
        return className;
    }

    public String getSchoolClassSectionId() {
        return schoolClassSectionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSchoolClassSectionId(String schoolClassSectionId) {
        this.schoolClassSectionId = schoolClassSectionId;
    }
}
