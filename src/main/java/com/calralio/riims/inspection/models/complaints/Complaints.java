/*
 * Holds one complaint record as a plain bean that Gson fills from JSON and writes back out. Its
 * getters and setters read and assign fields directly and keep no other state. Fields without
 * @SerializedName use the Java field name as the JSON key, so renaming such a field changes the
 * JSON format. Three fields are marked to be read but not written, so they come in from JSON and
 * are left out when the object is serialized, as long as the Gson instance honours @Expose.
 */
package com.calralio.riims.inspection.models.complaints;

import com.calralio.riims.inspection.models.Media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Complaints {
    @Expose
    String id;
    /**
     * A primitive long, so a missing key leaves it at 0 rather than null.
     */
    @Expose
    long userId;
    @Expose
    int complaintTypeId;
    /**
     * serialize = false keeps the type name out of outgoing JSON, so only complaintTypeId
     * identifies the type on the way out.
     */
    @Expose(deserialize = true, serialize = false)
    String complaintType;
    @Expose
    String complaintDate;
    /**
     * Mapped to the snake_case key complaint_status, while most neighbouring fields keep their
     * camelCase names as keys.
     */
    @Expose
    @SerializedName("complaint_status")
    String complaintStatus;
    @Expose
    String title;
    @Expose
    String description;
    @Expose
    String reason;
    @Expose
    String diseCode;
    @Expose
    String created_date;
    @Expose
    Media videoAttachment;
    /**
     * Null when the key is absent; the getter returns this same list, so changes a caller makes
     * show up in this object.
     */
    @Expose
    ArrayList<Media> imageAttachment;
    /**
     * Boxed Boolean, so null (never set or absent from the JSON) is distinct from false; like
     * isSubmitted below, it is read but not written.
     */
    @Expose(deserialize = true, serialize = false)
    Boolean synced;
    @Expose(deserialize = true, serialize = false)
    Boolean isSubmitted;

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public int getComplaintTypeId() {
        return complaintTypeId;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getDescription() {
        return description;
    }

    public String getDiseCode() {
        return diseCode;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Media> getImageAttachment() {
        return imageAttachment;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the boxed value as is, so unboxing it into a boolean throws NullPointerException
     * when it was never set.
     */
    public Boolean getSubmitted() {
        return isSubmitted;
    }

    public Boolean getSynced() {
        return synced;
    }

    public String getTitle() {
        return title;
    }

    public long getUserId() {
        return userId;
    }

    public Media getVideoAttachment() {
        return videoAttachment;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setComplaintTypeId(int complaintTypeId) {
        this.complaintTypeId = complaintTypeId;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiseCode(String diseCode) {
        this.diseCode = diseCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageAttachment(ArrayList<Media> imageAttachment) {
        this.imageAttachment = imageAttachment;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Assigns the field named isSubmitted; the accessor pair drops the "is" prefix.
     */
    public void setSubmitted(Boolean submitted) {
        isSubmitted = submitted;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVideoAttachment(Media videoAttachment) {
        this.videoAttachment = videoAttachment;
    }
}
