/*
 * Runs the staff face-attendance screen, which opens the camera only after permissions are granted
 * and, when staff geofencing is on, after a location check against stored premises coordinates.
 * onCreate reads the intent and preferences and picks the per-staff tracker file name.
 * requestPermissionsAndLocate then either opens the camera directly or starts a LocationUpdate,
 * whose fix arrives in getUpdatedLocation. That callback measures the distance to the premises and
 * either opens the camera, first asks for a deputation reason through showOutOfPremisesDialog, or
 * shows a distance dialog that closes the screen. openCamera builds the capture and overlay views,
 * loads tracker memory from the per-staff file and applies recognition parameters; onPause pauses
 * the tracker and saves its memory back to that same file. The static path fields, the shared
 * preferences and selectedPremises must all be set before openCamera runs.
 */
package com.calralio.riims.school.attendance.single;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.adapters.PremisesAdapter;
import com.calralio.riims.models.PremisesModel;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.luxand.FSDK;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StaffFaceAttendanceSingleDat extends BaseActivity implements GetUpdatedLocationListener {

    /**
     * Metres between the stored premises point and the latest fix, as computed in
     * getUpdatedLocation.
     */
    private float distance;
    /**
     * Coordinates of the latest fix, set only in getUpdatedLocation; they stay at 0.0 when the
     * camera opens without a location lookup, and openCamera passes them to the capture view
     * either way.
     */
    double latitude, longitude;
    /**
     * Overwritten in onCreate with the display's scaled density; 1 until then.
     */
    public static float densityScale = 1;
    private FaceAttendanceView captureView;
    private FaceOverlayView overlayView;

    StaffEnrollmentTable staffModel;
    /**
     * mode comes from the "mode" extra; identificationMode is read from a separate "Mode" extra,
     * and only when mode is identification.
     */
    String mode, identificationMode;

    /**
     * Assigned in onCreate; every method here reads preferences through it, so none of them may
     * run before onCreate.
     */
    public static MySharedPreference prefs;
    private TextView submitText;
    private ImageView flashButton;

    private FrameLayout rootLayout;

    private boolean cameraStarted = false;

    private TextView locationText;
    public PremisesAdapter premisesAdapter;
    /**
     * The reason picked in the out-of-premises dialog; after a tap it is the same object as the
     * tapped list entry, and openCamera hands it to the capture view together with any typed
     * reason. It starts as a fresh model that this code never marks selected.
     */
    public PremisesModel selectedPremises = new PremisesModel();
    private ApplicationViewModel viewModel;
    boolean isSecondaryMode = false;
    /**
     * Torch state toggled by the flash button; starts off.
     */
    boolean flashOn = false;

    /**
     * Builds the fixed reason choices for the out-of-premises dialog: Deputation, Official Work
     * and Others, all unselected. A new list is built on each call, so selections from an earlier
     * dialog never carry over.
     */
    private ArrayList<PremisesModel> createReasonList() {
        ArrayList<PremisesModel> list = new ArrayList<>();


        PremisesModel deputationReason = new PremisesModel();
        deputationReason.setName("Deputation");
        deputationReason.setSelcted(false);
        list.add(deputationReason);

        PremisesModel officialReason = new PremisesModel();
        officialReason.setName("Official Work");
        officialReason.setSelcted(false);
        list.add(officialReason);

        PremisesModel otherReason = new PremisesModel();
        otherReason.setName("Others");
        otherReason.setSelcted(false);
        list.add(otherReason);

        return list;
    }


    /**
     * Shows the deputation dialog in two stages: first the info panel with the address and the
     * distance, then, after OK, the reason list. The camera opens only from Submit with a valid
     * reason; both cancel buttons finish the activity.
     */
    private void showOutOfPremisesDialog(String address, float distance) {
        ArrayList<PremisesModel> reasonList = createReasonList();

        final Dialog dialog = new Dialog(StaffFaceAttendanceSingleDat.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(R.layout.distance_dialogue);
        Button btnOk = dialog.findViewById(R.id.btn_ok);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnCancelDeputation = dialog.findViewById(R.id.btn_cancel_deputation);
        Button btnSubmit = dialog.findViewById(R.id.btn_submit);
        TextView tvInfoMessage = dialog.findViewById(R.id.tv_info_message);
        TextView tvInfoAddress = dialog.findViewById(R.id.tv_info_address);
        TextView tvInfoDistance = dialog.findViewById(R.id.tv_info_distance);

        LinearLayout llyOutOffPremises = dialog.findViewById(R.id.lly_out_off_premises);
        LinearLayout llyReason = dialog.findViewById(R.id.lly_reason);

        LinearLayout llyEtReason = dialog.findViewById(R.id.lly_et_reason);

        EditText etReason = dialog.findViewById(R.id.et_reason);

        LinearLayout llyOfficialWork = dialog.findViewById(R.id.lly_official_work);
        LinearLayout llyOthers = dialog.findViewById(R.id.lly_others);

        LinearLayout llyDeputation = dialog.findViewById(R.id.lly_deputation);


        RecyclerView rcyPremises = dialog.findViewById(R.id.rcy_premises);

        TextView tvSecretariatLocation = dialog.findViewById(R.id.tv_secretariat_location);
        TextView tvCurrentLocation = dialog.findViewById(R.id.tv_current_location);
        TextView tvDistance = dialog.findViewById(R.id.tv_distance);

        // These school, current-location and distance rows belong to the plain distance dialog,
        // which uses the same layout, so they are hidden here.
        tvSecretariatLocation.setVisibility(View.GONE);
        tvCurrentLocation.setVisibility(View.GONE);
        tvDistance.setVisibility(View.GONE);
        tvInfoMessage.setText(R.string.out_off_premises);
        tvInfoAddress.setVisibility(View.VISIBLE);
        tvInfoAddress.setText(address);
        tvInfoDistance.setVisibility(View.VISIBLE);
        // Shows the raw float, e.g. 312.5 Meters, unlike the plain distance dialog, which
        // truncates to an int.
        tvInfoDistance.setText("Location is far away " + String.valueOf(distance) + " Meters");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OK only swaps the info panel for the reason panel; no choice is recorded yet.
                llyOutOffPremises.setVisibility(View.GONE);
                llyReason.setVisibility(View.VISIBLE);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                // Cancelling ends the attendance screen without opening the camera.
                finish();
            }
        });

        rcyPremises.setHasFixedSize(true);

        rcyPremises.setLayoutManager(new LinearLayoutManager(StaffFaceAttendanceSingleDat.this));
        premisesAdapter = new PremisesAdapter(StaffFaceAttendanceSingleDat.this, reasonList, new PremisesAdapter.OnClickListener() {
            @Override
            public void onItemClick(PremisesModel premisesModel, int position) {
                // Single-choice selection by name: the tapped row is marked selected and becomes
                // selectedPremises, and every other row is cleared. Tapping Others and then
                // Deputation, for example, leaves only Deputation selected, hides the text field
                // and empties it.
                for (int i = 0; i < reasonList.size(); i++) {
                    if (reasonList.get(i).getName().equals(premisesModel.getName())) {
                        reasonList.get(i).setSelcted(true);
                        selectedPremises = reasonList.get(i);
                        if (premisesModel.getName().equals("Others")) {
                            llyEtReason.setVisibility(View.VISIBLE);

                        } else {
                            llyEtReason.setVisibility(View.GONE);
                            etReason.setText("");
                        }

                    } else {
                        reasonList.get(i).setSelcted(false);
                    }
                }
                // Every row's flag may have changed, so the whole list is redrawn.
                premisesAdapter.notifyDataSetChanged();
            }
        });
        rcyPremises.setAdapter(premisesAdapter);

        btnCancelDeputation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
                finish();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is copied onto the selection before the checks, so a reason typed
                // under Others stays on that model; the other choices clear the field when tapped,
                // so their reason is normally empty.
                if (etReason.getText().length() > 0) {
                    selectedPremises.setReason(etReason.getText().toString());
                } else {
                    selectedPremises.setReason("");
                }
                // A row must be tapped first, because only tapped rows are ever marked selected
                // here. Others with an empty field shows "Please enter reason", while Deputation
                // or Official Work opens the camera straight away.
                if (selectedPremises != null && selectedPremises.isSelcted()) {

                    if (!selectedPremises.getName().equals("Others")) {
                        // The dialog is closed before openCamera adds the camera views to the
                        // activity.
                        dismissAndCancel(dialog);
                        openCamera();
                    } else {
                        if (selectedPremises.getReason().length() > 0) {
                            dismissAndCancel(dialog);
                            openCamera();
                        } else {
                            Toasty.info(StaffFaceAttendanceSingleDat.this, "Please enter reason").show();
                        }
                    }

                } else {
                    Toasty.info(StaffFaceAttendanceSingleDat.this, "Please Select the reason").show();
                }


            }


        });


        // Outside taps cannot close it, so the buttons are the only way out.
        dialog.setCanceledOnTouchOutside(false);

        // show() throws BadTokenException when the activity window is no longer valid, for example
        // while the activity is finishing; the exception is logged and the dialog is not shown.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            Log.e("WindowManagerBad ", e.toString());
        }


        // Swallow the back key release so the dialog cannot be dismissed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                } else {
                    return false; // pass on to be processed as normal
                }
            }
        });


    }

    private void dismissAndCancel(Dialog dialog) {
        dialog.dismiss();
        dialog.cancel();
    }

    /**
     * Replaced in openCamera by StaffAttendanceListActivity.staffList; the reference is assigned,
     * so both names point at one list.
     */
    public static List<StaffEnrollmentTable> attendanceList = new ArrayList<>();

    /**
     * dataFileName is set in onCreate to the staff UUID plus .dat; openCamera loads the tracker
     * from that name and onPause saves it back under the same name.
     */
    public static String tempPath, dataFileName = "";
    /**
     * Set in onCreate; downloadDir is resolved against the app's data directory to find the
     * tracker files.
     */
    public static String downloadDir = "", downloadBaseUrl = "";


    // Asks the capture view to stop and waits up to a second for it to confirm
    private void pauseTracker() {
        // The loop exits as soon as drawnOnce is non-zero, and resumeTracker clears it, so each
        // pause waits for a fresh confirmation. After 100 tries of 10 ms it returns regardless,
        // and an interrupt only cuts one sleep short.
        captureView.state = 1;
        for (int i = 0; i < 100; ++i) {
            if (captureView.drawnOnce != 0) break;
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
    }

    public static int pendingCount = 0;


    /* Checking camera and location permissions */
    private void requestPermissionsAndLocate() {
        // Camera for the capture view; both location permissions for the geofence check.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION

        };
        com.calralio.riims.permissions.PermissionHelper.check(this, permissions,
                null,
                null,
                new com.calralio.riims.permissions.PermissionCallback() {

                    @Override
                    public void onGranted() {
                        // With GPS off, the user is sent to the location settings, and neither the
                        // camera nor a location request is started here.
                        if (!isGpsEnabled(StaffFaceAttendanceSingleDat.this)) {
                            Intent callGPSSettingIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        } else {

                            // The lookup is skipped in login mode, when staff geofencing is off,
                            // or when the last successful geofence check is recent enough.
                            // Example: with the default threshold of 15 set in onCreate, a
                            // difference of 10 minutes opens the camera directly, while 20
                            // minutes, or no recorded success (0), starts a new fix.
                            if ((mode != null && mode.equalsIgnoreCase("login")) || !prefs.getPrefBoolean("ISSTAFFGEOENABLED") ||
                                    ((prefs.getPrefLong("GEOSUCCESSTIMESTAMPSTAFF") != 0) && getMinutesDifference(prefs.getPrefLong("GEOSUCCESSTIMESTAMPSTAFF"), System.currentTimeMillis()) <= prefs.getPrefLong("GEOTHRESHOLDTIMESTAFF"))) {
                                try {
                                    // Closes any loading dialog; a failure here is ignored so that
                                    // the camera still opens.
                                    ProgressBarDialog.cancelLoading();
                                } catch (Exception e) {
                                }
                                openCamera();
                            } else {
                                // Requests a fix; the result comes back through getUpdatedLocation
                                // on this activity.
                                new LocationUpdate(StaffFaceAttendanceSingleDat.this, StaffFaceAttendanceSingleDat.this, true);
                            }
                        }
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        // Without the permissions the screen closes.
                        finish();
                    }
                }

        );
    }

    public static boolean isBusy = false;
    public static TextView poweredText;


    public static ProgressBar progressBar;
    public static TextView blinkText;

    /**
     * Pauses recognition and writes the tracker memory back to the file openCamera loaded, so it
     * is kept between sessions. If the camera was never opened, captureView is null, the exception
     * is swallowed and nothing is written.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pausing first means the save happens after the capture view's stop confirmation, or
            // after the one-second timeout.
            pauseTracker();
            String closeAppPath = new File(getApplicationInfo().dataDir, downloadDir) + "/" + dataFileName;
            FSDK.SaveTrackerMemoryToFile(captureView.tracker, closeAppPath);
        } catch (Exception e) {
        }
    }

    /**
     * Applies one of two recognition parameter sets to the loaded tracker. Liveness over 2 frames
     * with expression detection is used only when NEWLIVENESSREGKEY is false and ENABLEEYEBLINK is
     * true; otherwise liveness and expression detection are off. Both sets take the match
     * threshold from THRESHOLD1 and the internal resize width from RESIZE_WIDTH.
     */
    private void resetTrackerParameters() {
        int[] errpos = new int[]{0};
        if (!prefs.getPrefBoolean("NEWLIVENESSREGKEY") && prefs.getPrefBoolean("ENABLEEYEBLINK")) {
            Log.d("HERERR", "...");

            FSDK.SetTrackerMultipleParameters(
                    captureView.tracker, "LivenessFramesCount=2;" +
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
                            "DetectExpression=true", errpos);
        } else {
            Log.d("Fuck", "...");

            FSDK.SetTrackerMultipleParameters(
                    captureView.tracker, "DetectLiveness=false;" +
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
                            "DetectExpression=false", errpos);
        }
        // errpos is filled in by the SDK; any non-zero value is treated as a rejected parameter
        // string, and the error dialog then finishes the activity on OK.
        if (errpos[0] != 0) {
            Log.e("-----resetTrackerParameters---- ", "---------resetTrackerParameters");

            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }
    }

    /**
     * drawnOnce is cleared before state goes back to 0, so a later pauseTracker cannot return on a
     * stale confirmation.
     */
    private void resumeTracker() {
        captureView.drawnOnce = 0;
        captureView.state = 0;
    }

    /**
     * Builds the capture screen: it inflates the control layout, creates the capture and overlay
     * views from the state gathered so far, loads this staff member's tracker memory and
     * parameters, then stacks everything over the window. Latitude, longitude, mode and
     * selectedPremises must already be set, because they are passed into FaceAttendanceView here.
     */
    private void openCamera() {

        View view = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_face_signin, null);

        submitText = view.findViewById(R.id.submit);
        poweredText = view.findViewById(R.id.powered_text);
        // The submit and login controls of this layout are hidden on this screen.
        submitText.setVisibility(View.GONE);
        view.findViewById(R.id.login).setVisibility(View.GONE);
        flashButton = view.findViewById(R.id.flash);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles flashOn and the icon, then switches the torch on the first
                // back-facing camera found; front cameras are skipped.
                CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                if (!flashOn) {
                    flashOn = true;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_on));
                    try {
                        String[] cameraIdList = camManager.getCameraIdList();
                        for (String id : cameraIdList) {
                            CameraCharacteristics characteristics = camManager.getCameraCharacteristics(id);
                            int cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                            if (cOrientation == CameraCharacteristics.LENS_FACING_BACK) {
                                camManager.setTorchMode(id, true);   //Turn ON
                                break;
                            }
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    flashOn = false;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_off));
                    try {
                        String[] cameraIdList = camManager.getCameraIdList();
                        for (String id : cameraIdList) {
                            CameraCharacteristics characteristics = camManager.getCameraCharacteristics(id);
                            int cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                            if (cOrientation == CameraCharacteristics.LENS_FACING_BACK) {
                                camManager.setTorchMode(id, false); // Turn OFF
                                break;
                            }
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }


            }
        });
        poweredText.setText(prefs.getPref("POWERED_BY_LABLE"));
        view.findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // progressBar and blinkText are static, so they hold the views of the most recently opened
        // camera screen.
        progressBar = view.findViewById(R.id.progressbar);

        blinkText = view.findViewById(R.id.blinktext);
        blinkText.setVisibility(View.GONE);
        View background = new View(this);
        background.setBackgroundColor(Color.BLACK);

        // The coordinates are copied as they are now; selectedPremises is passed as the same
        // object the dialog filled, so it carries the chosen reason.
        captureView = new FaceAttendanceView(this, isSecondaryMode, selectedPremises, viewModel, latitude, longitude, mode, identificationMode, staffModel);
        overlayView = new FaceOverlayView(this, captureView);

        // A fresh tracker handle, filled from the file in the next step.
        captureView.tracker = new FSDK.HTracker();

        // Same path that onPause saves to: the app's data directory, then downloadDir, then the
        // per-staff file name.
        String closeAppPath = new File(getApplicationInfo().dataDir, downloadDir) + "/" + dataFileName;
        Log.e("Tempe url ", "********** 0");

        // A failed load shows the error dialog but does not return, so the screen is still built
        // and the activity closes only when OK is pressed.
        if (FSDK.LoadTrackerMemoryFromFile(captureView.tracker, closeAppPath) != FSDK.FSDKE_OK) {
            Log.e("-----LoadTrackerMemoryFromFile---- ", "---------LoadTrackerMemoryFromFile----**");
            showMessageDialog(getResources().getString(R.string.staff_dat_file_error));
        }

        // Parameters are applied after loading, to the tracker that was just filled.
        resetTrackerParameters();
        attendanceList = StaffAttendanceListActivity.staffList;

        getWindow().setBackgroundDrawable(new ColorDrawable());
        rootLayout.setVisibility(View.VISIBLE);
        // Views added later draw on top: black background, then overlay, then the capture view,
        // then the controls layout above everything.
        addContentView(background, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(overlayView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(captureView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog dialog, boolean isFakePossible) {
        // The fetching-location hint added in onCreate is hidden once a fix arrives.
        locationText.setVisibility(View.GONE);

        String myAddress = AppUtils.getAddressFromLocation(StaffFaceAttendanceSingleDat.this, latitude, longitude);

        Log.e("Area ", "Address : " + myAddress);

        // Kept for openCamera, which passes them to the capture view.
        this.latitude = latitude;
        this.longitude = longitude;
        ProgressBarDialog.cancelLoading();


        if (isFakePossible) {

            showMockLocationDialog(this);
        } else {


            if (prefs.getPrefBoolean("ISSTAFFGEOENABLED")) {
                // locationA is the stored premises point; if LATITUDE or LONGITUDE is missing or
                // fails to parse, that coordinate keeps Location's default of 0.
                Location locationA = new Location("locationA");

                if (prefs.getPref("LATITUDE") != null && !prefs.getPref("LATITUDE").isEmpty() && !prefs.getPref("LONGITUDE").isEmpty() && prefs.getPref("LONGITUDE") != null) {
                    try {
                        locationA.setLatitude(Double.parseDouble(prefs.getPref("LATITUDE")));
                        locationA.setLongitude(Double.parseDouble(prefs.getPref("LONGITUDE")));
                    } catch (NumberFormatException e) {
                    }

                }


                Location locationB = new Location("locationB");
                locationB.setLatitude(Double.parseDouble(String.valueOf(latitude)));
                locationB.setLongitude(Double.parseDouble(String.valueOf(longitude)));


                // distanceTo returns metres between the two points.
                distance = locationA.distanceTo(locationB);


                Log.e("Area ", "distance : " + distance);
                Log.e("Area ", "GEOTAGGING : " + prefs.getPref("GEOTAGGING"));


                // GEOTAGGING is the allowed radius in whole metres. Example: a radius of "200" and
                // a distance of 150.4 open the camera, while 250.0 falls to the out-of-range
                // branches.
                if (distance <= Integer.parseInt(prefs.getPref("GEOTAGGING"))) {
                    // Recording the time lets requestPermissionsAndLocate skip the next lookup
                    // while it is within GEOTHRESHOLDTIMESTAFF minutes.
                    prefs.setPrefLong("GEOSUCCESSTIMESTAMPSTAFF", System.currentTimeMillis());
                    prefs.setPref("UPDATEDLATITUDESTAFF", String.valueOf(this.latitude));
                    prefs.setPref("UPDATEDLONGITUDESTAFF", String.valueOf(this.longitude));
                    openCamera();
                } else {


                    // When ISFROMLOGIN is "YES", the camera opens even outside the radius.
                    if (prefs.getPref("ISFROMLOGIN").equals("YES")) {
                        openCamera();
                    } else {

                        // With deputation allowed, the user can still proceed by giving a reason;
                        // without it, the distance dialog below only lets them close the screen.
                        if (prefs.getPrefBoolean("ISDEPUTATION")) {
                            showOutOfPremisesDialog(myAddress, distance);
                        } else {

                            final Dialog distanceDialog = new Dialog(StaffFaceAttendanceSingleDat.this);
                            distanceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                            distanceDialog.setContentView(R.layout.distance_dialogue);
                            Button btnOk = distanceDialog.findViewById(R.id.btn_ok);
                            Button btnCancel = distanceDialog.findViewById(R.id.btn_cancel);
                            // Cancel is hidden, so OK is the only button, and it finishes the
                            // activity.
                            btnCancel.setVisibility(View.GONE);
                            TextView tvSecretariatLocation = distanceDialog.findViewById(R.id.tv_secretariat_location);
                            TextView tvCurrentLocation = distanceDialog.findViewById(R.id.tv_current_location);
                            TextView tvDistance = distanceDialog.findViewById(R.id.tv_distance);

                            tvSecretariatLocation.setText("School Location: " + locationA.getLatitude() + "," + locationA.getLongitude());
                            tvCurrentLocation.setText("Current Location: " + myAddress);
                            // The distance is truncated for display, e.g. 250.9 shows as 250
                            // meters.
                            tvDistance.setText("Distance Diff: " + (int) distance + " meters");


                            btnOk.setText(R.string.OK);

                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    distanceDialog.dismiss();
                                    distanceDialog.cancel();
                                    finish();


                                }
                            });


                            distanceDialog.setCanceledOnTouchOutside(false);

                            try {
                                distanceDialog.show();
                            } catch (WindowManager.BadTokenException e) {
                                Log.e("WindowManagerBad ", e.toString());
                            }


                            distanceDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                public boolean onKey(DialogInterface arg0, int keyCode,
                                                     KeyEvent event) {
                                    // Same back-key handling as the deputation dialog: the Back
                                    // release is consumed, so the dialog stays up.
                                    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                                        return true;
                                    } else
                                        return false; // pass on to be processed as normal
                                }
                            });

                        }
                    }

                }

            } else {
                // Geofencing off: no distance check, and the camera opens directly.
                try {
                    ProgressBarDialog.cancelLoading();
                    openCamera();

                } catch (Exception e) {
                }

            }
        }
    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int position, Dialog dialog, boolean
            isFakePossible) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        densityScale = getResources().getDisplayMetrics().scaledDensity;
        prefs = new MySharedPreference(getApplicationContext());

        staffModel = (StaffEnrollmentTable) getIntent().getSerializableExtra("StaffModel");
        downloadDir = AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
        downloadBaseUrl = AppUtils.imagesPath + "/STAFF/DOWNLOAD";
        mode = getIntent().getStringExtra("mode");

        // A missing threshold defaults to 15; the recency check in requestPermissionsAndLocate
        // reads it.
        if (prefs.getPrefLong("GEOTHRESHOLDTIMESTAFF") == null) {
            prefs.setPrefLong("GEOTHRESHOLDTIMESTAFF", 15l);
        }
        // mode is dereferenced here, so the intent must carry it.
        if (mode.equalsIgnoreCase("identification")) {
            identificationMode = getIntent().getStringExtra("Mode");
        }

        // Every staff member gets a separate tracker file, named after their UUID. The class list
        // opens identification with no StaffModel; it stores the teacher's id in UUID for this.
        dataFileName = (staffModel != null ? String.valueOf(staffModel.getUuid()) : prefs.getPref("UUID")) + ".dat";

        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);


        // A non-zero LUXANDLIVENESSREGKEY stops setup: the SDK is not initialised, no permissions
        // are requested, and OK on the error dialog closes the screen.
        if (prefs.getPrefInt("LUXANDLIVENESSREGKEY") != 0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        } else {
            FSDK.Initialize();


            // requestWindowFeature must run before setContentView, or Android throws.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            rootLayout = new FrameLayout(this);
            ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(layoutParamsControl);
            setContentView(rootLayout);

            ViewGroup.LayoutParams layoutParamsControl1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The fetching-location hint is shown only when a geofence lookup may follow: not in
            // login mode and with staff geofencing on.
            if ((mode != null) && (!mode.equalsIgnoreCase("login") && prefs.getPrefBoolean("ISSTAFFGEOENABLED"))) {

                locationText = new TextView(this);
                locationText.setLayoutParams(layoutParamsControl1);
                locationText.setTextAppearance(this, android.R.style.TextAppearance_Large);
                locationText.setGravity(Gravity.CENTER);
                locationText.setText(getResources().getString(R.string.fetching_location_hint));
                rootLayout.addView(locationText);
            }

            // Everything after this, including openCamera, is driven from the permission callback.
            requestPermissionsAndLocate();
        }
    }

    /**
     * True when the camera and both location permissions asked for in requestPermissionsAndLocate
     * are granted.
     */
    private boolean hasPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasPermissions(this)) {
            try {
                if (cameraStarted) {
                    return;
                }
                resumeTracker();
            } catch (Exception e) {
            }
        }
    }
}
