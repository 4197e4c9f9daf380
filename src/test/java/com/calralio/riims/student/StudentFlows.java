/*
 * Test helpers for the student tests: they ready a Robolectric device and the test server, reach
 * the student screens from the login by tapping visible text, and feed made-up NV21 camera frames
 * to the app's preview surfaces. Navigation chains through tap, which finds a view with shown and
 * find (scrolling RecyclerViews when needed), clicks its nearest clickable ancestor and returns
 * the intent it started; open then builds that intent into a live activity. All waiting goes
 * through until, which alternates main-looper idling with real sleeps so Rx, Room and AsyncTask
 * threads get to run. deviceReady must run before any screen opens, and settle after each test.
 */
package com.calralio.riims.student;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calralio.riims.R;
import com.calralio.riims.StartAndSignInTest;
import com.calralio.riims.facerecognition.filedownload.MinioObjectsDownloadFiles;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.enrollment.StudentFaceEnroll;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calralio.riims.TestBackend;
import com.calralio.riims.roomDB.ApplicationDao;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Helpers of the student tests: the device, the way to the student screens, camera frames with a face. */
final class StudentFlows {

    /**
     * Only static helpers live here; the private constructor keeps the class from being
     * instantiated.
     */
    private StudentFlows() {
    }

    /** Server up, network on, automatic time on, camera and location granted, one front and one back camera. */
    static void deviceReady() throws Exception {
        // ViewModelProviders keeps the first Application it saw in a static factory; each test has a new
        // one (and its own database file), as a device has one per process
        Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The field is static, so get and set take a null receiver; once it is null, the next
        // factory lookup builds a new instance around the current Application.
        factory.set(null, null);
        TestBackend.running();
        TestBackend.networkIsUp();
        Application app = RuntimeEnvironment.getApplication();
        // Both settings are written as 1 (on) into the shadow settings provider, so any read of
        // these global settings finds automatic time and zone enabled.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
        // Granting through the shadow application makes permission checks pass, so no runtime
        // permission request interrupts the flows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Camera id 0 is the back camera and id 1 the front one; ShadowCamera reports these infos,
        // so a screen that searches for the front-facing id finds 1.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        // Location must count as enabled, with GPS on, for screens that check the provider before
        // asking for a fix.
        android.location.LocationManager location = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // the system creates the providers the manifest declares (Picasso's gives Picasso.get() its context)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** The school account's home, reached through the launcher and the login. */
    static Activity schoolHome() throws Exception {
        // Logs in as the test server's school account and returns the intent the login screen
        // started.
        Intent home = StartAndSignInTest.logIn("10010100101", "1111");
        // the user has picked the front camera (camera switch on the lists): the back camera's frames go
        // through Bitmap matrix flips that Robolectric's legacy graphics leave without pixels
        new com.calralio.riims.util.MySharedPreference(RuntimeEnvironment.getApplication()).setPref("CAM_CONFIG", "front");
        // The preference is stored before the home is built, so every screen opened from here
        // already reads "front".
        return open(home);
    }

    /** The enrolment list of a class, reached from the school home through the class sections. */
    static Activity enrolmentList(String className) throws Exception {
        // Every call logs in again through schoolHome, then taps the home's label and the class
        // name, opening each screen in turn.
        Activity sections = open(tap(schoolHome(), "Student Enrollment"));
        return open(tap(sections, className));
    }

    /** The attendance list of a class, reached from the school home through the class sections. */
    static Activity attendanceList(String className) throws Exception {
        Activity sections = open(tap(schoolHome(), "Student Attendance"));
        return open(tap(sections, className));
    }

    /** A student of the school the server lists in a class (not enrolled). */
    static void addStudent(backend.Backend backend, String uuid, String name, int section) {
        // The record has the fields of the server's student list; is_face_enrolled 0 and empty
        // face objects mark a student without a face, and column1 "ACTIVE" is the status
        // activeStudents filters on. School 101 and district 7 are the values pendingEnrolments
        // and the other queries pass.
        com.google.gson.JsonObject student = new com.google.gson.JsonObject();
        student.addProperty("uuid", uuid);
        student.addProperty("name", name);
        student.addProperty("gender", "Female");
        student.addProperty("roll_number", 9);
        student.addProperty("school_id", 101);
        student.addProperty("district_id", 7);
        student.addProperty("school_class_id", section);
        student.addProperty("mobile_number", "9000000199");
        student.addProperty("is_twin", "0");
        student.addProperty("twin_uuid", "");
        student.addProperty("is_face_enrolled", 0);
        student.addProperty("face_image_object", "");
        student.addProperty("face_dat_object", "");
        student.addProperty("enrolled_date", "");
        student.addProperty("column1", "ACTIVE");
        // Takes the backend's monitor, the same one a test holds to keep the server from
        // answering, so the change to the shared students array does not interleave with other
        // holders of that lock.
        synchronized (backend) {
            backend.state().getAsJsonArray("students").add(student);
        }
    }

    /** The object store the backend keeps the face files in, started once. */
    static backend.ObjectStore objectStore() throws Exception {
        return com.calralio.riims.TestBackend.objectStore();
    }

    /** The showing dialog that holds a view with the id, once one shows. */
    static android.app.Dialog shownDialogWith(int id) throws InterruptedException {
        // The lambda passed to until cannot assign a local, so the match goes into an
        // AtomicReference.
        AtomicReference<android.app.Dialog> found = new AtomicReference<>();
        until(() -> {
            // ShadowDialog lists every dialog shown so far, including dismissed ones, so only
            // dialogs still showing and holding the view count.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found.set(d);
                    return true;
                }
            }
            return false;
        });
        // until gives false after its time runs out; the assertion then fails with a message
        // instead of the caller getting null.
        assertNotNull("no dialog shows", found.get());
        return found.get();
    }

    /** Builds the activity an intent names, as the system would. */
    static Activity open(Intent intent) throws Exception {
        assertNotNull("no screen was started", intent);
        // The intent must name an explicit component; asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, as
        // the system does for a screen it starts.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view showing the text (or its nearest clickable parent) and returns the screen it starts. */
    static Intent tap(Activity screen, String text) throws Exception {
        // A label is often a TextView inside a row whose click listener sits on a parent, so the
        // search climbs parents until one has a listener.
        View view = shown(screen, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The intent is read after the click has run, so it is the screen that click started.
        return StartAndSignInTest.nextStarted(screen);
    }

    /** The view showing the text, once the screen shows it (lists scrolled to it as the user would). */
    static View shown(Activity screen, String text) throws InterruptedException {
        return shown(screen.getWindow().getDecorView(), text);
    }

    static View shown(View root, String text) throws InterruptedException {
        // Each round first looks in the views already laid out and only then scrolls lists.
        // Afterwards find runs once more, so null comes back if the time ran out.
        until(() -> find(root, text) != null || scrollTo(root, text));
        return find(root, text);
    }

    /**
     * A RecyclerView only holds views for the rows laid out, so text in an off-screen row is
     * absent from the hierarchy. Each position is scrolled to and the list measured and laid out
     * at its current size, which binds that row at once. For example, a 30-row list whose target
     * is row 25 finds it on the 26th step. Any other ViewGroup is searched depth-first for a list.
     */
    private static boolean scrollTo(View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            // A list with no adapter counts as empty, so nothing is scrolled and the search goes
            // on elsewhere.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                if (find(list, text) != null) {
                    return true;
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (scrollTo(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static View find(View root, String text) {
        // contentEquals needs the whole text to match, so "Class 1" does not match a view showing
        // "Class 10".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and lets Rx and Room threads work) until the condition holds or 15 s pass. */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Passes a condition that never holds, so the full time always runs: idle(1000) is 20 steps of
     * 50 ms looper time, each with a 20 ms real sleep.
     */
    static void idle(long millis) throws InterruptedException {
        until(() -> false, millis);
    }

    private static void until(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is tested before each step, so a condition already true runs no step at
        // all.
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static ApplicationDao dao() {
        return ApplicationRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).wordDao();
    }

    /** Room refuses the main thread for direct DAO calls; the app makes them from worker threads. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        java.util.concurrent.ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }

    /**
     * observeForever needs no lifecycle owner; values arrive on the main looper, which until runs.
     * Only a non-null value ends the wait, so an empty list returns at once, while a LiveData that
     * never emits gives null after the timeout.
     */
    static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        data.observeForever(observer);
        until(() -> value.get() != null);
        // The observer is removed so later changes of the data do not keep writing into the
        // reference.
        data.removeObserver(observer);
        return value.get();
    }

    /**
     * Lets the work a test's screens left running (database tasks, delayed refreshes, server replies)
     * finish, so none of it reopens the process-wide database for the next test.
     */
    static void settle() throws Exception {
        // Each of the three rounds runs the looper for 1 s, then queues a marker on AsyncTask's
        // serial executor; it runs tasks one at a time in order, so the latch opens only after the
        // tasks queued before it. The wait is capped at 10 s and its result ignored. Repeating
        // lets work those tasks posted drain too.
        for (int i = 0; i < 3; i++) {
            idle(1000);
            java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
            drained.await(10, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    // ------------------------------------------------------------------ camera

    /** Opens the camera of a preview surface the way the system does when the surface appears. */
    static Camera startPreview(Activity screen) {
        // The first SurfaceView found depth-first is taken as the preview.
        SurfaceView preview = surfaceOf(screen.getWindow().getDecorView());
        assertNotNull("the screen shows no camera preview", preview);
        SurfaceHolder holder = preview.getHolder();
        // The preview view must implement SurfaceHolder.Callback itself; Robolectric creates no
        // real surface, so its callbacks are called by hand with a 1080 by 1920 portrait size,
        // which is when the preview opens its camera.
        SurfaceHolder.Callback callback = (SurfaceHolder.Callback) preview;
        callback.surfaceCreated(holder);
        callback.surfaceChanged(holder, 0, 1080, 1920);
        // Only fields declared by the preview's own class are searched; the first of type Camera
        // is read, so a null there fails the assertion instead of moving on.
        for (Field field : preview.getClass().getDeclaredFields()) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                try {
                    Camera camera = (Camera) field.get(preview);
                    assertNotNull("the preview opened no camera", camera);
                    return camera;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new AssertionError("the preview holds no camera");
    }

    /** The view of the screen whose class has the simple name (the app's package-private overlays). */
    static View viewNamed(View root, String simpleName) {
        // The search is depth-first and pre-order, so the first view in tree order with that
        // simple class name wins.
        if (root.getClass().getSimpleName().equals(simpleName)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewNamed(((ViewGroup) root).getChildAt(i), simpleName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SurfaceView surfaceOf(View root) {
        if (root instanceof SurfaceView) {
            return (SurfaceView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SurfaceView found = surfaceOf(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One preview frame reaches the overlay (the camera's preview callback), then the overlay is drawn as
     * the next screen refresh after its invalidate would draw it.
     */
    static void frame(Camera camera, View overlay, byte[] nv21) {
        // ShadowCamera hands the bytes to the preview callback the app registered on the camera.
        shadowOf(camera).invokePreviewCallback(nv21);
        // 480 by 800 stands for the screen size; enrolFace scales its touch to the same 480-pixel
        // width.
        Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        overlay.draw(new Canvas(screen));
        // The looper runs after the draw so work the callback or the draw posted to the main
        // thread runs too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An NV21 frame of the camera's preview size: a plain dark background and one face-sized region in
     * the middle, textured like skin; {@code person} sets its light pattern (who it is). The front
     * camera's frame is mirrored and turned upright by the screens, so the left of the frame becomes the
     * top of the face: it is lit there (eyes open, no blink needed) and the patterns are symmetric across.
     */
    static byte[] faceFrame(Camera camera, int person) {
        return faces(camera, person, 1, true);
    }

    /** A frame with {@code count} faces side by side; without texture a face is flat, like a photo of one. */
    static byte[] faces(Camera camera, int person, int count, boolean textured) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, h = size.height;
        // An NV21 frame is w*h luma bytes followed by w*h/2 interleaved chroma bytes; for 640 by
        // 480 that is 307200 plus 153600, 460800 in all. Luma 40 is a dark background and chroma
        // 128 means no colour.
        byte[] nv21 = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(nv21, 0, w * h, (byte) 40);
        java.util.Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        // One face takes half of the shorter side, several a third, so side by side they fit; y0
        // centres them vertically. For 640 by 480 with one face: side 240, y0 120.
        int side = Math.min(w, h) / (count == 1 ? 2 : 3), y0 = (h - side) / 2;
        for (int f = 0; f < count; f++) {
            // Face f is centred in the f-th of count equal columns, at w*(2f+1)/(2*count); for w
            // 640 and two faces (side 160) the centres are 160 and 480, so x0 is 80 and 400.
            int x0 = w * (2 * f + 1) / (2 * count) - side / 2;
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    int base;
                    if (person == 0) {
                        // Person 0 is lit 200 on the left half and 140 on the right half.
                        base = x < side / 2 ? 200 : 140;
                    } else {
                        // Any other person is lit 200 on the left 60 percent; on the rest, a band
                        // between 40 and 60 percent of the height is 100 and the remainder 150.
                        base = x < side * 6 / 10 ? 200 : (y > side * 4 / 10 && y < side * 6 / 10 ? 100 : 150);
                    }
                    // A checkerboard of plus and minus 20 gives the skin texture. Values stay
                    // within 80 to 220; the byte cast stores 220 as -36, which as unsigned luma is
                    // 220 again.
                    int texture = !textured ? 0 : ((x + y) & 1) == 0 ? 20 : -20;
                    nv21[(y0 + y) * w + x0 + x] = (byte) (base + texture);
                }
            }
        }
        return nv21;
    }

    // ------------------------------------------------------------------ enrolment and attendance steps

    /** The class's group data on the server (what the list's hidden upload button sends), through the app's API client. */
    static void uploadGroupDat(String section, File dat) throws Exception {
        // Body shape: {"data": [{"class_id": section, "group_dat": Base64 of the whole file}]}.
        JsonObject item = new JsonObject();
        item.addProperty("class_id", section);
        item.addProperty("group_dat", java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(dat.toPath())));
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        data.add(item);
        JsonObject body = new JsonObject();
        body.add("data", data);
        String status = app.storage.AppUtils.getInstance(RuntimeEnvironment.getApplication()).getAuthApiService()
                .uploadGroupDat(body).toBlocking().single().getStatus();
        assertTrue("the server did not take the group data", "success".equalsIgnoreCase(status));
    }

    /** A student of the class enrolled through the app: face on the device, upload, files downloaded back. */
    static void enrolledFace(Backend backend, String className, String uuid, String name, int person) throws Exception {
        // The object store is started before the enrolment, which uploads the face files to it.
        objectStore();
        // The id comes from the server's class list as a string; addStudent needs it as an int.
        int section = Integer.parseInt(sectionId(backend, className));
        addStudent(backend, uuid, name, section);
        // Order: enrol on the device, open a fresh list, which asks to upload the pending
        // enrolment (the dialog with tv_rec), confirm, then run the download the list starts.
        Intent list = enrolOnDevice(className, name, person);
        open(list);
        shownDialogWith(R.id.tv_rec).findViewById(R.id.btn_ok).performClick();
        Intent download = downloadOf(uuid + ".dat");
        assertTrue(until(() -> new File(download.getStringExtra("path"), uuid + ".dat").exists()));
        // The stored row must show is_face_enrolled 1 before the student counts as enrolled here.
        assertTrue(until(() -> student(String.valueOf(section), uuid).getIs_face_enrolled() == 1));
    }

    /**
     * Exact match on class_name; the first match's school_class_id is returned as a string.
     */
    static String sectionId(Backend backend, String className) {
        for (JsonElement e : backend.state().getAsJsonArray("class_sections")) {
            if (className.equals(e.getAsJsonObject().get("class_name").getAsString())) {
                return e.getAsJsonObject().get("school_class_id").getAsString();
            }
        }
        throw new AssertionError("no class " + className);
    }

    static void addSection(Backend backend, int id, String name) {
        synchronized (backend) {
            // Repeated calls are harmless: when the quoted name already appears anywhere in the
            // serialized sections, nothing is added.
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

    /**
     * Each call builds a new ViewModel and reads the LiveData once for school 101; the
     * InterruptedException is rethrown unchecked so the call can sit inside the lambdas given to
     * until.
     */
    static List<StudentAttendanceTransactionTable> punches(String section) {
        try {
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication())
                    .getAllStudentAttendanceTransactionFromClasses("101", section));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the class's enrolment list, the student's face enrolled on the device; returns the list's intent. */
    static Intent enrolOnDevice(String className, String name, int person) throws Exception {
        // The list intent is returned unopened, so the caller can open a new list after the
        // enrolment and meet the upload prompt there.
        Activity sections = open(tap(schoolHome(), "Student Enrollment"));
        Intent list = tap(sections, className);
        // The list is opened, the student's name tapped, and the enrolment screen it starts is
        // opened.
        enrolFace(open(tap(open(list), name)), person);
        return list;
    }

    /** The camera shows one face until the blink check passes, then the user taps it and agrees. */
    static void enrolFace(Activity enrol, int person) throws Exception {
        Camera camera = startPreview(enrol);
        // The overlay is read from a static field of the enrolment screen.
        View overlay = StudentFaceEnroll.faceView;
        byte[] face = faceFrame(camera, person);
        for (int i = 0; i < 16; i++) {
            frame(camera, overlay, face);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // the frame is turned upright (portrait), so the face sits in the middle of a preview-height-wide image
        float scale = 480f / size.height;
        // Worked case: a 640 by 480 preview turned upright is 480 wide and 640 high; scale 480/480
        // is 1, so the touch lands at (240, 320), its centre. The x coordinate uses the height and
        // the y the width because of that turn.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, size.height / 2f * scale, size.width / 2f * scale, 0));
        // The consent dialog is the most recent dialog shown, which is what the touch opened.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("no consent dialog", consent != null && consent.isShowing() && consent.findViewById(R.id.ok) != null);
        consent.findViewById(R.id.ok).performClick();
    }

    static List<StudentEnrollmentTable> activeStudents(String section) {
        try {
            // Status "ACTIVE" matches column1 of the students addStudent creates.
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication()).getAllEnrolledStudentsList(section, "101", "ACTIVE"));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<StudentEnrollmentTable> pendingEnrolments(String section) {
        try {
            // School 101 and district 7 match the records addStudent creates.
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication()).getAllEnrolledStudents("1", section, "101", "7"));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static StudentEnrollmentTable student(String section, String uuid) {
        // Gives null when the uuid is not among the active students of the section.
        return activeStudents(section).stream().filter(s -> uuid.equals(s.getUuid())).findFirst().orElse(null);
    }

    static JsonObject enrolmentUpload(Backend backend, String uuid) {
        // The first record in the backend's enrolment_uploads with the uuid, or null.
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
            // getNextStartedService removes each intent it returns, so every started service is
            // taken off the queue, matching or not; when several match, the last one wins.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                List<?> objects = (List<?>) i.getSerializableExtra("LIST");
                // The class check comes first, so the LIST extra is read only from intents of
                // MinioObjectsDownloadFiles.
                if (MinioObjectsDownloadFiles.class.getName().equals(i.getComponent().getClassName()) && objects.stream()
                        .anyMatch(o -> fileName.equals(((com.calralio.riims.models.staff.SignedObjectClass) o).getFileName()))) {
                    found.set(i);
                }
            }
            return found.get() != null;
        });
        assertNotNull("no download of " + fileName + " was started", found.get());
        // The service is built and its intent handled on the test thread, so the download has run
        // when this returns.
        Robolectric.buildIntentService(MinioObjectsDownloadFiles.class, found.get()).create().handleIntent();
        return found.get();
    }

    static String dataDir() {
        // The folders the app writes (such as RIIMS/SCHOOL/DATFILES) are checked under this
        // directory.
        return RuntimeEnvironment.getApplication().getApplicationInfo().dataDir;
    }

    /**
     * Any failure, such as a DAO read with no row yet, gives null, so a condition inside until
     * reads it as not yet and keeps waiting.
     */
    static <T> T onWorkerQuietly(java.util.concurrent.Callable<T> work) {
        try {
            return onWorker(work);
        } catch (Exception e) {
            return null;
        }
    }

    static JsonObject uploaded(Backend backend, String uuid, String date) {
        for (JsonElement e : backend.records("student_attendance")) {
            JsonObject o = e.getAsJsonObject();
            // Both strings must match exactly; date is the formatted time offlinePunch returns.
            if (uuid.equals(o.get("uuid").getAsString()) && date.equals(o.get("date").getAsString())) {
                return o;
            }
        }
        return null;
    }

    static int pendingPunches() {
        try {
            // Counts the attendance rows of school 101 still on the device; a sync deletes the
            // rows it uploads, so 0 means everything went up.
            return valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication()).getAllAttendanceTransaction("101")).size();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
