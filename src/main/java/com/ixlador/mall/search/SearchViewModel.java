/*
 * Backs the search entry screen with three lists: hot keywords fetched from the network, search
 * history read from the local cache, and keyword suggestions for the typed text, each built into
 * list items and posted to its LiveData on the main thread. History entries are saved through the
 * local data source with the current time and shown newest first via LabelTimeComparator. The
 * loaded history list is kept so deleteLabelHistory can hand it back to the local source for
 * removal. The LiveData fields are created lazily by their getters while callbacks write to the
 * fields directly, so observers must obtain them before any load.
 */
package com.ixlador.mall.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.ixlador.base.base.BaseViewModel;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.TasksRepository;
import com.ixlador.base.utils.ThreadUtils;
import com.ixlador.mall.bean.HotKeyWordBean;
import com.ixlador.mall.bean.HotKeywordItem;
import com.ixlador.mall.bean.KeywordItem;
import com.ixlador.mall.bean.LabelBean;
import com.ixlador.mall.bean.LabelItem;
import com.ixlador.mall.search.listener.OnClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchViewModel extends BaseViewModel {
    /**
     * One listener is shared by keyword, hot keyword and label items; it is copied into items when
     * they are built, so set it before loading.
     */
    public OnClickListener clickListener;
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Both flags are recomputed after each successful load: true when at least one item was built,
     * false when the list came back empty.
     */
    public ObservableBoolean hasLabelHistory = new ObservableBoolean(false);
    public ObservableBoolean hasHotKeywords = new ObservableBoolean(false);
    public List<HotKeyWordBean> hotKeywords;
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> labelLiveData;
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> keywordLiveData;
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> hotKeywordLiveData;
    public MutableLiveData<String> messageLiveData;
    /**
     * Holds the last loaded history; buildLabelItems sorts this same list in place, and
     * deleteLabelHistory passes it to the local data source.
     */
    public List<LabelBean> labelHistory;

    public SearchViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);

    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getKeywordLiveData() {
        if (keywordLiveData == null) {
            keywordLiveData = new MutableLiveData<>();
        }
        return keywordLiveData;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getLabelLiveData() {
        if (labelLiveData == null) {
            labelLiveData = new MutableLiveData<>();
        }
        return labelLiveData;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getHotKeywordLiveData() {
        if (hotKeywordLiveData == null) {
            hotKeywordLiveData = new MutableLiveData<>();
        }
        return hotKeywordLiveData;
    }

    public MutableLiveData<String> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    /**
     * 请求热搜词
     */
    public void loadHotKeywords() {
        Task task = new Task();
        task.setLoadingType("loading_hot_keyword_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {

            @Override
            public void onLoadingSuccess(Object data) {
                // Unchecked cast; data must be a non-null List of HotKeyWordBean, since
                // buildHotKeywordItems reads its size.
                hotKeywords = (List<HotKeyWordBean>) data;
                final List<MultiTypeAsyncAdapter.IItem> items = buildHotKeywordItems(hotKeywords);
                if (items.size() > 0){
                    hasHotKeywords.set(true);
                }else {
                    hasHotKeywords.set(false);
                }
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // LiveData.setValue must run on the main thread, so the list is posted
                        // through ThreadUtils rather than set from the callback.
                        hotKeywordLiveData.setValue(items);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hotKeywordLiveData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * 请求搜索历史
     */
    public void loadLabelHistory() {
        Task task = new Task();
        task.setLoadingType("loading_label_history");
        repository.loadingData(task, new LoadDataCallback<Object>() {

            @Override
            public void onLoadingSuccess(Object data) {
                labelHistory = (List<LabelBean>) data;
                final List<MultiTypeAsyncAdapter.IItem> items = buildLabelItems(labelHistory);
                if (items.size() > 0){
                    hasLabelHistory.set(true);
                }else{
                    hasLabelHistory.set(false);
                }
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        labelLiveData.setValue(items);
                    }
                });
            }

            // A failed cache read is ignored: labelLiveData keeps its previous value and
            // hasLabelHistory is unchanged.
            @Override
            public void onLoadingFailed(String error) {
            }

        },TasksRepository.ONLY_CACHE);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 加载搜索关键字结果
     */
    public void loadKeywords(final String keyword) {
        Task task = new Task();
        task.setObject(keyword);
        task.setLoadingType("loading_keyword_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {

            @Override
            public void onLoadingSuccess(Object data) {
                // data must be a non-null List of String; each suggestion becomes one KeywordItem
                // holding the typed query and its index.
                List<String> suggestions = (List<String>) data;
                final List<MultiTypeAsyncAdapter.IItem> items = buildKeywordItems(suggestions, keyword);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordLiveData.setValue(items);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordLiveData.setValue(null);
                    }
                });
            }
        }, TasksRepository.ONLY_NETWORK);
    }

    /**
     * 创建关键字列表
     */
    private List<MultiTypeAsyncAdapter.IItem> buildKeywordItems(List<String> suggestions, String key) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (int i = 0; i < suggestions.size(); i++) {
            String keyword = suggestions.get(i);
            KeywordItem keywordItem = new KeywordItem();
            keywordItem.setOnClickListener(clickListener);
            keywordItem.setKeyword(key);
            keywordItem.setName(keyword);
            keywordItem.position = i;
            items.add(keywordItem);
        }
        return items;
    }

    /**
     * 创建热搜词列表
     */
    private List<MultiTypeAsyncAdapter.IItem> buildHotKeywordItems(List<HotKeyWordBean> hotKeywords) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (int i = 0; i < hotKeywords.size(); i++) {
            HotKeyWordBean bean = hotKeywords.get(i);
            HotKeywordItem keywordItem = new HotKeywordItem();
            keywordItem.setName(bean.getWord());
            // An is_host value of 1 marks the word as hot; any other value, such as 0 or 2, marks
            // it as not hot.
            keywordItem.setHot(bean.getIs_host()==1);
            keywordItem.setOnClickListener(clickListener);
            keywordItem.setPosition(i);
            items.add(keywordItem);
        }
        return items;
    }

    /**
     * 保存搜索关键字历史
     */
    public void saveSearchKeyword(String keyword) {
        Task task = new Task();
        // The label is saved under the same loading type that suggestion requests use; the
        // LabelBean object carries the data.
        task.setLoadingType("loading_keyword_data");
        LabelBean label = new LabelBean();
        label.setAccessToken("12233");
        label.setName(keyword);
        // The save time is what LabelTimeComparator orders by, so the latest search appears first
        // in the history.
        label.setTime(System.currentTimeMillis());
        task.setObject(label);
        // Saved straight through the local data source with no callback, and the shown history is
        // not refreshed here; loadLabelHistory must run again to display the new entry.
        repository.getmLocalDataSource().saveData(task);
    }

    /**
     * 创建搜索标签历史列表
     */
    private List<MultiTypeAsyncAdapter.IItem> buildLabelItems(List<LabelBean> labels) {
        // Sorting changes the list passed in; for example times 100, 300, 200 become 300, 200,
        // 100, and positions are assigned after sorting so index 0 is the newest.
        Collections.sort(labels, new LabelTimeComparator());
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            LabelBean label = labels.get(i);
            LabelItem labelItem = new LabelItem();
            labelItem.setName(label.getName());
            labelItem.setOnClickListener(clickListener);
            labelItem.setPosition(i);
            items.add(labelItem);
        }
        return items;
    }

    public void deleteLabelHistory() {
        // Does nothing when no history has been loaded or the loaded list is empty.
        if (labelHistory!=null && labelHistory.size()>0){
            Task task = new Task();
            task.setLoadingType("delete_label_history");
            task.setObject(labelHistory);
            repository.getmLocalDataSource().beginTask(task, new LoadDataCallback() {
                @Override
                public void onLoadingSuccess(Object data) {
                   // Success posts a message only when messageLiveData exists, while the failure
                   // path writes to it directly, so getMessageLiveData must be called before
                   // deleting.
                   if (messageLiveData!=null){
                       ThreadUtils.runOnMainThread(new Runnable() {
                           @Override
                           public void run() {
                               messageLiveData.setValue("删除成功");
                           }
                       });
                   }
                }

                @Override
                public void onLoadingFailed(String error) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            messageLiveData.setValue("删除失败");
                        }
                    });
                }
            });

        }
    }
}
