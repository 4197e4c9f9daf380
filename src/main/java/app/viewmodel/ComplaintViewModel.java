/*
 * Connects the UI to SyncRepository for complaints. Each public action sets a loading value on one
 * of four LiveData channels, runs a repository stream on the io scheduler and publishes the
 * outcome on the main thread. Observers keep the last item seen in onNext and decide what to
 * publish only in onComplete, so a stream that completes without emitting publishes the observer's
 * initial value. Submission leads into local storage: submitComplaint saves what it gets back, or
 * the original complaint on error, through insertComplaintOffline. uploadMediaComplaint leads into
 * submitComplaint, and removeComplaint runs a sync by user before the unsynced check in
 * deleteComplaint.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.ComplaintsHistoryResponse;
import com.calralio.riims.inspection.models.SubmitComplaintResponse;
import com.calralio.riims.inspection.models.complaints.Complaints;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import repository.SyncRepository;
import io.reactivex.schedulers.Schedulers;

/**
 * The UI reads the channels through the getters. LiveData keeps only its latest value, so an
 * observer attached after an action has finished sees just the final value, not the loading value
 * or any toast set before it.
 */
public class ComplaintViewModel extends ViewModel {
    /**
     * Set once by the constructor and used by every action. There is no no-argument constructor,
     * so creating this ViewModel needs a factory that supplies the repository.
     */
    private SyncRepository repository;

    /**
     * Shared by fetchComplaints and insertComplaintOffline, which submitComplaint also reaches. A
     * success here may therefore carry a whole list or a single saved complaint.
     */
    private final MutableLiveData<ApiResponse> listStatus = new MutableLiveData<>();
    /**
     * Written by submitComplaint and uploadMediaComplaint. One submission sets several values in a
     * row here, for example a toast followed by a success carrying the complaints.
     */
    private final MutableLiveData<ApiResponse> submitStatus = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse> historyStatus = new MutableLiveData<>();
    /**
     * Receives the Boolean from the unsynced check, whether the check was started by
     * deleteComplaint or by removeComplaint.
     */
    private final MutableLiveData<ApiResponse> deleteStatus = new MutableLiveData<>();

    public ComplaintViewModel(SyncRepository complaintRepository) {
        this.repository = complaintRepository;
    }

    /**
     * Publishes the Boolean emitted by hasUnsyncedComplaints(id) as a success on deleteStatus,
     * after a loading value; the observer decides what to do with it.
     */
    public void deleteComplaint(final long id) {
        // setValue must run on the main thread, so every action here must be called from it. The
        // subscribeOn(io)/observeOn(mainThread) pair runs the repository work off that thread and
        // brings the callbacks back, which lets them call setValue.
        deleteStatus.setValue(ApiResponse.loading());

        repository.hasUnsyncedComplaints(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    // Stays null if the stream completes without emitting, in which case
                    // success(null) is published.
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
                        // An error ends the stream without onComplete, so this is the only value
                        // after loading in that case.
                        deleteStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getDeleteStatus() {
        return deleteStatus;
    }

    /**
     * Sends the complaint through the repository. On completion it sets a toast chosen from the
     * response, then publishes the response's complaints as success and saves them locally. On
     * error it saves the original complaint locally instead.
     */
    public void submitComplaint(final Complaints complaint) {
        submitStatus.setValue(ApiResponse.loading());

        repository.submitComplaint(complaint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SubmitComplaintResponse>() {
                    // onNext replaces this object with the emitted item; if the stream completes
                    // with no item, onComplete inspects this empty response.
                    SubmitComplaintResponse response = new SubmitComplaintResponse();
                    @Override
                    public void onComplete() {
                        if (response != null) {
                                // When getOnline is false, the only toast set is the network-error
                                // one before the shared success and save steps below.
                                if(response.getOnline()) {
                                    if (response.getStatus().equalsIgnoreCase("success")) {
                                        if(!response.getMessage().equalsIgnoreCase("Complaint Created Successfully!")) {
                                            submitStatus.setValue(ApiResponse.failToast("Complaint submit UnSuccessfull"));
                                        } else {
                                            submitStatus.setValue(ApiResponse.failToast(response.getMessage()));
                                        }
                                    } else {
                                        if(response.getMessage() != null){
                                            submitStatus.setValue(ApiResponse.failToast(response.getMessage()));
                                        }
                                        submitStatus.setValue(ApiResponse.failToast("Complaint submit failed"));
                                    }
                                } else {
                                    submitStatus.setValue(ApiResponse.failToast("Network Error, saving data offline"));
                                }
                                // Both the online and the offline branch reach this step. The
                                // complaints from the response follow the toast as a success value
                                // and are then saved locally, and that save reports on listStatus
                                // rather than submitStatus.
                                submitStatus.setValue(ApiResponse.success(response.getComplaints()));
                                insertComplaintOffline(response.getComplaints());
                        } else {
                            submitStatus.setValue(ApiResponse.failToast("Complaint not available"));
                        }
                    }

                    @Override
                    public void onNext(SubmitComplaintResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Three values are set in a row: the error, a success carrying the
                        // complaint as submitted, then a toast. An observer that is active sees
                        // all three, and a late one sees only the toast.
                        submitStatus.setValue(ApiResponse.error(throwable));
                        submitStatus.setValue(ApiResponse.success(complaint));
                        submitStatus.setValue(ApiResponse.failToast("Error inserting, saving data offline"));
                        // This changes the caller's own Complaints instance, because the parameter
                        // refers to the same object, before it is saved locally.
                        complaint.setSynced(false);
                        insertComplaintOffline(complaint);
                    }
                });
    }

    /**
     * Publishes the list from the last onNext for diseCode on listStatus. If the stream completes
     * with no item, the initial empty list is published as a success with zero entries.
     */
    public void fetchComplaints(final String diseCode) {
        listStatus.setValue(ApiResponse.loading());

        repository.getComplaintsByDiseCode(diseCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ArrayList<Complaints>>() {
                    ArrayList<Complaints> complaints = new ArrayList<>();
                    @Override
                    public void onComplete() {
                        if (complaints != null) {
                            listStatus.setValue(ApiResponse.success(complaints));
                        } else {
                            listStatus.setValue(ApiResponse.failLog("Complaints not available"));
                        }
                    }

                    @Override
                    public void onNext(ArrayList<Complaints> complaints) {
                        this.complaints = complaints;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    /**
     * Saves one complaint and reports on listStatus. The Long from saveComplaint is read as a
     * failure only when it equals -1, and the complaint published on success is the parameter, not
     * anything the repository returns.
     */
    public void insertComplaintOffline(final Complaints complaint) {
        listStatus.setValue(ApiResponse.loading());

        repository.saveComplaint(complaint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Long>() {
                    Long result;
                    @Override
                    public void onComplete() {
                        // Example: a result of -1 gives the "Unable to insert Complaints" log
                        // failure; a result of 5 with a non-null complaint publishes that
                        // complaint as success.
                        if (result == -1) {
                            listStatus.setValue(ApiResponse.failLog("Unable to insert Complaints"));
                        } else if (complaint != null) {
                            listStatus.setValue(ApiResponse.success(complaint));
                        } else {
                            listStatus.setValue(ApiResponse.failLog("Complaints not available"));
                        }
                    }

                    @Override
                    public void onNext(Long result) {
                        this.result = result;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getListStatus() {
        return listStatus;
    }

    /**
     * Fetches the complaint history for id. Only a success status (case ignored) with a non-null
     * list produces a success value, and that value carries a copy of the list with every entry
     * marked synced.
     */
    public void fetchComplaintsHistory(final long id) {
        historyStatus.setValue(ApiResponse.loading());

        repository.getComplaintsHistory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ComplaintsHistoryResponse>() {
                    ComplaintsHistoryResponse response = new ComplaintsHistoryResponse();
                    @Override
                    public void onComplete() {
                        if (response != null) {
                            if (response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) {
                                if (response.getComplaints() != null) {
                                    // The new list holds the same Complaints references, so the
                                    // setSynced calls below also change the objects still held by
                                    // response.
                                    ArrayList<Complaints> temp = new ArrayList<>();
                                    temp.addAll(response.getComplaints());
                                    for(Complaints ins: temp) {
                                        ins.setSynced(true);
                                    }
                                    historyStatus.setValue(ApiResponse.success(temp, "Complaints fetch successfull"));
                                } else {
                                    historyStatus.setValue(ApiResponse.failToast("Complaints not available"));
                                }
                            } else {
                                if(response.getMessage() != null)
                                    historyStatus.setValue(ApiResponse.failToast(response.getMessage()));
                                else
                                    historyStatus.setValue(ApiResponse.failToast("Fetch Complaints failed"));
                            }
                        } else {
                            historyStatus.setValue(ApiResponse.failToast("Error fetching Complaints"));
                        }
                    }

                    @Override
                    public void onNext(ComplaintsHistoryResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        historyStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    /**
     * Runs syncComplaintsByUserId(userId) and ignores the emitted Integer. On completion it calls
     * deleteComplaint with the same userId, so deleteStatus gets two loading values and then the
     * Boolean from the unsynced check.
     */
    public void removeComplaint(long userId) {
        deleteStatus.setValue(ApiResponse.loading());

        repository.syncComplaintsByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        deleteComplaint(userId);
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

    public MutableLiveData<ApiResponse> getHistoryStatus() {
        return historyStatus;
    }

    public MutableLiveData<ApiResponse> getSubmitStatus() {
        return submitStatus;
    }

    /**
     * Uploads the complaint's media and then submits the Complaints the repository emitted. If the
     * upload fails, the error is published and the original complaint is submitted instead, so
     * when complaint is non-null a submission follows either way.
     */
    public void uploadMediaComplaint(final Complaints complaint) {
        submitStatus.setValue(ApiResponse.loading());

        repository.uploadComplaintMedia(complaint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Complaints>() {
                    // Starts as an empty Complaints, and that is what gets submitted if the upload
                    // completes without emitting.
                    Complaints result = new Complaints();

                    @Override
                    public void onComplete() {

                        if (complaint != null) {
                            submitComplaint(result);
                        } else {
                            submitStatus.setValue(ApiResponse.failToast("Error uploading Media as Complaint not available"));
                        }
                    }

                    @Override
                    public void onNext(Complaints result) {
                        this.result = result;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // submitComplaint sets a loading value right after this, so the error is
                        // replaced at once on submitStatus.
                        submitStatus.setValue(ApiResponse.error(throwable));
                        if (complaint != null) {
                            submitComplaint(complaint);
                        }
                    }
                });
    }
}
