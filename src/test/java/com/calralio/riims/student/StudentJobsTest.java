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
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.calralio.riims.R;
import com.calralio.riims.facerecognition.filedownload.DownloadUserIndividualDatFile;
import com.calralio.riims.facerecognition.filedownload.MinioObjectsDownloadFiles;
import com.calralio.riims.TestBackend;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.StartAndSignInTest;
import com.calralio.riims.student.attendance.ManualAttendance;
import com.calralio.riims.student.attendance.StudentFaceAttendance;
import com.calralio.riims.student.attendance.single.StudentFaceAttendanceSingleDat;
import com.calralio.riims.student.enrollment.StudentFaceEnroll;
import app.storage.AppUtils;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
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
        StudentFlows.forgetDatabase();
        deviceReady();
        backend = TestBackend.running();
        // attendance is taken only inside the school's hours; the whole day here, whenever the tests run
        JsonObject config = backend.state().getAsJsonObject("config");
        config.addProperty("start_time", "00:00:00");
        config.addProperty("end_time", "23:59:59");
    }

    @After
    public void closeDatabase() throws Exception {
        StudentFlows.settle();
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
        java.util.Set<String> onServer = new java.util.TreeSet<>();
        for (JsonElement e : backend.state().getAsJsonArray("students")) {
            if ("1002".equals(e.getAsJsonObject().get("school_class_id").getAsString())) {
                onServer.add(e.getAsJsonObject().get("uuid").getAsString());
            }
        }
        assertTrue(until(() -> onServer.equals(activeStudents("1002").stream().map(StudentEnrollmentTable::getUuid)
                .collect(java.util.stream.Collectors.toCollection(java.util.TreeSet::new)))));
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

    @Test
    public void enrolmentListUploadsThePendingEnrolment() throws Exception {
        StudentFlows.objectStore();
        StudentFlows.addStudent(backend, "300101", "Esha Bora", 1002);
        Intent list = enrolOnDevice("Class 2", "Esha Bora", 0);

        Activity back = open(list);
        int enrolledBefore = new MySharedPreference(back).getPrefInt("TOTAL_COUNT");
        StudentFlows.shownDialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();

        assertTrue("the enrolment did not reach the server", until(() -> enrolmentUpload("300101") != null));
        assertEquals("enrolled", enrolmentUpload("300101").get("status").getAsString());
        assertTrue(StudentFlows.objectStore().blobStore().blobExists("prod-img-dat", "student/101/1002/300101.dat"));
        // the device's row is now waiting for approval (2) and no longer pending upload
        assertTrue(until(() -> pendingEnrolments("1002").isEmpty()));
        StudentEnrollmentTable row = student("1002", "300101");
        assertEquals(2, row.getIs_face_enrolled());
        assertEquals("0", row.getEnrollLocal());
        assertEquals(enrolledBefore + 1, new MySharedPreference(back).getPrefInt("TOTAL_COUNT"));
    }

    @Test
    public void faceDataFilesOfEnrolledStudentsDownloadIntoTheClassFolder() throws Exception {
        StudentFlows.objectStore();
        StudentFlows.addStudent(backend, "300102", "Farhan Ali", 1002);
        Intent list = enrolOnDevice("Class 2", "Farhan Ali", 1);
        open(list);
        StudentFlows.shownDialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();
        assertTrue(until(() -> enrolmentUpload("300102") != null));

        // the list's refresh after the upload asks the server to sign the new files and starts the download
        Intent download = downloadOf("300102.dat");
        assertEquals(dataDir() + "/RIIMS/SCHOOL/DATFILES/STUDENT/DOWNLOAD/1002", download.getStringExtra("path"));

        File dat = new File(download.getStringExtra("path"), "300102.dat");
        assertTrue("the dat file was not downloaded", until(() -> dat.length() > 0));
        assertTrue(new File(download.getStringExtra("path"), "300102.jpg").length() > 0);
        byte[] enrolled = Files.readAllBytes(new File(dataDir() + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1002/300102.dat").toPath());
        assertArrayEquals(enrolled, Files.readAllBytes(dat.toPath()));
        assertTrue(until(() -> "student/101/1002/300102.dat".equals(onWorkerQuietly(() -> dao().getDatObject("300102", 101)))));
        Intent progress = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.ssa.axom".equals(i.getAction())).reduce((a, b) -> b).orElse(null);
        assertEquals(2, progress.getIntExtra("download_size", 0));
    }

    @Test
    public void attendanceListShowsAbsentStudentsAndSubmitsTheDaysPunches() throws Exception {
        enrolledFace("Class 1", "300111", "Gita Das", 0);
        Activity list = StudentFlows.attendanceList("Class 1");
        assertNotNull("the enrolled student is not listed as absent", StudentFlows.shown(list, "Gita Das"));
        String punched = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
        StudentAttendanceTransactionTable punch = new StudentAttendanceTransactionTable();
        punch.setStudent_id("300111");
        punch.setSchool_id("101");
        punch.setClass_section_id("1001");
        punch.setDate(punched);
        punch.setDate_time(punched);
        punch.setPresent(1);
        punch.setPunchType("1");
        onWorker(() -> { dao().insertStuddentAttendanceTransactionTable(punch); return null; });

        list.findViewById(R.id.submit).performClick();
        assertTrue("the punch did not reach the server", until(() -> uploaded("300111", punched) != null));
        JsonObject sent = uploaded("300111", punched);
        assertEquals("present", sent.get("action_type").getAsString());
        assertEquals("submitStudentAttendance", sent.get("via").getAsString());
        assertTrue("the submitted punch stays pending", until(() -> pendingPunches() == 0));
        assertFalse(new MySharedPreference(list).getPref("LASTSTUDENTSYNCTIME").isEmpty());
    }

    @Test
    public void faceAttendanceOfAStudentRecognisesTheEnrolledFace() throws Exception {
        enrolledFace("Class 1", "300112", "Hari Das", 0);
        Activity list = StudentFlows.attendanceList("Class 1");
        Intent intent = tap(list, "Hari Das");
        assertEquals(StudentFaceAttendance.class.getName(), intent.getComponent().getClassName());
        Activity attendance = open(intent);
        Camera camera = startPreview(attendance);
        View tracker = StudentFlows.viewNamed(attendance.getWindow().getDecorView(), "FaceTracker");
        byte[] face = faceFrame(camera, 0);
        for (int i = 0; i < 3; i++) {
            frame(camera, tracker, face);
        }

        assertTrue("attendance was not marked", until(attendance::isFinishing));
        assertTrue(until(() -> punches("1001").stream().anyMatch(p -> "300112".equals(p.getStudent_id()))));
        StudentAttendanceTransactionTable punch = punches("1001").stream().filter(p -> "300112".equals(p.getStudent_id())).findFirst().get();
        assertEquals("1", punch.getPunchType());
        assertEquals(1, punch.getPresent());
        assertTrue(until(() -> student("1001", "300112").getIs_present() == 1));
    }

    @Test
    public void singleFrameAttendanceMarksTheRecognisedStudentOfTheClass() throws Exception {
        addSection(1003, "Class 3");
        enrolledFace("Class 3", "300131", "Ila Roy", 0);
        // the server's group data of the class: the enrolled faces of its students
        JsonObject group = new JsonObject();
        JsonObject item = new JsonObject();
        item.addProperty("class_id", "1003");
        item.addProperty("group_dat", java.util.Base64.getEncoder().encodeToString(
                Files.readAllBytes(new File(dataDir() + "/RIIMS/SCHOOL/DATFILES/STUDENT/UPLOAD/1003/300131.dat").toPath())));
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        data.add(item);
        group.add("data", data);
        assertEquals("success", AppUtils.getInstance(RuntimeEnvironment.getApplication()).getAuthApiService()
                .uploadGroupDat(group).toBlocking().single().getStatus());

        Activity list = StudentFlows.attendanceList("Class 3");
        list.findViewById(R.id.iv_download).performClick();
        Intent download = downloadOf("1003.dat");
        assertTrue("the class data was not downloaded", until(() -> new File(download.getStringExtra("path"), "1003.dat").exists()));

        list.findViewById(R.id.portrait).performClick();
        StudentFlows.shownDialogWith(R.id.layout_single).findViewById(R.id.layout_single).performClick();
        Intent intent = StartAndSignInTest.nextStarted(list);
        assertEquals(StudentFaceAttendanceSingleDat.class.getName(), intent.getComponent().getClassName());
        Activity single = open(intent);
        Camera camera = startPreview(single);
        View overlay = StudentFlows.viewNamed(single.getWindow().getDecorView(), "FaceOverlayView");
        byte[] face = faceFrame(camera, 0);
        for (int i = 0; i < 3; i++) {
            frame(camera, overlay, face);
        }

        assertTrue("attendance was not marked", until(() -> punches("1003").stream().anyMatch(p -> "300131".equals(p.getStudent_id()))));
        assertEquals("2", punches("1003").get(0).getPunchType());
        assertTrue(until(() -> student("1003", "300131").getIs_present() == 1));
        assertFalse("the screen stays open for the next student", single.isFinishing());
    }

    @Test
    public void manualAttendanceMarksTheTickedStudentsPresent() throws Exception {
        enrolledFace("Class 1", "300113", "Jaya Das", 1);
        Activity list = StudentFlows.attendanceList("Class 1");
        assertNotNull(StudentFlows.shown(list, "Jaya Das"));
        // the list's manual button (kept hidden by the list, its only way in) hands over the absent students
        list.findViewById(R.id.manual).performClick();
        Intent intent = StartAndSignInTest.nextStarted(list);
        assertEquals(ManualAttendance.class.getName(), intent.getComponent().getClassName());
        ManualAttendance manual = (ManualAttendance) open(intent);
        View row = StudentFlows.shown(manual, "Jaya Das");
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
        assertEquals("4", punch.getPunchType());
        assertTrue(punch.isManual());
        assertEquals("26.1446", punch.getLatitude());
        assertTrue(until(() -> student("1001", "300113").getIs_present() == 1));
    }

    @Test
    public void staffFaceFilesDownloadFromTheObjectStore() throws Exception {
        backend.ObjectStore store = StudentFlows.objectStore();
        store.createBucket("prod-img-dat");
        byte[] photo = "staff photo".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] memory = "staff tracker memory".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        org.jclouds.blobstore.BlobStore blobs = store.blobStore();
        blobs.putBlob("prod-img-dat", blobs.blobBuilder("staff/101/500001.jpg").payload(photo).build());
        blobs.putBlob("prod-img-dat", blobs.blobBuilder("staff/101/500001.dat").payload(memory).build());
        schoolHome(); // the login stores the object store's address (MINIOBASEURL)

        // as the staff home starts it for the signed-in staff member's own files
        String path = dataDir() + "/RIIMS/SCHOOL/DATFILES/STAFF/DOWNLOAD";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadUserIndividualDatFile.class)
                .putExtra("LIST", new java.util.ArrayList<>(java.util.Arrays.asList("staff/101/500001.jpg", "staff/101/500001.dat")))
                .putExtra("path", path);
        Robolectric.buildIntentService(DownloadUserIndividualDatFile.class, intent).create().handleIntent();

        File dat = new File(path, "500001.dat");
        assertTrue("the dat file was not downloaded", until(() -> dat.length() == memory.length));
        assertArrayEquals(memory, Files.readAllBytes(dat.toPath()));
        assertArrayEquals(photo, Files.readAllBytes(new File(path, "500001.jpg").toPath()));
    }

    /** A student of the class enrolled through the app: face on the device, upload, files downloaded back. */
    private void enrolledFace(String className, String uuid, String name, int person) throws Exception {
        StudentFlows.objectStore();
        int section = Integer.parseInt(sectionId(className));
        StudentFlows.addStudent(backend, uuid, name, section);
        Intent list = enrolOnDevice(className, name, person);
        open(list);
        StudentFlows.shownDialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();
        Intent download = downloadOf(uuid + ".dat");
        assertTrue(until(() -> new File(download.getStringExtra("path"), uuid + ".dat").exists()));
        assertTrue(until(() -> student(String.valueOf(section), uuid).getIs_face_enrolled() == 1));
    }

    private String sectionId(String className) {
        for (JsonElement e : backend.state().getAsJsonArray("class_sections")) {
            if (className.equals(e.getAsJsonObject().get("class_name").getAsString())) {
                return e.getAsJsonObject().get("school_class_id").getAsString();
            }
        }
        throw new AssertionError("no class " + className);
    }

    private void addSection(int id, String name) {
        synchronized (backend) {
            if (backend.state().getAsJsonArray("class_sections").toString().contains("\"" + name + "\"")) {
                return;
            }
            JsonObject section = new JsonObject();
            section.addProperty("school_class_id", id);
            section.addProperty("school_id", 101);
            section.addProperty("class_name", name);
            section.addProperty("section", 1);
            section.addProperty("section_name", "A");
            section.addProperty("class_section", name + " A");
            section.addProperty("status", "active");
            backend.state().getAsJsonArray("class_sections").add(section);
        }
    }

    private static List<StudentAttendanceTransactionTable> punches(String section) {
        try {
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication())
                    .getAllStudentAttendanceTransactionFromClasses("101", section));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the class's enrolment list, the student's face enrolled on the device; returns the list's intent. */
    static Intent enrolOnDevice(String className, String name, int person) throws Exception {
        Activity sections = open(tap(schoolHome(), "Student Enrollment"));
        Intent list = tap(sections, className);
        enrolFace(open(tap(open(list), name)), person);
        return list;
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

    private static StudentEnrollmentTable student(String section, String uuid) {
        return activeStudents(section).stream().filter(s -> uuid.equals(s.getUuid())).findFirst().orElse(null);
    }

    private JsonObject enrolmentUpload(String uuid) {
        for (JsonElement e : backend.records("enrolment_uploads")) {
            if (uuid.equals(e.getAsJsonObject().get("uuid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The download the app started (MinioObjectsDownloadFiles) for a file, run as the system runs an
     * IntentService; returns its intent.
     */
    static Intent downloadOf(String fileName) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        until(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                List<?> objects = (List<?>) i.getSerializableExtra("LIST");
                if (MinioObjectsDownloadFiles.class.getName().equals(i.getComponent().getClassName()) && objects.stream()
                        .anyMatch(o -> fileName.equals(((com.calralio.riims.models.staff.SignedObjectClass) o).getFileName()))) {
                    found.set(i);
                }
            }
            return found.get() != null;
        });
        assertNotNull("no download of " + fileName + " was started", found.get());
        Robolectric.buildIntentService(MinioObjectsDownloadFiles.class, found.get()).create().handleIntent();
        return found.get();
    }

    static String dataDir() {
        return RuntimeEnvironment.getApplication().getApplicationInfo().dataDir;
    }

    private static <T> T onWorkerQuietly(java.util.concurrent.Callable<T> work) {
        try {
            return onWorker(work);
        } catch (Exception e) {
            return null;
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
