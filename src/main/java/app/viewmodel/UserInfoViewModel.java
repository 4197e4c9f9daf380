/*
 * Wraps the repository's user calls for the UI: login runs on the io scheduler and hands each
 * UserInfo back on the main thread, while enableUser and disableUser each run a different
 * unsynced-data query for a user id. The cache and insert methods pass a UserInfo to the
 * repository without posting any state, and getCurrentUserInfo hands out the repository's LiveData
 * for the active user.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.Login;
import com.calralio.riims.inspection.models.userinfo.UserInfo;

import repository.SyncRepository;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Each action checks for unsynced data and reports the Boolean through actionResult; login reports
 * through updateResult.
 */
public class UserInfoViewModel extends ViewModel {
    private SyncRepository repository;
    /**
     * Carries login states only; exposed through getUpdateResult.
     */
    private final MutableLiveData<ApiResponse> updateResult = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse> actionResult = new MutableLiveData<>();

    public MutableLiveData<ApiResponse> getActionResult() {
        return actionResult;
    }

    public UserInfoViewModel(SyncRepository repository) {
        this.repository = repository;
    }

    /**
     * Queries hasUnsyncedData for the user; the Boolean is posted when the stream completes, or
     * null if nothing was emitted.
     */
    public void enableUser(long userId){
        actionResult.setValue(ApiResponse.loading());
        repository.hasUnsyncedData(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            Boolean result;
            @Override
            public void onComplete() {
                actionResult.setValue(ApiResponse.success(result));
            }

            @Override
            public void onNext(Boolean value) {
                result = value;
            }

            @Override
            public void onError(Throwable e) {
                actionResult.setValue(ApiResponse.error(e));
            }
        });
    }

    public void disableUser(long userId){
        actionResult.setValue(ApiResponse.loading());
        // Uses hasUnsyncedDataForNonUsers rather than hasUnsyncedData, so the two actions can
        // report different answers for the same id on the same actionResult.
        repository.hasUnsyncedDataForNonUsers(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            Boolean result;
            @Override
            public void onComplete() {
                actionResult.setValue(ApiResponse.success(result));
            }

            @Override
            public void onNext(Boolean value) {
                result = value;
            }

            @Override
            public void onError(Throwable e) {
                actionResult.setValue(ApiResponse.error(e));
            }
        });
    }

    public MutableLiveData<ApiResponse> getUpdateResult() {
        return updateResult;
    }

    /**
     * Reports the login through updateResult: LOADING, then SUCCESS with the signed-in UserInfo,
     * or ERROR with the reason.
     */
    public void login(Login login) {
        updateResult.setValue(ApiResponse.loading());
        // Success is posted per item in onNext rather than at completion, so each emitted UserInfo
        // produces its own success state.
        repository.login(login).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserInfo>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                updateResult.setValue(ApiResponse.success(userInfo));
            }

            @Override
            public void onError(Throwable e) {
                updateResult.setValue(ApiResponse.error(e));
            }
        });
    }

    /**
     * Calls the repository's update directly; nothing here subscribes, switches threads or posts a
     * state.
     */
    public void cacheUserInfo(UserInfo userInfo){
        repository.updateUserInfo(userInfo);
    }

    public void insertUserInfo(UserInfo userInfo){
        // Subscribes on io with no observeOn and empty callbacks, so the row id and any error are
        // dropped and no LiveData changes.
        repository.saveUserInfo(userInfo).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<Long>() {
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

    /**
     * Returns the repository's LiveData itself; this view model keeps no copy.
     */
    public LiveData<UserInfo> getCurrentUserInfo(){
        return repository.getActiveUser();
    }
}
