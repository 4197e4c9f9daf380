/*
 * Drives the inspection module's dashboard in Robolectric against the backend from TestBackend. It
 * checks which of the server's inspections each tile lists, how the lists react to rows changed
 * straight through the DAOs, the module's splash and login routing, and one offline status stream.
 * Most tests reach the dashboard through openDashboard or moduleLogin, then change data, click a
 * tile, idle, and read the shown fragment's RecyclerView adapter. The backend is started once for
 * all tests, so a test that adds to its shared JSON state removes it again in a finally block,
 * holding the backend's monitor while it edits.
 */
package com.calralio.riims.inspection;

import static com.calralio.riims.inspection.ActivitiesKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.fragments.ScheduledOrCurrentInspections;
import com.calralio.riims.inspection.models.Status;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.userinfo.UserInfo;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.calralio.riims.SplashscreenActivity;
import com.calralio.riims.StartAndSignInTest;
import com.calralio.riims.TestBackend;
import com.calralio.riims.inspection.activity.LoginActivity;
import com.calralio.riims.inspection.activity.SplashScreenActivity;
import com.calralio.riims.inspection.models.config.Config;
import com.calralio.riims.inspection.models.meetings.Meetings;

import com.calralio.riims.inspection.fragments.ExpiredInspections;
import com.calralio.riims.inspection.fragments.PastObservations;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import app.viewmodel.InspectionViewModel;
import backend.Backend;

/** The module's dashboard and its lists, reached from the staff home's Activities tile. */
@RunWith(AppTestRunner.class)
public class ActivitiesDashboardTest {

    @Before
    public void start() throws Exception {
        // freshStart from ActivitiesKit runs before every test; each test then builds its own
        // activities on top of it.
        freshStart();
    }

    /**
     * Turns the checked IOException of TestBackend.running into an AssertionError, so the backend
     * can be fetched inside lambdas and synchronized expressions without a throws clause and a
     * start failure still fails the test.
     */
    private static Backend backend() {
        try {
            // Returns the same Backend on every call, because running() starts it only the first
            // time; the synchronized blocks below therefore lock one shared instance.
            return TestBackend.running();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void activitiesTileOpensTheDashboardAndStoresTheSeededInspection() throws Exception {
        ActivityDashBoard dashboard = openDashboard();

        RecyclerView tiles = dashboard.findViewById(R.id.dashList);
        // The dashboard list holds three tiles; the scheduled tile's lookup on the next line is
        // made without using its result.
        assertEquals(3, tiles.getAdapter().getItemCount());
        tile(dashboard, dashboard.getString(R.string.scheduled_inspections));
        // The active user read back from the database carries the staff account's id 700001, role
        // name STAFF and school code 10010100101.
        UserInfo user = valueOf(db().getUserInfoDao().getActiveUser(true));
        assertEquals(700001L, user.getUserId());
        assertEquals("STAFF", user.getRoleName());
        assertEquals("10010100101", user.getDise_code());
        // History for user 700001 holds exactly one inspection, and it is not yet synced because
        // nothing has been submitted in this test.
        List<Inspection> stored = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L));
        assertEquals(1, stored.size());
        assertEquals("INSP-101-0001", stored.get(0).getUniqueInspectionId());
        assertFalse(stored.get(0).getSynced());
    }

    @Test
    public void scheduledTileListsTheSeededInspection() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        tile(dashboard, dashboard.getString(R.string.scheduled_inspections)).performClick();
        // The click swaps in a fragment; the idle gives its load time to run before showing()
        // reads which fragment is on screen.
        idle(500);
        ScheduledOrCurrentInspections list = (ScheduledOrCurrentInspections) showing(dashboard);
        RecyclerView rows = list.getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Row 0 is the only row, and its school name comes from the server's seeded inspection.
        View row = row(rows, 0);
        assertEquals("Sample Government School", text(row, R.id.schoolname));
    }

    @Test
    public void scheduledTileOfAnotherRoleKeepsAVisitOpenUntilItsEndDate() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // set for a day already gone, open until its end date (2030-12-31)
        visit.setDate("2020-01-15");
        // The changed date is written back through the DAO, so the list reads it from the database
        // rather than from the server.
        onWorker(() -> db().getInspectionDao().update(visit));
        // a login of a role other than school (1) and staff (2)
        manager().userInfo.setRoleId(3);

        tile(dashboard, dashboard.getString(R.string.scheduled_inspections)).performClick();
        idle(500);
        RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        // The visit is still listed although its date is past, because its end date has not come.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void inProgressTileListsAVisitLeftOffAndReopensIt() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // Flagging the row as in progress through the DAO is enough to make it show under the
        // in-progress tile.
        visit.setInProgress(true);
        onWorker(() -> db().getInspectionDao().update(visit));

        tile(dashboard, dashboard.getString(R.string.inprogress_inspections)).performClick();
        idle(300);
        RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Tapping the row's layout reopens the visit: the dashboard switches to PastObservations
        // and the manager's currentInspection becomes that visit.
        row(rows, 0).findViewById(R.id.inspectionLayout).performClick();
        assertTrue(showing(dashboard) instanceof PastObservations);
        assertEquals("INSP-101-0001", manager().currentInspection.getUniqueInspectionId());
    }

    @Test
    public void completedTileListsTheInspectionsTheServerHasReceived() throws Exception {
        // One intent builds two dashboards: the first submits the visit, the second loads its
        // lists afresh after the server has it.
        Intent tileIntent = activitiesTileIntent();
        ActivityDashBoard first = Robolectric.buildActivity(ActivityDashBoard.class, tileIntent).setup().get();
        idle(1000);
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // The submission goes through the view model scoped to the first dashboard, the same
        // instance that activity uses.
        new ViewModelProvider(first).get(InspectionViewModel.class).submitInspection(visit);
        // Polls until the backend has recorded exactly one submitted inspection; without this wait
        // the second dashboard could load before the upload lands.
        assertTrue(idleUntil(() -> backend().records("submitted_inspections").size() == 1));

        // A new dashboard, so its loads run after the submission rather than reusing the first
        // one's lists.
        ActivityDashBoard dashboard = Robolectric.buildActivity(ActivityDashBoard.class, tileIntent).setup().get();
        idle(1000);
        tile(dashboard, dashboard.getString(R.string.completed_inspections)).performClick();
        idle(300);
        RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Sample Government School", text(row(rows, 0), R.id.schoolname));
        row(rows, 0).findViewById(R.id.inspectionLayout).performClick();
        // A completed row does not reopen; tapping it only shows this toast.
        assertEquals("This activity is already submitted, please check completed activities in the web portal", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduledListLeavesOutEndedVisitsAndShowsDailyOnesDatedToday() throws Exception {
        // A deep copy of the first seeded inspection keeps its school and user, while the edits
        // below change only the copy and leave the seeded entry as it is.
        JsonObject daily = backend().state().getAsJsonArray("inspections").get(0).getAsJsonObject().deepCopy();
        daily.addProperty("inspection_id", 2);
        daily.addProperty("unique_inspection_id", "INSP-101-0002");
        daily.addProperty("inspection_name", "Daily attendance check");
        daily.addProperty("inspection_schedule_type", "daily");
        // This end date is already past, yet a daily visit is still expected on the scheduled list
        // once it is dated today.
        daily.addProperty("inspection_end_date", "2020-01-31");
        // Copied from the daily one, so it shares the past end date but is of the scheduled type
        // and so must be left out.
        JsonObject ended = daily.deepCopy();
        ended.addProperty("inspection_id", 3);
        ended.addProperty("unique_inspection_id", "INSP-101-0003");
        ended.addProperty("inspection_name", "Last year's visit");
        ended.addProperty("inspection_schedule_type", "scheduled");
        JsonArray seeded = backend().state().getAsJsonArray("inspections");
        // The shared inspections array is changed only while the backend's monitor is held, the
        // same lock the finally block takes to undo it.
        synchronized (backend()) {
            seeded.add(daily);
            seeded.add(ended);
        }
        try {
            ActivityDashBoard dashboard = openDashboard();
            List<Inspection> stored = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L));
            // Three stored rows: the seeded visit plus the two added ones.
            assertEquals(3, stored.size());
            for (Inspection inspection : stored) {
                if (inspection.getInspection_id() == 2) {
                    // The daily inspection is stored with today's date in the yyyy-MM-dd form the
                    // other dates use, not with the date copied from the seed.
                    assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), inspection.getDate());
                }
            }
            tile(dashboard, dashboard.getString(R.string.scheduled_inspections)).performClick();
            idle(300);
            RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
            Set<String> listed = new HashSet<>();
            for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
                // Names are trimmed and gathered in a set, so row order and stray spaces do not
                // affect the comparison.
                listed.add(text(row(rows, p), R.id.tvInspectionName).trim());
            }
            // The ended scheduled visit is absent, while the daily one with a past end date is
            // present.
            assertEquals(new HashSet<>(Arrays.asList("Quarterly academic visit", "Daily attendance check")), listed);
        } finally {
            synchronized (backend()) {
                // Both added entries are removed so that later tests see only the original seeded
                // inspection on the shared backend.
                seeded.remove(ended);
                seeded.remove(daily);
            }
        }
    }

    @Test
    public void pendingListShowsAnInspectionPastItsEndDate() throws Exception {
        // Built through Gson from its JSON keys: user 9001, school 10010100101, end date
        // 2020-03-31, which is already past.
        Inspection lapsed = new Gson().fromJson("{\"inspection_id\": 9, \"unique_inspection_id\": \"INSP-101-0009\", \"inspection_name\": \"Term visit\","
                + " \"inspection_end_date\": \"2020-03-31\", \"date\": \"2020-03-01\", \"inspection_schedule_type\": \"scheduled\", \"dseCode\": \"10010100101\","
                + " \"userId\": 9001, \"inspector_id\": 9001, \"schoolName\": \"Sample Government School\", \"synced\": false}", Inspection.class);
        // Inserted before the login, so the row is already in the database when the dashboard
        // first loads.
        onWorker(() -> db().getInspectionDao().insert(lapsed));
        // moduleLogin returns the intent the login started, and the dashboard is built from it.
        ActivityDashBoard dashboard = Robolectric.buildActivity(ActivityDashBoard.class, moduleLogin("10010100101", "1111")).setup().get();
        idle(1000);

        // The dashboard's two offline loads (history, then completed ones) both replace the list this
        // screen reads, whichever ends last; it is read here after the history load, as it is meant to be.
        new ViewModelProvider(dashboard).get(InspectionViewModel.class).loadOfflineInspections(9001L);
        // Gives the reload for user 9001 time to finish before the pending tile is opened.
        idle(500);
        tile(dashboard, dashboard.getString(R.string.pending_inspections)).performClick();
        idle(300);
        // A lapsed visit opens the expired list, ExpiredInspections, rather than the scheduled
        // one.
        assertTrue(showing(dashboard) instanceof ExpiredInspections);
        RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void pendingListOfASchoolWithMeetingsButNoVisitsIsEmpty() throws Exception {
        // A meeting for user 9001 at the same school, with no inspection rows at all.
        Meetings held = new Meetings();
        held.setId("10010100101_9001_1");
        held.setUserId(9001L);
        held.setDiseCode("10010100101");
        held.setTitle("SMC review");
        onWorker(() -> db().getMeetingsDao().insert(held));
        ActivityDashBoard dashboard = Robolectric.buildActivity(ActivityDashBoard.class, moduleLogin("10010100101", "1111")).setup().get();
        idle(1000);

        // The meetings entry is selected first, so the pending list is opened after the meetings
        // load has run; it must still have no rows.
        dashboard.onSelect(dashboard.getString(R.string.meetings));
        idle(500);
        tile(dashboard, dashboard.getString(R.string.pending_inspections)).performClick();
        idle(300);
        RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void completedOfflineLoadReportsItsLoadingAndResultOnOneStatus() throws Exception {
        // The view model is taken from the dashboard's own provider, so it is the instance the
        // dashboard uses.
        InspectionViewModel inspections = new ViewModelProvider(openDashboard()).get(InspectionViewModel.class);
        List<Status> seen = new ArrayList<>();
        inspections.loadInspections(700001L);
        // The load starts before the observer registers. LiveData hands a new observer its current
        // value, so LOADING is seen only while the load is still unfinished at that point.
        inspections.getOfflineStatus().observeForever(response -> seen.add(response.status));
        idle(500);
        // Both states arrive in order on this single offline status LiveData.
        assertEquals(Arrays.asList(Status.LOADING, Status.SUCCESS), seen);
    }

    @Test
    public void moduleSplashWithoutASignedInUserOpensItsLogin() throws Exception {
        // No dashboard has been opened in this test, so the module's splash routes to its
        // LoginActivity.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = StartAndSignInTest.nextStarted(splash);
        assertNotNull("the splash opened nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moduleSplashOpensTheDashboardForTheSignedInUserWithTheServersSettings() throws Exception {
        // Opening the dashboard first leaves a signed-in user, so the splash that follows routes
        // to the dashboard instead of the login.
        openDashboard();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = StartAndSignInTest.nextStarted(splash);
        assertEquals(ActivityDashBoard.class.getName(), next.getComponent().getClassName());
        Config config = onWorker(() -> db().getConfigDao().getConfig());
        // The server's settings are stored: two complaint masters in the database, and the session
        // config has an answer type at index 2 named Drop Down.
        assertEquals(2, config.getComplaintMasters().size());
        assertEquals("Drop Down", manager().config.getAnswerTypes().get(2).getAnswerType());
    }

    @Test
    public void moduleLoginSignsTheStaffInAndOpensTheDashboard() throws Exception {
        // These are the staff credentials; the login below is expected to store role id 2.
        Intent next = moduleLogin("EMP1001", "2222");
        assertEquals(ActivityDashBoard.class.getName(), next.getComponent().getClassName());
        UserInfo user = valueOf(db().getUserInfoDao().getActiveUser(true));
        assertEquals(700001L, user.getUserId());
        assertEquals(2, user.getRoleId());
        assertEquals("10010100101", user.getDise_code());
    }

    @Test
    public void moduleLoginIsRefusedWhileAnotherUserHasUnsyncedData() throws Exception {
        // User 700002 is given a meeting marked unsynced, which is what blocks a different user
        // from signing in.
        UserInfo other = new UserInfo();
        other.setUserId(700002L);
        Meetings pending = new Meetings();
        pending.setId("10010100101_700002_1");
        pending.setUserId(700002L);
        pending.setTitle("SMC review");
        pending.setSynced(false);
        onWorker(() -> db().getUserInfoDao().insert(other));
        onWorker(() -> db().getMeetingsDao().insert(pending));

        // The app's launcher splash runs first, as in moduleLogin; only its side effect matters,
        // and its next intent is dropped.
        StartAndSignInTest.nextStarted(Robolectric.buildActivity(SplashscreenActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("EMP1001");
        ((EditText) login.findViewById(R.id.password)).setText("2222");
        login.findViewById(R.id.login).performClick();
        // The refusal comes as an alert dialog, so the test polls until one is shown before
        // reading its text.
        assertTrue("no dialog", idleUntil(() -> alertShown() != null));
        assertEquals("Other user has unsynced data cannot login", alertShown());
        // No activity is started, so the refused login stays on its screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * The module's own login screen, as its splash opens it when no user is signed in, in an app
     * that has started once (its launcher stores the server addresses the login uses).
     */
    static Intent moduleLogin(String user, String password) throws Exception {
        // The intent the launcher splash started is ignored; what matters is what it leaves stored
        // for the login.
        StartAndSignInTest.nextStarted(Robolectric.buildActivity(SplashscreenActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        // nextStarted gives the activity intent the login started, or null when it started none,
        // which the assertion turns into a clear failure.
        Intent next = StartAndSignInTest.nextStarted(login);
        assertNotNull("the login opened nothing", next);
        return next;
    }
}
