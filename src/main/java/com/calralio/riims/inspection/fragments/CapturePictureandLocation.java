/*
 * Gets a single location fix for the current inspection each time the screen resumes. It asks for
 * camera and location permissions, shows a spinner dialog, and requests high-accuracy updates from
 * the fused location provider. The first result is written as strings onto the current inspection
 * in InspectionManager, shown on screen, and passed to FetchAddressIntentServices with a result
 * receiver. Half a second later, the host activity is told through onCaptureConfirmed. The start
 * button sends the same call at once. The screen also shows the inspection's stored user image
 * from a local file. Location updates are removed in onPause, and the listener is cleared in
 * onDetach.
 */
package com.calralio.riims.inspection.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.services.FetchAddressIntentServices;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import app.inspection.InspectionManager;

public class CapturePictureandLocation extends BaseCameraLocationFragment {
    @BindView(R.id.startinspection)
    TextView startinspection;
    @BindView(R.id.location)
    TextView setLocation;
    @BindView(R.id.display_image)
    ImageView displayImage;
    @BindView(R.id.progressBar)
    ProgressBar progressbarLayout;
    @BindView(R.id.locationtext)
    TextView addressText;
    /**
     * Created in onCreateView and sent with each address request. Its onReceiveResult only
     * forwards to the base class.
     */
    ResultReceiver resultReceiver;
    OnEstimationInvoiceListener listener;
    private ProgressDialog progressDialog;
    private LocationCallback locationCallback;

    /**
     * Packs the receiver and the location into the intent under fixed extra keys and starts the
     * service. getActivity() is used without a null check, so this relies on the fragment still
     * being attached.
     */
    private void startAddressService(Location location) {
        Intent intent = new Intent(getActivity(), FetchAddressIntentServices.class);
        intent.putExtra("com.calralio.rdis.RECEVIER", resultReceiver);
        intent.putExtra("com.calralio.rdis.LOCATION_DATA_EXTRA", location);
        getActivity().startService(intent);
    }

    public static CapturePictureandLocation newInstance() {
        return new CapturePictureandLocation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created here and reused by each requestLocation call, so onCreate must run
        // before the first location request.
        progressDialog = new ProgressDialog(getActivity());
    }

    private void requestPermissions() {

        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // Only onGranted starts the location request. onDenied defers to the base callback, so no
        // dialog or location request follows a denial.
        PermissionHelper.check(getActivity(), permissions, null, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> incomingPermissions) {
                super.onDenied(context, incomingPermissions);
            }

            @Override
            public void onGranted() {
                requestLocation();
            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes the delayed runnable in requestLocation return early if the
        // fragment detaches within its 500 ms delay.
        listener = null;
    }

    private int requestCode = 9;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        InspectionManager.getInstance(getActivity());
        // Only request code 1 is handled, and only the first grant result is checked. On denial,
        // the current inspection's latitude and longitude are set to empty strings before the
        // warning toast.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                } else {
                    InspectionManager.getInstance(getActivity()).currentInspection.setLongitude("");
                    InspectionManager.getInstance(getActivity()).currentInspection.setLatitude("");
                    es.dmoral.toasty.Toasty.warning(getActivity(), "Permission denied!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions are checked on every resume, so a fresh fix is requested each time the
        // screen comes back to the foreground.
        requestPermissions();
        Log.d("onResume", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the updates and nulling the callback stops fixes arriving while paused. It also
        // lets requestLocation register a fresh callback on the next resume.
        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(getActivity()).removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
    }

    /**
     * Lint's permission check is suppressed. This method is reached from the granted paths of the
     * permission checks.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation() {

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Please Wait We are getting Location");
        progressDialog.show();

        // Both intervals are 1000 ms at high accuracy. The callback removes itself after its first
        // result, so in practice the interval only limits how soon that first fix arrives.
        LocationRequest mLocationRequestBalancedPowerAccuracy = new LocationRequest();
        mLocationRequestBalancedPowerAccuracy.setInterval(1000);
        mLocationRequestBalancedPowerAccuracy.setFastestInterval(1000);

        mLocationRequestBalancedPowerAccuracy
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);



        // Any earlier callback is unregistered before it is replaced, so repeated calls do not
        // leave several registrations delivering results.
        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(getActivity()).removeLocationUpdates(locationCallback);
        }
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // a single fix is enough, stop further updates
                LocationServices.getFusedLocationProviderClient(getActivity()).removeLocationUpdates(this);

                // An empty or null result is ignored, and the dialog stays up until a later update
                // brings a location. The last entry is the newest: with 3 locations,
                // latestLocationIndex is 2.
                if (locationResult != null && locationResult.getLocations().size() > 0) {
                    int latestLocationIndex = locationResult.getLocations().size() - 1;
                    double latitude =
                            locationResult.getLocations().get(latestLocationIndex).getLatitude();
                    double longitude =
                            locationResult.getLocations().get(latestLocationIndex).getLongitude();

                    // The zero check only guards the logging. The coordinates are stored and shown
                    // either way.
                    if (latitude != 0.0 && longitude != 0.0) {
                        Log.d("Lat", String.valueOf(latitude));
                        Log.d("Lang", String.valueOf(longitude));
                    }
                    // The coordinates are stored as String.valueOf text, so 12.5 becomes "12.5",
                    // on the shared current inspection that later screens read.
                    InspectionManager.getInstance(getActivity()).currentInspection.setLongitude(String.valueOf(longitude));
                    InspectionManager.getInstance(getActivity()).currentInspection.setLatitude(String.valueOf(latitude));

                    setLocation.setText(
                            String.format("Latitude : %s\n Longitude: %s",
                                    latitude,
                                    longitude));
                    // A Location carrying only the two coordinates is built to hand to the address
                    // service.
                    Location location = new Location("providerNA");
                    location.setLongitude(longitude);
                    location.setLatitude(latitude);

                    dispatchLocation(CapturePictureandLocation.this, location);
                    getProgressDialog().cancel();
                    // The runnable is posted to the main looper with a 500 ms delay. It returns
                    // early when the listener was cleared in onDetach or the activity is gone, so
                    // the callback never reaches a detached host.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null || getActivity() == null) {
                                return;
                            }
                            String lat = InspectionManager.getInstance(getActivity()).currentInspection.getLatitude();
                            String lang = InspectionManager.getInstance(getActivity()).currentInspection.getLongitude();
                            listener.onCaptureConfirmed();
                        }
                    }, 500);

                }
            }
        };
        // Results are delivered on the main looper, which lets the callback update views and the
        // dialog directly.
        LocationServices.getFusedLocationProviderClient(getActivity()).requestLocationUpdates(mLocationRequestBalancedPowerAccuracy, locationCallback, Looper.getMainLooper());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result that matches the manager's photo request code builds a Media named
        // user/dseCode/fileName. For example, "u", "D1" and "a.jpg" give "u/D1/a.jpg". The path is
        // the manager's photo file.
        if (requestCode == InspectionManager.getInstance(getActivity()).photoRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                File photoFile = InspectionManager.getInstance(getActivity()).getPhotoFile(getActivity());
                Media media = new Media();
                media.setSynced(false);
                media.setMediaName(getString(R.string.user) + "/" + InspectionManager.getInstance(getActivity()).currentInspection.getDseCode() + "/" + photoFile.getName());
                media.setMediaPath(photoFile.getAbsolutePath());

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode with the keyboard hidden keeps the soft keyboard from resizing or showing over
        // this layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        android.util.Log.d("from", "estimation_invoice");
        View v = inflater.inflate(R.layout.captureimageandlocation, container, false);
        ButterKnife.bind(this, v);
        // new Handler() binds to the looper of the thread running onCreateView, so receiver
        // callbacks are delivered on the main thread.
        resultReceiver = new AddressResultReceiver(new Handler());
        Log.d("onCreateView", "onCreateView");

        // The user image is loaded from its local file in offline mode with memory caching
        // skipped, so a replaced file is read again. Any exception while building the request
        // falls back to the placeholder drawable as the background.
        try {
            Picasso.get().cancelRequest(displayImage);
            Picasso.get()
                    .load(Uri.fromFile(new File(InspectionManager.getInstance(getActivity()).currentInspection.getUserImage().getMediaPath())))
                    .placeholder(R.drawable.profile_placeholder)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(displayImage);
        } catch (Exception e) {
            e.printStackTrace();
            displayImage.setBackground(getContext().getDrawable(R.drawable.profile_placeholder));
        }

        // The button confirms immediately, without waiting for a location fix, so the inspection's
        // coordinates may still hold whatever they held before.
        startinspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lat = InspectionManager.getInstance(getActivity()).currentInspection.getLatitude();
                String lang = InspectionManager.getInstance(getActivity()).currentInspection.getLongitude();
                listener.onCaptureConfirmed();
            }
        });
        return v;
    }


    ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * A static helper so the anonymous location callback can start the address service on the
     * fragment it was given.
     */
    static void dispatchLocation(CapturePictureandLocation fragment, Location location) {
        fragment.startAddressService(location);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnEstimationInvoiceListener throws at once,
        // so listener is non-null from attach until detach.
        if (context instanceof OnEstimationInvoiceListener) {
            listener = (OnEstimationInvoiceListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }

    private class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
        }
    }

    public interface OnEstimationInvoiceListener {
        void onCaptureConfirmed();
    }

}
