/*
 * One school type entry from Config's school_type_masters list. The active flag is read from the
 * camelCase key isActive, while the other fields use snake_case keys.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolType {
    /**
     * Kept as a boxed number, null when the key is absent; nothing here turns it into a boolean.
     */
    @Expose
    @SerializedName("isActive")
    private Integer isActive;
    @Expose
    @SerializedName("school_type")
    private String schoolType;
    @Expose
    @SerializedName("school_type_id")
    private Integer schoolTypeId;
    /**
     * A plain Integer carried through as received; nothing in this class orders entries by it.
     */
    @Expose
    @SerializedName("sort")
    private Integer sort;

    public Integer getIsActive() {
        return isActive;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public Integer getSchoolTypeId() {
        return schoolTypeId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setSchoolTypeId(Integer schoolTypeId) {
        this.schoolTypeId = schoolTypeId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
