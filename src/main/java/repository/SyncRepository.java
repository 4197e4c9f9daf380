package repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.inspection.AppConstants;
import app.inspection.InspectionManager;
import app.storage.AppUtils;

import com.calralio.riims.db.Database;
import com.calralio.riims.db.dao.ComplaintsDao;
import com.calralio.riims.db.dao.ConfigDao;
import com.calralio.riims.db.dao.InspectionDao;
import com.calralio.riims.db.dao.MeetingsDao;
import com.calralio.riims.db.dao.UserInfoDao;
import com.calralio.riims.inspection.models.ComplaintsHistoryResponse;
import com.calralio.riims.inspection.models.InspectionsListResponse;
import com.calralio.riims.inspection.models.Login;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.MeetingsHistoryResponse;
import com.calralio.riims.inspection.models.SubmitComplaintResponse;
import com.calralio.riims.inspection.models.SubmitInspectionResponse;
import com.calralio.riims.inspection.models.SubmitMeetingResponse;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.config.Config;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;
import com.calralio.riims.inspection.models.meetings.Meetings;
import com.calralio.riims.inspection.models.userinfo.UserInfo;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import api.AppSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class SyncRepository {
    private AppSession appSession;

    /**
     * Null until getActiveUser runs; each call then replaces it with a new LiveData from the DAO
     * for the user whose active flag is true.
     */
    public LiveData<UserInfo> activeUser;

    /**
     * Receives InspectionManager.uploadCount after each accepted inspection, meeting or complaint
     * submission. postValue is used so the update is legal from whichever thread the Rx chain
     * happens to run on.
     */
    public MutableLiveData<Integer> syncCount = new MutableLiveData<>();


    private Database database;

    /**
     * Built from the same context in the constructor and handed to uploadMediaToMinio for every
     * media upload.
     */
    private MySharedPreference preferences;
    /**
     * The DAOs are package-private and are fetched once from the Database in the constructor, so
     * every method works against the same DAO instances.
     */
    UserInfoDao userInfoDao;
    ConfigDao configDao;
    MeetingsDao meetingsDao;
    ComplaintsDao complaintsDao;
    InspectionDao inspectionDao;
    /**
     * Used to reach the InspectionManager singleton and the API client, and to read the string
     * resources that name the upload folders.
     */
    private Context context;


    /**
     * Caches the DAOs and builds a MySharedPreference from the given context; no database query or
     * network request is made here.
     */
    public SyncRepository(AppSession appSession, Database database, Context context) {
        this.appSession = appSession;
        this.database = database;
        this.context = context;
        userInfoDao = database.getUserInfoDao();
        configDao = database.getConfigDao();
        meetingsDao = database.getMeetingsDao();
        complaintsDao = database.getComplaintsDao();
        inspectionDao = database.getInspectionDao();
        preferences = new MySharedPreference(context);
    }


    /**
     * userId is not passed on: only the headers built for "inspectionlist" go with the request.
     * When syncFlag is false the method emits one empty InspectionsListResponse, so subscribers
     * still get a single onNext followed by completion rather than an error.
     */
    public synchronized Observable<InspectionsListResponse> getInspectionsList(Long userId) {
        Log.e("api name", "inspectionlist");
        if (InspectionManager.getInstance(context).syncFlag) {
            return AppConstants.getApi(context).getInspectionList(InspectionManager.getInstance(context).buildRequestHeaders("inspectionlist"));
        } else {
            return Observable.just(new InspectionsListResponse());
        }
    }


    /**
     * Same shape as getInspectionsList, using the "schoolcompleteinspections" headers; userId is
     * not used, and with syncFlag off an empty InspectionsListResponse is emitted.
     */
    public synchronized Observable<InspectionsListResponse> getSchoolCompleteInspections(Long userId) {
        Log.e("api name", "schoolcompleteinspections");
        if (InspectionManager.getInstance(context).syncFlag) {
            return AppConstants.getApi(context).getSchoolCompleteInspections(InspectionManager.getInstance(context).buildRequestHeaders("schoolcompleteinspections"));
        } else {
            return Observable.just(new InspectionsListResponse());
        }
    }

    /**
     * Sends the inspection and decides its synced flag from the reply. Only a status of "success"
     * together with the message "Activity Completed Successfully!", both compared ignoring case,
     * counts as accepted: uploadCount then goes up, is copied to lastUploadCount and posted to
     * syncCount, and the inspection is marked synced and no longer in progress. Any other status
     * or message marks it unsynced. The same Inspection object, mutated in place, is attached to
     * the response so syncInspectionsByUserId can write it back. This method does not consult
     * syncFlag.
     */
    public synchronized Observable<SubmitInspectionResponse> submitInspection(Inspection inspection) {
        return AppConstants.getApi(context).submitInspection(InspectionManager.getInstance(context).buildRequestHeaders("submitinspection"), inspection)
                .flatMap(new Function<SubmitInspectionResponse, ObservableSource<SubmitInspectionResponse>>() {
                    @Override
                    public ObservableSource<SubmitInspectionResponse> apply(SubmitInspectionResponse submitInspectionResponse) {
                        if (submitInspectionResponse != null) {
                            if (submitInspectionResponse.getStatus().equalsIgnoreCase("success")) {
                                if (submitInspectionResponse.getMessage().equalsIgnoreCase("Activity Completed Successfully!")) {
                                    // uploadCount lives on the singleton instance while
                                    // lastUploadCount is static; after this line both hold the
                                    // same number, e.g. 4 then 5 after the fifth accepted upload.
                                    InspectionManager.getInstance(context).uploadCount++;
                                    InspectionManager.lastUploadCount = InspectionManager.getInstance(context).uploadCount;
                                    syncCount.postValue(InspectionManager.getInstance(context).uploadCount);

                                    // Clearing the in-progress flag matters to hasUnsyncedData,
                                    // which counts an inspection at record level only when it is
                                    // both unsynced and in progress.
                                    inspection.setSynced(true);
                                    inspection.setInProgress(false);
                                    submitInspectionResponse.setInspection(inspection);
                                    return Observable.just(submitInspectionResponse);
                                } else {
                                    inspection.setSynced(false);
                                    submitInspectionResponse.setInspection(inspection);
                                    return Observable.just(submitInspectionResponse);
                                }
                            } else {
                                inspection.setSynced(false);
                                submitInspectionResponse.setInspection(inspection);
                                return Observable.just(submitInspectionResponse);
                            }
                        } else {
                            inspection.setSynced(false);
                            submitInspectionResponse.setInspection(inspection);
                            return Observable.just(submitInspectionResponse);
                        }


                    }
                });
    }

    /**
     * Reads the cached Config when subscribed. When there is none, an empty Config is emitted
     * instead, because RxJava 2 rejects a null item in Observable.just with a
     * NullPointerException.
     */
    public synchronized Observable<Config> getConfig() {
        return Observable.just(1).flatMap(new Function<Integer, ObservableSource<Config>>() {
            @Override
            public ObservableSource<Config> apply(Integer integer) {
                // On a hit the DAO is queried twice, once for the null check and once for the
                // value that is emitted.
                if (configDao.getConfig() != null) {
                    return Observable.just(configDao.getConfig());
                } else {
                    return Observable.just(new Config());
                }
            }
        });
    }


    /**
     * Returns the API's config stream when syncFlag is set, and otherwise an empty Config. The try
     * covers only the building of the call (getApi and the header construction); errors emitted
     * later by the returned Observable reach the subscriber through onError.
     */
    public synchronized Observable<Config> fetchConfigOnline() {
        Log.d("from", "getMeetingHistoryOnline2");

        try {
            if (InspectionManager.getInstance(context).syncFlag) {
                return AppConstants.getApi(context).getConfig(InspectionManager.getInstance(context).buildRequestHeaders("config"));
            }
        } catch (Exception e) {
            return Observable.just(new Config());
        }
        return Observable.just(new Config());
    }


    /**
     * Every saved config gets id 1 before the insert, so repeated saves target the same row; what
     * happens when that id already exists depends on ConfigDao's insert. The emitted Long is
     * whatever insert returns, and the caller's Config object is changed.
     */
    public synchronized Observable<Long> saveConfig(Config config) {
        return Observable.just(config).flatMap(new Function<Config, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Config config) {
                config.setId(1);
                return Observable.just(configDao.insert(config));
            }
        });
    }


    /**
     * The cast requires the DAO to return an ArrayList; any other List type reaches the subscriber
     * as a ClassCastException through onError. The other list readers below use the same kind of
     * cast.
     */
    public synchronized Observable<ArrayList<Inspection>> getInspectionsHistory(Long userId) {
        return Observable.just(1).flatMap(new Function<Integer, ObservableSource<ArrayList<Inspection>>>() {
            @Override
            public ObservableSource<ArrayList<Inspection>> apply(Integer integer) {
                return Observable.just((ArrayList<Inspection>) inspectionDao.getInspectionsHistory(userId));
            }
        });

    }

    /**
     * Passes true as the DAO's second argument; which rows that flag selects is decided by
     * InspectionDao.
     */
    public synchronized Observable<ArrayList<Inspection>> getCompletedOfflineInspections(long userId) {
        return Observable.just(1).flatMap(new Function<Integer, ObservableSource<ArrayList<Inspection>>>() {
            @Override
            public ObservableSource<ArrayList<Inspection>> apply(Integer integer) {
                return Observable.just((ArrayList<Inspection>) inspectionDao.getInspectionsCompletedOffline(userId, true));
            }
        });
    }


    /**
     * Emits the Long returned by inspectionDao.insert once the chain is subscribed; nothing is
     * written before that.
     */
    public synchronized Observable<Long> saveInspection(Inspection inspection) {
        return Observable.just(inspection).flatMap(new Function<Inspection, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Inspection inspection) {
                return Observable.just(inspectionDao.insert(inspection));
            }
        });

    }

    /**
     * Unlike the other readers, this queries at call time and is not deferred: each call replaces
     * activeUser and returns the new LiveData.
     */
    public synchronized LiveData<UserInfo> getActiveUser() {
        activeUser = userInfoDao.getActiveUser(true);
        return activeUser;
    }


    /**
     * Emits the Integer from inspectionDao.update once subscribed.
     */
    public synchronized Observable<Integer> updateInspection(Inspection inspection) {
        return Observable.just(inspection).flatMap(new Function<Inspection, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Inspection inspection) {
                return Observable.just(inspectionDao.update(inspection));
            }
        });
    }

    /**
     * Subscribes itself on the io scheduler and ignores the result and any error, so the caller
     * gets no signal when the update finishes or fails, and the method returns before the write
     * runs.
     */
    public synchronized void updateUserInfo(UserInfo userInfo) {
        Observable.just(userInfo).flatMap(new Function<UserInfo, ObservableSource<UserInfo>>() {
            @Override
            public ObservableSource<UserInfo> apply(UserInfo userInfo) {
                userInfoDao.update(userInfo);
                return Observable.just(userInfo);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<UserInfo>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserInfo userInfo) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * With syncFlag on, a missing video attachment is replaced by an empty Media before sending,
     * so the request always carries a video object. A reply with status "success" and message
     * "Meeting Created Successfully!", both ignoring case, marks the meeting synced and raises the
     * upload counters; any other reply leaves it unsynced. Every reply that comes from the server
     * is flagged online and carries the same Meetings object.
     */
    public synchronized Observable<SubmitMeetingResponse> submitMeeting(Meetings meetings) {

        if (InspectionManager.getInstance(context).syncFlag) {
            if (meetings.getVideoAttachment() == null) {
                meetings.setVideoAttachment(new Media());
            }
            return AppConstants.getApi(context).submitMeeting(InspectionManager.getInstance(context).buildRequestHeaders("submitmeeting"), meetings)
                    .concatMap(new Function<SubmitMeetingResponse, ObservableSource<SubmitMeetingResponse>>() {
                        @Override
                        public ObservableSource<SubmitMeetingResponse> apply(SubmitMeetingResponse submitMeetingResponse) {
                            // The Meetings object is attached before the checks, so it travels
                            // with the response even when the status is not success.
                            submitMeetingResponse.setMeetings(meetings);
                            if (submitMeetingResponse.getStatus().equalsIgnoreCase("success")) {
                                if (submitMeetingResponse.getMessage().equalsIgnoreCase("Meeting Created Successfully!")) {
                                    meetings.setSynced(true);
                                    InspectionManager.getInstance(context).uploadCount++;
                                    InspectionManager.lastUploadCount = InspectionManager.getInstance(context).uploadCount;
                                    syncCount.postValue(InspectionManager.getInstance(context).uploadCount);
                                    submitMeetingResponse.setOnline(true);
                                    return Observable.just(submitMeetingResponse);
                                } else {
                                    meetings.setSynced(false);
                                    submitMeetingResponse.setOnline(true);
                                    return Observable.just(submitMeetingResponse);
                                }
                            } else {
                                meetings.setSynced(false);
                                submitMeetingResponse.setOnline(true);
                                return Observable.just(submitMeetingResponse);
                            }

                        }
                    });
        } else {
            // With syncFlag off no request is made: the meeting stays unsynced and a response is
            // built locally with the same success status and message as an accepted upload. Only
            // the online flag, set to false, tells it apart from a real server reply.
            meetings.setSynced(false);
            SubmitMeetingResponse submitMeetingResponse = new SubmitMeetingResponse();
            submitMeetingResponse.setMeetings(meetings);
            submitMeetingResponse.setOnline(false);
            submitMeetingResponse.setStatus("success");
            submitMeetingResponse.setMessage("Meeting Created Successfully!");
            return Observable.just(submitMeetingResponse);


        }


    }


    /**
     * userId is not sent; only the headers built for "meetingslist" go with the request. With
     * syncFlag off an empty MeetingsHistoryResponse is emitted instead.
     */
    public synchronized Observable<MeetingsHistoryResponse> getMeetingsHistoryOnline(long userId) {

        Log.d("from", "getMeetingHistoryOnline2");
        if (InspectionManager.getInstance(context).syncFlag) {
            return AppConstants.getApi(context).getMeetingsList(InspectionManager.getInstance(context).buildRequestHeaders("meetingslist"));
        } else {
            return Observable.just(new MeetingsHistoryResponse());
        }


    }


    /**
     * Emits the Long from meetingsDao.insert once subscribed.
     */
    public synchronized Observable<Long> saveMeeting(Meetings meetings) {
        return Observable.just(meetings).flatMap(new Function<Meetings, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Meetings meetings) {
                return Observable.just(meetingsDao.insert(meetings));
            }
        });
    }


    /**
     * Emits the Long from userInfoDao.insert once subscribed.
     */
    public synchronized Observable<Long> saveUserInfo(UserInfo userInfo) {
        return Observable.just(userInfo).flatMap(new Function<UserInfo, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(UserInfo userInfo) {
                return Observable.just(userInfoDao.insert(userInfo));
            }
        });
    }


    /**
     * Overwrites the complaint's userId with the user that InspectionManager holds when the chain
     * is subscribed, not when this method is called. If that userInfo is null, the
     * NullPointerException reaches the subscriber through onError and nothing is inserted.
     */
    public synchronized Observable<Long> saveComplaint(Complaints complaints) {
        return Observable.just(complaints).flatMap(new Function<Complaints, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Complaints complaints) {
                complaints.setUserId(InspectionManager.getInstance(context).userInfo.getUserId());
                return Observable.just(complaintsDao.insert(complaints));
            }
        });
    }

    /**
     * Like getMeetingsHistoryOnline: userId is not sent, the "complaintslist" headers go with the
     * request, and an empty ComplaintsHistoryResponse is emitted with syncFlag off.
     */
    public synchronized Observable<ComplaintsHistoryResponse> getComplaintsHistory(long userId) {
        if (InspectionManager.getInstance(context).syncFlag) {
            return AppConstants.getApi(context).getComplaintsList(InspectionManager.getInstance(context).buildRequestHeaders("complaintslist"));

        } else {
            return Observable.just(new ComplaintsHistoryResponse());
        }

    }


    /**
     * Same flow as submitMeeting: a missing video is replaced by an empty Media, and only status
     * "success" with message "Complaint Created Successfully!" marks the complaint synced and
     * raises uploadCount, lastUploadCount and syncCount. Every server reply is flagged online and
     * carries the same Complaints object.
     */
    public synchronized Observable<SubmitComplaintResponse> submitComplaint(Complaints complaints) {
        if (InspectionManager.getInstance(context).syncFlag) {
            if (complaints.getVideoAttachment() == null) {
                complaints.setVideoAttachment(new Media());
            }
            return AppConstants.getApi(context).submitComplaint(InspectionManager.getInstance(context).buildRequestHeaders("submitcomplaint"), complaints)
                    .concatMap(new Function<SubmitComplaintResponse, ObservableSource<SubmitComplaintResponse>>() {
                        @Override
                        public ObservableSource<SubmitComplaintResponse> apply(SubmitComplaintResponse submitComplaintResponse) {
                            submitComplaintResponse.setComplaints(complaints);
                            if (submitComplaintResponse.getStatus().equalsIgnoreCase("success")) {
                                if (submitComplaintResponse.getMessage().equalsIgnoreCase("Complaint Created Successfully!")) {
                                    complaints.setSynced(true);
                                    InspectionManager.getInstance(context).uploadCount++;
                                    InspectionManager.lastUploadCount = InspectionManager.getInstance(context).uploadCount;

                                    syncCount.postValue(InspectionManager.getInstance(context).uploadCount);

                                    submitComplaintResponse.setOnline(true);
                                    return Observable.just(submitComplaintResponse);
                                } else {
                                    complaints.setSynced(false);
                                    submitComplaintResponse.setOnline(true);
                                    return Observable.just(submitComplaintResponse);
                                }
                            } else {
                                complaints.setSynced(false);
                                submitComplaintResponse.setOnline(true);
                                return Observable.just(submitComplaintResponse);
                            }


                        }
                    });
        } else {
            // Offline path: no request is made, the complaint stays unsynced and the locally built
            // reply copies the accepted status and message. Only the online flag, set to false,
            // marks it as not sent.
            complaints.setSynced(false);
            SubmitComplaintResponse submitComplaintResponse = new SubmitComplaintResponse();
            submitComplaintResponse.setComplaints(complaints);
            submitComplaintResponse.setOnline(false);
            submitComplaintResponse.setStatus("success");
            submitComplaintResponse.setMessage("Complaint Created Successfully!");
            return Observable.just(submitComplaintResponse);

        }


    }

    /**
     * Returns the same instance as the public syncCount field, so observers of either one see the
     * same posts.
     */
    public MutableLiveData<Integer> getSyncCount() {
        return syncCount;
    }


    /**
     * Runs on subscription. It loads every submitted inspection for the user, emits them one by
     * one, uploads each one's pending images, submits those whose synced flag is false, then
     * writes each back with inspectionDao.update and emits the Integer result. The stages use
     * flatMap, so when uploads finish out of order the inspections can be submitted, updated and
     * emitted in any order; the meeting and complaint syncs use concatMap and keep DAO order.
     */
    public synchronized Observable<Integer> syncInspectionsByUserId(long userId) {
        Log.d("sync", "syncInspectionsAndUploadImagesByUserId");
        return Observable.just(userId).flatMap(new Function<Long, ObservableSource<Inspection>>() {
            @Override
            public ObservableSource<Inspection> apply(Long aLong) {
                // count is declared outside the loop, so it totals across inspections. Both
                // branches at the end add the inspection, so the list holds every submitted
                // inspection, and count only affects what is logged.
                ArrayList<Inspection> notSyncedInspectionList = new ArrayList<>();
                int count = 0;
                // The DAO is queried once here; the meeting and complaint syncs query again before
                // emitting.
                for (Inspection inspection : inspectionDao.getSubmittedInspectionsHistory(aLong, true)) {
                    // unsyncedInspectionCount is static and this method never resets it, so each
                    // run adds the same unsynced inspections again.
                    if (!inspection.getSynced())
                        InspectionManager.unsyncedInspectionCount++;
                    Log.e("I.m heereee before category", "...");
                    for (Category category : inspection.getCategories()) {
                        Log.e("I.m heereee inside category", "...");
                        // A category that has its own questionnaires is read directly; only when
                        // that list is empty are its subcategories' questionnaires walked.
                        // uploadInspectionImages and the unsynced checks follow the same rule.
                        if (!category.getQuesionnaires().isEmpty()) {
                            Log.e("I.m heereee inside questonaies", "...");
                            Iterator<Quesionnaires> it = category.getQuesionnaires().iterator();
                            while (it.hasNext()) {
                                for (Media media : it.next().getImages()) {
                                    // An image counts when it has a non-empty path, is flagged
                                    // unsynced and its file still exists on disk, the same test
                                    // uploadInspectionImages uses to choose what to upload. A null
                                    // Media fails the first condition and is skipped.
                                    if (!(media == null || media.getMediaPath() == null || media.getMediaPath().isEmpty())
                                            && !media.getSynced()
                                            && new File(media.getMediaPath()).exists()) {
                                        count++;
                                        Log.e("I.m heereee inside questonaies images", "...");
                                    }
                                }
                            }
                        } else {
                            for (SubCategory sc : category.getSubCategories()) {
                                Log.e("I.m heereee inside category", "...");
                                for (Quesionnaires quesionnaires : sc.getQuesionnaires()) {
                                    Log.e("I.m heereee inside subcategory", "...");

                                    for (Media media : quesionnaires.getImages()) {
                                        if (media != null && media.getMediaPath() != null && !media.getMediaPath().isEmpty() && !media.getSynced() && new File(media.getMediaPath()).exists()) {
                                            count++;

                                        }
                                        Log.e("I.m heereee inside quesionnaires", "..." + (media == null ? null : media.getMediaPath()));
                                    }

                                }
                            }
                        }

                    }
                    if (count > 0) {
                        Log.e("I.m heereee inside notsyncedmedialist", "...");
                        notSyncedInspectionList.add(inspection);
                    } else {
                        notSyncedInspectionList.add(inspection);
                    }

                }
                // Emits the list in DAO order; an empty list completes the whole chain without
                // emitting anything, so no update runs.
                return Observable.fromIterable(notSyncedInspectionList);
            }
        }).flatMap(new Function<Inspection, ObservableSource<Inspection>>() {
            @Override
            public ObservableSource<Inspection> apply(Inspection inspection) {
                // Continues with the inspection only after all of its uploads have finished, with
                // the returned Media swapped in; with syncFlag off, or nothing pending, the
                // inspection passes through unchanged.
                return uploadInspectionImages(inspection);
            }
        }).flatMap(new Function<Inspection, ObservableSource<SubmitInspectionResponse>>() {
            @Override
            public ObservableSource<SubmitInspectionResponse> apply(Inspection inspection) {
                // A null synced flag is treated like synced here: no submit is made and the
                // inspection goes straight to the update stage.
                if (inspection.getSynced() != null && !inspection.getSynced()) {
                    Log.e("sync", "submitInspection");
                    return submitInspection(inspection);
                } else {
                    // This response is only a carrier that brings the inspection through to the
                    // update stage.
                    SubmitInspectionResponse submitInspectionResponse = new SubmitInspectionResponse();
                    submitInspectionResponse.setInspection(inspection);
                    return Observable.just(submitInspectionResponse);
                }
            }
        }).flatMap(new Function<SubmitInspectionResponse, ObservableSource<Inspection>>() {
            @Override
            public ObservableSource<Inspection> apply(SubmitInspectionResponse submitInspectionResponse) {


                return Observable.just(submitInspectionResponse.getInspection());
            }
        }).flatMap(new Function<Inspection, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Inspection inspection) {
                Log.d("sync", "update");
                // Saves the synced and in-progress flags and the uploaded media set by the earlier
                // stages, including for inspections that were already synced.
                return Observable.just(inspectionDao.update(inspection));

            }
        });
    }

    /**
     * Same pipeline as the inspection sync, built with concatMap, so complaints are uploaded,
     * submitted and updated strictly one after another in DAO order. The counting loop calls
     * getComplaintsHistoryByUserId on every loop test and in the body, and a final query feeds
     * fromIterable: for 3 complaints that is 4 size checks, 3 gets and 1 more, 8 queries. The
     * emitted objects come from that last query.
     */
    public synchronized Observable<Integer> syncComplaintsByUserId(long userId) {

        return Observable.just(userId).concatMap(new Function<Long, ObservableSource<Complaints>>() {
            @Override
            public ObservableSource<Complaints> apply(Long aLong) {
                for (int i = 0; i < complaintsDao.getComplaintsHistoryByUserId(aLong).size(); i++) {
                    if (!complaintsDao.getComplaintsHistoryByUserId(aLong).get(i).getSynced()) {
                        // unsyncedComplaintCount is static and is not reset here, so each run adds
                        // to it again.
                        InspectionManager.unsyncedComplaintCount++;
                    }

                }
                return Observable.fromIterable(complaintsDao.getComplaintsHistoryByUserId(aLong));
            }
        }).concatMap(new Function<Complaints, ObservableSource<Complaints>>() {
            @Override
            public ObservableSource<Complaints> apply(Complaints complaints) {

                // Emits the complaint once all its pending image and video uploads have returned,
                // with the returned Media swapped in.
                return uploadComplaintMedia(complaints);
            }
        }).concatMap(new Function<Complaints, ObservableSource<SubmitComplaintResponse>>() {
            @Override
            public ObservableSource<SubmitComplaintResponse> apply(Complaints complaints) {
                // Only complaints still flagged unsynced are submitted. Synced ones get a carrier
                // response so the next stage still receives them and they are updated anyway,
                // which saves any media replaced during upload.
                if (!complaints.getSynced()) {
                    return submitComplaint(complaints);
                } else {
                    SubmitComplaintResponse submitComplaintResponse = new SubmitComplaintResponse();
                    submitComplaintResponse.setComplaints(complaints);
                    return Observable.just(submitComplaintResponse);
                }
            }
        }).concatMap(new Function<SubmitComplaintResponse, ObservableSource<Complaints>>() {
            @Override
            public ObservableSource<Complaints> apply(SubmitComplaintResponse submitComplaintResponse) {
                Log.d("meetings", new Gson().toJson(submitComplaintResponse.getComplaints()));
                return Observable.just(submitComplaintResponse.getComplaints());
            }
        }).concatMap(new Function<Complaints, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Complaints complaints) {
                // Emits the Integer from complaintsDao.update for each complaint, one per
                // complaint in DAO order.
                return Observable.just(complaintsDao.update(complaints));
            }
        });

    }

    /**
     * unsyncedCount on the instance is set to 0 when this method is called, not when the chain is
     * subscribed. The scan then walks the user's meetings, complaints and submitted inspections,
     * adding one to unsyncedCount and to the static totalUnsyncedCount for each hit, and emits
     * whether any hit was found. totalUnsyncedCount is not reset here, so it grows across calls.
     */
    public synchronized Observable<Boolean> hasUnsyncedData(long userId) {
        InspectionManager.getInstance(context).unsyncedCount = 0;
        return Observable.just(userId).flatMap(new Function<Long, ObservableSource<Boolean>>() {
            // The flag is a field of the anonymous Function, which is created again on each call,
            // so every call starts from false.
            Boolean hasUnsynced = false;

            @Override
            public ObservableSource<Boolean> apply(Long aLong) {

                // An unsynced meeting record counts once, and its break leaves the whole meetings
                // loop, so meetings after it are not looked at. Example: meeting A is synced but
                // has two unsynced images, meeting B is unsynced. A's image loop adds 1, then B
                // adds 1 and ends the loop, for a total of 2.
                for (Meetings meetings : meetingsDao.getMeetingsHistoryByUserId(userId)) {
                    if (!meetings.getSynced()) {
                        InspectionManager.getInstance(context).unsyncedCount++;
                        InspectionManager.totalUnsyncedCount++;

                        hasUnsynced = true;
                        Log.d("unsynced", new Gson().toJson(meetings));
                        break;
                    }
                    if (meetings.getImageAttachment() != null && !meetings.getImageAttachment().isEmpty()) {
                        // Inside an attachment loop, break leaves only that loop, so the scan goes
                        // on to the next attachment kind of the same meeting and then to later
                        // meetings. Media with a null synced flag are treated as synced.
                        for (Media media : meetings.getImageAttachment()) {
                            if (media.getSynced() != null) {
                                if (!media.getSynced()) {
                                    InspectionManager.getInstance(context).unsyncedCount++;
                                    InspectionManager.totalUnsyncedCount++;
                                    hasUnsynced = true;
                                    Log.d("unsynced", new Gson().toJson(meetings));
                                    break;
                                }
                            }


                        }
                    }
                    if (meetings.getMomDocumentAttachment() != null && !meetings.getMomDocumentAttachment().isEmpty()) {
                        for (Media media : meetings.getMomDocumentAttachment()) {
                            if (media.getSynced() != null) {
                                if (!media.getSynced()) {
                                    InspectionManager.getInstance(context).unsyncedCount++;
                                    InspectionManager.totalUnsyncedCount++;
                                    hasUnsynced = true;
                                    Log.d("unsynced", new Gson().toJson(meetings));
                                    break;
                                }
                            }


                        }
                    }

                    // This break is outside any attachment loop, so an unsynced video ends the
                    // scan of all remaining meetings.
                    if (meetings.getVideoAttachment() != null) {
                        if (meetings.getVideoAttachment().getSynced() != null) {
                            if (!meetings.getVideoAttachment().getSynced()) {
                                InspectionManager.getInstance(context).unsyncedCount++;
                                InspectionManager.totalUnsyncedCount++;
                                hasUnsynced = true;
                                Log.d("unsynced", new Gson().toJson(meetings));
                                break;
                            }

                        }

                    }
                }

                // Complaints follow the same rules: an unsynced record or an unsynced video ends
                // the complaints loop, while an unsynced image leaves only the image loop.
                for (Complaints complaints : complaintsDao.getComplaintsHistoryByUserId(userId)) {
                    if (!complaints.getSynced()) {
                        hasUnsynced = true;
                        Log.d("unsynced", new Gson().toJson(complaints));
                        InspectionManager.getInstance(context).unsyncedCount++;
                        InspectionManager.totalUnsyncedCount++;
                        break;
                    }
                    if (complaints.getImageAttachment() != null && !complaints.getImageAttachment().isEmpty()) {

                        for (Media media : complaints.getImageAttachment()) {
                            if (media.getSynced() != null) {
                                if (!media.getSynced()) {
                                    InspectionManager.getInstance(context).unsyncedCount++;
                                    InspectionManager.totalUnsyncedCount++;
                                    hasUnsynced = true;
                                    Log.d("unsynced", new Gson().toJson(complaints));
                                    break;
                                }
                            }
                        }
                    }

                    if (complaints.getVideoAttachment() != null && complaints.getVideoAttachment().getSynced() != null) {
                        if (!complaints.getVideoAttachment().getSynced()) {
                            InspectionManager.getInstance(context).unsyncedCount++;
                            InspectionManager.totalUnsyncedCount++;
                            hasUnsynced = true;
                            Log.d("unsynced", new Gson().toJson(complaints));
                            break;
                        }

                    }
                }
                // At record level an inspection counts only when it is unsynced and still in
                // progress. submitInspection clears in-progress on acceptance, so a record that is
                // unsynced but not in progress is judged by its images alone.
                for (Inspection inspection : inspectionDao.getSubmittedInspectionsHistory(userId, true)) {
                    if (inspection.getSynced() != null) {
                        if (!inspection.getSynced() && inspection.getInProgress()) {
                            InspectionManager.getInstance(context).unsyncedCount++;
                            InspectionManager.totalUnsyncedCount++;
                            hasUnsynced = true;
                            Log.d("unsynced1", new Gson().toJson(inspection));
                            break;
                        }
                    }
                    // An unsynced user image whose file still exists counts on its own; otherwise the question images are checked
                    if (inspection.getUserImage() != null && !inspection.getUserImage().getMediaName().isEmpty()
                            && new File(inspection.getUserImage().getMediaPath()).exists()
                            && !inspection.getUserImage().getSynced()) {
                        InspectionManager.getInstance(context).unsyncedCount++;
                        InspectionManager.totalUnsyncedCount++;
                        hasUnsynced = true;
                        Log.d("unsynced2", new Gson().toJson(inspection));
                        break;

                    } else {
                        // Question images are not filtered by path or by file existence here, and
                        // these loops have no break, so each unsynced image adds one to both
                        // counters: an inspection with three unsynced images adds 3.
                        for (Category category : inspection.getCategories()) {
                            if (!category.getQuesionnaires().isEmpty()) {
                                for (Quesionnaires quesionnaires : category.getQuesionnaires()) {
                                    for (Media media : quesionnaires.getImages()) {
                                        if (!media.getSynced()) {
                                            InspectionManager.getInstance(context).unsyncedCount++;
                                            InspectionManager.totalUnsyncedCount++;
                                            hasUnsynced = true;
                                            Log.d("unsynced4", new Gson().toJson(inspection));
                                        }
                                    }
                                }
                            } else {
                                for (SubCategory subCategory : category.getSubCategories()) {
                                    for (Quesionnaires quesionnaires : subCategory.getQuesionnaires()) {
                                        for (Media media : quesionnaires.getImages()) {
                                            if (!media.getSynced()) {
                                                InspectionManager.getInstance(context).unsyncedCount++;
                                                InspectionManager.totalUnsyncedCount++;
                                                hasUnsynced = true;
                                                Log.d("unsynced3", new Gson().toJson(inspection));
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }


                }

                return Observable.just(hasUnsynced);
            }
        });
    }


    /**
     * Checks the meetings, complaints and submitted inspections of every user that getNonUser
     * returns for this id, and emits whether any is unsynced. Unlike hasUnsyncedData it changes no
     * counter. An empty user list emits false at once.
     */
    public synchronized Observable<Boolean> hasUnsyncedDataForNonUsers(long userId) {

        return Observable.just(userId).flatMap(new Function<Long, ObservableSource<Boolean>>() {
            Boolean hasUnsynced = false;

            @Override
            public ObservableSource<Boolean> apply(Long aLong) {
                // Requires the DAO to return an ArrayList, the same cast rule as the list readers.
                ArrayList<UserInfo> nonUsers = (ArrayList<UserInfo>) userInfoDao.getNonUser(aLong);
                if (nonUsers.isEmpty()) {
                    return Observable.just(false);
                } else {
                    for (UserInfo userInfo : nonUsers) {
                        for (Meetings meetings : meetingsDao.getMeetingsHistoryByUserId(userInfo.getUserId())) {
                            // Attachments are checked only for meetings that are already flagged
                            // synced. Breaks inside the attachment loops leave only that loop,
                            // while the record and video breaks end this user's meeting scan; the
                            // loop over users keeps going after a hit, but the flag cannot turn
                            // back to false.
                            if (!meetings.getSynced()) {
                                hasUnsynced = true;
                                break;
                            } else {
                                if (meetings.getImageAttachment() != null && !meetings.getImageAttachment().isEmpty()) {
                                    for (Media media : meetings.getImageAttachment()) {
                                        if (media.getSynced() != null) {
                                            if (!media.getSynced()) {
                                                hasUnsynced = true;
                                                break;
                                            }
                                        }


                                    }
                                }
                                if (meetings.getMomDocumentAttachment() != null && !meetings.getMomDocumentAttachment().isEmpty()) {
                                    for (Media media : meetings.getMomDocumentAttachment()) {
                                        if (media.getSynced() != null) {
                                            if (!media.getSynced()) {
                                                hasUnsynced = true;
                                                break;
                                            }
                                        }


                                    }
                                }
                                if (meetings.getVideoAttachment() != null && meetings.getVideoAttachment().getSynced() != null) {
                                    if (!meetings.getVideoAttachment().getSynced()) {
                                        hasUnsynced = true;
                                        break;
                                    }

                                }
                            }
                        }

                        // Complaints use the same split: unsynced records and videos end this
                        // user's complaint scan, while image breaks leave only the image loop.
                        for (Complaints complaints : complaintsDao.getComplaintsHistoryByUserId(userInfo.getUserId())) {
                            if (!complaints.getSynced()) {
                                hasUnsynced = true;
                                break;
                            } else {

                                if (complaints.getImageAttachment() != null && !complaints.getImageAttachment().isEmpty()) {

                                    for (Media media : complaints.getImageAttachment()) {
                                        if (media.getSynced() != null) {
                                            if (!media.getSynced()) {
                                                hasUnsynced = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                                if (complaints.getVideoAttachment() != null && complaints.getVideoAttachment().getSynced() != null) {
                                    if (!complaints.getVideoAttachment().getSynced()) {
                                        hasUnsynced = true;
                                        break;
                                    }

                                }
                            }
                        }

                        // An inspection counts at record level only when it is unsynced and in
                        // progress; the user image is not checked here, and the image loops have
                        // no break.
                        for (Inspection inspection : inspectionDao.getSubmittedInspectionsHistory(userInfo.getUserId(), true)) {

                            if (inspection.getSynced() != null) {
                                if (!inspection.getSynced() && inspection.getInProgress()) {
                                    hasUnsynced = true;
                                    break;
                                }
                            }

                            for (Category category : inspection.getCategories()) {
                                if (!category.getQuesionnaires().isEmpty()) {
                                    for (Quesionnaires quesionnaires : category.getQuesionnaires()) {
                                        for (Media media : quesionnaires.getImages()) {
                                            if (!media.getSynced()) {
                                                hasUnsynced = true;
                                            }
                                        }
                                    }
                                } else {
                                    for (SubCategory subCategory : category.getSubCategories()) {
                                        for (Quesionnaires quesionnaires : subCategory.getQuesionnaires()) {
                                            for (Media media : quesionnaires.getImages()) {
                                                if (!media.getSynced()) {
                                                    hasUnsynced = true;
                                                }
                                            }
                                        }
                                    }
                                }

                            }


                        }
                    }
                    return Observable.just(hasUnsynced);
                }
            }
        });
    }

    /**
     * Gathers the meeting's unsynced items with a non-empty path from the image and
     * MomDocumentAttachment lists, then the video, and uploads them one at a time in that order
     * with uploadMediaToMinio into a folder named from the meetings string resource and the
     * current user's Dise_code. Each returned Media is swapped into the meeting where the path
     * matches. The meeting is emitted once, after the last upload, or untouched when nothing is
     * pending or syncFlag is off. File existence is not checked here, unlike the inspection
     * uploads.
     */
    public synchronized Observable<Meetings> uploadMeetingMedia(Meetings meetings) {
        // The folder path is built when this method is called, before any Observable exists, so
        // InspectionManager's userInfo must already be set at that point.
        String type = context.getString(R.string.meetings) + "/" + InspectionManager.getInstance(context).userInfo.getDise_code();
        Log.d("typr:::", type);
        if (InspectionManager.getInstance(context).syncFlag) {
            ArrayList<Media> pendingMedia = new ArrayList<>();


            // A Media joins the upload list only when it is non-null, has a non-empty path and is
            // flagged unsynced; entries that fail are left as they are.
            for (Media m : meetings.getImageAttachment()) {
                if (m != null
                        && m.getMediaPath() != null
                        && !m.getMediaPath().isEmpty()
                        && !m.getSynced()
                ) {
                    pendingMedia.add(m);
                }
            }


            for (Media m : meetings.getMomDocumentAttachment()) {
                if (m != null
                        && m.getMediaPath() != null
                        && !m.getMediaPath().isEmpty()
                        && !m.getSynced()
                ) {
                    pendingMedia.add(m);
                }
            }

            if (meetings.getVideoAttachment() != null
                    && meetings.getVideoAttachment().getMediaPath() != null
                    && !meetings.getVideoAttachment().getMediaPath().isEmpty()
                    && !meetings.getVideoAttachment().getSynced()
            ) {
                pendingMedia.add(meetings.getVideoAttachment());
            }

            if (pendingMedia.isEmpty()) {
                return Observable.just(meetings);
            } else {


                return Observable.fromIterable(pendingMedia).concatMap(new Function<Media, ObservableSource<Media>>() {
                    @Override
                    public ObservableSource<Media> apply(Media media) {
                        Log.d("Media", new Gson().toJson(media));
                        return InspectionManager.getInstance(context).uploadMediaToMinio(media, type, preferences);
                    }
                }).concatMap(new Function<Media, ObservableSource<Media>>() {
                    @Override
                    public ObservableSource<Media> apply(Media pendingMedia) {

                        // Matching is by path ignoring case rather than by identity, so the
                        // returned object replaces the original even when uploadMediaToMinio hands
                        // back a different instance. All three slots are searched because the
                        // Media alone does not say which one it came from.
                        for (int j = 0; j < meetings.getImageAttachment().size(); j++) {
                            if (meetings.getImageAttachment().get(j) != null && meetings.getImageAttachment().get(j).getMediaPath() != null) {
                                if (meetings.getImageAttachment().get(j).getMediaPath().equalsIgnoreCase(pendingMedia.getMediaPath())) {
                                    meetings.getImageAttachment().set(j, pendingMedia);
                                }
                            }
                        }


                        for (int j = 0; j < meetings.getMomDocumentAttachment().size(); j++) {
                            if (meetings.getMomDocumentAttachment().get(j) != null && meetings.getMomDocumentAttachment().get(j).getMediaPath() != null) {
                                if (meetings.getMomDocumentAttachment().get(j).getMediaPath().equalsIgnoreCase(pendingMedia.getMediaPath())) {
                                    meetings.getMomDocumentAttachment().set(j, pendingMedia);
                                }
                            }
                        }


                        if (meetings.getVideoAttachment() != null &&
                                meetings.getVideoAttachment().getMediaPath() != null) {
                            if (meetings.getVideoAttachment().getMediaPath().equalsIgnoreCase(pendingMedia.getMediaPath())) {
                                meetings.setVideoAttachment(pendingMedia);
                            }
                        }


                        return Observable.just(pendingMedia);
                    }
                }).takeLast(1).flatMap(new Function<Media, ObservableSource<Meetings>>() {
                    @Override
                    public ObservableSource<Meetings> apply(Media media) {
                        return Observable.just(meetings);
                    }
                });
            }
        } else {
            return Observable.just(meetings);
        }


    }


    /**
     * Same flow as uploadMeetingMedia but covering only the image list and the video, with the
     * folder taken from the complaints string resource and the current user's Dise_code; file
     * existence is not checked.
     */
    public synchronized Observable<Complaints> uploadComplaintMedia(Complaints complaints) {
        String type = context.getString(R.string.complaints) + "/" + InspectionManager.getInstance(context).userInfo.getDise_code();
        Log.d("ttye", type);
        if (InspectionManager.getInstance(context).syncFlag) {

            ArrayList<Media> pendingMedia = new ArrayList<>();


            for (Media m : complaints.getImageAttachment()) {
                if (m != null
                        && m.getMediaPath() != null
                        && !m.getMediaPath().isEmpty()
                        && !m.getSynced()
                ) {
                    Log.d("mediaPth", m.getMediaPath());
                    pendingMedia.add(m);
                }
            }


            if (complaints.getVideoAttachment() != null
                    && complaints.getVideoAttachment().getMediaPath() != null
                    && !complaints.getVideoAttachment().getMediaPath().isEmpty()
                    && !complaints.getVideoAttachment().getSynced()
            ) {
                pendingMedia.add(complaints.getVideoAttachment());
            }

            if (pendingMedia.isEmpty()) {
                return Observable.just(complaints);
            } else {
                return Observable.fromIterable(pendingMedia).concatMap(new Function<Media, ObservableSource<Media>>() {
                    @Override
                    public ObservableSource<Media> apply(Media media) {
                        Log.d("complaints", new Gson().toJson(media));
                        return InspectionManager.getInstance(context).uploadMediaToMinio(media, type, preferences);
                    }
                }).concatMap(new Function<Media, ObservableSource<Media>>() {
                    @Override
                    public ObservableSource<Media> apply(Media pendingMedia) {

                        // Unlike the meeting version, a null returned Media or a null returned
                        // path is tolerated here: the replacement is simply skipped.
                        for (int j = 0; j < complaints.getImageAttachment().size(); j++) {
                            if (complaints.getImageAttachment() != null && complaints.getImageAttachment().get(j).getMediaPath() != null) {
                                if (pendingMedia != null && pendingMedia.getMediaPath() != null) {
                                    if (complaints.getImageAttachment().get(j).getMediaPath().equalsIgnoreCase(pendingMedia.getMediaPath())) {
                                        complaints.getImageAttachment().set(j, pendingMedia);
                                    }
                                }

                            }
                        }


                        if (complaints.getVideoAttachment() != null &&
                                pendingMedia != null && pendingMedia.getMediaPath() != null && complaints.getVideoAttachment().getMediaPath() != null) {
                            if (complaints.getVideoAttachment().getMediaPath().equalsIgnoreCase(pendingMedia.getMediaPath())) {
                                complaints.setVideoAttachment(pendingMedia);
                            }
                        }


                        return Observable.just(pendingMedia);
                    }
                }).takeLast(1).flatMap(new Function<Media, ObservableSource<Complaints>>() {
                    @Override
                    public ObservableSource<Complaints> apply(Media media) {
                        return Observable.just(complaints);
                    }
                });
            }
        } else {
            return Observable.just(complaints);
        }


    }


    /**
     * Collects pending images from each category, taking its own questionnaires or, when those are
     * empty, its subcategories', plus the inspector's user image. It uses the stricter test that
     * also needs the file on disk. Uploads run one at a time; after each one, every
     * questionnaire's image list is rebuilt with the returned Media in place of the entry with the
     * same path. The inspection is emitted once after the last upload, or untouched when nothing
     * is pending or syncFlag is off.
     */
    public synchronized Observable<Inspection> uploadInspectionImages(Inspection inspection) {
        Log.d("sync", "uploadImagesOfInspection");
        // The folder uses the inspection's own DseCode, whereas meetings and complaints use the
        // logged-in user's Dise_code.
        final String type = context.getString(R.string.inspections) + "/" + inspection.getDseCode();
        if (InspectionManager.getInstance(context).syncFlag) {
            ArrayList<Media> pendingMedia = new ArrayList<>();

            for (Category category : inspection.getCategories()) {
                if (!category.getQuesionnaires().isEmpty()) {
                    for (Quesionnaires q : category.getQuesionnaires()) {
                        for (Media m : q.getImages()) {
                            if (m != null
                                    && m.getMediaPath() != null
                                    && !m.getMediaPath().isEmpty()
                                    && !m.getSynced()
                                    && new File(m.getMediaPath()).exists()) {
                                pendingMedia.add(m);
                            }
                        }
                    }
                } else {
                    for (SubCategory subCategory : category.getSubCategories()) {
                        for (Quesionnaires quesionnaires : subCategory.getQuesionnaires()) {
                            for (Media m : quesionnaires.getImages()) {
                                if (m != null
                                        && m.getMediaPath() != null
                                        && !m.getMediaPath().isEmpty()
                                        && !m.getSynced()
                                        && new File(m.getMediaPath()).exists()) {
                                    pendingMedia.add(m);
                                }
                            }
                        }
                    }

                }


            }
            // The user image is added last, so it is uploaded after every question image.
            Media userImage = inspection.getUserImage();
            if (userImage != null && userImage.getMediaPath() != null && !userImage.getMediaPath().isEmpty()
                    && !userImage.getSynced() && new File(userImage.getMediaPath()).exists()) {
                pendingMedia.add(userImage);
            }

            if (pendingMedia.isEmpty()) {
                return Observable.just(inspection);
            } else {
                return Observable.fromIterable(pendingMedia).concatMap(new Function<Media, ObservableSource<Media>>() {
                    @Override
                    public ObservableSource<Media> apply(Media media) {
                        Log.d("inspections", new Gson().toJson(media));


                        // The folder choice compares media names ignoring case, so a question
                        // image that shares the user image's name is sent to the user folder as
                        // well; the swap after the upload matches by path instead.
                        String folder = null;


                        // The inspector's own photo goes to the user folder, everything else to the inspections folder
                        if (inspection.getUserImage() != null && media.getMediaName().equalsIgnoreCase(inspection.getUserImage().getMediaName())) {
                            folder = context.getString(R.string.user) + "/" + inspection.getDseCode();
                        } else {
                            folder = type;
                        }

                        return InspectionManager.getInstance(context).uploadMediaToMinio(media, folder, preferences);
                    }
                }).concatMap(new Function<Media, ObservableSource<Inspection>>() {
                    @Override
                    public ObservableSource<Inspection> apply(Media pendingMedia) {

                        for (Category category : inspection.getCategories()) {
                            if (!category.getQuesionnaires().isEmpty()) {
                                for (Quesionnaires q : category.getQuesionnaires()) {
                                    // Each questionnaire gets a new list in the original order, in
                                    // which only the entry whose path matches the uploaded Media
                                    // is replaced, and that list is set back on the questionnaire.
                                    ArrayList<Media> mediaList = new ArrayList<>();
                                    for (Media m : q.getImages()) {
                                        if (m.getMediaPath() != null && !m.getMediaPath().isEmpty()) {
                                            if (m.getMediaPath().equalsIgnoreCase(pendingMedia.getMediaPath())) {
                                                m = pendingMedia;
                                            }
                                        }
                                        mediaList.add(m);
                                    }
                                    q.setImages(mediaList);
                                }
                            } else {
                                for (SubCategory subCategory : category.getSubCategories()) {
                                    for (Quesionnaires quesionnaires : subCategory.getQuesionnaires()) {
                                        ArrayList<Media> mediaList = new ArrayList<>();
                                        for (Media m : quesionnaires.getImages()) {
                                            if (m.getMediaPath() != null && !m.getMediaPath().isEmpty()) {
                                                if (m.getMediaPath().equalsIgnoreCase(pendingMedia.getMediaPath())) {
                                                    m = pendingMedia;
                                                }
                                            }
                                            mediaList.add(m);

                                        }
                                        quesionnaires.setImages(mediaList);

                                    }
                                }
                            }

                        }
                        // The user image is also swapped by path, so after its upload the
                        // inspection holds the returned Media in that slot too.
                        if (inspection.getUserImage() != null && pendingMedia.getMediaPath().equalsIgnoreCase(inspection.getUserImage().getMediaPath())) {
                            inspection.setUserImage(pendingMedia);
                        }


                        return Observable.just(inspection);
                    }
                }).takeLast(1).flatMap(new Function<Inspection, ObservableSource<Inspection>>() {
                    @Override
                    public ObservableSource<Inspection> apply(Inspection inspection) {
                        return Observable.just(inspection);
                    }
                });
            }

        } else {
            return Observable.just(inspection);
        }


    }


    /**
     * A sequential pipeline: it counts the user's unsynced meetings into the static
     * unsyncedMeetingCount, which is not reset here, then emits each meeting, uploads its media,
     * submits it if it is still unsynced, updates its row and emits the DAO result. concatMap
     * keeps meetings in DAO order and waits for each one to finish before the next starts.
     */
    public synchronized Observable<Integer> syncMeetingsByUserId(long userId) {

        return Observable.just(userId).concatMap(new Function<Long, ObservableSource<Meetings>>() {
            @Override
            public ObservableSource<Meetings> apply(Long aLong) {

                for (Meetings meetings : meetingsDao.getMeetingsHistoryByUserId(aLong)) {
                    if (!meetings.getSynced()) {
                        InspectionManager.unsyncedMeetingCount++;
                    }
                }
                // A second query supplies the meetings that flow on, so the objects counted above
                // are not the ones uploaded and updated.
                return Observable.fromIterable(meetingsDao.getMeetingsHistoryByUserId(aLong));
            }
        }).concatMap(new Function<Meetings, ObservableSource<Meetings>>() {
            @Override
            public ObservableSource<Meetings> apply(Meetings meetings) {

                return uploadMeetingMedia(meetings);
            }
        }).concatMap(new Function<Meetings, ObservableSource<SubmitMeetingResponse>>() {
            @Override
            public ObservableSource<SubmitMeetingResponse> apply(Meetings meetings) {
                // Meetings already flagged synced skip the submit but still reach the update,
                // which saves any media swapped in during upload.
                if (!meetings.getSynced()) {
                    return submitMeeting(meetings);
                } else {
                    SubmitMeetingResponse submitMeetingResponse = new SubmitMeetingResponse();
                    submitMeetingResponse.setMeetings(meetings);
                    return Observable.just(submitMeetingResponse);
                }
            }
        }).concatMap(new Function<SubmitMeetingResponse, ObservableSource<Meetings>>() {
            @Override
            public ObservableSource<Meetings> apply(SubmitMeetingResponse submitMeetingResponse) {
                Log.d("meetings", new Gson().toJson(submitMeetingResponse.getMeetings()));
                return Observable.just(submitMeetingResponse.getMeetings());
            }
        }).concatMap(new Function<Meetings, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Meetings meetings) {
                return Observable.just(meetingsDao.update(meetings));
            }
        });

    }


    /**
     * Emits true for the first complaint that is unsynced at record level or, for a synced
     * complaint, has an unsynced image or video. Media with a null synced flag count as synced,
     * and no counter is touched. An empty history emits false.
     */
    public synchronized Observable<Boolean> hasUnsyncedComplaints(long userId) {
        return Observable.just(userId).flatMap(new Function<Long, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Long aLong) {
                // A local variable, so each subscription starts from false, unlike the Function
                // field used by hasUnsyncedData.
                Boolean hasUnsynced = false;

                ArrayList<Complaints> complaintsArrayList = (ArrayList<Complaints>) complaintsDao.getComplaintsHistoryByUserId(userId);
                if (complaintsArrayList.isEmpty()) {
                    return Observable.just(hasUnsynced);
                } else {
                    for (Complaints complaints : complaintsArrayList) {
                        if (!complaints.getSynced()) {
                            hasUnsynced = true;
                            // This break and the video break end the complaint scan; the break in
                            // the image loop leaves only that loop, but the flag is already true
                            // by then.
                            break;
                        } else {

                            if (complaints.getImageAttachment() != null && !complaints.getImageAttachment().isEmpty()) {

                                for (Media media : complaints.getImageAttachment()) {
                                    if (media.getSynced() != null) {
                                        if (!media.getSynced()) {
                                            hasUnsynced = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (complaints.getVideoAttachment() != null && complaints.getVideoAttachment().getSynced() != null) {
                                if (!complaints.getVideoAttachment().getSynced()) {
                                    hasUnsynced = true;
                                    break;
                                }

                            }
                        }
                    }
                    return Observable.just(hasUnsynced);
                }
            }
        });
    }


    /**
     * Same checks as hasUnsyncedComplaints, adding the MomDocumentAttachment list; attachments are
     * only looked at for meetings already flagged synced, and an empty history emits false.
     */
    public synchronized Observable<Boolean> hasUnsyncedMeetings(long userId) {
        return Observable.just(userId).flatMap(new Function<Long, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Long aLong) {
                Boolean hasUnsynced = false;

                ArrayList<Meetings> meetingsArrayList = (ArrayList<Meetings>) meetingsDao.getMeetingsHistoryByUserId(userId);
                if (meetingsArrayList.isEmpty()) {
                    return Observable.just(hasUnsynced);
                } else {
                    for (Meetings meetings : meetingsArrayList) {
                        if (!meetings.getSynced()) {
                            hasUnsynced = true;
                            break;
                        } else {

                            if (meetings.getImageAttachment() != null && !meetings.getImageAttachment().isEmpty()) {

                                for (Media media : meetings.getImageAttachment()) {
                                    if (media.getSynced() != null) {
                                        if (!media.getSynced()) {
                                            hasUnsynced = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (meetings.getMomDocumentAttachment() != null && !meetings.getMomDocumentAttachment().isEmpty()) {

                                for (Media media : meetings.getMomDocumentAttachment()) {
                                    if (media.getSynced() != null) {
                                        if (!media.getSynced()) {
                                            hasUnsynced = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (meetings.getVideoAttachment() != null && meetings.getVideoAttachment().getSynced() != null) {
                                if (!meetings.getVideoAttachment().getSynced()) {
                                    hasUnsynced = true;
                                    break;
                                }

                            }
                        }
                    }
                    return Observable.just(hasUnsynced);
                }
            }
        });
    }


    /**
     * Stricter than hasUnsyncedData: any inspection flagged unsynced counts whether or not it is
     * in progress, and the user image counts whenever it is unsynced, without checking its file. A
     * null synced flag on the record is passed over, so the images decide.
     */
    public synchronized Observable<Boolean> hasUnsyncedInspections(long userId) {
        return Observable.just(userId).flatMap(new Function<Long, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Long aLong) {
                Boolean hasUnsynced = false;

                ArrayList<Inspection> inspectionArrayList = (ArrayList<Inspection>) inspectionDao.getSubmittedInspectionsHistory(userId, true);
                if (inspectionArrayList.isEmpty()) {
                    return Observable.just(hasUnsynced);
                } else {
                    for (Inspection inspection : inspectionArrayList) {

                        if (inspection.getSynced() != null) {
                            if (!inspection.getSynced()) {
                                hasUnsynced = true;
                                break;
                            }
                        }

                        if (inspection.getUserImage() != null) {
                            if (!inspection.getUserImage().getSynced()) {
                                hasUnsynced = true;
                                break;
                            }
                        }

                        for (Category category : inspection.getCategories()) {
                            if (!category.getQuesionnaires().isEmpty()) {
                                for (Quesionnaires quesionnaires : category.getQuesionnaires()) {
                                    // The break here leaves only the image loop; later
                                    // questionnaires and inspections are still walked, although
                                    // the result is already true. The record and user-image breaks
                                    // end the whole scan.
                                    if (!quesionnaires.getImages().isEmpty()) {
                                        for (Media media : quesionnaires.getImages()) {
                                            if (!media.getSynced()) {
                                                hasUnsynced = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (SubCategory subCategory : category.getSubCategories()) {
                                    for (Quesionnaires quesionnaires : subCategory.getQuesionnaires()) {
                                        if (!quesionnaires.getImages().isEmpty()) {
                                            for (Media media : quesionnaires.getImages()) {
                                                if (!media.getSynced()) {
                                                    hasUnsynced = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }


                            }

                        }


                    }
                    return Observable.just(hasUnsynced);
                }
            }
        });
    }

    /**
     * Emits every stored meeting for the given code once subscribed; the DAO must return an
     * ArrayList for the cast to hold.
     */
    public synchronized Observable<ArrayList<Meetings>> getMeetingsByDiseCode(String diseCode) {
        return Observable.just(diseCode).flatMap(new Function<String, ObservableSource<ArrayList<Meetings>>>() {
            @Override
            public ObservableSource<ArrayList<Meetings>> apply(String s) {
                return Observable.just((ArrayList<Meetings>) meetingsDao.getMeetingsHistoryByDiseCode(s));
            }
        });
    }


    /**
     * Emits every stored complaint for the given code, under the same ArrayList cast rule.
     */
    public synchronized Observable<ArrayList<Complaints>> getComplaintsByDiseCode(String diseCode) {
        return Observable.just(diseCode).flatMap(new Function<String, ObservableSource<ArrayList<Complaints>>>() {
            @Override
            public ObservableSource<ArrayList<Complaints>> apply(String s) {
                return Observable.just((ArrayList<Complaints>) complaintsDao.getComplaintsHistoryByDiseCode(s));
            }
        });
    }


    /**
     * Signs in with the main app's login call (the inspection API has none), sending the password
     * encrypted as the main login screen does. A reply carrying "status" is a refusal and fails
     * with its message. Otherwise the token and user details become the logged-in UserInfo row and
     * the session preferences that ActivityDashBoard reads when it is opened without extras.
     */
    public synchronized Observable<UserInfo> login(Login login) {
        // Made on the caller's (main) thread: AppUtils' constructor makes the Activity whose key getters encrypt reads
        AppUtils appUtils = AppUtils.getInstance(context);
        // The request is made inside flatMap, so it runs on subscription and toBlocking().first()
        // blocks the subscribing thread until the reply arrives.
        return Observable.just(login).flatMap(new Function<Login, ObservableSource<UserInfo>>() {
            @Override
            public ObservableSource<UserInfo> apply(Login login) throws Exception {
                JsonObject body = new JsonObject();
                body.addProperty("username", login.getUsername());
                body.addProperty("password", AppUtils.encrypt(login.getPassword()));
                JsonObject reply = appUtils.getApiServiceWithHeaders().login(body).toBlocking().first();
                // Any "status" key counts as a refusal, whatever its value. The thrown Exception
                // carries "message" when present and the status text otherwise, and it reaches
                // subscribers through onError before anything is saved.
                if (reply.has("status")) {
                    throw new Exception(reply.has("message") ? reply.get("message").getAsString() : reply.get("status").getAsString());
                }
                // A successful reply must carry a userinfo object with department_user_id, role_id
                // and udise_id, plus a top-level accessToken. A missing key makes Gson's get
                // return null, and the chain then fails with a NullPointerException before the
                // insert.
                JsonObject details = reply.getAsJsonObject("userinfo");
                UserInfo userInfo = new UserInfo();
                userInfo.setUsername(login.getUsername());
                userInfo.setLoggedIn(true);
                // The module's user id is the department user id, as the staff home passes it.
                userInfo.setUserId(details.get("department_user_id").getAsLong());
                userInfo.setAccessToken(reply.get("accessToken").getAsString());
                userInfo.setRoleId(details.get("role_id").getAsInt());
                // The role name is fixed to STAFF, whatever role_id says.
                userInfo.setRoleName("STAFF");
                userInfo.setDise_code(details.get("udise_id").getAsString());
                // staff_name is optional; without it the display name stays at UserInfo's default,
                // and that same value is what STAFF_NAME_KEY receives below.
                if (details.has("staff_name")) {
                    userInfo.setDisplayName(details.get("staff_name").getAsString());
                }
                userInfo.setLastLoginTime(InspectionManager.getInstance(context).getIsoTimestamp());
                // The database row is written first, so it exists by the time any of the session
                // keys below are saved.
                userInfoDao.insert(userInfo);

                InspectionManager manager = InspectionManager.getInstance(context);
                manager.savePreference(InspectionManager.ACCESS_TOKEN_KEY, userInfo.getAccessToken(), context);
                // Numeric ids are stored as strings through String.valueOf, because savePreference
                // is called with String values throughout.
                manager.savePreference(InspectionManager.USER_ID_KEY, String.valueOf(userInfo.getUserId()), context);
                manager.savePreference(InspectionManager.ROLE_ID_KEY, String.valueOf(userInfo.getRoleId()), context);
                manager.savePreference(InspectionManager.ROLE_KEY, userInfo.getRoleName(), context);
                manager.savePreference(InspectionManager.DISE_CODE_KEY, userInfo.getDise_code(), context);
                manager.savePreference(InspectionManager.STAFF_NAME_KEY, userInfo.getDisplayName(), context);
                return Observable.just(userInfo);
            }
        });
    }

}
