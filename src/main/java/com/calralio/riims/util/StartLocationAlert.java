/*
 * Asks Google Play services whether the device's location settings can satisfy a high-accuracy
 * location request. When the user must change something, it shows the system resolution dialog on
 * the Activity it was given. The constructor builds a GoogleApiClient, registers the settings
 * check against that client, and only then connects it. The result callback acts only on
 * RESOLUTION_REQUIRED, and the user's answer returns to the Activity under REQUEST_CHECK_SETTINGS.
 */
package com.calralio.riims.util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

@SuppressWarnings("deprecation")
public class StartLocationAlert implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The request code passed to startResolutionForResult. The Activity's onActivityResult
     * receives it along with the user's choice.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    Context context;
    GoogleApiClient googleApiClient;
    GetUpdatedLocationListener getUpdatedLocationListener;
    public StartLocationAlert(Context context, GetUpdatedLocationListener getUpdatedLocationListener)
    {
        this.context=context;
        this.getUpdatedLocationListener=getUpdatedLocationListener;
        googleApiClient=getInstance();
        if(googleApiClient!=null) {
            // googleApiClient is assigned just above, because the settings check passes that field
            // to checkLocationSettings.
            settingsrequest(context,getUpdatedLocationListener);
            googleApiClient.connect();
        }
    }

    /**
     * Builds a new client on every call, registering this object for connection callbacks and
     * adding only the location services API.
     */
    public GoogleApiClient getInstance(){

        return  new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    /**
     * The request asks for high accuracy, zero interval, two updates, no minimum displacement and
     * no batching delay. The check only reports whether the current settings can meet it.
     */
    public void settingsrequest(final Context context, GetUpdatedLocationListener getUpdatedLocationListener) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(0);
        locationRequest.setNumUpdates(2);
        locationRequest.setSmallestDisplacement(0);
        locationRequest.setMaxWaitTime(0);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Marks the settings dialog to be shown whenever the settings need changing.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                // Only RESOLUTION_REQUIRED is handled; every other status code falls through with
                // no action.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // The stored context is cast to Activity, so the constructor must
                            // receive an Activity; any other Context throws ClassCastException
                            // here. A failed launch is only logged.
                            status.startResolutionForResult((Activity) StartLocationAlert.this.context, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.e("Applicationsett", e.toString());
                        }
                        break;
                }
            }
        });
    }
}
