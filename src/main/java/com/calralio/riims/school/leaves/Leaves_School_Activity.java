/*
 * Sets up a toolbar whose back arrow closes the screen, and wires the camera icon to
 * openCreateLeave. openCreateLeave asks for the camera permission through PermissionHelper and
 * starts the form only from the granted callback, passing an "fg" extra so the form knows which
 * screen opened it.
 */
package com.calralio.riims.school.leaves;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;

import java.util.ArrayList;

/**
 * The school's leaves screen (opened from the school home, tile or drawer "Leaves"). Its camera
 * button opens the leave form CreateLeaves_School_Activity once camera permission is granted, as
 * the staff twin Leaves_Staff_Activity does; the form takes the documents with the camera.
 */
public class Leaves_School_Activity extends BaseActivity {
    ImageView cameraButton;
    TextView toolbarName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_leaves);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Home-as-up makes the toolbar show the navigation icon that is tinted white below.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        // The arrow finishes the screen directly rather than going through the action bar's up
        // handling.
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbarName = findViewById(R.id.toolbar_name);
        toolbarName.setText(getResources().getString(R.string.leaves));
        cameraButton = findViewById(R.id.iv_camera);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreateLeave();
            }
        });
    }

    private void openCreateLeave() {
        // The form opens only from onGranted; a refusal ends in the callback's default onDenied
        // handling, and nothing is started.
        PermissionHelper.check(this, new String[]{Manifest.permission.CAMERA}, null, null, new PermissionCallback() {

            @Override
            public void onDenied(Context context, ArrayList<String> arrayList) {
                super.onDenied(context, arrayList);
            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(Leaves_School_Activity.this, CreateLeaves_School_Activity.class);
                // CreateLeaves_School_Activity reads "fg"; only "staff" renames the Staff user type
                // to "Self".
                intent.putExtra("fg", "school");
                startActivity(intent);
            }
        });
    }
}
