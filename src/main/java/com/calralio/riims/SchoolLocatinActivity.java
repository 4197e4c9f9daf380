/*
 * Lets a user photograph a school and capture its GPS fix, then sends both to the server, or keeps
 * them in shared preferences when the device is offline. The capture card drives a two-step flow:
 * requestLocationUpdate starts a LocationUpdate, whose callback getUpdatedLocation fills the text
 * and switches the label, and a second tap calls saveLocationOffline, which either calls
 * submitLocation or stores the record. Preference flags are the shared state. ISUPDATEDLOCATION is
 * 1 for a record stored offline and 2 after a fetch or a successful submit, and
 * fetchSchoolLocation resets it to 0 when the server has nothing. onCreate and onResume read these
 * flags, together with LOCATIONOBJECT and LOCATIONOBJECTIMAGE, to pick which layout to show.
 */
package com.calralio.riims;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
/**
 * Implements GetUpdatedLocationListener so that LocationUpdate can report each fix, and whether it
 * was mocked, back to this screen.
 */
public class SchoolLocatinActivity extends BaseActivity implements GetUpdatedLocationListener {
    private Toolbar toolbar;
    CardView offlineCard, captureCard;
    ImageView locationImageView;
    LinearLayout addLocationLayout, addedLocationLayout;
    TextView toolbarTitle, addressText, coordinatesText, labelText;
    EditText locationEdit;
    MySharedPreference prefs;
    CircleImageView detailsImageView;
    /**
     * Set only by the submit handler, which reads its length to test whether the camera actually
     * wrote a photo.
     */
    File imageFile;
    /**
     * The address, latitude and longitude come from the last fix, a stored record or the server
     * response, and the map link reads them.
     */
    String address;
    double latitude, longitude;
    /**
     * Empty until a capture starts, then the absolute path of the camera output file; it is kept
     * across recreation through the instance state.
     */
    String imagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_location);

        locationImageView = findViewById(R.id.img_school_location);
        offlineCard = findViewById(R.id.cv_location_offline);
        captureCard = findViewById(R.id.cv_location_capture);
        addLocationLayout = findViewById(R.id.layout_add_school_location);
        addedLocationLayout = findViewById(R.id.layout_added_school_location_details);
        locationEdit = findViewById(R.id.et_location);
        detailsImageView = findViewById(R.id.img_school_details_location);
        labelText = findViewById(R.id.tv_location_text_label);
        toolbarTitle = findViewById(R.id.toolbar_name);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        addressText = findViewById(R.id.tv_school_details_address);
        coordinatesText = findViewById(R.id.tv_school_details_geo_coordinates);

        toolbarTitle.setText(getResources().getString(R.string.capture_location));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the back arrow white; the icon only exists once the up button has been enabled
        // above.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        prefs = new MySharedPreference(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        locationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureSchoolImage();
            }
        });
        captureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as a step flag. Until getUpdatedLocation sets it to the submit
                // string, a tap requests a fix; after that a tap submits. The match uses this
                // literal, ignoring case, so it relies on R.string.submit_school_location holding
                // the same text.
                if (labelText.getText().toString().equalsIgnoreCase("Submit School Location")) {
                    try {
                        // File.length() returns 0 for a missing file as well as an empty one, so a
                        // cancelled capture clears imagePath and leads to the "capture picture"
                        // prompt below.
                        imageFile = new File(imagePath).getAbsoluteFile();
                        if (imageFile.length() == 0) {
                            imagePath = "";
                        }
                    } catch (Exception ignored) {

                    }

                    if (imagePath != null && !imagePath.isEmpty()) {
                        // locationEdit is filled only by a non-mocked fix in getUpdatedLocation,
                        // so empty text means no usable coordinates yet.
                        if (locationEdit.getText().toString().length() == 0) {
                            Toasty.info(SchoolLocatinActivity.this, "Please capture school co-ordinates", Toast.LENGTH_LONG).show();
                        } else {
                            // Passing true means that, with no network, the record is stored for
                            // later instead of the no-network dialog being shown.
                            saveLocationOffline(true, imagePath, latitude, longitude, address);
                        }
                    } else {
                        Toasty.info(SchoolLocatinActivity.this, "Please capture school picture", Toast.LENGTH_LONG).show();
                    }
                } else {
                    requestLocationUpdate();
                }
            }
        });
        // The offline card is the retry button, so it shows only while a record saved offline
        // (flag 1) is waiting.
        if (prefs.getPrefInt("ISUPDATEDLOCATION") == 1) {
            offlineCard.setVisibility(View.VISIBLE);
        } else {
            offlineCard.setVisibility(View.GONE);
        }
        if (!prefs.getPref("LOCATIONOBJECT").isEmpty()) {
            // Any of these flags means a stored record exists that can fill the details layout
            // without a network call.
            if (prefs.getPrefInt("ISUPDATEDLOCATION") == 1 || prefs.getPrefInt("ISUPDATEDLOCATION") == 2 || prefs.getPrefInt("ISSCHOOLLOCATIONUPDATED") == 1) {
                // This local shadows the field, so a restored server URL or old path never becomes
                // the path of the next capture.
                String imagePath;
                try {
                    // the stored location object keeps its fields under "nameValuePairs"
                    JSONObject jsonObject = new JSONObject(prefs.getPref("LOCATIONOBJECT"));
                    // Both stored shapes keep their fields under "nameValuePairs". Gson writes an
                    // org.json object by its internal map field, and saveLocationOffline adds the
                    // same wrapper by hand.
                    JSONObject mainObject = jsonObject.has("nameValuePairs") ? jsonObject.getJSONObject("nameValuePairs") : null;
                    imagePath = prefs.getPref("LOCATIONOBJECTIMAGE");
                    // Server data uses "school_address", while records built in
                    // saveLocationOffline use "addresss", so either key is accepted.
                    if (mainObject.has("school_address")) {
                        address = mainObject.optString("school_address");
                    } else {
                        if (mainObject.has("addresss")) {
                            address = mainObject.optString("addresss");
                        }
                    }
                    String lati = mainObject.optString("latitude");
                    String longi = mainObject.optString("longitude");
                    addressText.setText(address);
                    coordinatesText.setText("Click to view in GoogleMap\nSchool Coordinates : " + lati + ", " + longi);
                    latitude = Double.parseDouble(lati);
                    longitude = Double.parseDouble(longi);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                try {
                    File file = new File(imagePath);
                    // A path on disk is a photo captured offline and is read past every cache, so
                    // a new photo at the same path shows up. Anything else is taken as the server
                    // image URL, which is loaded from the network, or only from Picasso's cache
                    // when offline.
                    if (file.exists()) {
                        Picasso.get().load(new File(imagePath)).placeholder(R.drawable.user11).noFade().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE).error(R.drawable.user11).into(detailsImageView);
                    } else {
                        if (AppUtils.getInstance(SchoolLocatinActivity.this).isNetworkAvailable()) {
                            Picasso.get().load(imagePath).placeholder(R.drawable.user11).noFade().error(R.drawable.user11).into(detailsImageView);
                        } else {
                            Picasso.get().load(imagePath).placeholder(R.drawable.user11).noFade().networkPolicy(NetworkPolicy.OFFLINE).error(R.drawable.user11).into(detailsImageView);
                        }
                    }
                } catch (Exception ignored) {

                }
            } else {
                if (prefs.getPrefInt("ISSCHOOLLOCATIONUPDATED") == 0) {
                    addedLocationLayout.setVisibility(View.GONE);
                    addLocationLayout.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (prefs.getPrefInt("ISSCHOOLLOCATIONUPDATED") == 0 || prefs.getPrefInt("ISSCHOOLLOCATIONUPDATED") == 0) {
                addedLocationLayout.setVisibility(View.GONE);
                addLocationLayout.setVisibility(View.VISIBLE);
            }
        }

        offlineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Rebuilds the request from the pending record. The image string is the stored
                    // capture path, so the photo is re-encoded from disk. Passing false means
                    // that, if still offline, a dialog is shown rather than the same record being
                    // stored again.
                    JSONObject jsonObject = new JSONObject(prefs.getPref("LOCATIONOBJECT"));
                    jsonObject = jsonObject.getJSONObject("nameValuePairs");
                    latitude = Double.parseDouble(jsonObject.optString("latitude"));
                    longitude = Double.parseDouble(jsonObject.optString("longitude"));
                    address = jsonObject.optString("addresss");
                    saveLocationOffline(false, prefs.getPref("LOCATIONOBJECTIMAGE"), latitude, longitude, address);
                } catch (JSONException e) {
                }
            }


        });

        coordinatesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a geo URI with a labelled pin. For example, 26.1 and 91.7 give
                // "geo:26.1,91.7?q=26.1,91.7(Selected School Location)", which opens in the Google
                // Maps app only.
                String strUri = "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(Selected School Location)";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
            }
        });

    }

    /**
     * Asks the server for this district and school's location. A data object is shown and cached
     * with flag 2; an empty data array clears the cache and both flags.
     */
    private void fetchSchoolLocation() {
        ProgressBarDialog.showLoadingDialog(SchoolLocatinActivity.this);
        AppUtils.getInstance(this)
                .getAuthApiService()
                .getSchoolLocation(prefs.getPref("DISTRICT_ID"), prefs.getPref("SCHOOL_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(JsonObject ex) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            // The Gson tree is converted to org.json by way of its string form, so
                            // the opt* accessors below can be used.
                            JSONObject jsonObject = new JSONObject(ex.toString());
                            if (jsonObject.has("data")) {
                                JSONObject dataObject = null;
                                // optJSONObject returns null when "data" is an array, which is how
                                // an empty result reaches the else branch.
                                dataObject = jsonObject.optJSONObject("data");
                                if (dataObject != null) {
                                    String imageUrl = dataObject.optString("school_image");
                                    String districtId = dataObject.optString("school_address");
                                    String lati = dataObject.optString("latitude");
                                    String longi = dataObject.optString("longitude");
                                    latitude = Double.parseDouble(lati);
                                    longitude = Double.parseDouble(longi);
                                    addressText.setText(districtId);
                                    coordinatesText.setText("Click to view in GoogleMap\nSchool Coordinates : " + lati + ", " + longi);
                                    try {
                                        Picasso.get().load(imageUrl).placeholder(R.drawable.user11).noFade().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                                .networkPolicy(NetworkPolicy.NO_CACHE).error(R.drawable.user11).into(detailsImageView);
                                    } catch (Exception e) {
                                    }
                                    addedLocationLayout.setVisibility(View.VISIBLE);
                                    addLocationLayout.setVisibility(View.GONE);
                                    offlineCard.setVisibility(View.GONE);
                                    // Caching with flag 2 lets onCreate show this record offline.
                                    // Gson's output here has the "nameValuePairs" wrapper that
                                    // onCreate unwraps.
                                    prefs.setPrefInt("ISUPDATEDLOCATION", 2);
                                    prefs.setPref("LOCATIONOBJECT", new Gson().toJson(dataObject));
                                    prefs.setPref("LOCATIONOBJECTIMAGE", imageUrl);
                                } else {
                                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                                    if (jsonArray.length() == 0) {
                                        // No location on the server resets both flags and the
                                        // cached record, so every screen goes back to the add
                                        // layout.
                                        prefs.setPrefInt("ISSCHOOLLOCATIONUPDATED", 0);
                                        prefs.setPrefInt("ISUPDATEDLOCATION", 0);
                                        addedLocationLayout.setVisibility(View.GONE);
                                        addLocationLayout.setVisibility(View.VISIBLE);
                                        prefs.setPref("LOCATIONOBJECT", "");
                                        prefs.setPref("LOCATIONOBJECTIMAGE", "");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            // The error message goes to the shared handler, and any exception from
                            // it is swallowed so the error path cannot crash the screen.
                            String exce = e.getMessage();
                            AppUtils appUtils = new AppUtils(SchoolLocatinActivity.this);
                            appUtils.handleErrorCode(exce);
                        } catch (Exception ignored) {
                        }
                    }
                });

    }

    /**
     * Posts the built request. On a "success" status it records flag 2 and the submitted
     * coordinates under LATITUDE and LONGITUDE.
     */
    private void submitLocation(JsonObject requestParams, double lati, double longi) {
        ProgressBarDialog.showLoadingDialog(SchoolLocatinActivity.this);
        AppUtils.getInstance(this)
                .getAuthApiService()
                .submitSchoolLocation(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        // Runs after the stream completes normally, so the screen closes whatever
                        // the status was. A failure goes to onError instead and leaves the screen
                        // open.
                        finish();
                    }

                    @Override
                    public void onNext(JsonObject ex) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(ex.toString());
                            // Only a "success" status changes the stored state or shows the server
                            // message; any other status passes silently.
                            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                                prefs.setPrefInt("ISUPDATEDLOCATION", 2);
                                prefs.setPref("LATITUDE", String.valueOf(lati));
                                prefs.setPref("LONGITUDE", String.valueOf(longi));
                                Toasty.info(SchoolLocatinActivity.this, "" + jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            String exce = e.getMessage();
                            AppUtils appUtils = new AppUtils(SchoolLocatinActivity.this);
                            appUtils.handleErrorCode(exce);
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * Needs the camera permission, and the activity closes if it is denied.
     */
    private void captureSchoolImage() {
        PermissionHelper.check(this, new String[]{Manifest.permission.CAMERA}, null, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                finish();
            }

            @Override
            public void onGranted() {
                // Deletes the previous capture before starting a new one so that abandoned photos
                // do not pile up. A zero-length file first turns the path to "", and deleting ""
                // just returns false.
                if (imagePath != null) {
                    if (new File(imagePath).getAbsoluteFile().length() == 0) {
                        imagePath = "";
                    }
                    deleteFileOnExists(imagePath);
                    locationImageView.setImageURI(null);
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The millisecond timestamp makes each file name unique, so one capture never
                // overwrites another.
                imagePath = getString(R.string.app_name) + "_" + System.currentTimeMillis() + "_" + getString(R.string.extension);
                File imagesFolder = new AppUtils(SchoolLocatinActivity.this).getExternalFile("LOCATIONS", imagePath);
                imagePath = imagesFolder.getAbsolutePath();
                // FileProvider throws unless this authority matches a provider declared in the
                // app, and the camera app writes through the content URI it returns.
                Uri uri = FileProvider.getUriForFile(SchoolLocatinActivity.this, "com.ssa.axom.android.fileprovider", imagesFolder);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Request code 1000 is the value onActivityResult checks before it compresses and
                // shows the photo.
                startActivityForResult(intent, 1000);
            }
        });
    }

    private void requestLocationUpdate() {
        PermissionHelper.check(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                finish();
            }

            @Override
            public void onGranted() {
                // With GPS off, opens the location settings, and the user has to tap again after
                // coming back. No fix is requested in that case.
                if (!isGpsEnabled(SchoolLocatinActivity.this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);

                } else {
                    ProgressBarDialog.showLoadingDialog(SchoolLocatinActivity.this);
                    // The object is created only for its side effects: the fix arrives through
                    // getUpdatedLocation, which also dismisses this dialog.
                    new LocationUpdate(SchoolLocatinActivity.this, SchoolLocatinActivity.this, true);
                }
            }
        });
    }

    /**
     * Builds the request body, with the photo decoded, re-encoded as JPEG at quality 60 and Base64
     * text. The boolean only decides what happens without a network: true stores the record, false
     * shows a dialog.
     */
    private void saveLocationOffline(boolean isInternetAvailable, String imagePath, double latitude, double longitude, String address) {
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
        requestParams.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
        requestParams.addProperty("longitude", longitude);
        requestParams.addProperty("latitude", latitude);
        requestParams.addProperty("location_name", prefs.getPref("SCHOOL_NAME"));
        requestParams.addProperty("addresss", address);

        // An empty path leaves out the school_image property, so the request goes out without a
        // photo.
        if (imagePath.length() != 0) {
            File imageFile = new File(imagePath);
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
            String byteArray = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            requestParams.addProperty("school_image", byteArray);
        }
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            submitLocation(requestParams, latitude, longitude);
        } else {
            if (!isInternetAvailable) {
                showNoNetworkDialog();
            } else {
                JsonObject locationObject = new JsonObject();
                // The manual "nameValuePairs" wrapper gives this record the same shape as a
                // Gson-serialized org.json object, so onCreate and the offline card can read
                // either one.
                locationObject.add("nameValuePairs", requestParams);
                prefs.setPrefInt("ISUPDATEDLOCATION", 1);
                prefs.setPref("LOCATIONOBJECT", new Gson().toJson(locationObject));
                // Stores the field, not the parameter. On the only call that reaches here, the
                // submit card, both hold the current capture path.
                prefs.setPref("LOCATIONOBJECTIMAGE", SchoolLocatinActivity.this.imagePath);
                Toasty.info(SchoolLocatinActivity.this, "Location saved in offline, please submit location in using internet", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    @Override
    public void deleteFileOnExists(String imagePath) {
        // Returns false when the file is missing or the path is empty, and the result is only
        // logged.
        boolean d = new File(imagePath).delete();
        Log.e("Delete", ".." + d);
    }

    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog progressBarDialog, boolean isMockedLocation) {
        ProgressBarDialog.cancelLoading();
        if (isMockedLocation) {
            showMockLocationDialog(this);
        } else {

            this.latitude = latitude;
            this.longitude = longitude;
            address = AppUtils.getAddressFromLocation(this, latitude, longitude);

            Log.e("ADDRESS MAIN", "......................" + this.latitude + "\n" + this.longitude + "\n" + address);


            locationEdit.setText("School Coordinates: " + this.latitude + ", " + this.longitude + "\n\nAddress : " + address);
            labelText.setText(getResources().getString(R.string.submit_school_location));

        }
    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int twinNumber, Dialog progressDialog, boolean isMockedLocation) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compresses the photo in place at imagePath before showing it, so the later Base64 upload
        // reads the smaller file.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            new AppUtils(this);
            AppUtils.compressAndSaveImage(imagePath, this);
            locationImageView.setVisibility(View.VISIBLE);
            locationImageView.setImageURI(Uri.parse(imagePath));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture path in case the activity is recreated while the camera app is in
        // front, so the returned photo can still be found.
        outState.putString("capture_image", imagePath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getString yields null if the key is absent, which is why captureSchoolImage checks
        // imagePath for null.
        imagePath = savedInstanceState.getString("capture_image");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes from the server only when no record is pending offline, because a fetch would
        // set the flag to 2 or 0 and hide the unsent record. Otherwise the layouts are chosen from
        // the flags alone.
        if (prefs.getPrefInt("ISUPDATEDLOCATION") != 1 && AppUtils.getInstance(this).isNetworkAvailable()) {
            fetchSchoolLocation();
        } else {
            if (prefs.getPrefInt("ISSCHOOLLOCATIONUPDATED") == 0) {
                if (prefs.getPrefInt("ISUPDATEDLOCATION") == 0) {
                    addedLocationLayout.setVisibility(View.GONE);
                    addLocationLayout.setVisibility(View.VISIBLE);
                } else {
                    addedLocationLayout.setVisibility(View.VISIBLE);
                    addLocationLayout.setVisibility(View.GONE);
                }
            } else {
                addedLocationLayout.setVisibility(View.VISIBLE);
                addLocationLayout.setVisibility(View.GONE);
            }
        }

    }
}
