/*
 * Runs a three-step PIN reset screen. The user enters a mobile number, the server is asked for an
 * OTP, the typed OTP is compared with the one the response carried, and then a new PIN is sent
 * along with identifiers from that same response. Three step flags choose which of three layouts
 * is visible, and every step change sets all three before calling showStep through refreshStep.
 * requestOtp's onNext fills the shared otpMasterModel and otpModel, and its onCompleted reads them
 * to pick the next step, so these models carry data from the request through verification to PIN
 * submission. A CountDownTimer built in onCreate controls when the resend link can appear.
 */
package com.calralio.riims.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import callback.ApiCallback;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.signUp.OtpMasterModel;
import com.calralio.riims.models.signUp.OtpModel;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;


import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONObject;

import rx.schedulers.Schedulers;


import app.storage.AppUtils;

import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class OtpAuthenticationActivity extends BaseActivity {

    TextView generateOtpButton, verifyOtpButton, setPasswordButton, showPasswordText, resendOtpText,
            timerText;
    PinEntryEditText otpPinField;
    EditText mobileNumberField, newPasswordField, confirmPasswordField;
    LinearLayout mobileNumberLayout, otpVerificationLayout, resetPasswordLayout, showHideLayout;
    ImageView backIcon, showHideIcon;
    /**
     * Holds the status and message of the latest OTP response and is reused across requests, so a
     * response without a "status" key keeps the value from an earlier one.
     */
    OtpMasterModel otpMasterModel = new OtpMasterModel();
    /**
     * Holds OTP, sno, audit_id, role_id and district_id from the last OTP response. The OTP sets
     * the expected pin length and triggers the back-navigation confirmation, and the ids are sent
     * with the new PIN.
     */
    OtpModel otpModel = new OtpModel();
    /**
     * showStep changes layouts only when exactly one of the first three flags is true; any other
     * combination leaves visibility as it was. passwordVisible records the state of the show/hide
     * toggle.
     */
    boolean isMobileStep = true, isOtpStep = false, isPasswordStep = false, passwordVisible = false;
    MySharedPreference sharedPreference;
    /**
     * Passed to the CountDownTimer when onCreate constructs it. Reassigning it later in the timer
     * callbacks has no effect on a timer that is already built.
     */
    int timeoutMillis = 30000;
    /**
     * Counts down by one per tick from 30, so it reaches 0 on the thirtieth tick and is then set
     * back to 30.
     */
    int resendSeconds = 30;
    /**
     * Built once in onCreate and restarted after every successful OTP request; it stays null only
     * if construction threw.
     */
    CountDownTimer countDownTimer = null;
    Handler uiHandler = null;
    Runnable pendingRunnable = null;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and would
     * otherwise return null. The resend link starts hidden until the timer shows it.
     */
    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        mobileNumberLayout = findViewById(R.id.lly_mobile_number);
        otpVerificationLayout = findViewById(R.id.lly_otp_verification);
        resetPasswordLayout = findViewById(R.id.lly_reset_password);
        generateOtpButton = findViewById(R.id.generate_otp);
        verifyOtpButton = findViewById(R.id.verify_otp);
        setPasswordButton = findViewById(R.id.set_password);
        otpPinField = findViewById(R.id.et_otp_pin);
        mobileNumberField = findViewById(R.id.et_mobile_number);
        newPasswordField = findViewById(R.id.et_new_password);
        confirmPasswordField = findViewById(R.id.et_confirm_password);
        resendOtpText = findViewById(R.id.tv_resend_otp);
        resendOtpText.setVisibility(View.GONE);
        showHideIcon = findViewById(R.id.iv_show_and_hide);
        showPasswordText = (TextView) findViewById(R.id.tv_show_password);
        showHideLayout = findViewById(R.id.lly_hide_and_show);
        timerText = findViewById(R.id.tv_timer);


        showHideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches both PIN fields together between the password variation and plain text,
                // so they are masked or revealed as a pair; the checkbox icon and label follow the
                // same flag.
                if (passwordVisible) {
                    passwordVisible = false;
                    confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showHideIcon.setBackgroundResource(R.drawable.unchecked_checkbox);
                    showPasswordText.setText(getString(R.string.show_password));
                } else {
                    passwordVisible = true;
                    showHideIcon.setBackgroundResource(R.drawable.checked_checkbox);
                    confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
                    newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
                    showPasswordText.setText(getString(R.string.hide_password));
                }
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // A non-empty OTP means an OTP request has succeeded, so leaving asks for
                // confirmation. Otherwise it opens AssamGovStaffLogin and finishes, which removes
                // this screen from the back stack.
                if (otpModel != null && otpModel.getOTP() != null && otpModel.getOTP().length() > 0) {
                    AppUtils.getInstance(OtpAuthenticationActivity.this).showRestartDialog("Are sure you want to go back without " +
                            "verification/set password ?", OtpAuthenticationActivity.this, getResources().getString(R.string.yes), getResources().getString(R.string.no));
                } else {
                    Intent intent = new Intent(OtpAuthenticationActivity.this, AssamGovStaffLogin.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        generateOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.getInstance(OtpAuthenticationActivity.this).isNetworkAvailable()) {
                    // Requires at least 10 characters and does not check that they are digits:
                    // "98765" gets the toast, while "9876543210" is sent.
                    if (mobileNumberField.getText().toString().length() > 9) {
                        try {
                            JsonObject requestParams = new JsonObject();
                            requestParams.addProperty("mobile_number", mobileNumberField.getText().toString());

                            requestOtp(requestParams, OtpAuthenticationActivity.this);
                        } catch (Exception e) {
                            // Dismisses the loading dialog that requestOtp may already have shown
                            // if building or sending the request throws synchronously.
                            ProgressBarDialog.cancelLoading();
                            Log.e("--------- ", "----Exception----- " + e.getMessage());
                        }
                    } else {
                        Toasty.success(OtpAuthenticationActivity.this, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNoNetworkDialog();
                }
            }
        });

        verifyOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty, shorter than the received OTP, then exact match.
                // With OTP "4821", typing "48" reports that 4 digits are needed, "4821" advances
                // and "4822" is rejected. If no OTP was received, String.valueOf yields "null", so
                // four characters are expected.
                if (otpPinField.getText().length() == 0) {
                    Toasty.error(OtpAuthenticationActivity.this, "OTP Number shouldn't be empty", Toast.LENGTH_LONG).show();
                } else if (otpPinField.getText().length() < String.valueOf(otpModel.getOTP()).length()) {
                    Toasty.error(OtpAuthenticationActivity.this, "OTP must have " + String.valueOf(otpModel.getOTP()).length() + " digits", Toast.LENGTH_LONG).show();
                } else if (otpPinField.getText().toString().equals(String.valueOf(otpModel.getOTP()))) {
                    // A match moves to the password layout and stops the resend countdown, because
                    // it is no longer needed.
                    isMobileStep = false;
                    isOtpStep = false;
                    isPasswordStep = true;
                    refreshStep(OtpAuthenticationActivity.this);
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                } else {
                    Toasty.error(OtpAuthenticationActivity.this, "Please Enter Valid Otp", Toast.LENGTH_LONG).show();
                }
            }
        });

        setPasswordButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (AppUtils.getInstance(OtpAuthenticationActivity.this).isNetworkAvailable()) {
                    String newPasswordTxt = newPasswordField.getText().toString();
                    String confirmPasswordTxt = confirmPasswordField.getText().toString();
                    // The PIN is validated in this order. The comparison ignores case, so "Abc1"
                    // and "abc1" count as matching.
                    if (newPasswordTxt.length() == 0) {
                        Toasty.error(OtpAuthenticationActivity.this, "Please Enter New Pin", Toast.LENGTH_SHORT).show();
                    } else if (confirmPasswordTxt.length() == 0) {
                        Toasty.error(OtpAuthenticationActivity.this, "Please Enter Conform Pin", Toast.LENGTH_SHORT).show();
                    } else if (!newPasswordTxt.equalsIgnoreCase(confirmPasswordTxt)) {
                        Toasty.error(OtpAuthenticationActivity.this, "Pin Not Matched", Toast.LENGTH_SHORT).show();
                    } else {
                        String pass = null;
                        JsonObject requestParams = new JsonObject();
                        try {
                            // If encryption throws, pass stays null, and Gson's addProperty then
                            // stores a JSON null for new_pin.
                            pass = AppUtils.encrypt(newPasswordTxt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // the new pin is sent encrypted
                        requestParams.addProperty("new_pin", pass);
                        // The device value is read from shared preferences under "MAC_AADDRESS".
                        // The four ids below come from the last OTP response, so they only carry
                        // server values after requestOtp has parsed a "data" object.
                        requestParams.addProperty("mac_address", sharedPreference.getPref("MAC_AADDRESS"));
                        requestParams.addProperty("sno", otpModel.getSno());
                        requestParams.addProperty("district_id", otpModel.getDistrict_id());
                        requestParams.addProperty("role_id", otpModel.getRole_id());
                        requestParams.addProperty("audit_id", otpModel.getAudit_id());
                        submitNewPin(requestParams);
                    }
                } else {
                    showNoNetworkDialog();
                }
            }
        });

        resendOtpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same 10-character rule. The running countdown is cancelled first so
                // that onCompleted of the new request can start it again from the full duration.
                if (mobileNumberField.getText().toString().length() > 9) {
                    try {
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                        JsonObject requestParams = new JsonObject();
                        requestParams.addProperty("mobile_number", mobileNumberField.getText().toString());

                        requestOtp(requestParams, OtpAuthenticationActivity.this);
                    } catch (Exception e) {
                    }
                } else {
                    Toasty.success(OtpAuthenticationActivity.this, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static bridge that lets the anonymous listeners and callbacks redraw the step on a given
     * activity instance.
     */
    static void refreshStep(OtpAuthenticationActivity authenticationActivity) {
        authenticationActivity.showStep();
    }

    /**
     * Each branch makes exactly one of the three layouts visible, and the branch matches the flag
     * set by the caller.
     */
    private void showStep() {
        if (isMobileStep && !isOtpStep && !isPasswordStep) {
            mobileNumberLayout.setVisibility(View.VISIBLE);
            otpVerificationLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.GONE);
        } else if (!isMobileStep && isOtpStep && !isPasswordStep) {
            mobileNumberLayout.setVisibility(View.GONE);
            otpVerificationLayout.setVisibility(View.VISIBLE);
            resetPasswordLayout.setVisibility(View.GONE);
        } else if (!isMobileStep && !isOtpStep && isPasswordStep) {
            mobileNumberLayout.setVisibility(View.GONE);
            otpVerificationLayout.setVisibility(View.GONE);
            resetPasswordLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static bridge to requestOtp on the given instance; the context is used both for the loading
     * dialog and for the API client.
     */
    static void sendOtpRequest(OtpAuthenticationActivity authenticationActivity, JsonObject requestParams, Context context) {
        authenticationActivity.requestOtp(requestParams, context);
    }

    /**
     * Shows a blocking loading dialog, sends the request on the io scheduler and delivers
     * callbacks on the main thread so they can touch views. onNext parses the body into the
     * models, and onCompleted then decides the step from them.
     */
    private void requestOtp(JsonObject requestParams, Context context) {
        Log.e("--------- ", "----request----- " + requestParams.toString());
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getApiServiceWithHeaders().generateOtp(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<JsonObject>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onCompleted() {
                        Log.e("--------- ", "----onCompleted----- ");
                        ProgressBarDialog.cancelLoading();
                        // onCompleted runs after onNext, so it sees the status parsed from this
                        // response; status 1 is treated as success, and any other value, including
                        // one left over from an earlier response, takes the else branch.
                        if (otpMasterModel != null && otpMasterModel.getStatus() == 1) {
                            try {
                                // The try catches the NullPointerException thrown when the timer
                                // could not be built in onCreate, so the step change below still
                                // happens.
                                countDownTimer.start();
                            } catch (Exception e) {
                                Log.e("--------- ", "----Exception----- " + e.getMessage());
                            }

                            isMobileStep = false;
                            isOtpStep = true;
                            isPasswordStep = false;
                            refreshStep(OtpAuthenticationActivity.this);

                            // Caps the pin field at the OTP length, for example 4 for "4821", so
                            // the verify checks above compare lengths that can match.
                            if (otpModel != null && otpModel.getOTP() != null)
                                otpPinField.setMaxLength(String.valueOf(otpModel.getOTP()).length());

                            Toasty.success(OtpAuthenticationActivity.this, "" + otpMasterModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // A non-success status returns to the mobile-number step and shows the
                            // server's message.
                            isMobileStep = true;
                            isOtpStep = false;
                            isPasswordStep = false;
                            refreshStep(OtpAuthenticationActivity.this);

                            Toasty.error(OtpAuthenticationActivity.this, "" + otpMasterModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the RxJava contract, onCompleted does not follow onError, so the
                        // step is reset to the mobile layout here. The throwable's message is
                        // passed to handleErrorCode.
                        Log.e("--------- ", "----onError----- " + e.getMessage());
                        ProgressBarDialog.cancelLoading();
                        try {
                            isMobileStep = true;
                            isOtpStep = false;
                            isPasswordStep = false;
                            refreshStep(OtpAuthenticationActivity.this);
                            String errorBody = e.getMessage();
                            new AppUtils(OtpAuthenticationActivity.this).handleErrorCode(errorBody);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onNext(JsonObject requestParams) {
                        try {
                            // Re-parses the Gson object as org.json and copies only the keys that
                            // are present, so absent keys keep their old values. optInt returns 0
                            // for a non-numeric sno or audit_id. getJSONObject throws when "data"
                            // is not an object, and that exception is swallowed, leaving the rest
                            // unparsed.
                            JSONObject jsonObject = new JSONObject(requestParams.toString());
                            if (jsonObject.has("status"))
                                otpMasterModel.setStatus(jsonObject.optInt("status"));

                            if (jsonObject.has("message"))
                                otpMasterModel.setMessage(jsonObject.optString("message"));

                            if (jsonObject.has("data")) {
                                JSONObject obj = jsonObject.getJSONObject("data");
                                if (obj.has("sno"))
                                    otpModel.setSno(obj.optInt("sno"));

                                if (obj.has("OTP"))
                                    otpModel.setOTP(obj.optString("OTP"));

                                if (obj.has("audit_id"))
                                    otpModel.setAudit_id(obj.optInt("audit_id"));

                                if (obj.has("role_id"))
                                    otpModel.setRole_id(obj.optString("role_id"));

                                if (obj.has("district_id"))
                                    otpModel.setDistrict_id(obj.optString("district_id"));
                            }
                        } catch (Exception e) {
                        }
                        Log.e("--------- ", "----onNext----- ");
                    }
                });
    }

    /**
     * Sends the new PIN with the same dialog and scheduler pattern as requestOtp. onNext dismisses
     * the dialog and handles the result, then onCompleted returns to AssamGovStaffLogin; onError
     * dismisses the dialog and stays on this screen.
     */
    public void submitNewPin(JsonObject requestParams) {
        ProgressBarDialog.showLoadingDialog(OtpAuthenticationActivity.this);
        AppUtils.getInstance(OtpAuthenticationActivity.this).getApiServiceWithHeaders().resetPin(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onCompleted() {
                        Intent intent = new Intent(OtpAuthenticationActivity.this, AssamGovStaffLogin.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            String errorBody = e.getMessage();
                            new AppUtils(OtpAuthenticationActivity.this).handleErrorCode(errorBody);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onNext(SuccessModel model) {
                        ProgressBarDialog.cancelLoading();
                        // Only a status of "success", in any case, clears the fields and shows the
                        // message. Any other status still leads to login through onCompleted.
                        if (model.getStatus().equalsIgnoreCase("success")) {
                            newPasswordField.setText("");
                            confirmPasswordField.setText("");
                            Toasty.info(OtpAuthenticationActivity.this, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Uses the same condition as the back icon, so the system back button and the toolbar icon
        // behave the same way.
        if (otpModel != null && otpModel.getOTP() != null && otpModel.getOTP().length() > 0) {
            AppUtils.getInstance(OtpAuthenticationActivity.this).showRestartDialog("Are sure you want to go back without verification/set password ?", OtpAuthenticationActivity.this, getResources().getString(R.string.yes), getResources().getString(R.string.no));
        } else {
            startActivity(new Intent(OtpAuthenticationActivity.this, AssamGovStaffLogin.class));
            finish();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        // The shared preferences are needed by the set-PIN listener, so they must exist before
        // initViews installs it.
        sharedPreference = new MySharedPreference(this);
        uiHandler = new Handler();
        try {
            // With 30000 ms and a 1000 ms interval, onTick fires about once a second for roughly
            // 30 seconds before onFinish. The timer is only created here and is started by
            // requestOtp.
            countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millis) {
                    // Splits the remaining time into two-digit minutes and seconds: 25400 ms gives
                    // min 0 and sec 25, which shows as "00:25".
                    NumberFormat f = new DecimalFormat("00");
                    long min = (millis / 60000) % 60;
                    long sec = (millis / 1000) % 60;
                    // When the counter reaches zero, the text is cleared and the counters are
                    // reset. Because the link is hidden again after either branch, it stays hidden
                    // while ticks continue and is shown by onFinish.
                    resendSeconds--;
                    if (resendSeconds <= 0) {
                        timerText.setText("");
                        resendSeconds = 30;
                        timeoutMillis = 30000;
                        resendOtpText.setVisibility(View.VISIBLE);
                    } else
                        timerText.setText("You can resend OTP after : " + f.format(min) + ":" + f.format(sec));
                    resendOtpText.setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    // Clears the timer text, resets both counters to their starting values and
                    // shows the resend link so that another OTP can be requested.
                    timerText.setText("");
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    resendSeconds = 30;
                    timeoutMillis = 30000;
                    resendOtpText.setVisibility(View.VISIBLE);
                }
            };
        } catch (Exception e) {
            Log.e("countDownTimer", "countDownTimer ========== " + e.getMessage());
        }
        // Runs last, after the layout, preferences, handler and timer exist, because the listeners
        // it installs use all of them.
        initViews();
    }
}
