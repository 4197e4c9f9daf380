/*
 * Carries the OTP payload that Gson reads from the "data" object of OtpMasterModel, and that
 * OtpTypeObjectConverter turns to and from a JSON string. None of these fields has @Expose, so a
 * Gson set to handle only exposed fields would skip them all.
 */
package com.calralio.riims.models.signUp;

import com.google.gson.annotations.SerializedName;

public class OtpModel {

    @SerializedName("OTP")
    String OTP;
    /**
     * audit_id and sno are ints, so a missing key reads as 0, while district_id and role_id are
     * strings and read as null.
     */
    @SerializedName("audit_id")
    int audit_id;
    @SerializedName("district_id")
    String district_id;
    @SerializedName("role_id")
    String role_id;
    @SerializedName("sno")
    int sno;

    public OtpModel() {
    }

    public int getAudit_id() {
        return this.audit_id;
    }

    public String getDistrict_id() {
        return this.district_id;
    }

    public String getOTP() {
        return this.OTP;
    }

    public String getRole_id() {
        return this.role_id;
    }

    public int getSno() {
        return this.sno;
    }

    public void setAudit_id(int audit_id) {
        this.audit_id = audit_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setOTP(String otp) {
        this.OTP = otp;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }
}
