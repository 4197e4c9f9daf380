/*
 * Holds one meeting record as Gson reads and writes it: title, description, date, type, attendee
 * count, duration, the owning user and diseCode, plus one video attachment and lists of image and
 * momDocument attachments. Every field carries @Expose, which only matters to a Gson built to
 * exclude fields without that annotation. Under such a Gson, meetingType and synced are read from
 * incoming JSON but never written out. The getters and setters are plain field access with no
 * checks or copying.
 */
package com.calralio.riims.inspection.models.meetings;

import com.calralio.riims.inspection.models.Media;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Meetings {
    @Expose
    String id;

    @Expose
    String title;

    @Expose
    String description;

    @Expose
    int meetingTypeId;

    /**
     * Kept as the raw string from JSON; no date format is checked or parsed here, and the same
     * holds for created_date.
     */
    @Expose
    String meetingDate;

    @Expose
    long userId;

    @Expose
    String diseCode;

    /**
     * Primitive ints default to 0 when JSON omits them, so a missing duration or attendee count
     * cannot be told apart from zero.
     */
    @Expose
    int totalTimeOfMeeting;

    @Expose
    int noOfAttendies;

    @Expose
    Media videoAttachment;

    /**
     * Null when the JSON omits it; the getter returns this same list instance, so a caller that
     * changes the list changes this record.
     */
    @Expose
    ArrayList<Media> imageAttachment;

    @Expose
    ArrayList<Media> momDocumentAttachment;

    @Expose
    String created_date;

    /**
     * Read from incoming JSON but left out when serializing, so outgoing data carries only
     * meetingTypeId.
     */
    @Expose(deserialize = true, serialize = false)
    String meetingType;

    /**
     * Boxed Boolean, so it is null rather than false when the JSON lacks it; getSynced returns
     * that null as is, and unboxing it to a boolean would throw.
     */
    @Expose(deserialize = true, serialize = false)
    Boolean synced ;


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

    public String getMeetingDate() {
        return meetingDate;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public int getMeetingTypeId() {
        return meetingTypeId;
    }

    public ArrayList<Media> getMomDocumentAttachment() {
        return momDocumentAttachment;
    }

    public int getNoOfAttendies() {
        return noOfAttendies;
    }

    public Boolean getSynced() {
        return synced;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalTimeOfMeeting() {
        return totalTimeOfMeeting;
    }

    public long getUserId() {
        return userId;
    }

    public Media getVideoAttachment() {
        return videoAttachment;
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

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setMeetingTypeId(int meetingTypeId) {
        this.meetingTypeId = meetingTypeId;
    }

    public void setMomDocumentAttachment(ArrayList<Media> momDocumentAttachment) {
        this.momDocumentAttachment = momDocumentAttachment;
    }

    public void setNoOfAttendies(int noOfAttendies) {
        this.noOfAttendies = noOfAttendies;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTimeOfMeeting(int totalTimeOfMeeting) {
        this.totalTimeOfMeeting = totalTimeOfMeeting;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVideoAttachment(Media videoAttachment) {
        this.videoAttachment = videoAttachment;
    }
}
