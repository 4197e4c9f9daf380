package com.calralio.riims.models.superadmin;

import i8.a_2;
import i8.c_2;

/**
 * School profile details as read from JSON. Every field is a nullable string, and one that is
 * absent from the response stays null instead of becoming empty text.
 */
public class SchoolProfileModel {
    @a_2
    @c_2("contact_email")
    private String contactEmail;
    @a_2
    @c_2("district_name")
    private String districtName;
    @a_2
    @c_2("mandal_name")
    private String mandalName;
    @a_2
    @c_2("school_address")
    private String schoolAddress;
    /**
     * The mobile number is kept as a string, which keeps leading zeros and any formatting
     * characters that a numeric type would drop.
     */
    @a_2
    @c_2("school_mbl_num")
    private String schoolMblNum;
    @a_2
    @c_2("school_name")
    private String schoolName;
    /**
     * The JSON key is "school_principal_name"; changing the annotation string, not the field name,
     * is what alters the mapping.
     */
    @a_2
    @c_2("school_principal_name")
    private String schoolPrincipalName;
    /**
     * The registration number is also a string, so it is compared as text; "007" and "7" are
     * different values.
     */
    @a_2
    @c_2("school_regd_number")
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
