/*
 * Shows the opening screen of an inspection, filled from InspectionManager's current inspection,
 * and starts the next step once camera and location permissions are granted. onCreate asks Google
 * Play services whether the device location settings meet a high-accuracy request; if the user can
 * fix them, a resolution dialog opens with request code 1, and an OK result rebuilds the view.
 * Tapping the start label requests all three permissions. On grant, role 2 fills the contact
 * fields of the current inspection and calls the host's onProfileSaved, and any other role calls
 * onStepOneAction. The host activity serves as the listener and must implement the interface for
 * its role, which onAttach enforces.
 */
package com.calralio.riims.inspection.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.permissions.PermissionManager;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.LocationServices;

import app.inspection.InspectionManager;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class StartInspectionStepOne extends Fragment {
    /**
     * ButterKnife fills these view fields during onCreateView, so they are only usable after bind
     * has run there.
     */
    @BindView(R.id.schoolname)
    TextView schoolname;
    @BindView(R.id.clustername)
    TextView clustername;
    @BindView(R.id.inspectiontype)
    TextView inspectiontype;

    @BindView(R.id.startinspection)
    TextView startinspection;
    /**
     * Only the listener matching the user's role is filled in by onAttach: role 2 sets
     * stepTwoListener and any other role sets stepOneListener. The other one stays null, so a
     * caller must pick the listener by the same role test.
     */
    StepOneListener stepOneListener;
    StepTwoListener stepTwoListener;

    /**
     * Set in onCreateView rather than onCreate; onRequestPermissionsResult forwards every result
     * to it.
     */
    PermissionManager permissionManager;
    String cameraPermission = Manifest.permission.CAMERA;

    String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
    String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Camera, coarse location and fine location are requested together, so onGranted runs only
     * when the check succeeds for the whole set. onDenied only calls the base callback and
     * notifies no listener.
     */
    private void requestPermissions() {
        final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionHelper.check(getActivity(), permissions, null, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
            }

            @Override
            public void onGranted() {

                // The role is read again from the InspectionManager singleton and must agree with
                // the test in onAttach, because only that role's listener was set.
                if (InspectionManager.getInstance(StartInspectionStepOne.this.getActivity()).userInfo.getRoleId() == 2) {
                    // For role 2 the contact person comes from the stored STAFF_NAME_KEY
                    // preference, the designation is fixed to "STAFF" and the contact number is
                    // cleared. All three are written to the shared current inspection before the
                    // host is told the profile is saved, so the host already sees them filled.
                    InspectionManager.getInstance(StartInspectionStepOne.this.getActivity()).currentInspection.setContactPerson(InspectionManager.getInstance(StartInspectionStepOne.this.getActivity()).getPreference(InspectionManager.STAFF_NAME_KEY, StartInspectionStepOne.this.getActivity()));
                    InspectionManager.getInstance(StartInspectionStepOne.this.getActivity()).currentInspection.setDesignation("STAFF");
                    InspectionManager.getInstance(StartInspectionStepOne.this.getActivity()).currentInspection.setContactNumber("");
                    stepTwoListener.onProfileSaved();
                } else
                    stepOneListener.onStepOneAction();
            }
        });


    }

    /**
     * The framework recreates fragments through this no-argument constructor. The screen takes its
     * data from InspectionManager, not from arguments.
     */
    public StartInspectionStepOne() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the listener that onAttach assigned for this role is cleared. The role is looked up
        // again here, not remembered from attach time.
        if (InspectionManager.getInstance(getActivity()).userInfo.getRoleId() != 2) {
            stepOneListener = null;
        }
        if (InspectionManager.getInstance(getActivity()).userInfo.getRoleId() == 2) {
            stepTwoListener = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public void refreshFragment() {
        // Detach followed by attach rebuilds the view through onCreateView while keeping this
        // instance. onActivityResult uses it after the location dialog returns OK.
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

    /**
     * Builds and connects a GoogleApiClient, then asks whether the current device settings can
     * serve a high-accuracy request. The request has a 30 000 ms interval (30 * 1000) and a 5 000
     * ms fastest interval (5 * 1000).
     */
    public void checkLocationSettings() {
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        // Only the RESOLUTION_REQUIRED status gets a reaction. A success, or a status the user
        // cannot resolve, leads to no action here.
        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                result.getLocationSettingsStates();
                // Location settings are not satisfied, but the user can fix them in a dialog
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // Show the dialog; the result arrives in onActivityResult().
                        status.startResolutionForResult(StartInspectionStepOne.this.getActivity(), 1);

                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                }
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK refreshes the view. A dismissed or cancelled dialog leaves
        // the view as it was.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                refreshFragment();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener for the user's role or attaching fails with a
        // RuntimeException. Role 2 gets stepTwoListener, every other role stepOneListener.
        if (InspectionManager.getInstance(getActivity()).userInfo.getRoleId() != 2) {
            if (context instanceof StartInspectionStepOne.StepOneListener) {
                stepOneListener = (StartInspectionStepOne.StepOneListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnEstimation_InvoiceListener");
            }

        }

        if (InspectionManager.getInstance(getActivity()).userInfo.getRoleId() == 2) {
            if (context instanceof StepTwoListener) {
                stepTwoListener = (StepTwoListener) context;
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement OnEstimation_InvoiceListener");
            }

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings check runs once per fragment creation, before any view exists. A refresh
        // through detach and attach does not repeat it, because onCreate is not called again.
        checkLocationSettings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, and pans the window instead of
        // resizing it when input appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflate the layout for this fragment
        Log.d("from", "estimation_invoice");
        View v = inflater.inflate(R.layout.fragment_startinspectionone, container, false);

        // Binding must follow inflation and come before the TextViews are written below.
        ButterKnife.bind(this, v);
        permissionManager = PermissionManager.getInstance(getActivity());

        Inspection currentInspection = InspectionManager.getInstance(getActivity()).currentInspection;
        // Renders as name, space, parenthesised code and a trailing space. For example, school
        // "Hill School" with code "101" gives "Hill School ( 101 ) ". A null part prints as "null"
        // through string concatenation.
        schoolname.setText(currentInspection.getSchoolName() + " ( " + currentInspection.getDseCode() + " ) ");
        clustername.setText(currentInspection.getClusterName() + " , " + currentInspection.getDistrictName());

        inspectiontype.setText(currentInspection.getInspection_type());
        startinspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap goes through the static helper, which calls the private permission
                // request on this instance.
                startRequestPermissions(StartInspectionStepOne.this);
            }


        });


        return v;
    }


    /**
     * Static entry point that runs the permission request and role-specific follow-up on the given
     * fragment.
     */
    public static void startRequestPermissions(StartInspectionStepOne start) {
        start.requestPermissions();
    }

    /**
     * Takes no arguments; everything shown comes from InspectionManager's current inspection.
     */
    public static StartInspectionStepOne newInstance() {
        return new StartInspectionStepOne();
    }


    /**
     * Implemented by the host for every role except 2. It is called once the permission check
     * grants camera and both location permissions.
     */
    public interface StepOneListener {
        public void onStepOneAction();
    }

    /**
     * Implemented by the host for role 2. It is called after the contact person, designation and
     * contact number of the current inspection are set.
     */
    public interface StepTwoListener {
        public void onProfileSaved();
    }
}
