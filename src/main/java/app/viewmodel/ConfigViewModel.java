/*
 * Reads, saves and fetches the app configuration through SyncRepository and reports on LiveData.
 * loadConfig and saveConfig share configStatus, while loadComplaintMasters fetches the config
 * online and reports on masterDataStatus. Each call sets a loading value, runs the repository
 * stream on the io scheduler, keeps the last onNext item and publishes once on the main thread in
 * onComplete, or an error value in onError.
 */
package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.config.Config;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import repository.SyncRepository;
import io.reactivex.schedulers.Schedulers;

public class ConfigViewModel extends ViewModel {
    private SyncRepository repository;

    /**
     * Written only by loadComplaintMasters; a success here requires the fetched config to carry
     * complaint masters.
     */
    private final MutableLiveData<ApiResponse> masterDataStatus = new MutableLiveData<>();

    private final MutableLiveData<ApiResponse> pendingStatus = new MutableLiveData<>();

    /**
     * Shared by loadConfig and saveConfig, so observers get the result of the read and of the save
     * on one channel and must tell them apart by order.
     */
    private final MutableLiveData<ApiResponse> configStatus = new MutableLiveData<>();

    public ConfigViewModel(SyncRepository repository) {
        this.repository = repository;
    }

    /**
     * Reads the stored config. If the stream completes without emitting, the new empty Config
     * created below is published as success.
     */
    public void loadConfig() {
        Log.d("hello123", "inofflinecomplaints");
        configStatus.setValue(ApiResponse.loading());

        repository.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Config>() {
                    Config config = new Config();
                    @Override
                    public void onComplete() {
                        if (config != null) {
                            configStatus.setValue(ApiResponse.success(config));
                        } else {
                            configStatus.setValue(ApiResponse.failLog("config data not available"));
                        }
                    }

                    @Override
                    public void onNext(Config config) {
                        this.config = config;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        configStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    /**
     * Stores config and publishes the same object passed in as success when the repository's Long
     * is not -1. For example, a result of 1 publishes config, while -1 gives the "Config Error"
     * log failure.
     */
    public void saveConfig(Config config) {
        configStatus.setValue(ApiResponse.loading());
        repository.saveConfig(config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Long>() {
                    Long result;

                    @Override
                    public void onComplete() {
                        if(result == -1) {
                            configStatus.setValue(ApiResponse.failLog("Config Error"));
                        } else if(config != null){
                            configStatus.setValue(ApiResponse.success(config));
                        } else {
                            configStatus.setValue(ApiResponse.failLog("Config Error"));
                        }
                    }

                    @Override
                    public void onNext(Long l) {
                        result = l;
                    }

                    @Override
                    public void onError(Throwable e) {
                        configStatus.setValue(ApiResponse.error(e));
                    }
                });

    }

    public MutableLiveData<ApiResponse> getConfigStatus() {
        return configStatus;
    }

    /**
     * Fetches the config from the server and treats it as usable only when getComplaintMasters is
     * non-null. A config without masters gives a toast failure even though the fetch completed.
     */
    public void loadComplaintMasters() {
        Log.d("from", "getMeetingsHistoryOnline");
        masterDataStatus.setValue(ApiResponse.loading());

        repository.fetchConfigOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Config>() {
                    Config config = new Config();
                    @Override
                    public void onComplete() {
                        if(config!=null) {
                            if (config.getComplaintMasters() != null) {
                                masterDataStatus.setValue(ApiResponse.success(config));
                            } else {
                                masterDataStatus.setValue(ApiResponse.failToast("Error fetching Config data"));
                            }
                        } else {
                            masterDataStatus.setValue(ApiResponse.failToast("Config data not available"));
                        }
                    }

                    @Override
                    public void onNext(Config config) {
                        this.config = config;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        masterDataStatus.setValue(ApiResponse.error(throwable));
                    }
                });
    }

    public MutableLiveData<ApiResponse> getMasterDataStatus() {
        return masterDataStatus;
    }

}
