/*
 * Holds one Boolean in a MutableLiveData and exposes it read-only as LiveData, so only setStatus,
 * called on the main thread, changes it.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StatusViewModel extends ViewModel {
    private MutableLiveData<Boolean> status = new MutableLiveData<>();

    public LiveData<Boolean> getStatus() {
        return status;
    }

    public void setStatus(Boolean currentStatus) {
        status.setValue(currentStatus);
    }
}
