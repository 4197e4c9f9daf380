/*
 * Parses literal server replies with a bare Gson into the app's response models and reads them
 * back through their getters. It checks three things: fields filled under their annotated JSON
 * keys or their field names, nested arrays turned into lists of model objects, and JSON object
 * fields kept so that their text parses again as org.json objects.
 */
package com.calralio.riims.models;

import static org.junit.Assert.assertEquals;

import com.calralio.riims.inspection.models.InspectionsListResponse;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.calralio.riims.AppTestRunner;

/** Server replies read with a plain Gson, as the app's Retrofit converter reads them. */
@RunWith(AppTestRunner.class)
public class ServerRepliesTest {

    /**
     * A Gson with no custom adapters or naming policy, so the models' own field annotations alone
     * decide which JSON key fills which field.
     */
    private final Gson gson = new Gson();

    @Test
    public void fieldsAreFilledUnderTheAnnotatedKeys() {
        SuccessModel config = gson.fromJson("{\"status\":\"true\",\"miniobase_url\":\"http://prod\","
                + "\"minio_url\":\"http://store\",\"default_service_code\":\"S1\",\"base_url\":\"http://api\"}",
                SuccessModel.class);
        // The JSON keys differ from the getter names, for example miniobase_url fills
        // getProdMinioBaseUrl and minio_url fills getMinioBaseUrl.
        assertEquals("http://prod", config.getProdMinioBaseUrl());
        assertEquals("http://store", config.getMinioBaseUrl());
        assertEquals("S1", config.getServiceCode());
        assertEquals("http://api", config.getBase_url());

        DashboardMenu menu = gson.fromJson("{\"menu_name\":\"Leaves\",\"user_type_activities_id\":4}", DashboardMenu.class);
        assertEquals("Leaves", menu.getMenuName());
        // The numeric user_type_activities_id is read into the int returned by getUserTypeId.
        assertEquals(4, menu.getUserTypeId());

        // A field with no key of its own is read under its field name.
        Inspection inspection = gson.fromJson("{\"unique_inspection_id\":\"I-9\",\"schoolName\":\"GHS\","
                + "\"uniqueInspectionId\":\"wrong\"}", Inspection.class);
        // The annotated key unique_inspection_id fills the field; the key uniqueInspectionId with
        // its value "wrong" is ignored, because Gson reads an annotated field only under its
        // annotated name.
        assertEquals("I-9", inspection.getUniqueInspectionId());
        assertEquals("GHS", inspection.getSchoolName());
    }

    @Test
    public void nestedListsComeBackAsTheirModels() {
        // The nesting runs response, then categories, then quesionnaires, then dropdownlist, with
        // the keys spelled as the models expect them.
        InspectionsListResponse inspections = gson.fromJson("{\"status\":\"true\",\"response\":[{\"schoolName\":\"GHS\","
                + "\"categories\":[{\"category_id\":2,\"category\":\"Kitchen\",\"quesionnaires\":[{\"question_id\":5,"
                + "\"answer_type_id\":2,\"dropdownlist\":[{\"name\":\"Clean\"},{\"name\":\"Dirty\"}]}]}]}]}",
                InspectionsListResponse.class);
        Inspection inspection = inspections.getInspections().get(0);
        // The JSON key category is read through getName.
        assertEquals("Kitchen", inspection.getCategories().get(0).getName());
        assertEquals(5, inspection.getCategories().get(0).getQuesionnaires().get(0).getQuestion_id());
        assertEquals("Dirty", inspection.getCategories().get(0).getQuesionnaires().get(0).getDropDownList().get(1).getName());

        SuccessModel links = gson.fromJson("{\"links_data\":[{\"link\":\"http://s\",\"label\":\"Students\"},"
                + "{\"link\":\"http://t\",\"label\":\"Staff\"}]}", SuccessModel.class);
        // links_data fills the list returned by getData; index 1 is the second entry, Staff.
        assertEquals("http://t", links.getData().get(1).getLink());
        assertEquals("Staff", links.getData().get(1).getLabel());

        DepartmentListModel departments = gson.fromJson("{\"data\":[{\"id\":\"3\",\"name\":\"Education\","
                + "\"logo\":\"aGk=\",\"service_code\":\"EDU\"}]}", DepartmentListModel.class);
        // The id stays the string "3", and service_code is read through getServiceCode.
        assertEquals("3", departments.getList().get(0).getId());
        assertEquals("EDU", departments.getList().get(0).getServiceCode());
    }

    @Test
    public void jsonObjectFieldsKeepTheirContentForTheCallers() throws Exception {
        SuccessModel timeTable = gson.fromJson("{\"pdf_data\":{\"url\":\"http://t/tt.pdf\",\"pages\":2},"
                + "\"privacy_policies\":{\"text\":\"ok\"},\"generate_aadhar_otp\":{\"txn\":\"T1\"}}", SuccessModel.class);
        // HomeStaffActivity and SplashscreenActivity read them back as org.json objects.
        assertEquals("http://t/tt.pdf", new JSONObject(timeTable.getPdfContent().toString()).getString("url"));
        assertEquals(2, new JSONObject(timeTable.getPdfContent().toString()).getInt("pages"));
        assertEquals("ok", new JSONObject(timeTable.getPrivacyPolicies().toString()).getString("text"));
        assertEquals("T1", new JSONObject(timeTable.getAadhaarOtpObject().toString()).getString("txn"));
    }
}
