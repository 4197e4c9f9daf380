/*
 * Dialog button listener that only closes its dialog, leaving the activity and its state as they
 * are.
 */
package com.calralio.riims.school.enrollment;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final OtpRequestCallback callback;

    DismissClickListener(
            OtpRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
