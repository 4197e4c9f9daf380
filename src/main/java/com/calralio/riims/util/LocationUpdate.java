/*
 * Requests a single fused-location fix as soon as an instance is built, then hands the latitude,
 * longitude, mock flag, stored dialog and, on one path, the stored position to a
 * GetUpdatedLocationListener. Every constructor stores its arguments and calls
 * connectGoogleClient. All but the context-only constructor then call requestNewLocationData. The
 * isOnlyForLocation field picks which of the two callbacks gets registered, so it must be set
 * before requestNewLocationData runs. The GoogleApiClient connection callbacks are empty, and the
 * location request goes straight through FusedLocationProviderClient without waiting for
 * onConnected.
 */
package com.calralio.riims.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class LocationUpdate implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    Context mContext;
    GoogleApiClient mGoogleApiClient;
    boolean removeListener = false;
    /**
     * Incremented by both callbacks on every result; nothing in this class reads it.
     */
    int locationCount = 0;
    GetUpdatedLocationListener updateLocationListener;
    LocationManager locationManager;
    /**
     * Only passed to getUpdatedLocationForTwins, and stays 0 unless the position constructor set
     * it.
     */
    int position;
    /**
     * Read once, in requestNewLocationData.
     */
    boolean isOnlyForLocation = false;
    /**
     * Passed to the listener unchanged; it stays null when the chosen constructor takes no dialog.
     */
    Dialog dialog;
    /**
     * Assigned only in requestNewLocationData, so it stays null for the context-only constructor;
     * that is why the callbacks check it before unregistering.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    // Each callback unregisters itself after the first result, so only one fix is delivered.
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // getLastLocation gives the most recent location in the delivered batch.
            Location lastLocation = locationResult.getLastLocation();
            boolean isMocked = lastLocation.isFromMockProvider();
            locationCount++;
            Log.e("onLocationResult loc", "-----lat-long------- : " + lastLocation.getLatitude() + " -- " + lastLocation.getLongitude());

            // For one fix, both listener methods are called in turn: getUpdatedLocation first,
            // then the variant that also receives position.
            if (updateLocationListener != null)
                updateLocationListener.getUpdatedLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), dialog, isMocked);
            if (updateLocationListener != null)
                updateLocationListener.getUpdatedLocationForTwins(lastLocation.getLatitude(), lastLocation.getLongitude(), position, dialog, isMocked);
            // Unregistering needs the same callback instance that was registered in
            // requestNewLocationData.
            if (mFusedLocationClient != null)
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    };
    /**
     * Registered instead of mLocationCallback when isOnlyForLocation is true; it calls only
     * getUpdatedLocation, so position is never sent.
     */
    LocationCallback mLocationCallbackOnly = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location lastLocation = locationResult.getLastLocation();
            boolean isMocked = lastLocation.isFromMockProvider();
            locationCount++;
            Log.e("onLocationResult loc", "-----lat-long------- : " + lastLocation.getLatitude() + " -- " + lastLocation.getLongitude());

            updateLocationListener.getUpdatedLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), dialog, isMocked);
            if (mFusedLocationClient != null)
                mFusedLocationClient.removeLocationUpdates(mLocationCallbackOnly);
        }
    };

    /**
     * No listener is stored here, so the first fix reaching mLocationCallback skips the listener
     * calls and only unregisters the callback.
     */
    public LocationUpdate(Context mContext, boolean removeListener) {
        this.mContext = mContext;
        connectGoogleClient();
        this.removeListener = removeListener;
        requestNewLocationData(mContext);
    }

    /**
     * position keeps its default of 0, so getUpdatedLocationForTwins receives 0 on this path.
     */
    public LocationUpdate(Context context, GetUpdatedLocationListener listener, Dialog dialog) {
        mContext = context;
        updateLocationListener = listener;
        this.dialog = dialog;
        connectGoogleClient();
        requestNewLocationData(context);
    }

    /**
     * dialog stays null here, and mLocationCallbackOnly is registered when the flag is true.
     */
    public LocationUpdate(Context mContext, GetUpdatedLocationListener updateLocationListener, boolean isOnlyForLocation) {
        this.mContext = mContext;
        this.updateLocationListener = updateLocationListener;
        this.isOnlyForLocation = isOnlyForLocation;
        connectGoogleClient();
        requestNewLocationData(mContext);
    }

    /**
     * No location request is made, so neither callback ever fires and mFusedLocationClient stays
     * null.
     */
    public LocationUpdate(Context mContext) {
        this.mContext = mContext;
        connectGoogleClient();
    }

    public LocationUpdate(Context context, GetUpdatedLocationListener listener, int position, Dialog dialog) {
        mContext = context;
        updateLocationListener = listener;
        this.position = position;
        this.dialog = dialog;
        connectGoogleClient();
        requestNewLocationData(context);
    }

    /**
     * enableAutoManage ties the client's connect and disconnect to the lifecycle of mContext, cast
     * to AppCompatActivity, with client id 0 and this instance as the failure listener.
     */
    private void connectGoogleClient() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                    .enableAutoManage(((AppCompatActivity) mContext), 0, LocationUpdate.this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        } catch (Exception e) {
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData(Context context) {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(100);
        mLocationRequest.setInterval(0);
        mLocationRequest.setSmallestDisplacement(2);
        mLocationRequest.setFastestInterval(0);
        // setNumUpdates(1) already limits delivery to one fix; the callbacks also remove
        // themselves once it arrives.
        mLocationRequest.setNumUpdates(1);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        if (isOnlyForLocation)
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallbackOnly, Looper.myLooper());

        else
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
