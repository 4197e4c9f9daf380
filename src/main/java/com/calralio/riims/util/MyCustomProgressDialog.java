/*
 * A ProgressDialog that swaps the default content for the custom_pd layout and runs a
 * CircularProgressView animation while it is shown. ctor builds an indeterminate instance that the
 * user cannot cancel. progressView is assigned in onCreate, which runs during the first
 * super.show(), so show can start the animation right after it; dismiss stops the animation after
 * the base dismiss.
 */
package com.calralio.riims.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.calralio.riims.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class MyCustomProgressDialog extends ProgressDialog {
    CircularProgressView progressView;
    private AnimationDrawable animation;

    public MyCustomProgressDialog(Context context) {
        super(context);
    }

    public MyCustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Back and outside touches cannot close it, so the caller has to call dismiss.
     */
    public static ProgressDialog ctor(Context context) {
        MyCustomProgressDialog dialog = new MyCustomProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        progressView.stopAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_pd);

        ImageView iv1 = (ImageView) findViewById(R.id.animation);
        progressView = (CircularProgressView) findViewById(R.id.progress_view);
        // The colour comes from the progresscolor string resource; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        progressView.setColor(Color.parseColor(getContext().getResources().getString(R.string.progresscolor)));
    }

    @Override
    public void show() {
        super.show();
        progressView.startAnimation();
    }
}
