/*
 * Serves the mall's keyword list and label search history through LoadDataCallback, with the
 * task's loading type choosing the operation. The history read runs on the RxJava io scheduler,
 * while deletes and inserts run on a fresh cached thread pool. The keyword list is built in memory
 * and returned on the caller's thread. Every database branch gets AppDatabase from the app context
 * and closes it once its work is done, so only keyword loading calls back on the calling thread.
 */
package com.ixlador.mall.data;

import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.local.LocalDataSource;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.mall.bean.KeywordItem;
import com.ixlador.mall.bean.LabelBean;
import com.ixlador.mall.database.AppDatabase;
import com.ixlador.mall.database.dao.LabelBeanDao;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class LabelDataSource implements LocalDataSource {

    /**
     * Builds ten KeywordItem entries that all carry the same fixed name.
     */
    private List<KeywordItem> buildKeywordList() {
        List<KeywordItem> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            KeywordItem item = new KeywordItem();
            item.setName("\u6211\u4eec\u662f\u4e2d\u56fd\u4eba");
            list.add(item);
        }
        return list;
    }

    @Override
    public void beginTask(Task task, final LoadDataCallback loadCallback) {
        String loadingType = task.getLoadingType();
        // A null type fails at once with a fixed message, before any database is opened.
        if (loadingType == null) {
            loadCallback.onLoadingFailed("\u8bf7\u8bbe\u7f6etask\u8bf7\u6c42\u7c7b\u578b");
            return;
        }
        if (loadingType.equals("loading_label_history")) {
            final AppDatabase database = AppDatabase.getInstance(AppContextHolder.getInstance().getContext());
            // subscribeOn without observeOn means the query and both consumers run on an io
            // thread, so the callback is not on the main thread; the database is closed after the
            // callback on both the success path and the error path.
            database.getLabelBeanDao().getAll().
                    subscribeOn(Schedulers.io()).
                    subscribe(new Consumer<List<LabelBean>>() {
                        @Override
                        public void accept(List<LabelBean> data) throws Exception {
                            loadCallback.onLoadingSuccess(data);
                            database.close();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            loadCallback.onLoadingFailed(throwable.getMessage());
                            database.close();
                        }
                    });
        } else if (loadingType.equals("loading_keyword_data")) {
            loadCallback.onLoadingSuccess(buildKeywordList());
        } else if (loadingType.equals("delete_label_history")) {
            // Unchecked cast on the caller's thread: the task object must be a List of LabelBean,
            // or this throws a ClassCastException before any work is queued.
            final List<LabelBean> labels = (List<LabelBean>) task.getObject();
            final AppDatabase database = AppDatabase.getInstance(AppContextHolder.getInstance().getContext());
            final LabelBeanDao dao = database.getLabelBeanDao();
            // Each call creates a new executor that is never shut down; the DAO delete and close
            // run on its thread.
            Executors.newCachedThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    dao.deleteAll(labels);
                    database.close();
                    if (loadCallback != null) {
                        // Success carries null data, because a delete has no result to return.
                        loadCallback.onLoadingSuccess(null);
                    }
                }
            });

        } else {
            // Any unrecognised type ends in a failure callback with a fixed message.
            loadCallback.onLoadingFailed("data \u4e3a\u7a7a");
        }
    }

    @Override
    public void saveData(Task task) {
        String loadingType = task.getLoadingType();
        if (loadingType == null) {
            // saveData has no callback, so a null type is simply ignored.
            return;
        }
        // Only this type saves anything; the task object must be a LabelBean, and it is cast on
        // the caller's thread.
        if (loadingType.equals("loading_keyword_data")) {
            final LabelBean label = (LabelBean) task.getObject();
            Executors.newCachedThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    AppDatabase database = AppDatabase.getInstance(AppContextHolder.getInstance().getContext());
                    // Skips the insert when a label with the same name already exists, so history
                    // keeps one row per name; either outcome is only logged.
                    if (database.getLabelBeanDao().findByName(label.getName()) == null) {
                        KLog.d("\u63d2\u5165\u7ed3\u679c\u662f" + database.getLabelBeanDao().insert(label));
                    } else {
                        KLog.d("\u5b58\u5728\u5b57\u6bb5");
                    }
                    database.close();
                }
            });
        }
    }
}
