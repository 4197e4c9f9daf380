/*
 * Models the payload that delivers a StudentEnrollmentTable list with a group data file name and
 * timestamp, two bucket path values, a landscape flag and a geo-location threshold. Gson maps each
 * field from the snake_case key in its @SerializedName. The whole object can be Java-serialized
 * because every field is a primitive, a String or an ArrayList of Serializable
 * StudentEnrollmentTable.
 */
package com.calralio.riims.roomDB.student_db.enroll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StudentListDatModel implements Serializable {
    @Expose
    @SerializedName("group_dat_file")
    String groupDatFile;
    /**
     * The timestamp is a long, so it accepts a whole JSON number up to Long.MAX_VALUE, while
     * StudentClassSection stores its group data timestamps as Strings.
     */
    @Expose
    @SerializedName("group_dat_file_timestamp")
    long groupDatFileTimeStamp;

    /**
     * Unlike the neighbouring fields, groupDatPath and imageDatFilesPath carry only the @SerializedName
     * annotation, without @Expose.
     */
    @SerializedName("bucket_name_output")
    String groupDatPath;

    /**
     * Under a Gson built with excludeFieldsWithoutExposeAnnotation, both bucket keys are ignored
     * and both paths stay null; a default Gson reads them like the other fields.
     */
    @SerializedName("bucket_name_input")
    String imageDatFilesPath;

    @Expose
    @SerializedName("list") ArrayList<StudentEnrollmentTable> studentEnrollmentTable;

    @Expose
    @SerializedName("is_landscape_enabled")
    boolean isLandscapeEnabled;

    /**
     * The explicit 0 is the same as the int default. It survives only when the key is absent,
     * because Gson's use of the implicit no-argument constructor runs the field initializer first.
     */
    @Expose
    @SerializedName("geo_location_threshold_time")
    int geoLocationThresholdTime=0;

    public int getGeoLocationThresholdTime() {
        return geoLocationThresholdTime;
    }

    public String getGroupDatFile() {
        return groupDatFile;
    }

    public long getGroupDatFileTimeStamp() {
        return groupDatFileTimeStamp;
    }

    public String getGroupDatPath() {
        return groupDatPath;
    }

    public String getImageDatFilesPath() {
        return imageDatFilesPath;
    }

    public ArrayList<StudentEnrollmentTable> getStudentEnrollmentTable() {
        return studentEnrollmentTable;
    }

    public boolean isLandscapeEnabled() {
        return isLandscapeEnabled;
    }

    public void setGeoLocationThresholdTime(int geoLocationThresholdTime) {
        this.geoLocationThresholdTime = geoLocationThresholdTime;
    }

    public void setGroupDatFile(String groupDatFile) {
        this.groupDatFile = groupDatFile;
    }

    public void setGroupDatFileTimeStamp(long groupDatFileTimeStamp) {
        this.groupDatFileTimeStamp = groupDatFileTimeStamp;
    }

    public void setGroupDatPath(String groupDatPath) {
        this.groupDatPath = groupDatPath;
    }

    public void setImageDatFilesPath(String imageDatFilesPath) {
        this.imageDatFilesPath = imageDatFilesPath;
    }

    public void setLandscapeEnabled(boolean landscapeEnabled) {
        isLandscapeEnabled = landscapeEnabled;
    }

    public void setStudentEnrollmentTable(ArrayList<StudentEnrollmentTable> studentEnrollmentTable) {
        this.studentEnrollmentTable = studentEnrollmentTable;
    }
}
