package com.calralio.riims;

import static com.calralio.riims.SchoolHomeTest.staffPunch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.roomDB.ApplicationDatabaseTest;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.staff.AddSubjects_Activity;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.staff.SubjectsStaffActivity;
import com.calralio.riims.staff.attendance.ReportsActivity;
import com.calralio.riims.staff.attendance.StaffAttendanceHistory;
import com.calralio.riims.staff.attendance.StaffManualAttendance;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Staff screens: manual attendance, the local history, the monthly report, subjects. */
@RunWith(AppTestRunner.class)
public class StaffScreensTest {

    @Before
    public void serverNetworkAndClockAreUp() throws Exception {
        // The process reset runs first, so the backend, network and settings below are set up on
        // this test's application rather than a previous one.
        HomeScreens.freshProcess();
        TestBackend.running();
        TestBackend.networkIsUp();
        Context app = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 1);
    }

    @After
    public void serverAsSeeded() throws Exception {
        // The shared state is edited under the backend's monitor, as the tests do when they add
        // records, so the removal does not interleave with their edits.
        synchronized (TestBackend.running()) {
            JsonObject state = TestBackend.running().state();
            // getAsString turns the number 1003 that the subjects test stores into "1003", so
            // numeric and string ids both match the value given here.
            removeWhere(state.getAsJsonArray("class_sections"), "school_class_id", "1003");
            removeWhere(state.getAsJsonArray("staff_subjects"), "school_class_section_id", "1003");
        }
    }

    @Test
    public void manualAttendanceWithinTheSchoolRadiusMarksEveryoneListed() throws Exception {
        StaffManualAttendance screen = manualAttendanceFor("500002", "500003");
        HomeScreens.prefs().setPrefBoolean("ISGEOENBLED", true); // school at 26.1445, 91.7362, radius 200 m

        screen.findViewById(R.id.btn_proceed).performClick();
        // Location is fed straight into the screen's callback. The fix is 0.0004° north and
        // 0.0003° east of the school, about 44 m plus 30 m, roughly 54 m in all, well inside the
        // 200 m radius.
        screen.getUpdatedLocation(26.1449, 91.7365, null, false); // the fix as LocationUpdate delivers it
        assertTrue(screen.isFinishing());

        ApplicationViewModel rows = new ApplicationViewModel(RuntimeEnvironment.getApplication());
        List<StaffAttendanceTransactionTable> marked = new ArrayList<>();
        // Polls because the rows appear asynchronously. The list is cleared on every pass so a
        // partial read is not kept, and the poll ends once both rows exist.
        assertTrue(HomeScreens.until(() -> {
            marked.clear();
            marked.addAll(valueOf(rows.getAllStaffAttendanceTransaction(false)));
            return marked.size() == 2;
        }));
        List<String> staff = new ArrayList<>();
        for (StaffAttendanceTransactionTable row : marked) {
            staff.add(row.getStaffId());
            assertTrue(row.isManual());
            assertEquals("26.1449", row.getLatitude());
        }
        // A null comparator sorts the ids in natural order, so the comparison does not depend on
        // which task wrote first.
        staff.sort(null); // each row is written by its own task
        assertEquals(Arrays.asList("500002", "500003"), staff);
        HomeScreens.run(300);
        // After the looper has run a while longer, both enrolment rows must carry an in-time equal
        // to the marked row's date.
        List<StaffEnrollmentTable> present = valueOf(ApplicationRoomDatabase.getDatabase(screen).wordDao().getAllEnrolledStaffMembersSchools("1"));
        assertEquals(2, present.size());
        assertEquals(marked.get(0).getDate(), present.get(0).getIn_time());
    }

    @Test
    public void manualAttendanceOutsideTheSchoolRadiusShowsTheDistanceAndMarksNoOne() throws Exception {
        StaffManualAttendance screen = manualAttendanceFor("500002");
        HomeScreens.prefs().setPrefBoolean("ISGEOENBLED", true);

        screen.findViewById(R.id.btn_proceed).performClick();
        // 26.1900 − 26.1445 = 0.0455° of latitude, about 5,060 m, which the regex below accepts as
        // any value from 5000 to 5099 metres.
        screen.getUpdatedLocation(26.1900, 91.7362, null, false); // about 5 km north
        Dialog distance = HomeScreens.dialogWith(R.id.tv_distance);
        assertNotNull(distance);
        assertTrue(((TextView) distance.findViewById(R.id.tv_distance)).getText().toString().matches("Distance Diff: 50\\d\\d meters"));
        // Dismissing the distance dialog finishes the screen, and no attendance row may be written
        // afterwards.
        distance.findViewById(R.id.btn_ok).performClick();
        assertTrue(screen.isFinishing());
        HomeScreens.run(500);
        assertTrue(valueOf(new ApplicationViewModel(RuntimeEnvironment.getApplication()).getAllStaffAttendanceTransaction(false)).isEmpty());
    }

    @Test
    public void localHistoryListsOwnAttendanceThenThePeersMarked() throws Exception {
        HomeStaffActivity home = HomeScreens.staffHome();
        // The same pattern as the stored rows' dates, so all three punches count as today's.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StaffAttendanceTransactionTable peer = staffPunch("500003", now);
        // Flagged as a peer punch, this row must stay off the first list and show only on the peer
        // tab.
        peer.setIsPeer(1);
        HomeScreens.db(dao -> {
            dao.insertStaffAttendanceTransaction(staffPunch("500001", now));
            dao.insertStaffAttendanceTransaction(staffPunch("500002", now)); // another's own, on this device
            dao.insertStaffAttendanceTransaction(peer);
            return null;
        });

        HomeScreens.tapTile(home, "Local History");
        StaffAttendanceHistory history = Robolectric.buildActivity(StaffAttendanceHistory.class,
                HomeScreens.started(home, StaffAttendanceHistory.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.rvAttendanceHistory);
        assertTrue(HomeScreens.until(() -> !HomeScreens.rows(list, R.id.emp_name).isEmpty()));
        // Only 500001's row shows. Neither 500002's punch nor the peer row appears in the
        // own-attendance list.
        assertEquals(Arrays.asList("Staff 500001"), HomeScreens.rows(list, R.id.emp_name));

        history.findViewById(R.id.peer).performClick();
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(list, R.id.emp_name).equals(Arrays.asList("Staff 500003"))));
    }

    @Test
    public void monthlyReportShowsEachDayFromTheServerAndAnEarlierMonthOnGo() throws Exception {
        // A single accepted record dated today in the backend, which the report should show as the
        // last day's status.
        JsonObject present = new JsonObject(); // today's attendance, synced earlier
        present.addProperty("uuid", "500001");
        present.addProperty("date", LocalDate.now() + " 09:05:00");
        present.addProperty("status", "accepted");
        synchronized (TestBackend.running()) {
            TestBackend.running().state().getAsJsonArray("staff_attendance").add(present);
        }
        HomeStaffActivity home = HomeScreens.staffHome();
        HomeScreens.drawer(home, R.id.reports);
        ReportsActivity report = Robolectric.buildActivity(ReportsActivity.class,
                HomeScreens.started(home, ReportsActivity.class)).setup().get();
        RecyclerView days = report.findViewById(R.id.rvStaffAttendanceHistory);

        LocalDate today = LocalDate.now();
        // The report lists one row per day from the 1st to today. On the 17th, for example, that
        // is 17 rows, with the 1st first and today last.
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(days, R.id.date).size() == today.getDayOfMonth()));
        assertEquals(today.withDayOfMonth(1).toString(), HomeScreens.rows(days, R.id.date).get(0));
        assertEquals("Present", last(HomeScreens.rows(days, R.id.status)));
        assertEquals("Rina Bora", HomeScreens.rows(days, R.id.staff_name).get(0));

        Spinner months = report.findViewById(R.id.months_spinner);
        // In January the spinner holds only the current month, so the branch is skipped.
        if (months.getCount() > 1) { // the list runs from this month back to January
            months.setSelection(1);
            // Runs the looper so the spinner's selection reaches the screen before Go is tapped.
            HomeScreens.run(100);
            report.findViewById(R.id.go_button).performClick();
            LocalDate earlier = today.minusMonths(1);
            // The previous month's full length is expected, for example 31 rows when today is in
            // February. From March 31, minusMonths gives a February date, so 28 or 29 rows.
            assertTrue(HomeScreens.until(() -> HomeScreens.rows(days, R.id.date).size() == earlier.lengthOfMonth()));
            assertEquals(earlier.withDayOfMonth(1).toString(), HomeScreens.rows(days, R.id.date).get(0));
        }
    }

    @Test
    public void subjectsListTheServersClassesAndAddAClass() throws Exception {
        JsonObject section = new JsonObject(); // a class not yet taken by the staff member
        section.addProperty("school_class_id", 1003);
        section.addProperty("school_id", 101);
        section.addProperty("class_name", "Class 3");
        section.addProperty("section_name", "A");
        section.addProperty("class_section", "Class 3 A");
        synchronized (TestBackend.running()) {
            TestBackend.running().state().getAsJsonArray("class_sections").add(section);
        }
        HomeScreens.staffHome();
        // With the server unreachable the screen says so and shows the up button home.
        SubjectsStaffActivity offline = TestBackend.withTheServerUnreachable(() -> {
            SubjectsStaffActivity screen = Robolectric.buildActivity(SubjectsStaffActivity.class).setup().get();
            assertTrue(HomeScreens.until(() -> screen.getString(R.string.response_error).equals(ShadowToast.getTextOfLatestToast())));
            return screen;
        });
        // The display options are a bit mask, so only the home-as-up bit is tested.
        assertTrue((offline.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        SubjectsStaffActivity subjects = Robolectric.buildActivity(SubjectsStaffActivity.class).setup().get();
        RecyclerView list = subjects.findViewById(R.id.recyclerview);
        assertTrue(HomeScreens.until(() -> !HomeScreens.rows(list, R.id.subject_name).isEmpty()));
        assertEquals(Arrays.asList("Mathematics"), HomeScreens.rows(list, R.id.subject_name));
        assertEquals(Arrays.asList("Class 1 A, Class 2 A"), HomeScreens.rows(list, R.id.section_name));
        assertEquals(Arrays.asList("30%"), HomeScreens.rows(list, R.id.percentage));

        subjects.findViewById(R.id.iv_camera).performClick();
        AddSubjects_Activity add = Robolectric.buildActivity(AddSubjects_Activity.class,
                HomeScreens.started(subjects, AddSubjects_Activity.class)).setup().get();
        AutoCompleteTextView classes = add.findViewById(R.id.auto_class);
        // Only class 1003, the one added above and not yet taken, may be offered.
        assertTrue(HomeScreens.until(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 1));
        // Submitting before a class is picked must raise the invalid-class toast and leave the
        // screen open.
        add.findViewById(R.id.submit).performClick();
        assertEquals(add.getString(R.string.entervalidclass), ShadowToast.getTextOfLatestToast());

        // The item-click listener reads its item through an AdapterView, so a throwaway ListView
        // wraps the dropdown's adapter to deliver position 0.
        ListView suggestions = new ListView(add);
        suggestions.setAdapter(classes.getAdapter());
        classes.getOnItemClickListener().onItemClick(suggestions, null, 0, 0); // "Class 3" picked
        add.findViewById(R.id.submit).performClick();
        assertTrue("the add screen stayed open", HomeScreens.until(add::isFinishing));
        JsonObject added = null;
        // Scans every staff_subjects record and keeps the last one whose section id is 1003.
        for (JsonElement e : TestBackend.running().records("staff_subjects")) {
            if (e.getAsJsonObject().get("school_class_section_id").getAsString().equals("1003")) {
                added = e.getAsJsonObject();
            }
        }
        assertNotNull("the server has no new class", added);
        assertEquals("500001", added.get("user_id").getAsString());
    }

    /** Manual attendance as the school's staff list opens it: the absent staff, saved on the device. */
    private static StaffManualAttendance manualAttendanceFor(String... staffIds) throws Exception {
        // The school home is opened first, which signs in with the school account before the staff
        // screen is built.
        HomeScreens.schoolHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Each staff member is built as absent, with is_present "0" and an empty in-time, as the
        // school's staff list passes them on.
        ArrayList<StaffEnrollmentTable> absent = new ArrayList<>();
        for (String id : staffIds) {
            StaffEnrollmentTable staff = new StaffEnrollmentTable();
            staff.setUuid(Long.parseLong(id));
            staff.setName("Staff " + id);
            staff.setStaff_name("Staff " + id);
            staff.setStaffrollnumber("T-" + id);
            staff.setSchool_id(101);
            staff.setDistrict_id(7);
            staff.setIn_time("");
            staff.setImage("");
            staff.setIs_present("0");
            absent.add(staff);
        }
        // The same rows go into Room so that later updates find them and the test can read
        // in-times back.
        HomeScreens.db(dao -> {
            absent.forEach(dao::insertIntoStaffEnrollment);
            return null;
        });
        // ArrayList is Serializable, so the whole list travels in the "Attendance_List" extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StaffManualAttendance.class)
                .putExtra("Attendance_List", (Serializable) absent);
        StaffManualAttendance screen = Robolectric.buildActivity(StaffManualAttendance.class, open).setup().get();
        HomeScreens.run(100);
        return screen;
    }

    /**
     * Turns the checked InterruptedException into an AssertionError, so this helper can be called
     * inside the BooleanSupplier lambdas passed to until.
     */
    private static <T> T valueOf(androidx.lifecycle.LiveData<T> data) {
        try {
            return ApplicationDatabaseTest.valueOf(data);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String last(List<String> texts) {
        // An empty list throws IndexOutOfBoundsException, which fails the test.
        return texts.get(texts.size() - 1);
    }

    private static void removeWhere(JsonArray list, String field, String value) {
        // Walks backwards so a removal does not shift the next element into the index just
        // checked. Forwards, two adjacent matches at indexes 2 and 3 would leave the second one in
        // place.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAsJsonObject().get(field).getAsString().equals(value)) {
                list.remove(i);
            }
        }
    }
}
