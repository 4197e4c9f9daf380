/*
 * Plain bean with one getter and setter per field; no method checks or converts a value, so null
 * strings and a null login flag pass through unchanged.
 */
package com.calralio.riims.inspection.models.userinfo;

/**
 * The signed-in user of the inspection module, one row of the UserInfo table (key userId).
 */
public class UserInfo {
    String username;
    /**
     * Stored exactly as given; this class does nothing else with it.
     */
    String password;
    /**
     * Boxed Boolean, stored as NULL, 0 or 1; the bean name drops the "is" prefix.
     */
    Boolean isLoggedIn;
    /**
     * A primitive long, so an unset id reads as 0, not null.
     */
    long userId;
    String accessToken;
    String displayName;
    String dise_code;
    String roleName;
    /**
     * Also primitive, so it defaults to 0 when never set.
     */
    int roleId;
    /**
     * Kept as text; no date format is enforced here.
     */
    String lastLoginTime;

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

    /**
     * Returns the boxed value as it is; a caller that unboxes it into a boolean gets a
     * NullPointerException while it is still null.
     */
    public Boolean getLoggedIn() {
        return isLoggedIn;
    }

    public void setLoggedIn(Boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDise_code() {
        return dise_code;
    }

    public void setDise_code(String dise_code) {
        this.dise_code = dise_code;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }
}
