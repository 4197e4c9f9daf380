/*
 * Walks an inspection visit through the screens the dashboard hosts: the scheduled list, past
 * observations, step one, capture and categories, then the question pages, submission, the NCR
 * list and the completed list. Several tests skip ahead. They put a visit on
 * manager().currentInspection and call the dashboard's navigation methods directly, and the
 * screens then act on that visit. After each step, showing(dashboard) gives the fragment now on
 * screen, and the server's records and the stored row show what a submission wrote. Camera and
 * location permissions are granted up front so that no screen stops for a prompt.
 */
package com.calralio.riims.inspection;

import static com.calralio.riims.inspection.ActivitiesKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.fragments.CapturePictureandLocation;
import com.calralio.riims.inspection.fragments.CompletedInspections;
import com.calralio.riims.inspection.fragments.ProfileDetailsFragment;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.services.FetchAddressIntentServices;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.calralio.riims.inspection.fragments.DynamicFragment;
import com.calralio.riims.inspection.fragments.NcrListFragment;
import com.calralio.riims.inspection.fragments.PastObservations;
import com.calralio.riims.inspection.fragments.StartInspectionCategories;
import com.calralio.riims.inspection.fragments.StartInspectionQuestions;
import com.calralio.riims.inspection.fragments.StartInspectionStepOne;
import com.calralio.riims.inspection.fragments.StartInspectionSubCategories;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.utils.AsyncTaskService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** A staff member's inspection visit, screen by screen as the dashboard hosts them, and its submission. */
@RunWith(AppTestRunner.class)
public class InspectionVisitTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = freshStart();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void staffVisitIsAnsweredAndSubmitted() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        // Starts from the scheduled-inspections tile; the first row opens that visit's past
        // observations.
        tile(dashboard, dashboard.getString(R.string.scheduled_inspections)).performClick();
        idle(300);
        RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        row(rows, 0).findViewById(R.id.inspectionLayout).performClick();

        PastObservations past = (PastObservations) showing(dashboard);
        assertEquals("Academic", text(past.getView(), R.id.previousinspectiontype));
        past.getView().findViewById(R.id.startinspection).performClick();

        StartInspectionStepOne stepOne = (StartInspectionStepOne) showing(dashboard);
        // For the login freshStart() sets up, step one goes straight on to the capture screen.
        stepOne.getView().findViewById(R.id.startinspection).performClick();
        idle(300);

        Fragment capture = showing(dashboard);
        assertTrue(capture instanceof CapturePictureandLocation);
        // The contact person is already on the current visit before the capture step.
        assertEquals("Rina Bora", manager().currentInspection.getContactPerson());
        capture.getView().findViewById(R.id.startinspection).performClick();
        idle(300);

        StartInspectionCategories categories = (StartInspectionCategories) showing(dashboard);
        RecyclerView categoryRows = categories.getView().findViewById(R.id.categorieslist);
        // The first category holds two plain questions. The second category holds a sub-category
        // with a dropdown question.
        row(categoryRows, 0).findViewById(R.id.menuLayout).performClick();

        StartInspectionQuestions questions = (StartInspectionQuestions) showing(dashboard);
        idle(300);
        // Each question sits on its own pager page; page 0 is a yes/no answer with remarks.
        View page = page(questions, 0);
        page.findViewById(R.id.radioyes).performClick();
        ((EditText) page.findViewById(R.id.remarks)).setText("Teacher was on time");
        questions.getView().findViewById(R.id.saveandnext).performClick();
        idle(300);
        View page2 = page(questions, 1);
        ((EditText) page2.findViewById(R.id.text)).setText("34");
        ((DynamicFragment) questions.getChildFragmentManager().findFragmentByTag("f1")).getView().findViewById(R.id.capturephoto).performClick();
        // cameraAnswers completes the capture started from the second page's fragment, which the
        // pager tags f1.
        cameraAnswers(dashboard);
        // Saving the category's last question turns the button into Submit, and pressing Submit
        // goes back to the category list.
        questions.getView().findViewById(R.id.saveandnext).performClick();
        idle(300);
        assertEquals(dashboard.getString(R.string.submit), text(questions.getView(), R.id.saveandnext));
        questions.getView().findViewById(R.id.saveandnext).performClick();
        idle(300);

        categories = (StartInspectionCategories) showing(dashboard);
        categoryRows = categories.getView().findViewById(R.id.categorieslist);
        row(categoryRows, 1).findViewById(R.id.menuLayout).performClick();
        StartInspectionSubCategories subCategories = (StartInspectionSubCategories) showing(dashboard);
        row(subCategories.getView().findViewById(R.id.categorieslist), 0).findViewById(R.id.menuLayout).performClick();
        questions = (StartInspectionQuestions) showing(dashboard);
        idle(300);
        View dropPage = page(questions, 0);
        dropPage.findViewById(R.id.dropdown).performClick();
        pick("Hand pump");
        // The picked value is written into the dropdown field and becomes the answer that is sent.
        assertEquals("Hand pump", ((EditText) dropPage.findViewById(R.id.dropdown)).getText().toString());
        questions.getView().findViewById(R.id.saveandnext).performClick();
        // The first press saves the answer and the second acts as Submit. The wait then ends on
        // the NCR list, which a refused submission does not reach.
        questions.getView().findViewById(R.id.saveandnext).performClick();
        idleUntil(() -> showing(dashboard) instanceof NcrListFragment);

        // The sent JSON mirrors the visit. It has categories, each with quesionnaires or
        // subCategories, and each question carries its answer, remarks and images by mediaName.
        JsonArray stored = backend.records("submitted_inspections");
        assertEquals(1, stored.size());
        JsonObject sent = stored.get(0).getAsJsonObject();
        // The unique inspection id ties the submission to the scheduled visit; with it blank the
        // server refuses the visit, as submitRulesKeepAnUnfinishedOrRefusedVisitUnsynced shows.
        assertEquals("INSP-101-0001", sent.get("unique_inspection_id").getAsString());
        JsonArray classroom = sent.getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("quesionnaires");
        assertEquals("yes", classroom.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("Teacher was on time", classroom.get(0).getAsJsonObject().get("remarks").getAsString());
        assertEquals("34", classroom.get(1).getAsJsonObject().get("answer").getAsString());
        // The photo travels by name only, under inspections/ and the visit's DISE code.
        assertTrue(classroom.get(1).getAsJsonObject().getAsJsonArray("images").get(0).getAsJsonObject()
                .get("mediaName").getAsString().startsWith("inspections/10010100101/"));
        assertEquals("Hand pump", sent.getAsJsonArray("categories").get(1).getAsJsonObject().getAsJsonArray("subCategories")
                .get(0).getAsJsonObject().getAsJsonArray("quesionnaires").get(0).getAsJsonObject().get("answer").getAsString());

        Inspection row = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        assertTrue(row.getSynced());
        assertFalse(row.getInProgress());
        assertTrue(row.getSubmitted());
        // After the submission the sync service is started; ActivitiesSyncTest covers what that
        // service does with pending photos.
        assertEquals(AsyncTaskService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void photoTakenOnTheFirstQuestionIsSentWithThatQuestionAndNotTheNext() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        // answeredVisit changes only the object in memory, so placing it on the manager is what
        // lets the screens and SubmitInspection see it.
        Inspection visit = answeredVisit();
        visit.getCategories().get(0).getQuesionnaires().get(0).setCapturePicture(true);
        manager().currentInspection = visit;
        // pageSize is set on the manager before the category opens, as secondQuestionPage also
        // does.
        manager().pageSize = 11;
        dashboard.onCategoryClick(0);
        StartInspectionQuestions questions = (StartInspectionQuestions) showing(dashboard);
        idle(300);
        // the pager has made the page after the first one too, before the photo is taken
        assertNotNull(page(questions, 1));
        ((DynamicFragment) questions.getChildFragmentManager().findFragmentByTag("f0")).getView().findViewById(R.id.capturephoto).performClick();
        cameraAnswers(dashboard);
        // SubmitInspection is called directly with the sync card as its view argument, skipping
        // the question screens' own submit button.
        dashboard.SubmitInspection(dashboard.findViewById(R.id.card_sync));
        assertTrue(idleUntil(() -> backend.records("submitted_inspections").size() == 1));

        JsonArray classroom = backend.records("submitted_inspections").get(0).getAsJsonObject()
                .getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("quesionnaires");
        // The photo taken on page 0 must land on question 0. Question 1 gets none, even though its
        // page already existed when the photo was taken.
        assertEquals(1, classroom.get(0).getAsJsonObject().getAsJsonArray("images").size());
        assertEquals(0, classroom.get(1).getAsJsonObject().getAsJsonArray("images").size());
    }

    @Test
    public void ncrListShowsTheFlaggedQuestionAfterTheSubmitAndLeadsToTheCompletedList() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        Inspection visit = answeredVisit();
        manager().currentInspection = visit;
        dashboard.SubmitInspection(dashboard.findViewById(R.id.card_sync));
        assertTrue(idleUntil(() -> showing(dashboard) instanceof NcrListFragment));

        RecyclerView ncr = showing(dashboard).getView().findViewById(R.id.ncr_list);
        // Only classroom question 0, answered no, is listed; the answers 28 and Tap produce no
        // row.
        assertEquals(1, ncr.getAdapter().getItemCount());
        assertEquals("1. Is the teacher present in the classroom?", text(row(ncr, 0), R.id.questions_text));
        assertEquals("Answer :no", text(row(ncr, 0), R.id.answer_text));
        // The list's submit button moves on to the completed inspections list.
        showing(dashboard).getView().findViewById(R.id.submit_list).performClick();
        assertTrue(showing(dashboard) instanceof CompletedInspections);
    }

    @Test
    public void submitRulesKeepAnUnfinishedOrRefusedVisitUnsynced() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        Inspection visit = answeredVisit();
        // A single unsaved sub-category question is enough for the visit-level check to stop the
        // submit with a toast.
        visit.getCategories().get(1).getSubCategories().get(0).getQuesionnaires().get(0).setSaved(false);
        manager().currentInspection = visit;
        dashboard.SubmitInspection(dashboard.findViewById(R.id.card_sync));
        idle(300);
        assertEquals("Please ensure that you have submitted all questions in activity categories", ShadowToast.getTextOfLatestToast());

        // the server refuses a visit it cannot match to a scheduled one
        visit.getCategories().get(1).getSubCategories().get(0).getQuesionnaires().get(0).setSaved(true);
        visit.setUniqueInspectionId("");
        // With every question saved, the visit passes the local check, but the server refuses it
        // for its blank unique inspection id.
        dashboard.SubmitInspection(dashboard.findViewById(R.id.card_sync));
        // The wait is longer because this attempt goes out to the server and back.
        idle(1000);
        assertEquals("Inspection is incomplete", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.records("submitted_inspections").size());
        // The refusal leaves nothing on the server, keeps the row unsynced and keeps the current
        // screen.
        assertFalse(onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0).getSynced());
        assertFalse(showing(dashboard) instanceof NcrListFragment);
    }

    @Test
    public void aVisitRefusedForAnUnsavedQuestionIsNotFlaggedSubmitted() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        Inspection visit = answeredVisit();
        visit.getCategories().get(1).getSubCategories().get(0).getQuesionnaires().get(0).setSaved(false);
        manager().currentInspection = visit;
        dashboard.SubmitInspection(dashboard.findViewById(R.id.card_sync));
        idle(300);
        assertEquals("Please ensure that you have submitted all questions in activity categories", ShadowToast.getTextOfLatestToast());
        // The local refusal comes before the submitted flag is set, so the in-memory visit still
        // reads false.
        assertFalse(visit.getSubmitted());
    }

    @Test
    public void answersAreCheckedAgainstTheirInputTypeBeforeSaving() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        StartInspectionQuestions questions = secondQuestionPage(dashboard);
        idle(200);
        ((EditText) page(questions, 1).findViewById(R.id.text)).setText("3a");
        // The second question takes digits only: 3a is refused with a toast and the question stays
        // unsaved.
        questions.getView().findViewById(R.id.saveandnext).performClick();
        assertEquals("Invalid Input", ShadowToast.getTextOfLatestToast());
        assertFalse(manager().currentInspection.getCategories().get(0).getQuesionnaires().get(1).getSaved());

        ((EditText) page(questions, 1).findViewById(R.id.text)).setText("1234");
        // 1234 also stays unsaved, while 123 below is saved, so four digits are more than this
        // question accepts.
        questions.getView().findViewById(R.id.saveandnext).performClick();
        assertFalse(manager().currentInspection.getCategories().get(0).getQuesionnaires().get(1).getSaved());

        ((EditText) page(questions, 1).findViewById(R.id.text)).setText("123");
        questions.getView().findViewById(R.id.saveandnext).performClick();
        assertTrue(manager().currentInspection.getCategories().get(0).getQuesionnaires().get(1).getSaved());
    }

    @Test
    public void stepOneOfAnotherRoleLeadsToTheContactProfile() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        manager().currentInspection = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // a login of a role other than school (1) and staff (2)
        manager().userInfo.setRoleId(3);
        // onStartInspection opens step one directly for the current visit.
        dashboard.onStartInspection();
        StartInspectionStepOne stepOne = (StartInspectionStepOne) showing(dashboard);
        // For role 3, step one's button leads to the contact profile instead of the capture
        // screen.
        stepOne.getView().findViewById(R.id.startinspection).performClick();
        idle(300);
        assertTrue(showing(dashboard) instanceof ProfileDetailsFragment);
    }

    @Test
    public void answerOnAnEarlierPageIsSavedWhenTheButtonAlreadyReadsSubmit() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        StartInspectionQuestions questions = secondQuestionPage(dashboard);
        ((EditText) page(questions, 1).findViewById(R.id.text)).setText("34");
        questions.getView().findViewById(R.id.saveandnext).performClick();
        // Answering the last page has already turned the button into Submit.
        assertEquals(dashboard.getString(R.string.submit), text(questions.getView(), R.id.saveandnext));

        // back to the first question, still unanswered
        ((ViewPager2) questions.getView().findViewById(R.id.viewPager)).setCurrentItem(0, false);
        // setCurrentItem without smooth scrolling switches pages at once, so page 0 is current
        // when its yes is clicked.
        page(questions, 0).findViewById(R.id.radioyes).performClick();
        // Pressing the button while it reads Submit must still save page 0's answer, not only
        // submit.
        questions.getView().findViewById(R.id.saveandnext).performClick();
        idle(300);
        assertTrue(manager().currentInspection.getCategories().get(0).getQuesionnaires().get(0).getSaved());
    }

    @Test
    public void contactProfileWithPhotoIsKeptOnTheVisit() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        manager().currentInspection = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // step one's route for a school login (role 1): the contact person's profile
        dashboard.onStepOneAction();
        ProfileDetailsFragment profile = (ProfileDetailsFragment) showing(dashboard);
        View form = profile.getView();
        ((EditText) form.findViewById(R.id.profile_name)).setText("Mridul Das");
        ((EditText) form.findViewById(R.id.profile_designation)).setText("Head teacher");
        ((EditText) form.findViewById(R.id.profile_number)).setText("9876543210");
        // With the form filled but no photo, the submit is held back with a prompt.
        form.findViewById(R.id.profile_submit).performClick();
        assertEquals("Please capture photo", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.profile_pictext).performClick();
        cameraAnswers(dashboard);
        ((EditText) form.findViewById(R.id.profile_number)).setText("5876543210");
        // After the photo, a number starting with 5 is refused and the profile stays open; the
        // same digits starting with 9 are accepted below.
        form.findViewById(R.id.profile_submit).performClick();
        assertEquals("Enter correct details", ShadowToast.getTextOfLatestToast());
        assertTrue(showing(dashboard) instanceof ProfileDetailsFragment);

        ((EditText) form.findViewById(R.id.profile_number)).setText("9876543210");
        form.findViewById(R.id.profile_submit).performClick();
        idle(500);
        // Saving moves on to the capture screen and writes the contact, the in-progress flag and
        // the photo to the stored visit.
        assertTrue(showing(dashboard) instanceof CapturePictureandLocation);
        Inspection row = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        assertEquals("Mridul Das", row.getContactPerson());
        assertEquals("9876543210", row.getContactNumber());
        assertTrue(row.getInProgress());
        // The contact photo is named under user/ and the DISE code, and its file is on the device.
        assertTrue(row.getUserImage().getMediaName().startsWith("user/10010100101/"));
        assertTrue(new File(row.getUserImage().getMediaPath()).exists());
    }

    @Test
    public void locationFixIsKeptOnTheVisitAndSentForItsAddress() throws Exception {
        ActivityDashBoard dashboard = openDashboard();
        manager().currentInspection = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        // onProfileSaved is the step that follows a saved profile, and it opens the capture screen
        // for the current visit.
        dashboard.onProfileSaved();
        CapturePictureandLocation capture = (CapturePictureandLocation) showing(dashboard);
        idle(300);

        Location fix = new Location("fused");
        fix.setLatitude(26.1445);
        fix.setLongitude(91.7362);
        // what the fused location client hands the screen's callback (Play services are not here)
        LocationCallback callback = locationCallbackOf(capture);
        // The result holds one fix, and the screen stores its coordinates on the current visit as
        // strings, so 26.1445 becomes "26.1445".
        callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));

        assertEquals("26.1445", manager().currentInspection.getLatitude());
        assertEquals("91.7362", manager().currentInspection.getLongitude());
        // The same fix is handed to the address service as the intent's location extra.
        Intent address = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FetchAddressIntentServices.class.getName(), address.getComponent().getClassName());
        assertEquals(26.1445, ((Location) address.getParcelableExtra("com.calralio.rdis.LOCATION_DATA_EXTRA")).getLatitude(), 1e-9);
        // After the wait the screen has moved on to the categories and the coordinates are in the
        // stored row.
        idle(700);
        assertTrue(showing(dashboard) instanceof StartInspectionCategories);
        assertEquals("26.1445", onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0).getLatitude());
    }

    /** The screen's location callback, made as the screen makes it when it asks for a fix. */
    private static LocationCallback locationCallbackOf(CapturePictureandLocation capture) throws Exception {
        // Anonymous classes in the screen are named CapturePictureandLocation$1, $2 and so on;
        // numbers 1 to 9 are tried and missing ones are skipped.
        for (int i = 1; i < 10; i++) {
            Class<?> inner;
            try {
                inner = Class.forName(CapturePictureandLocation.class.getName() + "$" + i);
            } catch (ClassNotFoundException e) {
                continue;
            }
            // The first class that extends LocationCallback is used. The screen is passed as its
            // enclosing instance, so the callback acts on this screen.
            if (LocationCallback.class.isAssignableFrom(inner)) {
                Constructor<?> make = inner.getDeclaredConstructors()[0];
                make.setAccessible(true);
                return (LocationCallback) make.newInstance(capture);
            }
        }
        // Reached only when none of $1 to $9 is a location callback.
        throw new AssertionError("the capture screen has no location callback");
    }

    /** The stored visit with every question answered and saved, as the question screens leave it. */
    private static Inspection answeredVisit() throws Exception {
        // Nothing here is written back to the database; callers put the visit on
        // manager().currentInspection themselves.
        Inspection visit = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        List<Quesionnaires> classroom = visit.getCategories().get(0).getQuesionnaires();
        // Classroom question 0 answered no is the one answer the NCR list shows; 28 and Tap give
        // no row.
        classroom.get(0).setAnswer("no");
        classroom.get(1).setAnswer("28");
        visit.getCategories().get(1).getSubCategories().get(0).getQuesionnaires().get(0).setAnswer("Tap");
        for (Quesionnaires q : classroom) {
            q.setSaved(true);
        }
        visit.getCategories().get(1).getSubCategories().get(0).getQuesionnaires().get(0).setSaved(true);
        return visit;
    }

    /** The question page at this position, laid out. */
    /** Opens the first stored visit's first category, eleven questions a page, on its second page. */
    private static StartInspectionQuestions secondQuestionPage(ActivityDashBoard dashboard) throws Exception {
        // The manager's current visit and pageSize are set first, because the category click opens
        // the questions of that visit.
        manager().currentInspection = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        manager().pageSize = 11;
        dashboard.onCategoryClick(0);
        StartInspectionQuestions questions = (StartInspectionQuestions) showing(dashboard);
        // After layout the pager is moved straight to page 1 without smooth scrolling, so the
        // second question is current when the caller types.
        idle(300);
        ((ViewPager2) questions.getView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        return questions;
    }

    private static View page(StartInspectionQuestions questions, int position) throws Exception {
        // Each lookup waits first so the pager has laid out the page.
        idle(200);
        // The pager tags each page fragment f plus its position, and the question is the first row
        // of that page's list.
        Fragment page = questions.getChildFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("no page " + position, page);
        RecyclerView list = page.getView().findViewById(R.id.questionslist);
        return row(list, 0);
    }

}
