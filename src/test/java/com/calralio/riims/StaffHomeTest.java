/*
 * Drives the staff home screen under Robolectric against TestBackend and checks which screens,
 * extras and uploads its tiles, drawer items and resume cause. Each test starts from a fresh
 * process with the backend running, the network up, and automatic time and time zone switched on.
 * Setup snapshots the server's record for staff 500001 because enrolledOnServer changes that
 * record in place, and teardown writes the snapshotted keys back. Helpers find that record, lay
 * face files into the device's download folder, read the unsynced staff rows through the view
 * model, and look up the attendance mode the backend received for a punch.
 */
package com.calralio.riims;

import static com.calralio.riims.SchoolHomeTest.staffPunch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.TextView;

import com.calralio.riims.facerecognition.filedownload.MinioObjectsDownloadFiles;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.roomDB.ApplicationDatabaseTest;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.school.HelpActivity;
import com.calralio.riims.school.attendance.single.DownloadAttendanceActivity;
import com.calralio.riims.school.attendance.single.StaffFaceAttendanceSingleDat;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.staff.attendance.ProfileActivity;
import com.calralio.riims.staff.attendance.ReportsActivity;
import com.calralio.riims.staff.attendance.StaffAttendanceHistory;
import com.calralio.riims.staff.leaves.Leaves_Staff_Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The staff home: its tiles and drawer items open their screens; self attendance; the upload offered on opening. */
@RunWith(AppTestRunner.class)
public class StaffHomeTest {

    /**
     * Deep copy of the backend's staff 500001 record as it stood before the test. A copy is needed
     * because staffOnServer returns the live object that the tests edit.
     */
    private JsonObject seededStaff;

    @Before
    public void serverNetworkAndClockAreUp() throws Exception {
        HomeScreens.freshProcess();
        TestBackend.running();
        TestBackend.networkIsUp();
        // Both global automatic time settings are turned on before any screen opens, so every
        // screen reads them as enabled.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
        // The snapshot is taken after TestBackend.running(), so it holds the state this test
        // starts from.
        seededStaff = staffOnServer().deepCopy();
    }

    @After
    public void serverAsSeeded() throws Exception {
        // Each key the seed had is put back, replacing whatever the test wrote there. Keys the
        // seed lacked are not removed.
        JsonObject staff = staffOnServer();
        for (String key : seededStaff.keySet()) {
            staff.add(key, seededStaff.get(key));
        }
    }

    @Test
    public void tilesAndDrawerItemsOpenTheirScreens() throws Exception {
        HomeStaffActivity home = HomeScreens.staffHome();

        // server order
        assertEquals(Arrays.asList("Self Attendance", "Peer Attendance", "Local History", "Student Attendance", "Student Enrollment",
                "Staff Enrollment", "Leaves", "Activities", "Detailed Report", "Detailed Report1", "Detailed Report2", "Services",
                "BMC Appraisal", "Unsynced Data", "Log Out"), HomeScreens.tiles(home));
        // Drawer items are compared by title, in menu order.
        assertEquals(Arrays.asList("Home", "Reports", "Profile", "Time Table", "Privacy Policy", "Help", "Settings",
                "Change Password"), HomeScreens.drawerItems(home));

        // Each tap is followed by a check on the intent started from home. assertNotNull treats a
        // null result as the screen not having opened.
        HomeScreens.tapTile(home, "Peer Attendance");
        assertNotNull(HomeScreens.started(home, DownloadAttendanceActivity.class));
        HomeScreens.tapTile(home, "Local History");
        // Local History opens the history in own-attendance mode, passed as the HISTORY_MODE extra
        // "EMP".
        assertEquals("EMP", HomeScreens.started(home, StaffAttendanceHistory.class).getStringExtra("HISTORY_MODE"));
        HomeScreens.tapTile(home, "Leaves");
        assertNotNull(HomeScreens.started(home, Leaves_Staff_Activity.class));
        HomeScreens.tapTile(home, "Activities");
        Intent inspection = HomeScreens.started(home, ActivityDashBoard.class);
        // The dashboard gets the stored access token plus the signed-in user's id, school code,
        // name and role as extras. The token is compared with the stored preference, not with a
        // literal.
        assertEquals(HomeScreens.prefs().getPref("JWT_ACCESSTOKEN"), inspection.getStringExtra("TOKEN"));
        assertEquals(700001L, inspection.getLongExtra("USERID", 0));
        assertEquals("10010100101", inspection.getStringExtra("UDISE"));
        assertEquals("Rina Bora", inspection.getStringExtra("STAFF_NAME"));
        assertEquals("STAFF", inspection.getStringExtra("ROLE_NAME"));

        HomeScreens.drawer(home, R.id.profile);
        assertNotNull(HomeScreens.started(home, ProfileActivity.class));
        HomeScreens.drawer(home, R.id.reports);
        assertNotNull(HomeScreens.started(home, ReportsActivity.class));
        HomeScreens.drawer(home, R.id.time_table);
        Intent timeTable = HomeScreens.started(home, HelpActivity.class);
        // Only the end of the URL is checked, so its host may vary. The file name joins 101 and
        // 500001, the school id and staff uuid asserted in the face-attendance test.
        assertTrue(timeTable.getStringExtra("PDF_URL").endsWith("/timetable/101-500001.html"));
    }

    @Test
    public void selfAttendanceOfAStaffNotEnrolledAsksToEnroll() throws Exception {
        // The seeded server record is used unchanged here, so this staff member counts as not
        // enrolled.
        HomeStaffActivity home = HomeScreens.staffHome();

        HomeScreens.tapTile(home, "Self Attendance");
        // The toast is polled for because the enrolment check completes after the tap returns.
        assertTrue(HomeScreens.until(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Please contact your school admin and enroll", ShadowToast.getTextOfLatestToast());
        // Gives background work time to run, so a late start of face attendance would still be
        // caught by the next assertion.
        HomeScreens.run(500);
        assertFalse(HomeScreens.hasStarted(home, StaffFaceAttendanceSingleDat.class));
    }

    @Test
    public void selfAttendanceWithTheFaceFilesOnTheDeviceOpensFaceAttendance() throws Exception {
        enrolledOnServer("2026-01-05 10:00:00");
        HomeStaffActivity home = HomeScreens.staffHome();
        // The files are written after sign-in and before the tap, so the tap finds them already on
        // the device.
        File[] files = faceFiles(home);

        HomeScreens.tapTile(home, "Self Attendance");
        Intent attendance = HomeScreens.started(home, StaffFaceAttendanceSingleDat.class);
        assertNotNull("face attendance did not open", attendance);
        assertEquals("attendance", attendance.getStringExtra("mode"));
        StaffEnrollmentTable staff = (StaffEnrollmentTable) attendance.getSerializableExtra("StaffModel");
        assertEquals(500001L, staff.getUuid());
        assertEquals("Rina Bora", staff.getName());
        assertEquals(101, staff.getSchool_id());
        // Both files still exist. Because the server's enrolment time is unchanged, the tap opens
        // attendance without deleting the files.
        assertTrue(files[0].exists() && files[1].exists());
    }

    @Test
    public void selfAttendanceOfflineUsesTheFaceFilesOnTheDevice() throws Exception {
        HomeStaffActivity home = HomeScreens.staffHome();
        faceFiles(home);
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline. The tap must then work
        // only from the local files and saved data.
        shadowOf(network).setActiveNetworkInfo(null);

        HomeScreens.tapTile(home, "Self Attendance");
        Intent attendance = HomeScreens.started(home, StaffFaceAttendanceSingleDat.class);
        assertNotNull("face attendance did not open", attendance);
        assertEquals(500001L, ((StaffEnrollmentTable) attendance.getSerializableExtra("StaffModel")).getUuid());
        // After the offline tap, the UUID preference holds the staff uuid as a string.
        assertEquals("500001", HomeScreens.prefs().getPref("UUID"));
    }

    @Test
    public void selfAttendanceAfterAReEnrolmentReplacesTheFaceFiles() throws Exception {
        enrolledOnServer("2026-01-05 10:00:00");
        HomeStaffActivity home = HomeScreens.staffHome();
        File[] files = faceFiles(home);
        // The device saw the first enrolment time at sign-in. The server now reports a later one,
        // so the tap finds a mismatch.
        enrolledOnServer("2026-02-01 09:00:00"); // enrolled again since this device downloaded the files

        HomeScreens.tapTile(home, "Self Attendance");
        // The stale files are deleted, and ENROLLEDTIMESTAMP then takes the server's newer value.
        assertTrue(HomeScreens.until(() -> !files[0].exists() && !files[1].exists()));
        assertEquals("2026-02-01 09:00:00", HomeScreens.prefs().getPref("ENROLLEDTIMESTAMP"));
        // A one-element array lets the lambda keep the started service intent for the checks that
        // follow the polling.
        Intent[] download = new Intent[1];
        assertTrue(HomeScreens.until(() -> (download[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        assertEquals(MinioObjectsDownloadFiles.class.getName(), download[0].getComponent().getClassName());
        // LIST holds two entries, one for each face object set in enrolledOnServer. path is the
        // same folder the old files sat in.
        assertEquals(2, ((List<?>) download[0].getSerializableExtra("LIST")).size());
        assertEquals(files[0].getParent(), download[0].getStringExtra("path"));
    }

    @Test
    public void pendingStaffAttendanceIsUploadedFromTheDialogOnReturningHome() throws Exception {
        // Built by hand, not through staffHome, so the controller can pause and resume the
        // activity later.
        ActivityController<HomeStaffActivity> home = Robolectric.buildActivity(HomeStaffActivity.class,
                StartAndSignInTest.logIn("EMP1001", "2222")).setup();
        HomeScreens.run(1000);
        // Formatted as yyyy-MM-dd HH:mm:ss so modeSent can match it exactly against the date
        // string the server received.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StaffAttendanceTransactionTable peer = staffPunch("500003", now);
        // setIsPeer(1) marks this punch as taken for a peer. The server should record it as Peer
        // and the own punch as Self.
        peer.setIsPeer(1);
        HomeScreens.db(dao -> {
            dao.insertStaffAttendanceTransaction(staffPunch("500001", now));
            dao.insertStaffAttendanceTransaction(peer);
            return null;
        });

        // Pausing and resuming brings up the pending-upload offer that appears on returning home.
        home.pause().resume();
        HomeScreens.run(1000);
        Dialog sync = HomeScreens.dialogWith(R.id.tv_rec);
        assertNotNull("no upload offered", sync);
        // The two pending rows, own and peer, produce this count text.
        assertEquals("2\n Records", ((TextView) sync.findViewById(R.id.tv_rec)).getText().toString());
        sync.findViewById(R.id.btn_ok).performClick();

        // Waits until the peer record arrives before both modes are read.
        assertTrue(HomeScreens.until(() -> modeSent("500003", now) != null));
        assertEquals("Self", modeSent("500001", now));
        assertEquals("Peer", modeSent("500003", now));
        ApplicationViewModel rows = new ApplicationViewModel(RuntimeEnvironment.getApplication());
        // Rows read with the false flag are the unsynced ones. An empty list shows that every
        // uploaded row was marked synced.
        assertTrue(HomeScreens.until(() -> {
            try {
                return ApplicationDatabaseTest.valueOf(rows.getAllStaffAttendanceTransaction(false)).isEmpty();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }));
        // The home screen stays open after the upload.
        assertFalse(home.get().isFinishing());
    }

    @Test
    public void aPendingPunchWithoutASchoolStaysPendingAfterTheUpload() throws Exception {
        ActivityController<HomeStaffActivity> home = Robolectric.buildActivity(HomeStaffActivity.class,
                StartAndSignInTest.logIn("EMP1001", "2222")).setup();
        HomeScreens.run(1000);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StaffAttendanceTransactionTable noSchool = staffPunch("500003", now);
        // A null school id on one punch. The upload should carry only the other punch.
        noSchool.setSchool_id(null);
        HomeScreens.db(dao -> {
            dao.insertStaffAttendanceTransaction(staffPunch("500001", now));
            dao.insertStaffAttendanceTransaction(noSchool);
            return null;
        });

        home.pause().resume();
        HomeScreens.run(1000);
        Dialog sync = HomeScreens.dialogWith(R.id.tv_rec);
        assertNotNull("no upload offered", sync);
        sync.findViewById(R.id.btn_ok).performClick();

        assertTrue(HomeScreens.until(() -> modeSent("500001", now) != null));
        ApplicationViewModel rows = new ApplicationViewModel(RuntimeEnvironment.getApplication());
        // Waits until the own punch leaves the pending list, then runs 500 ms more so that any
        // late change to the other row would show. Exactly the school-less punch must remain
        // pending.
        assertTrue(HomeScreens.until(() -> pendingStaff(rows).stream().noneMatch(p -> p.getStaffId().equals("500001"))));
        HomeScreens.run(500);
        List<StaffAttendanceTransactionTable> left = pendingStaff(rows);
        assertEquals("the punch left out of the upload was marked synced", 1, left.size());
        assertEquals("500003", left.get(0).getStaffId());
    }

    /**
     * Reads the unsynced staff rows. An interrupt during the LiveData wait becomes a test failure.
     */
    private static List<StaffAttendanceTransactionTable> pendingStaff(ApplicationViewModel rows) {
        try {
            return ApplicationDatabaseTest.valueOf(rows.getAllStaffAttendanceTransaction(false));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds the live record for uuid 500001 in the backend state and returns the object itself, so
     * editing it edits the server's data. Fails the test when the seed has no such staff.
     */
    private static JsonObject staffOnServer() throws Exception {
        for (JsonElement e : TestBackend.running().state().getAsJsonArray("staff")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals("500001")) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no staff 500001");
    }

    /**
     * Sets the fields that make the staff count as enrolled at time when, along with object keys
     * for the face image and data file. Their file names match the ones faceFiles writes.
     */
    private static void enrolledOnServer(String when) throws Exception {
        JsonObject staff = staffOnServer();
        staff.addProperty("is_enrolled", "1");
        staff.addProperty("enrolled_date", when);
        staff.addProperty("face_image_object", "staff/500001.jpg");
        staff.addProperty("face_dat_object", "staff/500001.dat");
    }

    /** The staff member's face files as an earlier download left them on the device. */
    private static File[] faceFiles(HomeStaffActivity home) throws Exception {
        // The folder path is the app data dir plus AppUtils.dataFilesPath plus /STAFF/DOWNLOAD.
        // mkdirs returns false when the folder already exists, so isDirectory covers a second
        // call.
        File folder = new File(home.getApplicationInfo().dataDir + app.storage.AppUtils.dataFilesPath + "/STAFF/DOWNLOAD");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        File dat = new File(folder, "500001.dat");
        File jpg = new File(folder, "500001.jpg");
        // Only the files' presence matters to the tests, not their bytes.
        Files.write(dat.toPath(), new byte[]{1, 2, 3});
        Files.write(jpg.toPath(), new byte[]{4, 5, 6});
        return new File[]{dat, jpg};
    }

    /** The attendance mode the server received for the staff member's punch at the given time. */
    private static String modeSent(String uuid, String when) {
        // Returns the attendancemode of the first staff_attendance record whose uuid and exact
        // date string both match. It returns null when none matches yet, which lets callers poll
        // on it. IOException is rethrown unchecked so the method can be called inside a lambda.
        try {
            for (JsonElement e : TestBackend.running().records("staff_attendance")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("uuid").getAsString().equals(uuid) && record.get("date").getAsString().equals(when)) {
                    return record.get("attendancemode").getAsString();
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
