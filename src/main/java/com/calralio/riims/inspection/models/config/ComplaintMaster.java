/*
 * One complaint type entry from the config payload, read from snake_case keys and carried in
 * Config's complaint_masters list. ComplaintsMasterListTypeConverter turns lists of it into JSON
 * text and back.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintMaster {
    @Expose
    @SerializedName("complaint_type")
    private String complaintType;
    @Expose
    @SerializedName("complaint_type_description")
    private String complaintTypeDescription;
    /**
     * Boxed, so it is null when the key is missing; Complaints stores a type id as a primitive
     * int, so copying this value across needs a null check first.
     */
    @Expose
    @SerializedName("complaint_type_id")
    private Integer complaintTypeId;

    public String getComplaintType() {
        return complaintType;
    }

    public String getComplaintTypeDescription() {
        return complaintTypeDescription;
    }

    public Integer getComplaintTypeId() {
        return complaintTypeId;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setComplaintTypeDescription(String complaintTypeDescription) {
        this.complaintTypeDescription = complaintTypeDescription;
    }

    public void setComplaintTypeId(Integer complaintTypeId) {
        this.complaintTypeId = complaintTypeId;
    }
}
