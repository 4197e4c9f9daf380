/*
 * Shows one document image, loaded with Picasso from the location passed in the "file" intent
 * extra; the toolbar's back arrow closes the screen. Picasso is told not to use its memory cache
 * and not to use the HTTP cache, so every opening fetches the image again. If loading fails, the
 * drawable user11 is shown instead.
 */
package com.calralio.riims.staff.camps;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.util.MySharedPreference;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class Camps_DocumentView_Activity extends BaseActivity {
    ImageView downloadButton;
    ImageView imageView;
    TextView statusView;
    TextView toolbarName;
    private MySharedPreference prefs;
    
    private void onNavigationClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        requestWindowFeature(1);
        setContentView( R.layout.activity_documentview_camps);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbarName = (TextView) findViewById(R.id.toolbar_name);
        statusView = (TextView) findViewById(R.id.status);
        imageView = (ImageView) findViewById(R.id.image);
        downloadButton = (ImageView) findViewById(R.id.iv_download);
        // The shared toolbar layout has a download icon; it is hidden because this screen only
        // views the document.
        downloadButton.setVisibility(View.GONE);
        prefs = new MySharedPreference(this);
        toolbarName.setText("Document");
        // The lambda forwards to onNavigationClick, which finishes the activity.
        toolbar.setNavigationOnClickListener(v -> Camps_DocumentView_Activity.this.onNavigationClick(v));

        String str = getIntent().getStringExtra("file");
        // fit() waits until imageView has been measured and then scales the image to its bounds.
        // NO_CACHE with NO_STORE means the bitmap is neither read from nor written to Picasso's
        // memory cache.
        Picasso.get().load(str).error(R.drawable.user11).fit().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).into(imageView);
    }
}
