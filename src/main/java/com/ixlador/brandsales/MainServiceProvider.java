/*
 * Registered with ARouter under a route path, this provider fetches the app configuration and
 * stores it in the AppConfigInfo singleton. It then reports the outcome to an optional
 * MallCallback. Each showHome call builds its own TasksRepository, so no state is shared between
 * calls, and init does nothing.
 */
package com.ixlador.brandsales;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.provider.IMainService;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.brandsales.data.LocalDataSourceImpl;
import com.ixlador.brandsales.data.RetrofitRemoteDataSource;

@Route(path = "/main/provider/MainService")
public class MainServiceProvider implements IMainService {

    @Override
    public void showHome(MallCallback callback) {
        // The repository is created per call from the application context held by
        // AppContextHolder, so that holder must already have a context when showHome runs.
        TasksRepository taskRepository = new TasksRepository(AppContextHolder.getInstance().getContext(),
                new RetrofitRemoteDataSource(),
                new LocalDataSourceImpl());
        Task task = new Task();
        task.setLoadingType("main_activity_get_app_config");
        taskRepository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                // The payload is cast to ConfigBean; any other type throws ClassCastException
                // here, before the caller is notified.
                AppConfigInfo.getIntance().saveConfig((ConfigBean) data);
                // The callback is optional: with null, the config is still saved and only the
                // notification is skipped.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onLoadingFailed(String errorMsg) {
                if (callback != null) {
                    // Every failure is reported with the same code, 1000, plus the repository's
                    // message.
                    callback.onFailure(1000, errorMsg);
                }
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    @Override
    public void init(Context context) {

    }
}
