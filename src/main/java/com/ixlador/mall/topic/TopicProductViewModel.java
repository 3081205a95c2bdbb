package com.ixlador.mall.topic;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.data.TasksRepository;

/**
 * 专题商品页 ViewModel (activity_topic_product). The page itself is not in the app; the mall's
 * ViewModelFactory builds this model.
 */
public class TopicProductViewModel extends BaseViewModel<TasksRepository> {

    public TopicProductViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }
}
