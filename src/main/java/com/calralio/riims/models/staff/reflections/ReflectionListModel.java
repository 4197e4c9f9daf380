/*
 * Gson maps a reflection JSON object onto this holder, and screens read it back through plain
 * getters. The setters only overwrite one field each with no checks, so every getter returns
 * whatever was parsed or last set.
 */
package com.calralio.riims.models.staff.reflections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds one reflection entry as read from JSON, keyed by the names in the @SerializedName annotations. Every
 * field is nullable and stays null when its key is absent.
 */
public class ReflectionListModel {
    @Expose
    @SerializedName("activity_name")
    private String activityName;
    /**
     * The field name uses underscores unlike its neighbours, but Gson takes the JSON key from the
     * annotation, so renaming the field would leave parsing unchanged.
     */
    @Expose
    @SerializedName("class_name")
    private String class_name;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("created_by")
    private String created_by;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * A JSON array of file objects becomes a list of FilePaths. An empty array yields an empty
     * list, while a missing key keeps null, so callers must check for both.
     */
    @Expose
    @SerializedName("files")
    private List<FilePaths> files = null;

    public String getActivityName() {
        return activityName;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getDescription() {
        return description;
    }

    public List<FilePaths> getFiles() {
        return files;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFiles(List<FilePaths> files) {
        this.files = files;
    }
}
