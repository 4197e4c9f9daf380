package com.calralio.riims.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.R;
import com.calralio.riims.StartAndSignInTest;
import com.calralio.riims.TestBackend;
import com.calralio.riims.db.Database;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.MySharedPreference;
import com.google.gson.JsonArray;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.inspection.InspectionManager;
import app.storage.AppUtils;
import app.viewmodel.ViewModelFactory;
import backend.Backend;
import backend.ObjectStore;
import backend.Settings;

/** Shared steps of the Activities (inspection) module tests: the way in, waiting, the local database. */
final class ActivitiesKit {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private ActivitiesKit() {
    }

    /**
     * The module keeps process-wide singletons (manager, database, view model factory); each test
     * starts from fresh ones, and from the stand-in backend's seeded records.
     */
    static Backend freshStart() throws Exception {
        Backend backend = TestBackend.running();
        synchronized (backend) {
            for (String list : new String[]{"submitted_inspections", "meetings", "complaints"}) {
                backend.state().add(list, new JsonArray());
            }
        }
        Database old = (Database) swap(Database.class, "instance", null);
        if (old != null) {
            old.close();
        }
        swap(InspectionManager.class, "instance", null);
        swap(ViewModelFactory.class, "instance", null);
        swap(AppUtils.class, "instance", null);
        // FileProvider keeps each authority's roots (this test's files folder) for the process
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // a device creates the manifest's content providers when the app starts; Robolectric leaves it to the test
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.calralio.riims.com.squareup.picasso");
        TestBackend.networkIsUp();
        return backend;
    }

    private static Object swap(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }

    private static ObjectStore store;

    /**
     * The stand-in object store on a free port, started once, with the app's object-store address
     * (a setting its launcher takes from the server) pointed at it.
     */
    static ObjectStore objectStore() throws Exception {
        if (store == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            store = ObjectStore.start(port);
        }
        new MySharedPreference(RuntimeEnvironment.getApplication()).setPref("MINIOBASEURL", store.endpoint() + "/");
        return store;
    }

    /** Whether the object store holds this key in the inspection media bucket. */
    static boolean stored(String key) throws Exception {
        return objectStore().blobStore().blobExists(Settings.inspectionBucket(), key);
    }

    /** The device loses its network: the connectivity broadcast the app's screens listen for. */
    static void networkIsDown() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        lastNetwork = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
    }

    private static NetworkInfo lastNetwork;

    static void networkIsBackUp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(lastNetwork);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
    }

    static InspectionManager manager() {
        return InspectionManager.getInstance(RuntimeEnvironment.getApplication());
    }

    static Database db() {
        return Database.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Room refuses the main thread; the app reaches the DAOs from Rx io threads. */
    static <T> T onWorker(Callable<T> work) throws Exception {
        return WORKER.submit(work).get();
    }

    /** Runs the main looper (Rx results are posted to it) until the condition holds or 15 s pass. */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** A LiveData's first non-null value: Room computes it on its own executor and posts it to the main looper. */
    static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        data.observeForever(observer);
        idleUntil(() -> value.get() != null);
        data.removeObserver(observer);
        return value.get();
    }

    static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Staff login EMP1001, the staff home, its Activities tile: the intent the tile starts. */
    static Intent activitiesTileIntent() throws Exception {
        Intent home = StartAndSignInTest.logIn("EMP1001", "2222");
        HomeStaffActivity staff = Robolectric.buildActivity(HomeStaffActivity.class, home).setup().get();
        idle(500);
        RecyclerView menu = staff.findViewById(R.id.recyclerview);
        View tile = null;
        for (int p = 0; p < menu.getAdapter().getItemCount() && tile == null; p++) {
            menu.scrollToPosition(p);
            menu.measure(0, 0);
            menu.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(p);
            if (holder != null && "Activities".contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText())) {
                tile = holder.itemView.findViewById(R.id.layout_parent);
            }
        }
        assertNotNull("the staff home shows no Activities tile", tile);
        tile.performClick();
        Intent next;
        while ((next = shadowOf(staff).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(ActivityDashBoard.class.getName())) {
                return next;
            }
        }
        throw new AssertionError("the Activities tile opened no dashboard");
    }

    /** The dashboard as the staff home's Activities tile opens it, with its loads finished. */
    static ActivityDashBoard openDashboard() throws Exception {
        ActivityDashBoard dashboard = Robolectric.buildActivity(ActivityDashBoard.class, activitiesTileIntent()).setup().get();
        idle(1000);
        return dashboard;
    }

    static Fragment showing(ActivityDashBoard dashboard) {
        dashboard.getSupportFragmentManager().executePendingTransactions();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
    }

    /** Lays out a list and returns the row at the position, as a user would see it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The dashboard tile with this label. */
    static View tile(ActivityDashBoard dashboard, String label) {
        RecyclerView tiles = dashboard.findViewById(R.id.dashList);
        for (int p = 0; p < tiles.getAdapter().getItemCount(); p++) {
            View item = row(tiles, p);
            if (label.contentEquals(((TextView) item.findViewById(R.id.answer)).getText())) {
                return item.findViewById(R.id.menuLayout);
            }
        }
        throw new AssertionError("no tile " + label);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The camera app writes a picture to the file the app named, and answers RESULT_OK. */
    static void cameraAnswers(Activity host) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(manager().photoPath))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle(100);
    }

    /** Picks the item with this text in the drop-down list on screen. */
    static void pick(String item) {
        RecyclerView list = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.parts) != null) {
                list = dialog.findViewById(R.id.parts);
            }
        }
        assertNotNull("no drop-down list on screen", list);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            if (item.equals(text(row, R.id.spinner_text))) {
                row.findViewById(R.id.parent_layout).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** The message of the alert dialog on screen, or null. */
    static String alertShown() {
        AlertDialog alert = shownAlert();
        return alert == null ? null : text(alert.getWindow().getDecorView(), android.R.id.message);
    }

    static AlertDialog shownAlert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
