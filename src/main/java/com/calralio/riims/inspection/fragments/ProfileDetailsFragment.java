/*
 * Collects the contact person's name, number, designation and photo and stores them on the
 * manager's currentInspection. Tapping the photo label runs the camera permission flow and then
 * the manager's capturePhoto with photoRequestCode. The result arrives in onActivityResult, which
 * builds a Media record for the captured file and previews it. Submit validates the fields and
 * checks that the photo file exists on disk, then writes the fields to the inspection and notifies
 * the host. A photo must therefore be captured before submit can succeed.
 */
package com.calralio.riims.inspection.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.Media;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

import es.dmoral.toasty.Toasty;
import app.inspection.InspectionManager;

public class ProfileDetailsFragment extends Fragment {
    public static ProfileDetailsFragment newInstance() {
        return new ProfileDetailsFragment();
    }
    @BindView(R.id.profile_name)
    EditText profileName;
    @BindView(R.id.profile_number)
    EditText profileNumber;
    @BindView(R.id.profile_designation)
    EditText designation;
    @BindView(R.id.profile_submit)
    Button submit;
    @BindView(R.id.profile_pic)
    AppCompatImageView profilePic;
    @BindView(R.id.profile_pictext)
    TextView profile_pictext;
    /**
     * Set from the manager's photo file after a successful capture; nothing else in this fragment
     * reads it.
     */
    private File capturedImageFile;
    ProfileDetailsListener listener;

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 is the request code passed to requestPermissions in the photo label's click
        // handler.
        if (requestCode == 100) {
            // Grant results can come back empty when the request is interrupted, so the length is
            // checked before the first entry is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toasty.success(getActivity(), "camera permission granted", Toast.LENGTH_LONG).show();
                // Once permission is granted, capture starts right away, so the user does not need
                // to tap again.
                InspectionManager.getInstance(getActivity()).capturePhoto(getActivity(),ProfileDetailsFragment.this,InspectionManager.getInstance(getActivity()).photoRequestCode);

            } else {
                Toasty.error(getActivity(), "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void submitProfile(){
        String number = profileNumber.getText().toString();
        // The number must be exactly 10 characters and must not start with 0 through 5. For
        // example, "9876543210" passes, "5123456789" fails on its first digit, and "98765" fails
        // on length.
        if (profileName.getText().toString().isEmpty() ||
                designation.getText().toString().isEmpty() || number.isEmpty() || number.length() != 10 ||
                number.startsWith("0") || number.startsWith("1") || number.startsWith("2") || number.startsWith("3") || number.startsWith("4") || number.startsWith("5") )
            Toasty.error(getActivity(), "Enter correct details", Toast.LENGTH_LONG).show();
        else if (profileName.getText().toString().isEmpty() ||
                designation.getText().toString().isEmpty() || number.isEmpty() || number.length() != 10 ||
                number.startsWith("0") || number.startsWith("1") || number.startsWith("2") || number.startsWith("3") || number.startsWith("4") || number.startsWith("5") )
            Toasty.error(getActivity(), "Enter correct details", Toast.LENGTH_LONG).show();
        else if (InspectionManager.getInstance(getActivity()).currentInspection.getUserImage() == null)
            Toasty.error(getActivity(), "Please capture photo", Toast.LENGTH_LONG).show();
        else if (InspectionManager.getInstance(getActivity()).currentInspection.getUserImage() != null)
            if (InspectionManager.getInstance(getActivity()).currentInspection.getUserImage().getMediaPath() != null)
                if (!new File(InspectionManager.getInstance(getActivity()).currentInspection.getUserImage().getMediaPath()).exists())
                    Toasty.error(getActivity(), "Please capture photo", Toast.LENGTH_LONG).show();
                else {
                    // The fields are written to the inspection only after the photo record exists,
                    // has a path and the file is on disk; the host is notified last.
                    InspectionManager.getInstance(getActivity()).currentInspection.setContactPerson(profileName.getText().toString());
                    InspectionManager.getInstance(getActivity()).currentInspection.setDesignation(designation.getText().toString());
                    InspectionManager.getInstance(getActivity()).currentInspection.setContactNumber(number);
                    listener.onProfileSaved();
                }
            else Toasty.error(getActivity(), "Please capture photo", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code leaves the earlier photo and preview
        // unchanged.
        if (requestCode == InspectionManager.getInstance(getActivity()).photoRequestCode && resultCode == Activity.RESULT_OK) {
            // The file is taken from the manager rather than from the result intent.
            capturedImageFile = InspectionManager.getInstance(getActivity()).getPhotoFile(getActivity());
            Media userphoto = new Media();
            // The name is built as the user string, the dse code and the file name joined by "/".
            // For dse code 1234 and file a.jpg, it ends in "/1234/a.jpg".
            userphoto.setMediaName(getString(R.string.user)+"/"+InspectionManager.getInstance(getActivity()).currentInspection.getDseCode()+"/"+capturedImageFile.getName());
            // A new photo starts as unsynced.
            userphoto.setSynced(false);
            userphoto.setMediaPath(capturedImageFile.getAbsolutePath());
            InspectionManager.getInstance(getActivity()).currentInspection.setUserImage(userphoto);
            profile_pictext.setVisibility(View.GONE);
            profilePic.setVisibility(View.VISIBLE);
            // Cancels any pending load into this view so an older request cannot overwrite the new
            // photo.
            Picasso.get().cancelRequest(profilePic);
            // OFFLINE keeps Picasso off the network and NO_CACHE skips the memory cache, so a new
            // capture is not shown from a cached bitmap.
            Picasso.get().load(Uri.fromFile(new File(userphoto.getMediaPath()))).networkPolicy(NetworkPolicy.OFFLINE).memoryPolicy(MemoryPolicy.NO_CACHE).into(profilePic);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ProfileDetailsListener or attaching throws.
        if (context instanceof ProfileDetailsListener) listener = (ProfileDetailsListener) context;
        else throw new RuntimeException(context + " must implement OnEstimation_InvoiceListener");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_profile_details, container, false);
        ButterKnife.bind(this,rootView);
        profile_pictext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: an earlier denial shows the permission dialog, a missing permission
                // is requested with code 100, and granted starts capture.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
                    // The manager's dialog is shown in place of a new system request.
                    InspectionManager.getInstance(getActivity()).showPermissionDeniedDialog(getActivity());
                }
                else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                    InspectionManager.getInstance(getActivity());
                    // Code 100 is matched in onRequestPermissionsResult, which starts capture on
                    // grant.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA},
                            100);
                }else {
                    // Permission is already granted, so capture starts with the manager's
                    // photoRequestCode, the same code onActivityResult checks.
                    InspectionManager.getInstance(getActivity()).capturePhoto(getActivity(),ProfileDetailsFragment.this,InspectionManager.getInstance(getActivity()).photoRequestCode);
                }
            }
        });
        // All validation and saving happen in submitProfile.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitProfile();
            }
        });
        return rootView;
    }

    /**
     * The host receives onProfileSaved only after the inspection fields have been updated.
     */
    public interface ProfileDetailsListener {
        void onProfileSaved();
    }
}
