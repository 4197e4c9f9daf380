/*
 * Robolectric tests drive the staff attendance screens against a local test backend: setup seeds
 * the server, screens are opened the way taps would open them, synthetic camera frames are fed
 * through the StaffFaceSteps helpers, and the results are checked in the Room tables, the
 * preferences, the started intents and the server's records. Setup keeps the server's schools,
 * staff, attendance and menus collections, and teardown adds them back, so seeding done by one
 * test does not reach the next. The helpers build on one another: attendanceList opens the list,
 * rinasFaceScreen and groupScreen start from that list, and landscapeIdentify starts from
 * groupScreen.
 */
package com.calralio.riims;

import static com.calralio.riims.StaffFaceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance;
import com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeIdentify;
import com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeSimilarFaces;
import com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeVerify;
import com.calralio.riims.school.attendance.single.StaffAttendanceListActivity;
import com.calralio.riims.school.attendance.single.StaffFaceAttendanceSingleDat;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import backend.Backend;

/** Staff attendance: the list and its sync, the face screens (single, peer, group) and the absentee links. */
@RunWith(AppTestRunner.class)
public class StaffAttendanceTest {

    private Backend backend;
    /**
     * Server collections read before each test; serverAsSeeded adds them back under the same names
     * after it.
     */
    private JsonArray schools, staff, attendance;
    private JsonObject menus;

    @Before
    public void serverNetworkAndDevice() throws Exception {
        backend = TestBackend.running();
        schools = backend.records("schools");
        staff = backend.records("staff");
        attendance = backend.records("staff_attendance");
        // deepCopy keeps the saved menus separate from the live state, so edits made to the menus
        // during a test do not reach the copy that teardown restores.
        menus = backend.state().getAsJsonObject("menus").deepCopy();
        // processAsNew runs both here and in teardown, so every test starts from the same local
        // state whatever the previous test left.
        processAsNew();
        TestBackend.networkIsUp();
        deviceReady();
        // Rina Bora (500001) is enrolled on the server.
        for (JsonElement s : backend.state().getAsJsonArray("staff")) {
            if (s.getAsJsonObject().get("uuid").getAsLong() == 500001L) {
                // Enrolment flags are strings on this server, so "1" is written, not a number; the
                // object keys sit under school 101, the school the recorded attendance uses.
                s.getAsJsonObject().addProperty("is_enrolled", "1");
                s.getAsJsonObject().addProperty("face_image_object", "staff/101/500001.jpg");
                s.getAsJsonObject().addProperty("face_dat_object", "staff/101/500001.dat");
                s.getAsJsonObject().addProperty("enrolled_date", "2030-01-02 10:00:00");
            }
        }
    }

    @After
    public void serverAsSeeded() throws Exception {
        // JsonObject.add replaces a member of the same name, so this swaps the whole collection
        // back rather than merging with the test's edits.
        backend.state().add("schools", schools);
        backend.state().add("staff", staff);
        backend.state().add("staff_attendance", attendance);
        backend.state().add("menus", menus);
        processAsNew();
    }

    private void schoolSetting(String name, boolean value) {
        // Changes only the first school's settings object, and only in server state; tests call it
        // before they open any screen, so the app reads the new value when it starts.
        backend.state().getAsJsonArray("schools").get(0).getAsJsonObject().getAsJsonObject("settings").addProperty(name, value);
    }

    /** The staff attendance list as the school home opens it. */
    private ActivityController<StaffAttendanceListActivity> attendanceList() throws Exception {
        // tapTile returns the intent the tile would start instead of starting it, so the test
        // builds that activity itself with Robolectric.
        Intent list = tapTile(schoolHome(), "Staff Attendance");
        assertEquals(StaffAttendanceListActivity.class.getName(), list.getComponent().getClassName());
        ActivityController<StaffAttendanceListActivity> controller = Robolectric.buildActivity(StaffAttendanceListActivity.class, list).setup();
        View screen = controller.get().getWindow().getDecorView();
        // The list fills asynchronously from the server, so the test polls until the enrolled
        // member's row is drawn before it hands the controller back.
        assertTrue("the enrolled staff never showed", waitFor(() -> viewWithText(screen, "Rina Bora") != null));
        return controller;
    }

    /**
     * The single face screen from Rina's row, with her face data as the list's download leaves it,
     * on the front camera (chosen with the list's camera switch; a back camera's frames are
     * mirrored through a Matrix, which Robolectric's legacy bitmaps don't carry out).
     */
    private ActivityController<StaffFaceAttendanceSingleDat> rinasFaceScreen() throws Exception {
        Activity list = attendanceList().get();
        // The camera is chosen before the row is tapped so that the face screen built below reads
        // the front-camera preference when it is created.
        frontCamera(list);
        Intent single = tapRow(list, "Rina Bora");
        behindLicenceChecks();
        // The face-data file is written before setup because the screen loads it while it is being
        // created.
        faceData(staffDownload("500001.dat"), "500001");
        return Robolectric.buildActivity(StaffFaceAttendanceSingleDat.class, single).setup();
    }

    /** Switches the list to the front camera with its camera button, as a user does. */
    private static void frontCamera(Activity list) {
        list.findViewById(R.id.iv_camera).performClick();
        // The first item in the camera chooser is the one the next line confirms stored "front".
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("front", prefs().getPref("CAM_CONFIG"));
    }

    /**
     * The group screen the list's group button offers (layout_single: portrait, layout_multiple:
     * landscape), with the school's group face data. The button is hidden in this version of the
     * list; its handler is what starts the group screens.
     */
    private Intent groupScreen(int choice, String... names) throws Exception {
        Activity list = attendanceList().get();
        // The list settles once each enrolled staff member is in; the group screen gets that list.
        assertTrue(waitFor(() -> StaffAttendanceListActivity.staffList.size() == names.length));
        // A short settle lets the list finish writing its rows before the group screen is opened
        // from it.
        settle(500);
        frontCamera(list);
        behindLicenceChecks();
        // Every uuid passed in goes into the group face-data file, so the group screen can match
        // any of them.
        faceData(staffDownload("101.dat"), names);
        list.findViewById(R.id.group).performClick();
        // dialogWith finds the showing dialog that contains the given view; clicking that same
        // view picks the portrait or the landscape screen.
        dialogWith(choice).findViewById(choice).performClick();
        return started(list);
    }

    /**
     * Same edit as in setup, for any uuid, but it leaves enrolled_date unset.
     */
    private void enrolledOnTheServer(long uuid) {
        for (JsonElement s : backend.state().getAsJsonArray("staff")) {
            if (s.getAsJsonObject().get("uuid").getAsLong() == uuid) {
                s.getAsJsonObject().addProperty("is_enrolled", "1");
                s.getAsJsonObject().addProperty("face_image_object", "staff/101/" + uuid + ".jpg");
                s.getAsJsonObject().addProperty("face_dat_object", "staff/101/" + uuid + ".dat");
            }
        }
    }

    private static Map<String, String> attendanceRecord() {
        // Returns null when there is no row yet, which is why the tests poll it with waitFor and
        // later compare it against null.
        return row("select * from staff_transaction_table where staffId='500001'");
    }

    @Test
    public void staffAttendanceListShowsTheEnrolledStaffAndSyncsTheirAttendance() throws Exception {
        // An attendance the face screen recorded offline, as FaceAttendanceView writes it.
        StaffAttendanceTransactionTable record = new StaffAttendanceTransactionTable();
        record.setStaffId("500001");
        // An ISO-8601 time with its zone offset; this exact string is looked for again in the
        // server's records once the sync has run.
        record.setDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date()));
        record.setSchool_id("101");
        record.setLatitude("26.1445");
        record.setLongitude("91.7362");
        record.setDeviceId("AA:BB");
        // Room refuses database calls on the main thread by default, so the insert runs on its own
        // thread, and join makes sure the row exists before the list opens.
        Thread insert = new Thread(() -> ApplicationRoomDatabase.getDatabase(app()).wordDao().insertStaffAttendanceTransaction(record));
        insert.start();
        insert.join();

        ActivityController<StaffAttendanceListActivity> list = attendanceList();
        // In this test only 500001 was made enrolled in setup, so the other seeded staff member
        // must not be listed.
        assertNull("a staff member who is not enrolled is listed", viewWithText(list.get().getWindow().getDecorView(), "Manoj Kalita"));
        assertTrue("Rina's face files were not fetched", waitFor(() -> shadowOf(app()).peekNextStartedService() != null));
        Intent download = shadowOf(app()).getNextStartedService();
        // The download service is handed a list with two entries for the one enrolled member.
        assertEquals(2, ((java.util.List<?>) download.getSerializableExtra("LIST")).size());

        assertTrue("no sync offer", waitFor(() -> dialogWith(R.id.tv_rec) != null));
        // "1" counts the single unsynced row inserted at the start of this test.
        assertEquals("1\n Records", ((TextView) dialogWith(R.id.tv_rec).findViewById(R.id.tv_rec)).getText().toString());
        dialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();
        // The record's date string is the marker that identifies this upload among the server's
        // attendance records.
        assertTrue("the attendance never reached the server", waitFor(() -> backend.records("staff_attendance").toString().contains(record.getDate())));
        // After a successful upload the local row is marked synced, which stops it from being
        // offered again.
        assertTrue(waitFor(() -> "1".equals(attendanceRecord().get("isSynced"))));
        assertTrue(!prefs().getPref("LASTSYNCEDSTAFFTIME").isEmpty());

        Intent single = tapRow(list.get(), "Rina Bora");
        assertEquals(StaffFaceAttendanceSingleDat.class.getName(), single.getComponent().getClassName());
        assertEquals("attendance", single.getStringExtra("mode"));
        assertEquals(500001L, ((StaffEnrollmentTable) single.getSerializableExtra("StaffModel")).getUuid());
    }

    @Test
    public void singleStaffFaceAttendanceRecordsTheRecognisedStaffMember() throws Exception {
        ActivityController<StaffFaceAttendanceSingleDat> screen = rinasFaceScreen();
        // Three frames from the face camera are enough for this screen to recognise the member and
        // record the attendance.
        cameraSees(screen.get(), frame(true), 3);

        assertTrue("no attendance was recorded", waitFor(() -> attendanceRecord() != null));
        Map<String, String> record = attendanceRecord();
        assertEquals("101", record.get("school_id"));
        // Nothing has been synced yet, so the new row stays at "0" until the list's sync sends it.
        assertEquals("0", record.get("isSynced"));
        assertTrue(waitFor(() -> "1".equals(row("select is_present from staff_enrollment_list_table where uuid=500001").get("is_present"))));
        // The list shows the in time as stored: without AM/PM, 09:30 and 21:30 would read alike.
        String inTime = row("select in_time from staff_enrollment_list_table where uuid=500001").get("in_time");
        // Day, month, four-digit year, time and an AM or PM marker, in that order.
        assertTrue(inTime, inTime.matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d [AP]M"));
        // The screen closes itself once the attendance is stored.
        assertTrue(screen.get().isFinishing());
    }

    @Test
    @Config(shadows = CameraInUse.class)
    public void singleStaffFaceAttendanceWithTheCameraInUseSaysSo() throws Exception {
        // The CameraInUse shadow, set only for this test by @Config, makes the camera unavailable
        // when the screen opens.
        cameraInUseIsReported(rinasFaceScreen().get());
    }

    @Test
    public void singleStaffFaceAttendanceOutsideTheSchoolRecordsTheDeputationReason() throws Exception {
        // The geofence alone refuses a capture outside the radius; together with deputation, the
        // screen asks for a reason instead of refusing.
        schoolSetting("is_staff_geofense_enabled", true);
        schoolSetting("is_deputation_enabled", true);
        ActivityController<StaffFaceAttendanceSingleDat> screen = rinasFaceScreen();
        // With the geofence on, no camera preview exists until a location fix arrives.
        assertNull("the camera opened before the location was known", find(screen.get().getWindow().getDecorView(), android.view.SurfaceView.class));

        // The fused location provider's fix, about 1.1 km north of the school (radius 200 m).
        screen.get().getUpdatedLocation(26.1545, 91.7362, null, false);
        android.app.Dialog reasons = dialogWith(R.id.btn_submit);
        reasons.findViewById(R.id.btn_ok).performClick();
        reasons.findViewById(R.id.btn_submit).performClick();
        // Submitting with no reason selected is rejected first.
        assertEquals("Please Select the reason", ShadowToast.getTextOfLatestToast());
        tapText(reasons.getWindow().getDecorView(), "Others");
        reasons.findViewById(R.id.btn_submit).performClick();
        // Choosing "Others" also requires text to be typed, so a second rejection comes before the
        // save.
        assertEquals("Please enter reason", ShadowToast.getTextOfLatestToast());
        ((TextView) reasons.findViewById(R.id.et_reason)).setText("Meeting at the block office");
        reasons.findViewById(R.id.btn_submit).performClick();

        cameraSees(screen.get(), frame(true), 3);
        assertTrue("no attendance was recorded", waitFor(() -> attendanceRecord() != null));
        // The chosen option and the typed text are kept in separate columns of the stored record.
        assertEquals("Others", attendanceRecord().get("deputation"));
        assertEquals("Meeting at the block office", attendanceRecord().get("reason"));
        // The stored latitude is the device's fix, not the school's position.
        assertEquals("26.1545", attendanceRecord().get("latitude"));
    }

    @Test
    public void singleStaffFaceAttendanceGeofenceOpensTheCameraOnlyNearTheSchool() throws Exception {
        schoolSetting("is_staff_geofense_enabled", true);
        ActivityController<StaffFaceAttendanceSingleDat> near = rinasFaceScreen();
        Intent again = near.getIntent();
        // 26.1450 is 0.0005 degrees north of the school, roughly 56 m, well inside the 200 m
        // radius, so the camera opens.
        near.get().getUpdatedLocation(26.1450, 91.7362, null, false);
        assertNotNull("no camera inside the radius", find(near.get().getWindow().getDecorView(), android.view.SurfaceView.class));
        // A fix inside the radius stores its time; the next screen reads this to skip the location
        // check.
        assertTrue(prefs().getPrefLong("GEOSUCCESSTIMESTAMPSTAFF") > 0);
        near.pause().stop().destroy();

        // Just after a fix inside the radius, the next capture opens without a new one.
        Activity soon = Robolectric.buildActivity(StaffFaceAttendanceSingleDat.class, again).setup().get();
        assertNotNull(find(soon.getWindow().getDecorView(), android.view.SurfaceView.class));

        // Clearing the stored time makes the next screen wait for a fresh fix again.
        prefs().setPrefLong("GEOSUCCESSTIMESTAMPSTAFF", 0L);
        StaffFaceAttendanceSingleDat far = Robolectric.buildActivity(StaffFaceAttendanceSingleDat.class, again).setup().get();
        far.getUpdatedLocation(26.1545, 91.7362, null, false);
        android.app.Dialog refused = dialogWith(R.id.tv_distance);
        // Only the leading digits of the distance are checked, so any figure the screen computes
        // for the roughly 1.1 km gap passes.
        assertTrue(((TextView) refused.findViewById(R.id.tv_distance)).getText().toString().startsWith("Distance Diff: 11"));
        assertNull(find(far.getWindow().getDecorView(), android.view.SurfaceView.class));
        refused.findViewById(R.id.btn_ok).performClick();
        // Acknowledging the refusal closes the screen without a capture.
        assertTrue(far.isFinishing());
    }

    @Test
    public void peerDownloadFetchesAColleaguesFaceDataAndTakesTheirAttendance() throws Exception {
        // Manoj Kalita (EMP1002, 500002) is enrolled; his face files are in the object store.
        for (JsonElement s : backend.state().getAsJsonArray("staff")) {
            // The same enrolment seeding as in setup, applied to the second staff member.
            if (s.getAsJsonObject().get("uuid").getAsLong() == 500002L) {
                s.getAsJsonObject().addProperty("is_enrolled", "1");
                s.getAsJsonObject().addProperty("face_image_object", "staff/101/500002.jpg");
                s.getAsJsonObject().addProperty("face_dat_object", "staff/101/500002.dat");
                s.getAsJsonObject().addProperty("enrolled_date", "2030-01-03 10:00:00");
            }
        }
        // Eye blink is turned on for this school, so the capture here runs with that check
        // enabled.
        schoolSetting("enableEyeBlink", true);
        behindTheFaceTrackersLicenceCheck();
        org.jclouds.blobstore.BlobStore store = objectStore().blobStore();
        // The bucket is created before the uploads because putBlob writes into an existing
        // container.
        objectStore().createBucket("prod-img-dat");
        // faceData writes the colleague's face data to a cache file; its bytes are uploaded and
        // their length is compared after the download.
        byte[] dat = java.nio.file.Files.readAllBytes(faceData(new java.io.File(app().getCacheDir(), "500002.dat"), "500002").toPath());
        store.putBlob("prod-img-dat", store.blobBuilder("staff/101/500002.dat").payload(dat).build());
        store.putBlob("prod-img-dat", store.blobBuilder("staff/101/500002.jpg").payload(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2}).build());

        // The peer screen is reached from the staff home of a different signed-in staff member.
        Activity home = Robolectric.buildActivity(com.calralio.riims.staff.HomeStaffActivity.class, StartAndSignInTest.logIn("EMP1001", "2222")).setup().get();
        Activity peer = Robolectric.buildActivity(com.calralio.riims.school.attendance.single.DownloadAttendanceActivity.class, tapTile(home, "Peer Attendance")).setup().get();
        ((TextView) peer.findViewById(R.id.emp_id_for_download)).setText("EMP1002");
        peer.findViewById(R.id.download_data).performClick();
        // The next button appears only after the server has returned the colleague for the typed
        // ID.
        assertTrue("the colleague was not found", waitFor(() -> peer.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE));
        assertEquals("Manoj Kalita", ((TextView) peer.findViewById(R.id.tv_peer_search_name)).getText().toString());
        peer.findViewById(R.id.btn_next).performClick();

        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(com.calralio.riims.facerecognition.filedownload.DownloadUserIndividualDatFile.class.getName(), download.getComponent().getClassName());
        // buildIntentService with create() does not handle the intent, so the work is started by
        // hand below.
        Object service = Robolectric.buildIntentService(com.calralio.riims.facerecognition.filedownload.DownloadUserIndividualDatFile.class, download).create().get();
        // onHandleIntent is protected, so reflection is used to call it; this runs the download on
        // the test thread and it finishes before the check below.
        java.lang.reflect.Method handle = android.app.IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, download);
        // The length check proves the whole uploaded file came through, not just that a file
        // exists.
        assertTrue("the face data was not downloaded", waitFor(() -> staffDownload("500002.dat").length() == dat.length && staffDownload("500002.jpg").exists()));
        Intent single = started(peer);
        assertEquals(StaffFaceAttendanceSingleDat.class.getName(), single.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(StaffFaceAttendanceSingleDat.class, single).setup().get();
        cameraSees(screen, frame(true), 3);
        assertTrue("the colleague's attendance was not recorded", waitFor(() -> row("select * from staff_transaction_table where staffId='500002'") != null));
    }

    @Test
    public void groupPortraitAttendanceRecordsTheStaffMemberRecognised() throws Exception {
        Intent group = groupScreen(R.id.layout_single, "500001");
        assertEquals(StaffPotraitAttendance.class.getName(), group.getComponent().getClassName());
        StaffPotraitAttendance portrait = Robolectric.buildActivity(StaffPotraitAttendance.class, group).setup().get();
        // The fix is at the school's own coordinates, the same ones the offline record in the list
        // test uses.
        portrait.getUpdatedLocation(26.1445, 91.7362, null, false);
        cameraSees(portrait, frame(true), 2);

        // A dialog names the recognised member before the record is written.
        assertEquals("Rina Bora", ((TextView) dialogWith(R.id.btn_proceed).findViewById(R.id.name)).getText().toString());
        assertTrue("no attendance was recorded", waitFor(() -> attendanceRecord() != null));
        assertEquals("101", attendanceRecord().get("school_id"));
        assertTrue(waitFor(() -> "1".equals(row("select is_present from staff_enrollment_list_table where uuid=500001").get("is_present"))));
    }

    @Test
    public void groupPortraitAttendanceLetsTheUserPickBetweenLookAlikes() throws Exception {
        enrolledOnTheServer(500002L);
        StaffPotraitAttendance portrait = Robolectric.buildActivity(StaffPotraitAttendance.class,
                groupScreen(R.id.layout_single, "500001", "500002")).setup().get();
        portrait.getUpdatedLocation(26.1445, 91.7362, null, false);
        cameraSees(portrait, frame(true), 2);

        android.app.Dialog twins = dialogWith(R.id.twinse_list);
        assertNotNull("no choice between the look-alikes", twins);
        tapText(twins.getWindow().getDecorView(), "Name: Manoj Kalita");
        assertTrue("the chosen look-alike was not recorded", waitFor(() -> row("select * from staff_transaction_table where staffId='500002'") != null));
        // Only the chosen look-alike gets a record; the other one gets none.
        assertNull(attendanceRecord());
    }

    @Test
    public void groupPortraitLookAlikeChoiceMarksOnlyTheChosenStaffMember() throws Exception {
        enrolledOnTheServer(500002L);
        StaffPotraitAttendance portrait = Robolectric.buildActivity(StaffPotraitAttendance.class,
                groupScreen(R.id.layout_single, "500001", "500002")).setup().get();
        portrait.getUpdatedLocation(26.1445, 91.7362, null, false);
        cameraSees(portrait, frame(true), 2);

        tapText(dialogWith(R.id.twinse_list).getWindow().getDecorView(), "Name: Manoj Kalita");
        assertTrue(waitFor(() -> row("select * from staff_transaction_table where staffId='500002'") != null));
        assertEquals("1", row("select is_present from staff_enrollment_list_table where uuid=500002").get("is_present"));
        // assertNotEquals rather than a check for "0", so an unset or empty value passes as well
        // as "0".
        assertNotEquals("the look-alike not chosen was marked present", "1", row("select is_present from staff_enrollment_list_table where uuid=500001").get("is_present"));
    }

    @Test
    public void staffAttendanceListDownloadMarksStaffGoneFromTheServerInactive() throws Exception {
        Activity list = attendanceList().get();
        assertTrue(waitFor(() -> StaffAttendanceListActivity.staffList.size() == 1));
        settle(500);
        JsonArray onServer = backend.state().getAsJsonArray("staff");
        // Walks backwards so that removing an element does not shift the next one out of the
        // loop's reach.
        for (int i = onServer.size() - 1; i >= 0; i--) {
            if (onServer.get(i).getAsJsonObject().get("uuid").getAsLong() == 500001L) {
                onServer.remove(i);
            }
        }

        // The download button fetches the staff again; a member the server no longer returns is
        // kept locally and marked INACTIVE rather than deleted.
        list.findViewById(R.id.iv_download).performClick();
        assertTrue("Rina, gone from the server, is still active", waitFor(() -> row("select * from staff_enrollment_list_table where uuid=500001").containsValue("INACTIVE")));
    }

    @Test
    public void singleStaffFaceIdentificationOpensTheClassesAttendance() throws Exception {
        StartAndSignInTest.logIn("EMP1001", "2222");
        behindLicenceChecks();
        // What the class list (ClasseswithSectionsListActivity) stores and downloads before it
        // opens the face screen to identify the teacher.
        prefs().setPref("CAM_CONFIG", "front");
        // The signed-in user's ID is copied into UUID, which is what the face screen looks up in
        // identification mode.
        prefs().setPref("UUID", prefs().getPref("USER_ID"));
        prefs().setPref("CLASS_SECTION_NAME", "Class 1 A");
        faceData(staffDownload("500001.dat"), "500001");
        // Identification mode opens the class's attendance for the recognised teacher instead of
        // recording staff attendance.
        Activity screen = Robolectric.buildActivity(StaffFaceAttendanceSingleDat.class, new Intent(app(), StaffFaceAttendanceSingleDat.class)
                .putExtra("mode", "identification").putExtra("section", "Class 1 A")).setup().get();

        cameraSees(screen, frame(true), 3);
        Intent classes = started(screen);
        assertEquals(com.calralio.riims.student.attendance.StudentAttendanceListActivity.class.getName(), classes.getComponent().getClassName());
        assertEquals("Class 1 A", classes.getStringExtra("section"));
        assertTrue(screen.isFinishing());
        // The identification must leave the staff attendance table untouched.
        assertNull("identifying the teacher recorded attendance", attendanceRecord());
    }

    /** The landscape identify screen from the list's group choice, its camera open after a location fix. */
    private StaffLandscapeIdentify landscapeIdentify(String... names) throws Exception {
        Intent group = groupScreen(R.id.layout_multiple, names);
        assertEquals(StaffLandscapeIdentify.class.getName(), group.getComponent().getClassName());
        // "+land" adds the landscape qualifier to the current configuration, so the screen built
        // next is created in landscape.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");  // the device turned for the group photo
        StaffLandscapeIdentify identify = Robolectric.buildActivity(StaffLandscapeIdentify.class, group).setup().get();
        identify.getUpdatedLocation(26.1445, 91.7362, null, false);
        return identify;
    }

    @Test
    public void groupLandscapeIdentifyAndVerifyRecordTheStaffMemberWhoBlinks() throws Exception {
        StaffLandscapeIdentify identify = landscapeIdentify("500001");
        cameraSees(identify, frame(true), 2);
        // recognizedFaces is a static list the identify screen fills while frames arrive.
        assertEquals(java.util.Collections.singletonList("Rina Bora"), StaffLandscapeIdentify.recognizedFaces);
        identify.findViewById(R.id.submit).performClick();
        Intent check = started(identify);
        assertEquals(StaffLandscapeVerify.class.getName(), check.getComponent().getClassName());

        Activity verify = Robolectric.buildActivity(StaffLandscapeVerify.class, check).setup().get();
        cameraSees(verify, frame(true), 2);
        verify.findViewById(R.id.submit).performClick();
        // Submitting before the blink is refused: each displayed name must first be verified.
        assertEquals("Please verify all displayed names", ShadowToast.getTextOfLatestToast());
        // These two frames together make the blink that verifies the displayed member.
        cameraSees(verify, frame(true, true), 1);
        cameraSees(verify, frame(true), 1);
        verify.findViewById(R.id.submit).performClick();
        android.app.Dialog confirm = dialogWith(R.id.submit_button);
        assertTrue("no names to confirm", waitFor(() -> viewWithText(confirm.getWindow().getDecorView(), "Rina Bora") != null));
        confirm.findViewById(R.id.submit_button).performClick();

        assertTrue("no attendance was recorded", waitFor(() -> attendanceRecord() != null));
        assertEquals("101", attendanceRecord().get("school_id"));
        assertTrue(verify.isFinishing());
        // Both screens close once the confirmed attendance is stored.
        assertTrue(identify.isFinishing());
    }

    @Test
    public void groupLandscapeSimilarFacesSendOnlyTheChosenLookAlikeToVerify() throws Exception {
        enrolledOnTheServer(500002L);
        StaffLandscapeIdentify identify = landscapeIdentify("500001", "500002");
        cameraSees(identify, frame(true), 2);
        identify.findViewById(R.id.submit).performClick();
        Intent similar = started(identify);
        assertEquals(StaffLandscapeSimilarFaces.class.getName(), similar.getComponent().getClassName());

        Activity choice = Robolectric.buildActivity(StaffLandscapeSimilarFaces.class, similar).setup().get();
        assertTrue(waitFor(() -> viewWithText(choice.getWindow().getDecorView(), "Manoj Kalita") != null));
        // The text view sits two levels below its row, so the row is found through two getParent
        // calls before its check box is looked up.
        View manoj = (View) viewWithText(choice.getWindow().getDecorView(), "Manoj Kalita").getParent().getParent();
        manoj.findViewById(R.id.attendance_check).performClick();
        choice.findViewById(R.id.btn_proceed).performClick();

        Intent verify = started(choice);
        assertEquals(StaffLandscapeVerify.class.getName(), verify.getComponent().getClassName());
        java.util.List<?> chosen = (java.util.List<?>) verify.getSerializableExtra("Attendence_list");
        // Only one of the two look-alikes goes on to verification, carried in the list extra.
        assertEquals(1, chosen.size());
        assertEquals("500001", ((StaffAttendanceTransactionTable) chosen.get(0)).getStaffId());
    }

    @Test
    public void groupLandscapeIdentifyClearAsksFirstAndCancelKeepsTheScreenOpen() throws Exception {
        StaffLandscapeIdentify identify = landscapeIdentify("500001");
        identify.findViewById(R.id.clearButton).performClick();
        android.app.Dialog confirm = dialogWith(R.id.cancel);
        assertNotNull("clear did not ask first", confirm);
        // Tapping clear only opens the confirmation; the screen must stay open until a choice is
        // made.
        assertFalse("clear closed the screen before the user chose", identify.isFinishing());
        confirm.findViewById(R.id.cancel).performClick();
        assertFalse("cancel closed the screen", identify.isFinishing());

        identify.findViewById(R.id.clearButton).performClick();
        dialogWith(R.id.ok).findViewById(R.id.ok).performClick();
        // Confirming clear closes the screen.
        assertTrue(identify.isFinishing());
    }

    @Test
    public void absenteeNotificationOpensTheAbsenteeLists() throws Exception {
        // Opening the school home leaves the app signed in before the notification receiver runs.
        schoolHome();
        // The receiver is called directly with an empty intent; it starts the attendance-type
        // screen on its own.
        new com.calralio.riims.util.MyNotificationPublisher().onReceive(app(), new Intent());
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(com.calralio.riims.school.attendance.AttendanceType.class.getName(), opened.getComponent().getClassName());
        Activity notification = Robolectric.buildActivity(com.calralio.riims.school.attendance.AttendanceType.class, opened).setup().get();
        // The labels come from the server's menus, so the test polls until they replace the
        // screen's defaults.
        assertTrue("no links from the server", waitFor(() -> "Staff notifications".contentEquals(((TextView) notification.findViewById(R.id.staff_label)).getText())));
        assertEquals("Student notifications", ((TextView) notification.findViewById(R.id.student_label)).getText().toString());

        notification.findViewById(R.id.absentees_staff).performClick();
        Intent staffList = started(notification);
        assertEquals(com.calralio.riims.school.HelpActivity.class.getName(), staffList.getComponent().getClassName());
        // The absentee link is read from the server's menus and passed through unchanged.
        assertEquals("http://127.0.0.1:8089/media/staff-notices.html", staffList.getStringExtra("LINK"));
        assertTrue(notification.isFinishing());
    }
}
