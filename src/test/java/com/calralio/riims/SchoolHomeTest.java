/*
 * Robolectric tests of the school home screen for the signed-in user of school 101: its tiles and
 * drawer items, where the tiles lead, the unsynced-data count read from the local Room tables, and
 * log out. Each test starts a fresh process with the backend running and reachable. Attendance
 * rows are inserted through HomeScreens.db before a tile or drawer item is tapped, and then the
 * dialog, toast, started intent or stored preference that follows is checked. The package-private
 * builders studentPunch and staffPunch make those rows.
 */
package com.calralio.riims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import android.app.AlertDialog;

import com.calralio.riims.roomDB.ApplicationDatabaseTest;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.school.HelpActivity;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.school.MidDayMealActivity;
import com.calralio.riims.school.NonSyncedData;
import com.calralio.riims.school.leaves.Leaves_School_Activity;
import com.calralio.riims.signup.AssamGovStaffLogin;
import com.calralio.riims.student.enrollment.ClasseswithSectionsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The school home: tiles and drawer from the signed-in user's menus, unsynced data, log out. */
@RunWith(AppTestRunner.class)
public class SchoolHomeTest {

    @Before
    public void serverAndNetworkAreUp() throws Exception {
        HomeScreens.freshProcess();
        TestBackend.running();
        TestBackend.networkIsUp();
    }

    @Test
    public void homeShowsTheTilesAndDrawerItemsOfTheUsersMenus() throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();

        // server order
        assertEquals(Arrays.asList("Staff Enrollment", "Staff Attendance", "Student Enrollment", "Student Attendance", "School Location",
                "Leaves", "MDM", "Student Re-enrollment", "Detailed Report", "Unsynced Data", "Log Out"), HomeScreens.tiles(home));
        // Both lists are compared exactly, in order and with their spelling (including "Sync Dat
        // Files"), so any change to a label or its position fails the test.
        assertEquals(Arrays.asList("Home", "Sync Dat Files", "Privacy Policy", "Help", "Raise a ticket", "Settings", "Change Password"), HomeScreens.drawerItems(home));
        assertEquals("Sample Government School", ((TextView) home.findViewById(R.id.tv_schoolname)).getText().toString());

        // Each tap is checked only by the activity class of the intent it started; none of these
        // screens is built. The Detailed Report tile opens HelpActivity and passes the report page
        // under "DETAILED LINK".
        HomeScreens.tapTile(home, "MDM");
        assertNotNull(HomeScreens.started(home, MidDayMealActivity.class));
        HomeScreens.tapTile(home, "Leaves");
        assertNotNull(HomeScreens.started(home, Leaves_School_Activity.class));
        HomeScreens.tapTile(home, "School Location");
        assertNotNull(HomeScreens.started(home, SchoolLocatinActivity.class));
        HomeScreens.tapTile(home, "Detailed Report");
        assertTrue(HomeScreens.started(home, HelpActivity.class).getStringExtra("DETAILED LINK").endsWith("/media/detailed-report.html"));
    }

    @Test
    public void studentTilesOpenTheClassListUnlessTheStudentModuleIsDisabled() throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();

        HomeScreens.tapTile(home, "Student Attendance");
        // Attendance and enrollment open the same class list and are told apart by the "mode"
        // extra: "1" for attendance, "0" for enrollment. userType "school" is passed along with
        // the attendance mode.
        Intent attendance = HomeScreens.started(home, ClasseswithSectionsListActivity.class);
        assertEquals("1", attendance.getStringExtra("mode"));
        assertEquals("school", attendance.getStringExtra("userType"));
        HomeScreens.tapTile(home, "Student Enrollment");
        assertEquals("0", HomeScreens.started(home, ClasseswithSectionsListActivity.class).getStringExtra("mode"));

        // With DISABLESTUDENTMODULE set, the same tap must start nothing and show a dialog
        // instead; run(200) gives the dialog time to appear.
        HomeScreens.prefs().setPrefBoolean("DISABLESTUDENTMODULE", true);
        HomeScreens.tapTile(home, "Student Attendance");
        HomeScreens.run(200);
        assertFalse(HomeScreens.hasStarted(home, ClasseswithSectionsListActivity.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unsyncedDataCountsThePendingAttendanceAndOpensItsDetails() throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();
        // The timestamp has the form yyyy-MM-dd HH:mm:ss, so studentPunch's substring(0, 10)
        // yields its yyyy-MM-dd date part.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // The inserts run through HomeScreens.db with the app's DAO; the callback has to return a
        // value, hence the null.
        HomeScreens.db(dao -> {
            dao.insertStuddentAttendanceTransactionTable(studentPunch("300001", "1001", now));
            dao.insertStuddentAttendanceTransactionTable(studentPunch("300002", "1001", now));
            dao.insertStuddentAttendanceTransactionTable(studentPunch("300003", null, now)); // not counted: no class section
            dao.insertStaffAttendanceTransaction(staffPunch("500002", now));
            return null;
        });

        HomeScreens.tapTile(home, "Unsynced Data");
        // The counts are gathered in the background, so the test waits 1500 ms before looking for
        // the dialog that contains tv_rec.
        HomeScreens.run(1500);
        Dialog sync = HomeScreens.dialogWith(R.id.tv_rec);
        assertNotNull("no sync dialog", sync);
        // The total of 3 is the two student rows that have a class section plus the one staff row.
        // The third student row, whose class section is null, is left out of both the total and
        // the student count of 2.
        assertEquals("3\nRecords", ((TextView) sync.findViewById(R.id.tv_rec)).getText().toString());
        assertEquals("Kindly sync attendance records of staff\nStudents Records : 2\nStaff Records : 1",
                ((TextView) sync.findViewById(R.id.txt_subject_body)).getText().toString());

        // OK opens NonSyncedData with ATTENDANCE MODE 0; getIntExtra's default of -1 makes a
        // missing extra fail the assertion.
        sync.findViewById(R.id.btn_ok).performClick();
        Intent details = HomeScreens.started(home, NonSyncedData.class);
        assertEquals(0, details.getIntExtra("ATTENDANCE MODE", -1));
    }

    @Test
    public void unsyncedDataWithNothingPendingSaysAllIsSynced() throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();

        HomeScreens.tapTile(home, "Unsynced Data");
        HomeScreens.run(1500);
        // With no pending rows there must be no tv_rec dialog at all, only the all-synced toast.
        assertNull(HomeScreens.dialogWith(R.id.tv_rec));
        assertEquals("All the data has been synced with the server successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutWithPendingAttendanceShowsItAndKeepsTheSession() throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Exactly one staff row is pending, so the dialog shown on log out counts 1 record.
        HomeScreens.db(dao -> { dao.insertStaffAttendanceTransaction(staffPunch("500002", now)); return null; });

        HomeScreens.drawer(home, R.id.signout);
        HomeScreens.run(1500);
        Dialog sync = HomeScreens.dialogWith(R.id.tv_rec);
        assertNotNull("no pending-records dialog", sync);
        assertEquals("1\nRecords", ((TextView) sync.findViewById(R.id.tv_rec)).getText().toString());
        // OK on the pending-records dialog must not log out: the home stays open, ROLEID and
        // SCHOOL_ID keep their values, and no login screen is started.
        sync.findViewById(R.id.btn_ok).performClick();
        HomeScreens.run(1000);

        assertFalse(home.isFinishing());
        assertEquals("1", HomeScreens.prefs().getPref("ROLEID"));
        assertEquals("101", HomeScreens.prefs().getPref("SCHOOL_ID"));
        assertFalse(HomeScreens.hasStarted(home, AssamGovStaffLogin.class));
    }

    @Test
    public void logOutWithNothingPendingClearsTheSessionAndOpensTheLogin() throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();

        HomeScreens.drawer(home, R.id.signout);
        HomeScreens.run(1500);
        assertNull(HomeScreens.dialogWith(R.id.tv_rec));
        // With nothing pending, log out asks for confirmation in a plain AlertDialog, the latest
        // one shown, and only its positive button clears the session.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertNotNull(HomeScreens.started(home, AssamGovStaffLogin.class));
        // The home may finish after the login intent has started, so isFinishing is polled.
        // Afterwards ROLEID and USER_ID read back as empty strings, not null.
        assertTrue(HomeScreens.until(home::isFinishing));
        assertEquals("", HomeScreens.prefs().getPref("ROLEID"));
        assertEquals("", HomeScreens.prefs().getPref("USER_ID"));
    }

    /**
     * Builds a student attendance row for school 101, marked present with 1. The when argument
     * must start with yyyy-MM-dd because its first 10 characters become the date, and classSection
     * may be null to make a row the unsynced count skips.
     */
    static StudentAttendanceTransactionTable studentPunch(String student, String classSection, String when) {
        StudentAttendanceTransactionTable punch = new StudentAttendanceTransactionTable();
        punch.setStudent_id(student);
        punch.setName("Student " + student);
        punch.setSchool_id("101");
        punch.setClass_section_id(classSection);
        punch.setDate_time(when);
        punch.setDate(when.substring(0, 10));
        punch.setPresent(1);
        return punch;
    }

    /**
     * Builds a staff attendance row for school 101 whose date is the full timestamp given. The
     * roll number is "T-" plus the id, for example "T-500002", and the coordinates are fixed.
     */
    static StaffAttendanceTransactionTable staffPunch(String staff, String when) {
        StaffAttendanceTransactionTable punch = new StaffAttendanceTransactionTable();
        punch.setStaffId(staff);
        punch.setStaffName("Staff " + staff);
        punch.setStaffRollNumber("T-" + staff);
        punch.setSchool_id("101");
        punch.setDate(when);
        punch.setLatitude("26.1445");
        punch.setLongitude("91.7362");
        return punch;
    }
}
