package com.ixlador.push;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixlador.base.data.TasksRepository;
import com.ixlador.push.data.LocalPushDataSource;
import com.ixlador.push.data.RemotePushDataSource;
import com.ixlador.push.main.MessageCenterViewModel;

/**
 * 创建各个ViewModel
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;

    public final Application application;
    public final TasksRepository repository;

    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    TasksRepository repository = new TasksRepository(application.getApplicationContext(),
                            new RemotePushDataSource(), new LocalPushDataSource());
                    INSTANCE = new ViewModelFactory(application, repository);
                }
            }
        }
        return INSTANCE;
    }

    public ViewModelFactory(Application application, TasksRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MessageCenterViewModel.class)) {
            return (T) new MessageCenterViewModel(application, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
