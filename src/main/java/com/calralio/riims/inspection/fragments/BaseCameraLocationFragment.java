/*
 * Shows a fixed camera-and-location layout and passes every runtime-permission result on to a
 * shared PermissionManager, which it gets in onCreate. An activity result with request code 1122
 * rebuilds the fragment's view.
 */
package com.calralio.riims.inspection.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calralio.riims.R;
import com.calralio.riims.inspection.permissions.PermissionManager;

/**
 * A simple {@link Fragment} subclass.
 */
public class BaseCameraLocationFragment extends Fragment {

    /**
     * Assigned in onCreate. onRequestPermissionsResult forwards every result to it.
     */
    PermissionManager permissionManager;
    String cameraPermission = Manifest.permission.CAMERA;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This uses the manager assigned in onCreate; the fragment's own super call runs first.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public void refreshFragment() {
        // Detaching and re-attaching in one transaction destroys and recreates the view hierarchy,
        // so onCreateView runs again while the fragment instance and its fields are kept.
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any outcome for request 1122 triggers the rebuild,
        // including a cancelled one.
        if (requestCode == 1122) {
            refreshFragment();


        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionManager = PermissionManager.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_base_camerand_location, container, false);
    }
}
