/*
 * Shows the signed-in staff member's profile using only values that earlier parts of the app saved
 * in MySharedPreference. The school name, powered-by label, staff name and user name go into text
 * views. A photo stored on the device under the app's data directory is loaded into the header
 * image. Nothing is fetched from the network, and the toolbar's navigation button closes the
 * screen.
 */
package com.calralio.riims.staff.attendance;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.storage.AppUtils;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.util.MySharedPreference;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ProfileActivity extends BaseActivity {
    TextView toolbarName;
    ImageView headerImage;
    ImageView downloadIcon;
    TextView headerName;
    TextView staffName;
    TextView headerId;
    TextView poweredText;
    private MySharedPreference preferences;
    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        downloadIcon = findViewById(R.id.iv_download);
        // The download action in the shared toolbar layout has no use on this screen, so it is
        // hidden.
        downloadIcon.setVisibility(View.GONE);
        toolbarName = findViewById(R.id.toolbar_name);
        headerImage = findViewById(R.id.header_image);
        headerName = findViewById(R.id.header_name);
        staffName = findViewById(R.id.name);
        headerId = findViewById(R.id.header_id);
        poweredText = findViewById(R.id.powered_text);
        preferences = new MySharedPreference(this);
        backButton = findViewById(R.id.back);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The up arrow enabled above is tinted with SRC_ATOP, so it keeps its shape but draws in
        // white.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this,R.color.white), PorterDuff.Mode.SRC_ATOP);

        toolbarName.setText(getResources().getString(R.string.profile));
        toolbarName.setText(getResources().getString(R.string.profile));
        // Concatenating with an empty string turns whatever getPref returns into its String form
        // before it is set.
        headerName.setText(""+preferences.getPref("SCHOOL_NAME"));
        poweredText.setText(preferences.getPref("POWERED_BY_LABLE"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        staffName.setText(preferences.getPref("STAFF_NAME"));
        headerId.setText(preferences.getPref("USER_NAME"));
        // The photo path is the app's data directory, then AppUtils.dataFilesPath, then
        // /STAFF/DOWNLOAD/, then the stored USER_ID with a .jpg suffix, so a USER_ID of 42 gives a
        // file named 42.jpg.
        File catLogoFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD" + "/" +
                preferences.getPref("USER_ID") + ".jpg").getAbsoluteFile();
        // fit() makes Picasso wait until the header view is measured and then resize the image to
        // it, and centerCrop fills the view by cropping the longer side; any exception thrown
        // while setting up the load is caught and ignored, leaving the image view as it was.
        try {
            Picasso.get().load(catLogoFile).fit().centerCrop().into(headerImage);
        }
        catch (Exception e){

        }


    }
}
