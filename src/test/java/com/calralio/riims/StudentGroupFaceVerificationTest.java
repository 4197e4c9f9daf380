/*
 * Runs the group face-attendance flow end to end against the local Backend. The class list fetches
 * class 1001. The identify screen picks out a face from camera frames, the verify screen checks
 * one student through StudentFaceAttendance, and its submit writes an attendance transaction.
 * Setup marks student 300001 as face-enrolled in the backend's live state, and teardown puts the
 * saved students array back, so every test starts from the same server data. The StaffFaceSteps
 * helpers supply the device, camera, face-data and database steps. The two smaller tests check
 * that verify waits for its student to load and that the face check keeps a single camera preview.
 */
package com.calralio.riims;

import static com.calralio.riims.StaffFaceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.calralio.riims.faceverification.FaceRecognitionBlinkIdentify;
import com.calralio.riims.faceverification.StudentFaceAttendance;
import com.calralio.riims.faceverification.VerifyRandomUserActivity;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import backend.Backend;

/** Students' group face verification: identify the class in one view, verify one student, mark them all. */
@RunWith(AppTestRunner.class)
public class StudentGroupFaceVerificationTest {

    /**
     * One instance shared by every test, because TestBackend.running starts it only on the first
     * call.
     */
    private Backend backend;
    /**
     * The students records as read before setup edits the server state; serverAsSeeded writes them
     * back under "students".
     */
    private JsonArray students;

    @Before
    public void serverNetworkAndDevice() throws Exception {
        backend = TestBackend.running();
        students = backend.records("students");
        processAsNew();
        // The broadcast is sticky, so receivers that the screens register later still see the
        // network as up.
        TestBackend.networkIsUp();
        deviceReady();
        // Asha Das (300001, class 1001) is enrolled on the server.
        for (JsonElement s : backend.state().getAsJsonArray("students")) {
            JsonObject student = s.getAsJsonObject();
            // Only student 300001 gets the face-enrollment fields; every other student keeps its
            // seeded values.
            if (student.get("uuid").getAsString().equals("300001")) {
                student.addProperty("is_face_enrolled", 1);
                student.addProperty("face_image_object", "student/101/1001/300001.jpg");
                student.addProperty("face_dat_object", "student/101/1001/300001.dat");
                student.addProperty("enrolled_date", "2030-01-02 10:00:00");
            }
        }
    }

    @After
    public void serverAsSeeded() throws Exception {
        // JsonObject.add replaces an existing member of the same name, so this restores the whole
        // array whatever a test changed in it.
        backend.state().add("students", students);
        processAsNew();
    }

    /** <data>/RIIMS/SCHOOL/DATFILES/STUDENT/DOWNLOAD/1001/<name>, the class's face data. */
    private static File classDownload(String name) {
        // The class id is fixed at 1001, the CLASS_SECTION_ID that the tests store in prefs, so
        // the files land where the screens look for that class.
        return new File(app().getApplicationInfo().dataDir + app.storage.AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/1001/" + name);
    }

    @Test
    public void studentGroupFaceVerificationMarksTheGroupPresentOnceOneStudentIsVerified() throws Exception {
        // The class list fetches the school's classes; a tap on one (allowed in school hours only)
        // stores it and opens its attendance list, which fetches the class from the server; its
        // download leaves the class's group face data and each enrolled student's own on the device.
        Robolectric.buildActivity(com.calralio.riims.student.enrollment.ClasseswithSectionsListActivity.class,
                tapTile(schoolHome(), "Student Attendance")).setup();
        // waitFor polls the condition; any row in class_section_table means the list's fetch has
        // stored the school's classes.
        assertTrue("no classes", waitFor(() -> row("select * from class_section_table") != null));
        // Stores the chosen class in prefs directly instead of tapping a row, so the test does not
        // depend on the time of day it runs.
        prefs().setPref("CLASS_SECTION_ID", "1001");
        prefs().setPref("CLASS_SECTION_NAME", "Class 1");
        prefs().setPref("CAM_CONFIG", "front");
        Activity list = Robolectric.buildActivity(StudentAttendanceListActivity.class, new Intent(app(), StudentAttendanceListActivity.class)
                .putExtra("mode", "1").putExtra("section", "Class 1")).setup().get();
        // row returns column values as strings, so the count is compared as "2"; two rows mean the
        // class fetch has been stored.
        assertTrue("the class was not fetched", waitFor(() -> "2".equals(row("select count(*) n from student_enrollment_list_table").get("n"))));
        // Lets the list finish processing before its static allEnrolledStudents is read.
        settle(1000);  // the list's own work on the fetched class
        assertEquals(2, StudentAttendanceListActivity.allEnrolledStudents.size());
        behindTheFaceTrackersLicenceCheck();
        // Writes the group file 1001.dat and the student's own 300001.dat, both holding 300001's
        // face. They must exist before identify is built, because the group button starts only
        // once the data is there.
        faceData(classDownload("1001.dat"), "300001");
        faceData(classDownload("300001.dat"), "300001");

        // The list's group button starts the identify screen once the class's face data is there.
        Activity identify = Robolectric.buildActivity(FaceRecognitionBlinkIdentify.class, new Intent(list, FaceRecognitionBlinkIdentify.class)).setup().get();
        // Two frames with a face; afterwards exactly one student sits in the identify screen's
        // static attendanceList.
        cameraSees(identify, frame(true), 2);
        assertEquals(1, FaceRecognitionBlinkIdentify.attendanceList.size());
        identify.findViewById(R.id.submit).performClick();
        Intent verifyOne = started(identify);
        assertEquals(VerifyRandomUserActivity.class.getName(), verifyOne.getComponent().getClassName());

        Activity verify = Robolectric.buildActivity(VerifyRandomUserActivity.class, verifyOne).setup().get();
        // The name label fills in only after the student loads, so the test polls for the text
        // instead of reading it at once.
        assertTrue(waitFor(() -> "Name : Asha Das".contentEquals(((TextView) verify.findViewById(R.id.tvName)).getText())));
        verify.findViewById(R.id.tvVerify).performClick();
        Intent faceCheck = shadowOf(verify).getNextStartedActivity();
        assertEquals(StudentFaceAttendance.class.getName(), faceCheck.getComponent().getClassName());
        Activity face = Robolectric.buildActivity(StudentFaceAttendance.class, faceCheck).setup().get();
        // Three matching frames; a successful check finishes the activity, which is what the next
        // assertion reads.
        cameraSees(face, frame(true), 3);
        assertTrue("the student was not verified", face.isFinishing());
        // Activities built separately are not linked, so the result is handed to verify by hand.
        // The tick shows even with RESULT_CANCELED, so the screen reacts to the face check
        // returning, not to the result code.
        shadowOf(verify).receiveResult(faceCheck, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.ivVerifyTick).getVisibility());

        // Submit marks the group; the first transaction row must name student 300001 and class
        // 1001.
        verify.findViewById(R.id.tvSubmit).performClick();
        assertTrue("the class was not marked", waitFor(() -> row("select * from student_attendance_transaction_table") != null));
        Map<String, String> record = row("select * from student_attendance_transaction_table");
        assertEquals("300001", record.get("student_id"));
        assertEquals("1001", record.get("class_section_id"));
        assertTrue(waitFor(verify::isFinishing));
    }

    @Test
    public void verifyTappedBeforeTheStudentHasLoadedWaitsForIt() throws Exception {
        // The row is inserted on another thread and joined, so it exists before the screen queries
        // it.
        StudentEnrollmentTable student = new StudentEnrollmentTable();
        student.setUuid("300001");
        student.setName("Asha Das");
        student.setSchool_class_id(1001);
        student.setFace_image("student/101/1001/300001.jpg");
        Thread insert = new Thread(() -> ApplicationRoomDatabase.getDatabase(app()).wordDao().insertIntoStudentEnrollmentListTable(student));
        insert.start();
        insert.join();
        // The group holds only one entry, student 300001. It is passed as the "Attendence_list"
        // extra, spelled as the screen reads it.
        StudentAttendanceTransactionTable present = new StudentAttendanceTransactionTable();
        present.setStudent_id("300001");
        ArrayList<StudentAttendanceTransactionTable> group = new ArrayList<>();
        group.add(present);

        // A tap while the student is still loading does nothing; once loaded, the check starts.
        ActivityController<VerifyRandomUserActivity> screen = Robolectric.buildActivity(VerifyRandomUserActivity.class,
                new Intent(app(), VerifyRandomUserActivity.class).putExtra("Attendence_list", group)).create();
        Activity verify = screen.get();
        verify.findViewById(R.id.tvVerify).performClick();
        // A null intent means the early tap started nothing.
        assertNull(shadowOf(verify).getNextStartedActivity());
        // Completing the lifecycle lets the student load, after which the same tap opens the face
        // check.
        screen.start().resume().visible();
        assertTrue(waitFor(() -> "Name : Asha Das".contentEquals(((TextView) verify.findViewById(R.id.tvName)).getText())));
        verify.findViewById(R.id.tvVerify).performClick();
        assertEquals(StudentFaceAttendance.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studentFaceCheckKeepsOneCameraAcrossAPauseAndResume() throws Exception {
        // The UUID pref names the student to check; no class list is involved here.
        prefs().setPref("CLASS_SECTION_ID", "1001");
        prefs().setPref("UUID", "300001");
        prefs().setPref("CAM_CONFIG", "front");
        behindTheFaceTrackersLicenceCheck();
        faceData(classDownload("300001.dat"), "300001");
        ActivityController<StudentFaceAttendance> face = Robolectric.buildActivity(StudentFaceAttendance.class,
                new Intent(app(), StudentFaceAttendance.class)).setup();
        // A single frame with no face, so the check keeps running instead of finishing.
        cameraSees(face.get(), frame(false), 1);
        // The pause and resume is where a second preview could appear, which the count below rules
        // out.
        face.pause().resume();

        // One camera preview on the screen, as before the pause.
        int previews = 0;
        android.view.ViewGroup content = face.get().findViewById(android.R.id.content);
        // Counts only the direct children of the content root that are SurfaceViews; a preview
        // nested deeper is not counted.
        for (int i = 0; i < content.getChildCount(); i++) {
            previews += content.getChildAt(i) instanceof SurfaceView ? 1 : 0;
        }
        assertEquals(1, previews);
    }
}
