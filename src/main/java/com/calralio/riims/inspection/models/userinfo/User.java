/*
 * Wraps a single UserInfo; getUserinfo returns null until setUserinfo has been called.
 */
package com.calralio.riims.inspection.models.userinfo;

/**
 * Holds the signed-in user's details as the dashboard stores them.
 */
public class User {
    private UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }
}
