/*
 * Shows and hides one title-less, transparent-background loading dialog through static methods
 * that share a single Dialog field. Showing a new dialog first cancels any previous dialog that is
 * still visible.
 */
package com.calralio.riims.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.calralio.riims.R;

public class ProgressBarDialog {

    private static Dialog progressDialog;
    public static void showLoadingDialog(Context context) {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        progressDialog = new Dialog(context);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        // Non-cancelable, so the back key won't close it; only cancelLoading or a later
        // showLoadingDialog does.
        progressDialog.setCancelable(false);
    }
    public static  void  cancelLoading(){

        // Any exception from cancel is swallowed, so calling this when nothing is showing is
        // harmless.
        try {
            if(progressDialog!=null&&progressDialog.isShowing())
                progressDialog.cancel();
        }catch (Exception ee){

        }



    }

}
