/*
 * Retry action for a failed OTP request: it closes the dialog, stops any running timer, clears the
 * typed OTP, marks the next response as a request result and sends the original request parameters
 * again.
 */
package com.calralio.riims.school.enrollment;

import android.content.DialogInterface;

class ResendOtpClickListener implements DialogInterface.OnClickListener {
    final OtpRequestCallback callback;

    ResendOtpClickListener(
            OtpRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AadhaarAuthenticationActivity.getResendTimer(callback.activity) != null) {
            AadhaarAuthenticationActivity.getResendTimer(callback.activity).cancel();
        }
        callback.activity.resendButton.setEnabled(true);
        callback.activity.otpInput.getText().clear();
        callback.activity.isVerifying = false;
        // This subscribes the activity's current observable, which is the one last assigned.
        AadhaarAuthenticationActivity.subscribeRequest(callback.activity, callback.requestParams);
    }
}
