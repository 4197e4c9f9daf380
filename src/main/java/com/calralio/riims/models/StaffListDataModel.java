/*
 * Gson-mapped staff list response. It carries the staff enrollment rows together with a group dat
 * file string and its timestamp, a geo-location threshold, a face image object string and a bucket
 * name. It implements Serializable, so serializing it also needs each StaffEnrollmentTable element
 * to be Serializable.
 */
package com.calralio.riims.models;

import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StaffListDataModel implements Serializable {

    @Expose
    @SerializedName("list")
    List<StaffEnrollmentTable> staffEnrollmentTable;

    /**
     * As a primitive long, the timestamp reads as 0 when group_dat_file_timestamp is missing.
     */
    @Expose
    @SerializedName("group_dat_file_timestamp")
    long groupDatFileTimeStampStaff;

    @Expose
    @SerializedName("group_dat_file")
    String groupDatFileStaff;

    /**
     * The threshold arrives as a string, so callers must parse it before using it as a number.
     */
    @Expose
    @SerializedName("geo_location_threshold_staff_time")
    String geoLocationThresholdStaff;

    @Expose
    @SerializedName("face_image_object")
    String faceImageObject;

    /**
     * Unlike the other fields, bucketName has no Expose, so a Gson built to require Expose leaves
     * it null.
     */
    @SerializedName("bucket_name_input")
    String bucketName;

    public String getBucketName() {
        return bucketName;
    }

    public String getFaceImageObject() {
        return faceImageObject;
    }

    public String getGeoLocationThresholdStaff() {
        return geoLocationThresholdStaff;
    }

    public String getGroupDatFileStaff() {
        return groupDatFileStaff;
    }

    public long getGroupDatFileTimeStampStaff() {
        return groupDatFileTimeStampStaff;
    }

    public List<StaffEnrollmentTable> getStaffEnrollmentTable() {
        return staffEnrollmentTable;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setFaceImageObject(String faceImageObject) {
        this.faceImageObject = faceImageObject;
    }

    public void setGeoLocationThresholdStaff(String geoLocationThresholdStaff) {
        this.geoLocationThresholdStaff = geoLocationThresholdStaff;
    }

    public void setGroupDatFileStaff(String groupDatFileStaff) {
        this.groupDatFileStaff = groupDatFileStaff;
    }

    public void setGroupDatFileTimeStampStaff(long groupDatFileTimeStampStaff) {
        this.groupDatFileTimeStampStaff = groupDatFileTimeStampStaff;
    }

    public void setStaffEnrollmentTable(List<StaffEnrollmentTable> staffEnrollmentTable) {
        this.staffEnrollmentTable = staffEnrollmentTable;
    }


}
