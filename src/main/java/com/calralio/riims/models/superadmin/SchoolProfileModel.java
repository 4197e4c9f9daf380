/*
 * Carries a school's profile as eight string fields that Gson fills from keys such as school_name
 * and district_name, read back through getters. Each setter replaces one field with no validation,
 * so values like an email or phone number are stored exactly as given, including null or empty
 * text.
 */
package com.calralio.riims.models.superadmin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolProfileModel {
    /**
     * No format check runs on the email, so a malformed address is stored unchanged.
     */
    @Expose
    @SerializedName("contact_email")
    private String contactEmail;
    @Expose
    @SerializedName("district_name")
    private String districtName;
    @Expose
    @SerializedName("mandal_name")
    private String mandalName;
    @Expose
    @SerializedName("school_address")
    private String schoolAddress;
    /**
     * When sent as a JSON string, the phone number keeps any leading zeros or plus sign. When sent
     * as a JSON number, only its numeric literal text is kept.
     */
    @Expose
    @SerializedName("school_mbl_num")
    private String schoolMblNum;
    @Expose
    @SerializedName("school_name")
    private String schoolName;
    @Expose
    @SerializedName("school_principal_name")
    private String schoolPrincipalName;
    /**
     * The registration number is also text, so values with letters or separators parse without
     * error.
     */
    @Expose
    @SerializedName("school_regd_number")
    private String schoolRegdNumber;

    public String getContactEmail() {
        return contactEmail;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getMandalName() {
        return mandalName;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public String getSchoolMblNum() {
        return schoolMblNum;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolPrincipalName() {
        return schoolPrincipalName;
    }

    public String getSchoolRegdNumber() {
        return schoolRegdNumber;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setMandalName(String mandalName) {
        this.mandalName = mandalName;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public void setSchoolMblNum(String schoolMblNum) {
        this.schoolMblNum = schoolMblNum;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolPrincipalName(String schoolPrincipalName) {
        this.schoolPrincipalName = schoolPrincipalName;
    }

    public void setSchoolRegdNumber(String schoolRegdNumber) {
        this.schoolRegdNumber = schoolRegdNumber;
    }
}
