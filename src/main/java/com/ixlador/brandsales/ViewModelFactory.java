package com.ixlador.brandsales;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixlador.base.data.TasksRepository;
import com.ixlador.brandsales.classification.SDHClassificationViewModel;
import com.ixlador.brandsales.data.LocalDataSourceImpl;
import com.ixlador.brandsales.data.RetrofitRemoteDataSource;
import com.ixlador.brandsales.home.SDHHomeViewModel;
import com.ixlador.brandsales.home.classification.ClassifyViewModel;
import com.ixlador.brandsales.home.subclassification.SubClassifyFragmentViewModel;
import com.ixlador.brandsales.home.subclassification.SubClassifyViewModel;
import com.ixlador.brandsales.home.topic.TopicViewModel;
import com.ixlador.brandsales.main.viewholder.MainViewHolder;
import com.ixlador.brandsales.my.MyViewModel;
import com.ixlador.brandsales.topic.TopicClassifyViewModel;

/**
 * Factory for the main screen's ViewModels. Every ViewModel it builds gets the same Application
 * and the same TasksRepository (the server through RetrofitRemoteDataSource, the cache through
 * LocalDataSourceImpl).
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;

    public final Application application;
    public final TasksRepository tasksRepository;

    public ViewModelFactory(Application application, TasksRepository repository) {
        this.application = application;
        tasksRepository = repository;
    }

    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application,
                            new TasksRepository(application.getApplicationContext(), new RetrofitRemoteDataSource(), new LocalDataSourceImpl()));
                }
            }
        }
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MainViewHolder.class)) {
            return (T) new MainViewHolder(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(SDHHomeViewModel.class)) {
            return (T) new SDHHomeViewModel(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(ClassifyViewModel.class)) {
            return (T) new ClassifyViewModel(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(SubClassifyViewModel.class)) {
            return (T) new SubClassifyViewModel(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(SubClassifyFragmentViewModel.class)) {
            return (T) new SubClassifyFragmentViewModel(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(TopicViewModel.class)) {
            return (T) new TopicViewModel(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(TopicClassifyViewModel.class)) {
            return (T) new TopicClassifyViewModel(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(MyViewModel.class)) {
            return (T) new MyViewModel(application, tasksRepository);
        }
        if (modelClass.isAssignableFrom(SDHClassificationViewModel.class)) {
            return (T) new SDHClassificationViewModel(application, tasksRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
