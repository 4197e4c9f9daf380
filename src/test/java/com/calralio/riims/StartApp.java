/*
 * Walks the app as a user would and prints what each screen shows instead of asserting it, all
 * inside a single JUnit test. start brings up ObjectStore and TestBackend, builds the splash
 * screen, follows each started Intent with open and prints each screen with show; show gathers the
 * visible texts through a recursive walk in collect. If the reached screen has a username field,
 * start types credentials taken from system properties, logs in and prints the screen that opens.
 */
package com.calralio.riims;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import backend.ObjectStore;

/**
 * The start command (see README): the stand-in backend and object store on loopback, then the app as its
 * users start it: the launcher, each screen it reaches (title and visible texts), and a scripted login
 * (-Driims.start.user / -Driims.start.pin, a school account by default) into the home it opens.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The store is stopped in the finally block, so a failure anywhere in the walk still
        // releases it.
        ObjectStore store = ObjectStore.start();
        TestBackend.running();
        TestBackend.networkIsUp();
        try {
            Activity screen = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
            show(screen);
            screen = open(screen);
            show(screen);
            // Only a screen with the username field is treated as the login; any other screen ends
            // the walk once it has been printed.
            if (screen.findViewById(R.id.et_username) != null) {
                ((EditText) screen.findViewById(R.id.et_username)).setText(System.getProperty("riims.start.user", "10010100101"));
                ((EditText) screen.findViewById(R.id.et_password)).setText(System.getProperty("riims.start.pin", "1111"));
                System.out.println("-- log in");
                screen.findViewById(R.id.createlogin).performClick();
                // The screen after the login is printed but not followed further.
                show(open(screen));
            }
        } finally {
            store.stop();
        }
    }

    /** The next screen the given one starts, built as the system would build it. */
    private static Activity open(Activity from) throws InterruptedException {
        // This uses the same polling as elsewhere, up to 300 rounds of 50 ms looper time and 20 ms
        // real sleep, so server calls on other threads can finish.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                try {
                    // The class is loaded by the name in the Intent's component and built with
                    // that Intent, so the new screen gets the same extras. The Intent must
                    // therefore name an explicit component.
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    return Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            Thread.sleep(20);
        }
        System.out.println("(" + from.getClass().getSimpleName() + " opened no other screen)");
        // Returning the same screen lets the caller print it again instead of failing.
        return from;
    }

    private static void show(Activity screen) {
        // Half a second of looper time lets pending layout and posted UI work run before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        // LinkedHashSet keeps the order in which the tree walk first meets each text and drops
        // repeats, so a label shown twice prints once.
        Set<String> texts = new LinkedHashSet<>();
        collect(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, Set<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so returning here skips its children
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                // An empty field falls back to its hint, so input boxes print what they ask for.
                text = ((TextView) view).getHint();
            }
            // Texts made only of whitespace are dropped after trimming.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        // Children are walked depth-first in child order; buttons and edit fields are TextViews,
        // so the check above collects them as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
