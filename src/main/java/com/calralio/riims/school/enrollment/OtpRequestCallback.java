/*
 * Each subscription gets its own instance, which receives either an OTP request or a verification
 * response, depending on the activity's isVerifying at completion. A successful request stores
 * trans_id, sets the resend countdown to 120 and starts a timer for 600000 ms with 1000 ms ticks.
 * A successful verification cancels that timer, opens Staff_Face_Enroll with the enrolled status
 * and an Aadhaar-verified flag, and finishes. Each failure shows a non-cancelable retry dialog
 * whose buttons come from the listener classes.
 */
package com.calralio.riims.school.enrollment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.storage.AppUtils;


import com.calralio.riims.R;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;


import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import rx.Subscriber;
/**
 * Handles both OTP request and verification responses for one activity. The response is stored in
 * onNext() and acted on in onCompleted() once the stream completes.
 */
class OtpRequestCallback extends Subscriber<JsonObject> {
    /**
     * Kept so ResendOtpClickListener can send the same request body again.
     */
    final JsonObject requestParams;
    final AadhaarAuthenticationActivity activity;

    OtpRequestCallback(
            AadhaarAuthenticationActivity activity, JsonObject params) {
        this.activity = activity;
        this.requestParams = params;
    }

    @Override
    public void onNext(JsonObject response) {
        ProgressBarDialog.cancelLoading();
        AadhaarAuthenticationActivity.setResponseParams(this.activity, response);
    }

    @Override
    public void onError(Throwable e) {
        // Under the RxJava contract onCompleted does not follow onError, so isVerifying and the
        // stored response stay unchanged. Any exception from handleErrorCode is swallowed.
        ProgressBarDialog.cancelLoading();
        try {
            String message = e.getMessage();
            new AppUtils(this.activity).handleErrorCode(message);
        } catch (Exception e2) {
        }
    }

    @Override
    public void onCompleted() {
        try {
            if (this.activity.isVerifying) {
                // The Gson response is parsed again as org.json so optString can return "" for a
                // missing key instead of throwing; "status" is compared ignoring case.
                AadhaarAuthenticationActivity.setResponseJson(this.activity, new JSONObject(AadhaarAuthenticationActivity.getResponseParams(this.activity).toString()));
                if (AadhaarAuthenticationActivity.getResponseJson(this.activity).optString("status").equalsIgnoreCase("Success")) {
                    // Stops the timer started by the successful request, so its onFinish cannot
                    // close the next screen's parent flow.
                    AadhaarAuthenticationActivity.getResendTimer(this.activity).cancel();
                    this.activity.otpInput.getText().clear();
                    this.activity.timerText.setVisibility(View.GONE);

                    Intent intent = new Intent(this.activity, Staff_Face_Enroll.class);
                    intent.putExtra("IS_ENROLLED", AadhaarAuthenticationActivity.getEnrolledStatus(this.activity));
                    intent.putExtra("photo_id", "");
                    intent.putExtra("is_aadhar_verified", true);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                } else {
                    // Verification failures read their text from the "message" key.
                    Toasty.error(this.activity, AadhaarAuthenticationActivity.getResponseJson(this.activity).optString("message"), Toast.LENGTH_LONG).show();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setMessage(this.activity.getResources().getString(R.string.retry));
                    builder.setCancelable(false);


                    // Retry sends a fresh OTP request, and Cancel closes the activity.
                    builder.setPositiveButton(this.activity.getResources().getString(R.string.retry_pos), new RetryOtpClickListener(this));

                    builder.setNegativeButton(this.activity.getResources().getString(R.string.cancel), new FinishClickListener(this));
                    builder.create().show();
                }

            } else {
                AadhaarAuthenticationActivity.setResponseJson(this.activity, new JSONObject(AadhaarAuthenticationActivity.getResponseParams(this.activity).toString()));
                if (AadhaarAuthenticationActivity.getResponseJson(this.activity).optString("status").equalsIgnoreCase("Success")) {
                    Toasty.success(this.activity, AadhaarAuthenticationActivity.getResponseJson(this.activity).optString("message"), Toast.LENGTH_LONG).show();
                    // 120 seconds matches the two minutes until OtpCountDownTimer reaches its 8:00
                    // threshold.
                    this.activity.resendSeconds = 120;
                    this.activity.transactionId = AadhaarAuthenticationActivity.getResponseJson(this.activity).optString("trans_id");
                    this.activity.titleLabel.setText(this.activity.getResources().getString(R.string.otp_label));
                    this.activity.submitButton.setEnabled(true);
                    OtpCountDownTimer otpCountDownTimer = new OtpCountDownTimer(this, 600000, 1000);
                    otpCountDownTimer.start();
                    AadhaarAuthenticationActivity.setResendTimer(this.activity, otpCountDownTimer);
                } else {
                    // Request failures read their text from the "msg" key, while verification
                    // failures use "message".
                    Toasty.error(this.activity, AadhaarAuthenticationActivity.getResponseJson(this.activity).optString("msg"), Toast.LENGTH_LONG).show();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setMessage(this.activity.getResources().getString(R.string.retry));
                    builder.setCancelable(false);
                    // Retry sends this callback's original request body again, and Cancel only
                    // closes the dialog.
                    builder.setPositiveButton(this.activity.getResources().getString(R.string.retry_pos), new ResendOtpClickListener(this));
                    builder.setNegativeButton(this.activity.getResources().getString(R.string.cancel), new DismissClickListener(this));
                    builder.create().show();
                }
                // Set after either outcome, so the next completed response is handled as a
                // verification; the resend paths clear it before their own request.
                this.activity.isVerifying = true;
            }
        } catch (JSONException e) {
            // A response that cannot be parsed is only printed, so no dialog or navigation
            // follows.
            e.printStackTrace();
        }
    }


}
