/*
 * Lets a staff member authenticate with a fingerprint through a biometric device service and, on
 * success, moves on to staff face enrollment. The scan card asks the RD service manager to
 * discover installed device services. Each recognised service name is added once to deviceList,
 * and onActivityResult rebinds the spinner to that list and tints the capture card from the
 * returned device status XML. Picking a spinner entry sets selectedDevice, which the capture card
 * needs before it will request a capture with pidOptions. The capture XML comes back through
 * onCaptureResponse and is parsed by handleCaptureResponse; a successful result is posted by
 * submitAadhaarAuth, whose reply decides whether the face enrollment screen opens.
 */
package com.calralio.riims.school.enrollment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import rdservice.DeviceListener;
import rdservice.RdServiceManager;

import callback.ApiCallback;

import app.storage.AppUtils;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import rx.schedulers.Schedulers;

import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class AadhaarBioAuthenticationActivity extends BaseActivity implements DeviceListener, AdapterView.OnItemSelectedListener {

    /**
     * Holds the status attribute from a device-info reply or the errCode from a capture reply, so
     * each parse overwrites the value left by the other.
     */
    private String resultCode;
    private String resultInfo;
    Toolbar toolbar;
    ImageView downloadIcon;
    TextView displayText, toolbarName;
    Spinner deviceSpinner;
    CardView scanCard, captureCard;
    MySharedPreference prefs;
    RdServiceManager rdServiceManager;
    /**
     * Empty means no device is chosen. The capture card checks for this before capturing, and
     * onItemSelected sets it back to empty when the placeholder entry is picked.
     */
    String selectedDevice = "";
    /**
     * Capture options sent with every capture request. Per its attributes, it asks for one finger
     * with a 10000 ms timeout and PID version 2.0.
     */
    String pidOptions = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"0\" format=\"0\" pidVer=\"2.0\" " +
            "timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\"/></PidOptions>";
    String pidData = "";
    /**
     * Spinner items. Index 0 is always the placeholder added at the end of onCreate, so positions
     * above 0 map directly to device service names.
     */
    ArrayList<String> deviceList = new ArrayList<>();
    /**
     * Set by onNext and read in onCompleted, so onCompleted relies on onNext having delivered a
     * response first.
     */
    JsonObject enrollResponse;
    String isEnrolled;
    /**
     * Defaults to 0 when the launching intent has no user_id extra, and is sent unchanged in the
     * authentication request.
     */
    long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_aadhaar_bio_auth_layout);

        toolbar = findViewById(R.id.toolbar);
        downloadIcon = findViewById(R.id.iv_download);
        downloadIcon.setVisibility(View.GONE);
        scanCard = findViewById(R.id.card_scan);
        captureCard = findViewById(R.id.card_capture);
        deviceSpinner = findViewById(R.id.spn_devices);
        deviceSpinner.setOnItemSelectedListener(this);
        displayText = findViewById(R.id.display_text);
        prefs = new MySharedPreference(this);
        // The builder is given this activity, which implements DeviceListener and receives the
        // discovery and capture callbacks below.
        rdServiceManager = new RdServiceManager.RdServiceManagerBuilder(this).build();
        // Not used here except to be passed on to the face enrollment screen after a successful
        // authentication.
        isEnrolled = getIntent().getStringExtra("IS_ENROLLED");
        userId = getIntent().getLongExtra("user_id", 0);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(this::onToolbarBack);
        toolbarName = findViewById(R.id.toolbar_name);
        toolbarName.setText(getResources().getString(R.string.aadhaar_authentication_fingerprint));

        scanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog stays up until a discovery callback cancels it:
                // onDeviceDiscovered, onDriverNotFound or onDiscoveryFailed.
                ProgressBarDialog.showLoadingDialog(AadhaarBioAuthenticationActivity.this);
                rdServiceManager.discoverDevices();
            }
        });

        captureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Capturing needs a chosen device. With none, a dialog asks for a selection and no
                // capture is requested.
                if (selectedDevice.isEmpty()) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(AadhaarBioAuthenticationActivity.this, R.style.CustomDialogTheme);
                    builder.setMessage("Please select the device");
                    builder.setCancelable(true);

                    builder.setPositiveButton(
                            "OK",
                            (DialogInterface dial, int which) -> {
                                dial.dismiss();
                            });


                    AlertDialog alert = builder.create();
                    alert.show();
                    Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                    // getButton only returns the button after show(), so the colour is set after
                    // the dialog is displayed.
                    nbutton.setTextColor(getResources().getColor(R.color.white, null));

                } else {
                    // The result comes back asynchronously through onCaptureResponse or
                    // onCaptureFailed.
                    rdServiceManager.capture(selectedDevice, pidOptions);

                }
            }
        });

        // Placeholder at index 0, which onItemSelected treats as no selection. The spinner shows
        // this list only after onActivityResult binds an adapter.
        deviceList.add("Select Device");
    }


    @Override
    public void onDriverNotFound() {
        ProgressBarDialog.cancelLoading();
        Toasty.error(AadhaarBioAuthenticationActivity.this, getResources().getString(R.string.drivers_not_found), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDeviceDiscovered(String rdServiceId, String serviceInfo, Boolean isEnabled) {
        // Shows the raw service info string, then adds it to deviceList only when it matches one
        // of the three listed service names; any other value is ignored. The contains check
        // prevents duplicates, so scanning twice for the same service still leaves one entry.
        displayText.setText(serviceInfo);
        Log.e("DEV", "" + serviceInfo);
        switch (serviceInfo) {
            case "com.mantra.rdservice":
            case "com.secugen.rdservice":
            case "com.acpl.registersdk":
                if (!deviceList.contains(serviceInfo)) {
                    deviceList.add(serviceInfo);
                }


                break;

        }

        // Cancelled for known and unknown services alike, so the dialog opened by the scan card is
        // always closed here.
        ProgressBarDialog.cancelLoading();
    }

    @Override
    public void onCaptureResponse(String pidData, String response) {
        try {
            handleCaptureResponse(pidData);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDiscoveryFailed(int errorCode, Intent i, String event) {
        ProgressBarDialog.cancelLoading();
        Toasty.error(AadhaarBioAuthenticationActivity.this, getResources().getString(R.string.response_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCaptureFailed(int responseCode, Intent i, String eventType, String eventInfo) {
        ProgressBarDialog.cancelLoading();
        // The event text from the device service is shown to the user as is.
        Toasty.error(AadhaarBioAuthenticationActivity.this, eventInfo, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 is the placeholder, so only positions above 0 pick a device. Choosing the
        // placeholder clears selectedDevice and greys the card, and the capture click then shows
        // its select-device dialog.
        if (i > 0) {
            selectedDevice = deviceList.get(i);
            displayText.setText("Selected Devices : " + selectedDevice);
            captureCard.setCardBackgroundColor(getResources().getColor(R.color.blue, null));
            captureCard.setVisibility(View.VISIBLE);
        } else {
            captureCard.setCardBackgroundColor(getResources().getColor(R.color.color_gray, null));
            displayText.setText("");
            selectedDevice = "";
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // After onCreate, deviceList always holds at least the placeholder, so this branch always
        // runs.
        if (deviceList.size() > 0) {
            captureCard.setCardBackgroundColor(getResources().getColor(R.color.color_gray, null));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Every result is passed to the manager before this method does its own parsing of the
        // device-info extra.
        rdServiceManager.handleActivityResult(requestCode, responseCode, data);
        try {
            // Without a RD_SERVICE_INFO extra the parsing is skipped, and only the spinner adapter
            // is rebuilt.
            String rdServiceInfo = data != null && data.getExtras() != null ? data.getExtras().getString("RD_SERVICE_INFO") : null;
            if (rdServiceInfo != null) {
                ByteArrayInputStream stream = new ByteArrayInputStream(data.getExtras().getString("RD_SERVICE_INFO").getBytes());
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setIgnoringComments(true);
                DocumentBuilder docBuilder = factory.newDocumentBuilder();
                Document doc = docBuilder.parse(stream);
                // The capture card colour comes from the first RDService status and the second
                // Interface path. For example, READY with either capture path turns the card blue,
                // NOTREADY with the matching path greys it, and any other pair leaves the colour
                // unchanged.
                resultCode = doc.getElementsByTagName("RDService").item(0).getAttributes().getNamedItem("status").getTextContent();

                String support = doc.getElementsByTagName("Interface").item(1).getAttributes().getNamedItem("path").getTextContent();
                String deviceName = doc.getElementsByTagName("RDService").item(0).getAttributes().getNamedItem("info").getTextContent();
                if (resultCode.equalsIgnoreCase("NOTREADY") && support.equalsIgnoreCase("com.secugen.rdservice.Capture")) {
                    captureCard.setCardBackgroundColor(getResources().getColor(R.color.color_gray, null));
                }
                if (resultCode.equalsIgnoreCase("NOTREADY") && support.equalsIgnoreCase("in.gov.uidai.rdservice.fp.INFO")) {
                    captureCard.setCardBackgroundColor(getResources().getColor(R.color.color_gray, null));
                }
                else if (resultCode.equalsIgnoreCase("READY") && support.equalsIgnoreCase("com.secugen.rdservice.Capture")) {
                    captureCard.setCardBackgroundColor(getResources().getColor(R.color.blue, null));
                } else if (resultCode.equalsIgnoreCase("READY") && support.equalsIgnoreCase("in.gov.uidai.rdservice.fp.CAPTURE")) {
                    captureCard.setCardBackgroundColor(getResources().getColor(R.color.blue, null));
                }
            }
            Log.e("LIST", "..." + deviceList.size());

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        // A new adapter is built after every activity result, capture results included, so
        // services added by onDeviceDiscovered show up in the spinner.
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, deviceList);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        deviceSpinner.setAdapter(stringArrayAdapter);
    }

    private void onToolbarBack(View view) {
        finish();

    }


    /**
     * Closes the screen if camera permission is denied; a grant needs no further action.
     */
    private void requestCameraPermission() {

        PermissionHelper.check(this, new String[]{Manifest.permission.CAMERA}, null, null,
                new PermissionCallback() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        finish();
                    }

                    @Override
                    public void onGranted() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume. Camera permission is requested only while isAutoTimeEnabled
        // from BaseActivity returns true.
        if (isAutoTimeEnabled(this)) {
            requestCameraPermission();
        }
    }

    // Reads the capture result and, on success, sends the whole PID block for authentication.
    private void handleCaptureResponse(String captureResponse) throws IOException, ParserConfigurationException, SAXException {
        // A fresh DOM parser reads the capture reply, ignoring comments. The first Resp element
        // supplies errCode and errInfo.
        ByteArrayInputStream stream = new ByteArrayInputStream(captureResponse.getBytes());
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setIgnoringComments(true);
        DocumentBuilder docBuilder = factory.newDocumentBuilder();
        Document doc = docBuilder.parse(stream);
        resultCode = doc.getElementsByTagName("Resp").item(0).getAttributes().getNamedItem("errCode").getTextContent();
        resultInfo = doc.getElementsByTagName("Resp").item(0).getAttributes().getNamedItem("errInfo").getTextContent();
        NodeList nodeLst = doc.getElementsByTagName("Data");

        // An errCode of "0", compared without case, is the only success value. Any other code
        // shows errInfo in an error toast.
        if (resultCode.equalsIgnoreCase("0")) {
            if (nodeLst.getLength() > 0) {
                try {
                    Node node = nodeLst.item(0);
                    // pidData keeps only the text of the first Data element, while the request
                    // carries the full capture XML in pid_data.
                    pidData = node.getTextContent();

                    // Request body: the full capture XML, the intent's user_id, mode FINGER,
                    // user_type staff, an empty class_id and SCHOOL_ID from shared preferences.
                    JsonObject nr = new JsonObject();
                    nr.addProperty("pid_data", captureResponse);
                    nr.addProperty("user_id", userId);
                    nr.addProperty("mode", "FINGER");
                    nr.addProperty("user_type", "staff");
                    nr.addProperty("class_id", "");
                    nr.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
                    submitAadhaarAuth(nr);

                } catch (Exception ex) {

                }
            }
            // Shown whenever errCode is 0, including when no Data element exists and no request is
            // sent.
            Toasty.success(AadhaarBioAuthenticationActivity.this, "Captured finger print successfully", Toast.LENGTH_LONG).show();
        } else {
            Toasty.error(AadhaarBioAuthenticationActivity.this, "ERROR INFO : " + resultInfo, Toast.LENGTH_LONG).show();
        }
    }

    private void submitAadhaarAuth(JsonObject requestParams) {

        // This dialog is cancelled in onNext or onError.
        ProgressBarDialog.showLoadingDialog(this);
        // The call runs on the io scheduler and its callbacks are delivered on the main thread, so
        // the dialogs and toasts below may touch views.
        AppUtils.getInstance(this).getAuthApiService().aadhaarBioAuth(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<JsonObject>() {
                    @Override
                    public void onNext(JsonObject response) {
                        ProgressBarDialog.cancelLoading();
                        enrollResponse = response;

                    }

                    @Override
                    public void onCompleted() {

                        try {
                            JSONObject object = new JSONObject(enrollResponse.toString());

                            // A status of success, compared without case, shows the server message
                            // with a Proceed button. Any other status shows the message in an
                            // error toast.
                            if (object.optString("status").equalsIgnoreCase("success")) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(AadhaarBioAuthenticationActivity.this, R.style.CustomDialogTheme);
                                builder.setMessage(object.optString("message"));
                                builder.setCancelable(true);


                                builder.setPositiveButton(
                                        "Proceed",
                                        (dial, which) -> {
                                            dial.dismiss();

                                            // Proceed opens staff face enrollment with
                                            // is_aadhar_verified true and an empty photo_id, then
                                            // finishes this screen so that back does not return
                                            // here.
                                            startActivity(new Intent(AadhaarBioAuthenticationActivity.this, Staff_Face_Enroll.class)
                                                    .putExtra("IS_ENROLLED", isEnrolled)
                                                    .putExtra("photo_id", "")
                                                    .putExtra("is_aadhar_verified", true));
                                            finish();
                                        });


                                AlertDialog alert = builder.create();
                                alert.show();
                                Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                                nbutton.setTextColor(getResources().getColor(R.color.white, null));

                            } else {
                                Toasty.error(AadhaarBioAuthenticationActivity.this, "" + object.optString("message"), Toast.LENGTH_LONG).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();

                        try {
                            String err = e.getMessage();
                            // The throwable's message is passed to handleErrorCode. Any exception
                            // raised while handling it is ignored.
                            new AppUtils(AadhaarBioAuthenticationActivity.this).handleErrorCode(err);
                        } catch (Exception ex) {

                        }
                    }
                });
    }


}
