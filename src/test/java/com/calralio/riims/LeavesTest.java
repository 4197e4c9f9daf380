/*
 * Each test builds on the setup's fresh process and running backend. It walks from a signed-in
 * home through the leaves screen to a leave form, fills the form with picker dates, a reason and a
 * photo returned as if from the camera, and then checks either the leave the backend recorded or a
 * toast with the form still open. The private helpers mirror the user's steps: schoolLeaveForm and
 * staffLeaveForm open the forms, fill and pickDate set the fields, photographLetter answers the
 * camera intent, and leaveOf and hasLeave read the backend's leaves.
 */
package com.calralio.riims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.school.leaves.CreateLeaves_School_Activity;
import com.calralio.riims.school.leaves.Leaves_School_Activity;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.staff.leaves.CreateLeaves_Staff_Activity;
import com.calralio.riims.staff.leaves.Leaves_Staff_Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Arrays;

/** Leaves: the staff member's balances and applications, and a leave the school creates for its staff. */
@RunWith(AppTestRunner.class)
public class LeavesTest {

    @Before
    public void serverAndNetworkAreUp() throws Exception {
        // Resets the static singletons first, so the app built for this test starts like a new
        // process.
        HomeScreens.freshProcess();
        TestBackend.running();
        TestBackend.networkIsUp();
        // With the camera permission granted, the camera button on the leaves screens goes
        // straight to the granted path and opens the form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the seeded staff start without leaves, as the balances below expect
        JsonArray leaves = TestBackend.running().state().getAsJsonArray("leaves");
        // The backend's state is live and outlasts a test, so it is edited while holding the
        // backend object's lock.
        synchronized (TestBackend.running()) {
            // Walking backwards keeps remove(i) from shifting entries that have not been visited
            // yet.
            for (int i = leaves.size() - 1; i >= 0; i--) {
                String user = leaves.get(i).getAsJsonObject().get("user_id").getAsString();
                // These are the two user ids the tests later look up with leaveOf and hasLeave.
                if (user.equals("500001") || user.equals("500002")) {
                    leaves.remove(i);
                }
            }
        }
    }

    @Test
    public void staffLeavesShowTheBalancesFromTheServer() throws Exception {
        Leaves_Staff_Activity leaves = staffLeaves();
        RecyclerView balances = leaves.findViewById(R.id.recyclerview_leaves);

        // The balances arrive from the server on another thread, so the test waits for all five
        // rows before reading them.
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(balances, R.id.type).size() == 5));
        assertEquals(Arrays.asList("Casual Leave", "Maternity Leave", "Medical Leave", "Earned Leave", "Child Care Leave"),
                HomeScreens.rows(balances, R.id.type));
        // Totals follow the order of the types: Casual 8, Maternity 180, Medical 15, Earned 30,
        // Child Care 60.
        assertEquals(Arrays.asList("8", "180", "15", "30", "60"), HomeScreens.rows(balances, R.id.total));
        // The setup removed this user's applications, so the applied list is empty, and the screen
        // says so in a toast.
        assertEquals("Applied leaves are empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffAppliesForLeaveWithTheLetterPhotographed() throws Exception {
        Leaves_Staff_Activity leaves = staffLeaves();
        CreateLeaves_Staff_Activity form = staffLeaveForm(leaves, "Casual Leave");
        LocalDate from = LocalDate.now().plusDays(1);
        fill(form, from, from.plusDays(1), "Family function");

        // A first apply without a photo must be refused by the form.
        form.findViewById(R.id.applyleave).performClick();
        assertEquals("Please select image to upload", ShadowToast.getTextOfLatestToast());

        photographLetter(form);
        form.findViewById(R.id.applyleave).performClick();
        // Waits up to 10 s for the form to finish before reading the stored leave.
        assertTrue("the form stayed open", HomeScreens.until(form::isFinishing));
        JsonObject leave = leaveOf("500001");
        // Casual Leave, the first of the five types, is sent as type id 1.
        assertEquals("1", leave.get("leave_type_id").getAsString());
        assertEquals(from.toString(), leave.get("from_date").getAsString());
        // From tomorrow to the day after counts both ends, which gives 2 days.
        assertEquals(2, leave.get("no_of_days").getAsInt());
        assertEquals("Pending", leave.get("status").getAsString());
        assertEquals(1, leave.get("documents").getAsInt());

        // A new leaves screen is built so the balances are read after the application.
        Leaves_Staff_Activity back = Robolectric.buildActivity(Leaves_Staff_Activity.class).setup().get();
        RecyclerView balances = back.findViewById(R.id.recyclerview_leaves);
        RecyclerView applied = back.findViewById(R.id.recyclerview_status);
        assertTrue(HomeScreens.until(() -> HomeScreens.rows(applied, R.id.status).size() == 1));
        // The Casual total drops from 8 to 6 once the 2-day application is pending.
        assertEquals("6", HomeScreens.rows(balances, R.id.total).get(0));
        assertEquals("Pending", HomeScreens.rows(applied, R.id.status).get(0));
    }

    @Test
    public void staffLeaveBeyondTheBalanceIsRefusedAndTheFormStays() throws Exception {
        CreateLeaves_Staff_Activity form = staffLeaveForm(staffLeaves(), "Casual Leave");
        LocalDate from = LocalDate.now().plusDays(1);
        fill(form, from, from.plusDays(9), "Long journey"); // 10 days of the 8 left
        photographLetter(form);

        form.findViewById(R.id.applyleave).performClick();
        // The refusal toast can arrive later, so the test waits for it; its text names the 8 days
        // left.
        assertTrue(HomeScreens.until(() -> "Insufficient leave balance: 8 day(s) left".equals(ShadowToast.getTextOfLatestToast())));
        // A short run lets any delayed finish happen before the form is checked to be still open.
        HomeScreens.run(200);
        assertFalse(form.isFinishing());
    }

    @Test
    public void schoolCreatesALeaveForAStaffMember() throws Exception {
        CreateLeaves_School_Activity form = schoolLeaveForm("Manoj Kalita");
        assertEquals(3, ((Spinner) form.findViewById(R.id.sp_types)).getCount()); // male: no maternity or child care leave
        select(form.findViewById(R.id.sp_types), "Earned Leave");
        LocalDate from = LocalDate.now().plusDays(3);
        // A one-day leave: from and to are the same date, three days ahead.
        fill(form, from, from, "Training");
        photographLetter(form);

        form.findViewById(R.id.applyleave).performClick();
        assertTrue("the form stayed open", HomeScreens.until(form::isFinishing));
        JsonObject leave = leaveOf("500002");
        // Earned Leave is the fourth type in the five-type list and is sent as id 4.
        assertEquals("4", leave.get("leave_type_id").getAsString());
        // The school files the leave under the user type Staff.
        assertEquals("Staff", leave.get("user_type").getAsString());
        assertEquals(1, leave.get("no_of_days").getAsInt());
        // A leave the school creates is stored as Approved, while the staff member's own
        // application was Pending.
        assertEquals("Approved", leave.get("status").getAsString());
    }

    @Test
    public void schoolMaternityLeaveWithoutTheExpectedDateIsNotSent() throws Exception {
        CreateLeaves_School_Activity form = schoolLeaveForm("Rina Bora");
        select(form.findViewById(R.id.sp_types), "Maternity Leave");
        // Choosing Maternity Leave shows the expected-date section, which is left empty here.
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.layout_maternity_leave).getVisibility());
        LocalDate from = LocalDate.now().plusDays(3);
        fill(form, from, from.plusDays(1), "Maternity");
        photographLetter(form);

        form.findViewById(R.id.applyleave).performClick();
        // The toast is read straight after the click, so the form shows it within the click
        // itself.
        assertEquals("select maternity expected date", ShadowToast.getTextOfLatestToast());
        // A full second passes, so any request that had been sent would reach the backend before
        // the checks run.
        HomeScreens.run(1000);
        assertFalse(form.isFinishing());
        // No leave may reach the server for 500001, whose leaves the setup cleared.
        assertFalse(hasLeave("500001"));
    }

    @Test
    public void schoolWithTheStudentModuleDisabledStillChoosesAStaffLeaveType() throws Exception {
        // The first school's settings object is edited in place within the backend's state.
        JsonObject settings = TestBackend.running().state().getAsJsonArray("schools").get(0).getAsJsonObject().getAsJsonObject("settings");
        synchronized (TestBackend.running()) {
            settings.addProperty("disable_student_module", true); // a pilot without the student module
        }
        // The finally restores the flag, because the backend's state carries over to later tests.
        try {
            CreateLeaves_School_Activity form = schoolLeaveForm("Manoj Kalita");
            assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.sp_types).getVisibility());
            // The three staff leave types are still offered for the male staff member.
            assertEquals(3, ((Spinner) form.findViewById(R.id.sp_types)).getCount());
        } finally {
            synchronized (TestBackend.running()) {
                settings.addProperty("disable_student_module", false);
            }
        }
    }

    /** The school's leave form, from the home's Leaves tile, with the given staff member chosen. */
    private static CreateLeaves_School_Activity schoolLeaveForm(String staff) throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();
        HomeScreens.tapTile(home, "Leaves");
        // Each screen is built from the intent the previous one started, following the path a user
        // takes.
        Leaves_School_Activity leaves = Robolectric.buildActivity(Leaves_School_Activity.class,
                HomeScreens.started(home, Leaves_School_Activity.class)).setup().get();
        leaves.findViewById(R.id.iv_camera).performClick();
        CreateLeaves_School_Activity form = Robolectric.buildActivity(CreateLeaves_School_Activity.class,
                HomeScreens.started(leaves, CreateLeaves_School_Activity.class)).setup().get();
        Spinner users = form.findViewById(R.id.sp_user);
        Spinner types = form.findViewById(R.id.sp_types);
        assertTrue(HomeScreens.until(() -> users.getCount() > 0 && types.getCount() > 0)); // the school's staff, user type Staff first
        HomeScreens.run(300);
        select(users, staff);
        return form;
    }

    private static CreateLeaves_Staff_Activity staffLeaveForm(Leaves_Staff_Activity leaves, String type) throws Exception {
        leaves.findViewById(R.id.iv_camera).performClick();
        Intent open = HomeScreens.started(leaves, CreateLeaves_Staff_Activity.class);
        CreateLeaves_Staff_Activity form = Robolectric.buildActivity(CreateLeaves_Staff_Activity.class, open).setup().get();
        Spinner types = form.findViewById(R.id.sp_types);
        assertTrue(HomeScreens.until(() -> types.getCount() == 5)); // female: every type
        select(types, type);
        return form;
    }

    private static void fill(Activity form, LocalDate from, LocalDate to, String reason) throws InterruptedException {
        pickDate(form, R.id.calandar_from, from);
        pickDate(form, R.id.calandar_to, to);
        ((EditText) form.findViewById(R.id.reason)).setText(reason);
    }

    private static Leaves_Staff_Activity staffLeaves() throws Exception {
        HomeStaffActivity home = HomeScreens.staffHome();
        HomeScreens.tapTile(home, "Leaves");
        return Robolectric.buildActivity(Leaves_Staff_Activity.class,
                HomeScreens.started(home, Leaves_Staff_Activity.class)).setup().get();
    }

    private static void select(Spinner spinner, String label) throws InterruptedException {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared to the label with equals, so the spinner's items must equal plain
            // strings.
            if (spinner.getItemAtPosition(i).equals(label)) {
                spinner.setSelection(i);
                // setSelection reports the change through the looper, so running it lets the form
                // react before the next step.
                HomeScreens.run(200);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Taps a calendar icon and sets the date in the picker it opens. */
    private static void pickDate(Activity form, int icon, LocalDate date) throws InterruptedException {
        form.findViewById(icon).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while LocalDate months count from 1, so March (month 3)
        // is set as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Pressing OK hands the date to the form's date listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeScreens.run(40);
    }

    /** Taps the upload icon; the camera writes a photo to the file the form named, and returns. */
    private static void photographLetter(Activity form) throws Exception {
        form.findViewById(R.id.upload).performClick();
        // The form starts the camera for a result; the test takes that intent from the shadow
        // instead of running a camera app.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the URI's last segment is used, and the file is placed in the form's LEAVES
        // external files directory.
        File photo = new File(form.getExternalFilesDir("LEAVES"), target.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 64 x 48 bitmap saved as JPEG at quality 90 serves as the photographed
            // letter.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns RESULT_OK with no data intent, as a camera that wrote to EXTRA_OUTPUT does.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        HomeScreens.run(100);
    }

    private static boolean hasLeave(String user) throws Exception {
        // Reads every leave the backend has recorded, whichever test sent it.
        for (JsonElement e : TestBackend.running().records("leaves")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject leaveOf(String user) throws Exception {
        // Returns the first leave found for the user; because the setup cleared this user's
        // leaves, it is the one this test sent.
        for (JsonElement e : TestBackend.running().records("leaves")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("the server has no leave of " + user);
    }
}
