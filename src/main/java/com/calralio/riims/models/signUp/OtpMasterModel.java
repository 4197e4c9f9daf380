/*
 * Holds the outer JSON envelope of an OTP response for Gson: a status code, a message and the
 * OtpModel payload under "data", read back through the getters.
 */
package com.calralio.riims.models.signUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpMasterModel {

    @Expose
    @SerializedName("data")
    OtpModel otpModel;
    @Expose
    @SerializedName("message")
    String message;
    /**
     * Stays 0 when the JSON has no "status" key, since an int cannot be null.
     */
    @Expose
    @SerializedName("status")
    int status;

    public OtpMasterModel() {
    }

    public String getMessage() {
        return this.message;
    }

    public OtpModel getOtpModel() {
        return this.otpModel;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOtpModel(OtpModel otpModel) {
        this.otpModel = otpModel;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
