/*
 * Declares the inspection, meeting and complaint calls as Retrofit endpoints, which
 * AppConstants.getApi turns into one shared implementation. Each call sends a header map that the
 * caller builds. Five GETs fetch lists or configuration, and three POSTs send one local record and
 * reply with a status object. Paths have no leading slash, so they resolve under the base URL's
 * own path. Nothing is sent until the returned Observable is subscribed.
 */
package api;

import com.calralio.riims.inspection.models.ComplaintsHistoryResponse;
import com.calralio.riims.inspection.models.InspectionsListResponse;
import com.calralio.riims.inspection.models.MeetingsHistoryResponse;
import com.calralio.riims.inspection.models.SubmitComplaintResponse;
import com.calralio.riims.inspection.models.SubmitInspectionResponse;
import com.calralio.riims.inspection.models.SubmitMeetingResponse;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.config.Config;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.meetings.Meetings;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The inspection module's server calls (AppConstants.getApi). Every call carries the headers of
 * InspectionManager.buildRequestHeaders(name) as a @HeaderMap.
 * Convention: each path is the method's own name; fetches are GET, submits are POST with the
 * record as a JSON @Body. Replies are RxJava 2 Observables of the type the callers read.
 */
public interface AppSession {

    /**
     * Retrofit rejects a null header map when the call is made, so callers must always pass a map,
     * even an empty one.
     */
    @GET("getInspectionList")
    Observable<InspectionsListResponse> getInspectionList(@HeaderMap Map<String, String> headers);

    /**
     * Uses the same reply shape as getInspectionList and differs only in path.
     */
    @GET("getSchoolCompleteInspections")
    Observable<InspectionsListResponse> getSchoolCompleteInspections(@HeaderMap Map<String, String> headers);

    @POST("submitInspection")
    Observable<SubmitInspectionResponse> submitInspection(@HeaderMap Map<String, String> headers, @Body Inspection inspection);

    /**
     * The reply is read straight into Config, the same class that the Config table in
     * Database_Impl is checked against.
     */
    @GET("getConfig")
    Observable<Config> getConfig(@HeaderMap Map<String, String> headers);

    @GET("getMeetingsList")
    Observable<MeetingsHistoryResponse> getMeetingsList(@HeaderMap Map<String, String> headers);

    /**
     * Like the other submits, the body is serialised from the whole record, and the reply type is
     * the one the caller reads.
     */
    @POST("submitMeeting")
    Observable<SubmitMeetingResponse> submitMeeting(@HeaderMap Map<String, String> headers, @Body Meetings meetings);

    @GET("getComplaintsList")
    Observable<ComplaintsHistoryResponse> getComplaintsList(@HeaderMap Map<String, String> headers);

    @POST("submitComplaint")
    Observable<SubmitComplaintResponse> submitComplaint(@HeaderMap Map<String, String> headers, @Body Complaints complaints);
}
