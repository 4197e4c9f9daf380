package com.calralio.riims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calralio.riims.roomDB.ApplicationDatabaseTest;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.util.MySharedPreference;
import com.kbyai.facesdk.FaceSDK;
import com.luxand.FSDK;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/**
 * Steps shared by the staff enrolment, staff attendance and group face verification tests: a device
 * ready for the face screens, camera frames of one synthetic face, and the face data files the
 * server would hand out for it.
 */
final class StaffFaceSteps {

    /** Preview size the stand-in camera offers, and the face's side; all multiples of 7 (see faceLuma). */
    static final int FRAME_W = 224, FRAME_H = 294, FACE = 56;

    private StaffFaceSteps() {
    }

    /** The stand-in object store on the address the stand-in backend names, started once. */
    static backend.ObjectStore objectStore() throws Exception {
        return TestBackend.objectStore();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static MySharedPreference prefs() {
        return new MySharedPreference(app());
    }

    /** Automatic time on, camera and location granted, GPS on, a back (0) and a front (1) camera. */
    static void deviceReady() {
        Settings.Global.putInt(app().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app().getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        // A device creates the manifest's providers when the process starts; Robolectric only on demand.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.calralio.riims.com.squareup.picasso");
    }

    /**
     * Both face SDKs activated, and the two settings MyApplication writes when their licence checks
     * pass (they ran refused when the application started).
     */
    static void behindLicenceChecks() {
        behindTheFaceTrackersLicenceCheck();
        FaceSDK.activateForTest();
        prefs().setPrefBoolean("NEWLIVENESSREGKEY", true);
    }

    /** Only the Luxand face tracker activated; the liveness SDK stays refused. */
    static void behindTheFaceTrackersLicenceCheck() {
        FSDK.activateForTest();
        prefs().setPrefInt("LUXANDLIVENESSREGKEY", FSDK.FSDKE_OK);
    }

    /**
     * What outlives a test in the test process: the SDK stand-ins back to refused licences, and the
     * app's database singleton, which is closed and opened again on this test's application (work
     * left running by an earlier test's screens would otherwise open it on that test's files).
     */
    static void processAsNew() throws Exception {
        FSDK.deactivateForTest();
        FaceSDK.deactivateForTest();
        ApplicationDatabaseTest.forgetDatabase();
        ApplicationRoomDatabase.getDatabase(app());
        // The lists the staff screens share through static fields, as a new process has them.
        com.calralio.riims.school.attendance.single.StaffAttendanceListActivity.staffList = new java.util.ArrayList<>();
        com.calralio.riims.school.enrollment.StaffEnrollmentListActivity.staffList = new java.util.ArrayList<>();
        com.calralio.riims.school.enrollment.StaffEnrollmentListActivity.localStaffList = new java.util.ArrayList<>();
        com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.staffList = new java.util.ArrayList<>();
        com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.isSubmitting = false;
        com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeIdentify.recognizedFaces.clear();
        com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeIdentify.similarFaces.clear();
        com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeIdentify.attendanceList.clear();
        com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeIdentify.unmatchedFaces.clear();
    }

    /** Signs in with the school account, as StartAndSignInTest does, and opens the school home. */
    static Activity schoolHome() throws InterruptedException {
        Intent home = StartAndSignInTest.logIn("10010100101", "1111");
        return Robolectric.buildActivity(com.calralio.riims.school.HomeSchoolActivity.class, home).setup().get();
    }

    /** Taps the dashboard tile with this title and returns the screen it starts. */
    static Intent tapTile(Activity home, String title) throws InterruptedException {
        tapText(home.getWindow().getDecorView(), title);
        return started(home);
    }

    /** Taps the row (the nearest parent that takes clicks) showing this text, once it shows. */
    static void tapText(View root, String text) throws InterruptedException {
        assertTrue("nothing shows " + text, waitFor(() -> viewWithText(root, text) != null));
        View row = viewWithText(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Taps the row showing this text and returns the screen it starts. */
    static Intent tapRow(Activity screen, String text) throws InterruptedException {
        tapText(screen.getWindow().getDecorView(), text);
        return started(screen);
    }

    /** Taps the row showing this text; the screen starts nothing. */
    static void tapRowInPlace(Activity screen, String text) throws InterruptedException {
        tapText(screen.getWindow().getDecorView(), text);
        settle(200);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Intent started(Activity activity) throws InterruptedException {
        return StartAndSignInTest.nextStarted(activity);
    }

    /** Runs the main looper for a while; server calls and Room writes run on other threads. */
    static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Waits until the check holds, running the main looper meanwhile; false on time-out. */
    static boolean waitFor(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (check.getAsBoolean()) {
                return true;
            }
            settle(50);
        }
        return check.getAsBoolean();
    }

    // ---- the face ----

    /**
     * Luminance of the synthetic face at (x, y) of its FACE x FACE box: square rings around the
     * centre, coarse bands 7 pixels wide (the stand-ins' signature) over 1-pixel rings (fine detail,
     * read as liveness). It is the same face turned by any quarter turn or mirrored, and the box sits
     * on the 7-pixel cells the stand-ins find faces on in either orientation of the frame, so each
     * screen's turning and mirroring of the camera frame leaves the face as it was enrolled.
     */
    static int faceLuma(int x, int y, boolean eyesOpen) {
        // Open eyes: dark squares on the eye points (30% / 70% across, 40% down) and their turns.
        int[] eye = {16, 22, 39, 22, 16, 33, 39, 33, 22, 16, 33, 16, 22, 39, 33, 39};
        for (int i = 0; eyesOpen && i < eye.length; i += 2) {
            if (Math.abs(x - eye[i]) <= 5 && Math.abs(y - eye[i + 1]) <= 5) {
                return 20;
            }
        }
        int d = Math.max(Math.abs(2 * x - (FACE - 1)), Math.abs(2 * y - (FACE - 1))) / 2;
        int[] bands = {120, 220, 140, 120};
        return bands[d / 7] + (d % 2 == 0 ? 30 : -30);
    }

    /** An NV21 camera frame: the face (eyes shut) in the middle of a dark background, or the background alone. */
    static byte[] frame(boolean withFace) {
        return frame(withFace, false);
    }

    static byte[] frame(boolean withFace, boolean eyesOpen) {
        byte[] nv21 = new byte[FRAME_W * FRAME_H * 3 / 2];
        Arrays.fill(nv21, 0, FRAME_W * FRAME_H, (byte) 40);
        Arrays.fill(nv21, FRAME_W * FRAME_H, nv21.length, (byte) 128);
        if (withFace) {
            int x0 = (FRAME_W - FACE) / 2, y0 = (FRAME_H - FACE) / 2;
            for (int y = 0; y < FACE; y++) {
                for (int x = 0; x < FACE; x++) {
                    nv21[(y0 + y) * FRAME_W + x0 + x] = (byte) faceLuma(x, y, eyesOpen);
                }
            }
        }
        return nv21;
    }

    /** The frame as the RGB image the screens make of it (grey: the chroma is neutral). */
    private static FSDK.HImage image(boolean withFace) {
        byte[] nv21 = frame(withFace), rgb = new byte[FRAME_W * FRAME_H * 3];
        for (int i = 0; i < FRAME_W * FRAME_H; i++) {
            int grey = Math.min(262143, 1192 * Math.max(0, (nv21[i] & 0xff) - 16)) >> 10;
            rgb[i * 3] = rgb[i * 3 + 1] = rgb[i * 3 + 2] = (byte) grey;
        }
        FSDK.HImage image = new FSDK.HImage();
        FSDK.FSDK_IMAGEMODE mode = new FSDK.FSDK_IMAGEMODE();
        mode.mode = FSDK.FSDK_IMAGEMODE.FSDK_IMAGE_COLOR_24BIT;
        FSDK.LoadImageFromBuffer(image, rgb, FRAME_W, FRAME_H, FRAME_W * 3, mode);
        return image;
    }

    /**
     * A face data (.dat) file as the server hands it out: tracker memory in which each name is a
     * separate person with the synthetic face (two names: look-alikes).
     */
    static File faceData(File file, String... names) {
        file.getParentFile().mkdirs();
        FSDK.HTracker tracker = new FSDK.HTracker();
        FSDK.CreateTracker(tracker);
        FSDK.SetTrackerMultipleParameters(tracker, "RecognizeFaces=false;", new int[1]);
        long[] count = new long[1], ids = new long[5];
        for (String name : names) {
            FSDK.FeedFrame(tracker, 0, image(false), count, ids);
            FSDK.FeedFrame(tracker, 0, image(true), count, ids);
            FSDK.SetName(tracker, ids[0], name);
        }
        FSDK.FeedFrame(tracker, 0, image(false), count, ids);
        FSDK.SaveTrackerMemoryToFile(tracker, file.getPath());
        return file;
    }

    /** <data>/RIIMS/SCHOOL/DATFILES/STAFF/DOWNLOAD/<name>, where the staff face screens read. */
    static File staffDownload(String name) {
        return new File(app().getApplicationInfo().dataDir + app.storage.AppUtils.dataFilesPath + "/STAFF/DOWNLOAD/" + name);
    }

    // ---- the camera ----

    /**
     * The screen's camera preview as the system runs it: the surface is created (the camera opens)
     * and sized (the preview starts at the size the screen sets: FRAME_H x FRAME_W as listed, or
     * FRAME_W x FRAME_H), then the camera delivers the frame, in that size, the given number of
     * times; after each one the tracker view draws, as the invalidate asks.
     * Returns the tracker view.
     */
    static View cameraSees(Activity activity, byte[] frame, int times) throws Exception {
        SurfaceView preview = find(activity.getWindow().getDecorView(), SurfaceView.class);
        assertNotNull("no camera preview on " + activity.getClass().getSimpleName(), preview);
        View tracker = (View) fieldOfType(preview, View.class);
        Camera camera = (Camera) fieldOfType(preview, Camera.class);
        if (camera == null) {
            ((android.view.SurfaceHolder.Callback) preview).surfaceCreated(preview.getHolder());
            camera = (Camera) fieldOfType(preview, Camera.class);
            Camera.Parameters parameters = camera.getParameters();
            parameters.set("preview-size-values", FRAME_H + "x" + FRAME_W);
            camera.setParameters(parameters);
            ((android.view.SurfaceHolder.Callback) preview).surfaceChanged(preview.getHolder(), 0, FRAME_W, FRAME_H);
        }
        if (camera.getParameters().getPreviewSize().width != FRAME_W) {
            frame = turned(frame);  // the camera runs at the FRAME_H x FRAME_W size it lists
        }
        Bitmap screen = Bitmap.createBitmap(Math.max(480, tracker.getWidth()), Math.max(800, tracker.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < times; i++) {
            shadowOf(camera).invokePreviewCallback(frame);
            tracker.draw(new Canvas(screen));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return tracker;
    }

    /** A camera that another app holds: opening it fails, as Camera.open does on a device then. */
    @Implements(Camera.class)
    public static class CameraInUse extends ShadowCamera {
        @Implementation
        protected static Camera open(int cameraId) {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    /** The screen's preview surface is created while the camera is in use: the screen says so. */
    static void cameraInUseIsReported(Activity activity) {
        SurfaceView preview = find(activity.getWindow().getDecorView(), SurfaceView.class);
        ((android.view.SurfaceHolder.Callback) preview).surfaceCreated(preview.getHolder());
        assertEquals("Cannot open camera", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** The frame's rows and columns exchanged: the same scene as a FRAME_H x FRAME_W frame. */
    private static byte[] turned(byte[] nv21) {
        byte[] turned = nv21.clone();
        for (int y = 0; y < FRAME_H; y++) {
            for (int x = 0; x < FRAME_W; x++) {
                turned[x * FRAME_H + y] = nv21[y * FRAME_W + x];
            }
        }
        return turned;
    }

    /** The newest dialog on screen that holds a view with this id, or null. */
    static android.app.Dialog dialogWith(int id) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** A tap on the view at (x, y). */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Object fieldOfType(Object owner, Class<?> type) throws IllegalAccessException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (type.isAssignableFrom(f.getType()) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f.get(owner);
                }
            }
        }
        return null;
    }

    static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // the superclass may have it
            }
        }
        throw new NoSuchFieldException(name);
    }

    // ---- what the app stored ----

    /** The first row of a query on the app's database, column name to text, or null. */
    static java.util.Map<String, String> row(String sql, Object... args) {
        try (Cursor c = ApplicationRoomDatabase.getDatabase(app()).getOpenHelper().getReadableDatabase().query(sql, args)) {
            if (!c.moveToFirst()) {
                return null;
            }
            java.util.Map<String, String> row = new java.util.HashMap<>();
            for (int i = 0; i < c.getColumnCount(); i++) {
                row.put(c.getColumnName(i), c.getString(i));
            }
            return row;
        }
    }
}
