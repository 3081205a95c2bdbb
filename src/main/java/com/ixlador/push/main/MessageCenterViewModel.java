/*
 * View model for the message center that passes the application and TasksRepository to
 * BaseViewModel and adds no behaviour of its own.
 */
package com.ixlador.push.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.data.TasksRepository;

public class MessageCenterViewModel extends BaseViewModel {
    public MessageCenterViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }
}
