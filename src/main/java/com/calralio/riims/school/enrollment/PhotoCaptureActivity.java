/*
 * Captures a photo ID image with the system camera and, once a non-empty image file exists, moves
 * on to student or staff face enrollment. FROM_SCREEN decides the branch: STUDENT_ENROLLMENT opens
 * StudentFaceEnroll and any other value opens Staff_Face_Enroll. The same value also picks the
 * roll number or staff ID shown and the consent text. capturePath is the shared state: it is set
 * before the camera starts, kept across recreation in the saved state and emptied when the image
 * is removed, and its file is deleted before a retake and on back. While the POLICYSCREEN
 * preference is 0, a consent dialog must be accepted before the screen can be used.
 */
package com.calralio.riims.school.enrollment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.storage.AppUtils;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.student.enrollment.StudentFaceEnroll;
import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;

public class PhotoCaptureActivity extends BaseActivity {

    ImageView consentImage, consentImage2, closeIcon,closeIconAlt;
    RelativeLayout captureLayout;
    /**
     * Null before any capture, empty after removal, and otherwise the absolute path of the camera
     * output file. Submit treats null, empty or a zero-length file as no photo.
     */
    private String capturePath;
    ImageView downloadIcon;
    Button submitButton;
    TextView nameText, rollNumberText, toolbarName;
    private File capturedFile;
    String fromScreen;
    private String isEnrolled;
    /**
     * Assigned to capturePath when the file at that path has length 0.
     */
    private String emptyText = "";
    MySharedPreference prefs;
    TextView noImageText;
    private String studentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_capture_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);

        downloadIcon = findViewById(R.id.iv_download);
        downloadIcon.setVisibility(View.GONE);

        fromScreen = getIntent().getStringExtra("FROM_SCREEN");
        isEnrolled = getIntent().getStringExtra("IS_ENROLLED");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The navigation icon read here exists because setSupportActionBar and
        // setDisplayHomeAsUpEnabled ran first. It is tinted white.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP); // Set the color

        toolbarName = findViewById(R.id.toolbar_name);
        toolbarName.setText(getResources().getString(R.string.capture_photo_id));

        toolbar.setNavigationOnClickListener(this::onToolbarBack);

        captureLayout = findViewById(R.id.captureimage);
        noImageText = findViewById(R.id.tv_noImage);
        submitButton = findViewById(R.id.submit);
        // closeIconAlt and closeIcon are looked up with the same id, so they refer to one view.
        closeIconAlt = findViewById(R.id.ivClose);
        isEnrolled = getIntent().getStringExtra("IS_ENROLLED");
        consentImage = findViewById(R.id.image_consetform);
        consentImage2 = findViewById(R.id.image_consetform2);
        nameText = findViewById(R.id.tv_name);
        rollNumberText = findViewById(R.id.tv_rollnumber);
        closeIcon = findViewById(R.id.ivClose);
        prefs = new MySharedPreference(this);

        try {
            studentName = getIntent().getStringExtra("STUDENT_NAME");
            nameText.setText(studentName);

            // STUDENT_ENROLLMENT shows the stored ROLL_NUMBER, and any other source shows
            // STAFF_ID.
            if (fromScreen.equalsIgnoreCase("STUDENT_ENROLLMENT")) {
                rollNumberText.setText(prefs.getPref("ROLL_NUMBER"));
            } else {
                rollNumberText.setText(prefs.getPref("STAFF_ID"));
            }

        } catch (Exception ex) {

        }

        captureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On a retake, the earlier capture file is deleted and the preview reset before a
                // new path is made.
                if (capturePath != null) {
                    deleteCapturedFile(capturePath);
                    capturePath = "";
                    consentImage.setVisibility(View.GONE);
                    closeIcon.setVisibility(View.GONE);
                    noImageText.setVisibility(View.VISIBLE);
                    consentImage2.setVisibility(View.VISIBLE);
                }

                Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name joins the app name, the current time in milliseconds and the
                // extension string, so each retake gets a new name.
                capturePath = getString(R.string.app_name) + "_" + System.currentTimeMillis() + "_" + getString(R.string.extension);
                File photoPath = new AppUtils(PhotoCaptureActivity.this).getExternalFile("PHOTOID", capturePath);
                // Replaced by the absolute path, so that onActivityResult, submit and delete all
                // use the full file location.
                capturePath = photoPath.getAbsolutePath();
                // The camera writes into this FileProvider content URI. The authority string must
                // match the provider declared for the app, or getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(PhotoCaptureActivity.this, "com.ssa.axom.android.fileprovider", photoPath);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Request code 1000 is matched in onActivityResult.
                startActivityForResult(pictureIntent, 1000);

            }
        });

        // After recreation, the saved path is used below to show the preview again.
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString("capture_image");
        }

        if (capturePath != null && !capturePath.isEmpty()) {
            consentImage.setImageURI(Uri.parse(capturePath));
            consentImage.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.VISIBLE);
            noImageText.setVisibility(View.GONE);
            consentImage2.setVisibility(View.GONE);
        } else {
            consentImage.setVisibility(View.GONE);
            closeIcon.setVisibility(View.GONE);
            noImageText.setVisibility(View.VISIBLE);
            consentImage2.setVisibility(View.VISIBLE);
        }


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // File.length returns 0 for a missing file as well as an empty one. For
                    // example, if the camera never wrote the file, length is 0, capturePath
                    // becomes empty and submit shows the capture prompt.
                    capturedFile = new File(capturePath).getAbsoluteFile();

                    if (capturedFile.length() == 0) {
                        capturePath = emptyText;
                    }

                } catch (Exception ex) {

                }


                if (capturePath != null && !capturePath.isEmpty()) {

                    // STUDENT_ENROLLMENT goes to student face enrollment and every other source
                    // goes to staff face enrollment, both with is_aadhar_verified false.
                    if (fromScreen.equalsIgnoreCase("STUDENT_ENROLLMENT")) {

                        startActivity(new Intent(PhotoCaptureActivity.this, StudentFaceEnroll.class)
                                .putExtra("IS_ENROLLED", isEnrolled)
                                .putExtra("photo_id", "")
                                .putExtra("is_aadhar_verified", false));
                        finish();

                    } else {
                        startActivity(new Intent(PhotoCaptureActivity.this, Staff_Face_Enroll.class)
                                .putExtra("IS_ENROLLED", isEnrolled)
                                .putExtra("photo_id", "")
                                .putExtra("is_aadhar_verified", false));
                        finish();
                    }

                } else {
                    Toasty.info(PhotoCaptureActivity.this, "Please capture Photo ID to start enrollment", Toast.LENGTH_LONG).show();
                }

            }
        });

        closeIconAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the file and empties capturePath, so submit sees no capture and a retake
                // skips the delete step.
                deleteCapturedFile(capturePath);
                consentImage.setVisibility(View.GONE);
                closeIconAlt.setVisibility(View.GONE);
                noImageText.setVisibility(View.VISIBLE);
                consentImage2.setVisibility(View.VISIBLE);
                capturePath = "";
            }
        });

        // With POLICYSCREEN at 0 the consent dialog is shown. Accept stores 1 so the dialog is not
        // shown again; reject keeps 0 and closes the screen.
        if (prefs.getPref("POLICYSCREEN").equalsIgnoreCase("0")) {

            Dialog dialog = new Dialog(PhotoCaptureActivity.this);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setContentView(R.layout.dialog_consent_photo_id);

            TextView textPolicy = dialog.findViewById(R.id.tv_consent_text);
            Button accept = dialog.findViewById(R.id.btn_accept);
            Button reject = dialog.findViewById(R.id.btn_reject);


            // Not cancellable, so the user has to press accept or reject.
            dialog.setCancelable(false);

            if (fromScreen.equalsIgnoreCase("STUDENT_ENROLLMENT")) {
                textPolicy.setText(prefs.getPref("STUDENTPOLICYPHOTOIDDATA"));
            } else {
                textPolicy.setText(prefs.getPref("STAFFPOLICYPHOTOIDDATA"));
            }

            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    prefs.setPref("POLICYSCREEN", "1");
                }
            });

            reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    prefs.setPref("POLICYSCREEN", "0");
                    finish();
                }
            });

            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
            dialog.show();

        }

    }

    @Override
    public void LogoutSession() {
        finish();
        // Finishes this screen and then ends the whole process.
        System.exit(0);
    }

    private void onToolbarBack(View view) {
        finish();
    }

    /**
     * Deletes the file at the given path. The result is only logged, so a missing file is not
     * treated as an error.
     */
    public void deleteCapturedFile(String absoluteFile) {

        File fdelete = new File(absoluteFile);
        boolean isDeleted = fdelete.delete();
        Log.e("Delete", ".." + isDeleted);

    }


    private void requestCameraPermission() {

        PermissionHelper.check(this, new String[]{Manifest.permission.CAMERA}, null, null,
                new PermissionCallback() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        finish();
                    }

                    @Override
                    public void onGranted() {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Only RESULT_OK updates the preview. Otherwise the views stay as they were and
            // capturePath stays set, leaving submit's length check to decide.
            if (resultCode == Activity.RESULT_OK) {
                new AppUtils(PhotoCaptureActivity.this);
                // The image at capturePath is processed here before the preview loads it.
                AppUtils.compressAndSaveImage(capturePath, PhotoCaptureActivity.this);
                consentImage.setImageURI(Uri.parse(capturePath));
                consentImage.setVisibility(View.VISIBLE);
                closeIconAlt.setVisibility(View.VISIBLE);
                noImageText.setVisibility(View.GONE);
                consentImage2.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back deletes any captured file, so leaving without submitting does not keep the photo.
        if (capturePath != null) {
            deleteCapturedFile(capturePath);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The capture_image key carries capturePath across recreation; onCreate also reads it from
        // the saved state.
        capturePath = savedInstanceState.getString("capture_image");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("capture_image", capturePath);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume. Camera permission is requested only while isAutoTimeEnabled
        // returns true.
        if (isAutoTimeEnabled(this)) {
            requestCameraPermission();
        }
    }

    @Override
    public void onUserInteraction() {
        // Every touch registers this activity with the application as its logout listener and
        // resets the session, which ties logout to the LogoutSession override above.
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

}
