/*
 * Checks each permission with ContextCompat and answers at once when none is missing or when the
 * context is not a ComponentActivity. Otherwise it registers a one-off launcher under a unique key
 * and launches it with only the missing permissions. The launcher's result lambda unregisters
 * itself, then sorts those permissions into granted and denied and calls the callback exactly
 * once.
 */
package com.calralio.riims.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and reports to a {@link PermissionCallback}. Permissions already
 * held are reported at once; the others are requested through the activity's result registry,
 * which delivers the user's answer here, so screens need not forward onRequestPermissionsResult.
 */
public final class PermissionHelper {
    /**
     * Gives each registration its own key, so two requests open at once on one activity do not
     * replace each other's launcher.
     */
    private static final AtomicInteger requests = new AtomicInteger();

    private PermissionHelper() {
    }

    /**
     * @param rationale no screen passes one (null), and none is shown
     * @param options   no screen passes any (null)
     */
    public static void check(Context context, String[] permissions, String rationale, Object options, PermissionCallback callback) {
        // Holds only the permissions not yet held; with an empty input array it stays empty, and
        // onGranted runs at once.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            // Only an activity can ask the user.
            callback.onDenied(context, missing);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        // A one-element array lets the lambda reach the launcher that register returns, because a
        // lambda cannot refer to a local that is still being assigned.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry with a key, and no lifecycle owner, avoids the rule that
        // activity-owned launchers be registered before the activity starts.
        launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper#" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistering first releases the key and the lambda even if the callback
                    // below throws.
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        // A permission absent from the result map counts as denied, because
                        // Boolean.TRUE.equals(null) is false.
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        callback.onGranted();
                    } else {
                        callback.onDenied(activity, denied);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
