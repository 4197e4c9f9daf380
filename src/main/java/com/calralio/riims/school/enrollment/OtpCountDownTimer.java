/*
 * Counts down the OTP validity. Each tick writes the time left as mm:ss into the activity's timer
 * text and decides whether resend is allowed. While more than 8:00 remains, resend stays disabled
 * and the hint shows falling seconds; after that it is enabled and shown in green. When the count
 * ends, the activity closes.
 */
package com.calralio.riims.school.enrollment;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.calralio.riims.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

class OtpCountDownTimer extends CountDownTimer {
    final OtpRequestCallback callback;

    OtpCountDownTimer(
            OtpRequestCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millis) {
        NumberFormat f = new DecimalFormat("00");
        // Example: 479000 ms left gives min 7 and sec 59, so "07:59".
        long min = (millis / (60 * 1000)) % 60;
        long sec = (millis / 1000) % 60;
        Log.e("MILLI", ".." + sec);
        Log.e("MILLI12", ".." + (millis / 1000));
        callback.activity.lastTickTime = (System.currentTimeMillis());
        Log.e("MILLI13", ".." + sec);
        Log.e("DATA1", "...." + callback.activity.lastTickTime);
        callback.activity.timerText.setText(f.format(min) + ":" + f.format(sec));
        // The shown text is read back without the colon as a number, for example "08:01" becomes
        // 801 and "07:59" becomes 759. With the 600000 ms timer, the value first drops to 800 or
        // below about two minutes in.
        Long vall = Long.valueOf(callback.activity.timerText.getText().toString().replace(":", ""));
        if (vall <= 800) {
            callback.activity.resendSeconds = 0;
            callback.activity.resendHintText.setVisibility(View.GONE);
            callback.activity.resendButton.setEnabled(true);
            callback.activity.resendButton.setTextColor(callback.activity.getResources().getColor(R.color.green));

        } else {
            if (callback.activity.resendSeconds >= 0) {
                // Starting from the callback's 120, this drops by one each second while the
                // threshold has not been reached.
                callback.activity.resendSeconds = callback.activity.resendSeconds - 1;
                callback.activity.resendHintText.setText(callback.activity.getResources().getString(R.string.resendotp_hint) + callback.activity.resendSeconds + " Seconds");
                callback.activity.resendHintText.setVisibility(View.VISIBLE);
            }
            callback.activity.resendButton.setEnabled(false);
            callback.activity.resendButton.setTextColor(callback.activity.getResources().getColor(R.color.black_overlay, null));
        }
    }

    @Override
    public void onFinish() {
        // Shows a final zero time just before the activity finishes, so an expired OTP cannot be
        // submitted.
        callback.activity.timerText.setText("00:00:00");
        callback.activity.finish();
    }
}
