/*
 * Declares the main app's endpoints: base URL and configuration lookups, login and PIN/OTP flows,
 * school location, staff and student enrollment, attendance upload and sync, timetables, leaves,
 * subjects and staff attendance reports. Retrofit builds the implementation from these
 * annotations, and no request is sent until its Observable is subscribed. Replies typed JsonObject
 * are left for the caller to read by key. The other replies are mapped onto model classes, and a
 * reply that does not fit them fails through onError. Request bodies are JsonObjects assembled by
 * the caller, so their keys are not checked here.
 */
package app.storage;

import com.calralio.riims.models.DepartmentListModel;
import com.calralio.riims.models.SignedMinioObjectsResponse;
import com.calralio.riims.models.StaffListDataModel;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.school.StaffandStudentsListModel;
import com.calralio.riims.models.school.UserTypesModel;
import com.calralio.riims.models.staff.leaves.LeavesListMasterModel;
import com.calralio.riims.models.staff.leaves.StaffLeavesListModel;
import com.calralio.riims.models.staff.subjects.staffsubjects.StaffSubjectsListModel;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentListDatModel;
import com.calralio.riims.staff.attendance.StaffAttendanceTable;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The main app's server calls (built by AppUtils: getPlainApiService on the native base URL,
 * getApiServiceWithHeaders and getAuthApiService on pref BASE_URL + "api/v1/").
 * Convention: each path is the method's own name; pure fetches are GET with @Query params,
 * calls that send a body are POST with a JSON @Body; a full URL is passed with @Url.
 * Replies are RxJava 1 Observables of the type the callers read.
 */
public interface ApiService {

    @GET("getBaseUrl")
    Observable<SuccessModel> getBaseUrl();

    @GET("getAppConfig")
    Observable<SuccessModel> getAppConfig(@Query("mac_address") String macAddress);

    @GET("getConfiguration")
    Observable<SuccessModel> getConfiguration(@Query("mac_address") String macAddress);

    @GET("getDepartments")
    Observable<DepartmentListModel> getDepartments();

    @GET("getDepartmentDetails")
    Observable<JsonObject> getDepartmentDetails(@Query("id") String id);

    @POST("login")
    Observable<JsonObject> login(@Body JsonObject body);

    @POST("changePin")
    Observable<SuccessModel> changePin(@Body JsonObject body);

    @POST("generateOtp")
    Observable<JsonObject> generateOtp(@Body JsonObject body);

    @POST("resetPin")
    Observable<SuccessModel> resetPin(@Body JsonObject body);

    @GET("getSchoolLocation")
    Observable<JsonObject> getSchoolLocation(@Query("district_id") String districtId, @Query("school_id") String schoolId);

    @POST("submitSchoolLocation")
    Observable<JsonObject> submitSchoolLocation(@Body JsonObject body);

    @POST("getSignedMinioObjects")
    Observable<SignedMinioObjectsResponse> getSignedMinioObjects(@Body JsonObject body);

    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String url);

    /**
     * The date is sent exactly as the caller formats it; nothing here checks or converts it.
     */
    @GET("getStaffList")
    Observable<StaffListDataModel> getStaffList(@Query("date") String date);

    @POST("uploadStaffEnrollment")
    Observable<SuccessModel> uploadStaffEnrollment(@Body JsonObject body);

    @POST("uploadAttendance")
    Observable<SuccessModel> uploadAttendance(@Body JsonObject body);

    @POST("syncStaffAttendance")
    Observable<SuccessModel> syncStaffAttendance(@Body JsonObject body);

    @GET("getEmployeeDetails")
    Observable<JsonObject> getEmployeeDetails(@Query("emp_code") String empCode);

    @POST("requestOtp")
    Observable<JsonObject> requestOtp(@Body JsonObject body);

    @POST("verifyOtp")
    Observable<JsonObject> verifyOtp(@Body JsonObject body);

    @POST("aadhaarBioAuth")
    Observable<JsonObject> aadhaarBioAuth(@Body JsonObject body);

    /**
     * getStudentList and getStudentListDat take the same parameters and reply type and differ only
     * in path.
     */
    @GET("getStudentList")
    Observable<StudentListDatModel> getStudentList(@Query("class_section_id") String classSectionId, @Query("date") String date);

    @GET("getStudentListDat")
    Observable<StudentListDatModel> getStudentListDat(@Query("class_section_id") String classSectionId, @Query("date") String date);

    @POST("uploadEnrollmentData")
    Observable<SuccessModel> uploadEnrollmentData(@Body JsonObject body);

    /**
     * Declared as a list, so the reply body is read as an array of records. The same applies to
     * the other List replies below.
     */
    @GET("getClassSections")
    Observable<List<StudentClassSection>> getClassSections(@Query("user_type") String userType);

    @POST("uploadStudentAttendance")
    Observable<SuccessModel> uploadStudentAttendance(@Body JsonObject body);

    @POST("submitStudentAttendance")
    Observable<SuccessModel> submitStudentAttendance(@Body JsonObject body);

    @POST("syncStudentAttendance")
    Observable<SuccessModel> syncStudentAttendance(@Body JsonObject body);

    @POST("syncPeriodAttendance")
    Observable<SuccessModel> syncPeriodAttendance(@Body JsonObject body);

    @POST("uploadGroupDat")
    Observable<SuccessModel> uploadGroupDat(@Body JsonObject body);

    @POST("syncDatFiles")
    Observable<SuccessModel> syncDatFiles(@Body JsonObject body);

    @GET("getTimeTable")
    Observable<SuccessModel> getTimeTable();

    @GET("getNotificationLinks")
    Observable<SuccessModel> getNotificationLinks();

    @GET("getLeaveTypes")
    Observable<List<LeavesListMasterModel>> getLeaveTypes();

    @GET("getUserTypes")
    Observable<List<UserTypesModel>> getUserTypes();

    /**
     * class_id and user_type_id together select the people listed. Either one left null is dropped
     * from the query.
     */
    @GET("getStaffAndStudents")
    Observable<List<StaffandStudentsListModel>> getStaffAndStudents(@Query("class_id") String classId, @Query("user_type_id") String userTypeId);

    @POST("createLeave")
    Observable<SuccessModel> createLeave(@Body JsonObject body);

    @POST("applyLeave")
    Observable<SuccessModel> applyLeave(@Body JsonObject body);

    @GET("getStaffLeaves")
    Observable<StaffLeavesListModel> getStaffLeaves();

    @POST("submitMdmReport")
    Observable<JsonObject> submitMdmReport(@Body JsonObject body);

    /**
     * user_id selects whose subjects are returned. addSubject below sends a new one in a JSON
     * body.
     */
    @GET("getStaffSubjects")
    Observable<List<StaffSubjectsListModel>> getStaffSubjects(@Query("user_id") String userId);

    @POST("addSubject")
    Observable<SuccessModel> addSubject(@Body JsonObject body);

    /**
     * month and year are sent as decimal integers in the query. Both attendance calls share these
     * parameters and reply type and differ only in path. Each replies with a single
     * StaffAttendanceTable, not a list.
     */
    @GET("getStaffAttendance")
    Observable<StaffAttendanceTable> getStaffAttendance(@Query("month") int month, @Query("year") int year);

    @GET("getStaffAttendanceReport")
    Observable<StaffAttendanceTable> getStaffAttendanceReport(@Query("month") int month, @Query("year") int year);
}
