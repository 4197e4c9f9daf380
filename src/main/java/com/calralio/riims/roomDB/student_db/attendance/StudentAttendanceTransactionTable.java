/*
 * Holds one attendance transaction for a student. It records who and where (school, class section,
 * subject, period, staff), when (date, date_time, in and out times, month id), how it was recorded
 * (manual flag, punch type, device imei, location) and whether it has been synced. Fields are
 * plain with direct accessors and no checks, and Serializable lets a record pass whole through
 * Java object serialization.
 */
package com.calralio.riims.roomDB.student_db.attendance;

import java.io.Serializable;

public class StudentAttendanceTransactionTable implements Serializable {

    int transactionId;

    String name;

    String class_section_id;

    int period_id;

    /**
     * This starts false, so a record reads as not manual until setManual(true) is called.
     */
    boolean manual;

    String school_id;

    String student_id;

    String subject_id;

    /**
     * This is a String here, while StudentAttendanceListTable keeps is_twin and twin_uuid as ints.
     * Copying between the two needs parsing one way and formatting the other.
     */
    String is_twin;



    /**
     * Coordinates are Strings here but doubles in StaffEnrollmentTable, so shared location code
     * has to convert between them.
     */
    String latitude;

    String longitude;

    String imei;

    String punchType;

    String date_time;

    String staff_id;

    String id;

    /**
     * Presence is an int here but the String isPresent in StudentAttendanceListTable, so building
     * one from the other needs an agreed mapping of values.
     */
    int present;

    String date;
    String inTime;

    /**
     * This has no range check and reads 0 until setMonthId runs.
     */
    int monthId;
    String outTime;
    
    String twin_uuid;

    /**
     * This starts false on every new record, and setSynced is the only method that changes it.
     */
    boolean isSynced;

    public String getClass_section_id() {
        return class_section_id;
    }

    public String getDate() {
        return date;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getInTime() {
        return inTime;
    }

    public String getIs_twin() {
        return is_twin;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMonthId() {
        return monthId;
    }

    public String getName() {
        return name;
    }

    public String getOutTime() {
        return outTime;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getPresent() {
        return present;
    }

    public String getPunchType() {
        return punchType;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getTwin_uuid() {
        return twin_uuid;
    }

    public boolean isManual() {
        return manual;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setClass_section_id(String class_section_id) {
        this.class_section_id = class_section_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setIs_twin(String is_twin) {
        this.is_twin = is_twin;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public void setPunchType(String punchType) {
        this.punchType = punchType;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSynced(boolean synced) {
        // The parameter is named synced and the field is isSynced, so the bare assignment reaches
        // the field without needing this.
        isSynced = synced;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setTwin_uuid(String twin_uuid) {
        this.twin_uuid = twin_uuid;
    }
}
