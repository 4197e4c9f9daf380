package com.calralio.riims.models;

import i8.Expose;
import i8.SerializedName;

import y1.Department;

import java.util.List;

/**
 * Wrapper for a response whose department list arrives under the key data.
 */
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
