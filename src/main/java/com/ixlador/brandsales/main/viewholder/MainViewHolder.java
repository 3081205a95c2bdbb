package com.ixlador.brandsales.main.viewholder;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.brandsales.home.SDHHomeFragment;
import com.ixlador.brandsales.main.WebTabFragment;
import com.ixlador.brandsales.main.bean.MainTab;
import com.ixlador.brandsales.main.bean.MainTabBeanList;
import com.ixlador.brandsales.my.MyFragment;
import com.ixlador.brandsales.topic.TopicClassifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's state: the app's config and the bottom tabs from the server, each tab with the
 * page its launch link names. isLoading and isError drive the screen's NoDataView.
 */
public class MainViewHolder extends BaseViewModel {

    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isError = new ObservableBoolean(false);
    public MutableLiveData<ConfigBean> configLiveData = new MutableLiveData<>();
    public MutableLiveData<MainTabBeanList> tabsLiveData = new MutableLiveData<>();

    public MainViewHolder(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * The config is kept in AppConfigInfo for the pages that read it. A failed request posts null,
     * and the screen goes on without ads.
     */
    public LiveData<ConfigBean> requestAppConfig() {
        Task task = new Task();
        task.setLoadingType("main_activity_get_app_config");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                ConfigBean config = (ConfigBean) data;
                AppConfigInfo.getIntance().saveConfig(config);
                configLiveData.postValue(config);
            }

            @Override
            public void onLoadingFailed(String msg) {
                configLiveData.postValue(null);
            }
        }, TasksRepository.ONLY_NETWORK);
        return configLiveData;
    }

    /**
     * Shows the loading state, then posts the tabs with their pages, or null when the request
     * fails.
     */
    public LiveData<MainTabBeanList> requestTabs() {
        isError.set(false);
        isLoading.set(true);
        Task task = new Task();
        task.setLoadingType("main_activity_get_tab_icon");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                List<MainTab> tabs = (List<MainTab>) data;
                ThreadUtils.runOnMainThread(() -> {
                    isLoading.set(false);
                    tabsLiveData.setValue(buildTabs(tabs));
                });
            }

            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runOnMainThread(() -> {
                    isLoading.set(false);
                    tabsLiveData.setValue(null);
                });
            }
        }, TasksRepository.ONLY_NETWORK);
        return tabsLiveData;
    }

    /**
     * Tabs whose launch link names no page are left out, so tabs and pages stay paired by index.
     */
    private MainTabBeanList buildTabs(List<MainTab> tabs) {
        List<MainTab> tabData = new ArrayList<>();
        ArrayList<BaseFragment> pages = new ArrayList<>();
        for (MainTab tab : tabs) {
            BaseFragment page = createPage(tab);
            if (page != null) {
                tabData.add(tab);
                pages.add(page);
            }
        }
        MainTabBeanList beanList = new MainTabBeanList();
        beanList.setTabData(tabData);
        beanList.setPageFragment(pages);
        return beanList;
    }

    private BaseFragment createPage(MainTab tab) {
        if (tab.getAction() == null || tab.getAction().getLaunch() == null) {
            return null;
        }
        String path = Uri.parse(tab.getAction().getLaunch()).getPath();
        if ("/tab/mainPage".equals(path)) {
            return SDHHomeFragment.newInstance();
        } else if ("/tab/topicPage".equals(path)) {
            return TopicClassifyFragment.newInstance();
        } else if ("/tab/webPage".equals(path)) {
            return WebTabFragment.newInstance(tab.getAction());
        } else if ("/tab/myPage".equals(path)) {
            return MyFragment.newInstance();
        }
        return null;
    }

    public void showError() {
        isLoading.set(false);
        isError.set(true);
    }

    /**
     * -1 when no tab has that name.
     */
    public int indexOfTabByName(List<MainTab> tabs, String name) {
        if (tabs == null) {
            return -1;
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (name.equals(tabs.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }
}
