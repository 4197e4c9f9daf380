/*
 * Carries the credentials as a Gson request body: callers fill both fields through the setters,
 * and Gson writes them under the keys "username" and "password".
 */
package com.calralio.riims.inspection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of the login request: the user name and password typed on the login screen.
 */
public class Login {
    /**
     * Under Gson's default settings, a field still null is left out of the JSON.
     */
    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("password")
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
