/*
 * Holds one staff member's enrollment record: identity, school and region ids, attendance times,
 * image and dat payloads as strings, sync and verification flags, spare columns and a location.
 * Every method reads or writes exactly one field with no validation, defaulting or conversion, so
 * each value is what the caller last set. Primitive fields start at 0, 0.0 or false and can never
 * be null, while String fields start as null. Serializable lets the record travel whole through
 * Java object serialization, and StaffListDatModel carries lists of it.
 */
package com.calralio.riims.roomDB.staff_db;

import java.io.Serializable;

/**
 * There are no Gson annotations here, so under Gson's default naming each JSON key must match the
 * field name exactly, including case, as in is_Local_enrolled.
 */
public class StaffEnrollmentTable implements Serializable {

        /**
         * This key is a primitive int, so an unset record reads 0 rather than null, and code that
         * looks for a missing id has to compare with 0.
         */
        int staffId;

        /**
         * This is held as a long, while StudentAttendanceListTable keeps enrollmentNo as an int.
         * Copying a value from here to there needs a narrowing cast, which changes any value above
         * Integer.MAX_VALUE.
         */
        long enrollmentNo;

        String base64ImageString;

        String gender;

        String staffrollnumber;

        /**
         * Presence is kept as a String, not a boolean, and no method here limits the allowed text,
         * so callers must agree on the values. The same holds for is_enrolled, is_Local_enrolled
         * and status.
         */
        String is_present;

        String in_time;

        /**
         * This field is stored beside in_time and out_time as an independent String, and nothing
         * here keeps the three consistent.
         */
        String io_time;

        String out_time;

        /**
         * This String identifier is separate from the long uuid declared further down, and setting
         * one never changes the other.
         */
        String staff_uuid;

        String name;



        String photoId;

        String face_image_object;

    String local_image_path;

    String enrolled_date;



    String user_id;
    /**
     * This is an int rather than a boolean, so any value is accepted, and nothing limits it to 0
     * or 1.
     */
    int isPeer;
    String image;
    String udise_id;
    String cluster_name;
    String district_name;
    String school_name;
    String last_login_time;
    String is_enrolled;
    String is_Local_enrolled;
    String datfile;
    String face_dat_object;
    String status;
    int school_id;
    int block_id;
    int district_id;
    String staff_name;
    String staff_code;
    /**
     * This flag starts false on a new instance, and setSynced is the only method that changes it.
     * is_aadhar_verified likewise stays false until its setter runs.
     */
    boolean synced;
    boolean is_aadhar_verified;
    String aadharNo;

    /**
     * These are five generic String slots with no fixed meaning in this class. Each has its own
     * getter and setter and starts as null.
     */
    String column1;
    String column2;
    String column3;


    String column4;
    String column5;

    String camera_config;

    String token_generated_time;

    String local_dat_path;
    /**
     * Latitude and longitude are doubles that read 0.0 until set, which is the same as a real
     * reading at 0 degrees. PeriodTable and StudentAttendanceTransactionTable keep coordinates as
     * Strings, so moving values between them needs parsing or formatting.
     */
    double latitude;
    double longitude;


    public String getUser_id() {
        return user_id;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public String getBase64ImageString() {
        return base64ImageString;
    }

    public int getIsPeer() {
        return isPeer;
    }

    public String getImage() {
        return image;
    }

    public int getBlock_id() {
        return block_id;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public String getUdise_id() {
        return udise_id;
    }

    /**
     * This getter adds the is prefix to a field whose name already starts with is_, which gives
     * the doubled name. It returns false until setIs_aadhar_verified(true) is called.
     */
    public boolean isIs_aadhar_verified() {
        return is_aadhar_verified;
    }

    public String getCluster_name() {
        return cluster_name;
    }

    public String getDistrict_name() {
        return district_name;
    }


    public String getSchool_name() {
        return school_name;
    }




    public String getLast_login_time() {
        return last_login_time;
    }

    public String getIs_enrolled() {
        return is_enrolled;
    }

    public String getIs_Local_enrolled() {
        return is_Local_enrolled;
    }

    public String getDatfile() {
        return datfile;
    }

    public String getFace_dat_object() {
        return face_dat_object;
    }

    public String getStatus() {
        return status;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_code() {
        return staff_code;
    }

    public boolean isSynced() {
        return synced;
    }

    public String getColumn1() {
        return column1;
    }

    public String getColumn5() {
        return column5;
    }

    public String getCamera_config() {
        return camera_config;
    }

    public String getToken_generated_time() {
        return token_generated_time;
    }

    public String getLocal_image_path() {
        return local_image_path;
    }

    public String getEnrolled_date() {
        return enrolled_date;
    }

    public String getColumn2() {
        return column2;
    }

    public String getColumn3() {
        return column3;
    }

    public String getColumn4() {
        return column4;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLocal_dat_path() {
        return local_dat_path;
    }

    public int getStaffId() {
        return staffId;
    }

    public String getIs_present() {
        return is_present;
    }

    public String getIn_time() {
        return in_time;
    }

    public String getIo_time() {
        return io_time;
    }

    public String getOut_time() {
        return out_time;
    }

    public String getStaffrollnumber() {
        return staffrollnumber;
    }

    public String getStaff_uuid() {
        return staff_uuid;
    }

    public String getName() {
        return name;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getFace_image_object() {
        return face_image_object;
    }


    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setIs_present(String is_present) {
        this.is_present = is_present;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public void setIo_time(String io_time) {
        this.io_time = io_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public void setStaffrollnumber(String staffrollnumber) {
        this.staffrollnumber = staffrollnumber;
    }

    public void setStaff_uuid(String staff_uuid) {
        this.staff_uuid = staff_uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setFace_image_object(String face_image_object) {
        this.face_image_object = face_image_object;
    }

    public long getEnrollmentNo() {
        return enrollmentNo;
    }

    public void setEnrollmentNo(long enrollmentNo) {
        this.enrollmentNo = enrollmentNo;
    }

    public String getGender() {
        return gender;
    }

    /**
     * This returns the long uuid field declared below these methods. It is distinct from the
     * String staff_uuid.
     */
    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    /**
     * The field is declared after the methods that use it, which Java allows because field order
     * does not limit access from methods. It reads 0 until setUuid runs.
     */
    long uuid;



    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setBase64ImageString(String base64ImageString) {
        this.base64ImageString = base64ImageString;
    }

    public void setIsPeer(int isPeer) {
        this.isPeer = isPeer;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBlock_id(int block_id) {
        this.block_id = block_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setUdise_id(String udise_id) {
        this.udise_id = udise_id;
    }

    public void setIs_aadhar_verified(boolean is_aadhar_verified) {
        this.is_aadhar_verified = is_aadhar_verified;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCluster_name(String cluster_name) {
        this.cluster_name = cluster_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setIs_enrolled(String is_enrolled) {
        this.is_enrolled = is_enrolled;
    }

    public void setIs_Local_enrolled(String is_Local_enrolled) {
        this.is_Local_enrolled = is_Local_enrolled;
    }

    public void setDatfile(String datfile) {
        this.datfile = datfile;
    }

    public void setFace_dat_object(String face_dat_object) {
        this.face_dat_object = face_dat_object;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public void setStaff_code(String staff_code) {
        this.staff_code = staff_code;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public void setCamera_config(String camera_config) {
        this.camera_config = camera_config;
    }

    public void setToken_generated_time(String token_generated_time) {
        this.token_generated_time = token_generated_time;
    }

    public void setLocal_image_path(String local_image_path) {
        this.local_image_path = local_image_path;
    }

    public void setEnrolled_date(String enrolled_date) {
        this.enrolled_date = enrolled_date;
    }

    public void setColumn2(String column2) {
        this.column2 = column2;
    }

    public void setColumn3(String column3) {
        this.column3 = column3;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLocal_dat_path(String local_dat_path) {
        this.local_dat_path = local_dat_path;
    }

}
