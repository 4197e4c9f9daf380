package com.calralio.riims.inspection;

import static com.calralio.riims.inspection.ActivitiesKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calralio.riims.AppTestRunner;
import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.fragments.CapturePictureandLocation;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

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
        tile(dashboard, dashboard.getString(R.string.scheduled_inspections)).performClick();
        idle(300);
        RecyclerView rows = showing(dashboard).getView().findViewById(R.id.scheduleorcurrentinspectionslist);
        row(rows, 0).findViewById(R.id.inspectionLayout).performClick();

        PastObservations past = (PastObservations) showing(dashboard);
        assertEquals("Academic", text(past.getView(), R.id.previousinspectiontype));
        past.getView().findViewById(R.id.startinspection).performClick();

        StartInspectionStepOne stepOne = (StartInspectionStepOne) showing(dashboard);
        stepOne.getView().findViewById(R.id.startinspection).performClick();
        idle(300);

        Fragment capture = showing(dashboard);
        assertTrue("" + capture, capture instanceof CapturePictureandLocation);
        assertEquals("Rina Bora", manager().currentInspection.getContactPerson());
        capture.getView().findViewById(R.id.startinspection).performClick();
        idle(300);

        StartInspectionCategories categories = (StartInspectionCategories) showing(dashboard);
        RecyclerView categoryRows = categories.getView().findViewById(R.id.categorieslist);
        row(categoryRows, 0).findViewById(R.id.menuLayout).performClick();

        StartInspectionQuestions questions = (StartInspectionQuestions) showing(dashboard);
        idle(300);
        View page = page(questions, 0);
        page.findViewById(R.id.radioyes).performClick();
        ((EditText) page.findViewById(R.id.remarks)).setText("Teacher was on time");
        questions.getView().findViewById(R.id.saveandnext).performClick();
        idle(300);
        View page2 = page(questions, 1);
        ((EditText) page2.findViewById(R.id.text)).setText("34");
        takePhoto(dashboard, (DynamicFragment) questions.getChildFragmentManager().findFragmentByTag("f1"), page2);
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
        Dialog drop = ShadowDialog.getLatestDialog();
        row(drop.findViewById(R.id.parts), 1).findViewById(R.id.parent_layout).performClick();
        assertEquals("Hand pump", ((EditText) dropPage.findViewById(R.id.dropdown)).getText().toString());
        questions.getView().findViewById(R.id.saveandnext).performClick();
        questions.getView().findViewById(R.id.saveandnext).performClick();
        idleUntil(() -> showing(dashboard) instanceof NcrListFragment);

        JsonArray stored = backend.records("submitted_inspections");
        assertEquals(1, stored.size());
        JsonObject sent = stored.get(0).getAsJsonObject();
        assertEquals("INSP-101-0001", sent.get("unique_inspection_id").getAsString());
        JsonArray classroom = sent.getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("quesionnaires");
        assertEquals("yes", classroom.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("Teacher was on time", classroom.get(0).getAsJsonObject().get("remarks").getAsString());
        assertEquals("34", classroom.get(1).getAsJsonObject().get("answer").getAsString());
        assertTrue(classroom.get(1).getAsJsonObject().getAsJsonArray("images").get(0).getAsJsonObject()
                .get("mediaName").getAsString().startsWith("inspections/10010100101/"));
        assertEquals("Hand pump", sent.getAsJsonArray("categories").get(1).getAsJsonObject().getAsJsonArray("subCategories")
                .get(0).getAsJsonObject().getAsJsonArray("quesionnaires").get(0).getAsJsonObject().get("answer").getAsString());

        Inspection row = onWorker(() -> db().getInspectionDao().getInspectionsHistory(700001L)).get(0);
        assertTrue(row.getSynced());
        assertFalse(row.getInProgress());
        assertTrue(row.getSubmitted());
        assertEquals(AsyncTaskService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** The question page at this position, laid out. */
    private static View page(StartInspectionQuestions questions, int position) throws Exception {
        ViewPager2 pager = questions.getView().findViewById(R.id.viewPager);
        idle(200);
        Fragment page = questions.getChildFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("no page " + position, page);
        RecyclerView list = page.getView().findViewById(R.id.questionslist);
        return row(list, 0);
    }

    /** The camera app writes a picture to the file the app named, and answers RESULT_OK. */
    private static void takePhoto(ActivityDashBoard dashboard, DynamicFragment page, View pageView) throws Exception {
        page.getView().findViewById(R.id.capturephoto).performClick();
        Intent camera = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = new File(manager().photoPath);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        page.onActivityResult(manager().photoRequestCode, Activity.RESULT_OK, null);
    }
}
