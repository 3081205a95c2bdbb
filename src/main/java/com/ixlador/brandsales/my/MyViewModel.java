/*
 * Loads the mine screen's data from TasksRepository and publishes it through LiveData: user info,
 * the grid items with a banner list, and app version info. Each repository callback switches to
 * the main thread with ThreadUtils.runOnMainThread before calling setValue. The user-info, item
 * and version LiveData are created lazily by their getters, so a getter must run before the
 * matching load reports back; bannerLiveData exists from construction. The fragment sets the
 * item-click listener, which is copied into each MineItem when items are built.
 */
package com.ixlador.brandsales.my;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.account.AccountManager;
import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bean.UserInfoBean;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.brandsales.my.bean.MineBean;
import com.ixlador.brandsales.my.bean.MineItem;
import com.ixlador.brandsales.my.bean.MineResultBean;
import com.ixlador.brandsales.my.listener.OnClickListener;
import com.ixlador.brandsales.my.listener.OnItemClickListener;
import com.ixlador.bussiness.bean.ScrollBannerBean;

import java.util.ArrayList;
import java.util.List;

public class MyViewModel extends BaseViewModel {
    /**
     * Created by getUserInfoLiveData; loads set it only through the main-thread runnables below.
     */
    public MutableLiveData<UserInfoBean> userInfoLiveData;
    public MutableLiveData<List<ScrollBannerBean>> bannerLiveData = new MutableLiveData<>();
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> mineItemsLiveData;
    public MutableLiveData<ConfigBean.VersionInfo> versionInfoLiveData;
    public OnClickListener clickListener;
    /**
     * Read when toMineItems runs, so it must be set before item results come back. Items built
     * earlier keep the listener they were given.
     */
    public OnItemClickListener itemClickListener;

    public MyViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * get user info
     */
    public void loadUserInfo() {
        // When the user is not fully logged in, nothing is published and observers keep their
        // previous value.
        if (!AccountManager.getInstance().isFullyLoggedIn()) {
            return;
        }
        Task task = new Task();
        task.setLoadingType("loading_user_info");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                // The cast assumes the repository returns a UserInfoBean for this loading type.
                final UserInfoBean userInfoBean = (UserInfoBean) result;
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        userInfoLiveData.setValue(userInfoBean);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String errorMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null signals failure; the fragment's observer ignores null and leaves
                        // the header as it is.
                        userInfoLiveData.setValue(null);
                    }
                });

            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Starts with ONLY_NETWORK so that a failure still falls back to ONLY_CACHE.
     */
    public void reloadMineItems() {
        loadMineItems(TasksRepository.ONLY_NETWORK);
    }

    public void loadAppVersion() {
        Task task = new Task();
        task.setLoadingType("main_activity_get_app_version");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                // Success publishes the bean's VersionInfo, and failure publishes null. The load
                // always goes to the network only.
                final ConfigBean configBean = (ConfigBean) result;
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        versionInfoLiveData.setValue(configBean.getVersionInfo());
                    }
                });
            }

            @Override
            public void onLoadingFailed(String errorMsg) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        versionInfoLiveData.setValue(null);
                    }
                });

            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * Loads the mine items; a failed ONLY_NETWORK load is retried with ONLY_CACHE.
     *
     * @param loadType loading type passed to the repository
     */
    public void loadMineItems(final int loadType) {
        Task mineTask = new Task();
        mineTask.setLoadingType("loading_mine_item");
        repository.loadingData(mineTask, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                MineResultBean resultBean = (MineResultBean) result;
                final List<MineBean> mineBeans = resultBean.getMineBean();
                final List<ScrollBannerBean> bannerBeans = resultBean.getBannerBean();
                // Conversion runs on the callback's thread, before the switch to the main thread.
                // It reads itemClickListener at that moment.
                final List<MultiTypeAsyncAdapter.IItem> items = toMineItems(mineBeans);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        mineItemsLiveData.setValue(items);
                        // A null or empty banner list is not published, so the banner already
                        // shown stays.
                        if (bannerBeans!= null && bannerBeans.size() > 0 ){
                            bannerLiveData.setValue(bannerBeans);
                        }
                    }
                });

            }

            @Override
            public void onLoadingFailed(String errorMsg) {
                // Example: ONLY_NETWORK fails, then ONLY_CACHE is tried, and if that fails too, null
                // is published. Any type other than ONLY_NETWORK publishes null on its first failure.
                if (loadType == TasksRepository.ONLY_NETWORK) {
                    // The retry cannot repeat: it uses ONLY_CACHE, whose failure goes to the else
                    // branch and publishes null.
                    loadMineItems(TasksRepository.ONLY_CACHE);
                } else {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            mineItemsLiveData.setValue(null);
                        }
                    });

                }
            }
        }, loadType);
    }

    /**
     * Every item gets STYLE_VERTICAL, showRed false, hintTitle equal to title, and position equal to
     * its zero-based index. The listener is the one set when the conversion runs.
     */
    private List<MultiTypeAsyncAdapter.IItem> toMineItems(List<MineBean> mineBeans) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        // Example: beans titled "A" and "B" become items at positions 0 and 1, each with hintTitle
        // equal to its title.
        for (int i = 0; i < mineBeans.size(); i++) {
            MineBean bean = mineBeans.get(i);
            MineItem item = new MineItem();
            item.style = MineItem.STYLE_VERTICAL;
            item.action = bean.action;
            item.hintTitle = bean.getTitle();
            item.title = bean.getTitle();
            item.showRed = false;
            item.position = i;
            item.iconUrl = bean.getIconUrl();
            item.onItemClickListener = itemClickListener;
            items.add(item);
        }
        return items;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getMineItemsLiveData() {
        // Created on first access, so every caller gets the same instance.
        if (mineItemsLiveData == null) {
            mineItemsLiveData = new MutableLiveData<>();
        }
        return mineItemsLiveData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    public MutableLiveData<ConfigBean.VersionInfo> getVersionInfoLiveData() {
        if (versionInfoLiveData == null) {
            versionInfoLiveData = new MutableLiveData<>();
        }
        return versionInfoLiveData;
    }
}
