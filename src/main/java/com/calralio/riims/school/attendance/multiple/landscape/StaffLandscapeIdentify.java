/*
 * Runs a multi-face staff recognition screen that opens only after camera and location permission
 * are granted, GPS is on, the reported location is not mocked and, when staff geofencing is
 * enabled, the device is within the configured distance of the stored school coordinates. onCreate
 * calls requestPermissions, which starts a LocationUpdate; that calls back into
 * getUpdatedLocation, which decides whether openCamera runs. openCamera builds the face tracker
 * view and loads its memory from a per-school file; onPause saves the memory back to the same
 * file. Recognition results are kept in public static lists rather than per instance. Pressing
 * Verify merges these lists and hands them, with the staff list and coordinates, to the
 * similar-faces screen or straight to StaffLandscapeVerify.
 */
package com.calralio.riims.school.attendance.multiple.landscape;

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
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.storage.AppUtils;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.util.TrackGPS;
import com.luxand.FSDK;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StaffLandscapeIdentify extends BaseActivity
        implements OnClickListener, GetUpdatedLocationListener {
    /**
     * Set in onCreate from the display's scaledDensity, so it follows the system font scale as
     * well as screen density.
     */
    public static float density = 1;
    public static String faceTemplateName = "";
    public static String cacheDir;
    public static String localDownloadDir = "";
    public static String externalDownloadDir = "";
    /**
     * These address fields are written only by updateGpsLocation, and only when the GPS preference
     * is "0" and the geocoder returns at least one address. Otherwise they keep whatever an
     * earlier screen or call left.
     */
    public static String latitudeText;
    public static String longitudeText;
    public static String addressLine;
    public static String locality;
    public static String adminArea;
    public static String countryName;
    public static String postalCode;
    public static String featureName;
    public static MySharedPreference prefs;
    public static Activity currentActivity;

    /**
     * Replaced in onCreate by the "StaffList" intent extra and forwarded unchanged to the next
     * screen.
     */
    public static List<StaffEnrollmentTable> staffList = new ArrayList<StaffEnrollmentTable>();
    public static boolean twinsPending = false;
    public static boolean verifyRunning = false;
    public static ArrayList recognizedFaces = new ArrayList<>();
    public static ArrayList unmatchedFaces = new ArrayList<>();
    /**
     * similarFaces and attendanceList are the inputs submitAttendance merges. Because they are
     * static, they outlive this activity, so onCreate empties attendanceList before starting a new
     * session.
     */
    public static List<StaffAttendanceTransactionTable> similarFaces = new ArrayList<>();
    public static List<StaffAttendanceTransactionTable> attendanceList = new ArrayList<>();
    /**
     * Set first by the LocationUpdate callback, then overwritten by updateGpsLocation when the GPS
     * preference is "0". These are the values sent to the next screen.
     */
    double latitude;
    double longitude;
    float distanceMeters;
    ImageView flashButton;
    TextView submitButton;
    private FrameLayout container;
    private FaceTracker faceTracker;
    private FaceOverlayView ourDrawingSubView;
    private boolean trackerReleased = false;
    /**
     * Built in onCreate as "<SCHOOL_ID>.dat". openCamera loads tracker memory from this file and
     * onPause saves it back, so each school keeps its own recognition memory between sessions.
     */
    private String trackerFileName = "";
    private boolean cameraStarted = false;
    /**
     * Staff ids already placed in a verification list, used to drop duplicates across
     * attendanceList and similarFaces. Only the similar-faces branch of submitAttendance clears
     * it.
     */
    private ArrayList<String> verifiedIds = new ArrayList<String>();
    /**
     * Mirrors the torch state for the flash button toggle; it starts off on every new activity
     * instance.
     */
    boolean torchOn = false;

    /**
     * Sets the pause flag, then polls every 10 ms, at most 100 times, so it waits no more than
     * about one second. It returns anyway if the tracker never sets drawn, and an
     * interrupt is swallowed.
     */
    private void pauseTracker() // application is paused, waiting for the tracker to acknowledge
    {
        if (faceTracker != null) {
            // The tracker view reads this flag; drawn only becomes nonzero once it has
            // acknowledged the flag.
            faceTracker.suspended = 1;
            // wait up to about one second until the tracker reports the current frame as processed
            for (int i = 0; i < 100; i++) {
                if (faceTracker.drawn != 0) break;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Camera and both location permissions are requested together. If GPS is off, only the system
     * location settings screen opens, and openCamera is not reached from this path.
     */
    private void requestPermissions() {
        String[] permits = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionHelper.check(this, permits, null, null, new PermissionCallback() {
            @Override
            public void onGranted() {
                boolean gpsEnable = BaseActivity.isGpsEnabled(StaffLandscapeIdentify.this);
                if (!gpsEnable) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    ProgressBarDialog.showLoadingDialog(StaffLandscapeIdentify.this);
                    // This is the listener for the location result. getUpdatedLocation receives it
                    // and dismisses the loading dialog shown just above.
                    new LocationUpdate(StaffLandscapeIdentify.this, StaffLandscapeIdentify.this, null);

                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                // Refusing any of the permissions closes the screen instead of continuing without
                // the camera or location.
                finish();
            }

        });

    }

    /**
     * Sends all tracker settings as one semicolon-separated "Name=value" string. Threshold and
     * InternalResizeWidth come from preferences; the other values are fixed here.
     */
    private void applyTrackerParameters() {
        int[] errpos = new int[1];
        FSDK.SetTrackerMultipleParameters(faceTracker.tracker, "RecognizeFaces=true;" +
                "DetectFacialFeatures=true;" +
                "ContinuousVideoFeed=true;" +
                "RecognitionPrecision=1;" + "Threshold=" + prefs.getPref("THRESHOLD1") + ";" + "Threshold2=" + 0.9995 + ";" + "ThresholdFeed=" + 0.97 + ";" +
                "MemoryLimit=1000;" +
                "HandleArbitraryRotations=true;" +
                "DetermineFaceRotationAngle=true;" +
                "InternalResizeWidth=" + prefs.getPref("RESIZE_WIDTH") + ";" +

                "FaceDetectionThreshold=3;" +
                "DetectGender=false;" +

                "DetectExpression=true", errpos);

        // A nonzero errpos means the call rejected the parameter string. The dialog shown here
        // ends the whole process when dismissed.
        if (errpos[0] != 0) {
            showMessageDialog(StaffLandscapeIdentify.this.getResources().getString(R.string.dat_file_error));
        }

    }

    /**
     * Clearing drawn before suspended lets the next pause wait for a fresh
     * acknowledgement rather than a stale one.
     */
    private void resumeTracker() // application is resumed and tracker is created
    {
        if (faceTracker != null) {
            faceTracker.drawn = 0;
            faceTracker.suspended = 0;
        }
    }

    /**
     * Must run only after the layout container exists and the location checks have passed;
     * getUpdatedLocation is the only caller in this class.
     */
    private void openCamera() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long amountOfMemory = memoryInfo.totalMem;
        // Converts bytes to mebibytes for the FaceTracker constructor; for example, 4,294,967,296
        // bytes becomes 4096.
        amountOfMemory = amountOfMemory / 1048576L;

        View backView = new View(this);
        backView.setBackgroundColor(Color.BLACK);

        faceTracker = new FaceTracker(this, amountOfMemory);
        ourDrawingSubView = new FaceOverlayView(this, faceTracker);

        faceTracker.tracker = new FSDK.HTracker();
        // This path, dataDir/localDownloadDir/trackerFileName, must match the one onPause saves
        // to, or saved memory would never be reloaded.
        File storagePath = new File(this.getApplicationInfo().dataDir, localDownloadDir);
        storagePath = new File(storagePath, trackerFileName);
        int err = FSDK.LoadTrackerMemoryFromFile(faceTracker.tracker, storagePath.getAbsolutePath());

        // Any nonzero load result, not only a missing file, falls back to an empty tracker. Faces
        // stored in a file that cannot be read are therefore not used.
        if (err != 0) // file not found
        {

            if (FSDK.FSDKE_OK != FSDK.CreateTracker(faceTracker.tracker)) {
                showMessageDialog(StaffLandscapeIdentify.this.getResources().getString(R.string.dat_file_error));

            }

        }

        applyTrackerParameters();

        getWindow().setBackgroundDrawable(new ColorDrawable());

        container.setVisibility(FrameLayout.VISIBLE);

        // Each addContentView call stacks its view above the earlier ones: the black backdrop,
        // then the overlay, then the tracker view, and finally the bottom panel on top.
        addContentView(backView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(ourDrawingSubView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(faceTracker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        /*
        adding extra view as Bottom panel
        */

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View bottom_Panel = inflater.inflate(R.layout.bottom_menu_staff, null);
        submitButton = bottom_Panel.findViewById(R.id.submit);
        flashButton = bottom_Panel.findViewById(R.id.flash);
        submitButton.setText("Verify");
        submitButton.setOnClickListener(this);

        View resetButton = bottom_Panel.findViewById(R.id.clearButton);

        flashButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

                // The icon and torchOn are updated before the camera call. The torch is driven on
                // the first id in the camera list.
                if (!torchOn) {
                    torchOn = true;
                    flashButton.setBackground(StaffLandscapeIdentify.this.getResources().getDrawable(R.drawable.flash_on));

                    try {
                        String cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, true);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    torchOn = false;
                    flashButton.setBackground(StaffLandscapeIdentify.this.getResources().getDrawable(R.drawable.flash_off));

                    try {
                        String cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        resetButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirm dialog decides whether the screen closes; it closes at once only if
                // the dialog cannot be shown.
                try {
                    showCancelDialog();
                } catch (Exception e) {
                    finish();
                }
            }
        });

        this.addContentView(bottom_Panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Used for setup failures. Pressing Ok kills the app process rather than just finishing this
     * activity.
     */
    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }).show();
    }

    public void showCancelDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_face_detect_cancel);
        TextView ok = dialog.findViewById(R.id.ok);
        TextView cancel = dialog.findViewById(R.id.cancel);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only recognizedFaces and similarFaces are emptied here. attendanceList and
                // unmatchedFaces keep their contents until the next onCreate or a submit.
                recognizedFaces.clear();
                similarFaces.clear();
                dialog.cancel();
                finish();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Refreshes coordinates and address only when the "GPS" preference equals "0"
     * (case-insensitive) and TrackGPS reports it can get a location. In every other case, latitude
     * and longitude keep the LocationUpdate values.
     */
    public void updateGpsLocation() {


        if (prefs.getPref("GPS").equalsIgnoreCase("0")) {
            TrackGPS gps = new TrackGPS(this);
            if (gps.canGetLocation()) {

                longitude = gps.getLongitude();
                latitude = gps.getLatitude();

                latitudeText = String.valueOf(latitude);
                longitudeText = String.valueOf(longitude);

                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

                    if (addresses.size() != 0) {
                        // Prefixing with "" turns a null part of the address into the text "null"
                        // instead of leaving a null field. An IOException from the geocoder keeps
                        // the previous address values.
                        addressLine = "" + addresses.get(0).getAddressLine(0);
                        locality = "" + addresses.get(0).getLocality();
                        adminArea = "" + addresses.get(0).getAdminArea();
                        countryName = "" + addresses.get(0).getCountryName();
                        postalCode = "" + addresses.get(0).getPostalCode();
                        featureName = "" + addresses.get(0).getFeatureName();
                    }
                } catch (IOException e) {
                }
            }
        }

    }

    @Override
    public void getUpdatedLocationForTwins(double lat, double longi, int position, Dialog loadingDialog, boolean isMockLocation) {

    }

    @Override
    public void getUpdatedLocation(double lat, double longi, Dialog loadingDialog, boolean isMockLocation) {
        latitude = lat;
        longitude = longi;
        ProgressBarDialog.cancelLoading();
        // A mocked location stops the flow here: the camera is never opened, and only the
        // mock-location dialog is shown.
        if (isMockLocation) {
            showMockLocationDialog(this);
        } else {
            if (prefs.getPrefBoolean("ISSTAFFGEOENABLED")) {
                Location locationA = new Location("locationA");
                try {
                    // If either stored coordinate fails to parse, locationA keeps its default of
                    // 0.0 for that axis, which usually puts the school far away and fails the
                    // distance check.
                    locationA.setLatitude(Double.parseDouble(prefs.getPref("LATITUDE")));
                    locationA.setLongitude(Double.parseDouble(prefs.getPref("LONGITUDE")));
                } catch (NumberFormatException e) {
                }
                Location locationB = new Location("locationB");
                locationB.setLatitude(Double.parseDouble(String.valueOf(lat)));
                locationB.setLongitude(Double.parseDouble(String.valueOf(longi)));
                distanceMeters = locationA.distanceTo(locationB);
                // The distance in metres is compared with the GEOTAGGING preference parsed as a
                // whole number. For example, 120.7 m against "150" opens the camera, while 180.2 m
                // shows the distance dialog.
                if (distanceMeters <= Integer.parseInt(prefs.getPref("GEOTAGGING"))) {
                    openCamera();
                } else {

                    Dialog distanceDialog = new Dialog(this);
                    distanceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    distanceDialog.setContentView(R.layout.distance_dialogue);

                    Button btnOk = distanceDialog.findViewById(R.id.btn_ok);
                    Button btnCancel = distanceDialog.findViewById(R.id.btn_cancel);
                    btnCancel.setVisibility(View.GONE);

                    TextView secreteraite_location = distanceDialog.findViewById(R.id.tv_secretariat_location);
                    TextView current_location = distanceDialog.findViewById(R.id.tv_current_location);
                    TextView distance = distanceDialog.findViewById(R.id.tv_distance);
                    secreteraite_location.setText("School Location: " + locationA.getLatitude() + "," + locationA.getLongitude());
                    current_location.setText("Current Location: " + lat + "," + longi);
                    // The distance is truncated, not rounded, for display; 180.9 m shows as 180.
                    distance.setText("Distance Diff: " + String.valueOf((int) distanceMeters) + " meters");
                    btnOk.setText(R.string.OK);

                    btnOk.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            distanceDialog.dismiss();
                            distanceDialog.cancel();
                            // Dismissing the out-of-range dialog closes the screen, so attendance
                            // cannot be taken from too far away.
                            finish();
                        }
                    });

                    distanceDialog.setCanceledOnTouchOutside(false);
                    try {
                        distanceDialog.show();
                    } catch (android.view.WindowManager.BadTokenException e) {
                    }

                    distanceDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
                            // Back is swallowed and outside touches are disabled, so the Ok button
                            // is the only way out of the dialog.
                            if (keyCode == android.view.KeyEvent.KEYCODE_BACK
                                    && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                                return true; // pretend we've processed it
                            } else
                                return false; // pass on to be processed as normal
                        }
                    });

                }
            } else {
                // The loading dialog was already cancelled above; geofencing is off on this
                // branch, so the camera opens without a distance check.
                ProgressBarDialog.cancelLoading();
                openCamera();
            }
        }

    }

    /**
     * Called from the Verify button. When attendanceList has entries it routes through the
     * similar-faces screen; when it is empty, similarFaces alone goes straight to
     * StaffLandscapeVerify.
     */
    public void submitAttendance() {
        updateGpsLocation();

        ArrayList<StaffAttendanceTransactionTable> verificationList = new ArrayList<>();
        if (recognizedFaces.size() > 0) {
            submitButton.setEnabled(true);
        }

        if (attendanceList.size() > 0) {
            for (int i = 0; i < attendanceList.size(); i++) {
                // Adds each attendance record whose staff id is new. For example, ids A, B, A
                // become A, B.
                if (!verifiedIds.contains(attendanceList.get(i).getStaffId())) {
                    verifiedIds.add(attendanceList.get(i).getStaffId());
                    verificationList.add(attendanceList.get(i));
                }
            }

        }
        // Both halves require attendanceList to be non-empty, so this branch runs exactly when
        // attendanceList has entries.
        if ((attendanceList.size() > 0 && similarFaces.size() == 0) ||
                (attendanceList.size() > 0 && similarFaces.size() > 0)) {
            //verify select image to see similarity with distinct faces
            if (similarFaces.size() > 0) {
                for (int i = 0; i < similarFaces.size(); i++) {

                    // similarFaces records are added after the attendance records, skipping ids
                    // already taken. For example, attendance A, B plus similar B, C gives A, B, C.
                    if (!verifiedIds.contains(similarFaces.get(i).getStaffId())) {
                        verifiedIds.add(similarFaces.get(i).getStaffId());
                        verificationList.add(similarFaces.get(i));
                    }
                }
            }
            Intent intent = new Intent(StaffLandscapeIdentify.this, StaffLandscapeSimilarFaces.class);
            intent.putExtra("Attendence_list", verificationList);
            intent.putExtra("StaffList", (Serializable) staffList);
            intent.putExtra("LATITUDE", latitude);
            intent.putExtra("LONGITUDE", longitude);
            // Every shared list, the id set and the StaffLandscapeVerify counters are reset before
            // leaving, so a return to this screen starts a fresh session.
            similarFaces.clear();
            recognizedFaces.clear();
            attendanceList.clear();
            unmatchedFaces.clear();
            verifiedIds.clear();
            StaffLandscapeVerify.verifiedCount = 0;
            StaffLandscapeVerify.allVerified = false;
            startActivity(intent);
        } else {
            // With attendanceList empty here, new_list is filled from similarFaces without the id
            // dedupe. This branch clears only similarFaces, recognizedFaces and the verify
            // counters.
            ArrayList<StaffAttendanceTransactionTable> new_list = new ArrayList<StaffAttendanceTransactionTable>();
            if (similarFaces.size() > 0) {
                new_list.addAll(similarFaces);
            } else {
                if (attendanceList.size() > 0) new_list.addAll(attendanceList);
            }

            if (new_list.size() > 0) {
                Intent intent = new Intent(StaffLandscapeIdentify.this, StaffLandscapeVerify.class);
                intent.putExtra("Attendence_list", new_list);
                intent.putExtra("StaffList", (Serializable) staffList);
                intent.putExtra("LATITUDE", latitude);
                intent.putExtra("LONGITUDE", longitude);
                similarFaces.clear();
                recognizedFaces.clear();
                StaffLandscapeVerify.verifiedCount = 0;
                StaffLandscapeVerify.allVerified = false;
                startActivity(intent);
            } else {
                Toasty.info(StaffLandscapeIdentify.this, "Please take atleast one person verify", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Refreshes the coordinates whenever a started activity returns a result; this has effect only
     * under the same GPS preference rule as updateGpsLocation.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateGpsLocation();
    }

    /**
     * Clears both lists before the dialog, so even choosing Cancel there drops them. super is not
     * called, so Back never closes the screen directly.
     */
    public void onBackPressed() {
        recognizedFaces.clear();
        similarFaces.clear();
        try {
            showCancelDialog();
        } catch (Exception e) {
        }

    }

    public void onClick(View v) {
        if (v.getId() == R.id.submit)
            submitAttendance();
    }

    /**
     * prefs must be created before any getPref call below; the storage paths and tracker file name
     * all depend on it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        density = getResources().getDisplayMetrics().scaledDensity;

        currentActivity = this;
        prefs = new MySharedPreference(getApplicationContext());
        localDownloadDir = AppUtils.dataFilesPath + "/STAFF/" + "DOWNLOAD";
        externalDownloadDir = AppUtils.imagesPath + "/STAFF/" + "DOWNLOAD";
        trackerFileName = prefs.getPref("SCHOOL_ID") + ".dat";

        // A nonzero value for this preference blocks the screen: the error dialog appears and no
        // camera or permission flow starts.
        if (prefs.getPrefInt("LUXANDLIVENESSREGKEY") != 0) {

            showMessageDialog(StaffLandscapeIdentify.this.getResources().getString(R.string.dat_file_error));
        } else {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Both window changes must happen before setContentView; the framework rejects
            // requestWindowFeature once content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            container = new FrameLayout(this); // creating the container to subViews
            ViewGroup.LayoutParams framelayout_params =
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(framelayout_params);
            setContentView(container);

            staffList = (List<StaffEnrollmentTable>) getIntent().getSerializableExtra("StaffList");
            if (attendanceList.size() > 0) {
                attendanceList.clear();
            }
            requestPermissions();
        }

    }

    /**
     * The tracker is paused first so its memory is saved while no frame is being processed. The
     * file written is the same one openCamera loads.
     */
    protected void onPause() {
        super.onPause();
        if (faceTracker != null) // application is paused, saving tracker
        {
            pauseTracker();
            File f = new File(this.getApplicationInfo().dataDir, localDownloadDir);
            f = new File(f, trackerFileName);
            FSDK.SaveTrackerMemoryToFile(faceTracker.tracker, f.getAbsolutePath());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 triggers a location refresh here; any other request code is ignored
        // beyond the superclass handling.
        if (requestCode == 1) {
            updateGpsLocation();
        }
    }

    protected void onResume() {
        super.onResume();

        // The tracker resumes only when automatic time is enabled; otherwise it stays suspended
        // from the last onPause.
        if (isAutoTimeEnabled(this)) {
            if (trackerReleased) {
                return;
            } else {
                resumeTracker();
            }
        }
    }

    protected void onStart() {
        super.onStart();
        if (cameraStarted && faceTracker == null) {
            cameraStarted = false;
        }
    }

    /**
     * Frees the native tracker handle. Its memory was already written to file in onPause, which
     * runs before destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (faceTracker != null && faceTracker.tracker != null) {
            FSDK.FreeTracker(faceTracker.tracker);
        }
    }
}
