/*
 * Runs the face-recognition attendance capture screen for one class section. onCreate sets up the
 * section's paths and the face SDK; each onResume (when automatic time is enabled) checks
 * permissions, optionally confirms the device is inside the stored geofence radius, and then
 * builds the camera views through openCamera. openCamera wraps a Luxand tracker, loaded from the
 * section's .dat file, in a TrackerView and FaceOverlayView, and adds a bottom menu with Verify,
 * flash and clear buttons. Recognized entries sit in the public static attendanceList and
 * similarList, which Verify copies into an intent for the next screen. onPause stops the tracker
 * and may save its memory back to the same file; onDestroy frees it.
 */
package com.calralio.riims.faceverification;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.luxand.FSDK;
import es.dmoral.toasty.Toasty;
import app.storage.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FaceRecognitionBlinkIdentify extends BaseActivity implements View.OnClickListener, GetUpdatedLocationListener {
    /**
     * Scaled display density, written in onCreate and held statically.
     */
    public static float density = 1;
    /**
     * Folder for the section's tracker memory file, relative to the app's data directory; onCreate
     * builds it from CLASS_SECTION_ID.
     */
    public static String downloadDir = "";

    public static String studentDir = "";
    public static MySharedPreference prefs;
    public static Activity activity;
    public static Handler handler;
    public static Runnable pendingRunnable;
    /**
     * Enrolled students for the section, taken from StudentAttendanceListActivity in onCreate; an
     * empty or null list closes the screen.
     */
    public static List<StudentEnrollmentTable> enrollments = new ArrayList<StudentEnrollmentTable>();
    private FaceOverlayView preview;
    private TrackerView tracker;
    /**
     * Public static flags; this class declares them but never reads or writes them.
     */
    public static boolean cameraStarted = false;
    public static boolean cameraReady = false;
    /* Head view */
    private FrameLayout rootLayout;

    /**
     * Read in onResume, where true makes it return before checking permissions.
     */
    private boolean loading = false;

    /**
     * Asks the tracker to stop, then waits in 10 ms steps, at most 100 times (about one second).
     * The loop leaves early as soon as stopAcknowledged is non-zero.
     */
    private void stopTracker() {
        if (tracker != null) {
            tracker.stopRequested = 1;
            for (int i = 0; i < 100; ++i) {
                if (tracker.stopAcknowledged == 0) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                    }
                } else break;
            }
        }
    }
    /**
     * Set in onCreate to "<CLASS_SECTION_ID>.dat"; openCamera loads tracker memory from this name
     * and onPause saves to it.
     */
    private String trackerFileName = "";

    /**
     * Continues only once camera and both location permissions are granted; a denial closes the
     * activity.
     */
    private void checkPermissionsAndLocate() {
        PermissionHelper.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                null,
                null, new PermissionCallback() {
                    @Override
                    public void onDenied(Context ctx, ArrayList<String> deniedPermissions) {
                        super.onDenied(ctx, deniedPermissions);
                        finish();
                    }

                    @Override
                    public void onGranted() {
                        // A location check is needed only when geofencing is on and either no fix
                        // has passed yet or the last pass is at least GEOTHRESHOLDTIME minutes
                        // old; e.g. with the default of 60, a pass 30 minutes ago skips straight
                        // to the camera.
                        if (prefs.getPrefBoolean("ISGEOENBLED") && (prefs.getPrefLong("GEOSUCCESSTIMESTAMP") == 0 || getMinutesDifference(prefs.getPrefLong("GEOSUCCESSTIMESTAMP"), System.currentTimeMillis()) >= prefs.getPrefLong("GEOTHRESHOLDTIME"))) {
                            if (!isGpsEnabled(FaceRecognitionBlinkIdentify.this)) {
                                // With GPS off, the user is sent to the location settings screen;
                                // on return, onResume runs this check again.
                                Intent myIntent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(myIntent);
                            } else {
                                ProgressBarDialog.showLoadingDialog(FaceRecognitionBlinkIdentify.this);
                                // The loading dialog stays up until getUpdatedLocation receives
                                // the fix and cancels it.
                                new LocationUpdate(FaceRecognitionBlinkIdentify.this, FaceRecognitionBlinkIdentify.this, true);
                            }
                        } else {
                            launchCamera(FaceRecognitionBlinkIdentify.this);
                        }
                    }
                });
    }

    /**
     * Builds one parameter string for the tracker, taking the match threshold and internal resize
     * width from preferences; the other values are fixed.
     */
    private void configureTracker() {
        int[] errpos = new int[1];
        FSDK.SetTrackerMultipleParameters(tracker.tracker,
                "RecognizeFaces=true;DetectFacialFeatures=true;ContinuousVideoFeed=true;" +
                        "RecognitionPrecision=1;Threshold=" + prefs.getPref("THRESHOLD1") + ";Threshold2=0.9995;ThresholdFeed=0.97;" +
                        "MemoryLimit=1000;HandleArbitraryRotations=true;DetermineFaceRotationAngle=true;" +
                        "InternalResizeWidth=" + prefs.getPref("RESIZE_WIDTH") + ";FaceDetectionThreshold=3;DetectGender=false;DetectExpression=true;KeepFaceImages=false", errpos);
        // A non-zero errpos marks a parameter the SDK rejected, and the error dialog then kills
        // the process.
        if (errpos[0] != 0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }
    }

    /**
     * Clears both stop flags so a tracker halted by stopTracker in onPause can run again after
     * resume.
     */
    private void resetTracker() {
        if (tracker != null) {
            tracker.stopAcknowledged = 0;
            tracker.stopRequested = 0;
        }
    }

    private void openCamera() {
        // The camera views and tracker are created once; a resume keeps using them.
        if (tracker != null)
            return;
        ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Total device memory in MiB, passed to the TrackerView; e.g. 4294967296 bytes / 1048576 =
        // 4096.
        long total_memory = memoryInfo.totalMem / (1024 * 1024);

        View itself = new View(this);
        itself.setBackgroundColor(Color.BLACK);

        // create tracker
        tracker = new TrackerView(this, total_memory);

        // initialize the view that displays what the camera sees to the user
        preview = new FaceOverlayView(this, tracker);

        tracker.tracker = new FSDK.HTracker();

        // load previously saved tracker state from file
        File trackerFile = new File(new File(this.getApplicationInfo().dataDir, downloadDir), trackerFileName);
        // The tracker file sits at dataDir/downloadDir/trackerFileName, the same path onPause
        // saves to.
        if (FSDK.LoadTrackerMemoryFromFile(tracker.tracker, trackerFile.getPath()) != FSDK.FSDKE_OK) {
            // the saved tracker memory is required, so this is treated as fatal
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }

        configureTracker();
        // A new ColorDrawable has color 0, so the window background becomes transparent behind the
        // camera views.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        rootLayout.setVisibility(View.VISIBLE);
        // Content views stack in the order added: black backing view, camera preview, tracker,
        // then the bottom menu added last on top.
        this.addContentView(itself, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        this.addContentView(preview, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        this.addContentView(tracker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View childLayout = inflater.inflate(R.layout.bottom_menu_staff, null);

        //BUTTON
        submitView = childLayout.findViewById(R.id.submit);
        flashButton = childLayout.findViewById(R.id.flash);
        // Verify button; its click goes through onClick to submitAttendance.
        submitView.setText("Verify");
        submitView.setEnabled(true);
        submitView.setOnClickListener(this);
        childLayout.findViewById(R.id.clearButton);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraManager cam = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                // flashOn and the icon change before the torch call, so they change even if
                // setTorchMode throws; the torch is always set on the first id in the camera list.
                if (!flashOn) {
                    flashOn = true;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_on));
                    try {
                        String id = cam.getCameraIdList()[0];
                        cam.setTorchMode(id, true);

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    flashOn = false;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_off));
                    try {
                        String id = cam.getCameraIdList()[0];
                        cam.setTorchMode(id, false);

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        childLayout.findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear button empties both shared lists and closes without submitting
                // anything.
                attendanceList.clear();
                similarList.clear();
                finish();
            }
        });
        this.addContentView(childLayout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
    }

    TextView submitView;
    ImageView flashButton;
    /**
     * Public static lists shared across classes; this activity only reads, copies and clears them,
     * and clears both on start, back and clear.
     */
    public static List<StudentAttendanceTransactionTable> attendanceList = new ArrayList<>();
    public static List<StudentAttendanceTransactionTable> similarList = new ArrayList<>();

    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid()); // kill application
                    }
                }).show();
    }


    /**
     * Passed on as TIME_TAKEN in submitAttendance; this class only reads it.
     */
    public static int timeTaken = 0;

    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog dialogs, boolean isMock) {
        ProgressBarDialog.cancelLoading();
        if (isMock) {
            showMockLocationDialog(FaceRecognitionBlinkIdentify.this);
        } else {
            if (prefs.getPrefBoolean("ISGEOENBLED")) {
                // locationA is the stored school location; when LATITUDE or LONGITUDE is empty it
                // keeps the default coordinates of a new Location.
                Location locationA = new Location("locationA");
                this.latitude = latitude;
                this.longitude = longitude;
                if (prefs.getPref("LATITUDE") != null && !prefs.getPref("LATITUDE").isEmpty() && !prefs.getPref("LONGITUDE").isEmpty() && prefs.getPref("LONGITUDE") != null) {
                    locationA.setLatitude(Double.valueOf(prefs.getPref("LATITUDE")));
                    locationA.setLongitude(Double.valueOf(prefs.getPref("LONGITUDE")));
                }
                Location locationB = new Location("locationB");
                locationB.setLatitude(Double.parseDouble(String.valueOf(latitude)));
                locationB.setLongitude(Double.parseDouble(String.valueOf(longitude)));
                // Straight-line distance in meters between the stored school point and the current
                // fix.
                distance = locationA.distanceTo(locationB);

                // GEOTAGGING is the allowed radius in meters; e.g. with "100", 85.3 m passes,
                // records the timestamp and coordinates, then opens the camera, while 140.7 m
                // shows the dialog with "140 meters" because of the int cast.
                if (distance <= Integer.parseInt(prefs.getPref("GEOTAGGING"))) {
                    // This timestamp lets the check in checkPermissionsAndLocate skip location for
                    // the next GEOTHRESHOLDTIME minutes.
                    prefs.setPrefLong("GEOSUCCESSTIMESTAMP", System.currentTimeMillis());
                    prefs.setPref("UPDATEDLATITUDE", String.valueOf(this.latitude));
                    prefs.setPref("UPDATEDLONGITUDE", String.valueOf(this.longitude));
                    openCamera();
                } else {
                    Dialog distanceDialog = new Dialog(FaceRecognitionBlinkIdentify.this);
                    distanceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    distanceDialog.setContentView(R.layout.distance_dialogue);
                    Button ok = distanceDialog.findViewById(R.id.btn_ok);
                    Button cancel = distanceDialog.findViewById(R.id.btn_cancel);
                    TextView tv_secretariat_location = distanceDialog.findViewById(R.id.tv_secretariat_location);
                    TextView tv_current_location = distanceDialog.findViewById(R.id.tv_current_location);
                    TextView tv_distance = distanceDialog.findViewById(R.id.tv_distance);
                    // Only OK is shown, and it closes the activity, so being out of range ends the
                    // session.
                    cancel.setVisibility(View.GONE);
                    tv_secretariat_location.setText("School Location: " + locationA.getLatitude() + "," + locationA.getLongitude());
                    tv_current_location.setText("Current Location: " + latitude + "," + longitude);
                    tv_distance.setText("Distance Diff: " + (int) distance + " meters");
                    ok.setText(R.string.OK);
                    ok.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            distanceDialog.dismiss();
                            distanceDialog.cancel();
                            finish();
                        }
                    });
                    // Touching outside does not close the dialog, and the key listener below
                    // swallows Back, so OK is the only way out.
                    distanceDialog.setCanceledOnTouchOutside(false);
                    try {
                        distanceDialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                    distanceDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                return true;
                            }
                            return false;
                        }
                    });
                }
            } else {
                // Geofencing is off: the camera opens without a distance check, and any exception
                // from openCamera is swallowed.
                try {
                    ProgressBarDialog.cancelLoading();
                    openCamera();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int indexPosition, Dialog dialogsTwins, boolean mock_location) {

    }

    /**
     * Hands captured attendance to the next screen: similar faces first if any were flagged,
     * otherwise straight to VerifyRandomUserActivity.
     */
    public void submitAttendance() {
        // The intent carries this copy, so clearing the shared list before startActivity does not
        // empty the data being sent.
        ArrayList<StudentAttendanceTransactionTable> finalAtttendanceList = new ArrayList<>();
        finalAtttendanceList.clear();
        finalAtttendanceList.addAll(attendanceList);
        if (attendanceList.size() > 0) {
            // Disabled to block a second submit while the next screen starts.
            submitView.setEnabled(false);
            if (handler != null) {
                // Cancels any scheduled work on the shared handler so it cannot run after
                // submission.
                handler.removeCallbacks(pendingRunnable);
            }
            if (pendingRunnable != null) {
                pendingRunnable = null;
            }
            if (similarList.size() > 0) {
                ArrayList<StudentAttendanceTransactionTable> finalSimilarList = new ArrayList<>();
                finalSimilarList.clear();
                finalSimilarList.addAll(similarList);
                Intent intent = new Intent(FaceRecognitionBlinkIdentify.this, FaceRecognitionBlinkSimilarFaces.class);
                intent.putExtra("Attendence_list", finalAtttendanceList);
                intent.putExtra("Similar_list", finalSimilarList);
                intent.putExtra("TIME_TAKEN", timeTaken);
                // With GEOFENCEENABLED the stored fix is sent as Strings; otherwise the doubles
                // from the last getUpdatedLocation are sent.
                if (prefs.getPrefBoolean("GEOFENCEENABLED")) {
                    intent.putExtra("LATITUDE", prefs.getPref("UPDATEDLATITUDE"));
                    intent.putExtra("LONGITUDE", prefs.getPref("UPDATEDLONGITUDE"));
                } else {
                    intent.putExtra("LATITUDE", latitude);
                    intent.putExtra("LONGITUDE", longitude);
                }

                attendanceList.clear();
                similarList.clear();
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(FaceRecognitionBlinkIdentify.this, VerifyRandomUserActivity.class);
                intent.putExtra("Attendence_list", finalAtttendanceList);
                intent.putExtra("TIME_TAKEN", timeTaken);
                if (prefs.getPrefBoolean("GEOFENCEENABLED")) {
                    intent.putExtra("LATITUDE", prefs.getPref("UPDATEDLATITUDE"));
                    intent.putExtra("LONGITUDE", prefs.getPref("UPDATEDLONGITUDE"));
                } else {
                    intent.putExtra("LATITUDE", latitude);
                    intent.putExtra("LONGITUDE", longitude);
                }

                attendanceList.clear();
                // Resets the shared verification counters before the verification screen starts.
                FaceRecognitionBlinkVerify.verifyCount = 0;
                FaceRecognitionBlinkVerify.allVerified = false;
                startActivity(intent);
                finish();
            }
        } else {
            Toasty.info(FaceRecognitionBlinkIdentify.this, "Please capture attendance of atleast one person.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing the static lists keeps entries from leaking into the next session; finish is
        // called directly without the superclass handler.
        attendanceList.clear();
        similarList.clear();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) submitAttendance();
    }

    double latitude, longitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // downloadDir, studentDir and trackerFileName must be set here before openCamera or
        // onPause use them.
        density = getResources().getDisplayMetrics().scaledDensity;
        activity = this;
        prefs = new MySharedPreference(getApplicationContext());
        downloadDir = AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID");
        studentDir = AppUtils.imagesPath + "/STUDENT/" + prefs.getPref("CLASS_SECTION_ID");
        trackerFileName = prefs.getPref("CLASS_SECTION_ID") + ".dat";
        // Default geofence reuse window of 60 minutes when none is stored.
        if (prefs.getPrefLong("GEOTHRESHOLDTIME") == null) {
            prefs.setPrefLong("GEOTHRESHOLDTIME", 1 * 60L);
        }

        // With a non-zero stored value, the error dialog is shown and SDK initialization and all
        // layout setup are skipped.
        if (prefs.getPrefInt("LUXANDLIVENESSREGKEY")!=0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        } else {
            // initialize FaceSDK library (important to do this before using the SDK)
            FSDK.Initialize();

            // Make this application full screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // requestWindowFeature has to come before setContentView below, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            rootLayout = new FrameLayout(this);
            LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT);
            rootLayout.setLayoutParams(params);
            setContentView(rootLayout);
            enrollments = StudentAttendanceListActivity.allEnrolledStudents;
            // finish() does not return, so the rest of onCreate still runs before the activity
            // closes.
            if (enrollments == null || enrollments.size() == 0) finish();
            attendanceList.clear();
            similarList.clear();
            LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            // The hint text is shown only with geofencing on; the camera views later added over
            // the root layout cover it.
            if (prefs.getPrefBoolean("ISGEOENBLED")) {
                statusText = new TextView(this);
                statusText.setLayoutParams(lp);

                statusText.setTextAppearance(this, android.R.style.TextAppearance_Large);
                statusText.setGravity(Gravity.CENTER);
                statusText.setText(getResources().getString(R.string.fetching_location_hint));

                rootLayout.addView(statusText);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (tracker != null) {
            // Stops the tracker first so its memory is not being changed while it is written.
            stopTracker();

            // save tracker state to a file for later use
            File trackerFile = new File(new File(this.getApplicationInfo().dataDir, downloadDir), trackerFileName);
            // Learned faces are kept only when the LEARNING preference equals "true"
            // (case-insensitive); otherwise the next launch reloads the file unchanged.
            if (prefs.getPref("LEARNING").equalsIgnoreCase("true")) {
                FSDK.SaveTrackerMemoryToFile(tracker.tracker, trackerFile.getPath());
            }
        }

    }


    boolean flashOn = false;

    @Override
    public void onDestroy() {
        // Stops processing before freeing the native tracker handle.
        if (tracker != null && tracker.tracker != null) {
            stopTracker();
            FSDK.FreeTracker(tracker.tracker);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity starts or resumes, we ask the
        // user for the camera permission

        if (isAutoTimeEnabled(FaceRecognitionBlinkIdentify.this)) {
            if (loading) {
                // wait for loadingdialog
                return;
            } else {
                resetTracker();
                checkPermissionsAndLocate();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if ((started) && (tracker == null)) {
            started = false;
        }
    }

    private boolean started = false;

    private static void launchCamera(FaceRecognitionBlinkIdentify activity) {
        activity.openCamera();
    }

    TextView statusText;
    float distance;

}
