/*
 * Marks the signed-in student present after face recognition, with an optional geofence check
 * first. onCreate reads preferences to build the tracker data-file path and, unless the
 * NEWLIVENESSREGKEY integer is nonzero, builds a full-screen portrait layout. When automatic time
 * is on, onResume asks for camera and location permissions. Once they are granted, either a new
 * location fix is requested, which getUpdatedLocation compares with the stored school coordinates,
 * or openCamera runs at once. openCamera builds the FaceTracker overlay and CameraPreview, loads
 * and configures an FSDK tracker from the data file, and stacks the views. The tracker memory is
 * saved in onPause and freed in onDestroy.
 */
package com.calralio.riims.student.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.luxand.FSDK;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.storage.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StudentFaceAttendance extends BaseActivity implements GetUpdatedLocationListener {

    public static String TAG = "StudentFaceAttendance";
    /**
     * Set in onCreate from scaledDensity, which includes the user's font scale; static so that
     * other classes can read it.
     */
    public static float density = 1.0F;
    /**
     * Set in onCreate to the twin or regular UUID preference plus ".dat". For example, a UUID of
     * abc gives abc.dat, which is resolved under downloadDir.
     */
    public static String dataFileName = "";
    /**
     * Not assigned in this code. It is written into the transaction row through "" +, so a null
     * value becomes the text "null".
     */
    public static String attendanceId;

    /**
     * Created in onCreate and read statically by CameraPreview, so onCreate must run before any
     * camera surface is created.
     */
    public static MySharedPreference prefs;
    /**
     * Reset to 0 whenever the delayed attendance write runs.
     */
    public static int faceMatchCount;
    private CameraPreview cameraPreview;
    private FaceTracker faceTracker;
    private FrameLayout rootLayout;
    private ApplicationViewModel viewModel;
    private boolean permissionPending = false;
    /**
     * Written by CameraPreview when it finds a back-facing camera; it decides whether the back
     * camera is opened.
     */
    public static boolean hasBackCamera = false;

    public static String downloadDir = "";
    public static String studentDir = "";
    /**
     * The three static views stay null until openCamera inflates the overlay layout.
     */
    public static ProgressBar progressBar;
    public static TextView blinkText;
    public static TextView poweredText;

    /**
     * Checked and then set by the delayed write in showFaceDetectDialog, so a second run after it
     * is set skips the write. Its value at openCamera time is copied into FaceTracker.
     */
    boolean attendanceMarked = false;

    TextView geoText;
    double latitude;
    double longitude;
    /**
     * Overwritten by every location fix. They stay 0.0 when the camera opens without a fix. They
     * are passed to FaceTracker and stored in the row when geofencing is off.
     */
    double currentLatitude;
    double currentLongitude;
    float distanceMeters;
    boolean flashOn = false;
    ImageView flashButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        density = displayMetrics.scaledDensity;
        prefs = new MySharedPreference(getApplicationContext());
        // Relative path that openCamera and onPause resolve under the app's data directory. For
        // example, a CLASS_SECTION_ID of 12 gives dataFilesPath/STUDENT/DOWNLOAD/12.
        downloadDir = AppUtils.dataFilesPath + "/" + "STUDENT" + "/" + "DOWNLOAD" + "/" + prefs.getPref("CLASS_SECTION_ID");
        studentDir = AppUtils.imagesPath + "/" + "STUDENT" + "/" + prefs.getPref("CLASS_SECTION_ID");
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);

        // An IS_TWIN value of "1" selects the twin's template file; any other value selects the
        // student's own.
        if (prefs.getPref("IS_TWIN").equalsIgnoreCase("1")) {
            dataFileName = prefs.getPref("TWIN_UUID") + ".dat";
        } else {
            dataFileName = prefs.getPref("UUID") + ".dat";
        }


        // Stores the default of 60 only when no value exists yet. requestPermissions compares it
        // with getMinutesDifference, so the unit is minutes.
        if (prefs.getPrefLong("GEOTHRESHOLDTIME") == null) {
            prefs.setPrefLong("GEOTHRESHOLDTIME", 60L);
        }
        // A nonzero value stops setup with a dialog that ends the process. rootLayout stays null,
        // so onResume does nothing. configureTracker reads the same key as a boolean.
        if (prefs.getPrefInt("NEWLIVENESSREGKEY") != 0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        } else {
            // FSDK must be initialised before the tracker is created in openCamera.
            FSDK.Initialize();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Window features have to be requested before setContentView below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            rootLayout = new FrameLayout(this);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            rootLayout.setLayoutParams(layoutParams);
            setContentView(rootLayout);

            LayoutParams textLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // With geofencing on, a "fetching location" hint and a loading dialog stay up until
            // getUpdatedLocation or the permission callback cancels the dialog.
            if (prefs.getPrefBoolean("ISGEOENBLED")) {

                geoText = new TextView(this);
                geoText.setLayoutParams(textLayoutParams);
                geoText.setTextAppearance(this, android.R.style.TextAppearance_Large);
                geoText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                geoText.setText(getResources().getString(R.string.fetching_location_hint));
                rootLayout.addView(geoText);
                ProgressBarDialog.showLoadingDialog(this);
            }
        }
    }

    private void requestPermissions() {
        // Check and request required permissions
        PermissionHelper.check(
                StudentFaceAttendance.this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                },
                null,
                null,
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // A new fix is needed when geofencing is on and either no successful check
                        // is stored (0) or the last one is at least GEOTHRESHOLDTIME minutes old.
                        // With a threshold of 60, a check 45 minutes ago opens the camera
                        // directly, and one 75 minutes ago asks for location.
                        if (prefs.getPrefBoolean("ISGEOENBLED") &&
                                (prefs.getPrefLong("GEOSUCCESSTIMESTAMP") == 0 ||
                                        getMinutesDifference(prefs.getPrefLong("GEOSUCCESSTIMESTAMP"),
                                                System.currentTimeMillis()) >= prefs.getPrefLong("GEOTHRESHOLDTIME"))) {
                            // With GPS off, the settings screen opens. When the user returns,
                            // onResume runs again and faceTracker is still null, so permissions
                            // are checked again and the location is retried.
                            if (!isGpsEnabled(StudentFaceAttendance.this)) {
                                Intent viewIntent =
                                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(viewIntent);
                            } else {
                                // This activity is passed as the GetUpdatedLocationListener, whose
                                // getUpdatedLocation below receives the fix.
                                new LocationUpdate(StudentFaceAttendance.this, StudentFaceAttendance.this, null);
                            }
                        } else {
                            try {
                                // Hides the loading dialog that onCreate may have shown; any
                                // failure here is ignored so that the camera still opens.
                                ProgressBarDialog.cancelLoading();
                            } catch (Exception e) {

                            }
                            launchCamera(StudentFaceAttendance.this);
                        }
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        // Any denied permission closes the screen.
                        finish();
                    }
                }
        );
    }

    static void launchCamera(final StudentFaceAttendance context) {
        context.openCamera();
    }

    /**
     * Sets trackState to 1, then polls drawnState every 10 ms up to 100 times, waiting at most
     * about one second for it to become nonzero. Callers save or free the tracker only after this
     * returns.
     */
    private void stopFrameProcessing() {
        if (faceTracker != null) {
            faceTracker.trackState = 1;
            for (int i = 0; i < 100; ++i) {
                if (faceTracker.drawnState != 0)
                    break;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (faceTracker != null) {
            stopFrameProcessing();
            // Saves the tracker memory to the same path openCamera loaded it from, so what the
            // tracker has learned is kept across pauses.
            File tracker = new File(getApplicationInfo().dataDir, downloadDir);
            String templatePath = tracker + "/" + dataFileName;
            FSDK.SaveTrackerMemoryToFile(faceTracker.tracker, templatePath);
        }
    }

    private void configureTracker() {
        // set face detection parameters
        int[] res = new int[1];
        // The liveness set applies only when NEWLIVENESSREGKEY is false and STUDENTENABLEDBLINK is
        // true. Compared with the other set, it adds a two-frame liveness check and expression
        // detection. Threshold and InternalResizeWidth are inserted as stored strings.
        if (!prefs.getPrefBoolean("NEWLIVENESSREGKEY") && prefs.getPrefBoolean("STUDENTENABLEDBLINK")) {
            FSDK.SetTrackerMultipleParameters(faceTracker.tracker, "LivenessFramesCount=2;" +
                    "DetectLiveness=true;" +
                    "RecognizeFaces=true;" +
                    "DetectFacialFeatures=true;" +
                    "ContinuousVideoFeed=true;" +
                    "RecognitionPrecision=1;" +
                    "Threshold=" + prefs.getPref("THRESHOLD1") + ";" +
                    "Threshold2=0.9995;" +
                    "ThresholdFeed=0.97;" +
                    "MemoryLimit=1000;" +
                    "HandleArbitraryRotations=true;" +
                    "DetermineFaceRotationAngle=true;" +
                    "InternalResizeWidth=" + prefs.getPref("RESIZE_WIDTH") + ";" +
                    "FaceDetectionThreshold=3;" +
                    "DetectGender=false;" +
                    "DetectExpression=true", res);
        } else {
            FSDK.SetTrackerMultipleParameters(faceTracker.tracker, "" +
                    "DetectLiveness=false;" +
                    "RecognizeFaces=true;" +
                    "DetectFacialFeatures=true;" +
                    "ContinuousVideoFeed=true;" +
                    "RecognitionPrecision=1;" +
                    "Threshold=" + prefs.getPref("THRESHOLD1") + ";" +
                    "Threshold2=0.9995;" +
                    "ThresholdFeed=0.97;" +
                    "MemoryLimit=1000;" +
                    "HandleArbitraryRotations=true;" +
                    "DetermineFaceRotationAngle=true;" +
                    "InternalResizeWidth=" + prefs.getPref("RESIZE_WIDTH") + ";" +
                    "FaceDetectionThreshold=3;" +
                    "DetectGender=false;" +
                    "DetectExpression=false", res);
        }
        // res[0] receives FSDK's result code. Anything other than FSDKE_OK opens the dialog whose
        // OK ends the process.
        if (res[0] != FSDK.FSDKE_OK) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }
    }

    @Override
    public void onDestroy() {
        // Frame processing is stopped before the native tracker is freed, and super.onDestroy runs
        // last.
        if (faceTracker != null && faceTracker.tracker != null) {
            stopFrameProcessing();
            FSDK.FreeTracker(faceTracker.tracker);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The whole flow, permissions and camera included, starts only when automatic time is
        // enabled and onCreate set up the layout. Otherwise resume does nothing.
        if (isAutoTimeEnabled(this) && rootLayout != null) {
            if (permissionPending) {
                return;
            }
            // onPause left trackState at 1 through stopFrameProcessing, so both flags go back to 0
            // for processing to resume.
            resetTrackerFlags();
            // The views and tracker already exist after an earlier openCamera, so resetting the
            // flags is all that is needed.
            if (faceTracker != null) {
                return;
            }
            requestPermissions();
        }
    }
    private void resetTrackerFlags() {
        if (faceTracker != null) {
            faceTracker.drawnState = 0;
            faceTracker.trackState = 0;
        }
    }
    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .show();
    }

    private void openCamera() {
        // Returns early once set up, so a second call, from the permission grant or the location
        // result, does nothing.
        if (faceTracker != null) {
            return;
        }

        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.activity_face_signin, null);


        // The overlay layout is shared with sign-in; its submit and login controls are hidden, and
        // the clear button closes the screen.
        popupView.findViewById(R.id.submit).setVisibility(View.GONE);
        popupView.findViewById(R.id.login).setVisibility(View.GONE);
        popupView.findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressBar = popupView.findViewById(R.id.progressbar);
        blinkText = popupView.findViewById(R.id.blinktext);
        poweredText = popupView.findViewById(R.id.powered_text);
        poweredText.setText(prefs.getPref("POWERED_BY_LABLE"));

        flashButton = popupView.findViewById(R.id.flash);

        blinkText.setVisibility(View.GONE);



        final View backdrop = new View(this);
        backdrop.setBackgroundColor(Color.BLACK);


        // The boolean and coordinates are passed by value, so later changes to these fields do not
        // reach the tracker.
        faceTracker = new FaceTracker(StudentFaceAttendance.this, viewModel, attendanceMarked, currentLatitude, currentLongitude);
        // The preview keeps the tracker so that it can push each camera frame into it.
        cameraPreview = new CameraPreview(StudentFaceAttendance.this, faceTracker);

        faceTracker.tracker = new FSDK.HTracker();


        File tracker = new File(getApplicationInfo().dataDir, downloadDir);
        String templatePath = tracker + "/" + dataFileName;

        // The handle is created first and then filled from the template file. If loading fails,
        // the fatal dialog appears, but setup goes on until OK is pressed.
        FSDK.CreateTracker(faceTracker.tracker);

        if (FSDK.LoadTrackerMemoryFromFile(faceTracker.tracker, templatePath) != FSDK.FSDKE_OK) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));

        }

        // Parameters are applied after loading, so they act on the loaded tracker.
        configureTracker();

        getWindow().setBackgroundDrawable(new ColorDrawable());

        rootLayout.setVisibility(View.VISIBLE);
        // The order of addContentView sets the stacking: black backdrop at the bottom, then the
        // camera preview, the tracker overlay and the controls on top.
        addContentView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addContentView(cameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addContentView(faceTracker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addContentView(popupView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        flashButton.setOnClickListener(new View.OnClickListener() {
            // setTorchMode needs API 23, which the annotation marks. flashOn tracks the state that
            // the button icon shows.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

                if (!flashOn) {
                    flashOn = true;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_on));
                    try {
                        // The torch is switched on the first id in the camera list, whatever
                        // camera the preview uses.
                        String cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, true);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    flashOn = false;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_off));

                    try {
                        String cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shows the student's roll number, name and photo from preferences, then, on a background
     * thread, writes attendance after a short delay and closes the activity.
     */
    public void showFaceDetectDialog(final Context context, GetUpdatedLocationListener listener, double lutitude, double lonitude) {
        Dialog faceDetectDialog = new Dialog(context);
        faceDetectDialog.setContentView(R.layout.face_detect_dialog);

        TextView rollnoTv = faceDetectDialog.findViewById(R.id.id);
        CircleImageView imgStudent = faceDetectDialog.findViewById(R.id.imgg);
        TextView tvPositive = faceDetectDialog.findViewById(R.id.layout_positive);
        tvPositive.setVisibility(View.VISIBLE);

        TextView nameTv = faceDetectDialog.findViewById(R.id.name);

        rollnoTv.setText("" + prefs.getPref("ROLL_NUMBER"));
        nameTv.setText("" + prefs.getPref("STUDENT_NAME"));

        Log.e("Image", ".." + prefs.getPref("STUDENT_IMAGE"));
        try {
            // A failed image load is ignored; the placeholder covers the image until Picasso loads
            // it.
            Picasso.get().load(prefs.getPref("STUDENT_IMAGE")).fit().centerCrop().placeholder(R.drawable.user11).into(imgStudent);
        } catch (Exception e) {
        }

        faceDetectDialog.setCanceledOnTouchOutside(false);
        final Dialog finalFaceDetectDialog = faceDetectDialog;
        try {
            faceDetectDialog.show();
            ProgressBarDialog.showLoadingDialog(context);

            new Thread() {
                public void run() {
                    try {
                        // The 1.5-second sleep runs off the main thread, so the dialog stays
                        // visible while it waits.
                        Thread.sleep(1_500);
                        if (!attendanceMarked) {
                            // markedTimeStamp and currentDate use the same ISO-8601 pattern with a
                            // zone offset, e.g. 2024-01-05T09:30:00+05:30. updatedTime uses a
                            // 12-hour clock with an AM/PM marker.
                            String markedTimeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                            String currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                            String updatedTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date());
                            faceMatchCount = 0;
                            prefs.setPref("UPDATE", "UPDATE");


                            // AsyncTask.execute runs its runnables one at a time in submission
                            // order, so the offline-status update, the transaction insert and the
                            // sync-period update run in that order.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(context).wordDao().updateStudentAttendanceOffline("1", prefs.getPref("UUID"), prefs.getPref("CLASS_SECTION_ID"), updatedTime);
                                }
                            });


                            final StudentAttendanceTransactionTable table = new StudentAttendanceTransactionTable();
                            table.setStudent_id(prefs.getPref("UUID"));
                            table.setId("" + attendanceId);
                            table.setDate(currentDate + "");
                            table.setDate_time(markedTimeStamp + "");
                            table.setPresent(1);
                            table.setName(prefs.getPref("STUDENT_NAME"));
                            table.setPunchType("1");
                            table.setManual(false);

                            // With geofencing, the row takes the coordinates saved at the last
                            // successful distance check. Otherwise it takes the latest fix, which
                            // is 0.0 if none arrived.
                            if (prefs.getPrefBoolean("GEOFENCEENABLED")) {
                                table.setLatitude(prefs.getPref("UPDATEDLATITUDE"));
                                table.setLongitude(prefs.getPref("UPDATEDLONGITUDE"));

                            } else {
                                table.setLatitude(String.valueOf(currentLatitude));
                                table.setLongitude(String.valueOf(currentLongitude));
                            }

                            table.setSchool_id(prefs.getPref("SCHOOL_ID"));
                            table.setImei(prefs.getPref("MAC_AADDRESS"));
                            table.setClass_section_id(prefs.getPref("CLASS_SECTION_ID") + "");
                            table.setPeriod_id(prefs.getPrefInt("PERIODID"));
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(context).wordDao().insertStuddentAttendanceTransactionTable(table);
                                }
                            });

                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(context).wordDao().updateSyncPeriodTable(1, 0, prefs.getPrefInt("PERIODID"), prefs.getPref("CLASS_SECTION_ID"), updatedTime);

                                }
                            });


                            // Set after the writes are queued, so another pass through this block
                            // skips them.
                            attendanceMarked = true;
                            if (finalFaceDetectDialog != null) {
                                finalFaceDetectDialog.dismiss();
                            }

                            ProgressBarDialog.cancelLoading();
                            ((AppCompatActivity) context).finish();

                        }
                    } catch (Exception e) {

                    }
                }
            }.start();

        } catch (Exception e) {
        }
    }


    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog dialog, boolean isMockLocation) {
        Log.e(TAG, "-----lat-long------- : " + latitude + " -- " + longitude);

        currentLatitude = latitude;
        currentLongitude = longitude;

        ProgressBarDialog.cancelLoading();

        if (isMockLocation) {

            showMockLocationDialog(this);


        } else if (prefs.getPrefBoolean("ISGEOENBLED")) {
            Location destination = new Location("locationA");
            this.latitude = latitude;
            this.longitude = longitude;

            // If the stored school coordinates are empty, the destination keeps the default of 0,
            // 0 that a new Location starts with.
            if (prefs.getPref("LATITUDE") != null && !prefs.getPref("LATITUDE").isEmpty()
                    && !prefs.getPref("LONGITUDE").isEmpty() && prefs.getPref("LONGITUDE") != null) {

                destination.setLatitude(Double.valueOf(prefs.getPref("LATITUDE")));
                destination.setLongitude(Double.valueOf(prefs.getPref("LONGITUDE")));
            }


            Location locationB = new Location("locationB");
            locationB.setLatitude(Double.parseDouble(String.valueOf(latitude)));
            locationB.setLongitude(Double.parseDouble(String.valueOf(longitude)));


            // distanceTo returns the distance in metres as a float.
            distanceMeters = destination.distanceTo(locationB);


            // GEOTAGGING is the allowed radius in whole metres. With 100, a distance of 85.4
            // passes and opens the camera. A distance of 140.7 shows the dialog as 140, because
            // the int cast truncates.
            if (distanceMeters <= (Integer.parseInt(prefs.getPref("GEOTAGGING")))) {
                // This timestamp lets requestPermissions skip the location step for the next
                // GEOTHRESHOLDTIME minutes.
                prefs.setPrefLong("GEOSUCCESSTIMESTAMP", System.currentTimeMillis());

                prefs.setPref("UPDATEDLATITUDE", String.valueOf(currentLatitude));
                prefs.setPref("UPDATEDLONGITUDE", String.valueOf(currentLongitude));
                openCamera();
            } else {


                Dialog layout_dialog = new Dialog(StudentFaceAttendance.this);
                layout_dialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                layout_dialog.setContentView(R.layout.distance_dialogue);
                Button ok = layout_dialog.findViewById(R.id.btn_ok);
                Button cancel = layout_dialog.findViewById(R.id.btn_cancel);
                cancel.setVisibility(View.GONE);
                TextView tv_secretariat_location = layout_dialog.findViewById(R.id.tv_secretariat_location);
                TextView tv_current_location = layout_dialog.findViewById(R.id.tv_current_location);
                TextView tv_distance = layout_dialog.findViewById(R.id.tv_distance);
                tv_secretariat_location.setText("School Location: " + destination.getLatitude() + "," + destination.getLongitude());
                tv_current_location.setText("Current Location: " + latitude + "," + longitude);
                tv_distance.setText("Distance Diff: " + (int) (distanceMeters) + " meters");
                ok.setText(R.string.OK);
                final Dialog finalLayout_dialog = layout_dialog;

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalLayout_dialog.dismiss();
                        finalLayout_dialog.cancel();
                        finish();
                    }
                });

                layout_dialog.setCanceledOnTouchOutside(false);
                try {
                    layout_dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    Log.e("WindowManagerBad ", e.toString());
                }

                // Consumes the back key's release, so back does not close the dialog; OK is the
                // only way out, and it finishes the activity.
                layout_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK
                                && event.getAction() == KeyEvent.ACTION_UP;
                    }
                });
            }
        } else {

            try {
                // Geofencing is off, so the camera opens without a distance check; errors here are
                // ignored.
                ProgressBarDialog.cancelLoading();
                openCamera();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int position, Dialog dialog, boolean isMockLocation) {

    }

    @Override
    public void onBackPressed() {
        // finish() is called before the default back handling.
        finish();
        super.onBackPressed();
    }
}
