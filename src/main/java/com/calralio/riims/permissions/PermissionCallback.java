/*
 * Abstract receiver for a permission check: subclasses must implement onGranted, while onDenied is
 * optional and has an empty default body.
 */
package com.calralio.riims.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Receives the outcome of {@link PermissionHelper#check}: onGranted when every permission asked
 * for is held, else onDenied with the ones that are not.
 */
public abstract class PermissionCallback {
    /**
     * PermissionHelper calls this at most once per check, and passes no list of the granted
     * permissions.
     */
    public abstract void onGranted();

    /** Does nothing more by default; screens override it to react to the refusal. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
