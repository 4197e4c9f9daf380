package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p_2;

import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.userinfo.UserInfo;

import repository.SyncRepository;
import observers.Observer;
import scheduling.Scheduler;
import threading.ThreadSchedulers;

/**
 * Each action checks for unsynced data and reports the Boolean through actionResult; updateResult
 * is only exposed here.
 */
public class UserInfoViewModel extends ViewModel {
    private SyncRepository repository;
    private final p_2<ApiResponse> updateResult = new p_2<>();
    private final p_2<ApiResponse> actionResult = new p_2<>();

    public p_2<ApiResponse> getActionResult() {
        return actionResult;
    }

    public UserInfoViewModel(SyncRepository repository) {
        this.repository = repository;
    }

    /**
     * Success carries the Boolean from hasUnsyncedData, or null if nothing was emitted.
     */
    public void enableUser(long userId){
        actionResult.l(ApiResponse.loading());
        repository.hasUnsyncedData(userId).subscribeOn(Scheduler.io()).observeOn(ThreadSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            Boolean result;
            @Override
            public void onComplete() {
                actionResult.l(ApiResponse.success(result));
            }

            @Override
            public void onNext(Boolean value) {
                result = value;
            }

            @Override
            public void onError(Throwable e) {
                actionResult.l(ApiResponse.error(e));
            }
        });
    }

    /**
     * Uses hasUnsyncedDataForNonUsers, unlike enableUser, and reports through the same
     * actionResult.
     */
    public void disableUser(long userId){
        actionResult.l(ApiResponse.loading());
        repository.hasUnsyncedDataForNonUsers(userId).subscribeOn(Scheduler.io()).observeOn(ThreadSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            Boolean result;
            @Override
            public void onComplete() {
                actionResult.l(ApiResponse.success(result));
            }

            @Override
            public void onNext(Boolean value) {
                result = value;
            }

            @Override
            public void onError(Throwable e) {
                actionResult.l(ApiResponse.error(e));
            }
        });
    }

    public p_2<ApiResponse> getUpdateResult() {
        return updateResult;
    }

    public void cacheUserInfo(UserInfo userInfo){
        repository.updateUserInfo(userInfo);
    }

    public void insertUserInfo(UserInfo userInfo){
        // The insert runs on the io scheduler, and its result and any error are discarded, so
        // callers get no confirmation.
        repository.saveUserInfo(userInfo).subscribeOn(Scheduler.io()).subscribe(new Observer<Long>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Long value) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public LiveData<UserInfo> getCurrentUserInfo(){
        return repository.getActiveUser();
    }
}
