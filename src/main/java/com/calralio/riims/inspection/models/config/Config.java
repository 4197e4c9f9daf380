/*
 * Carries the configuration payload as one Gson-mapped object: storage settings, a server
 * timestamp, six master lists and a set of message strings. Each list field is read from its own
 * snake_case key and has a matching ListTypeConverter in this package that turns it into JSON text
 * and back. Getters and setters only read and assign; no field is validated or parsed, so numeric
 * settings such as the sync interval reach callers as strings.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Config {
    @Expose
    int id;
    @Expose
    @SerializedName("bucket_name")
    private String bucketName;
    /**
     * Mapped to the key datfile and passed on untouched.
     */
    @Expose
    @SerializedName("datfile")
    private String datfile;
    /**
     * Read from end_point; the field name differs from the key, so search by the key when tracing
     * the JSON.
     */
    @Expose
    @SerializedName("end_point")
    private String minioEndPoint;
    /**
     * Boxed Long, null when current_time_stamp is absent; unboxing it without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("current_time_stamp")
    private Long currentTimeStamp;
    /**
     * Gson leaves this null when meeting_masters is missing, but an empty JSON array gives an
     * empty list, so callers must tell the two apart; the same holds for every list field below.
     */
    @Expose
    @SerializedName("meeting_masters")
    private ArrayList<MeetingMaster> meetingMasters = null;
    @Expose
    @SerializedName("inspection_types_masters")
    private ArrayList<InspectionTypesMasters> inspectionTypesMasters = null;
    @Expose
    @SerializedName("text_input_types")
    private ArrayList<TextInputTypesMasters> textInputTypesMasters = null;
    /**
     * The field is answerTypes, but its key is answer_type_masters.
     */
    @Expose
    @SerializedName("answer_type_masters")
    private ArrayList<AnswerTypes> answerTypes = null;
    @Expose
    @SerializedName("school_type_masters")
    private ArrayList<SchoolType> schoolTypes = null;
    /**
     * A title and message pair, both taken as plain strings from the JSON.
     */
    @Expose
    @SerializedName("is_root_message")
    private String isRootMessage;
    @Expose
    @SerializedName("is_root_title")
    private String isRootTitle;
    @Expose
    @SerializedName("complaint_masters")
    private ArrayList<ComplaintMaster> complaintMasters = null;

    /**
     * The message strings below are passed through as received; this class supplies no default, so
     * each getter returns null when its key is missing.
     */
    @Expose
    @SerializedName("manual_attendance_not_enabled_message")
    private String manualAttendanceNotEnabledMessage;
    @Expose
    @SerializedName("zero_enroll_students_to_take_attendance_message")
    private String zeroEnrollStudentsToTakeAttendanceMessage;
    @Expose
    @SerializedName("zero_enroll_staff_to_take_attendance_message")
    private String zeroEnrollStaffToTakeAttendanceMessage;
    @Expose
    @SerializedName("without_sync_data_trying_to_download_error_message")
    private String withoutSyncDataTryingToDownloadErrorMessage;


    /**
     * Stored as a string, so callers that need a number must parse it, and a non-numeric or null
     * value fails there rather than here.
     */
    @Expose
    @SerializedName("sync_time_interval_in_mins")
    private String syncTimeIntervalInMins;
    /**
     * Also kept as a string and parsed, if at all, by callers.
     */
    @Expose
    @SerializedName("delay_time")
    private String delayTime;

    /**
     * List getters return the stored list itself, not a copy, so edits by a caller change this
     * Config.
     */
    public ArrayList<AnswerTypes> getAnswerTypes() {
        return answerTypes;
    }

    public String getBucketName() {
        return bucketName;
    }

    public ArrayList<ComplaintMaster> getComplaintMasters() {
        return complaintMasters;
    }

    public Long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public String getDatfile() {
        return datfile;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public int getId() {
        return id;
    }

    public ArrayList<InspectionTypesMasters> getInspectionTypesMasters() {
        return inspectionTypesMasters;
    }

    public String getIsRootMessage() {
        return isRootMessage;
    }

    public String getIsRootTitle() {
        return isRootTitle;
    }

    public String getManualAttendanceNotEnabledMessage() {
        return manualAttendanceNotEnabledMessage;
    }

    public ArrayList<MeetingMaster> getMeetingMasters() {
        return meetingMasters;
    }

    public String getMinioEndPoint() {
        return minioEndPoint;
    }

    public ArrayList<SchoolType> getSchoolTypes() {
        return schoolTypes;
    }

    public String getSyncTimeIntervalInMins() {
        return syncTimeIntervalInMins;
    }

    public ArrayList<TextInputTypesMasters> getTextInputTypesMasters() {
        return textInputTypesMasters;
    }

    public String getWithoutSyncDataTryingToDownloadErrorMessage() {
        return withoutSyncDataTryingToDownloadErrorMessage;
    }

    public String getZeroEnrollStaffToTakeAttendanceMessage() {
        return zeroEnrollStaffToTakeAttendanceMessage;
    }

    public String getZeroEnrollStudentsToTakeAttendanceMessage() {
        return zeroEnrollStudentsToTakeAttendanceMessage;
    }

    /**
     * Setters store the given reference as is; null is accepted and replaces any earlier list.
     */
    public void setAnswerTypes(ArrayList<AnswerTypes> answerTypes) {
        this.answerTypes = answerTypes;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setComplaintMasters(ArrayList<ComplaintMaster> complaintMasters) {
        this.complaintMasters = complaintMasters;
    }

    public void setCurrentTimeStamp(Long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public void setDatfile(String datfile) {
        this.datfile = datfile;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInspectionTypesMasters(ArrayList<InspectionTypesMasters> inspectionTypesMasters) {
        this.inspectionTypesMasters = inspectionTypesMasters;
    }

    public void setIsRootMessage(String isRootMessage) {
        this.isRootMessage = isRootMessage;
    }

    public void setIsRootTitle(String isRootTitle) {
        this.isRootTitle = isRootTitle;
    }

    public void setManualAttendanceNotEnabledMessage(String manualAttendanceNotEnabledMessage) {
        this.manualAttendanceNotEnabledMessage = manualAttendanceNotEnabledMessage;
    }

    public void setMeetingMasters(ArrayList<MeetingMaster> meetingMasters) {
        this.meetingMasters = meetingMasters;
    }

    public void setMinioEndPoint(String minioEndPoint) {
        this.minioEndPoint = minioEndPoint;
    }

    public void setSchoolTypes(ArrayList<SchoolType> schoolTypes) {
        this.schoolTypes = schoolTypes;
    }

    public void setSyncTimeIntervalInMins(String syncTimeIntervalInMins) {
        this.syncTimeIntervalInMins = syncTimeIntervalInMins;
    }

    public void setTextInputTypesMasters(ArrayList<TextInputTypesMasters> textInputTypesMasters) {
        this.textInputTypesMasters = textInputTypesMasters;
    }

    public void setWithoutSyncDataTryingToDownloadErrorMessage(String withoutSyncDataTryingToDownloadErrorMessage) {
        this.withoutSyncDataTryingToDownloadErrorMessage = withoutSyncDataTryingToDownloadErrorMessage;
    }

    public void setZeroEnrollStaffToTakeAttendanceMessage(String zeroEnrollStaffToTakeAttendanceMessage) {
        this.zeroEnrollStaffToTakeAttendanceMessage = zeroEnrollStaffToTakeAttendanceMessage;
    }

    public void setZeroEnrollStudentsToTakeAttendanceMessage(String zeroEnrollStudentsToTakeAttendanceMessage) {
        this.zeroEnrollStudentsToTakeAttendanceMessage = zeroEnrollStudentsToTakeAttendanceMessage;
    }
}
