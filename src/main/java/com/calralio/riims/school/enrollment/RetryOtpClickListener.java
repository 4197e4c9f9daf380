/*
 * Retry action for a failed verification: it closes the dialog, resets isVerifying, clears the
 * OTP, cancels any timer and has the activity build and send a new OTP request.
 */
package com.calralio.riims.school.enrollment;

import android.content.DialogInterface;

class RetryOtpClickListener implements DialogInterface.OnClickListener {
    final OtpRequestCallback callback;

    RetryOtpClickListener(
            OtpRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Must be false before resendOtp so the callback reads the new response as a request that
        // yields a new trans_id.
        callback.activity.isVerifying = false;
        callback.activity.otpInput.getText().clear();


        if (AadhaarAuthenticationActivity.getResendTimer(callback.activity) != null) {
            AadhaarAuthenticationActivity.getResendTimer(callback.activity).cancel();
        }
        callback.activity.resendButton.setEnabled(true);
        AadhaarAuthenticationActivity.resendOtp(callback.activity);
    }
}
