/*
 * Gson wrapper that reads the JSON "data" array into a list of Department objects; the list stays
 * null when that key is absent.
 */
package com.calralio.riims.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import y1.Department;

import java.util.List;

public class DepartmentListModel {

    @SerializedName("data")
    @Expose
    List<Department> list;

    public List<Department> getList() {
        return list;
    }

    public void setList(List<Department> list) {
        this.list = list;
    }

}
