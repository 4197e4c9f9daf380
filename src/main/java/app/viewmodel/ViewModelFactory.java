/*
 * Creates the app's view models for ViewModelProvider, each built with the repository this factory
 * holds; getInstance keeps one process-wide factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.SyncRepository;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private SyncRepository repository;
    private static volatile ViewModelFactory instance;

    public ViewModelFactory(SyncRepository repository) {
        this.repository = repository;
    }

    /**
     * Double-checked locking on the volatile field: only the first call's repository is used, and
     * later calls return that factory whatever they pass.
     */
    public static ViewModelFactory getInstance(SyncRepository repository) {
        if (instance == null){
            synchronized (ViewModelFactory.class){
                if (instance == null){
                    instance = new ViewModelFactory(repository);
                }
            }
        }
        return instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches when the requested type is the view model or a supertype of it,
        // so order matters: asking for ViewModel.class returns a UserInfoViewModel.
        if (modelClass.isAssignableFrom(UserInfoViewModel.class)){
            return (T) new UserInfoViewModel(repository);
        } else if (modelClass.isAssignableFrom(ConfigViewModel.class)){
            return (T) new ConfigViewModel(repository);
        } else if (modelClass.isAssignableFrom(MeetingsViewModel.class)){
            return (T) new MeetingsViewModel(repository);
        } else if (modelClass.isAssignableFrom(ComplaintViewModel.class)){
            return (T) new ComplaintViewModel(repository);
        } else if (modelClass.isAssignableFrom(InspectionViewModel.class)){
            return (T) new InspectionViewModel(repository);
        } else {
            throw new IllegalArgumentException("Unknown class name");
        }
    }

    /**
     * Leaves repository null, so view models made by this instance receive a null repository.
     */
    public ViewModelFactory() {
    }
}
