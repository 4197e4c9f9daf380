/*
 * Dialog button listener that closes its dialog and then finishes the activity held by the given
 * OtpRequestCallback.
 */
package com.calralio.riims.school.enrollment;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final OtpRequestCallback callback;

    FinishClickListener(
            OtpRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.activity.finish();
    }
}
