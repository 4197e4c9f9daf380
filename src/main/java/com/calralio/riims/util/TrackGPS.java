/*
 * All the work happens once, in the constructor; the getters only return what it read, so a newer
 * position needs a new instance.
 */
package com.calralio.riims.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known position from the GPS provider, or the network provider when
 * GPS has none. canGetLocation() tells whether a provider is enabled.
 */
public class TrackGPS {
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    /**
     * No permission check is made here; the caller must hold a location permission, or
     * getLastKnownLocation throws a SecurityException.
     */
    @SuppressLint("MissingPermission")
    public TrackGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // canGetLocation becomes true whenever a provider is enabled, even if neither provider has
        // a last known location; latitude and longitude then stay 0.0.
        if (gpsEnabled || networkEnabled) {
            canGetLocation = true;
            Location location = null;
            // GPS is tried first; the network provider is asked only when GPS is off or returned
            // null.
            if (gpsEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null && networkEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
