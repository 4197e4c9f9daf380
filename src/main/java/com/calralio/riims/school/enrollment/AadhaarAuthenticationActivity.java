/*
 * Runs an Aadhaar OTP check for a staff user: an OTP request is sent as soon as the screen opens,
 * and the user then types a 6-digit OTP and submits it for verification. Both calls are stored in
 * the shared otpObservable field and subscribed through showLoadingAndSubscribe with a new
 * OtpRequestCallback. The isVerifying flag tells that callback whether a completed response
 * answers a request or a verification. The request must succeed before a submit makes sense,
 * because that response supplies transactionId. The static accessors at the bottom give the
 * callback, timer and dialog listeners access to private state.
 */
package com.calralio.riims.school.enrollment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.storage.AppUtils;


import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;


import es.dmoral.toasty.Toasty;


import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import rx.schedulers.Schedulers;

import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
public class AadhaarAuthenticationActivity extends BaseActivity {
    PinEntryEditText otpInput;
    TextView resendButton;
    /**
     * Filled from the "trans_id" of a successful OTP request response and sent back with the
     * verification; it stays null until then.
     */
    String transactionId;
    TextView toolbarName;
    TextView resendHintText;
    TextView timerText;
    private String filePath;
    TextView titleLabel;
    CardView submitButton;
    TextView hintText;
    TextView clickEventLabel;

    /**
     * Taken from the "IS_ENROLLED" intent extra and passed unchanged to the next screen after a
     * successful verification.
     */
    private String enrolledStatus;
    private ImageView downloadIcon;

    MySharedPreference prefs;

    private CountDownTimer resendTimer;
    /**
     * Seconds shown in the resend hint; the callback sets it to 120 after a successful request and
     * OtpCountDownTimer lowers it on each tick.
     */
    int resendSeconds;
    /**
     * Replaced by every request, and the stored request is the one whose params a new callback
     * receives.
     */
    private JsonObject requestParams;
    private Observable<JsonObject> otpObservable;

    /**
     * The last response; the callback stores it in onNext and parses it into responseJson in
     * onCompleted.
     */
    private JsonObject responseParams;
    private JSONObject responseJson;
    /**
     * When false, the next completed response is handled as an OTP request result, and when true
     * as a verification result; the callback sets it to true after handling a request response.
     */
    boolean isVerifying = false;
    long userId;
    long lastTickTime, lastRequestTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_aadhaar_auth_layout);


        clickEventLabel = findViewById(R.id.tv_click_event);
        hintText = findViewById(R.id.tv_hint);
        otpInput = findViewById(R.id.et_otp_pin);
        resendButton = findViewById(R.id.tv_resend_otp);
        resendHintText = findViewById(R.id.tv_resend_otp_hint_text);
        timerText = findViewById(R.id.tv_timer);
        titleLabel = findViewById(R.id.tv_title_label);
        submitButton = findViewById(R.id.submit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        downloadIcon = findViewById(com.calralio.riims.R.id.iv_download);
        downloadIcon.setVisibility(View.GONE);
        enrolledStatus = getIntent().getStringExtra("IS_ENROLLED");
        // Falls back to 0 when the "user_id" extra is absent.
        userId = getIntent().getLongExtra("user_id", 0);
        setSupportActionBar(toolbar);
        prefs = new MySharedPreference(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }



        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling the running timer keeps its onFinish from closing the activity while
                // a new OTP is on its way.
                if (resendTimer != null) {
                    resendTimer.cancel();
                }
                resendButton.setEnabled(true);
                // Reset before sending so the callback treats the coming response as a new OTP
                // request and not as a verification.
                isVerifying = false;
                sendOtp();
            }
        });

        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        toolbarName = findViewById(com.calralio.riims.R.id.toolbar_name);
        toolbarName.setText(getResources().getString(com.calralio.riims.R.string.aadhaar_authentication));

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otpInput.getText().length() == 0) {
                    Toasty.error(AadhaarAuthenticationActivity.this, "OTP Number shouldn't be empty", Toast.LENGTH_LONG).show();
                } else if (otpInput.getText().length() < 6) {
                    Toasty.error(AadhaarAuthenticationActivity.this, "OTP must have 6 digits", Toast.LENGTH_LONG).show();
                } else {
                    requestParams = new JsonObject();
                    requestParams.addProperty("trans_id", transactionId);
                    requestParams.addProperty("user_id", userId);
                    requestParams.addProperty("otp", Long.parseLong(otpInput.getText().toString()));
                    // The network call runs on a background scheduler and results come back on the
                    // main thread, so callbacks may touch views.
                    otpObservable = AppUtils.getInstance(AadhaarAuthenticationActivity.this).getAuthApiService().verifyOtp(requestParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // The callback reads isVerifying, which is true after the first request
                    // completed, so this response takes the verification branch.
                    showLoadingAndSubscribe(requestParams);
                }
            }
        });
        // The first OTP request goes out as soon as the screen is built.
        sendOtp();
    }

    /**
     * Builds an OTP request with empty pid_data and class_id, mode "OTP", user type "staff" and
     * the school id from preferences, then subscribes it. Resend is disabled and greyed until
     * OtpCountDownTimer enables it again.
     */
    private void sendOtp() {
        requestParams = new JsonObject();
        requestParams.addProperty("pid_data", "");
        requestParams.addProperty("user_id", userId);
        requestParams.addProperty("mode", "OTP");
        requestParams.addProperty("user_type", "staff");
        requestParams.addProperty("class_id", "");
        requestParams.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
        otpObservable = AppUtils.getInstance(this).getAuthApiService().requestOtp(requestParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        showLoadingAndSubscribe(requestParams);

        resendButton.setEnabled(false);
        resendButton.setTextColor(getResources().getColor(R.color.black_overlay, null));
        lastRequestTime = System.currentTimeMillis();
    }

    /**
     * Shows the loading dialog and subscribes whatever otpObservable currently holds; the callback
     * dismisses the dialog in onNext or onError and keeps params so the same body can be sent
     * again.
     */
    private void showLoadingAndSubscribe(JsonObject params) {
        ProgressBarDialog.showLoadingDialog(this);
        otpObservable.subscribe(new OtpRequestCallback(this, params));
    }

    /**
     * Deletes the file at filePath when one is set, then closes the screen.
     */
    private void onNavigationClick(View view) {
        if (filePath != null)
            deletePhotoFile(filePath);
        finish();
    }

    /**
     * Asks for CAMERA permission; a denial closes the activity and a grant does nothing more.
     */
    private void requestCameraPermission() {
        PermissionHelper.check(AadhaarAuthenticationActivity.this, new String[]{Manifest.permission.CAMERA}, null, null, new PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(Context context, ArrayList<String> arrayList) {
                super.onDenied(context, arrayList);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (filePath != null)
            deletePhotoFile(filePath);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission check runs on every resume, but only when isAutoTimeEnabled returns true.
        if (isAutoTimeEnabled(this)) {
            requestCameraPermission();
        }
    }

    public void deletePhotoFile(String filename) {
        File photoFile = new File(filename);
        // The log shows whether File.delete succeeded (true or false).
        Log.e("Delete", ".." + photoFile.delete());
    }

    // Accessors used by the OTP callback and its dialog listeners.
    static String getEnrolledStatus(AadhaarAuthenticationActivity activity) {
        return activity.enrolledStatus;
    }

    static JSONObject getResponseJson(AadhaarAuthenticationActivity activity) {
        return activity.responseJson;
    }

    static JsonObject getResponseParams(AadhaarAuthenticationActivity activity) {
        return activity.responseParams;
    }

    static CountDownTimer getResendTimer(AadhaarAuthenticationActivity activity) {
        return activity.resendTimer;
    }

    static void setResponseJson(AadhaarAuthenticationActivity activity, JSONObject json) {
        activity.responseJson = json;
    }

    static void setResponseParams(AadhaarAuthenticationActivity activity, JsonObject params) {
        activity.responseParams = params;
    }

    static void setResendTimer(AadhaarAuthenticationActivity activity, CountDownTimer timer) {
        activity.resendTimer = timer;
    }

    /**
     * Unlike subscribeRequest, this builds a new request body and observable through sendOtp.
     */
    static void resendOtp(AadhaarAuthenticationActivity activity) {
        activity.sendOtp();
    }

    /**
     * Subscribes the activity's current otpObservable again; params only go to the new callback.
     */
    static void subscribeRequest(AadhaarAuthenticationActivity activity, JsonObject params) {
        activity.showLoadingAndSubscribe(params);
    }
}
