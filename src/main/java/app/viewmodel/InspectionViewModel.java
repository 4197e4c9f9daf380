/*
 * Drives inspection screens through SyncRepository. List fetches, the completed-school refresh,
 * local reads and saves, submission and the delete check each report on their own LiveData
 * channel, except that loadInspections, loadOfflineInspections and saveInspectionOffline share
 * offlineStatus. Every action sets a loading value, runs the repository stream on the io
 * scheduler, keeps the last onNext item and publishes once on the main thread in onComplete, or a
 * failure value in onError. A successful submitInspection marks the returned inspection synced and
 * not in progress and writes it back through updateInspectionSynced, which reports on
 * syncUpdateStatus.
 */
package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.InspectionsListResponse;
import com.calralio.riims.inspection.models.SubmitInspectionResponse;
import com.calralio.riims.inspection.models.inspection.Inspection;

import java.util.ArrayList;

import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import repository.SyncRepository;
import io.reactivex.schedulers.Schedulers;

/**
 * Each channel below is read through its getter. Observers must be attached before an action runs
 * to see its loading and intermediate values, since LiveData keeps only the latest value.
 */
public class InspectionViewModel extends ViewModel {
    /**
     * Set once by the constructor. There is no no-argument constructor, so creating this ViewModel
     * needs a factory that passes the repository.
     */
    private SyncRepository repository;

    /**
     * Written only by fetchInspections.
     */
    private final MutableLiveData<ApiResponse> inspectionsStatus = new MutableLiveData<>();
    /**
     * Written only by refreshInspections.
     */
    private final MutableLiveData<ApiResponse> refreshStatus = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse> syncStatus = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse> exportStatus = new MutableLiveData<>();
    /**
     * Shared by loadInspections, loadOfflineInspections and saveInspectionOffline, so a success
     * may carry a list or a single inspection.
     */
    private final MutableLiveData<ApiResponse> offlineStatus = new MutableLiveData<>();
    /**
     * Written only by updateInspectionSynced, which submitInspection calls after an accepted
     * submission.
     */
    private final MutableLiveData<ApiResponse> syncUpdateStatus = new MutableLiveData<>();
    /**
     * Written only by submitInspection.
     */
    private final MutableLiveData<ApiResponse> submitStatus = new MutableLiveData<>();
    /**
     * Written by deleteInspection and by removeInspection, which ends by calling deleteInspection.
     */
    private final MutableLiveData<ApiResponse> deleteStatus = new MutableLiveData<>();
    public InspectionViewModel(SyncRepository inspectionRepository) {
        this.repository = inspectionRepository;
    }

    /**
     * Publishes the Boolean from hasUnsyncedInspections(id) as success on deleteStatus. If the
     * stream completes with no item, success(null) is published.
     */
    public void deleteInspection(final long id) {
        // setValue must run on the main thread, so this and every other action must be called from
        // it. observeOn(mainThread) brings the callbacks back there for their later setValue
        // calls.
        deleteStatus.setValue(ApiResponse.loading());

        repository.hasUnsyncedInspections(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    Boolean result;
                    @Override
                    public void onComplete() {
                        deleteStatus.setValue(ApiResponse.<Boolean>success(result));
                    }

                    @Override
                    public void onNext(Boolean result) {
                        this.result = result;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        deleteStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Reads the completed offline inspections for the user and reports the loading value and the
     * result through offlineStatus.
     */
    public void loadInspections(long userId) {
        offlineStatus.setValue(ApiResponse.loading());

        repository.getCompletedOfflineInspections(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ArrayList<Inspection>>() {
                    // Starts as an empty list, so a stream that completes without emitting still
                    // publishes a success with zero inspections.
                    ArrayList<Inspection> inspections = new ArrayList<>();
                    @Override
                    public void onComplete() {
                        if (inspections != null) {
                            // The Gson dump only goes to the debug log; the published value is the
                            // list itself.
                            Gson serializer = new Gson();
                            Log.d("inspections", serializer.toJson(inspections));
                            offlineStatus.setValue(ApiResponse.success(inspections));
                        } else {
                            offlineStatus.setValue(ApiResponse.failLog("unable to get complaints"));
                        }
                    }

                    @Override
                    public void onNext(ArrayList<Inspection> inspections) {
                        this.inspections = inspections;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        offlineStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    /**
     * Reads the inspection history for userId through getInspectionsHistory and reports it on
     * offlineStatus, the same channel loadInspections uses, so the two results can only be told
     * apart by which call came last.
     */
    public void loadOfflineInspections(Long userId) {
        offlineStatus.setValue(ApiResponse.loading());

        repository.getInspectionsHistory(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ArrayList<Inspection>>() {
                    ArrayList<Inspection> inspections = new ArrayList<>();
                    @Override
                    public void onComplete() {
                        if (inspections != null) {
                            Gson serializer = new Gson();
                            Log.d("inspections", serializer.toJson(inspections));
                            offlineStatus.setValue(ApiResponse.success(inspections));
                        } else {
                            offlineStatus.setValue(ApiResponse.failLog("unable to get complaints"));
                        }
                    }

                    @Override
                    public void onNext(ArrayList<Inspection> inspections) {
                        this.inspections = inspections;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        offlineStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getOfflineStatus() {
        return this.offlineStatus;
    }

    /**
     * Returns the same instance as getOfflineStatus, so observers of either see every value
     * written to offlineStatus.
     */
    public MutableLiveData<ApiResponse> getOfflineListStatus() {
        return this.offlineStatus;
    }

    /**
     * Fetches the user's inspection list and publishes only the inspections taken from the
     * response; the response's other fields are dropped in onNext.
     */
    public void fetchInspections(Long userId) {
        inspectionsStatus.setValue(ApiResponse.loading());

        repository.getInspectionsList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<InspectionsListResponse>() {
                    ArrayList<Inspection> inspections = new ArrayList<>();
                    @Override
                    public void onComplete() {
                        if (inspections != null) {
                            Log.d("frominspections", String.valueOf(inspections.size()));
                            inspectionsStatus.setValue(ApiResponse.success(inspections));
                        } else {
                            inspectionsStatus.setValue(ApiResponse.failLog("Inspection Error"));
                        }
                    }

                    @Override
                    public void onNext(InspectionsListResponse inspectionsListResponse) {
                        // If getInspections returns null, onComplete takes the null branch and
                        // publishes the "Inspection Error" log failure.
                        this.inspections = inspectionsListResponse.getInspections();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        inspectionsStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getInspectionsStatus() {
        return this.inspectionsStatus;
    }

    /**
     * Same shape as fetchInspections, but it reads getSchoolCompleteInspections and reports on
     * refreshStatus.
     */
    public void refreshInspections(Long userId) {
        refreshStatus.setValue(ApiResponse.loading());

        repository.getSchoolCompleteInspections(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<InspectionsListResponse>() {
                    ArrayList<Inspection> inspections = new ArrayList<>();
                    @Override
                    public void onComplete() {
                        Gson serializer = new Gson();
                        Log.d("frominspections COMPLETED", String.valueOf(serializer.toJson(inspections)));

                        if (inspections != null) {
                            Log.d("frominspections COMPLETED", String.valueOf(inspections.size()));
                            refreshStatus.setValue(ApiResponse.success(inspections));
                        } else {
                            refreshStatus.setValue(ApiResponse.failLog("Inspection Error"));
                        }
                    }

                    @Override
                    public void onNext(InspectionsListResponse inspectionsListResponse) {
                        this.inspections = inspectionsListResponse.getInspections();
                        Log.d("RESP DATAAAAA", "...." + inspectionsListResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        refreshStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getRefreshStatus() {
        return this.refreshStatus;
    }

    public MutableLiveData<ApiResponse> getSubmitStatus() {
        return submitStatus;
    }

    public MutableLiveData<ApiResponse> getSyncUpdateStatus() {
        return syncUpdateStatus;
    }

    /**
     * Saves one inspection locally and publishes it on offlineStatus when the repository's Long is
     * not -1. For example, -1 gives the "Inspection Error" log failure, while 12 with a non-null
     * inspection publishes that inspection.
     */
    public void saveInspectionOffline(final Inspection inspection) {
        Log.d("frominspection", "insertInspectionsOffline");
        offlineStatus.setValue(ApiResponse.loading());

        repository.saveInspection(inspection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Long>() {
                    Long result;
                    @Override
                    public void onComplete() {
                        if (result == -1) {
                            Log.e("FAIL TO INSERT", "...");
                            offlineStatus.setValue(ApiResponse.failLog("Inspection Error"));
                        } else if (inspection != null) {
                            Log.e("INSERTED", "...");
                            offlineStatus.setValue(ApiResponse.success(inspection));
                        } else {
                            Log.e("INSERT", "..." + null);
                            offlineStatus.setValue(ApiResponse.failLog("Inspection Error"));
                        }
                    }

                    @Override
                    public void onNext(Long result) {
                        this.result = result;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("frominspection", String.valueOf(throwable.getMessage()));
                        offlineStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    /**
     * Submits an inspection. It counts as accepted only when the status is "success" and the
     * message is "Activity Completed Successfully!", both compared ignoring case. Unlike the other
     * actions, onError publishes a toast failure carrying the exception message rather than an
     * error value.
     */
    public void submitInspection(final Inspection inspection) {
        submitStatus.setValue(ApiResponse.loading());

                repository.submitInspection(inspection)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<SubmitInspectionResponse>() {
                            // Starts null, so a stream that completes without emitting reaches the
                            // "Inspection not available" branch.
                            SubmitInspectionResponse response;
                            @Override
                            public void onComplete() {
                                if (response != null) {
                                    // Calling equalsIgnoreCase on the literal returns false for a
                                    // null status or message instead of throwing.
                                    if("success".equalsIgnoreCase(response.getStatus())) {
                                        if("Activity Completed Successfully!".equalsIgnoreCase(response.getMessage())) {
                                            // This local shadows the method parameter, so the
                                            // server's returned inspection, not the one submitted,
                                            // is flagged synced and not in progress before it is
                                            // written back and published.
                                            Inspection inspection = response.getInspection();
                                            inspection.setSynced(true);
                                            inspection.setInProgress(false);
                                            // The local update runs on its own stream and reports
                                            // on syncUpdateStatus. submitStatus gets the success
                                            // on the next line without waiting for that update.
                                            updateInspectionSynced(response.getInspection());
                                            submitStatus.setValue(ApiResponse.success(response.getInspection(), response.getMessage()));
                                        } else {
                                            submitStatus.setValue(ApiResponse.failToast("Error inserting, saving data offline"));
                                        }
                                    } else if(response.getMessage() != null) {
                                        submitStatus.setValue(ApiResponse.failToast(response.getMessage()));
                                    } else {
                                            submitStatus.setValue(ApiResponse.failToast("Inspection submit failed"));
                                    }
                                } else {
                                    submitStatus.setValue(ApiResponse.failToast("Inspection not available"));
                                }
                            }

                            @Override
                            public void onNext(SubmitInspectionResponse response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                submitStatus.setValue(ApiResponse.failToast(e.getMessage()));
                            }
                        });

    }


    /**
     * Runs syncInspectionsByUserId(userId) and ignores the emitted Integer. On completion it calls
     * deleteInspection with the same userId, so deleteStatus gets two loading values before the
     * Boolean.
     */
    public void removeInspection(long userId) {
        deleteStatus.setValue(ApiResponse.loading());

        repository.syncInspectionsByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        deleteInspection(userId);
                    }

                    @Override
                    public void onNext(Integer value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        deleteStatus.setValue(ApiResponse.error(e));
                    }
                });
    }

    /**
     * Writes the inspection back through updateInspection and reads the emitted Integer. 0 gives
     * the "Inspection Error" log failure, and any other value, for example 1, publishes the
     * inspection as success on syncUpdateStatus.
     */
    public void updateInspectionSynced(final Inspection inspection) {
        syncUpdateStatus.setValue(ApiResponse.loading());

        repository.updateInspection(inspection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Integer>() {
                    Integer result;
                    @Override
                    public void onComplete() {
                        if (result == 0) {
                            syncUpdateStatus.setValue(ApiResponse.failLog("Inspection Error"));
                        } else if (inspection != null) {
                            syncUpdateStatus.setValue(ApiResponse.success(inspection));
                        } else {
                            syncUpdateStatus.setValue(ApiResponse.failLog(" Inspection Error"));
                        }
                    }

                    @Override
                    public void onNext(Integer result) {
                        this.result = result;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        syncUpdateStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }
}
