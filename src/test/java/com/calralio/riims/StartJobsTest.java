/*
 * Covers start-up and sign-in jobs end to end: the launcher choosing a home from the saved
 * session, the first-login, OTP and change-password PIN flows, the daily attendance reset,
 * settings, the school location upload, push notifications, the idle-session timer, token refusal
 * and an unreachable server. Each test logs in through StartAndSignInTest's helpers, then reads
 * preferences, the Room database and the backend's JSON state to check the outcome. Backend state
 * is changed only while holding the backend's lock, because server threads read it at the same
 * time. The helpers at the end poll the main looper, run database work off the main thread and
 * read private Timer fields through reflection.
 */
package com.calralio.riims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.storage.AppUtils;

import com.calralio.riims.roomDB.ApplicationDao;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.service.MyFirebaseMessagingService;
import com.calralio.riims.signup.AssamGovStaffLogin;
import com.calralio.riims.signup.OtpAuthenticationActivity;
import com.calralio.riims.signup.UpdatePassword;
import com.calralio.riims.signup.WebViewHomePageActivity;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** The jobs of app start, sign-in and the screens around them, against the stand-in backend. */
@RunWith(AppTestRunner.class)
public class StartJobsTest {

    @Before
    public void serverAndNetworkAreUp() throws Exception {
        TestBackend.running();
        TestBackend.networkIsUp();
        // Each test is a new app process, but AppUtils' singleton is a JVM static: left alone it
        // would keep the preferences of an earlier test's process (an old access token).
        Field instance = AppUtils.class.getDeclaredField("instance");
        // The field is private, so reflection must open it before it can be set to null.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void launcherOpensTheHomeOfTheSavedSession() throws Exception {
        // The login saves the session in preferences, and a fresh launch reads that saved session.
        StartAndSignInTest.logIn("10010100101", "1111");
        assertEquals(HomeSchoolActivity.class.getName(), launch());

        // Logging in again as a staff account replaces the saved session, so the next launch opens
        // the staff home instead.
        assertEquals(HomeStaffActivity.class.getName(), logInAgain("EMP1001", "2222"));
        assertEquals(HomeStaffActivity.class.getName(), launch());

        // The login lets no role above 2 in, but keeps the role it was given: the launcher then
        // opens the web home.
        addAccount("WEB3001", "7777", 3, 301, "9000000301", 1);
        AssamGovStaffLogin login = Robolectric.buildActivity(AssamGovStaffLogin.class).setup().get();
        type(login, R.id.et_username, "WEB3001");
        type(login, R.id.et_password, "7777");
        login.findViewById(R.id.createlogin).performClick();
        // No screen is started for this role, so the test waits for the saved ROLEID to change
        // instead of waiting for an intent.
        assertTrue(idleUntil(() -> prefs().getPref("ROLEID").equals("3")));
        Intent web = launchIntent();
        assertEquals(WebViewHomePageActivity.class.getName(), web.getComponent().getClassName());
        Robolectric.buildActivity(WebViewHomePageActivity.class, web).setup();
    }

    @Test
    public void firstLoginPinChangeReachesTheServerAndTheNewPinLogsIn() throws Exception {
        // The last argument 0 marks the PIN as never updated, which makes the login open the
        // password change screen.
        addAccount("FIRST01", "4321", 2, 302, "9000000302", 0);
        Intent next = StartAndSignInTest.logIn("FIRST01", "4321");
        UpdatePassword change = Robolectric.buildActivity(UpdatePassword.class, next).setup().get();
        type(change, R.id.current_password, "4321");
        type(change, R.id.new_password, "8765");
        type(change, R.id.confirm_password, "8765");
        change.findViewById(R.id.submit).performClick();
        Intent login = StartAndSignInTest.nextStarted(change);
        assertEquals(AssamGovStaffLogin.class.getName(), login.getComponent().getClassName());
        // After the change the saved role is empty, so the next launch does not open a home on the
        // old session.
        assertEquals("", prefs().getPref("ROLEID"));

        assertEquals(HomeStaffActivity.class.getName(), logInAgain("FIRST01", "8765"));
    }

    @Test
    public void otpResetSetsANewPinThatLogsIn() throws Exception {
        addAccount("OTP01", "1357", 2, 303, "9000000303", 1);
        // Opening the login first fetches the server settings through the splash, before the OTP
        // screen is used.
        StartAndSignInTest.openLogin();
        OtpAuthenticationActivity otp = Robolectric.buildActivity(OtpAuthenticationActivity.class).setup().get();
        type(otp, R.id.et_mobile_number, "9000000303");
        otp.findViewById(R.id.generate_otp).performClick();
        // The OTP form becomes visible only after the server has answered the request to send one.
        assertTrue(idleUntil(() -> otp.findViewById(R.id.lly_otp_verification).getVisibility() == View.VISIBLE));

        JsonArray audits = TestBackend.running().records("otp_audits");
        // The backend records every OTP it sends in otp_audits; the last record is the one just
        // generated for this number.
        String sentOtp = audits.get(audits.size() - 1).getAsJsonObject().get("OTP").getAsString();
        type(otp, R.id.et_otp_pin, sentOtp);
        otp.findViewById(R.id.verify_otp).performClick();
        // Verification is checked right after the click, with no looper polling, so it completes
        // on the main thread.
        assertEquals(View.VISIBLE, otp.findViewById(R.id.lly_reset_password).getVisibility());

        type(otp, R.id.et_new_password, "2468");
        type(otp, R.id.et_confirm_password, "2468");
        otp.findViewById(R.id.set_password).performClick();
        Intent login = StartAndSignInTest.nextStarted(otp);
        assertEquals(AssamGovStaffLogin.class.getName(), login.getComponent().getClassName());

        assertEquals(HomeStaffActivity.class.getName(), logInAgain("OTP01", "2468"));
    }

    @Test
    public void changePasswordScreenSetsTheNewPin() throws Exception {
        addAccount("CHG01", "1122", 2, 304, "9000000304", 1);
        StartAndSignInTest.logIn("CHG01", "1122");
        // Built without an intent; the screen relies on the session the login just saved.
        ChangePassword_Activity change = Robolectric.buildActivity(ChangePassword_Activity.class).setup().get();
        // A wrong current pin is refused by the server.
        type(change, R.id.current_password, "9999");
        type(change, R.id.new_password, "3344");
        type(change, R.id.confirm_password, "3344");
        change.findViewById(R.id.submit).performClick();
        // The refusal arrives as a toast. Waiting for this exact text tells it apart from earlier
        // toasts.
        assertTrue(idleUntil(() -> "Current PIN is wrong".equals(ShadowToast.getTextOfLatestToast())));
        type(change, R.id.current_password, "1122");
        // Only the current PIN is corrected; the new and confirm fields still hold 3344.
        change.findViewById(R.id.submit).performClick();
        Intent login = StartAndSignInTest.nextStarted(change);
        assertEquals(AssamGovStaffLogin.class.getName(), login.getComponent().getClassName());

        assertEquals(HomeStaffActivity.class.getName(), logInAgain("CHG01", "3344"));
    }

    @Test
    public void newDayResetsTheLocalAttendanceBeforeTheHome() throws Exception {
        StartAndSignInTest.logIn("10010100101", "1111");
        ApplicationDao dao = ApplicationRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).wordDao();
        // Rows are seeded on a worker thread because Room rejects database access from the main
        // thread.
        onDbThread(() -> {
            StudentEnrollmentTable student = new StudentEnrollmentTable();
            student.setUuid("DAY-STUDENT-1");
            student.setIs_present(1);
            student.setIs_face_enrolled(1);
            student.setIo_time("2000-01-01 09:05:00");
            dao.insertIntoStudentEnrollmentListTable(student);
            StudentClassSection section = new StudentClassSection();
            section.setSchool_class_id(99001);
            section.setAttended("12");
            section.setAttended_percentage("60");
            section.setPeriod_id(3);
            section.setAIMode(true);
            dao.insertIntoStudentEnrollmentListClassSectionTable(section);
            StaffEnrollmentTable staff = new StaffEnrollmentTable();
            staff.setUuid(99002L);
            staff.setIs_present("1");
            staff.setIn_time("09:00");
            staff.setOut_time("16:00");
            staff.setIo_time("09:00");
            dao.insertIntoStaffEnrollment(staff);
        });
        // A saved date older than today makes the launcher treat this start as a new day.
        prefs().setPref("CURRENT_DATE", "2000-01-01");

        ActivityController<SplashscreenActivity> splash = Robolectric.buildActivity(SplashscreenActivity.class).setup();
        Intent reset = StartAndSignInTest.nextStarted(splash.get());
        assertEquals(UpdateDBActivity.class.getName(), reset.getComponent().getClassName());
        UpdateDBActivity update = Robolectric.buildActivity(UpdateDBActivity.class, reset).setup().get();
        // The reset screen finishes itself once its database work is done, so finishing marks the
        // end of the reset.
        assertTrue("the reset screen never closed", idleUntil(update::isFinishing));

        // row shows null columns as empty text. is_present 0 with a cleared io_time therefore
        // reads as "0|".
        assertEquals("0|", row("SELECT is_present, io_time FROM student_enrollment_list_table WHERE uuid = 'DAY-STUDENT-1'"));
        // The class section's attended count, percentage, period and AI mode are all back to 0.
        assertEquals("0|0|0|0", row("SELECT attended, attended_percentage, period_id, isAIMode FROM class_section_table WHERE school_class_id = 99001"));
        // For the staff row, is_present becomes 0 and in, out and io times are cleared, giving
        // "0|||".
        assertEquals("0|||", row("SELECT is_present, in_time, out_time, io_time FROM staff_enrollment_list_table WHERE uuid = 99002"));
        // The reset runs once: a class written after it keeps its attendance.
        onDbThread(() -> {
            StudentClassSection later = new StudentClassSection();
            later.setSchool_class_id(99003);
            later.setAttended("7");
            dao.insertIntoStudentEnrollmentListClassSectionTable(later);
        });
        // Runs the looper for about a second of simulated time so that any second reset would have
        // had time to run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("7", row("SELECT attended FROM class_section_table WHERE school_class_id = 99003"));

        // Back on the splash screen the day is today's and the saved session opens its home.
        splash.pause().resume();
        Intent home = StartAndSignInTest.nextStarted(splash.get());
        assertEquals(HomeSchoolActivity.class.getName(), home.getComponent().getClassName());
        // The date saved after the reset is today's, in yyyy-MM-dd format, so a later launch on
        // the same day skips the reset.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), prefs().getPref("CURRENT_DATE"));
    }

    @Test
    public void settingsSaveTheCameraDistanceAndModeTheOtherScreensRead() throws Exception {
        Intent homeIntent = StartAndSignInTest.logIn("10010100101", "1111");
        HomeSchoolActivity home = Robolectric.buildActivity(HomeSchoolActivity.class, homeIntent).setup().get();
        // Intents left over from setting up the home are discarded, so nextStarted returns the one
        // the settings menu starts.
        shadowOf(home).clearNextStartedActivities();
        home.onNavigationItemSelected(new RoboMenuItem(R.id.settings));
        Intent next = StartAndSignInTest.nextStarted(home);
        assertEquals(Settings_Activity.class.getName(), next.getComponent().getClassName());

        Settings_Activity settings = Robolectric.buildActivity(Settings_Activity.class, next).setup().get();
        // Each radio click saves its choice in preferences straight away, without a save button.
        settings.findViewById(R.id.radio1).performClick();
        settings.findViewById(R.id.radio_detection1).performClick();
        settings.findViewById(R.id.radio_multiple).performClick();
        assertEquals("front", prefs().getPref("CAM_CONFIG"));
        assertEquals("100", prefs().getPref("RESIZE_WIDTH"));
        // With the multiple option chosen, TYPE_ATTENDANCE holds an empty string.
        assertEquals("", prefs().getPref("TYPE_ATTENDANCE"));

        // A second screen built from the same intent must show the saved choices as checked.
        Settings_Activity again = Robolectric.buildActivity(Settings_Activity.class, next).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.radio1)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_detection1)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.radio_multiple)).isChecked());
        assertEquals("front", prefs().getPref("CAM_CONFIG"));
    }

    @Test
    public void schoolLocationWithPhotoAndFixReachesTheServer() throws Exception {
        Backend backend = TestBackend.running();
        StartAndSignInTest.logIn("10010100101", "1111");
        Application app = RuntimeEnvironment.getApplication();
        // Camera and location permissions are granted up front, so the screen never stops to ask
        // for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        try {
            SchoolLocatinActivity screen = Robolectric.buildActivity(SchoolLocatinActivity.class).setup().get();
            // The screen first asks the server for a location saved before (none), behind a loader.
            assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));

            // The photo: the camera app writes the file behind EXTRA_OUTPUT, then answers OK.
            screen.findViewById(R.id.img_school_location).performClick();
            ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            // Writes a real 320 by 240 JPEG to the path the screen gave the camera, so the upload
            // has a non-empty file to send.
            try (OutputStream out = new FileOutputStream(screen.imagePath)) {
                Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                photo.eraseColor(0xff3366aa);
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Delivers RESULT_OK for the camera request, as the camera app would on return.
            shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);

            // The fix: asked for by the capture card, delivered by the fused provider's callback.
            screen.findViewById(R.id.cv_location_capture).performClick();
            // A LocationUpdate that reports to the screen. Its private callback is called directly
            // with one fix, in place of the fused provider.
            LocationUpdate update = new LocationUpdate(screen, screen, true);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(26.1801);
            fix.setLongitude(91.7537);
            Field callback = LocationUpdate.class.getDeclaredField("mLocationCallbackOnly");
            callback.setAccessible(true);
            ((LocationCallback) callback.get(update)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
            // Once a photo and a fix are both present, the card's label changes to the submit
            // text.
            assertEquals(app.getString(R.string.submit_school_location),
                    ((TextView) screen.findViewById(R.id.tv_location_text_label)).getText().toString());

            // The second tap on the same card sends the location and the photo to the server.
            screen.findViewById(R.id.cv_location_capture).performClick();
            assertTrue("the screen did not close after submitting", idleUntil(screen::isFinishing));

            JsonObject location;
            // Backend state is read while holding the backend's lock, because server threads also
            // change it.
            synchronized (backend) {
                location = schoolOf(backend).getAsJsonObject("location");
            }
            assertNotNull("the server has no location for the school", location);
            assertEquals("26.1801", location.get("latitude").getAsString());
            assertEquals("91.7537", location.get("longitude").getAsString());
            assertEquals("Sample Government School", location.get("location_name").getAsString());
            // The location stores an image URL; only its path is used to look up the uploaded
            // bytes in the backend's media store.
            byte[] image = backend.media(Uri.parse(location.get("school_image").getAsString()).getPath());
            assertTrue("no school photo reached the server", image != null && image.length > 0);
            // After a successful upload the app saves ISUPDATEDLOCATION as 2 and keeps the
            // latitude it sent.
            assertEquals(2, prefs().getPrefInt("ISUPDATEDLOCATION"));
            assertEquals("26.1801", prefs().getPref("LATITUDE"));
        } finally {
            synchronized (backend) {
                // Sets the school's location back to null, even if an assertion failed, so later
                // reads of this backend state find no saved location.
                schoolOf(backend).add("location", JsonNull.INSTANCE);
            }
        }
    }

    @Test
    public void pushToASchoolSessionPostsANotificationThatOpensTheApp() throws Exception {
        StartAndSignInTest.logIn("10010100101", "1111");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle push = new Bundle();
        // These gcm.n.* keys are where RemoteMessage reads a notification's title and body from.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Holiday");
        push.putString("gcm.n.body", "The school is closed on Friday");
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for one push.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Holiday", shadowOf(shown).getContentTitle().toString());
        assertEquals("The school is closed on Friday", shadowOf(shown).getContentText().toString());
        // Tapping the notification opens the splash screen, which then picks the home from the
        // session.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashscreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void idleSessionTimerCallsTheLogoutListenerAfterAnHour() throws Exception {
        AssamGovStaffLogin login = Robolectric.buildActivity(AssamGovStaffLogin.class).setup().get();
        long now = System.currentTimeMillis();
        long uptime = SystemClock.uptimeMillis();
        // A touch on the screen starts the idle timer again and registers the screen as the logout
        // listener.
        login.dispatchTouchEvent(MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_DOWN, 10, 10, 0));

        MyApplication app = (MyApplication) login.getApplication();
        assertSame(login, app.logoutListener);
        TimerTask task = scheduledTask(app.sessionTimer);
        // The delay is measured from a time taken just before the touch, so it comes out at least
        // one hour.
        long delay = nextExecutionTime(task) - now;
        // Accepts 3,600,000 ms, one hour, with up to 10 s of slack for the time the touch took.
        assertTrue("the session ends after " + delay + " ms", delay >= 3_600_000 && delay < 3_610_000);

        // The screen's own LogoutSession ends the process; a stand-in listener records the call.
        AtomicBoolean loggedOut = new AtomicBoolean();
        app.setLogoutListener(() -> loggedOut.set(true));
        // Runs the timer task now instead of waiting an hour; it must call whichever listener is
        // registered.
        task.run();
        assertTrue(loggedOut.get());
        // Cancels the timer so its thread does not outlive this test.
        app.sessionTimer.cancel();
    }

    @Test
    public void rejectedTokenSendsTheUserBackToTheLogin() throws Exception {
        StartAndSignInTest.logIn("10010100101", "1111");
        // A token the server refuses makes the screen's first server call fail as unauthorised.
        prefs().setPref("JWT_ACCESSTOKEN", "expired-token");
        SchoolLocatinActivity screen = Robolectric.buildActivity(SchoolLocatinActivity.class).setup().get();
        Intent next = StartAndSignInTest.nextStarted(screen);
        assertNotNull("a refused call opened nothing", next);
        assertEquals(AssamGovStaffLogin.class.getName(), next.getComponent().getClassName());
        // The refusing screen both opens the login and finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unreachableServerStillOpensTheSavedHomeTheSameDay() throws Exception {
        StartAndSignInTest.logIn("10010100101", "1111");
        // With the server unreachable, the launcher still opens the saved home on the same day.
        assertEquals(HomeSchoolActivity.class.getName(), launchWithTheServerUnreachable());
    }

    @Test
    public void unreachableServerOnANewDayStillResetsTheDay() throws Exception {
        StartAndSignInTest.logIn("10010100101", "1111");
        prefs().setPref("CURRENT_DATE", "2000-01-01");
        // The day reset depends only on the saved date, so it still runs while the server is
        // unreachable.
        assertEquals(UpdateDBActivity.class.getName(), launchWithTheServerUnreachable());
    }

    @Test
    public void webHomeWithoutSavedMenusStillOffersLogOut() throws Exception {
        WebViewHomePageActivity web = Robolectric.buildActivity(WebViewHomePageActivity.class).setup().get();
        // With no saved menus, the drawer holds only the Log Out item.
        assertEquals(Collections.singletonList("Log Out"), HomeScreens.drawerItems(web));
    }

    // ------------------------------------------------------------------ helpers of this area

    private static MySharedPreference prefs() {
        return new MySharedPreference(RuntimeEnvironment.getApplication());
    }

    /** The launcher started again, as after the app was closed: the screen it opens. */
    private static String launch() throws InterruptedException {
        return launchIntent().getComponent().getClassName();
    }

    /** Launches the app with the base URL on a loopback port nothing listens on. */
    private static String launchWithTheServerUnreachable() throws Exception {
        // Runs launch while the server is unreachable; see TestBackend for how the base URL is
        // changed and restored.
        return TestBackend.withTheServerUnreachable(StartJobsTest::launch);
    }

    private static Intent launchIntent() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        Intent next = StartAndSignInTest.nextStarted(splash);
        assertNotNull("the splash screen opened nothing", next);
        return next;
    }

    /** The login screen as the app opens it after a logout or a PIN change: the screen it opens. */
    private static String logInAgain(String user, String pin) throws InterruptedException {
        // Built without an intent, as when the app reopens the login after a logout or a PIN
        // change.
        AssamGovStaffLogin login = Robolectric.buildActivity(AssamGovStaffLogin.class).setup().get();
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, pin);
        login.findViewById(R.id.createlogin).performClick();
        Intent next = StartAndSignInTest.nextStarted(login);
        // The message names the credentials, so a failure shows which login opened nothing.
        assertNotNull("the login with " + user + "/" + pin + " opened nothing", next);
        return next.getComponent().getClassName();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** An account of the stand-in backend, a staff member of school 101 unless the role says otherwise. */
    private static void addAccount(String username, String pin, int role, int sno, String mobile, int passwordUpdated)
            throws Exception {
        Backend backend = TestBackend.running();
        synchronized (backend) {
            JsonArray accounts = backend.state().getAsJsonArray("accounts");
            // Starts from a deep copy of the second seeded account, so every field not set below
            // (such as its school) comes from that account, and the seed itself is left unchanged.
            JsonObject account = accounts.get(1).getAsJsonObject().deepCopy();
            account.addProperty("username", username);
            account.addProperty("password", pin);
            account.addProperty("role_id", role);
            account.addProperty("sno", sno);
            account.addProperty("mobile_number", mobile);
            account.addProperty("is_password_updated", passwordUpdated);
            // The new account is appended to the list, so later logins with this username can find
            // it.
            accounts.add(account);
        }
    }

    private static JsonObject schoolOf(Backend backend) {
        for (JsonElement school : backend.state().getAsJsonArray("schools")) {
            // Finds the school by its school_id of 101; it fails the test if the seed has no such
            // school.
            if (school.getAsJsonObject().get("school_id").getAsInt() == 101) {
                return school.getAsJsonObject();
            }
        }
        throw new AssertionError("no school 101 in the seed");
    }

    /** Runs the main looper (server calls and database work run on other threads) until done. */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Waits for up to 150 rounds, about 3 s of real sleep, and then returns whatever the
        // condition reads at that point.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Room refuses the main thread, as on a device. */
    private static void onDbThread(Runnable work) throws Exception {
        // get() blocks until the work is done and rethrows any failure from it as an
        // ExecutionException.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** One row of a query on the app's database, its columns joined by "|". */
    private static String row(String sql) throws Exception {
        SupportSQLiteDatabase db = ApplicationRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase();
        // The query also runs on a worker thread, because Room rejects the main thread.
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor c = db.query(sql)) {
                // Fails if the query returns no row, and also if it returns more than one.
                assertTrue("no row for " + sql, c.moveToFirst());
                StringBuilder out = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Columns are joined with "|". A null column becomes empty text, so is_present
                    // 0 with a null io_time gives "0|".
                    out.append(i == 0 ? "" : "|").append(c.isNull(i) ? "" : c.getString(i));
                }
                assertFalse("more than one row for " + sql, c.moveToNext());
                return out.toString();
            }
        }).get();
    }

    /** The task a java.util.Timer holds (the session timer holds one). */
    private static TimerTask scheduledTask(Timer timer) throws Exception {
        // Timer keeps its tasks in a private queue object, whose array and size are read through
        // reflection.
        Field queueField = Timer.class.getDeclaredField("queue");
        queueField.setAccessible(true);
        Object queue = queueField.get(timer);
        Field tasks = queue.getClass().getDeclaredField("queue");
        tasks.setAccessible(true);
        Field size = queue.getClass().getDeclaredField("size");
        size.setAccessible(true);
        // Exactly one task must be on the session timer.
        assertEquals("tasks on the session timer", 1, size.getInt(queue));
        // The JDK's timer queue is a heap that starts at index 1, so a single task sits at [1].
        return ((TimerTask[]) tasks.get(queue))[1];
    }

    private static long nextExecutionTime(TimerTask task) throws Exception {
        // nextExecutionTime is the private field that holds when the task will next run, in epoch
        // milliseconds.
        Field next = TimerTask.class.getDeclaredField("nextExecutionTime");
        next.setAccessible(true);
        return next.getLong(task);
    }
}
