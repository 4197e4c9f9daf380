/*
 * Runs a portrait, full-screen face check for one student, optionally gated on the device being
 * near a stored school location. onCreate reads preferences to build the folder and file name of
 * the tracker's saved memory and lays out an empty root view. Each onResume clears the tracker's
 * pause flags and asks for camera and location permissions. Once they are granted, it either
 * requests a location fix, whose getUpdatedLocation callback compares the distance against a
 * preference limit, or goes straight to openCamera. openCamera builds the tracker once, loads its
 * memory from the file and stacks the preview, overlay and control views; onPause saves that
 * memory back to the same file and onDestroy frees the tracker, each after pausing it.
 */
package com.calralio.riims.faceverification;

import android.Manifest;
import android.app.Activity;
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
import android.os.Bundle;
import android.os.Process;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.storage.AppUtils;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.luxand.FSDK;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class StudentFaceAttendance extends BaseActivity implements GetUpdatedLocationListener
{
    ImageView flashButton;
    /**
     * Metres between the stored school position and the latest fix, computed in getUpdatedLocation
     * and shown truncated to whole metres when over the limit.
     */
    float distanceMeters;
    /**
     * Scaled display density, stored statically by onCreate; it reads 1.0 until then.
     */
    public static float screenDensity = 1.0F;
    /**
     * Preference wrapper created in onCreate; the other methods here read their settings through
     * it, so they must run after onCreate.
     */
    public static MySharedPreference prefs;
    public static ProgressBar loadingProgress;
    /**
     * Relative paths under the app data directory, built in onCreate from the CLASS_SECTION_ID
     * preference; the tracker memory file lives under downloadDirPath.
     */
    public static String downloadDirPath = "", studentDirPath = "";
    /**
     * Tracker memory file name: the TWIN_UUID or UUID preference plus ".dat", chosen in onCreate.
     */
    public static String trackerFileName = "";
    public static TextView blinkText, poweredText;
    public static String logTag = "StudentFaceAttendance";
    public static String currentFaceId;
    public static boolean backCameraFound;
    TextView fetchingLocationText;
    private FrameLayout rootLayout;
    boolean torchOn = false;
    /**
     * When true, onResume returns before resetting the tracker or asking for permissions.
     */
    private boolean cameraBlocked = false;
    private CameraPreview overlayView;
    private FaceOverlayView3 faceTracker;
    /**
     * Fix stored by getUpdatedLocation and handed to FaceOverlayView3 when openCamera creates it;
     * if the camera opens before any fix arrives, the tracker gets 0.0 for both.
     */
    double pendingLatitude, pendingLongitude;
    double currentLatitude, currentLongitude;
    private ApplicationViewModel viewModel;
    boolean isTwin = false;

    /**
     * Static entry point that opens the camera on the given activity; openCamera itself ignores
     * repeat calls.
     */
    static void startCamera(StudentFaceAttendance activity)
    {
        activity.openCamera();
    }

    /**
     * Blocks the calling thread for up to 100 polls of 10 ms, about one second, until the tracking
     * view reports that it has stopped. An interrupt only cuts that poll short, and the wait ends
     * silently after the last poll. onPause and onDestroy call it before they touch the tracker
     * handle.
     */
    private void pauseTracker()
    {
        if (faceTracker != null)
        {
            // Setting paused to 1 asks the tracking view to stop its work; pausedDrawn
            // turning non-zero is the signal that it has.
            faceTracker.paused = 1;

            for(int i=0; i<100; ++i)
            {
                if (faceTracker.pausedDrawn != 0)
                    break;
                try{ Thread.sleep(10); }// wait for a tracker to go to sleep
                catch (InterruptedException e){}
            }
        }
    }

    /**
     * Checks the camera permission and both location permissions on every resume, and a denial
     * closes the activity. On a grant, if geotagging is on and the screen was not opened with the
     * landscape flag, it either opens the system location settings when GPS is off, so the next
     * onResume tries again, or starts a location fix. Otherwise it opens the camera at once.
     */
    private void requestPermissions()
       {
           PermissionHelper.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionCallback()
    {
        @Override
        public void onDenied(Context context, ArrayList<String> deniedPermissions)
        {
            super.onDenied(context, deniedPermissions);
            finish();
        }

        @Override
        public void onGranted() {
            if (prefs.getPrefBoolean("ISGEOENBLED") && !fromLandscape) {
                if (!isGpsEnabled(StudentFaceAttendance.this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } else {
                    new LocationUpdate(StudentFaceAttendance.this, StudentFaceAttendance.this, null);
                }
            } else {
                startCamera(StudentFaceAttendance.this);
            }
        }
    });
}

    /**
     * Applies a single semicolon-separated parameter string to the tracker. The THRESHOLD1 and
     * RESIZE_WIDTH preferences are pasted in as text. The result code comes back in res[0], and
     * anything other than FSDKE_OK shows the error dialog, whose OK button ends the process.
     */
    private void configureTracker()
    {
        int res[] = new int[1];
        FSDK.SetTrackerMultipleParameters(faceTracker.tracker,
                "LivenessFramesCount=2;DetectLiveness=true;RecognizeFaces=true;DetectFacialFeatures=true;ContinuousVideoFeed=true;" +
                        "RecognitionPrecision=1;Threshold="+prefs.getPref("THRESHOLD1")+";Threshold2=0.9995;ThresholdFeed=0.97;"+
                        "MemoryLimit="+1000+";" +
                        "HandleArbitraryRotations=true;DetermineFaceRotationAngle=true;" +
                        "InternalResizeWidth="+prefs.getPref("RESIZE_WIDTH")+";" +
                        "FaceDetectionThreshold=3;DetectGender=false;DetectExpression=true",res
        );
        if (res[0] != FSDK.FSDKE_OK)
        {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }
    }
    /**
     * Clears both pause flags so a tracker paused in onPause starts working again; it does nothing
     * until openCamera has created the tracker.
     */
    private void resetTrackerFlags()
        {
            if (faceTracker != null)
            {
                faceTracker.pausedDrawn = 0;
                faceTracker.paused = 0;
            }
    }

    private void onLocationUnavailable(StudentFaceAttendance studentFaceAttendance)
    {

    }

    /**
     * Views are added back to front, so the black cover lies under the camera preview, the
     * tracking overlay is drawn over the preview, and the inflated controls sit on top of
     * everything.
     */
    private void openCamera() {

        // The camera views and tracker are created once; a resume keeps using them.
        if (faceTracker != null)
            return;

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View customLayout = inflater.inflate(R.layout.activity_face_signin, null);
        // The submit and login buttons of the shared sign-in layout are hidden; only the clear
        // button, which closes the activity, stays active.
        customLayout.findViewById(R.id.submit).setVisibility(View.GONE);
        customLayout.findViewById(R.id.login).setVisibility(View.GONE);
        customLayout.findViewById(R.id.clearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Kept in static fields, which are replaced each time openCamera builds a new layout.
        loadingProgress = customLayout.findViewById(R.id.progressbar);
        blinkText = customLayout.findViewById(R.id.blinktext);
        poweredText = customLayout.findViewById(R.id.powered_text);
        poweredText.setText(prefs.getPref("POWERED_BY_LABLE"));
        flashButton= customLayout.findViewById(R.id.flash);
        blinkText.setVisibility(View.GONE);

        // Create blank cover
        View blankCover = new View(this);
        blankCover.setBackgroundColor(Color.BLACK);

        // pendingLatitude and pendingLongitude are read only here, so a fix must be stored before
        // this call for the tracker to receive it.
        faceTracker = new FaceOverlayView3(this,viewModel,isTwin,pendingLatitude,pendingLongitude); // create face tracking component
        overlayView = new CameraPreview(this, faceTracker); // create camera preview component

        faceTracker.tracker = new FSDK.HTracker();
        // The memory file path is dataDir/downloadDirPath/trackerFileName, the same path onPause
        // writes back to.
        File templateFile = new File(getApplicationInfo().dataDir,downloadDirPath);
        String templateFileName = templateFile+"/"+trackerFileName;
        FSDK.CreateTracker(faceTracker.tracker);

        // A load failure shows the error dialog but setup carries on: the tracker is still
        // configured and its views are still added.
        if (FSDK.LoadTrackerMemoryFromFile(faceTracker.tracker, templateFileName) != FSDK.FSDKE_OK)
            showMessageDialog(getResources().getString(R.string.dat_file_error));

        configureTracker();

        // Make window part of video
        getWindow().setBackgroundDrawable(new ColorDrawable());

        rootLayout.setVisibility(View.VISIBLE);

        //Add layout
        addContentView(blankCover, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(overlayView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(faceTracker, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addContentView(customLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // torchOn records the last requested state, and the icon switches before setTorchMode is
        // tried on the first camera id. An access error is only printed.
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraManager mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                if(!torchOn)
                {

                    torchOn = true;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_on));
                    try {
                        mCameraManager.setTorchMode(mCameraManager.getCameraIdList()[0], true);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }


                }
                else {
                    torchOn = false;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_off));
                    try {
                        mCameraManager.setTorchMode(mCameraManager.getCameraIdList()[0], false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Shows a message whose OK button kills the app process outright, so every message sent here
     * ends the app: a tracker file or parameter error, or a non-zero liveness key.
     */
    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Process.killProcess(Process.myPid());
                    }
                })
                .show();
    }
    /**
     * Shows the student's roll number, name and photo from preferences; if Picasso cannot load the
     * photo, a placeholder drawable is used instead. Right after showing, it sets
     * LANDSCAPE_IS_VERIFIED to true and finishes the given context, which must be an Activity. Any
     * exception from showing the dialog or from the cast is swallowed, so a failure in show()
     * skips both the flag and the finish.
     */
    public void showFaceDialog( final Context context, GetUpdatedLocationListener getUpdatedLocationListener, double latittude, double longitude)
    {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.face_detect_dialog);
        TextView s_id = dialog.findViewById(R.id.id);
        CircleImageView img = dialog.findViewById(R.id.imgg);
        TextView positive = dialog.findViewById(R.id.layout_positive);
        positive.setVisibility(View.VISIBLE);

        TextView s_name = dialog.findViewById(R.id.name);
        s_id.setText(""+prefs.getPref("ROLL_NUMBER"));
        s_name.setText(""+prefs.getPref("STUDENT_NAME"));
        Log.e("Image", ".."+prefs.getPref("STUDENT_IMAGE"));
        try {
            Picasso.get().load(prefs.getPref("STUDENT_IMAGE")).noFade().fit().error(R.drawable.user11).into(img);
        } catch (Exception e) {
        }
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
            prefs.setPrefBoolean("LANDSCAPE_IS_VERIFIED",true);
            ((Activity)context).finish();

        } catch (Exception e) {

        }
    }
    /**
     * Receives the result of the location request. A failed fetch goes to onLocationUnavailable,
     * which does nothing, so no camera is opened for that attempt.
     */
    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog dialog, boolean isFetchLocationFailed)
    {
        Log.e(logTag, "-----lat-long------- : "+latitude+" -- "+longitude);
        ProgressBarDialog.cancelLoading();
        if(isFetchLocationFailed)
        {
            onLocationUnavailable(this);
        }
        else
        {
            // Stored before any camera start, so openCamera passes this fix to the tracker.
            pendingLatitude = latitude;
            pendingLongitude = longitude;
            if(prefs.getPrefBoolean("ISGEOENBLED"))
            {
                // locationA is the school position taken from the LATITUDE and LONGITUDE
                // preferences; when those are empty, it keeps Location's default of 0,0.
                Location locationA = new Location("locationA");
                currentLatitude = latitude;
                currentLongitude = longitude;

                if(prefs.getPref("LATITUDE") == null || prefs.getPref("LATITUDE").isEmpty() || prefs.getPref("LONGITUDE").isEmpty() || prefs.getPref("LONGITUDE") == null)
                {
                    // skip location params
                }
                else
                {
                    locationA.setLatitude(Double.valueOf(prefs.getPref("LATITUDE")));
                    locationA.setLongitude(Double.valueOf(prefs.getPref("LONGITUDE")));
                }

                Location locationB = new Location("locationB");
                locationB.setLatitude(Double.parseDouble(String.valueOf(latitude)));
                locationB.setLongitude(Double.parseDouble(String.valueOf(longitude)));

                // Example: with GEOTAGGING at "100", a fix 85.3 m away opens the camera, while one
                // 140.8 m away shows the dialog with "Distance Diff: 140 meters", because the int
                // cast truncates. GEOTAGGING must hold an integer string, or parseInt throws.
                distanceMeters = locationA.distanceTo(locationB);
                if(distanceMeters <= Integer.parseInt(prefs.getPref("GEOTAGGING")))
                {
                    openCamera();
                }
                else
                {
                    // Out of range: a dialog shows both positions and the distance, and its only
                    // visible button closes the activity.
                    final Dialog distanceDialog = new Dialog(StudentFaceAttendance.this);
                    distanceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    distanceDialog.setContentView(R.layout.distance_dialogue);
                    Button btn_ok = distanceDialog.findViewById(R.id.btn_ok);
                    Button btn_cancel = distanceDialog.findViewById(R.id.btn_cancel);
                    btn_cancel.setVisibility(View.GONE);
                    TextView tv_secretariat = distanceDialog.findViewById(R.id.tv_secretariat_location);
                    TextView tv_current = distanceDialog.findViewById(R.id.tv_current_location);
                    TextView tv_distance = distanceDialog.findViewById(R.id.tv_distance);
                    tv_secretariat.setText("School Location: "+locationA.getLatitude()+","+locationA.getLongitude());
                    tv_current.setText("Current Location: "+latitude+","+longitude);
                    tv_distance.setText("Distance Diff: "+(int)distanceMeters+" meters");
                    btn_ok.setText(R.string.OK);
                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            distanceDialog.dismiss();
                            distanceDialog.cancel();
                            finish();
                        }
                    });
                    distanceDialog.setCanceledOnTouchOutside(false);
                    // A BadTokenException, thrown when the activity window can no longer host a
                    // dialog, is logged instead of crashing.
                    try {
                        distanceDialog.show();
                    }
                    catch(WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ",e.toString());
                    }
                    // Consumes the Back key release, so Back cannot dismiss the dialog, and OK is
                    // the only way out.
                    distanceDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                            return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
                        }
                    });
                }
            }
            else
            {
                // Without geotagging, the distance check is skipped and the camera opens directly.
                try
                {
                    ProgressBarDialog.cancelLoading();
                    openCamera();
                }
                catch (Exception e)
                {

                }
            }
        }
    }
    /**
     * Twin location callbacks are not acted on; only getUpdatedLocation leads to the camera.
     */
    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int serviceId, Dialog dialog, boolean isFetchLocationFailed) {

    }
    /**
     * Set in onCreate from the "FROM LANDSCAPE" intent extra; when true, requestPermissions skips
     * the location check.
     */
    public static boolean fromLandscape=false;
    public static String unusedString;
    public static boolean unusedFlag;

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Sets up prefs, the paths and the tracker file name that onResume and openCamera depend on. A
     * non-zero LUXANDLIVENESSREGKEY preference shows the fatal dialog and skips SDK initialisation
     * and layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        screenDensity = getResources().getDisplayMetrics().scaledDensity;
        prefs = new MySharedPreference(getApplicationContext());
        downloadDirPath = AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID");
        studentDirPath = AppUtils.imagesPath + "/STUDENT/" + prefs.getPref("CLASS_SECTION_ID");
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        // IS_TWIN equal to "1" selects the twin's memory file, so a TWIN_UUID of "ab" gives
        // "ab.dat"; any other value uses UUID.
        if (prefs.getPref("IS_TWIN").equalsIgnoreCase("1")) {
            trackerFileName = prefs.getPref("TWIN_UUID")
                    + ".dat";
        } else {
            trackerFileName = prefs.getPref("UUID") + ".dat";
        }

        fromLandscape = getIntent().getBooleanExtra("FROM LANDSCAPE", false);
        // activate SDK
        if (prefs.getPrefInt("LUXANDLIVENESSREGKEY") != 0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        } else {
            FSDK.Initialize();

            // make the app full-screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Android requires requestWindowFeature before content is set, so the no-title request
            // comes before setContentView below.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // construct the layout
            rootLayout = new FrameLayout(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(params);
            setContentView(rootLayout);

            ViewGroup.LayoutParams textParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //Add location
            if(prefs.getPrefBoolean("ISGEOENBLED")) {
                // With geotagging on, a centred hint and a loading dialog stay up until
                // getUpdatedLocation cancels the dialog.
                fetchingLocationText = new TextView(this);
                fetchingLocationText.setLayoutParams(textParams);
                fetchingLocationText.setTextAppearance(this, android.R.style.TextAppearance_Large);
                fetchingLocationText.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
                fetchingLocationText.setText(getResources().getString(R.string.fetching_location_hint));
                rootLayout.addView(fetchingLocationText);
                ProgressBarDialog.showLoadingDialog(this);

            }
        }
    }

    /**
     * Saves the tracker's memory to the file it was loaded from, after pausing the tracker.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (faceTracker != null) {
            pauseTracker();
            File templateFile = new File(getApplicationInfo().dataDir,downloadDirPath);
            String templateFileName = templateFile + "/" + trackerFileName;
            FSDK.SaveTrackerMemoryToFile(faceTracker.tracker, templateFileName);
        }
    }

    /**
     * Frees the tracker after pausing it; the handle field is not cleared, so nothing may use the
     * tracker afterwards.
     */
    @Override
    public void onDestroy() {
        if (faceTracker != null && faceTracker.tracker != null) {
            pauseTracker();
            FSDK.FreeTracker(faceTracker.tracker);
        }
        super.onDestroy();
    }

    /**
     * The resume path runs only when isAutoTimeEnabled returns true; otherwise the tracker stays
     * paused and no permission check runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isAutoTimeEnabled(this)) {
            if (cameraBlocked)
                return;
            resetTrackerFlags();
            requestPermissions();
        }
    }
}
