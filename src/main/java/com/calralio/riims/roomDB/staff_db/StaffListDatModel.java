/*
 * Maps a JSON object that holds a list of staff enrollment records, a group dat file string, that
 * file's timestamp and a face image object string. Every field is marked @Expose with a
 * SerializedName whose key differs from the Java name, so the JSON keys are list,
 * group_dat_file_timestamp, group_dat_file and face_image_object.
 */
package com.calralio.riims.roomDB.staff_db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StaffListDatModel implements Serializable {

    /**
     * This is null, not empty, when the JSON has no list key, so callers that iterate it must
     * check for null first.
     */
    @Expose
    @SerializedName("list")
    ArrayList<StaffEnrollmentTable> staffEnrollmentTables;

    /**
     * This is a long, so a missing group_dat_file_timestamp leaves it at 0.
     */
    @Expose
    @SerializedName("group_dat_file_timestamp")
    long groupDatFileTimeStampStaff;

    @Expose
    @SerializedName("group_dat_file")
    String groupDatFileStaff;


    public String getFaceImageObject() {
        return faceImageObject;
    }

    @Expose
    @SerializedName("face_image_object")
    String faceImageObject;

    public long getGroupDatFileTimeStampStaff() {
        return groupDatFileTimeStampStaff;
    }
    public String getGroupDatFileStaff() {
        return groupDatFileStaff;
    }


    public ArrayList<StaffEnrollmentTable> getStaffEnrollmentTables() {
        return staffEnrollmentTables;
    }


    public void setGroupDatFileTimeStampStaff(long groupDatFileTimeStampStaff) {
        this.groupDatFileTimeStampStaff = groupDatFileTimeStampStaff;
    }

    public void setGroupDatFileStaff(String groupDatFileStaff) {
        this.groupDatFileStaff = groupDatFileStaff;
    }


    public void setStaffEnrollmentTables(ArrayList<StaffEnrollmentTable> staffEnrollmentTables) {
        this.staffEnrollmentTables = staffEnrollmentTables;
    }

    public void setFaceImageObject(String faceImageObject) {
        this.faceImageObject = faceImageObject;
    }


}
