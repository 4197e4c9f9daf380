/*
 * Describes one meeting type from Config's meeting_masters list, with each field read from a
 * snake_case key. Lists of it are converted to JSON text and back by
 * MeetingsMasterListTypeConverter. The accessors only get and set fields.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingMaster {
    /**
     * The date is kept as raw text, with no parsing or format check.
     */
    @Expose
    @SerializedName("create_date")
    private String createDate;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    /**
     * An Integer, not a Boolean: the number is kept exactly as sent, or null when is_active is
     * missing, and no mapping to true or false happens here.
     */
    @Expose
    @SerializedName("is_active")
    private Integer isActive;
    @Expose
    @SerializedName("meeting_type")
    private String meetingType;
    @Expose
    @SerializedName("meeting_type_description")
    private String meetingTypeDescription;
    /**
     * Boxed id, null if absent; compare ids with equals rather than ==, because Integer caching
     * only covers -128 to 127, so two boxed 200 values may not be ==.
     */
    @Expose
    @SerializedName("meeting_type_id")
    private Integer meetingTypeId;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public String getMeetingTypeDescription() {
        return meetingTypeDescription;
    }

    public Integer getMeetingTypeId() {
        return meetingTypeId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setMeetingTypeDescription(String meetingTypeDescription) {
        this.meetingTypeDescription = meetingTypeDescription;
    }

    public void setMeetingTypeId(Integer meetingTypeId) {
        this.meetingTypeId = meetingTypeId;
    }
}
