/*
 * Robolectric tests drive staff enrolment against a local test backend: the enrolment list, the
 * Aadhaar OTP and fingerprint checks, the photo-ID capture, the face capture and the upload of a
 * local enrolment. Setup clears the server enrolment of staff member 500003 so it can be enrolled
 * from scratch; teardown adds the saved schools and staff back and removes any fingerprint test
 * devices. The helpers chain: staffList opens the list, aadhaarCheck goes from its row through
 * consent to a check screen, and enrolFace takes a capture intent through to a confirmed
 * enrolment. Assertions read local Room rows, preferences, toasts, started intents and server
 * records.
 */
package com.calralio.riims;

import static com.calralio.riims.StaffFaceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calralio.riims.school.enrollment.AadhaarAuthenticationActivity;
import com.calralio.riims.school.enrollment.AadhaarBioAuthenticationActivity;
import com.calralio.riims.school.enrollment.PhotoCaptureActivity;
import com.calralio.riims.school.enrollment.StaffEnrollmentListActivity;
import com.calralio.riims.school.enrollment.Staff_Face_Enroll;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import backend.Backend;
import rdservice.RdServiceManager;

/** Staff enrolment: the list, the Aadhaar checks, the photo ID and the face capture. */
@RunWith(AppTestRunner.class)
public class StaffEnrolmentTest {

    private Backend backend;
    /**
     * Server collections read before each test and added back in teardown.
     */
    private com.google.gson.JsonArray schools, staff;

    @Before
    public void serverNetworkAndDevice() throws Exception {
        backend = TestBackend.running();
        schools = backend.records("schools");
        staff = backend.records("staff");
        processAsNew();
        TestBackend.networkIsUp();
        deviceReady();
        // Nila Gogoi (500003) is the one these tests enrol: not enrolled on the server yet.
        for (com.google.gson.JsonElement staff : backend.state().getAsJsonArray("staff")) {
            JsonObject s = staff.getAsJsonObject();
            if (s.get("uuid").getAsLong() == 500003L) {
                s.addProperty("is_enrolled", "0");
                // Empty object keys leave the member with no face files to download.
                s.addProperty("face_image_object", "");
                s.addProperty("face_dat_object", "");
            }
        }
    }

    @After
    public void schoolSettingsAsSeeded() throws Exception {
        backend.state().add("schools", schools);
        backend.state().add("staff", staff);
        // Removes RD devices registered by the fingerprint test, so later tests do not see them.
        RdServiceManager.removeDevicesForTest();
        processAsNew();
    }

    /** A setting of the school that the sign-in hands to the app. */
    private void schoolSetting(String name, boolean value) {
        backend.state().getAsJsonArray("schools").get(0).getAsJsonObject().getAsJsonObject("settings").addProperty(name, value);
    }

    /** The newest Aadhaar transaction the server holds for the staff member. */
    private JsonObject aadhaarTransaction(String mode) {
        JsonObject last = null;
        // Keeps the last matching entry in the server's list, so after a retry it returns the
        // newer OTP transaction, not the first.
        for (com.google.gson.JsonElement t : backend.records("aadhaar_transactions")) {
            if (t.getAsJsonObject().get("user_id").getAsString().equals("500003") && t.getAsJsonObject().get("mode").getAsString().equals(mode)) {
                last = t.getAsJsonObject();
            }
        }
        return last;
    }

    /** From the staff row through the consent to the chosen Aadhaar check (layout_otp or layout_biometric). */
    private Intent aadhaarCheck(int mode) throws Exception {
        // The consent and check choice appear on tapping the row only when this school setting is
        // on.
        schoolSetting("is_staff_aadhar_checked", true);
        Activity list = staffList().get();
        // tapRowInPlace is used because the row opens a dialog on the same screen instead of
        // starting another one.
        tapRowInPlace(list, "Nila Gogoi");
        android.app.Dialog consent = dialogWith(R.id.tv_consent_text);
        assertEquals("I agree to authenticate with Aadhaar.", ((TextView) consent.findViewById(R.id.tv_consent_text)).getText().toString());
        consent.findViewById(R.id.btn_accept).performClick();
        dialogWith(mode).findViewById(mode).performClick();
        Intent check = started(list);
        // The check screen is told which staff member it is for through a long extra.
        assertEquals(500003L, check.getLongExtra("user_id", 0));
        return check;
    }

    /** The staff list as the school home opens it, filled from the server. */
    private ActivityController<StaffEnrollmentListActivity> staffList() throws Exception {
        Intent list = tapTile(schoolHome(), "Staff Enrollment");
        assertEquals(StaffEnrollmentListActivity.class.getName(), list.getComponent().getClassName());
        ActivityController<StaffEnrollmentListActivity> controller = Robolectric.buildActivity(StaffEnrollmentListActivity.class, list).setup();
        View screen = controller.get().getWindow().getDecorView();
        assertTrue("the server's staff never showed", waitFor(() -> viewWithText(screen, "Nila Gogoi") != null));
        return controller;
    }

    /** The capture screen fed the face until it asks for a tap, then the tap and the confirmation. */
    private static Activity enrolFace(Intent capture) throws Exception {
        Activity screen = Robolectric.buildActivity(Staff_Face_Enroll.class, capture).setup().get();
        // Sixteen frames are fed before the capture screen shows its tap prompt.
        View view = cameraSees(screen, frame(true), 16);
        assertEquals("TAP ON FACE TO ENROLL", Staff_Face_Enroll.loginText.getText().toString());
        // faceBoxes is read by reflection from the camera view; the first box is the detected
        // face.
        Object box = ((Object[]) field(view, "faceBoxes"))[0];
        // Taps the centre of that box, for example left 100 and right 300 give x = 200.
        tap(view, ((int) field(box, "left") + (int) field(box, "right")) / 2f, ((int) field(box, "top") + (int) field(box, "bottom")) / 2f);
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        return screen;
    }

    @Test
    public void staffFaceEnrolmentSavesTheFaceForUpload() throws Exception {
        Activity list = staffList().get();
        behindLicenceChecks();
        Intent capture = tapRow(list, "Nila Gogoi");
        assertEquals(Staff_Face_Enroll.class.getName(), capture.getComponent().getClassName());
        // Tapping the row stores the member's uuid for the capture screen to use.
        assertEquals("500003", prefs().getPref("UUID"));

        Activity screen = enrolFace(capture);

        assertTrue(screen.isFinishing());
        // A local enrolment is marked "3" here; after the upload and a fresh download the same
        // column reads "1".
        assertTrue(waitFor(() -> "3".equals(row("select is_enrolled from staff_enrollment_list_table where uuid=500003").get("is_enrolled"))));
        Map<String, String> staff = row("select * from staff_enrollment_list_table where uuid=500003");
        assertEquals("1", staff.get("is_Local_enrolled"));
        assertTrue(new File(staff.get("local_image_path")).exists());
        assertTrue(new File(staff.get("local_dat_path")).exists());
        assertTrue(!staff.get("base64ImageString").isEmpty());
    }

    @Test
    @Config(shadows = CameraInUse.class)
    public void staffFaceEnrolmentWithTheCameraInUseSaysSo() throws Exception {
        Activity list = staffList().get();
        behindLicenceChecks();
        Intent capture = tapRow(list, "Nila Gogoi");
        cameraInUseIsReported(Robolectric.buildActivity(Staff_Face_Enroll.class, capture).setup().get());
    }

    @Test
    public void staffEnrolmentListDownloadsTheStaffAndUploadsAFaceEnrolment() throws Exception {
        // Called before anything else so the object store is up before the upload runs.
        objectStore();
        ActivityController<StaffEnrollmentListActivity> list = staffList();
        // Three active staff are listed for school 101 after the download.
        assertEquals("3", row("select count(*) n from staff_enrollment_list_table where school_id=101 and column1='ACTIVE'").get("n"));
        behindLicenceChecks();
        enrolFace(tapRow(list.get(), "Nila Gogoi"));

        // Pausing and resuming the list makes it count unsynced enrolments and offer the sync.
        list.pause().resume();
        assertTrue("no sync offer", waitFor(() -> dialogWith(R.id.tv_rec) != null));
        assertEquals("1\n Records", ((TextView) dialogWith(R.id.tv_rec).findViewById(R.id.tv_rec)).getText().toString());
        dialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();

        // The upload is matched on the exact JSON fragment the server stored for the member.
        assertTrue("the enrolment never reached the server", waitFor(() -> backend.records("enrolment_uploads").toString().contains("\"uuid\":\"500003\",\"school_id\":\"101\",\"status\":\"enrolled\"")));
        JsonObject staff = null;
        for (com.google.gson.JsonElement s : backend.records("staff")) {
            if (s.getAsJsonObject().get("uuid").getAsLong() == 500003L) {
                staff = s.getAsJsonObject();
            }
        }
        assertEquals("1", staff.get("is_enrolled").getAsString());
        // The face data goes into the same bucket the attendance screens download from.
        assertTrue(objectStore().blobStore().blobExists("prod-img-dat", "staff/101/500003.dat"));
        assertTrue("the list did not take the server's enrolment", waitFor(() -> "1".equals(
                row("select is_enrolled from staff_enrollment_list_table where uuid=500003").get("is_enrolled"))));
    }

    @Test
    public void aadhaarOtpCheckOpensTheFaceCaptureAsVerified() throws Exception {
        Intent check = aadhaarCheck(R.id.layout_otp);
        assertEquals(AadhaarAuthenticationActivity.class.getName(), check.getComponent().getClassName());
        Activity otp = Robolectric.buildActivity(AadhaarAuthenticationActivity.class, check).setup().get();
        assertTrue("no OTP was requested", waitFor(() -> aadhaarTransaction("OTP") != null));

        ((TextView) otp.findViewById(R.id.et_otp_pin)).setText(aadhaarTransaction("OTP").get("otp").getAsString());
        otp.findViewById(R.id.submit).performClick();

        Intent capture = started(otp);
        assertEquals(Staff_Face_Enroll.class.getName(), capture.getComponent().getClassName());
        assertTrue(capture.getBooleanExtra("is_aadhar_verified", false));
        assertTrue(otp.isFinishing());
        assertTrue(aadhaarTransaction("OTP").get("verified").getAsBoolean());
    }

    @Test
    public void aadhaarOtpWrongCodeOffersARetryAndTheCodeRunsOut() throws Exception {
        Activity otp = Robolectric.buildActivity(AadhaarAuthenticationActivity.class, aadhaarCheck(R.id.layout_otp)).setup().get();
        assertTrue(waitFor(() -> aadhaarTransaction("OTP") != null));
        String first = aadhaarTransaction("OTP").get("trans_id").getAsString();
        String code = aadhaarTransaction("OTP").get("otp").getAsString();
        ((TextView) otp.findViewById(R.id.et_otp_pin)).setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.submit).performClick();

        assertTrue("no retry offered", waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the retry requests a new OTP, which the server stores under a new transaction
        // ID.
        assertTrue("the retry asked for no new code", waitFor(() -> !aadhaarTransaction("OTP").get("trans_id").getAsString().equals(first)));

        View resend = otp.findViewById(R.id.tv_resend_otp);
        settle(100);
        // Resend starts locked after the new code is requested.
        assertTrue(!resend.isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121));
        // 121 seconds is just past two minutes, when resend unlocks.
        assertTrue("resend stays locked after two minutes", resend.isEnabled());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(8));
        // Another eight minutes, a little over ten in all, and the screen closes as the code runs
        // out.
        assertTrue("the screen outlived its code", otp.isFinishing());
    }

    @Test
    public void aadhaarFingerprintCheckThroughTheRdServiceOpensTheFaceCaptureAsVerified() throws Exception {
        // Registers a test RD device under its package name, with sample data to return on
        // capture.
        RdServiceManager.addDeviceForTest("MANTRA.MSIPL", "com.mantra.rdservice", true, "finger-sample".getBytes());
        Intent check = aadhaarCheck(R.id.layout_biometric);
        assertEquals(AadhaarBioAuthenticationActivity.class.getName(), check.getComponent().getClassName());
        AadhaarBioAuthenticationActivity bio = Robolectric.buildActivity(AadhaarBioAuthenticationActivity.class, check).setup().get();

        bio.findViewById(R.id.card_scan).performClick();
        // The RD service app answers the discovery with its device information.
        bio.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("RD_SERVICE_INFO",
                "<RDService status=\"READY\" info=\"Mantra\"><Interface id=\"DEVICEINFO\" path=\"in.gov.uidai.rdservice.fp.INFO\"/>"
                        + "<Interface id=\"CAPTURE\" path=\"in.gov.uidai.rdservice.fp.CAPTURE\"/></RDService>"));
        android.widget.Spinner devices = bio.findViewById(R.id.spn_devices);
        assertEquals("com.mantra.rdservice", devices.getItemAtPosition(1));
        devices.setSelection(1);
        // Lets the selection listener run before capture is pressed.
        settle(100);
        bio.findViewById(R.id.card_capture).performClick();

        assertTrue("the server gave no answer", waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        // The server marks the fingerprint transaction verified before the success dialog is
        // acknowledged.
        assertTrue(aadhaarTransaction("FINGER").get("verified").getAsBoolean());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent capture = started(bio);
        assertEquals(Staff_Face_Enroll.class.getName(), capture.getComponent().getClassName());
        assertTrue(capture.getBooleanExtra("is_aadhar_verified", false));
    }

    @Test
    public void photoIdCaptureTakesTheCameraPhotoAndGoesOnToTheFaceCapture() throws Exception {
        schoolHome();
        // "0" makes the photo screen show its consent dialog; accepting it stores "1".
        prefs().setPref("POLICYSCREEN", "0");
        Activity photo = Robolectric.buildActivity(PhotoCaptureActivity.class, new Intent(app(), PhotoCaptureActivity.class)
                .putExtra("FROM_SCREEN", "STAFF_ENROLLMENT").putExtra("IS_ENROLLED", "0").putExtra("STUDENT_NAME", "Nila Gogoi")).setup().get();
        android.app.Dialog consent = dialogWith(R.id.tv_consent_text);
        assertEquals("The staff member's photo is used only to mark attendance.", ((TextView) consent.findViewById(R.id.tv_consent_text)).getText().toString());
        consent.findViewById(R.id.btn_accept).performClick();
        assertEquals("1", prefs().getPref("POLICYSCREEN"));
        photo.findViewById(R.id.submit).performClick();
        // Submitting without a photo is refused with a toast.
        assertEquals("Please capture Photo ID to start enrollment", ShadowToast.getTextOfLatestToast());

        photo.findViewById(R.id.captureimage).performClick();
        Intent camera = shadowOf(photo).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The JPEG is written to the file the camera intent named, standing in for a photo the
        // camera app would take.
        File shot = new File(app().getExternalFilesDir("PHOTOID"), output.getLastPathSegment());
        try (java.io.OutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        long taken = shot.length();
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.image_consetform).getVisibility());
        // A different length shows the app rewrote the photo after the camera returned.
        assertTrue("the photo was not recompressed", shot.length() > 0 && shot.length() != taken);

        photo.findViewById(R.id.submit).performClick();
        Intent capture = started(photo);
        assertEquals(Staff_Face_Enroll.class.getName(), capture.getComponent().getClassName());
        // The enrolment flag passes through unchanged to the face capture.
        assertEquals("0", capture.getStringExtra("IS_ENROLLED"));
        assertTrue(photo.isFinishing());
    }

    /**
     * Sets only the server's enrolment flag for one member, leaving its object keys as they were.
     */
    private void serverStatus(long uuid, String isEnrolled) {
        for (com.google.gson.JsonElement s : backend.state().getAsJsonArray("staff")) {
            if (s.getAsJsonObject().get("uuid").getAsLong() == uuid) {
                s.getAsJsonObject().addProperty("is_enrolled", isEnrolled);
            }
        }
    }

    @Test
    public void staffEnrolmentListHoldsBackWhatWaitsForUploadOrApproval() throws Exception {
        serverStatus(500001L, "1");
        serverStatus(500002L, "2");
        Activity list = staffList().get();
        behindLicenceChecks();
        enrolFace(tapRow(list, "Nila Gogoi"));
        // Settle lets the list redraw with the local enrolment before its rows are tapped.
        settle(500);

        tapRowInPlace(list, "Nila Gogoi");
        // Each status blocks a new enrolment from the row with its own toast.
        assertEquals("Staff attendance is waiting to be synced.", ShadowToast.getTextOfLatestToast());
        tapRowInPlace(list, "Manoj Kalita");
        assertEquals("Enrolment is waiting for verification.", ShadowToast.getTextOfLatestToast());
        tapRowInPlace(list, "Rina Bora");
        assertEquals("Re-enrolment is required.", ShadowToast.getTextOfLatestToast());

        list.findViewById(R.id.iv_download).performClick();
        android.app.AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        // The download is refused while the local enrolment made above is still waiting for
        // upload.
        assertEquals("Please sync the locally saved enrollments first. Pending: 1 record(s).", shadowOf(refusal).getMessage().toString());
    }
}
