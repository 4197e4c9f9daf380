/*
 * Runs on the IntentService worker thread, one intent at a time. It takes a Location and a
 * ResultReceiver from the intent, reverse-geocodes the location with the platform Geocoder to at
 * most one Address, and sends that address's feature name back through the receiver with result
 * code 1. When no address comes back it shows a short toast instead, and the receiver is sent
 * nothing. The receiver field is replaced on every handled intent.
 */
package com.calralio.riims.inspection.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

public class FetchAddressIntentServices extends IntentService {

    ResultReceiver receiver;

    public FetchAddressIntentServices() {
        super("FetchAddressIntentServices");
    }

    /**
     * Relies on receiver having been set by onHandleIntent; the bundle carries one string under
     * the ADDRESS key, which the receiving side must read with the same key.
     */
    private void deliverAddress(int code, String address, String city, String state, String country, String countrycode, String postalcode)
    {
        Bundle bundle = new Bundle();
        bundle.putString("com.calralio.rdis.ADDRESS", address);
        Log.e("addse",String.valueOf(address));
        receiver.send(code, bundle);

    }
    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null) {
            // Both extras are looked up by fixed keys the sender must match exactly; a missing
            // location ends handling before any geocoding.
            receiver = intent.getParcelableExtra("com.calralio.rdis.RECEVIER");
            Location location = intent.getParcelableExtra("com.calralio.rdis.LOCATION_DATA_EXTRA");

            if (location == null)
                return;

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = null;

            try {
                // A limit of 1 asks for the single best match; a network or backend failure throws
                // and is caught below, which leaves addresses null.
                addresses = geocoder.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);

            } catch (Exception ioException) {

                Log.e("", "Error in getting address for the location");
            }

            // not get any address
            if (addresses == null || addresses.size() == 0) {
                // A null list left by a caught exception and an empty list are treated the same
                // way.
                String errorMessage = "No address found for the location";
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();


            } else //got address in this block

            {
                Address address = addresses.get(0);

                String postalCode = address.getPostalCode();
                String country = address.getCountryName();
                String state = address.getAdminArea();
                String city = address.getSubAdminArea();
                String area = address.getLocality();
                String knownName = address.getFeatureName();

                String addressFragments = addresses.get(0).getAddressLine(0);
                // The feature name, not the full address line read just above, is the text that
                // reaches the receiver.
                deliverAddress(1,knownName,area,city,state,country,postalCode);
                Log.e("add",String.valueOf(addressFragments));

            }


        }


    }

}
