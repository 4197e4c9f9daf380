/*
 * Turns one OtpModel into a JSON string and back, using a new Gson on each call; a null argument
 * in either direction returns null without reaching Gson.
 */
package com.calralio.riims.models.signUp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public class OtpTypeObjectConverter implements Serializable {
    public String fromOptionValuesList(OtpModel otpModel) {
        if (otpModel == null) {
            return null;
        }
        return new Gson().toJson(otpModel, new TypeToken<OtpModel>() {
        }.getType());
    }

    public OtpModel toOptionValuesList(String json) {
        if (json == null) {
            return null;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException here rather than return null.
        return (OtpModel) new Gson().fromJson(json, new TypeToken<OtpModel>() {
        }.getType());
    }
}
