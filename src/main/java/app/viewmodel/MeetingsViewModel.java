/*
 * Exposes meeting operations to the UI as LiveData of ApiResponse: each public method posts a
 * loading state, subscribes to a SyncRepository stream on the io scheduler and handles results on
 * the main thread, where setValue may be called. The observers keep the last emitted item and act
 * on it in onComplete. Submission chains into other calls: uploadMediaMeeting feeds submitMeeting,
 * which hands the meeting on to saveMeetingOffline, and syncMeeting feeds checkSyncState.
 * submitResult, offlineResult and syncResult are each written by two methods, so observers see the
 * states of chained calls one after another.
 */
package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.MeetingsHistoryResponse;
import com.calralio.riims.inspection.models.SubmitMeetingResponse;
import com.calralio.riims.inspection.models.meetings.Meetings;

import repository.SyncRepository;
import com.google.gson.Gson;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MeetingsViewModel extends ViewModel {

    /**
     * Receives the history fetch states; only fetchMeetingsHistory writes it.
     */
    private final MutableLiveData<ApiResponse> historyResult = new MutableLiveData<>();
    public MutableLiveData<ApiResponse> getHistoryResult() {
        return historyResult;
    }

    /**
     * Written by both submitMeeting and uploadMediaMeeting, so an upload is followed on this same
     * stream by the submit states.
     */
    private final MutableLiveData<ApiResponse> submitResult = new MutableLiveData<>();

    public MutableLiveData<ApiResponse> getSubmitResult() {
        return submitResult;
    }
    private final MutableLiveData<ApiResponse> draftResult = new MutableLiveData<>();

    /**
     * Shared by fetchOfflineMeetings and saveMeetingOffline; a submit that ends in a local save
     * therefore also produces states here.
     */
    private final MutableLiveData<ApiResponse> offlineResult = new MutableLiveData<>();

    /**
     * Written by syncMeeting's chain and by checkSyncState, so a sync shows loading twice before
     * its Boolean result.
     */
    private final MutableLiveData<ApiResponse> syncResult = new MutableLiveData<>();

    public MutableLiveData<ApiResponse> getSyncResult() {
        return syncResult;
    }

    private SyncRepository repository;

    public MeetingsViewModel(SyncRepository repository) {

        this.repository = repository;
    }

    public MutableLiveData<ApiResponse> getOfflineResult() {
        return offlineResult;
    }

    /**
     * Posts loading, then maps the server response to one result: success with the meetings when
     * the status equals "success" ignoring case and a meeting list is present, otherwise a toast
     * failure using the server message, or a fixed text when there is none.
     */
    public void fetchMeetingsHistory(long userId){
        Log.d("from", "getMeetingsHistoryOnline");

        historyResult.setValue(ApiResponse.loading());
        repository.getMeetingsHistoryOnline(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<MeetingsHistoryResponse>() {
            // Starts as an empty placeholder rather than null, so if the stream completes without
            // an item onComplete inspects this default object.
            MeetingsHistoryResponse response = new MeetingsHistoryResponse();

            @Override
            public void onComplete() {
                if (response != null){
                    if (response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")){
                        if (response.getMeetings() != null){
                            // Copies the items into a new ArrayList, the type handed to
                            // ApiResponse.success; the Meetings objects themselves are the
                            // response's and are flagged in place below.
                            ArrayList<Meetings> meets = new ArrayList<>();
                            meets.addAll(response.getMeetings());
                            // meetings fetched from the server are already synced
                            for (Meetings meetings: meets) {
                                meetings.setSynced(true);
                            }

                            historyResult.setValue(ApiResponse.success(meets, "Meetings fetch successfull"));
                        } else {
                            historyResult.setValue(ApiResponse.failToast("Meetings not available"));
                        }
                    } else {
                        if(response.getMessage() != null) {
                            historyResult.setValue(ApiResponse.failToast(response.getMessage()));
                        } else {
                            historyResult.setValue(ApiResponse.failToast("Fetch Meetings failed"));
                        }
                    }
                } else {
                    historyResult.setValue(ApiResponse.failToast("Error fetching Meetings"));
                }
            }

            @Override
            public void onNext(MeetingsHistoryResponse historyResponse) {
                // Keeps only the latest item; onComplete acts on whichever arrived last.
                response = historyResponse;
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so only the error state is posted.
                historyResult.setValue(ApiResponse.error(e));
            }
        });
    }

    /**
     * Loads the meetings stored locally for a dise code and posts them as success; an empty list
     * still counts as success.
     */
    public void fetchOfflineMeetings(String diseCode){
        Log.d("hello123", "inofflinecomplaints");

        offlineResult.setValue(ApiResponse.loading());
        repository.getMeetingsByDiseCode(diseCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ArrayList<Meetings>>() {
            // Defaults to an empty list, so a stream that completes without an item yields success
            // with no meetings.
            ArrayList<Meetings> result = new ArrayList<>();
            @Override
            public void onComplete() {
                Gson jsonSerializer = new Gson();
                // Serialises the whole list to JSON for the log on the main thread, once per call.
                Log.d("inmeetingsoffline", jsonSerializer.toJson(result));

                if (result != null){
                    offlineResult.setValue(ApiResponse.success(result));
                } else {
                    offlineResult.setValue(ApiResponse.failLog("unable to get meetings"));

                }
            }

            @Override
            public void onNext(ArrayList<Meetings> meetings) {
                result = meetings;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.d("inmeetingsoffline", String.valueOf(e.getMessage()));
                offlineResult.setValue(ApiResponse.error(e));
            }
        });
    }

    /**
     * Stores one meeting through the repository and, when the insert gives a row id other than -1,
     * posts the same meeting object as success rather than the id.
     */
    public void saveMeetingOffline(Meetings meetings){
        offlineResult.setValue(ApiResponse.loading());
        repository.saveMeeting(meetings).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Long>() {
            Long result;
            @Override
            public void onComplete() {
                // -1 means the row could not be inserted
                if (result == -1){
                    offlineResult.setValue(ApiResponse.failLog("Unable to insert Meetings"));
                } else {
                    if (meetings != null) {
                        offlineResult.setValue(ApiResponse.success(meetings));
                    } else {
                        offlineResult.setValue(ApiResponse.failLog("Meetings not available"));
                    }
                }
            }

            @Override
            public void onNext(Long results) {
                result = results;
            }

            @Override
            public void onError(Throwable e) {
                offlineResult.setValue(ApiResponse.error(e));
            }
        });
    }

    /**
     * Sends a meeting to the server; on completion it posts a toast outcome, then success carrying
     * the meeting from the response, then saves that meeting locally. On error it saves the
     * caller's meeting, flagged unsynced, instead.
     */
    public void submitMeeting(Meetings meetings){
        submitResult.setValue(ApiResponse.loading());
        repository.submitMeeting(meetings).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<SubmitMeetingResponse>() {
            // As in the history fetch, this placeholder is not null, so a completion without an
            // item still passes the null check below.
            SubmitMeetingResponse response = new SubmitMeetingResponse();
            @Override
            public void onComplete() {
                if (response != null) {
                    // When getOnline is false only the network message is posted; either way
                    // execution continues to the success post and local save below.
                    if (response.getOnline()) {
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            // Example: a message of exactly "Meeting Created Successfully!" (any
                            // case) is posted as is through failToast; any other message with a
                            // success status is replaced by the offline-save text.
                            if (!response.getMessage().equalsIgnoreCase("Meeting Created Successfully!")) {
                                submitResult.setValue(ApiResponse.failToast("Error inserting, saving data offline"));
                            } else {
                                submitResult.setValue(ApiResponse.failToast(response.getMessage()));
                            }
                        } else {
                            // When a message exists it is posted and then immediately followed by
                            // the fixed failure text, so observers receive both, in that order.
                            if(response.getMessage() != null) {
                                submitResult.setValue(ApiResponse.failToast(response.getMessage()));
                            }
                            submitResult.setValue(ApiResponse.failToast("Meeting submit failed"));
                        }
                    } else {
                        submitResult.setValue(ApiResponse.failToast("Network Error, saving data offline"));

                    }
                    // Reached for every non-null response, so the response's meeting is reported
                    // as success and then saved, whatever toast came before.
                    submitResult.setValue(ApiResponse.success(response.getMeetings()));
                    // saveMeetingOffline reports through offlineResult, not submitResult, and
                    // starts with its own loading state.
                    saveMeetingOffline(response.getMeetings());
                } else {
                    submitResult.setValue(ApiResponse.failToast("Meeting not available"));
                }

            }

            @Override
            public void onNext(SubmitMeetingResponse submitMeetingResponse) {
                response = submitMeetingResponse;
            }

            @Override
            public void onError(Throwable e) {
                // Posts three states in order (error, success with the caller's meeting, then a
                // log failure) before flagging and saving that meeting.
                submitResult.setValue(ApiResponse.error(e));
                submitResult.setValue(ApiResponse.success(meetings));
                submitResult.setValue(ApiResponse.failLog("Error inserting, saving data offline"));
                // keep the meeting locally so it can be synced later
                meetings.setSynced(false);
                saveMeetingOffline(meetings);
            }
        });
    }

    /**
     * Asks the repository to sync a user's meetings and ignores the emitted count; once the stream
     * completes, checkSyncState posts loading again and then whether unsynced meetings remain.
     */
    public void syncMeeting(long userId){
        syncResult.setValue(ApiResponse.loading());
        repository.syncMeetingsByUserId(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Integer>() {
            @Override
            public void onComplete() {
                checkSyncState(userId);
            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                syncResult.setValue(ApiResponse.error(e));
            }
        });
    }

    /**
     * Posts success with the Boolean from hasUnsyncedMeetings; if the stream emits nothing, the
     * success payload is null.
     */
    public void checkSyncState(long userId){
        syncResult.setValue(ApiResponse.loading());
        repository.hasUnsyncedMeetings(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            Boolean result;
            @Override
            public void onComplete() {
                syncResult.setValue(ApiResponse.success(result));
            }

            @Override
            public void onNext(Boolean aBoolean) {
                result = aBoolean;
            }

            @Override
            public void onError(Throwable e) {
                syncResult.setValue(ApiResponse.error(e));
            }
        });
    }

    /**
     * Uploads a meeting's media, then submits the meeting the repository returns; if the upload
     * fails, the error is posted and the original meeting is still submitted, so submitResult
     * shows the upload states followed by the whole submit sequence.
     */
    public void uploadMediaMeeting(Meetings meetings){
        submitResult.setValue(ApiResponse.loading());
        repository.uploadMeetingMedia(meetings).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Meetings>() {
            // Placeholder again: a completion with no item submits this empty Meetings rather than
            // the caller's.
            Meetings result = new Meetings();
            @Override
            public void onComplete() {
                if (result != null){
                    submitMeeting(result);
                } else {
                    submitResult.setValue(ApiResponse.failToast("Error uploading Media as Meeting not available"));
                }
            }

            @Override
            public void onNext(Meetings meetings) {
                result = meetings;
            }

            @Override
            public void onError(Throwable e) {
                submitResult.setValue(ApiResponse.error(e));
                if (meetings != null) {
                    submitMeeting(meetings);
                }
            }
        });
    }
}
