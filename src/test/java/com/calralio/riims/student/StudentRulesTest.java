/*
 * Checks the refusal rules of the student jobs under Robolectric: a flat or crowded face at
 * enrolment, attendance out of hours or outside the geofence, a download while enrolments wait to
 * sync, and what local rows keep when the server refuses. Each test starts from a forgotten
 * database, a ready device and a TestBackend. It steers the server by editing the backend's JSON
 * state in place, then drives screens with the StudentFlows helpers and checks toasts, dialogs,
 * files and rows. Flags a test switches on are switched off again in finally blocks.
 */
package com.calralio.riims.student;

import static com.calralio.riims.roomDB.ApplicationDatabaseTest.forgetDatabase;
import static com.calralio.riims.student.StudentFlows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.R;
import com.calralio.riims.StartAndSignInTest;
import com.calralio.riims.TestBackend;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.ManualAttendance;
import com.calralio.riims.student.enrollment.StudentFaceEnroll;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kbyai.facesdk.FaceSDK;
import com.luxand.FSDK;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;

/** The rules the student jobs rest on: what is refused, and what stays on the device when the server refuses. */
@RunWith(AppTestRunner.class)
public class StudentRulesTest {

    /**
     * Set before every test from TestBackend.running(); tests change what the app is told by
     * editing its state() JSON, and read its "requests" records to count calls.
     */
    private Backend backend;

    /**
     * Both face engines are activated once for the class, because enrolment and attendance frames
     * pass through them; unlicensedAgain deactivates them after the last test.
     */
    @BeforeClass
    public static void licensedFaceSdks() {
        FSDK.activateForTest();
        FaceSDK.activateForTest();
    }

    @AfterClass
    public static void unlicensedAgain() {
        FSDK.deactivateForTest();
        FaceSDK.deactivateForTest();
    }

    /**
     * Hours run from 00:00:00 to 23:59:59, so every test is inside school hours unless it narrows
     * them itself, as the out-of-hours test does.
     */
    @Before
    public void schoolDayOnADevice() throws Exception {
        forgetDatabase();
        deviceReady();
        backend = TestBackend.running();
        schoolHours("00:00:00", "23:59:59");
    }

    @After
    public void closeDatabase() throws Exception {
        settle();
        forgetDatabase();
    }

    @Test
    public void faceEnrolmentClosesWithoutSavingOnAFlatFaceOrSeveralFaces() throws Exception {
        // Two passes on the same student: count 1 expects the spoof toast and count 2 the
        // multiple-faces toast. Both times the enrolment must close without writing 300003.dat,
        // and is_face_enrolled must stay 0.
        for (int count = 1; count <= 2; count++) {
            Activity enrol = open(tap(enrolmentList("Class 2"), "Chitra Sen"));
            Camera camera = startPreview(enrol);
            byte[] frame = faces(camera, 0, count, count == 2);
            // Feeds the same frame at most 12 times and stops as soon as the activity is
            // finishing; if it is still open after 12 frames, the next assertion fails.
            for (int i = 0; i < 12 && !enrol.isFinishing(); i++) {
                frame(camera, StudentFaceEnroll.faceView, frame);
            }
            assertTrue("the enrolment stays open", enrol.isFinishing());
            assertEquals(count == 1 ? "Spoof Detected !! Try Again !!" : "There are multiple faces present in the background. Try Again.",
                    ShadowToast.getTextOfLatestToast());
            assertFalse(new File(enrol.getApplicationInfo().dataDir + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1002/300003.dat").exists());
            assertEquals(0, student("1002", "300003").getIs_face_enrolled());
        }
    }

    @Test
    public void attendanceIsRefusedOutsideSchoolHours() throws Exception {
        // A one-second window: a run at, say, 10:00:00 falls before the 23:59:58 start, so the
        // hours check refuses it.
        schoolHours("23:59:58", "23:59:59");
        Activity sections = open(tap(schoolHome(), "Student Attendance"));
        // tap gives back the Intent that was started, so null means the class screen was never
        // opened.
        assertNull("a class opened for attendance out of hours", tap(sections, "Class 1"));
        assertEquals("Attendance can be captured only during school hours.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void periodWiseAttendanceAsksForThePeriodFirst() throws Exception {
        // Gson hands back the backend's own settings object, so addProperty changes what the
        // server reports until the finally block switches it back.
        JsonObject settings = school().getAsJsonObject("settings");
        settings.addProperty("is_period_wise_attendance_enabled", true);
        try {
            Activity sections = open(tap(schoolHome(), "Student Attendance"));
            Intent periods = tap(sections, "Class 2");
            assertEquals(com.calralio.riims.school.PeriodsActivity.class.getName(), periods.getComponent().getClassName());
            Intent list = tap(open(periods), "Period 3");
            assertEquals(com.calralio.riims.student.attendance.StudentAttendanceListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("Period 3", list.getStringExtra("period"));
            // Picking Period 3 both passes "Period 3" as an extra and stores 3 under the PERIODID
            // preference.
            assertEquals(3, new com.calralio.riims.util.MySharedPreference(sections).getPrefInt("PERIODID"));
        } finally {
            settings.addProperty("is_period_wise_attendance_enabled", false);
        }
    }

    @Test
    public void enrolmentListSetsAsideStudentsTheServerNoLongerLists() throws Exception {
        addStudent(backend, "300191", "Omar Ali", 1002);
        Intent listIntent = tap(open(tap(schoolHome(), "Student Enrollment")), "Class 2");
        open(listIntent);
        assertTrue(until(() -> student("1002", "300191") != null));
        synchronized (backend) {
            backend.state().getAsJsonArray("students").iterator().forEachRemaining(e -> {
                if ("300191".equals(e.getAsJsonObject().get("uuid").getAsString())) {
                    // Moving him to section 1001 on the server means the second load of the Class
                    // 2 list no longer lists him, and his local row must go.
                    e.getAsJsonObject().addProperty("school_class_id", 1001);
                }
            });
        }
        open(listIntent);
        assertTrue("the student is still listed in the class", until(() -> student("1002", "300191") == null));
    }

    @Test
    public void enrolmentListRefusesADownloadWhileEnrolmentsWaitToSync() throws Exception {
        Intent listIntent = enrolOnDevice("Class 2", "Dipak Nath", 0);
        Activity list = open(listIntent);
        shownDialogWith(R.id.tv_rec).cancel(); // the user leaves the sync for later
        // The count is taken after the dialog is cancelled, so the check below proves that the
        // refused click sent no getStudentListDat request.
        int asked = requests("getStudentListDat");

        list.findViewById(R.id.iv_download).performClick();
        idle(1000);
        // The click shows an alert instead of downloading, and the local-only enrolment of 300004
        // keeps EnrollLocal "1".
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(asked, requests("getStudentListDat"));
        assertEquals("1", student("1002", "300004").getEnrollLocal());
    }

    @Test
    public void enrolmentStaysPendingWhenTheServerRefusesIt() throws Exception {
        objectStore();
        addStudent(backend, "300151", "Kiran Bora", 1002);
        Intent listIntent = enrolOnDevice("Class 2", "Kiran Bora", 0);
        // meanwhile the student left the school: the server no longer takes an enrolment for them
        synchronized (backend) {
            backend.state().getAsJsonObject().getAsJsonArray("students").iterator().forEachRemaining(e -> {
                if ("300151".equals(e.getAsJsonObject().get("uuid").getAsString())) {
                    e.getAsJsonObject().addProperty("school_id", 999);
                }
            });
        }
        open(listIntent);
        // OK on the sync dialog sends the waiting enrolment, which the edited server refuses.
        shownDialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();

        assertTrue(until(() -> "No student enrolment saved".equals(ShadowToast.getTextOfLatestToast())));
        StudentEnrollmentTable row = student("1002", "300151");
        // After the refusal the row stays marked local and is still among section 1002's pending
        // enrolments.
        assertEquals("1", row.getEnrollLocal());
        assertEquals(1, pendingEnrolments("1002").size());
    }

    @Test
    public void faceAttendanceIgnoresAnotherFace() throws Exception {
        enrolledFace(backend, "Class 1", "300161", "Lina Das", 0);
        Activity attendance = open(tap(attendanceList("Class 1"), "Lina Das"));
        Camera camera = startPreview(attendance);
        View tracker = viewNamed(attendance.getWindow().getDecorView(), "FaceTracker");
        // Lina Das is enrolled with face 0 while the camera shows face 1, so no frame should match
        // her.
        byte[] someoneElse = faceFrame(camera, 1);
        for (int i = 0; i < 3; i++) {
            frame(camera, tracker, someoneElse);
        }
        // After three frames and 2.5 s of idle time, the screen must still be open and section
        // 1001 must hold no punch for 300161.
        idle(2500);
        assertFalse(attendance.isFinishing());
        assertTrue(punches("1001").stream().noneMatch(p -> "300161".equals(p.getStudent_id())));
    }

    @Test
    public void manualAttendanceNeedsTheDeviceInsideTheSchoolRadius() throws Exception {
        JsonObject settings = school().getAsJsonObject("settings");
        settings.addProperty("is_geofense_enabled", true);
        try {
            enrolledFace(backend, "Class 1", "300171", "Mina Roy", 1);
            Activity list = attendanceList("Class 1");
            shown(list, "Mina Roy");
            list.findViewById(R.id.manual).performClick();
            ManualAttendance manual = (ManualAttendance) open(StartAndSignInTest.nextStarted(list));
            View row = shown(manual, "Mina Roy");
            // shown returns the view that carries the name, so this climbs its parents until one
            // holds the row's checkbox.
            while (row.findViewById(R.id.attendance_check) == null) {
                row = (View) row.getParent();
            }
            ((CheckBox) row.findViewById(R.id.attendance_check)).setChecked(true);
            manual.findViewById(R.id.btn_proceed).performClick();

            // a fix about 1.1 km from the school (radius 200 m): refused with the distance shown
            manual.getUpdatedLocation(26.1545, 91.7362, null, false);
            Dialog distance = shownDialogWith(R.id.tv_distance);
            // This fix is 0.0099° of latitude from the later one, about 1.1 km, so the shown
            // difference starts with 11.
            assertTrue(((TextView) distance.findViewById(R.id.tv_distance)).getText().toString().startsWith("Distance Diff: 11"));
            idle(1000);
            assertTrue(punches("1001").stream().noneMatch(p -> "300171".equals(p.getStudent_id())));

            // about 11 m away: marked
            manual.getUpdatedLocation(26.1446, 91.7362, null, false);
            assertTrue(until(() -> punches("1001").stream().anyMatch(p -> "300171".equals(p.getStudent_id()))));
        } finally {
            settings.addProperty("is_geofense_enabled", false);
        }
    }

    @Test
    public void singleFrameAttendanceLetsTheTeacherPickOneOfTwins() throws Exception {
        addSection(backend, 1004, "Class 4");
        addStudent(backend, "300182", "Nitu Sen", 1004);
        // Only Nila Sen (300181) is enrolled with a face; Nitu Sen (300182) is just listed in
        // section 1004.
        enrolledFace(backend, "Class 4", "300181", "Nila Sen", 0);
        // the server's class data knows the face as either twin
        FSDK.HTracker tracker = new FSDK.HTracker();
        FSDK.CreateTracker(tracker);
        assertEquals(FSDK.FSDKE_OK, FSDK.LoadTrackerMemoryFromFile(tracker, dataDir() + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1004/300181.dat"));
        String[] name = new String[1];
        long id = 1;
        // Probes ids upward from 1 until GetAllNames succeeds, which finds the first id in Nila's
        // file that carries a name.
        while (FSDK.GetAllNames(tracker, id, name, 1024) != FSDK.FSDKE_OK) {
            id++;
        }
        // Renaming that id to both uuids joined by ';' and uploading the result as section 1004's
        // group file makes the downloaded 1004.dat name the face as either twin.
        FSDK.SetName(tracker, id, "300181;300182");
        File group = new File(dataDir(), "group.dat");
        FSDK.SaveTrackerMemoryToFile(tracker, group.getPath());
        uploadGroupDat("1004", group);

        Activity list = attendanceList("Class 4");
        list.findViewById(R.id.iv_download).performClick();
        downloadOf("1004.dat");
        list.findViewById(R.id.portrait).performClick();
        shownDialogWith(R.id.layout_single).findViewById(R.id.layout_single).performClick();
        Activity single = open(StartAndSignInTest.nextStarted(list));
        Camera camera = startPreview(single);
        View overlay = viewNamed(single.getWindow().getDecorView(), "FaceOverlayView");
        frame(camera, overlay, faceFrame(camera, 0));

        Dialog twins = shownDialogWith(R.id.twinse_list);
        View row = shown(twins.getWindow().getDecorView(), "Name: Nitu Sen");
        // Climbs from the name text to the row with id liner, the view that takes the click.
        while (row.getId() != R.id.liner) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue("the picked twin was not marked", until(() -> punches("1004").stream().anyMatch(p -> "300182".equals(p.getStudent_id()))));
        // The picked twin gets punch type "2", the other twin gets no punch, and Nitu's is_present
        // becomes 1.
        assertEquals("2", punches("1004").get(0).getPunchType());
        assertTrue(punches("1004").stream().noneMatch(p -> "300181".equals(p.getStudent_id())));
        assertTrue(until(() -> student("1004", "300182").getIs_present() == 1));
    }

    /**
     * Times are HH:mm:ss strings written into the backend's config object in place.
     */
    private void schoolHours(String start, String end) {
        JsonObject config = backend.state().getAsJsonObject("config");
        config.addProperty("start_time", start);
        config.addProperty("end_time", end);
    }

    private JsonObject school() {
        return backend.state().getAsJsonArray("schools").get(0).getAsJsonObject();
    }

    /**
     * Counts the backend's recorded requests with this name; counts taken before and after an
     * action show whether that action called the server.
     */
    private int requests(String name) {
        int n = 0;
        for (JsonElement e : backend.records("requests")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
