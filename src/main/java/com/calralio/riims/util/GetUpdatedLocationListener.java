/*
 * Two callbacks for a location fix; the second also carries an int position for the caller.
 */
package com.calralio.riims.util;

import android.app.Dialog;

/**
 * Receives a location fix from LocationUpdate/StartLocationAlert, with the dialog of the caller
 * and whether the fix came from a mock provider.
 */
public interface GetUpdatedLocationListener {
    void getUpdatedLocation(double latitude, double longitude, Dialog dialog, boolean isMockLocation);

    void getUpdatedLocationForTwins(double latitude, double longitude, int position, Dialog dialog, boolean isMockLocation);
}
