/*
 * Tests start with freshProcess, then reach a home through schoolHome or staffHome, which sign in
 * and build the home from the returned intent. run, until and started alternate 20 ms of looper
 * clock with 20 ms of real sleep, so worker threads can reply while queued main-thread work runs.
 * started and hasStarted both pop intents from the activity's started queue, so an intent one of
 * them reads is gone for the other. tiles, tapTile and rows lay a list out before reading it,
 * because rows exist only after layout.
 */
package com.calralio.riims;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.roomDB.ApplicationDao;
import com.calralio.riims.roomDB.ApplicationDatabaseTest;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.util.MySharedPreference;
import com.google.android.material.navigation.NavigationView;

import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.staff.HomeStaffActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * Area helpers of the home tests: a signed-in school or staff home, its tiles, and running
 * the main looper in step with the clock (the homes wait fixed delays for
 * Room and server replies that come on other threads).
 */
final class HomeScreens {

    private HomeScreens() {
    }

    /**
     * Each test is a new run of the app, but the sandbox keeps static fields between tests: the
     * app's singletons (AppUtils and its prefs, the databases) and the view-model factory's
     * Application would still be the last test's. Clears them as a new process would have them,
     * and creates Picasso's provider as a device does when the process starts.
     */
    static void freshProcess() throws Exception {
        ApplicationDatabaseTest.forgetDatabase();
        // clear hands back the old singleton, so the previous test's inspection database can be
        // closed before its reference is dropped.
        Object inspectionDb = clear(com.calralio.riims.db.Database.class, "instance");
        if (inspectionDb != null) {
            ((androidx.room.RoomDatabase) inspectionDb).close();
        }
        clear(app.storage.AppUtils.class, "instance");
        clear(app.inspection.InspectionManager.class, "instance");
        clear(app.viewmodel.ViewModelFactory.class, "instance");
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        clear(com.squareup.picasso.Picasso.class, "singleton");
        // FileProvider caches its path roots per authority in a static map; emptying it makes the
        // next lookup build them against this test's application.
        Field fileRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((java.util.Map<?, ?>) fileRoots.get(null)).clear();
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.calralio.riims.com.squareup.picasso");
    }

    /**
     * Nulls a private static field and returns its old value; a renamed field throws
     * NoSuchFieldException, failing the test at once.
     */
    private static Object clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, null);
        return old;
    }

    static HomeSchoolActivity schoolHome() throws Exception {
        // logIn returns the intent the sign-in would start, so the home is built with the same
        // intent a real sign-in opens it with.
        Intent next = StartAndSignInTest.logIn("10010100101", "1111");
        return Robolectric.buildActivity(HomeSchoolActivity.class, next).setup().get();
    }

    static HomeStaffActivity staffHome() throws Exception {
        Intent next = StartAndSignInTest.logIn("EMP1001", "2222");
        return Robolectric.buildActivity(HomeStaffActivity.class, next).setup().get();
    }

    /** Runs the main looper for the given time, the clock moving with real time. */
    static void run(long millis) throws InterruptedException {
        // Runs in steps of 20 ms: run(200) takes 10 steps, and a length that is not a multiple
        // rounds up, so run(30) runs 40 ms.
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep lets Room and network threads make progress, so their replies are
            // posted by the time the clock reaches the homes' delays.
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        // 500 steps of 20 ms make the 10 s limit. The condition is checked after each step, so one
        // that is already true returns after the first 20 ms.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // A timeout returns false instead of throwing, so callers wrap the call in assertTrue.
        return false;
    }

    /** The next activity started by the given one that is of the given class (others are skipped). */
    static Intent started(Activity activity, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            // Each intent read here is removed from the queue, including intents of other classes
            // that are skipped.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Null when no matching start arrived within the 10 s.
        return found[0];
    }

    /** The texts of one view of each visible row of a list, laid out on a tall screen. */
    static List<String> rows(RecyclerView list, int textId) {
        // An exact height of 20000 px makes the RecyclerView lay out every row of an ordinary
        // list, since children exist only for rows that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows that are hidden themselves, or whose text view sits in a hidden parent, are
            // left out.
            if (row.getVisibility() == View.VISIBLE && row.findViewById(textId) != null
                    && ((View) row.findViewById(textId).getParent()).getVisibility() == View.VISIBLE) {
                texts.add(((TextView) row.findViewById(textId)).getText().toString());
            }
        }
        return texts;
    }

    /** Whether the activity has started one of the given class so far (no waiting). */
    static boolean hasStarted(Activity activity, Class<?> type) {
        // Reads the queue the same way started does, so intents checked here are consumed.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Names of the visible tiles of a home's grid. */
    static List<String> tiles(Activity home) {
        return rows(home.findViewById(R.id.recyclerview), R.id.tv_title);
    }

    /** Taps the tile with the given name. */
    static void tapTile(Activity home, String name) {
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // tiles lays the grid out first, so its children exist before they are searched.
        tiles(home);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // The click goes to the row's layout_parent container, not to the title text.
            ViewGroup tile = grid.getChildAt(i).findViewById(R.id.layout_parent);
            if (((TextView) tile.findViewById(R.id.tv_title)).getText().toString().equals(name)) {
                tile.performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + name + " in " + tiles(home));
    }

    /** Picks a drawer item as the user does. */
    static void drawer(Activity home, int itemId) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        ((NavigationView.OnNavigationItemSelectedListener) home).onNavigationItemSelected(nav.getMenu().findItem(itemId));
    }

    /** The visible drawer items' titles. */
    static List<String> drawerItems(Activity home) {
        // Only the menu's top-level items are read, and hidden items are skipped.
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                shown.add(menu.getItem(i).getTitle().toString());
            }
        }
        return shown;
    }

    /** Runs DAO work on a worker thread, as the app does (Room refuses the main thread). */
    static <T> T db(Function<ApplicationDao, T> work) throws Exception {
        ApplicationDao dao = ApplicationRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).wordDao();
        // Uses a new single-thread executor per call. get waits for the result and rethrows any
        // failure of the work wrapped in an ExecutionException; shutdown still runs in that case.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(() -> work.apply(dao)).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The last shown dialog that holds the given view (the progress dialog is shown too). */
    static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first and only among dialogs still showing, so a dismissed dialog that
        // holds the same view is not returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    static MySharedPreference prefs() {
        // Returns a new wrapper on each call, over the application's preferences.
        return new MySharedPreference(RuntimeEnvironment.getApplication());
    }
}
