/*
 * The dialog pre-selects the stored camera and saves a new choice the moment it is tapped, then
 * closes; Cancel closes it with the preference unchanged.
 */
package com.calralio.riims.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Lets the user pick the front or back camera for the face screens; the choice is stored in
 * CAM_CONFIG ("front" or "back"), the value Settings_Activity writes and the camera views read.
 */
public class CameraSwitcher {
    private final Activity activity;
    private final MySharedPreference preferences;

    public CameraSwitcher(Activity activity) {
        this.activity = activity;
        this.preferences = new MySharedPreference(activity);
    }

    public void cameraSwitchDialog() {
        final String[] cameras = {"Front Camera", "Back Camera"};
        // Only a stored "front" (any case) checks the first item; "back", an unset value or
        // anything else checks Back Camera.
        int checked = preferences.getPref("CAM_CONFIG").equalsIgnoreCase("front") ? 0 : 1;
        new AlertDialog.Builder(activity)
                .setTitle("Select Camera")
                .setSingleChoiceItems(cameras, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 maps to "front" and 1 to "back", the same order as the cameras
                        // array.
                        preferences.setPref("CAM_CONFIG", which == 0 ? "front" : "back");
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
