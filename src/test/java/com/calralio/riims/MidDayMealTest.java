/*
 * Robolectric tests that drive the mid-day meal screen opened from the school home tile, then
 * check through the in-process test backend which report reached the server for school 101. Each
 * test starts from a fresh process with the network up, and with school 101's earlier reports
 * removed, so report() finds the one this test sent by its type alone. The daily test also reopens
 * the screen to check the submitted-today state kept in preferences.
 */
package com.calralio.riims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.school.MidDayMealActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Mid-day meal reports, from the school home's MDM tile: the daily and the monthly one. */
@RunWith(AppTestRunner.class)
public class MidDayMealTest {

    @Before
    public void serverAndNetworkAreUp() throws Exception {
        HomeScreens.freshProcess();
        TestBackend.running();
        TestBackend.networkIsUp();
        // the server takes one daily and one monthly report a school: start from none
        JsonArray reports = TestBackend.running().state().getAsJsonArray("mdm_reports");
        // The backend's state is also used by its request handling, so the removal holds the
        // backend's lock. The loop runs from the end so the indexes still to be visited stay valid
        // as items are removed.
        synchronized (TestBackend.running()) {
            for (int i = reports.size() - 1; i >= 0; i--) {
                if (reports.get(i).getAsJsonObject().get("school_id").getAsString().equals("101")) {
                    reports.remove(i);
                }
            }
        }
    }

    @Test
    public void dailyReportWithoutMealSendsTheReasonsAndIsMarkedSubmitted() throws Exception {
        MidDayMealActivity screen = openFromHome();
        // Tab 1 is the tab the screen opens on, and this test uses it for the daily report; the
        // monthly test selects tab 0 itself.
        assertEquals(1, ((TabLayout) screen.findViewById(R.id.tabs)).getSelectedTabPosition());

        screen.findViewById(R.id.mdm_no).performClick();
        // select() fails with an AssertionError when the label is not among the spinner's items at
        // that moment, so the reason is picked before its sub-reason.
        select(screen.findViewById(R.id.spReason), "Cook not available");
        select(screen.findViewById(R.id.spSubReason), "Cook quitted");
        screen.findViewById(R.id.tvSubmit).performClick();

        // Submitting returns to the school home while the report is sent in the background, so the
        // backend is polled with until() rather than read at once.
        assertNotNull(HomeScreens.started(screen, HomeSchoolActivity.class));
        assertTrue(HomeScreens.until(() -> report("daily") != null));
        JsonObject daily = report("daily");
        assertEquals("No", daily.get("mdm_given_today").getAsString());
        assertEquals("Cook not available", daily.get("reason_id").getAsString());
        assertEquals("Cook quitted", daily.get("sub_reason_id").getAsString());

        // last_submission_date holds today's date in dd-MM-yyyy form once the submission is
        // stored, and it is polled because it is written after the request.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertTrue(HomeScreens.until(() -> today.equals(HomeScreens.prefs().getPref("last_submission_date"))));
        // A second instance, built without an intent, opens the screen again on the same day; its
        // submit button must read "Submitted" and be disabled.
        MidDayMealActivity again = Robolectric.buildActivity(MidDayMealActivity.class).setup().get();
        HomeScreens.run(100);
        TextView submit = again.findViewById(R.id.tvSubmit);
        assertEquals("Submitted", submit.getText().toString());
        assertFalse(submit.isEnabled());
    }

    @Test
    public void monthlyReportNeedsBothAnswersThenSendsThem() throws Exception {
        MidDayMealActivity screen = openFromHome();
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(0).select();
        HomeScreens.run(100);

        // Only the funds answer is given at first, so the submit must be refused with the
        // food-availability toast; the second submit, with both answers, goes through.
        screen.findViewById(R.id.funds_radio_yes).performClick();
        screen.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please select the food availability...", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.food_radio_no).performClick();
        screen.findViewById(R.id.tvSubmit).performClick();
        assertNotNull(HomeScreens.started(screen, HomeSchoolActivity.class));
        assertTrue(HomeScreens.until(() -> report("monthly") != null));
        assertEquals("Yes", report("monthly").get("mdm_funds_available").getAsString());
        assertEquals("No", report("monthly").get("food_grains_available").getAsString());
    }

    /**
     * Taps the MDM tile and builds the screen from the intent the home started, so the screen gets
     * the extras the app passes; run(100) lets its startup work finish.
     */
    private static MidDayMealActivity openFromHome() throws Exception {
        HomeSchoolActivity home = HomeScreens.schoolHome();
        HomeScreens.tapTile(home, "MDM");
        MidDayMealActivity screen = Robolectric.buildActivity(MidDayMealActivity.class,
                HomeScreens.started(home, MidDayMealActivity.class)).setup().get();
        HomeScreens.run(100);
        return screen;
    }

    /**
     * Items are matched with equals against the label, so the adapter must hold the label strings
     * themselves; the first match wins, and run(100) gives the selection listener time to act.
     */
    private static void select(Spinner spinner, String label) throws InterruptedException {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(label)) {
                spinner.setSelection(i);
                HomeScreens.run(100);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /**
     * Returns the first report for school 101 of the given type, "daily" or "monthly", or null
     * until one arrives, which is what the until() polls wait on. The backend's IOException is
     * rethrown unchecked so the method can be called inside lambdas.
     */
    private static JsonObject report(String type) {
        try {
            for (com.google.gson.JsonElement e : TestBackend.running().records("mdm_reports")) {
                JsonObject report = e.getAsJsonObject();
                if (report.get("school_id").getAsString().equals("101") && report.get("type").getAsString().equals(type)) {
                    return report;
                }
            }
            return null;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
