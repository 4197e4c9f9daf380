/*
 * Runs the staff sign-in screen and keeps the installed app current through Google Play in-app
 * updates. A login tap checks that both inputs are non-empty and that the network is up. It then
 * builds a request holding the encrypted password and device details, and sends it on an IO
 * thread. The reply is read on the main thread: the user profile, thresholds, feature flags and
 * menu list are written into MySharedPreference, and the user is routed by role_id. Separately,
 * onCreate and every onResume ask AppUpdateManager for update info. A shared
 * InstallStateUpdatedListener offers a restart snackbar once a download finishes, and it is
 * unregistered on failure, after the snackbar and in onDestroy.
 */
package com.calralio.riims.signup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.DashboardMenu;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;


import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
/**
 * Holds the input views, the preference store and the update manager as fields, because the click
 * listeners, the Rx callbacks and the lifecycle methods all reach them after onCreate returns.
 */
public class AssamGovStaffLogin extends BaseActivity {

    /**
     * Filled once in onCreate from Build and sent as device_version with every login request.
     */
    int sdkVersion;
    /**
     * Manufacturer and model joined by a single space, for example "Acme X1", sent as
     * device_model.
     */
    String deviceModel;
    AppCompatEditText usernameInput;
    AppCompatEditText passwordInput;
    CardView loginButton;
    TextView forgotPasswordText;
    MySharedPreference preferences;
    ApplicationViewModel viewModel;

    private final List<String> stringItems = new ArrayList<>();
    /**
     * Collects the server menus and the two fixed entries appended after them, then is saved as a
     * whole under USERMENUS.
     */
    ArrayList<DashboardMenu> dashboardMenus = new ArrayList<>();
    /**
     * Request code passed to both update flows; onActivityResult checks it to find update results.
     */
    private static final int UPDATE_REQUEST_CODE = 530;
    private AppUpdateManager appUpdateManager;
    /**
     * Created in initAppUpdate. It is registered only on the path in handleUpdateInfo that also
     * calls startImmediateUpdate, and every exit path calls unregisterUpdateListener.
     */
    private InstallStateUpdatedListener installStateListener;
    TextView versionText;

    /**
     * Taken from geo_location_threshold_time, or 60 when the key is absent, and stored as a long
     * under GEOTHRESHOLDTIME.
     */
    private int geoLocationThresholdTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag hides the status bar. The no-title request must come before
        // setContentView, because Android rejects window features requested after content has been
        // added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_new);

        // All findViewById lookups depend on activity_signup_new having been set just above;
        // before that they return null.
        versionText = findViewById(R.id.tv_version);
        forgotPasswordText = findViewById(R.id.tv_forgot_password);
        preferences = new MySharedPreference(AssamGovStaffLogin.this);
        sdkVersion = Build.VERSION.SDK_INT;
        deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.createlogin);
        // Display-only label. The numeric app_version sent in sendLoginRequest is a separate
        // literal and does not follow this string.
        String VERSION_NAME = "2.0.13";

        versionText.setText(getResources().getString(R.string.version_label)+" "+VERSION_NAME);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);



        //for checking if app is updated in playstore
        initAppUpdate();

        // Resets ISFROMLOGIN on every launch; the login button resets it again before each
        // attempt.
        preferences.setPref("ISFROMLOGIN", "NO");

         forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows a fixed informational message with one OK button. Nothing is sent to the
                // server, and the dialog can only be closed with that button.
                new AlertDialog.Builder(AssamGovStaffLogin.this)
                        .setMessage(getResources().getString(R.string.forgot_password_messsage))
                        .setCancelable(false)
                        .setTitle(getResources().getString(R.string.info))
                        .setPositiveButton(getResources().getString(R.string.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
            }
        });

        //Initiating Viewmodel
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);


        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                preferences.setPref("ISFROMLOGIN", "NO");
                // Both inputs are trimmed, so a value of only spaces counts as empty and is
                // rejected below. sendLoginRequest reads and trims the fields again itself.
                String username = usernameInput.getText().toString().trim();
                String password = passwordInput.getText().toString().trim();


                // Checks run in order: an empty user ID is reported first, then an empty password,
                // then the network state, so at most one toast appears per tap.
                if (username.length() == 0) {
                    es.dmoral.toasty.Toasty.error(AssamGovStaffLogin.this, "User ID can't be empty").show();

                } else if (password.length() == 0) {
                    es.dmoral.toasty.Toasty.error(AssamGovStaffLogin.this, "Password can't be empty").show();

                } else {
                    if (AppUtils.getInstance(AssamGovStaffLogin.this).isNetworkAvailable()) {
                        // Any exception from encryption or request building is caught here and
                        // produces no toast, and the loading dialog is never shown because
                        // requestLogin was not reached.
                        try {
                            sendLoginRequest();
                        } catch (Exception e) {

                        }
                    } else {
                        es.dmoral.toasty.Toasty.info(getApplicationContext(), "Please check internet connection").show();
                    }
                }

            }
        });

    }


    /**
     * Fetches update info asynchronously and builds the listener before the success callback can
     * use it. The listener is registered only inside handleUpdateInfo, and only when update type 0
     * is allowed.
     */
    private void initAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // Status code 11 is the state the restart snackbar is tied to; other install
                // states are ignored.
                if (state.installStatus() == 11) {
                    triggerRestartSnackbar();
                }
            }
        };

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            handleUpdateInfo(appUpdateInfo);
        });
    }

    /**
     * Called from onResume, so a download that finished while the app was in the background still
     * gets its restart prompt. A flow left in progress, availability code 3, is started again.
     */
    private void resumeUpdateCheck() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            handleUpdateStatus(appUpdateInfo);
        });
    }

    /**
     * Acts only when availability is 2. Type 0 is tried first and registers the listener before
     * starting the flow; otherwise type 1 starts without a listener, so no state callbacks arrive
     * on that path.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2) {
            if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                appUpdateManager.registerListener(installStateListener);
                startImmediateUpdate(appUpdateInfo);
            } else if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                startFlexibleUpdate(appUpdateInfo);
            }
        }
    }

    private void handleUpdateStatus(AppUpdateInfo appUpdateInfo) {
        // Both checks run independently, so one info object can show the snackbar and also restart
        // the flow.
        if (appUpdateInfo.installStatus() == 11) {
            triggerRestartSnackbar();
        }
        if (appUpdateInfo.updateAvailability() == 3) {
            startFlexibleUpdate(appUpdateInfo);
        }
    }

    /**
     * The snackbar stays until its Restart action is pressed, which calls completeUpdate. The
     * listener is removed afterwards even if building the snackbar threw, so the prompt is not
     * raised again by later state callbacks.
     */
    private void triggerRestartSnackbar() {
        try {
            Snackbar snackbar = Snackbar.make(
                    getWindow().getDecorView().getRootView(),
                    getString(R.string.update_downloaded),
                    Snackbar.LENGTH_INDEFINITE

            );
            snackbar.setAction(R.string.restart, view -> appUpdateManager.completeUpdate());
            snackbar.setActionTextColor(getResources().getColor(R.color.orange));
            snackbar.show();
        } catch (Exception e) {
        }
        unregisterUpdateListener();
    }

    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // Passes the same type code 0 that handleUpdateInfo checked, together with this
            // activity and UPDATE_REQUEST_CODE, so the result returns to onActivityResult.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0,
                    this, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            // The flow never started, so the listener registered just before is removed to avoid
            // leaking it.
            unregisterUpdateListener();
        }
    }

    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // Uses type code 1. A failure to launch is ignored, and no listener needs removing
            // because none was registered on this path.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1,
                    this,
                    UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
        }
    }

    /**
     * Safe to call repeatedly or before initAppUpdate has run. Unregistering is skipped when
     * either reference is still null.
     */
    private void unregisterUpdateListener() {
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }



    /**
     * Declares the checked exceptions that AppUtils.encrypt may throw; the onClick caller catches
     * them all. The password is encrypted before it goes into the request, and the user name is
     * sent trimmed as typed.
     */
    private void sendLoginRequest() throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        JsonObject params = new JsonObject();

        String encryptedPassword = AppUtils.encrypt(passwordInput.getText().toString().trim());
        params.addProperty("username", usernameInput.getText().toString().trim());
        params.addProperty("password", encryptedPassword);

        // Errors raised while adding the device fields or starting the request are caught here, so
        // requestLogin is simply not called and no message is shown.
        try {

            params.addProperty("device_version", sdkVersion);
            params.addProperty("device_model", deviceModel);
            // Fixed numeric app version; it is not computed from VERSION_NAME in onCreate.
            params.addProperty("app_version", 20013);
            params.addProperty("device_type", "Mobile");

            requestLogin(params);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the loading dialog before subscribing. Both onNext and onError cancel it first, so the
     * dialog closes on every reply, whatever happens during parsing afterwards.
     */
    private void requestLogin(JsonObject requestParams) {

        ProgressBarDialog.showLoadingDialog(this);

       // The network call runs on the IO scheduler, and results are delivered on the main thread
       // because the callbacks touch views, toasts and activities.
       AppUtils.getInstance(this).getApiServiceWithHeaders().login(requestParams)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiCallback<JsonObject>() {

                   @Override
                   public void onNext(JsonObject model) {
                       ProgressBarDialog.cancelLoading();
                       try {

                           // Converts the Gson object to org.json through its string form, so the
                           // rest of the parsing uses the has/opt/get API.
                           JSONObject jsonObject = new JSONObject(model.toString());

                           // Any reply that carries a status key is treated as a message-only
                           // outcome. Its message is toasted and parsing stops, and nothing is
                           // stored. Only replies without status continue to the profile fields.
                           if (jsonObject.has("status")) {
                               if (jsonObject.optString("message") != null) {
                                   String statusMessage = jsonObject.optString("message");
                                   es.dmoral.toasty.Toasty.info(AssamGovStaffLogin.this, "" + statusMessage, Toast.LENGTH_SHORT).show();
                               }

                               return;
                           }
                           String accessToken = jsonObject.optString("accessToken");
                           String status = jsonObject.optString("status");
                           String userinfo = jsonObject.optString("userinfo");
                           // If userinfo is missing, optString gives an empty string and this
                           // constructor throws JSONException. The catch at the end then skips all
                           // storage and navigation.
                           JSONObject userInfo = new JSONObject(userinfo);
                           int sno = userInfo.optInt("sno");
                           int roleId = userInfo.optInt("role_id");
                           int districtId = userInfo.optInt("district_id");
                           long userId = userInfo.optLong("user_id");
                           int oldLocationStatus = userInfo.optInt("is_geo_location_updated");

                           // Uses has rather than optInt's default, so a server value of 0 is kept
                           // as 0 instead of being replaced by 60.
                           if (userInfo.has("geo_location_threshold_time")) {
                             geoLocationThresholdTime =   userInfo.optInt("geo_location_threshold_time");
                           } else {
                               geoLocationThresholdTime = 60;
                           }

                           String udisecode = userInfo.optString("udise_id");
                           String detailedreportUrl = userInfo.optString("detailed_web_view_url");
                           String serviceBookUrl = userInfo.optString("service_web_view_url");
                           String reEnrollmentUrl = userInfo.optString("reenrollment_web_view_url");
                           int schoolId = userInfo.optInt("school_id");
                           long deputationId = Long.parseLong(userInfo.optString("department_user_id"));
                           int isPasswordUpdated = userInfo.optInt("is_password_updated");
                           String intime = userInfo.optString("in_time");
                           String outtime = userInfo.optString("out_time");
                           boolean isPeriodWiseEnabled = userInfo.optBoolean("is_period_wise_attendance_enabled");

                           // The IDs from the server are stored as longs here, so udise_id and
                           // department_user_id are parsed from their string form.
                           preferences.setPrefLong("UDISECODE", Long.parseLong(udisecode));
                           preferences.setPref("DETAILEDREPORT", detailedreportUrl);
                           preferences.setPref("SERVICEWEBURL", serviceBookUrl);
                           preferences.setPref("REENROLLMENTWEBURL", reEnrollmentUrl);
                           preferences.setPrefLong("DEPTUSERID", deputationId);
                           preferences.setPrefLong("GEOTHRESHOLDTIME", geoLocationThresholdTime);
                           preferences.setPrefBoolean("PERIODWISEENABLED", isPeriodWiseEnabled);

                           if(userInfo.has("image")){
                               preferences.setPref("IMAGEURL", userInfo.optString("image"));
                           }

                           if(userInfo.has("datfile")){
                               preferences.setPref("DATFILEURL", userInfo.optString("datfile"));
                           }
                           if (userInfo.has("is_face_enrolled")) {
                               preferences.setPref("ISFACEENROLLED", userInfo.optString("is_face_enrolled"));
                           }

                           if (userInfo.has("staff_enrolled_date")) {
                               // Written only while no timestamp is stored, so the first enrolment
                               // date received is kept across later logins.
                               if(preferences.getPref("ENROLLEDTIMESTAMP").length() == 0) {
                                   preferences.setPref("ENROLLEDTIMESTAMP", userInfo.optString("staff_enrolled_date"));
                               }
                           }

                           // Each liveness and blink setting uses the server value when the key
                           // exists, otherwise a fixed default: 0.90 for old liveness, 0.70 for
                           // blink threshold and new liveness, and false for blink enabling.
                           // getDouble and getBoolean throw on a non-numeric or non-boolean value,
                           // and that aborts the rest of the parse.
                           if (userInfo.has("old_liveness")) {
                               float oldLiveness = (float) userInfo.getDouble("old_liveness");
                               preferences.setPrefFloat("OLDLIVENESS", oldLiveness);
                           }else{
                               preferences.setPrefFloat("OLDLIVENESS", 0.90f);
                           }
                           if (userInfo.has("eyeBlinkThreshold")) {
                               float oldLiveness = (float) userInfo.getDouble("eyeBlinkThreshold");
                               preferences.setPrefFloat("EYEBLINKTHRESHOLD", oldLiveness);
                           }else{
                               preferences.setPrefFloat("EYEBLINKTHRESHOLD", 0.70f);
                           }
                           if (userInfo.has("enableEyeBlink")) {
                               boolean isEnabledEyeBlink = userInfo.getBoolean("enableEyeBlink");
                               preferences.setPrefBoolean("ENABLEEYEBLINK", isEnabledEyeBlink);
                           }else{
                               preferences.setPrefBoolean("ENABLEEYEBLINK", false);
                           }

                           if (userInfo.has("new_liveness")) {
                               float newLiveness = (float) userInfo.getDouble("new_liveness");
                               preferences.setPrefFloat("NEWLIVENESS", newLiveness);
                           }else{
                               preferences.setPrefFloat("NEWLIVENESS", 0.70f);
                           }

                           if (userInfo.has("staff_name")){
                               preferences.setPref("STAFF_NAME", userInfo.optString("staff_name"));
                           }
                           if (userInfo.has("staff_code")){
                               // The typed user ID written further down replaces this value, so
                               // USER_NAME always ends up holding what was entered.
                               preferences.setPref("USER_NAME", userInfo.optString("staff_code"));
                           }
                           if (userInfo.has("staffrollnumber")){
                               preferences.setPref("ROLL_NUMBER", userInfo.optString("staffrollnumber"));
                           }
                           if (userInfo.has("school_radius")){
                               preferences.setPref("GEOTAGGING", userInfo.optString("school_radius"));

                           }
                           if (userInfo.has("gender")){
                               preferences.setPref("GENDER", userInfo.optString("gender"));

                           }

                           // These values are written on every successful parse, with no has
                           // check. Absent keys therefore store empty strings or zeros rather than
                           // keeping earlier values.
                           preferences.setPref("INTIME", intime);
                           preferences.setPref("OUTTIME", outtime);
                           preferences.setPref("JWT_ACCESSTOKEN", accessToken);
                           preferences.setPref("ROLEID", String.valueOf(roleId));
                           preferences.setPref("SNO", String.valueOf(sno));
                           preferences.setPref("DISTRICT_ID", String.valueOf(districtId));
                           preferences.setPref("USER_ID", String.valueOf(userId));
                           preferences.setPref("SCHOOL_ID", String.valueOf(schoolId));
                           preferences.setPref("SCHOOL_NAME", userInfo.optString("school_name"));
                           preferences.setPref("USER_NAME", usernameInput.getText().toString());
                           preferences.setPref("CURRENT_PASSWORD", passwordInput.getText().toString());
                           preferences.setPref("PASSWORD_UPDATED", String.valueOf(isPasswordUpdated));
                           preferences.setPref("school_manual_attendance", String.valueOf(userInfo.optInt("schoolmanualattendace")));
                           preferences.setPref("staff_manual_attendance", userInfo.optString("staffmanualattendace"));

                           preferences.setPref("LATITUDE",userInfo.optString("latitude"));

                           // Student liveness uses optDouble, so a present but non-numeric value
                           // becomes NaN instead of throwing. The defaults are 0.70 for new and
                           // 0.90 for old.
                           if (userInfo.has("student_new_liveness")) {
                               float studentNewLiveness = (float) userInfo.optDouble("student_new_liveness");
                               preferences.setPrefFloat("STUDENTLIVENESS", studentNewLiveness);
                           }else{
                               preferences.setPrefFloat("STUDENTLIVENESS", 0.70f);
                           }

                           if (userInfo.has("student_old_liveness")) {
                               float studentOldLiveness = (float) userInfo.optDouble("student_old_liveness");
                               preferences.setPrefFloat("STUDENTOLDLIVENESS", studentOldLiveness);
                           }else{
                               preferences.setPrefFloat("STUDENTOLDLIVENESS", 0.90f);
                           }

                           if (userInfo.has("enableStudentEyeBlink")) {
                               boolean isStudentEyeBlink = userInfo.optBoolean("enableStudentEyeBlink");
                               preferences.setPrefBoolean("STUDENTENABLEDBLINK", isStudentEyeBlink);
                           }else{
                               preferences.setPrefBoolean("STUDENTENABLEDBLINK", false);
                           }
                           if (userInfo.has("is_Activity_module_enabled")) {
                               boolean isActivityEnabled = userInfo.optBoolean("is_Activity_module_enabled");
                               preferences.setPrefBoolean("ISACTIVITYENABLED", isActivityEnabled);
                           }else{
                               preferences.setPrefBoolean("ISACTIVITYENABLED", false);
                           }

                           // Frame counts default to 1 when absent. When present, optInt yields 0
                           // for a non-numeric value.
                           if (userInfo.has("studentLivenessFrameCount")) {
                               int studentLivenessFrameCount = userInfo.optInt("studentLivenessFrameCount");
                               preferences.setPrefInt("STUDENTFRAMECOUNT", studentLivenessFrameCount);
                           }else{
                               preferences.setPrefInt("STUDENTFRAMECOUNT", 1);
                           }
                           if (userInfo.has("staffLivenessFrameCount")) {
                               int staffLivenessFrameCount = userInfo.optInt("staffLivenessFrameCount");
                               preferences.setPrefInt("STAFFFRAMECOUNT", staffLivenessFrameCount);
                           }else{
                               preferences.setPrefInt("STAFFFRAMECOUNT", 1);
                           }
                           preferences.setPref("LONGITUDE",userInfo.optString("longitude"));
                           //for detailed report url
                           String detailedreporturl = userInfo.optString("detailed_web_view_url");
                           preferences.setPref("DETAILEDREPORT",detailedreporturl);

                           String appraisalformurl = userInfo.optString("appraisal_form_web_url");
                           preferences.setPref("APPRAISALFORMWEBURL",appraisalformurl);

                           // Only the integer 1 maps to true. Any other value, or a missing key,
                           // stores false.
                           if (userInfo.has("is_block_accountant")) {
                               int isdeleted = userInfo.optInt("is_block_accountant");
                               if (isdeleted == 1) {
                                   preferences.setPrefBoolean("ISBLOCKACCOUNTANT",true);
                               }else {
                                   preferences.setPrefBoolean("ISBLOCKACCOUNTANT",false);
                               }
                           }else{
                               preferences.setPrefBoolean("ISBLOCKACCOUNTANT",false);
                           }

                           //staff Aadhar Check
                           boolean staffaadharcheck = userInfo.optBoolean("is_staff_aadhar_checked");
                           preferences.setPrefBoolean("STAFFAADHAARCHECK",staffaadharcheck);

                           //student Aadhar Check
                           boolean studentaadharcheck = userInfo.optBoolean("is_student_aadhar_checked");
                           preferences.setPrefBoolean("STUDENTAADHAARCHECK",studentaadharcheck);

                           boolean isgeoenabled  = userInfo.optBoolean("is_geofense_enabled");
                           preferences.setPrefBoolean("ISGEOENBLED",isgeoenabled);

                           boolean isstaffgeoenabled = userInfo.optBoolean("is_staff_geofense_enabled");
                           preferences.setPrefBoolean("ISSTAFFGEOENABLED",isstaffgeoenabled);

                           // The disable flag is stored exactly as received, so true here means
                           // the student module is disabled.
                           boolean isstudentModuleEnabled = userInfo.optBoolean("disable_student_module");
                           preferences.setPrefBoolean("DISABLESTUDENTMODULE",isstudentModuleEnabled);

                           boolean isdeputation = userInfo.optBoolean("is_deputation_enabled");
                           preferences.setPrefBoolean("ISDEPUTATION",isdeputation);


                           JSONArray jsonArr = new JSONArray();
                           // usermenus is required. getJSONArray throws when it is missing, and
                           // then every preference written above stays saved while the menus,
                           // location data, activity date and navigation are skipped.
                           jsonArr = userInfo.getJSONArray("usermenus");
                           for (int i = 0; i < jsonArr.length(); i++) {

                               DashboardMenu dashboardMenu = new DashboardMenu();
                               JSONObject menuObj = jsonArr.getJSONObject(i);
                               // All five menu fields are read with get methods, so one entry
                               // missing any of them aborts the loop and everything after it.
                               dashboardMenu.setUserTypeId(menuObj.getInt("user_type_activities_id"));
                                 dashboardMenu.setMenuName(menuObj.getString("menu_name"));
                                 dashboardMenu.setDashboardItem(menuObj.getString("dashboard_item"));
                                 dashboardMenu.setSideMenuItem(menuObj.getString("sidemenu_item"));
                               dashboardMenu.setWidgetMenuItem(menuObj.getString("widget_item"));

                               if(!preferences.getPrefBoolean("ISBLOCKACCOUNTANT")) {
                                   if (menuObj.getString("menu_name").equalsIgnoreCase("BMC Appraisal")) {
                                       dashboardMenus.add(dashboardMenu);
                                   } else {
                                       dashboardMenus.add(dashboardMenu);
                                   }
                               }else{
                                   dashboardMenus.add(dashboardMenu);
                               }


                           }
                           //adding first dummy menu item
                           DashboardMenu dashboardMenu = new DashboardMenu();
                           dashboardMenu.setUserTypeId(999);
                           dashboardMenu.setMenuName("dummy1");
                           dashboardMenu.setDashboardItem("1");
                           dashboardMenu.setSideMenuItem("0");
                           dashboardMenu.setWidgetMenuItem("0");
                           dashboardMenus.add(dashboardMenu);

                           //adding second dummy menu item
                           DashboardMenu dashboardMenu1 = new DashboardMenu();
                           dashboardMenu1.setUserTypeId(111);
                           dashboardMenu1.setMenuName("dummy2");
                           dashboardMenu1.setDashboardItem("1");
                           dashboardMenu1.setSideMenuItem("0");
                           dashboardMenu1.setWidgetMenuItem("0");
                           dashboardMenus.add(dashboardMenu1);

                           // geoLocationsData may be an object or an array. As an object it is
                           // serialised with Gson and stored along with its school_image and the
                           // earlier is_geo_location_updated value. As an empty array it clears
                           // all three stored values. A non-empty array leaves them unchanged.
                           if (userInfo.has("geoLocationsData")) {
                               JSONObject locationObj = userInfo.optJSONObject("geoLocationsData");

                               if(locationObj!=null){
                                   String staffImageUrl = locationObj.optString("school_image");
                                   preferences.setPref("LOCATIONOBJECT", new Gson().toJson(locationObj));
                                   preferences.setPref("LOCATIONOBJECTIMAGE", staffImageUrl);
                                   preferences.setPrefInt("ISSCHOOLLOCATIONUPDATED", oldLocationStatus);
                               }else {
                                   if(userInfo.optJSONArray("geoLocationsData").length()==0){
                                       preferences.setPref("LOCATIONOBJECT", "");
                                       preferences.setPref("LOCATIONOBJECTIMAGE", "");
                                       preferences.setPrefInt("ISSCHOOLLOCATIONUPDATED", 0);
                                   }
                               }

                           }


                           // Saved only after the fixed entries are added, so the stored list
                           // always ends with those two.
                           preferences.saveArrayList(dashboardMenus, "USERMENUS");

                           //for activity date and time
                           Long dates = Long.valueOf(userInfo.optString("current_time_stamp"));
                           Log.e("DIFF1","..."+dates);
                           Log.e("DIFF2","..."+System.currentTimeMillis());

                           if (Math.abs(System.currentTimeMillis() - dates)< 30 * 60 * 1000){
                               preferences.setPrefLong("ACTIVITYDATE",System.currentTimeMillis());
                           }else{
                               preferences.setPrefLong("ACTIVITYDATE", dates);
                           }



                           // Roles 1 and 2 with is_password_updated equal to 0 are sent to
                           // UpdatePassword before reaching any home screen, and this screen
                           // finishes. All the preferences above have already been written by
                           // then.
                           if (isPasswordUpdated == 0 && (roleId == 2 || roleId == 1)) {
                               Intent intent = new Intent(AssamGovStaffLogin.this, UpdatePassword.class);
                               intent.putExtra("roleId", preferences.getPref("ROLEID"));
                               intent.putExtra("from", "login");
                               intent.putExtra("user_Id", usernameInput.getText().toString().trim());
                               intent.putExtra("school_Id", String.valueOf(userInfo.optInt("school_id")));
                               startActivity(intent);
                               finish();
                           } else {
                               if (status.equalsIgnoreCase("fail")) {
                                   if (jsonObject.optString("message") != null) {
                                       es.dmoral.toasty.Toasty.info(AssamGovStaffLogin.this, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                   }
                               }
                               // Role 1 opens HomeSchoolActivity and role 2 opens
                               // HomeStaffActivity, and either way this screen finishes. Any other
                               // role stays on the login screen and toasts the stored
                               // ACCESS_DENIED text.
                               if (roleId == 1) {
                                   Intent intent = new Intent(AssamGovStaffLogin.this, HomeSchoolActivity.class);

                                   startActivity(intent);
                                   finish();
                               } else if (roleId == 2) {
                                   preferences.setPref("INTIME", intime);
                                   Intent intent = new Intent(AssamGovStaffLogin.this, HomeStaffActivity.class);
                                   startActivity(intent);
                                   finish();
                               } else {
                                   if (preferences.getPref("ACCESS_DENIED") != null) {
                                       es.dmoral.toasty.Toasty.info(AssamGovStaffLogin.this, preferences.getPref("ACCESS_DENIED"), Toast.LENGTH_LONG).show();
                                   }
                               }
                           }
                       } catch (JSONException e) {

                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The dialog is dismissed before the error message is handed to
                       // AppUtils.handleErrorCode. Any exception thrown while handling it is
                       // caught so the callback itself cannot fail.
                       ProgressBarDialog.cancelLoading();
                       try {
                           String message = e.getMessage();
                           new AppUtils(AssamGovStaffLogin.this).handleErrorCode(message);
                       }catch (Exception e1){

                       }
                   }

                   @Override
                   public void onCompleted() {

                   }
               });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 0 and 1 show the update-required toast and close this screen.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 ||
                requestCode == 1) {

            es.dmoral.toasty.Toasty.info(AssamGovStaffLogin.this,getResources().getString(R.string.update_app_further),Toast.LENGTH_LONG).show();
            finish();
        }

        // A result other than RESULT_OK for the update flow is logged with its code, and the
        // install listener is removed since no download will follow.
        if (requestCode == UPDATE_REQUEST_CODE){
            if (resultCode!= RESULT_OK){
                Log.d("FAILED","Update failed"+resultCode);
                unregisterUpdateListener();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the listener before the activity is torn down, so the update manager does not
        // keep calling back into a destroyed screen.
        unregisterUpdateListener();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after every return to the foreground, including the first start, alongside the
        // check begun in onCreate.
        resumeUpdateCheck();
    }


}
