/*
 * Splash screen that sets up stored preferences on creation and, shortly after each resume,
 * decides where the app goes next. With a network, it first fetches the server base URL and
 * timestamp. On a new day, whether online or offline, it loads the offline inspections, resets
 * unsynced daily ones, deletes their unsynced images and opens UpdateDBActivity. Otherwise it
 * routes by the stored ROLEID to the school home, the staff home or the web view home, or it
 * fetches the app config, which stores many server strings and routes itself. The CURRENT_DATE and
 * ROLEID preferences and the inspectionSynced and fetchComplete flags carry state between these
 * callbacks.
 */
package com.calralio.riims;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.inspection.InspectionManager;
import callback.ApiCallback;
import app.storage.AppUtils;
import app.viewmodel.InspectionViewModel;
import app.viewmodel.ViewModelFactory;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.signup.AssamGovStaffLogin;
import com.calralio.riims.signup.WebViewHomePageActivity;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
public class SplashscreenActivity extends BaseActivity {
    TelephonyManager telephonyManager;
    MySharedPreference prefs;
    ApplicationViewModel appViewModel;
    private ProgressDialog progressDialog;
    InspectionViewModel inspectionViewModel;
    /**
     * Set only in the app-config onCompleted; routeByRole checks it when no role is stored, so a
     * config request that already finished is not sent again.
     */
    private boolean fetchComplete = false;
    /**
     * Becomes true after an inspection SUCCESS is handled. This activity is not finished when it
     * opens UpdateDBActivity, so the next onResume finds the flag set and routes directly instead
     * of running the offline pass again.
     */
    private boolean inspectionSynced = false;
    /**
     * Written by the base-URL onNext, or by onError when no URL is stored yet; the preference copy
     * gets a trailing slash.
     */
    private String baseUrl = "";
    private String minioBaseUrl = "";
    JSONObject policyJson;
    /**
     * Today in "yyyy-MM-dd" form, using the default locale and time zone; it is compared
     * case-insensitively with the CURRENT_DATE preference to detect a new day.
     */
    String currentDate;
    /**
     * Holds the parsed server timestamp once onNext runs; -1 until then.
     */
    int timestamp = -1;
    int roleId = 0;
    private int sdkVersion;
    TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        setContentView(R.layout.activity_splash);
        telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        versionText = findViewById(R.id.version);
        versionText.setText("RIIMS Version - 2.0.13");
        prefs = new MySharedPreference(SplashscreenActivity.this);
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        // The factory wraps the repository created through the InspectionManager singleton;
        // ViewModelProvider scopes the resulting view model to this activity.
        ViewModelFactory factory = ViewModelFactory.getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext()));
        inspectionViewModel = new ViewModelProvider(this, factory).get(InspectionViewModel.class);
        // The value of getAndroidId() is stored under MAC_AADDRESS and later passed to
        // getAppConfig as the device argument.
        prefs.setPref("MAC_AADDRESS", getAndroidId());
        // Defaults are written only when the preference is empty, so an existing value is kept
        // across launches.
        if (prefs.getPref("RESIZE_WIDTH").length() == 0)
            prefs.setPref("RESIZE_WIDTH", "300");
        // STD_VERIFY_FG gets "80" only when it is empty.
        if (prefs.getPref("STD_VERIFY_FG").length() == 0)
            prefs.setPref("STD_VERIFY_FG", "80");
        else {
            String abc = prefs.getPref("STD_VERIFY_FG");
            prefs.setPref(prefs.getPref("STD_VERIFY_FG"), abc);
        }
        // Formatted once per onCreate, so a resume after midnight still compares against the date
        // the activity was created on.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date date = new Date();
        currentDate = dateFormat.format(date);
        progressDialog = new ProgressDialog(this);
        appViewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        // Both service codes are overwritten with the same fixed value on every launch.
        prefs.setPref("SERVICECODE", "sikshasetu");
        prefs.setPref("SERVICECODEDEPT", "sikshasetu");
        Long ram_val = prefs.getPrefLong("RAMMEMORY");
        // Total RAM is measured only when the stored value equals 0 and is then cached. For
        // example, 4,294,967,296 bytes divided by 1,048,576 gives 4096 MB; integer division drops
        // any remainder.
        if (ram_val != null && ram_val == 0) {
            ActivityManager actManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            long totalMemory = memInfo.totalMem;
            long inMegabyte = totalMemory / (1024 * 1024);
            prefs.setPrefLong("RAMMEMORY", inMegabyte);
        }
        Log.e("TIMEE", "..." + prefs.getPrefInt("TIMESTAMP"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A no-argument Handler posts to the current thread's looper, here the main thread. The
        // check runs 200 ms after every resume, including a return from UpdateDBActivity.
        new Handler().postDelayed(this::runStartupCheck, 200);
    }

    private void runStartupCheck() {
        checkStartupState();
    }

    @Keep
    private void getAppBaseUrl() {
        // The request runs on the IO scheduler and its callbacks on the main thread, so they may
        // touch the view models, preferences and activities directly.
        AppUtils.getInstance(SplashscreenActivity.this).getPlainApiService()
                .getBaseUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    // On success, onNext has already stored BASE_URL and TIMESTAMP before this
                    // runs.
                    @Override
                    public void onCompleted() {
                        if (inspectionSynced) {
                            routeByRole(prefs.getPrefInt("TIMESTAMP"));
                        } else if (!prefs.getPref("CURRENT_DATE").isEmpty() &&
                                !prefs.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
                            inspectionViewModel.loadOfflineInspections(prefs.getPrefLong("DEPTUSERID"));
                            inspectionViewModel.getOfflineListStatus().observe(SplashscreenActivity.this, apiResponse ->
                                    processApiResponse(apiResponse, getString(R.string.inspection), false, currentDate));
                        } else {
                            // This covers a first run (empty date) and a repeat launch on the same
                            // day: today is recorded and the app routes directly.
                            prefs.setPref("CURRENT_DATE", currentDate);
                            routeByRole(prefs.getPrefInt("TIMESTAMP"));
                        }
                    }

                    @Override
                    public void onNext(SuccessModel successModel) {
                        baseUrl = successModel.getBase_url();
                        minioBaseUrl = successModel.getProdMinioBaseUrl();
                        // The timestamp string is parsed twice; the field and the TIMESTAMP
                        // preference get the same value.
                        timestamp = Integer.parseInt(successModel.getFrkey_timestamp());
                        // A trailing slash is appended, so a server value "x" is stored as "x/".
                        prefs.setPref("BASE_URL", baseUrl + "/");
                        prefs.setPref("MINIOBASEURL", minioBaseUrl + "/");
                        prefs.setPrefInt("TIMESTAMP", Integer.parseInt(successModel.getFrkey_timestamp()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A BASE_URL that is already stored is kept on error; the fallback is
                        // written only when none exists.
                        if (prefs.getPref("BASE_URL").isEmpty()) {
                            baseUrl = "https://api.example";
                            prefs.setPref("BASE_URL", baseUrl + "/");
                        }
                        // On error on a new day, offline inspections are processed as in
                        // onCompleted; a first run or the same day routes directly.
                        if (prefs.getPref("CURRENT_DATE").isEmpty() ||
                                prefs.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
                            prefs.setPref("CURRENT_DATE", currentDate);
                            routeByRole(prefs.getPrefInt("TIMESTAMP"));
                        } else {
                            inspectionViewModel.loadOfflineInspections(prefs.getPrefLong("DEPTUSERID"));
                            inspectionViewModel.getOfflineListStatus().observe(SplashscreenActivity.this, apiResponse ->
                                    processApiResponse(apiResponse, getString(R.string.inspection), false, currentDate));
                        }
                    }
                });
    }

    private void checkStartupState() {
        // Connectivity is checked first. When online, all decisions move into the base-URL
        // callbacks; the branches below apply only when offline.
        if (AppUtils.getInstance(SplashscreenActivity.this).isNetworkAvailable()) {
            getAppBaseUrl();
        } else if (inspectionSynced) {
            routeByRole(prefs.getPrefInt("TIMESTAMP"));
        } else if (prefs.getPref("CURRENT_DATE") != null && !prefs.getPref("CURRENT_DATE").isEmpty() &&
                !prefs.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
            // Offline inspections are loaded only when a department user id is stored.
            if (prefs.getPrefLong("DEPTUSERID") != null) {
                inspectionViewModel.loadOfflineInspections(prefs.getPrefLong("DEPTUSERID"));
                inspectionViewModel.getOfflineListStatus().observe(SplashscreenActivity.this, apiResponse -> {
                    Log.e("DATE", "..." + currentDate);
                    processApiResponse(apiResponse, getString(R.string.inspection), false, currentDate);
                });
            }
        } else {
            prefs.setPref("CURRENT_DATE", currentDate);
            routeByRole(prefs.getPrefInt("TIMESTAMP"));
        }
    }

    /**
     * Handles each status that the offline-inspection live data emits. LOADING and the failure
     * statuses only toggle the loader and report the problem, while SUCCESS rewrites the
     * inspections and moves on.
     */
    private void processApiResponse(ApiResponse apiResponse, String screen, boolean showLoader, String currentDate) {
        switch (apiResponse.status) {
            case LOADING:
                Log.d("checkresopnse", "loading");
                // The loading text is set only when the caller asks for a loader on the inspection
                // screen.
                if (showLoader && screen.equalsIgnoreCase(getString(R.string.inspection))) {
                    InspectionManager.getInstance(SplashscreenActivity.this).loadingText = "Fetching Inspection Details";
                }
                // loadingViewModel comes from BaseActivity, which toggles it around each request.
                loadingViewModel.setStatus(true);
                break;
            case ERROR:
                Log.d("checkresopnse", "error");
                loadingViewModel.setStatus(false);
                // The error's own message is shown as a long red toast.
                Toasty.error(SplashscreenActivity.this, apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
                break;
            case SUCCESS:
                Log.d("checkresopnse", "success");
                loadingViewModel.setStatus(false);
                // Every call in this class passes R.string.inspection, so the rewrite below runs
                // on each SUCCESS.
                if (screen.equalsIgnoreCase(getString(R.string.inspection))) {
                    // The Sunday test reads the calendar field, so it does not depend on the language.
                    ArrayList<Inspection> inspectionList = (ArrayList<Inspection>) apiResponse.data;
                    for (Inspection inspection : inspectionList) {
                        try {
                            // Only unsynced inspections are changed and written back; synced ones
                            // are left untouched.
                            if (!inspection.getSynced()) {
                                // A new day resets unsynced daily inspections and removes their stored images
                                if (inspection.getInspection_schedule_type().equalsIgnoreCase("daily") && Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                    if (!inspection.getCategories().isEmpty()) {
                                        for (Category category : inspection.getCategories()) {
                                            // A category with no direct questionnaires keeps its
                                            // questions in subcategories, so images are found
                                            // there; otherwise they are taken from the category's
                                            // own questionnaires.
                                            if (category.getQuesionnaires().isEmpty()) {
                                                for (SubCategory subCategory : category.getSubCategories()) {
                                                    for (Quesionnaires quesionnaire : subCategory.getQuesionnaires()) {
                                                        if (!quesionnaire.getImages().isEmpty()) {
                                                            for (Media media : quesionnaire.getImages()) {
                                                                // Only unsynced images whose file exists are
                                                                // deleted; images already marked synced stay on
                                                                // disk.
                                                                if (media != null && media.getMediaPath() != null && !media.getMediaPath().isEmpty() && !media.getSynced()) {
                                                                    if (new File(media.getMediaPath()).exists()) {
                                                                        if (media.getMediaPath() != null && !media.getMediaPath().isEmpty()) {
                                                                            File imageFile = new File(media.getMediaPath());
                                                                            if (imageFile.exists()) {
                                                                                imageFile.delete();
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                for (Quesionnaires quesionnaire : category.getQuesionnaires()) {
                                                    if (!quesionnaire.getImages().isEmpty()) {
                                                        for (Media media : quesionnaire.getImages()) {
                                                            if (media != null && media.getMediaPath() != null && !media.getMediaPath().isEmpty() && !media.getSynced()) {
                                                                if (new File(media.getMediaPath()).exists()) {
                                                                    if (media.getMediaPath() != null && !media.getMediaPath().isEmpty()) {
                                                                        File imageFile = new File(media.getMediaPath());
                                                                        if (imageFile.exists()) {
                                                                            imageFile.delete();
                                                                        }
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    // Today becomes both the date and the end date, and every flag
                                    // is cleared, so the inspection reappears as a fresh,
                                    // unstarted one.
                                    inspection.setDate(currentDate);
                                    inspection.setInspection_end_date(currentDate);
                                    inspection.setInProgress(false);
                                    inspection.setSubmitted(false);
                                    inspection.setSynced(false);
                                }
                                // Every unsynced inspection is saved back, whether it was reset or
                                // not.
                                inspectionViewModel.updateInspectionSynced(inspection);
                            }
                        } catch (Exception e) {
                            // An exception inside one record is logged and that inspection is
                            // still saved in whatever state it had reached, so the loop goes on to
                            // the next one.
                            Log.e("frominspection", e.toString());
                            inspectionViewModel.updateInspectionSynced(inspection);

                        }
                    }
                }
                // Recording today here stops the next check from treating the day as new.
                // UpdateDBActivity opens on top without finishing this activity, and the flag
                // makes the next resume route directly.
                prefs.setPref("CURRENT_DATE", currentDate);
                startActivity(new Intent(this, UpdateDBActivity.class));
                inspectionSynced = true;
                break;
            // A FAIL_TOAST shows a warning and then also logs the message and clears the loader
            // again through the cases below.
            case FAIL_TOAST:
                loadingViewModel.setStatus(false);
                Toasty.warning(SplashscreenActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                // falls through
            case FAIL_LOG:
                loadingViewModel.setStatus(false);
                Log.e("fail", apiResponse.getMessage());
                // falls through
            default:
                Log.d("checkresopnse", "default");
                loadingViewModel.setStatus(false);
                break;
        }
    }

    /**
     * Sends the stored device id. onNext copies the returned settings into preferences and routes
     * by the stored role, and onError opens the login screen. The outer try only catches
     * exceptions raised while building or subscribing to the request.
     */
    public void fetchAppConfig() {
        try {
            AppUtils.getInstance(SplashscreenActivity.this).getApiServiceWithHeaders()
                    .getAppConfig(prefs.getPref("MAC_AADDRESS")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<SuccessModel>() {
                        @Override
                        public void onCompleted() {
                            // Marks the config as fetched so routeByRole will not request it
                            // again.
                            fetchComplete = true;
                        }

                        @Override
                        public void onNext(SuccessModel SuccessModel) {
                            // The fr_key value is stored below as FACEURL.
                            String url = SuccessModel.getFr_key();
                            String role_id = SuccessModel.getRole_id();
                            String msg = SuccessModel.getStatus();
                            String delay_time = SuccessModel.getDelay_time();
                            String support_link = SuccessModel.getSupport_link();
                            try {
                                // The policies object is parsed again from its string form.
                                // optString stores an empty string for a missing key, and a
                                // JSONException skips the remaining policy keys, leaving their
                                // earlier values.
                                policyJson = new JSONObject(SuccessModel.getPrivacyPolicies().toString());
                                prefs.setPref("POLICYID", policyJson.optString("privacy_policies_id"));
                                prefs.setPref("STUDENTPOLICYPHOTOIDDATA", policyJson.optString("student_privacy_policies"));
                                prefs.setPref("STUDENTPOLICYDATADECLARATION", policyJson.optString("student_privacy_policies_declaration"));
                                prefs.setPref("STAFFPOLICYPHOTOIDDATA", policyJson.optString("staff_privacy_policies"));
                                prefs.setPref("STAFFPOLICYDATADECLARATION", policyJson.optString("staff_privacy_policies_declaration"));
                                prefs.setPref("STAFFAADHAARCONSENT", policyJson.optString("staff_aadhar_consent"));
                                prefs.setPref("STUDENTAADHAARCONSENT", policyJson.optString("student_aadhar_consent"));

                            } catch (JSONException e) {
                            }
                            prefs.setPref("FACEURL", url);
                            prefs.setPref("PRIVACYPOLICYURL", SuccessModel.getPrivacyPolicy());
                            prefs.setPref("HELPURL", SuccessModel.getHelpUrl());
                            prefs.setPref("POWERED_BY_LABLE", SuccessModel.getPoweredByLable());
                            prefs.setPref("STATUS", msg);
                            // Camera and attendance type are always set to these fixed values,
                            // whatever the server returned.
                            prefs.setPref("CAM_CONFIG", "back");
                            prefs.setPref("TYPE_ATTENDANCE", "single");
                            prefs.setPref("DELAY_TIME", delay_time);
                            prefs.setPref("GREVIENCE", support_link);
                            prefs.setPref("SIGN_DAT", SuccessModel.getDatfile());
                            prefs.setPref("BLINK_PERCENTAGE", SuccessModel.getBlink_percentage());
                            prefs.setPref("THRESHOLD1", SuccessModel.getThreshold1());
                            prefs.setPref("THRESHOLD2", SuccessModel.getThreshold2());
                            prefs.setPref("THRESHOLD3", SuccessModel.getThreshold3());
                            prefs.setPref("START_TIME", SuccessModel.getStart_time());
                            prefs.setPref("END_TIME", SuccessModel.getEnd_time());
                            prefs.setPref("MANUAL_ATTENDANCE_ERROR", SuccessModel.getManual_attendance_not_enabled_message());
                            prefs.setPref("SYNC_DATA_AVAILABLE", SuccessModel.getWithout_sync_data_trying_to_download_error_message());
                            prefs.setPref("STAFF_ATTENDANCE_ALREADY_TAKEN", SuccessModel.getAlready_attendance_taken_message());
                            prefs.setPref("FORCE_UPDATE", SuccessModel.getForcefull_update_error_message());
                            prefs.setPref("SYNC_STAFF_MESSAGE", SuccessModel.getSyn_pending_staff_message());
                            prefs.setPref("FACE_NOT_REGISTERED", SuccessModel.getUser_not_registered_error_message());
                            prefs.setPref("SYNC_STUDENT_ENROLLED_DATA", SuccessModel.getSync_pending_enrolled_student_datat_message());
                            prefs.setPref("ATTENDANCE_CAPTURED_MESSAGE", SuccessModel.getAttenance_captured_message());
                            prefs.setPref("SYNC_STUDENT_ATTENDANCE", SuccessModel.getSync_offline_attendance_data_oft_message());
                            prefs.setPref("SYNC_STAFF_ATTENDANCE", SuccessModel.getSyn_pending_staff_message());
                            prefs.setPref("SYNC_PENDING_ENROLLMENT", SuccessModel.getSync_pending_enrolled_student_datat_message());
                            prefs.setPref("SYNC_PENDING_ENROLLMENT_SERVER", SuccessModel.getSyn_enrollment_data_to_servert_message());
                            prefs.setPref("SYNC_PENDING_ENROLLMENT_SERVER", SuccessModel.getSyn_enrollment_data_to_servert_message());
                            prefs.setPref("VERIFICATION_AND_APPROVAL", SuccessModel.getVerification_and_approval_message());
                            prefs.setPref("REENROLLMENT_MESSAGE", SuccessModel.getReenrollment_message());
                            prefs.setPref("ACCESS_DENIED", SuccessModel.getAccess_denied_message());
                            prefs.setPref("STAFF_AT_BANNER", SuccessModel.getStaffat_banner());
                            prefs.setPref("STAFF_EN_BANNER", SuccessModel.getStaffen_banner());
                            prefs.setPref("STUDENT_AT_BANNER", SuccessModel.getStudentat_banner());
                            prefs.setPref("STUDENT_EN_BANNER", SuccessModel.getStudenten_banner());
                            prefs.setPref("login_banner", SuccessModel.getLogin_banner());
                            prefs.setPref("zero_enroll_students_to_take_attendance_message", SuccessModel.getZero_enroll_students_to_take_attendance_message());
                            prefs.setPref("zero_enroll_staff_to_take_attendance_message", SuccessModel.getZero_enroll_staff_to_take_attendance_message());
                            prefs.setPref("DATIMAGEBUCKET", SuccessModel.getImageDatBucketName());
                            prefs.setPref("GROUPDATBUCKET", SuccessModel.getGroupBucketName());
                            prefs.setPref("DEVICESPECS", SuccessModel.getDeviceSpecs());
                            Log.e("DEVICE ", "...." + SuccessModel.getDeviceSpecs());

                            // A local roleId shadows the field; a non-numeric value leaves the
                            // field as it was, and the string is still used below.
                            String roleId = "";
                            try {
                                roleId = prefs.getPref("ROLEID");
                                if (roleId != null && roleId.length() > 0) {
                                    SplashscreenActivity.this.roleId = Integer.parseInt(roleId);
                                }
                            } catch (Exception e) {

                            }
                            // "1" opens the school home and "2" the staff home. Any other value,
                            // including an empty one or a role of 3 or more, opens the login
                            // screen, unlike routeByRole, which sends roles of 3 or more to the
                            // web view.
                            if (roleId != null && roleId.equals("1")) {
                                Intent i = new Intent(SplashscreenActivity.this, HomeSchoolActivity.class);
                                startActivity(i);
                                finish();
                            } else if (roleId != null && roleId.equals("2")) {
                                Intent i = new Intent(SplashscreenActivity.this, HomeStaffActivity.class);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(SplashscreenActivity.this, AssamGovStaffLogin.class);
                                startActivity(i);
                                finish();
                            }
                        }

                        // Any request failure ends on the login screen, and this activity is
                        // finished.
                        @Override
                        public void onError(Throwable e) {
                            Intent i = new Intent(SplashscreenActivity.this, AssamGovStaffLogin.class);
                            startActivity(i);
                            finish();
                        }

                    });
        } catch (Exception e) {
        }
    }

    /**
     * ROLEID is parsed into roleValue, which stays 0 when it is missing or not numeric. For
     * example, "5" opens the web view, "0" falls to fetchAppConfig, and "abc" logs the parse
     * failure and also reaches fetchAppConfig.
     */
    private void routeByRole(int timestamp) {
        String roleId = prefs.getPref("ROLEID");
        int roleValue = 0;
        try {
            roleValue = Integer.parseInt(roleId);
        } catch (Exception e) {
            Log.e("========= ", "Exception == " + e.getMessage());
        }
        if (AppUtils.getInstance(SplashscreenActivity.this).isNetworkAvailable()) {
            // When online with no stored role, the config is requested unless it has already
            // completed; its onNext then routes to the login screen.
            if (roleId == null || roleId.length() == 0) {
                if (!fetchComplete) {
                    fetchAppConfig();
                }
            } else if (roleId.equalsIgnoreCase("1")) {
                startActivity(new Intent(SplashscreenActivity.this, HomeSchoolActivity.class));
                finish();
            } else if (roleId.equalsIgnoreCase("2")) {
                startActivity(new Intent(SplashscreenActivity.this, HomeStaffActivity.class));
                finish();
            } else if (roleValue >= 3) {
                startActivity(new Intent(SplashscreenActivity.this, WebViewHomePageActivity.class));
                finish();
            } else {
                fetchAppConfig();
            }
        } else {
            // When offline, a missing role cannot be resolved, so the no-network dialog is shown
            // and the return skips the role checks.
            if (roleId == null || roleId.length() == 0) {
                showNoNetworkDialog();
                return;
            }
            if (roleId.equalsIgnoreCase("1")) {
                startActivity(new Intent(SplashscreenActivity.this, HomeSchoolActivity.class));
                finish();
            } else if (roleId.equalsIgnoreCase("2")) {
                startActivity(new Intent(SplashscreenActivity.this, HomeStaffActivity.class));
                finish();
            } else if (roleValue >= 3) {
                startActivity(new Intent(SplashscreenActivity.this, WebViewHomePageActivity.class));
                finish();
            } else {
                // Roles below 1 or non-numeric values still call fetchAppConfig offline; if that
                // request errors, its onError opens the login screen.
                fetchAppConfig();
            }
        }
    }
}
