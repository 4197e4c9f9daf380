/*
 * Runs the school account's student screens in Robolectric against the shared backend and object
 * store: the class sections list with its pending-attendance sync prompt, the enrolment list and
 * face enrolment, upload of pending enrolments, download of face data files, and face,
 * single-frame and manual attendance. Before each test the database is forgotten, deviceReady runs
 * and the backend's school hours are widened to the whole day; after it, settle runs before the
 * database is forgotten again. Tests stage data on the device with offlinePunch or on the server
 * with the StudentFlows helpers, then open and click the screens. Results are checked on the
 * backend's recorded uploads, the object store, files under the app's data directory and database
 * rows, usually by polling with until.
 */
package com.calralio.riims.student;

import static com.calralio.riims.roomDB.ApplicationDatabaseTest.forgetDatabase;
import static com.calralio.riims.student.StudentFlows.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calralio.riims.R;
import com.calralio.riims.facerecognition.filedownload.DownloadUserIndividualDatFile;
import com.calralio.riims.TestBackend;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.StartAndSignInTest;
import com.calralio.riims.student.attendance.ManualAttendance;
import com.calralio.riims.student.attendance.StudentFaceAttendance;
import com.calralio.riims.student.attendance.single.StudentFaceAttendanceSingleDat;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

/** The student jobs of the school account: class sections, enrolment, attendance, face data files. */
@RunWith(com.calralio.riims.AppTestRunner.class)
public class StudentJobsTest {

    /**
     * Set before each test; it is always the same running Backend, since TestBackend starts it
     * once.
     */
    private Backend backend;

    @BeforeClass
    public static void licensedFaceSdks() {
        // the tests begin behind the licence checks of both face SDKs
        FSDK.activateForTest();
        FaceSDK.activateForTest();
    }

    @AfterClass
    public static void unlicensedAgain() {
        // Both SDKs are switched back off, so that classes run afterwards start unlicensed again.
        FSDK.deactivateForTest();
        FaceSDK.deactivateForTest();
    }

    @Before
    public void schoolDayOnADevice() throws Exception {
        // The database is dropped before the device set-up, so each test begins with no students,
        // punches or enrolments left by the one before.
        forgetDatabase();
        deviceReady();
        backend = TestBackend.running();
        // attendance is taken only inside the school's hours; the whole day here, whenever the tests run
        JsonObject config = backend.state().getAsJsonObject("config");
        config.addProperty("start_time", "00:00:00");
        config.addProperty("end_time", "23:59:59");
    }

    @After
    public void closeDatabase() throws Exception {
        // settle runs before the database is forgotten, so work still in flight at the end of a
        // test gets its turn before the database goes away.
        settle();
        forgetDatabase();
    }

    @Test
    public void classSectionsSyncPendingAttendanceThenOpenTheAttendanceList() throws Exception {
        Activity home = schoolHome();
        // tap returns the intent the tapped entry started, and this test checks its target before
        // opening it.
        Intent sections = tap(home, "Student Attendance");
        assertEquals(ClasseswithSectionsListActivity.class.getName(), sections.getComponent().getClassName());
        // The punch is saved before the list opens, so the list finds one pending record and
        // prompts to sync it.
        String punched = offlinePunch("300002");

        Activity list = open(sections);
        Dialog prompt = shownDialogWith(R.id.tv_rec);
        // The prompt counts the one pending record, and its start date is today in dd-MM-yyyy,
        // because offlinePunch stamps the current time.
        assertEquals("1\n Records", ((TextView) prompt.findViewById(R.id.tv_rec)).getText().toString());
        assertEquals("From\n" + new SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                ((TextView) prompt.findViewById(R.id.tv_start_date)).getText().toString());
        prompt.findViewById(R.id.btn_ok).performClick();

        // Uploads are matched by student id and punch time, so this finds exactly the punch saved
        // above.
        assertTrue("the punch did not reach the server", until(() -> uploaded(backend, "300002", punched) != null));
        JsonObject sent = uploaded(backend, "300002", punched);
        assertEquals("1001", sent.get("class_section_id").getAsString());
        assertEquals(1, sent.get("manual").getAsInt());
        // After a successful sync the local row is removed, and pendingPunches drops to zero.
        assertTrue("the synced punch stays pending", until(() -> pendingPunches() == 0));
        // A finished sync stores its time under LASTSTUDENTSYNCTIME.
        assertFalse(new MySharedPreference(list).getPref("LASTSTUDENTSYNCTIME").isEmpty());

        // the refreshed list counts the synced student as attended, so the class opens for attendance
        list.findViewById(R.id.iv_download).performClick();
        // Gives the refresh started by the download button time to finish before the class is
        // tapped.
        idle(1500);
        Intent attendance = tap(list, "Class 1");
        assertEquals(StudentAttendanceListActivity.class.getName(), attendance.getComponent().getClassName());
        assertEquals("Class 1", attendance.getStringExtra("section"));
        // Tapping the section stores its id, 1001, as CLASS_SECTION_ID for the attendance screen.
        assertEquals("1001", new MySharedPreference(list).getPref("CLASS_SECTION_ID"));
    }

    @Test
    public void aPunchSavedWhileTheSyncIsUnderwayStaysPending() throws Exception {
        Intent sections = tap(schoolHome(), "Student Attendance");
        String punched = offlinePunch("300002");
        open(sections);
        Dialog prompt = shownDialogWith(R.id.tv_rec);
        String later;
        synchronized (backend) {
            // the server is still answering the upload when the next punch is saved
            prompt.findViewById(R.id.btn_ok).performClick();
            // This second punch is saved after the sync of the first has started.
            later = offlinePunch("300003");
            idle(1000);
        }

        assertTrue("the punch did not reach the server", until(() -> uploaded(backend, "300002", punched) != null));
        idle(1500);
        // The punch saved during the sync has not been uploaded by it.
        assertNull(uploaded(backend, "300003", later));
        // Exactly one row is left pending: the punch saved during the sync.
        assertEquals("the punch saved during the sync was deleted unsent", 1, pendingPunches());
    }

    @Test
    public void enrolmentListDownloadsTheClassAndOpensFaceEnrolmentOfAStudent() throws Exception {
        Activity list = enrolmentList("Class 2");
        // the server's students of the class are stored on the device and listed
        java.util.Set<String> onServer = new java.util.TreeSet<>();
        // The expected set holds the uuids of the server's students whose school_class_id is 1002;
        // a TreeSet makes the comparison ignore order.
        for (JsonElement e : backend.state().getAsJsonArray("students")) {
            if ("1002".equals(e.getAsJsonObject().get("school_class_id").getAsString())) {
                onServer.add(e.getAsJsonObject().get("uuid").getAsString());
            }
        }
        // Polls until the uuids of the device's active students in section 1002 match the server's
        // set exactly.
        assertTrue(until(() -> onServer.equals(activeStudents("1002").stream().map(StudentEnrollmentTable::getUuid)
                .collect(java.util.stream.Collectors.toCollection(java.util.TreeSet::new)))));
        Intent enrol = tap(list, "Chitra Sen");
        assertEquals(StudentFaceEnroll.class.getName(), enrol.getComponent().getClassName());
        MySharedPreference prefs = new MySharedPreference(list);
        // Tapping a student stores that student's UUID, 300003, and the class id, 1002, for the
        // enrolment screen.
        assertEquals("300003", prefs.getPref("UUID"));
        assertEquals("1002", prefs.getPref("CLASS_SECTION_ID"));
    }

    @Test
    public void faceEnrolmentSavesPhotoTemplateAndTrackerMemoryOfTheStudent() throws Exception {
        Activity list = enrolmentList("Class 2");
        Activity enrol = open(tap(list, "Dipak Nath"));
        enrolFace(enrol, 0);

        // The screen finishing is the sign that the enrolment was saved.
        assertTrue("the enrolment screen stays open", enrol.isFinishing());
        String data = enrol.getApplicationInfo().dataDir;
        // The photo and its dat file are saved under the UPLOAD folders, sorted by section id and
        // named by the student's uuid, 300004.
        assertTrue(new File(data + "/RIIMS/SCHOOL/IMAGES/STUDENT/UPLOAD/1002/300004.jpg").length() > 0);
        assertTrue(new File(data + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1002/300004.dat").length() > 0);
        assertFalse(new MySharedPreference(enrol).getPref("BASE64_TEMPLATE_PATH").isEmpty());
        // One enrolment of section 1002 is waiting for upload, and its row points at the dat file
        // written above.
        assertTrue(until(() -> pendingEnrolments("1002").size() == 1));
        StudentEnrollmentTable saved = pendingEnrolments("1002").get(0);
        assertEquals("300004", saved.getUuid());
        assertEquals(data + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1002/300004.dat", saved.getLocal_dat_path());
    }

    @Test
    public void enrolmentListUploadsThePendingEnrolment() throws Exception {
        // Makes sure the object store is running before the upload, which writes into it; the
        // returned store is not needed here.
        objectStore();
        // A new student, 300101, is added to class 1002 on the server, so that student can be
        // enrolled on the device.
        addStudent(backend, "300101", "Esha Bora", 1002);
        Intent list = enrolOnDevice("Class 2", "Esha Bora", 0);

        Activity back = open(list);
        // The enrolled count is read before OK is pressed, so the increase can be checked
        // afterwards.
        int enrolledBefore = new MySharedPreference(back).getPrefInt("TOTAL_COUNT");
        shownDialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();

        assertTrue("the enrolment did not reach the server", until(() -> enrolmentUpload(backend, "300101") != null));
        assertEquals("enrolled", enrolmentUpload(backend, "300101").get("status").getAsString());
        // The dat file is stored in the prod-img-dat bucket under student, school 101, class 1002
        // and the uuid.
        assertTrue(objectStore().blobStore().blobExists("prod-img-dat", "student/101/1002/300101.dat"));
        // the device's row is now waiting for approval (2) and no longer pending upload
        assertTrue(until(() -> pendingEnrolments("1002").isEmpty()));
        StudentEnrollmentTable row = student("1002", "300101");
        assertEquals(2, row.getIs_face_enrolled());
        // EnrollLocal "0" marks the row as no longer waiting for upload.
        assertEquals("0", row.getEnrollLocal());
        // A successful upload raises the stored TOTAL_COUNT by exactly one.
        assertEquals(enrolledBefore + 1, new MySharedPreference(back).getPrefInt("TOTAL_COUNT"));
    }

    @Test
    public void faceDataFilesOfEnrolledStudentsDownloadIntoTheClassFolder() throws Exception {
        objectStore();
        addStudent(backend, "300102", "Farhan Ali", 1002);
        // Enrolled with face 1, so its files differ from those of tests that enrol face 0.
        Intent list = enrolOnDevice("Class 2", "Farhan Ali", 1);
        open(list);
        shownDialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();
        assertTrue(until(() -> enrolmentUpload(backend, "300102") != null));

        // the list's refresh after the upload asks the server to sign the new files and starts the download
        Intent download = downloadOf("300102.dat");
        // Downloads go to a per-class DOWNLOAD folder, here class 1002.
        assertEquals(dataDir() + "/RIIMS/SCHOOL/DATFILES/STUDENT/DOWNLOAD/1002", download.getStringExtra("path"));

        File dat = new File(download.getStringExtra("path"), "300102.dat");
        // The file is created before its bytes arrive, so the test polls for a non-zero length
        // instead of checking that the file exists.
        assertTrue("the dat file was not downloaded", until(() -> dat.length() > 0));
        assertTrue(new File(download.getStringExtra("path"), "300102.jpg").length() > 0);
        byte[] enrolled = Files.readAllBytes(new File(dataDir() + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1002/300102.dat").toPath());
        // The downloaded dat is byte for byte the one written on enrolment.
        assertArrayEquals(enrolled, Files.readAllBytes(dat.toPath()));
        // the device remembers which objects it holds, so the next sync does not fetch them again
        assertTrue(until(() -> "student/101/1002/300102.dat".equals(onWorkerQuietly(() -> dao().getDatObject("300102", 101)))));
        assertEquals("student/101/1002/300102.jpg", onWorker(() -> dao().getImageObject("300102", 101)));
        // reduce keeps the last broadcast with this action; if none was sent, progress is null and
        // the next line fails with a NullPointerException.
        Intent progress = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.ssa.axom".equals(i.getAction())).reduce((a, b) -> b).orElse(null);
        assertEquals(2, progress.getIntExtra("download_size", 0));
    }

    @Test
    public void attendanceListShowsAbsentStudentsAndSubmitsTheDaysPunches() throws Exception {
        // Gita Das is set up as an enrolled student of Class 1 with face 0, so the list shows her
        // as absent until she is marked present.
        enrolledFace(backend, "Class 1", "300111", "Gita Das", 0);
        Activity list = attendanceList("Class 1");
        // shown returns the view with that text, or null when the name is not listed.
        assertNotNull("the enrolled student is not listed as absent", shown(list, "Gita Das"));
        String punched = offlinePunch("300111");

        // Submit uploads the day's pending punches, including the one saved just above.
        list.findViewById(R.id.submit).performClick();
        assertTrue("the punch did not reach the server", until(() -> uploaded(backend, "300111", punched) != null));
        JsonObject sent = uploaded(backend, "300111", punched);
        assertEquals("present", sent.get("action_type").getAsString());
        // The via field records that the punch went through the submit route, not through the sync
        // prompt of the sections list.
        assertEquals("submitStudentAttendance", sent.get("via").getAsString());
        assertTrue("the submitted punch stays pending", until(() -> pendingPunches() == 0));
        assertFalse(new MySharedPreference(list).getPref("LASTSTUDENTSYNCTIME").isEmpty());
    }

    @Test
    public void faceAttendanceOfAStudentRecognisesTheEnrolledFace() throws Exception {
        enrolledFace(backend, "Class 1", "300112", "Hari Das", 0);
        Activity list = attendanceList("Class 1");
        Intent intent = tap(list, "Hari Das");
        assertEquals(StudentFaceAttendance.class.getName(), intent.getComponent().getClassName());
        Activity attendance = open(intent);
        // startPreview returns the camera whose frames the screen receives.
        Camera camera = startPreview(attendance);
        View tracker = viewNamed(attendance.getWindow().getDecorView(), "FaceTracker");
        // Face 0 is the face Hari Das was enrolled with, so the frame should be recognised.
        byte[] face = faceFrame(camera, 0);
        // Three identical frames are fed to the tracker view.
        for (int i = 0; i < 3; i++) {
            frame(camera, tracker, face);
        }

        assertTrue("attendance was not marked", until(attendance::isFinishing));
        assertTrue(until(() -> punches("1001").stream().anyMatch(p -> "300112".equals(p.getStudent_id()))));
        StudentAttendanceTransactionTable punch = punches("1001").stream().filter(p -> "300112".equals(p.getStudent_id())).findFirst().get();
        // Face attendance stores punch type "1"; the single-frame test expects "2" and the manual
        // test expects "4".
        assertEquals("1", punch.getPunchType());
        assertEquals(1, punch.getPresent());
        // Besides the punch, the student's row is marked present.
        assertTrue(until(() -> student("1001", "300112").getIs_present() == 1));
    }

    @Test
    public void singleFrameAttendanceMarksTheRecognisedStudentOfTheClass() throws Exception {
        // A third section, 1003, is added on the server so that its group data stands apart from
        // the other classes.
        addSection(backend, 1003, "Class 3");
        enrolledFace(backend, "Class 3", "300131", "Ila Roy", 0);
        // the server's group data of the class: the enrolled faces of its students
        uploadGroupDat("1003", new File(dataDir() + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1003/300131.dat"));

        Activity list = attendanceList("Class 3");
        // The download button fetches the class's group file, named after the section id,
        // 1003.dat.
        list.findViewById(R.id.iv_download).performClick();
        Intent download = downloadOf("1003.dat");
        assertTrue("the class data was not downloaded", until(() -> new File(download.getStringExtra("path"), "1003.dat").exists()));

        list.findViewById(R.id.portrait).performClick();
        // The dialog's single entry picks single-frame mode, which starts
        // StudentFaceAttendanceSingleDat.
        shownDialogWith(R.id.layout_single).findViewById(R.id.layout_single).performClick();
        Intent intent = StartAndSignInTest.nextStarted(list);
        assertEquals(StudentFaceAttendanceSingleDat.class.getName(), intent.getComponent().getClassName());
        Activity single = open(intent);
        Camera camera = startPreview(single);
        View overlay = viewNamed(single.getWindow().getDecorView(), "FaceOverlayView");
        byte[] face = faceFrame(camera, 0);
        for (int i = 0; i < 3; i++) {
            frame(camera, overlay, face);
        }

        assertTrue("attendance was not marked", until(() -> punches("1003").stream().anyMatch(p -> "300131".equals(p.getStudent_id()))));
        // punches("1003") holds only this student's punch, so index 0 is that punch.
        assertEquals("2", punches("1003").get(0).getPunchType());
        assertTrue(until(() -> student("1003", "300131").getIs_present() == 1));
        // Unlike face attendance, this screen does not finish after a match.
        assertFalse("the screen stays open for the next student", single.isFinishing());
    }

    @Test
    public void singleFrameAttendanceFlashButtonTurnsTheTorchOn() throws Exception {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // A camera with id "0" is registered on the shadow CameraManager so that its torch mode
        // can be set and read.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        enrolledFace(backend, "Class 1", "300114", "Kavya Das", 0);
        Activity list = attendanceList("Class 1");
        list.findViewById(R.id.portrait).performClick();
        shownDialogWith(R.id.layout_single).findViewById(R.id.layout_single).performClick();
        Activity single = open(StartAndSignInTest.nextStarted(list));

        single.findViewById(R.id.flash).performClick();
        // After the flash button is tapped, the shadow reports torch mode on for camera "0".
        assertTrue("the torch is off", shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void manualAttendanceMarksTheTickedStudentsPresent() throws Exception {
        // Enrolled with face 1; this test marks attendance by ticking a box, not by recognising a
        // face.
        enrolledFace(backend, "Class 1", "300113", "Jaya Das", 1);
        Activity list = attendanceList("Class 1");
        assertNotNull(shown(list, "Jaya Das"));
        // the list's manual button (kept hidden by the list, its only way in) hands over the absent students
        list.findViewById(R.id.manual).performClick();
        Intent intent = StartAndSignInTest.nextStarted(list);
        assertEquals(ManualAttendance.class.getName(), intent.getComponent().getClassName());
        ManualAttendance manual = (ManualAttendance) open(intent);
        View row = shown(manual, "Jaya Das");
        // Walks up the parents from the shown text until an ancestor holds the attendance_check
        // box.
        while (row.findViewById(R.id.attendance_check) == null) {
            row = (View) row.getParent();
        }
        ((CheckBox) row.findViewById(R.id.attendance_check)).setChecked(true);
        manual.findViewById(R.id.btn_proceed).performClick();
        // the fused location client's fix (Play services) reaches the screen as LocationUpdate delivers it
        manual.getUpdatedLocation(26.1446, 91.7361, null, false);

        assertTrue("attendance was not marked", until(manual::isFinishing));
        assertTrue(until(() -> punches("1001").stream().anyMatch(p -> "300113".equals(p.getStudent_id()))));
        StudentAttendanceTransactionTable punch = punches("1001").stream().filter(p -> "300113".equals(p.getStudent_id())).findFirst().get();
        // Manual attendance stores punch type "4" with the manual flag set.
        assertEquals("4", punch.getPunchType());
        assertTrue(punch.isManual());
        assertEquals("26.1446", punch.getLatitude());
        assertTrue(until(() -> student("1001", "300113").getIs_present() == 1));
    }

    @Test
    public void staffFaceFilesDownloadFromTheObjectStore() throws Exception {
        backend.ObjectStore store = objectStore();
        // The bucket is created and both staff blobs are put directly, without going through the
        // app.
        store.createBucket("prod-img-dat");
        byte[] photo = "staff photo".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] memory = "staff tracker memory".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        org.jclouds.blobstore.BlobStore blobs = store.blobStore();
        blobs.putBlob("prod-img-dat", blobs.blobBuilder("staff/101/500001.jpg").payload(photo).build());
        blobs.putBlob("prod-img-dat", blobs.blobBuilder("staff/101/500001.dat").payload(memory).build());
        schoolHome(); // the login stores the object store's address (MINIOBASEURL)

        // as the staff home starts it for the signed-in staff member's own files
        String path = dataDir() + "/RIIMS/SCHOOL/DATFILES/STAFF/DOWNLOAD";
        // The intent carries LIST, the two object keys to fetch, and path, the folder to write
        // them to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadUserIndividualDatFile.class)
                .putExtra("LIST", new java.util.ArrayList<>(java.util.Arrays.asList("staff/101/500001.jpg", "staff/101/500001.dat")))
                .putExtra("path", path);
        // Runs the IntentService's handling of this intent directly instead of starting the
        // service through the application.
        Robolectric.buildIntentService(DownloadUserIndividualDatFile.class, intent).create().handleIntent();

        File dat = new File(path, "500001.dat");
        // Polls until the dat file has exactly the stored length, so the comparison below reads a
        // finished file.
        assertTrue("the dat file was not downloaded", until(() -> dat.length() == memory.length));
        assertArrayEquals(memory, Files.readAllBytes(dat.toPath()));
        assertArrayEquals(photo, Files.readAllBytes(new File(path, "500001.jpg").toPath()));
    }

    /** Saves a punch as face attendance leaves it on the device while offline; returns its time. */
    private static String offlinePunch(String student) throws Exception {
        // The same time, with its zone offset, goes into date and date_time and is returned, so
        // that uploaded() can match this punch.
        String punched = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
        StudentAttendanceTransactionTable punch = new StudentAttendanceTransactionTable();
        punch.setStudent_id(student);
        punch.setSchool_id("101");
        // School 101 and section 1001 are fixed, so every punch saved here belongs to Class 1's
        // section.
        punch.setClass_section_id("1001");
        punch.setDate(punched);
        punch.setDate_time(punched);
        punch.setPresent(1);
        punch.setPunchType("1");
        // The insert is wrapped in a block that returns null, so it fits the value-returning form
        // onWorker takes.
        onWorker(() -> { dao().insertStuddentAttendanceTransactionTable(punch); return null; });
        return punched;
    }
}
