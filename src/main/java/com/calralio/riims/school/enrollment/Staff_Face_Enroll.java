/*
 * Runs a full-screen, portrait face-enrollment screen for staff. onCreate activates and
 * initializes the Luxand FSDK library, then openCamera creates a tracker, configures it from
 * stored preferences and stacks a black backdrop, the camera preview, the face overlay and an
 * inflated control layout. Lifecycle callbacks pause and resume capture through two fields on the
 * shared FaceEnrollView: onPause asks for a pause and waits for a reply, and onResume clears both
 * fields. Most state is static, so it is visible to other classes and survives across instances;
 * back navigation and onStop reset parts of it. An FSDK failure shows a dialog whose Ok button
 * kills the process.
 */
package com.calralio.riims.school.enrollment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.storage.AppUtils;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.enrollment.enrollstudentslist.StudentEnrollmentListModel;
import com.calralio.riims.util.MySharedPreference;
import com.luxand.FSDK;

import java.util.ArrayList;
import java.util.List;

public class Staff_Face_Enroll extends BaseActivity {

    public static ProgressBar progressBar;
    public static int maxProgress = 100;
    public static int progressValue;
    public static boolean isCapturing = false;
    public static TextView tapToEnrollText;
    public static TextView loginText;
    public static boolean isEnrollmentStarted;
    public static long lastTimestamp;
    public static int captureCount;
    public static int sampleCount;
    public static String uuidFileName = "";
    public static String localUploadDir = "";
    public static String remoteUploadUrl = "";
    public static List<StudentEnrollmentListModel> enrolledStudents = new ArrayList();
    public static boolean isEnrolling = false;
    public static String photoId;
    public static TextView poweredByText;
    protected static boolean isAadharVerified;
    public static MySharedPreference prefs;
    /**
     * Shared by openCamera and the lifecycle methods; it carries the FSDK tracker handle and the
     * captureState/captureDone pair used for the pause handshake.
     */
    public static FaceEnrollView faceonenroll;
    public static float x = 1;
    public static CountDownTimer countDownTimer;
    public static int retryCount;
    public static boolean isCaptured;
    private FrameLayout rootLayout;
    private CameraPreview cameraPreview;
    /**
     * Set only when library activation fails in onCreate; onResume then skips resumeCapture
     * because no tracker was created by this instance.
     */
    private boolean activationFailed = false;
    ImageView backButton;


    /**
     * Requests a pause by setting captureState to 1, then polls captureDone every 10 ms. It
     * returns once the view sets captureDone to a nonzero value or after 100 polls, whichever
     * comes first. An interrupt during a sleep is ignored and polling carries on.
     */
    private void pauseCapture() {
        faceonenroll.captureState = 1;
        // wait up to about one second for the view to acknowledge the pause
        for (int i = 0; i < 100; i++) {
            if (faceonenroll.captureDone != 0)
                break;
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Sends one semicolon-separated parameter string to the tracker. Threshold and
     * InternalResizeWidth are read from preferences at call time, so changing those stored values
     * changes tracking without code edits. FSDK reports a bad parameter's position through
     * errorPosition[0], and the code treats any nonzero value as failure.
     */
    private void configureTracker() {
        int[] errorPosition = new int[1];
        FSDK.SetTrackerMultipleParameters(faceonenroll.tracker,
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
                        "FaceDetectionThreshold=" + 3 + ";" +

                        "DetectGender=false;" +
                        "DetectExpression=true"

                , errorPosition);

        if (errorPosition[0] != 0)
            showErrorAndExit("Error setting tracker parameters, position", errorPosition[0]);
    }

    /**
     * Returns both handshake fields to 0, undoing pauseCapture. captureDone must be cleared so
     * that the next pauseCapture does not stop waiting at once on an old nonzero value.
     */
    private void resumeCapture() {
        faceonenroll.captureDone = 0;
        faceonenroll.captureState = 0;
    }

    /**
     * Order matters here. The tracker must exist before configureTracker uses it. Views added with
     * addContentView stack in call order, so the black backdrop sits under the camera preview, the
     * face overlay sits above it, and the inflated controls go on top.
     */
    private void openCamera() {

        View dummyCameraView = new View(this);
        dummyCameraView.setBackgroundColor(0xFF000000);


        faceonenroll = new FaceEnrollView(this);
        cameraPreview = new CameraPreview(this, faceonenroll);

        faceonenroll.tracker = new FSDK.HTracker();
        int err = FSDK.CreateTracker(faceonenroll.tracker);        // creating the tracker

        if (err != FSDK.FSDKE_OK)
            showErrorAndExit("Error 101" + " - Contact Technical Team", err);

        configureTracker();
        // A ColorDrawable with no color set is transparent, which clears the window background
        // behind the stacked views.
        getWindow().setBackgroundDrawable(new ColorDrawable());

        rootLayout.setVisibility(View.VISIBLE);
        addContentView(dummyCameraView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(cameraPreview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addContentView(faceonenroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are dropped; the
        // MATCH_PARENT params passed to addContentView below size it instead.
        View s = layoutInflater.inflate(R.layout.activity_face_signup, null);

        backButton = s.findViewById(R.id.img_back);
        poweredByText = s.findViewById(R.id.powered_text);

        poweredByText.setText(prefs.getPref("POWERED_BY_LABLE"));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the static enrollment flags are reset before the
                // activity finishes.
                onBackPressed();
            }
        });
        progressBar = s.findViewById(R.id.progressbar);
        tapToEnrollText = s.findViewById(R.id.taptoenroll);
        loginText = s.findViewById(R.id.login);

        addContentView(s, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows a dialog reading "<message>: <code>". Pressing Ok kills the whole process, not just
     * this activity.
     */
    public void showErrorAndExit(String message, int code) {
        new AlertDialog.Builder(this)
                .setMessage(message + ": " + code)
                .setPositiveButton("Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }).show();
    }

    @Override
    public void onBackPressed() {
        // These fields are static and outlive the activity, so they are cleared here to let a
        // later instance start enrollment from zero.
        isEnrolling = false;
        captureCount = 0;
        isEnrollmentStarted = false;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = new MySharedPreference(getApplicationContext());
        // Stores the display's scaled density, which includes the user's font scale, in the static
        // x.
        x = getResources().getDisplayMetrics().scaledDensity;
        // Both paths end in the SCHOOL_ID preference, so local files and remote URLs are grouped
        // per school.
        localUploadDir = AppUtils.dataFilesPath + "/STAFF/UPLOAD/" + prefs.getPref("SCHOOL_ID");
        remoteUploadUrl = AppUtils.imagesPath + "/STAFF/UPLOAD/" + prefs.getPref("SCHOOL_ID");

        uuidFileName = prefs.getPref("UUID") + ".dat";

        // Activation has to succeed before Initialize. On failure the method returns before any
        // content view exists, leaving activationFailed set for onResume.
        int res = FSDK.ActivateLibrary(getFaceRegKey());
        if (res != FSDK.FSDKE_OK) {
            activationFailed = true;
            showErrorAndExit("Please Logout and Login", res);
            return;
        }

        FSDK.Initialize();

        // Window flags and the no-title request are applied before setContentView, because Android
        // rejects feature requests once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // Lock screen in portrait

        photoId = getIntent().getStringExtra("photo_id");
        // A missing is_aadhar_verified extra defaults to false.
        isAadharVerified = getIntent().getBooleanExtra("is_aadhar_verified", false);
        rootLayout = new FrameLayout(this);
        ViewGroup.LayoutParams layoutParamsFF = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParamsFF);

        setContentView(rootLayout);
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the handshake when no view has been created, as after a failed activation in the
        // first instance.
        if (faceonenroll != null) {
            pauseCapture();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when BaseActivity's isAutoTimeEnabled returns true and activation
        // succeeded; otherwise the handshake fields are left as they were.
        if (isAutoTimeEnabled(Staff_Face_Enroll.this)) {
            if (activationFailed)
                return;
            resumeCapture();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the sample counter and the enrolling flag under the same isAutoTimeEnabled
        // condition that onResume uses.
        if (isAutoTimeEnabled(Staff_Face_Enroll.this)) {
            sampleCount = 0;
            isEnrolling = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // faceonenroll is static; free the tracker only if this activity created that view.
        if (faceonenroll != null && faceonenroll.getContext() == this && faceonenroll.tracker != null) {
            FSDK.FreeTracker(faceonenroll.tracker);
        }
    }
}
