/*
 * Runs the full-screen, portrait face-enrolment screen. It activates and initialises the FSDK
 * library, creates and configures a face tracker, and stacks a black background, a CameraPreview,
 * a FaceEnrollView and an inflated control overlay. Many fields are public statics, so the preview
 * and the face view can read and write them, such as prefs, hasFrontCamera and the capture flags,
 * and they outlive any one activity instance. prefs must be set in onCreate before openCamera,
 * because the paths, the tracker parameters and the camera choice all read from it. onPause and
 * onResume halt and restart frame processing through the view's mode and stoppedFlag, and
 * onDestroy frees the tracker.
 */
package com.calralio.riims.student.enrollment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.util.MySharedPreference;
import com.luxand.FSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.storage.AppUtils;

public class StudentFaceEnroll extends BaseActivity {

    /**
     * Overwritten in onCreate with the display's scaledDensity.
     */
    public static float screenDensity = 1;
    public static FaceEnrollView faceView;
    public static int captureCount = 0;
    public static boolean captureActive = false;
    public static int faceCount;
    public static String pendingName;
    public static ProgressBar progressBar;
    private FrameLayout rootLayout;
    private ImageView backButton;
    public static TextView statusText;
    public static TextView poweredByLabel;
    public static TextView tapToEnrollLabel;
    /**
     * CameraPreview.surfaceCreated reads CAM_CONFIG from this, so it must be assigned before the
     * preview surface appears.
     */
    public static MySharedPreference prefs;
    public static long startTime;
    public static String remoteUploadDir = "";
    public static List<StudentEnrollmentTable> attendanceStudentByTableArrayList = new ArrayList<>();
    ApplicationViewModel viewModel;
    public static boolean enrollmentPending = false;
    public static String photoId;
    public static String uuidFileName = "";
    public static int waitLimit = 100;

    public static String localUploadDir = "";
    public static int frameTick;
    public static boolean cameraPermissionOk;
    /**
     * Set when library activation fails; in that case no face view is built, and onResume returns
     * early instead of touching it.
     */
    private boolean initFailed;

    /**
     * Written by CameraPreview's camera scan when a back-facing camera is seen; when CAM_CONFIG is
     * not "front", the back camera is opened only if this is true.
     */
    public static boolean hasFrontCamera = false;
    private CameraPreview cameraPreview;

    public static boolean isProcessing = false;
    // Reset by the student list before each enrolment; nothing else reads them.
    public static boolean isFaceDetected, isCompleted;


    /**
     * Requires faceView.tracker to have been created by FSDK.CreateTracker first.
     */
    private void initialize() {
        // all tracker parameters are set in one call; errorPosition receives the failing position
        int[] errorPosition = new int[1];
        // Preference values are inserted as they are, so a THRESHOLD1 of 0.99 yields
        // "Threshold=0.99;" in the string.
        FSDK.SetTrackerMultipleParameters(faceView.tracker,
                "RecognizeFaces=true;DetectFacialFeatures=true;ContinuousVideoFeed=true;RecognitionPrecision=1;Threshold="
                        + prefs.getPref("THRESHOLD1")
                        + ";Threshold2=0.9995;ThresholdFeed=0.97;MemoryLimit=1000;HandleArbitraryRotations=true;DetermineFaceRotationAngle=true;InternalResizeWidth="
                        + prefs.getPref("RESIZE_WIDTH") + ";FaceDetectionThreshold=3;DetectGender=false;DetectExpression=true", errorPosition);
        int error = errorPosition[0];
        // A non-zero position shows a dialog whose Ok button ends the process.
        if (error != 0) {
            showErrorDialog("Error setting tracker parameters, position", error);
        }
    }


    private void openCamera() {
        View backgroundView = new View(this);
        backgroundView.setBackgroundColor(Color.BLACK);

        // The face view must exist before the CameraPreview, which keeps a reference to it and
        // pushes frames into it.
        faceView = new FaceEnrollView(this);
        cameraPreview = new CameraPreview(this, faceView);

        faceView.tracker = new FSDK.HTracker();
        File tpath = new File(getApplicationInfo().dataDir, "" + localUploadDir);
        String templatePath = tpath.toString();
        int res = FSDK.CreateTracker(faceView.tracker);
        // The dialog does not stop this method; setup continues, and the process ends only when Ok
        // is tapped.
        if (res != FSDK.FSDKE_OK) {
            showErrorDialog("Error 101 - Contact Technical Team", res);
        }

        initialize();

        // A ColorDrawable with no color set draws transparent, leaving the black background view
        // to show behind the preview.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        rootLayout.setVisibility(View.VISIBLE);
        // Views added later are drawn on top, so the order is background, then camera preview,
        // then face view, with the overlay added last at the end.
        addContentView(backgroundView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(cameraPreview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(faceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater_help = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so its layout parameters come from the addContentView call at
        // the end.
        View view = inflater_help.inflate(R.layout.activity_face_signup, null);

        progressBar = view.findViewById(R.id.progressbar);
        tapToEnrollLabel = view.findViewById(R.id.taptoenroll);
        statusText = view.findViewById(R.id.login);
        backButton = view.findViewById(R.id.img_back);

        poweredByLabel = view.findViewById(R.id.powered_text);
        poweredByLabel.setText(prefs.getPref("POWERED_BY_LABLE"));
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the message and code joined by ": ", so ("Error", 5) displays "Error: 5"; tapping Ok
     * kills the process.
     */
    public void showErrorDialog(String message, int codeTag) {
        new AlertDialog.Builder(this)
                .setMessage(message + ": " + codeTag)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .show();
    }


    /**
     * The capture flags are static and outlive this activity, so they are cleared before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        captureActive = false;
        captureCount = 0;
        enrollmentPending = false;
        isProcessing = false;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come first, because the upload paths, the file name and the activation all read
        // preferences.
        prefs = new MySharedPreference(getApplicationContext());

        screenDensity = getResources().getDisplayMetrics().scaledDensity;
        // Both paths end with "/STUDENT/UPLOAD/" plus the CLASS_SECTION_ID preference; only the
        // base directory differs.
        localUploadDir = AppUtils.dataFilesPath + "/STUDENT/UPLOAD/" + prefs.getPref("CLASS_SECTION_ID");
        remoteUploadDir = AppUtils.imagesPath + "/STUDENT/UPLOAD/" + prefs.getPref("CLASS_SECTION_ID");
        uuidFileName = prefs.getPref("UUID") + ".dat";

        // Activation must succeed before FSDK.Initialize and any tracker call, so the else branch
        // alone sets up the camera.
        int res = FSDK.ActivateLibrary(getFaceRegKey());

        viewModel = ViewModelProviders.of(StudentFaceEnroll.this).get(ApplicationViewModel.class);

        if (res != FSDK.FSDKE_OK) {
            initFailed = true;
            showErrorDialog("Please Logout and Login", res);
        } else {
            FSDK.Initialize();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // requestWindowFeature has to be called before setContentView, otherwise Android
            // throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            rootLayout = new FrameLayout(this);
            // Null when the launching intent carries no "photo_id" extra.
            photoId = getIntent().getStringExtra("photo_id");

            ViewGroup.LayoutParams layoutParamsNew = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(layoutParamsNew);

            setContentView(rootLayout);

            openCamera();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (faceView != null) {
            // ask the view to halt and wait up to about a second until it reports having stopped
            faceView.mode = 1;
            int timeOut = 100;
            // The view is expected to set stoppedFlag to non-zero once it has halted; 100 sleeps
            // of 10 ms cap the wait, which blocks the main thread.
            while (timeOut > 0 && faceView.stoppedFlag == 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
                timeOut--;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When checkTimeTamper returns true, frame processing is not re-enabled.
        if(!checkTimeTamper(this)) {

            if (initFailed) {
                return;
            }

            // let the view process frames again
            faceView.stoppedFlag = 0;
            faceView.mode = 0;
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Reset so that a later return to the screen starts with no faces counted and capture off.
        faceCount = 0;
        captureActive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // faceView is static; free the tracker only if this activity created that view.
        if (faceView != null && faceView.getContext() == this && faceView.tracker != null) {
            FSDK.FreeTracker(faceView.tracker);
        }
    }
}
