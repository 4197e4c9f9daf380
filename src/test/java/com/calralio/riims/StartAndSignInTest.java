/*
 * Drives the app through Robolectric from the splash screen to the login and on to the screen each
 * account opens, with the test backend running and the network up before every test. The tests,
 * and the helpers that other test classes reuse, build activities, fill in the login form, press
 * the button and then poll the main looper through nextStarted, because the server answers on
 * other threads. openLogin and logIn both depend on the splash screen fetching the server's
 * settings first and then starting the login.
 */
package com.calralio.riims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.widget.EditText;

import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.signup.AssamGovStaffLogin;
import com.calralio.riims.signup.UpdatePassword;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.MySharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The app as its users start it: the launcher, then the login against the stand-in backend. */
@RunWith(AppTestRunner.class)
public class StartAndSignInTest {

    /**
     * Runs before every test, so each one starts with the backend running and reachable.
     */
    @Before
    public void serverAndNetworkAreUp() throws Exception {
        TestBackend.running();
        TestBackend.networkIsUp();
    }

    @Test
    public void launcherWithNoSessionReachesTheLogin() throws Exception {
        // setup() runs create, start and resume. With no saved session, the splash then starts the
        // login rather than a home screen.
        Activity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(AssamGovStaffLogin.class.getName(), next.getComponent().getClassName());
        // The splash saves the server's update message in preferences under FORCE_UPDATE, so a new
        // MySharedPreference on the same context reads it back.
        assertEquals("Please update the app to continue.", new MySharedPreference(splash).getPref("FORCE_UPDATE"));
    }

    @Test
    public void schoolAccountOpensTheSchoolHome() throws Exception {
        Intent next = logIn("10010100101", "1111");
        assertEquals(HomeSchoolActivity.class.getName(), next.getComponent().getClassName());
        // Building the home with the login's intent checks that the screen sets up from exactly
        // what the login passed.
        Robolectric.buildActivity(HomeSchoolActivity.class, next).setup();
    }

    @Test
    public void staffAccountOpensTheStaffHome() throws Exception {
        Intent next = logIn("EMP1001", "2222");
        assertEquals(HomeStaffActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(HomeStaffActivity.class, next).setup();
    }

    @Test
    public void wrongPasswordStaysOnTheLoginWithTheServersMessage() throws Exception {
        AssamGovStaffLogin login = openLogin();
        ((EditText) login.findViewById(R.id.et_username)).setText("10010100101");
        ((EditText) login.findViewById(R.id.et_password)).setText("9999");
        login.findViewById(R.id.createlogin).performClick();
        // Waits for up to 300 rounds, about 6 s of real sleep, for any toast to appear, because
        // the refusal comes back from a server thread. The loop ends as soon as a toast appears.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // No new screen was started and finish() was not called, so the user stays on the login.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstLoginOpensThePasswordChange() throws Exception {
        Intent next = logIn("EMP1002", "3333");
        assertEquals(UpdatePassword.class.getName(), next.getComponent().getClassName());
        // The login tells the password screen where it was opened from through the from extra.
        assertEquals("login", next.getStringExtra("from"));
    }

    /** The login as the launcher opens it, once the server's settings are fetched. */
    static AssamGovStaffLogin openLogin() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        // The login is built from the intent the splash started, so it receives whatever the
        // splash put into it.
        return Robolectric.buildActivity(AssamGovStaffLogin.class, nextStarted(splash)).setup().get();
    }

    public static Intent logIn(String user, String pin) throws InterruptedException {
        AssamGovStaffLogin login = openLogin();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(pin);
        login.findViewById(R.id.createlogin).performClick();
        Intent next = nextStarted(login);
        assertNotNull("the login opened nothing", next);
        return next;
    }

    /** Runs the main looper until the activity starts another one; the server calls run on Rx threads. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Each round advances the main looper by 50 ms of simulated time, then sleeps 20 ms of
        // real time so background threads can post their results. After 300 rounds, about 6 s of
        // real waiting, it gives up and returns null.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // getNextStartedActivity removes the intent it returns, so each start is seen only
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
