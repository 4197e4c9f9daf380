/*
 * Checks every Room type converter used by the app's databases by storing a sample value as the
 * column text and reading it back, then comparing the fields that were set. All of them go through
 * roundTrip, which also requires null to map to null in both directions. For each converter,
 * fromOptionValuesList is the store side, turning a value into text, and toOptionValuesList is the
 * read side. Samples are single objects or one-item lists from listOf, and nested models also
 * check that inner lists survive.
 */
package com.calralio.riims.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calralio.riims.inspection.models.CategoryListTypeConverter;
import com.calralio.riims.inspection.models.ContentTypeWithId;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.config.AnswerTypes;
import com.calralio.riims.inspection.models.config.AnswerTypesListTypeConverter;
import com.calralio.riims.inspection.models.config.ComplaintMaster;
import com.calralio.riims.inspection.models.config.ComplaintsMasterListTypeConverter;
import com.calralio.riims.inspection.models.config.InspectionTypesMasterListTypeConverter;
import com.calralio.riims.inspection.models.config.InspectionTypesMasters;
import com.calralio.riims.inspection.models.config.MeetingMaster;
import com.calralio.riims.inspection.models.config.MeetingsMasterListTypeConverter;
import com.calralio.riims.inspection.models.config.SchoolType;
import com.calralio.riims.inspection.models.config.SchoolTypesListTypeConverter;
import com.calralio.riims.inspection.models.config.TextInputTypesMasterListTypeConverter;
import com.calralio.riims.inspection.models.config.TextInputTypesMasters;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.InspectionType;
import com.calralio.riims.inspection.models.inspection.InspectionTypeConverter;
import com.calralio.riims.inspection.models.inspection.PastObservations;
import com.calralio.riims.inspection.models.inspection.PastObservationsConverter;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.QuestionTypeConverter;
import com.calralio.riims.inspection.models.meetings.MediaAttachmentTypeConverter;
import com.calralio.riims.inspection.models.meetings.MediaListAttachmentTypeConverter;
import com.calralio.riims.models.signUp.OtpModel;
import com.calralio.riims.models.signUp.OtpTypeObjectConverter;
import com.calralio.riims.models.staff.attendance.subjectslist.Classes;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;

import java.util.ArrayList;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.calralio.riims.AppTestRunner;

/** A value stored through each Room type converter (to the column's text and back) reads back equal. */
@RunWith(AppTestRunner.class)
public class TypeConvertersTest {

    /** Stores the value and reads it back; null stays null both ways. */
    private static <T> T roundTrip(Function<T, String> store, Function<String, T> read, T value) {
        // Both directions get null first, so a converter that throws or returns anything but null
        // for a null column fails before the real value is tried.
        assertNull(store.apply(null));
        assertNull(read.apply(null));
        // Store, then read, in one go. No equality check is made here; each caller compares the
        // fields it set, and that is the whole check for that converter.
        return read.apply(store.apply(value));
    }

    /**
     * A one-element mutable ArrayList; callers take index 0 of what reads back.
     */
    private static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    @Test
    public void mainDatabaseConvertersReadBackEqual() {
        // Each block builds a sample with a few setters, runs it through its converter and asserts
        // exactly those fields.
        Classes classes = new Classes();
        classes.setClass_name("VI");
        classes.setSection("B");
        classes.setStudentAttendanceListId(7);
        ClassesConverters classesConverters = new ClassesConverters();
        // T is inferred as the list type, so the store reference takes the list and the read
        // reference returns one; get(0) picks the only element.
        Classes classesBack = roundTrip(classesConverters::fromOptionValuesList, classesConverters::toOptionValuesList,
                listOf(classes)).get(0);
        assertEquals("VI", classesBack.getClass_name());
        assertEquals("B", classesBack.getSection());
        assertEquals(7, classesBack.getStudentAttendanceListId());

        StudentEnrollmentTable student = new StudentEnrollmentTable();
        student.setName("Asha");
        student.setUuid("u-1");
        student.setRoll_number(12L);
        StudentEnrollmentConverters studentConverters = new StudentEnrollmentConverters();
        StudentEnrollmentTable studentBack = roundTrip(studentConverters::fromOptionValuesList,
                studentConverters::toOptionValuesList, listOf(student)).get(0);
        assertEquals("Asha", studentBack.getName());
        assertEquals("u-1", studentBack.getUuid());
        // Roll number 12 is a long field and must come through the text form intact.
        assertEquals(12L, studentBack.getRoll_number());

        OtpModel otp = new OtpModel();
        otp.setOTP("4711");
        otp.setAudit_id(3);
        OtpTypeObjectConverter otpConverter = new OtpTypeObjectConverter();
        // A single object, not a list: this converter stores one OtpModel, and both the OTP string
        // and the audit id must come back.
        OtpModel otpBack = roundTrip(otpConverter::fromOptionValuesList, otpConverter::toOptionValuesList, otp);
        assertEquals("4711", otpBack.getOTP());
        assertEquals(3, otpBack.getAudit_id());
    }

    @Test
    public void inspectionConfigConvertersReadBackEqual() {
        AnswerTypes answerType = new AnswerTypes();
        answerType.setAnswerType("Drop Down");
        AnswerTypesListTypeConverter answers = new AnswerTypesListTypeConverter();
        // Calling getAnswerType on the element read back also proves that the element really has
        // the model's class, or the generic cast at the call fails.
        assertEquals("Drop Down", roundTrip(answers::fromOptionValuesList, answers::toOptionValuesList,
                listOf(answerType)).get(0).getAnswerType());

        ComplaintMaster complaint = new ComplaintMaster();
        complaint.setComplaintType("Water");
        ComplaintsMasterListTypeConverter complaints = new ComplaintsMasterListTypeConverter();
        assertEquals("Water", roundTrip(complaints::fromOptionValuesList, complaints::toOptionValuesList,
                listOf(complaint)).get(0).getComplaintType());

        InspectionTypesMasters inspectionType = new InspectionTypesMasters();
        inspectionType.setType("Academic");
        InspectionTypesMasterListTypeConverter inspectionTypes = new InspectionTypesMasterListTypeConverter();
        assertEquals("Academic", roundTrip(inspectionTypes::fromOptionValuesList, inspectionTypes::toOptionValuesList,
                listOf(inspectionType)).get(0).getType());

        MeetingMaster meeting = new MeetingMaster();
        meeting.setMeetingType("SMC");
        MeetingsMasterListTypeConverter meetings = new MeetingsMasterListTypeConverter();
        assertEquals("SMC", roundTrip(meetings::fromOptionValuesList, meetings::toOptionValuesList,
                listOf(meeting)).get(0).getMeetingType());

        SchoolType schoolType = new SchoolType();
        schoolType.setSchoolType("Primary");
        SchoolTypesListTypeConverter schoolTypes = new SchoolTypesListTypeConverter();
        assertEquals("Primary", roundTrip(schoolTypes::fromOptionValuesList, schoolTypes::toOptionValuesList,
                listOf(schoolType)).get(0).getSchoolType());

        TextInputTypesMasters input = new TextInputTypesMasters();
        input.setInput_type("number");
        TextInputTypesMasterListTypeConverter inputs = new TextInputTypesMasterListTypeConverter();
        assertEquals("number", roundTrip(inputs::fromOptionValuesList, inputs::toOptionValuesList,
                listOf(input)).get(0).getInput_type());
    }

    @Test
    public void inspectionRecordConvertersReadBackEqual() {
        // The choice is built from JSON with only a name set. It is reused below both inside the
        // question's dropdown list and on its own for QuestionTypeConverter.
        ContentTypeWithId choice = new com.google.gson.Gson().fromJson("{\"name\":\"Yes\"}", ContentTypeWithId.class);
        Quesionnaires question = new Quesionnaires();
        question.setAnswer("Yes");
        question.setDropDownList(listOf(choice));
        Category category = new Category();
        category.setName("Kitchen");
        category.setQuesionnaires(listOf(question));
        CategoryListTypeConverter categories = new CategoryListTypeConverter();
        // Category holds questions, which hold dropdown choices; the three asserts reach each
        // level, so losing an inner list fails the test.
        Category categoryBack = roundTrip(categories::fromOptionValuesList, categories::toOptionValuesList,
                listOf(category)).get(0);
        assertEquals("Kitchen", categoryBack.getName());
        assertEquals("Yes", categoryBack.getQuesionnaires().get(0).getAnswer());
        assertEquals("Yes", categoryBack.getQuesionnaires().get(0).getDropDownList().get(0).getName());

        QuestionTypeConverter questionType = new QuestionTypeConverter();
        assertEquals("Yes", roundTrip(questionType::fromOptionValuesList, questionType::toOptionValuesList,
                choice).getName());

        InspectionTypeConverter inspectionType = new InspectionTypeConverter();
        // An empty InspectionType: only the class of what reads back is checked, since no fields
        // were set.
        assertTrue(roundTrip(inspectionType::fromOptionValuesList, inspectionType::toOptionValuesList,
                new InspectionType()) instanceof InspectionType);

        PastObservations past = new PastObservations();
        past.setType("Academic");
        // Dates stay plain strings and must come back character for character.
        past.setDate("2026-12-01");
        PastObservationsConverter pastConverter = new PastObservationsConverter();
        PastObservations pastBack = roundTrip(pastConverter::fromOptionValuesList, pastConverter::toOptionValuesList, past);
        assertEquals("Academic", pastBack.getType());
        assertEquals("2026-12-01", pastBack.getDate());

        Media video = new Media();
        video.setMediaName("meeting.mp4");
        video.setMediaPath("/sdcard/meeting.mp4");
        MediaAttachmentTypeConverter videoConverter = new MediaAttachmentTypeConverter();
        // The same Media is used for the single-attachment converter here and the list converter
        // next; both name and path are checked for the single one, only the name for the list.
        Media videoBack = roundTrip(videoConverter::fromOptionValuesList, videoConverter::toOptionValuesList, video);
        assertEquals("meeting.mp4", videoBack.getMediaName());
        assertEquals("/sdcard/meeting.mp4", videoBack.getMediaPath());

        MediaListAttachmentTypeConverter imagesConverter = new MediaListAttachmentTypeConverter();
        assertEquals("meeting.mp4", roundTrip(imagesConverter::fromOptionValuesList, imagesConverter::toOptionValuesList,
                listOf(video)).get(0).getMediaName());
    }
}
