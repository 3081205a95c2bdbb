package com.ixlador.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ixlador.base.data.TasksRepository;

/**
 * Base of the app's view models. Subclasses read the one repository under the three names below.
 */
public class BaseViewModel<T extends TasksRepository> extends AndroidViewModel {

    public T repository;
    public T mRepository;
    public T tasksRepository;

    public BaseViewModel(@NonNull Application application, T repository) {
        super(application);
        this.repository = repository;
        this.mRepository = repository;
        this.tasksRepository = repository;
    }
}
