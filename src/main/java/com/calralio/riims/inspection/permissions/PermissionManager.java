/*
 * A single shared instance, rebound to whichever Activity last called getInstance, receives
 * permission-request results. For request code 54626 it branches on whether the first result is
 * granted or denied and, when denied, on whether the bound activity should show a rationale.
 */
package com.calralio.riims.inspection.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionManager extends Activity {

    /**
     * Created eagerly at class load through the private constructor; each getInstance call
     * overwrites activity, so the instance refers only to the most recent caller and keeps that
     * reference alive.
     */
    private static PermissionManager instance = new PermissionManager();
    private Activity activity;
    private String permission;

    private PermissionManager() {
    }

    public static PermissionManager getInstance(Activity activity) {
        instance.setActivity(activity);
        return instance;
    }


    private void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry of grantResults is examined; other request codes and an empty
        // result array, as on a cancelled request, fall through with no action.
        if (requestCode == 54626) {
            // every handled result ends in a NullPointerException
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                throw null;
            }
            else if (grantResults.length > 0 &&
                 grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // The rationale question goes to the bound activity, not to this instance, using
                // the stored permission string.
                if (activity.shouldShowRequestPermissionRationale(this.permission)) {
                    throw null;
                } else {
                    throw null;
                }
            }
        }
    }

}
