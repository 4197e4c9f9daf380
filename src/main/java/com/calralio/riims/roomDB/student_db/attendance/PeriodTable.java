/*
 * Records one class period's attendance session: ids for the period, class and school, a time, an
 * image and a location as strings, and sync and attendance-taken values as ints. The accessors
 * store and return values unchanged.
 */
package com.calralio.riims.roomDB.student_db.attendance;

public class PeriodTable {

    int id;
    int period_id;
    String class_id;
    String school_id;
    String time;
    /**
     * This is the only field with an initializer, so a new instance returns "0" from getTimetaken
     * until setTimetaken replaces it. The other String fields start as null.
     */
    String timetaken="0";

    String image;
    String latitude;
    String longitude;


    /**
     * Both sync and attendance_taken are ints with no range check, and they read 0 until set.
     */
    int sync;
    int attendance_taken;

    public int getAttendance_taken() {
        return attendance_taken;
    }

    public void setAttendance_taken(int attendance_taken) {
        this.attendance_taken = attendance_taken;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getImage() {
        return image;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSchool_id() {
        return school_id;
    }
    public int getSync() {
        return sync;
    }

    public String getTime() {
        return time;
    }


    public int getId() {
        return id;
    }

    public int getPeriod_id() {
        return period_id;
    }

    /*Setters*/


    public void setId(int id) {
        this.id = id;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public String getTimetaken() {
        return timetaken;
    }

    public void setTimetaken(String timetaken) {
        this.timetaken = timetaken;
    }
}
