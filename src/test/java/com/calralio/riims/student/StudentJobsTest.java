package com.calralio.riims.student;

import static com.calralio.riims.student.StudentFlows.dao;
import static com.calralio.riims.student.StudentFlows.enrolmentList;
import static com.calralio.riims.student.StudentFlows.faceFrame;
import static com.calralio.riims.student.StudentFlows.frame;
import static com.calralio.riims.student.StudentFlows.startPreview;
import static com.calralio.riims.student.StudentFlows.deviceReady;
import static com.calralio.riims.student.StudentFlows.onWorker;
import static com.calralio.riims.student.StudentFlows.open;
import static com.calralio.riims.student.StudentFlows.schoolHome;
import static com.calralio.riims.student.StudentFlows.tap;
import static com.calralio.riims.student.StudentFlows.until;
import static com.calralio.riims.student.StudentFlows.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import com.calralio.riims.R;
import com.calralio.riims.TestBackend;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.student.enrollment.StudentFaceEnroll;
import com.calralio.riims.student.enrollment.ClasseswithSectionsListActivity;
import com.calralio.riims.util.MySharedPreference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kbyai.facesdk.FaceSDK;
import com.luxand.FSDK;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.Backend;

/** The student jobs of the school account: class sections, enrolment, attendance, face data files. */
@RunWith(com.calralio.riims.AppTestRunner.class)
public class StudentJobsTest {

    private Backend backend;

    @BeforeClass
    public static void licensedFaceSdks() {
        // the tests begin behind the licence checks of both face SDKs
        FSDK.activateForTest();
        FaceSDK.activateForTest();
    }

    @AfterClass
    public static void unlicensedAgain() {
        FSDK.deactivateForTest();
        FaceSDK.deactivateForTest();
    }

    @Before
    public void schoolDayOnADevice() throws Exception {
        deviceReady();
        backend = TestBackend.running();
        // attendance is taken only inside the school's hours; the whole day here, whenever the tests run
        JsonObject config = backend.state().getAsJsonObject("config");
        config.addProperty("start_time", "00:00:00");
        config.addProperty("end_time", "23:59:59");
    }

    @After
    public void closeDatabase() throws Exception {
        StudentFlows.forgetDatabase();
    }

    @Test
    public void classSectionsSyncPendingAttendanceThenOpenTheAttendanceList() throws Exception {
        Activity home = schoolHome();
        Intent sections = tap(home, "Student Attendance");
        assertEquals(ClasseswithSectionsListActivity.class.getName(), sections.getComponent().getClassName());
        // a punch that face attendance left on the device while offline
        String punched = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
        StudentAttendanceTransactionTable punch = new StudentAttendanceTransactionTable();
        punch.setStudent_id("300002");
        punch.setSchool_id("101");
        punch.setClass_section_id("1001");
        punch.setDate(punched);
        punch.setDate_time(punched);
        punch.setPresent(1);
        punch.setPunchType("1");
        onWorker(() -> { dao().insertStuddentAttendanceTransactionTable(punch); return null; });

        Activity list = open(sections);
        assertTrue("no sync prompt", until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null));
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_ok).performClick();

        assertTrue("the punch did not reach the server", until(() -> uploaded("300002", punched) != null));
        JsonObject sent = uploaded("300002", punched);
        assertEquals("1001", sent.get("class_section_id").getAsString());
        assertEquals(1, sent.get("manual").getAsInt());
        assertTrue("the synced punch stays pending", until(() -> pendingPunches() == 0));
        assertFalse(new MySharedPreference(list).getPref("LASTSTUDENTSYNCTIME").isEmpty());

        // the refreshed list counts the synced student as attended, so the class opens for attendance
        list.findViewById(R.id.iv_download).performClick();
        StudentFlows.idle(1500);
        Intent attendance = tap(list, "Class 1");
        assertEquals(StudentAttendanceListActivity.class.getName(), attendance.getComponent().getClassName());
        assertEquals("Class 1", attendance.getStringExtra("section"));
        assertEquals("1001", new MySharedPreference(list).getPref("CLASS_SECTION_ID"));
    }

    @Test
    public void enrolmentListDownloadsTheClassAndOpensFaceEnrolmentOfAStudent() throws Exception {
        Activity list = enrolmentList("Class 2");
        // the server's students of the class are stored on the device and listed
        assertTrue(until(() -> activeStudents("1002").size() == 2));
        Intent enrol = tap(list, "Chitra Sen");
        assertEquals(StudentFaceEnroll.class.getName(), enrol.getComponent().getClassName());
        MySharedPreference prefs = new MySharedPreference(list);
        assertEquals("300003", prefs.getPref("UUID"));
        assertEquals("1002", prefs.getPref("CLASS_SECTION_ID"));
    }

    @Test
    public void faceEnrolmentSavesPhotoTemplateAndTrackerMemoryOfTheStudent() throws Exception {
        Activity list = enrolmentList("Class 2");
        Activity enrol = open(tap(list, "Dipak Nath"));
        enrolFace(enrol, 0);

        assertTrue("the enrolment screen stays open", enrol.isFinishing());
        String data = enrol.getApplicationInfo().dataDir;
        assertTrue(new File(data + "/RIIMS/SCHOOL/IMAGES/STUDENT/UPLOAD/1002/300004.jpg").length() > 0);
        assertTrue(new File(data + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1002/300004.dat").length() > 0);
        assertFalse(new MySharedPreference(enrol).getPref("BASE64_TEMPLATE_PATH").isEmpty());
        assertTrue(until(() -> pendingEnrolments("1002").size() == 1));
        StudentEnrollmentTable saved = pendingEnrolments("1002").get(0);
        assertEquals("300004", saved.getUuid());
        assertEquals(data + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1002/300004.dat", saved.getLocal_dat_path());
    }

    /** The camera shows one face until the blink check passes, then the user taps it and agrees. */
    static void enrolFace(Activity enrol, int person) throws Exception {
        Camera camera = startPreview(enrol);
        View overlay = StudentFaceEnroll.faceView;
        byte[] face = faceFrame(camera, person);
        for (int i = 0; i < 16; i++) {
            frame(camera, overlay, face);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // the frame is turned upright (portrait), so the face sits in the middle of a preview-height-wide image
        float scale = 480f / size.height;
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, size.height / 2f * scale, size.width / 2f * scale, 0));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("no consent dialog", consent != null && consent.isShowing() && consent.findViewById(R.id.ok) != null);
        consent.findViewById(R.id.ok).performClick();
    }

    private static List<StudentEnrollmentTable> activeStudents(String section) {
        try {
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication()).getAllEnrolledStudentsList(section, "101", "ACTIVE"));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<StudentEnrollmentTable> pendingEnrolments(String section) {
        try {
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication()).getAllEnrolledStudents("1", section, "101", "7"));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject uploaded(String uuid, String date) {
        for (JsonElement e : backend.records("student_attendance")) {
            JsonObject o = e.getAsJsonObject();
            if (uuid.equals(o.get("uuid").getAsString()) && date.equals(o.get("date").getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static int pendingPunches() {
        try {
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication()).getAllAttendanceTransaction("101")).size();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
