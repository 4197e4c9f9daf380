/*
 * Read-only record that Gson fills from the keys "id", "name" and "gender", and keeps all three as
 * strings.
 */
package com.calralio.riims.models.school;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One staff member or student of the getStaffAndStudents reply (leave form user list).
 */
public class StaffandStudentsListModel {
    /**
     * The id stays a string even when the JSON holds digits, so any numeric comparison needs a
     * conversion first.
     */
    @Expose
    @SerializedName("id")
    String id;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("gender")
    String gender;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }
}
