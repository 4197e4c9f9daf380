package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.config.Config;

import mainthread.AppSchedulers;
import observers.Observer;
import repository.SyncRepository;
import schedulers.Scheduler;

/**
 * Loads, saves and refreshes Config. Local config and online master data report through separate
 * LiveData.
 */
public class ConfigViewModel extends ViewModel {
    private SyncRepository repository;

    private final MutableLiveData<ApiResponse> masterDataStatus = new MutableLiveData<>();

    private final MutableLiveData<ApiResponse> pendingStatus = new MutableLiveData<>();

    private final MutableLiveData<ApiResponse> configStatus = new MutableLiveData<>();

    public ConfigViewModel(SyncRepository repository) {
        this.repository = repository;
    }

    public void loadConfig() {
        Log.d("hello123", "inofflinecomplaints");
        configStatus.l(ApiResponse.loading());

        repository.getConfig()
                .subscribeOn(Scheduler.io())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(new Observer<Config>() {
                    // Default instance, so completion without onNext reports an empty Config as
                    // success.
                    Config config = new Config();
                    @Override
                    public void onComplete() {
                        if (config != null) {
                            configStatus.l(ApiResponse.success(config));
                        } else {
                            configStatus.l(ApiResponse.failLog("config data not available"));
                        }
                    }

                    @Override
                    public void onNext(Config config) {
                        this.config = config;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        configStatus.l(ApiResponse.error(throwable));
                    }
                });
    }

    /**
     * Stores the config locally and reports through configStatus, the same LiveData that
     * loadConfig uses.
     */
    public void saveConfig(Config config) {
        configStatus.l(ApiResponse.loading());
        repository.saveConfig(config)
                .subscribeOn(Scheduler.io())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    Long result;

                    @Override
                    public void onComplete() {
                        // -1 from the repository means the insert failed.
                        if(result == -1) {
                            configStatus.l(ApiResponse.failLog("Config Error"));
                        } else if(config != null){
                            configStatus.l(ApiResponse.success(config));
                        } else {
                            configStatus.l(ApiResponse.failLog("Config Error"));
                        }
                    }

                    @Override
                    public void onNext(Long l) {
                        result = l;
                    }

                    @Override
                    public void onError(Throwable e) {
                        configStatus.l(ApiResponse.error(e));
                    }
                });

    }

    public MutableLiveData<ApiResponse> getConfigStatus() {
        return configStatus;
    }

    /**
     * Fetches config from the server. It counts as success only if it carries complaint masters.
     */
    public void loadComplaintMasters() {
        Log.d("from", "getMeetingsHistoryOnline");
        masterDataStatus.l(ApiResponse.loading());

        repository.fetchConfigOnline()
                .subscribeOn(Scheduler.io())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(new Observer<Config>() {
                    Config config = new Config();
                    @Override
                    public void onComplete() {
                        if(config!=null) {
                            // A Config without complaint masters is reported as a fetch error,
                            // even though the call itself completed.
                            if (config.getComplaintMasters() != null) {
                                masterDataStatus.l(ApiResponse.success(config));
                            } else {
                                masterDataStatus.l(ApiResponse.failToast("Error fetching Config data"));
                            }
                        } else {
                            masterDataStatus.l(ApiResponse.failToast("Config data not available"));
                        }
                    }

                    @Override
                    public void onNext(Config config) {
                        this.config = config;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        masterDataStatus.l(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getMasterDataStatus() {
        return masterDataStatus;
    }

}
