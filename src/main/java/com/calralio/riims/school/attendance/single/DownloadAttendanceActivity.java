/*
 * Looks up a colleague by employee code through the auth API, shows their name and enrollment
 * number, and, if they are face-enrolled, makes sure their face image and .dat file are in the app
 * data directory under STAFF/DOWNLOAD before opening StaffFaceAttendanceSingleDat in attendance
 * mode. The flow runs download icon → fetchEmployeeDetails → next button. From there it either
 * reuses the cached files or starts DownloadUserIndividualDatFile, whose "com.ssa.axom" broadcasts
 * drive ResponseReceiver to the same launch. Lookup results pass to the next step through PEER_*
 * preference keys, and downloadQueue is shared between the next button and the receiver.
 */
package com.calralio.riims.school.attendance.single;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import callback.ApiCallback;

import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.facerecognition.filedownload.DownloadUserIndividualDatFile;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;



import app.storage.AppUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class DownloadAttendanceActivity extends BaseActivity {
    /**
     * URLs handed to the download service, image first and then dat. Its size also sets the
     * progress bar maximum and the completion test in ResponseReceiver. It is cleared after each
     * launch so a later lookup starts from an empty list.
     */
    private final List<String> downloadQueue = new ArrayList<>();
    Dialog progressDialog;
    ImageView backButton;
    LinearLayout statusLayout, detailsLayout;
    ProgressBar progressBar;
    TextView nameView, rollNumberView, notEnrolledView, nextButton, progressCountView;
    ImageView downloadIcon;
    EditText empIdInput;
    /**
     * Registered in onResume and removed in onStop, so download progress only reaches this screen
     * while it is visible.
     */
    ResponseReceiver responseReceiver = new ResponseReceiver();
    MySharedPreference preference;
    private String employeeCode;
    /**
     * Last emission of getEmployeeDetails, written in onNext and parsed in onCompleted.
     */
    private JsonObject response;
    /**
     * enrolledDate comes from the server's enrolled_date and is compared with the stored
     * ENROLLEDTIMESTAMP to decide whether the cached files are stale.
     */
    String enrolledDate,faceImageUrl, faceDatUrl, employeeName, departmentCode;
    int isEnrolled, empId;

    ApplicationViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_employee_attendance);
        Toolbar toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.back);
        detailsLayout = findViewById(R.id.layout_details);
        nameView = findViewById(R.id.tv_peer_search_name);
        statusLayout = findViewById(R.id.layout_status);
        rollNumberView = findViewById(R.id.tv_peer_search_rollnumber);
        notEnrolledView = findViewById(R.id.tv_peer_not_enrolled);
        preference = new MySharedPreference(this);
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        backButton.setOnClickListener(this::onBackButtonClicked);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the up arrow white; the icon exists because setDisplayHomeAsUpEnabled was called
        // above.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        downloadIcon = findViewById(R.id.download_data);
        nextButton = findViewById(R.id.btn_next);
        empIdInput = findViewById(R.id.emp_id_for_download);
        // Next stays hidden until a lookup reports is_enrolled == 1, so enrolledDate is already
        // set whenever it is clicked.
        nextButton.setVisibility(View.GONE);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onClick(View v) {
                try{
                // The same directory is passed to the service as "path", and files are found by
                // user id, e.g. PEER_USER_ID "1234" gives .../STAFF/DOWNLOAD/1234.dat and
                // 1234.jpg.
                String path = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
                String datFilePath = path+ "/" +preference.getPref("PEER_USER_ID") + ".dat";
                String jpgFilePath = path+ "/" +preference.getPref("PEER_USER_ID") + ".jpg";
                // Resets the static counter on the attendance screen before any launch from here.
                StaffFaceAttendanceSingleDat.pendingCount = 0;
                    // A differing enrolment date (stored "A", server "B") means the cached pair
                    // belongs to an older enrolment, so both files are removed to force a fresh
                    // download. ENROLLEDTIMESTAMP is one key for all colleagues, so switching to a
                    // colleague with a different date also triggers this.
                    if (!enrolledDate.equalsIgnoreCase(preference.getPref("ENROLLEDTIMESTAMP"))) {
                        File file = new File(datFilePath);
                        File file1 =  new File(jpgFilePath);
                        // Deletion is attempted on both files when either exists; a missing one
                        // simply returns false.
                        if (file.exists() || file1.exists()) {
                            boolean status = file.delete();
                            Log.e("DELETED", "..." + status);
                            boolean status1 = file1.delete();
                            Log.e("DELETED", "..." + status1);
                        }
                    }
                    // With both files present, the network is skipped. The form is reset exactly
                    // as the receiver does and the back camera is selected for the face screen.
                    if (new File(datFilePath).exists() && new File(jpgFilePath).exists()){
                        preference.setPref("CAM_CONFIG","back");
                        nextButton.setVisibility(View.GONE);
                        detailsLayout.setVisibility(View.GONE);
                        statusLayout.setVisibility(View.GONE);
                        downloadIcon.setVisibility(View.VISIBLE);
                        empIdInput.getText().clear();
                        downloadQueue.clear();
                        empIdInput.setEnabled(true);
                        // peerModel parses PEER_USER_ID and SCHOOL_ID; a non-numeric value throws
                        // and lands in the catch below, leaving the screen unchanged.
                        startActivity(new Intent(getApplicationContext(), StaffFaceAttendanceSingleDat.class).putExtra("mode", "attendance").putExtra("StaffModel", peerModel()));
                        finish();
                    }else {
                        // Stored before the download starts, so the next click for the same
                        // enrolment finds the date unchanged and keeps the files.
                        preference.setPref("ENROLLEDTIMESTAMP",enrolledDate);
                        // When ISFACEENROLLED is anything other than "1", the click only stores
                        // the timestamp and does nothing else.
                        if (preference.getPref("ISFACEENROLLED").equals("1")) {
                            if (AppUtils.getInstance(DownloadAttendanceActivity.this).isNetworkAvailable()){
                                ProgressBarDialog.showLoadingDialog(DownloadAttendanceActivity.this);
                                // Two entries are queued, so ResponseReceiver expects progress
                                // values up to 1 or 2.
                                downloadQueue.add(preference.getPref("PEER_IMAGEURL"));
                                downloadQueue.add(preference.getPref("PEER_DATFILEURL"));
                                String downloadPath = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
                                Log.e("path ", "Path ----- " + downloadPath);
                                Intent intent = new Intent(DownloadAttendanceActivity.this, DownloadUserIndividualDatFile.class);
                                intent.putExtra("LIST", (Serializable) downloadQueue);
                                intent.putExtra("path", downloadPath);
                                // The loading dialog shown above stays up until ResponseReceiver
                                // cancels it on completion.
                                startService(intent);
                            }else {
                                showNoNetworkDialog();
                            }
                        }
                    }

            }catch (Exception e){
                    String message = e.getMessage();

                    Log.e("Exception ", "Exception ----- " + e.getMessage());
                }
            }
        });

        downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked twice: AppUtils first, returning silently after its
                // dialog, then hasActiveNetwork with a toast.
                if (!AppUtils.getInstance(DownloadAttendanceActivity.this).isNetworkAvailable()){
                    showNoNetworkDialog();
                    return;
                }
                employeeCode = empIdInput.getText().toString();
                JsonObject params = new JsonObject();
                params.addProperty("emp_code", employeeCode);
                if (hasActiveNetwork()) {
                    // An empty code shows an error and never reaches the server.
                    if (!empIdInput.getText().toString().isEmpty()) {
                        fetchEmployeeDetails(employeeCode);
                    } else {
                        Toasty.error(DownloadAttendanceActivity.this, "Employee code should not be empty ").show();
                    }
                } else {
                    Toasty.error(DownloadAttendanceActivity.this, "No Internet Connection...").show();
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The action must match what the download service broadcasts. RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out.
        IntentFilter intentFilter = new IntentFilter("com.ssa.axom");
        registerReceiver(responseReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
        @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(responseReceiver);
    }
    private boolean hasActiveNetwork() {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        ConnectivityManager checkConnectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return checkConnectivity.getActiveNetworkInfo() != null && checkConnectivity.getActiveNetworkInfo().isConnected();
    }
    /** The colleague found by fetchEmployeeDetails, in the shape HomeStaffActivity gives the face screen for self attendance. */
    private StaffEnrollmentTable peerModel() {
        StaffEnrollmentTable peer = new StaffEnrollmentTable();
        // Stored from optLong("uuid"), so a missing uuid arrives here as "0".
        peer.setUuid(Long.parseLong(preference.getPref("PEER_USER_ID")));
        peer.setName(preference.getPref("PEER_NAME"));
        // column3 carries the staffrollnumber value saved by the lookup.
        peer.setColumn3(preference.getPref("PEER_ROLNUMBER"));
        // SCHOOL_ID is read as stored; this class never writes it.
        peer.setSchool_id(Integer.parseInt(preference.getPref("SCHOOL_ID")));
        return peer;
    }

    private void onBackButtonClicked(View view) {
        // Back delegates to the default back handling, while the toolbar arrow below finishes
        // directly; both leave this screen.
        super.onBackPressed();
    }

    private void onNavigationClicked(View view) {
        finish();
    }
    private void fetchEmployeeDetails(String employeeCode) {

        // The request runs on the io scheduler and callbacks arrive on the main thread, so the
        // views below can be changed directly.
        AppUtils.getInstance(getApplicationContext()).getAuthApiService().getEmployeeDetails(employeeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        // Dismisses any loading dialog before the result is read.
                        ProgressBarDialog.cancelLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.toString());
                            Log.e(" employee deatails ", " jsonObject " + jsonObject);
                            // The status is matched case-insensitively: "fail" and "failed" both
                            // hide the panels, only "failed" re-enables the input, and anything
                            // else is treated as success with a "list" object.
                            String statusString = jsonObject.optString("status");
                            if (statusString.equalsIgnoreCase("fail")) {
                                String message = jsonObject.optString("message");
                                if (message != null) {
                                Toasty.error(DownloadAttendanceActivity.this, "" + message, Toast.LENGTH_LONG).show();
                            }
                                statusLayout.setVisibility(View.GONE);
                                detailsLayout.setVisibility(View.GONE);
                            }
                            else if (statusString.equalsIgnoreCase("failed")) {
                                empIdInput.setEnabled(true);
                                detailsLayout.setVisibility(View.GONE);
                                statusLayout.setVisibility(View.GONE);
                                String message = jsonObject.optString("message");
                                if (message != null) {
                                Toasty.info(DownloadAttendanceActivity.this, "" + message, Toast.LENGTH_LONG).show();
                            }
                            } else {
                                try {
                                    JSONObject jsonList = jsonObject.getJSONObject("list");

                                    // These fields feed the next button. The PEER_* preferences
                                    // written below persist the same data for peerModel and the
                                    // file paths.
                                    isEnrolled = jsonList.optInt("is_enrolled");
                                    faceImageUrl = jsonList.optString("face_image_object");
                                    faceDatUrl = jsonList.optString("face_dat_object");
                                    empId = jsonList.optInt("emp_id");
                                    empId = jsonList.optInt("emp_id");
                                    employeeName = jsonList.optString("name");
                                    departmentCode = jsonList.optString("emp_dep_code");
                                    enrolledDate = jsonList.optString("enrolled_date");

                                    preference.setPref("PEER_NAME",employeeName);
                                    // optLong gives 0 when uuid is absent, so the key becomes "0"
                                    // rather than being left unset.
                                    preference.setPref("PEER_USER_ID",String.valueOf(jsonList.optLong("uuid")));
                                    preference.setPref("PEER_ROLNUMBER",jsonList.optString("staffrollnumber"));
                                    preference.setPref("PEER_DATFILEURL",jsonList.optString("face_dat_object"));
                                    preference.setPref("PEER_IMAGEURL",jsonList.optString("face_image_object"));


                                    try {
                                        detailsLayout.setVisibility(View.VISIBLE);
                                        downloadIcon.setVisibility(View.GONE);
                                        statusLayout.setVisibility(View.GONE);
                                        nameView.setText(employeeName);
                                        // The view shows enrollmentNo, while staffrollnumber is
                                        // what gets stored for the attendance screen.
                                        rollNumberView.setText(jsonList.optString("enrollmentNo"));
                                    }catch (Exception e){
                                    }
                                    // An enrolled colleague locks the input, so the stored PEER_*
                                    // values stay matched to what is shown. Otherwise the search
                                    // stays open with a not-enrolled status.
                                    if (jsonList.optInt("is_enrolled") == 1) {
                                        empIdInput.setEnabled(false);
                                        Toasty.info(DownloadAttendanceActivity.this, "Please click on next button").show();
                                        nextButton.setVisibility(View.VISIBLE);
                                    } else {
                                        empIdInput.setEnabled(true);
                                        downloadIcon.setVisibility(View.VISIBLE);
                                        statusLayout.setVisibility(View.VISIBLE);
                                        notEnrolledView.setText(getResources().getString(R.string.not_enrolled));
                                        notEnrolledView.setTextColor(getResources().getColor(R.color.blue));
                                        String message = jsonObject.optString("message");
                                        if (message != null) {
                                            Toasty.info(DownloadAttendanceActivity.this, "" + message, Toast.LENGTH_LONG).show();
                                        }
                                    }

                                } catch (JSONException e) {
                                    Toasty.info(DownloadAttendanceActivity.this, "Internal server error ").show();
                                }
                            }
                        } catch (JSONException e) {
                            Toasty.info(DownloadAttendanceActivity.this, "Internal server error ").show();

                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonResponse) {
                        // Only the latest emission is kept; parsing waits for onCompleted.
                        response = jsonResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading dialog is dismissed and the message goes to
                        // AppUtils.handleResponseError before being shown as a toast.
                        ProgressBarDialog.cancelLoading();

                        try {
                            String message = e.getMessage();
                            AppUtils util = new AppUtils(DownloadAttendanceActivity.this);
                            util.handleResponseError(message);
                            Toasty.info(DownloadAttendanceActivity.this, "" + message, Toast.LENGTH_LONG).show();

                            Log.e(" employee details ", "______________________ : " + message);
                        }catch (Exception e1){
                        }
                    }
                });
    }


    /**
     * Turns the service's "per" broadcasts into a progress dialog and, on the final one, resets
     * the form and opens the attendance screen.
     */
    public class ResponseReceiver extends BroadcastReceiver {

        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {

            // "per" is the service's progress value; -1 when the extra is absent.
            int progress = intent.getIntExtra("per", -1);

            // The first broadcast only builds the dialog without showing it. Later non-final
            // broadcasts show it if hidden.
            if (progressDialog == null) {
                progressDialog = new Dialog(context);
                progressDialog.setContentView(R.layout.download_progress_dialog);
                progressBar = progressDialog.findViewById(R.id.pb_id);


                // With the two queued files the maximum is 1.
                progressBar.setMax(downloadQueue.size() - 1);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressCountView = progressDialog.findViewById(R.id.tv_id);
            } else if (progressDialog != null && !progressDialog.isShowing() && progress != downloadQueue.size() - 1) {
                progressDialog.show();
            }

            // Completion is progress equal to size - 1 or size. With two files, per 0 updates the
            // bar, while per 1 or 2 finishes. A missing extra (-1) takes the update path.
            if (progress != downloadQueue.size() - 1 && downloadQueue.size() != progress) {
                try {
                    progressBar.setProgress(progress);
                    progressCountView.setText("" + progress);
                } catch (Exception e) {
                    //ignore
                }
            } else {
                // Clears the queue and closes the dialog, then resets the form as the cached-file
                // path does, so a later lookup starts fresh.
                downloadQueue.clear();
                progressDialog.cancel();
                progressDialog.dismiss();

                preference.setPref("CAM_CONFIG","back");
                nextButton.setVisibility(View.GONE);
                detailsLayout.setVisibility(View.GONE);
                statusLayout.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.VISIBLE);
                empIdInput.getText().clear();
                downloadQueue.clear();
                empIdInput.setEnabled(true);
                // The launch waits half a second on a separate thread. Because it sits in finally,
                // an interrupt still closes the loading dialog and opens the attendance screen.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        } finally {
                            ProgressBarDialog.cancelLoading();
                            // The same launch as the cached-file path, using the peer data stored
                            // by the lookup.
                            startActivity(new Intent(getApplicationContext(), StaffFaceAttendanceSingleDat.class).putExtra("mode", "attendance").putExtra("StaffModel", peerModel()));
                            finish();
                        }
                    }
                }.start();

            }
        }
    }




}
