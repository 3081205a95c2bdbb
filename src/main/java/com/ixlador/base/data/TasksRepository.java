/*
 * Combines a local and a remote data source and uses a policy constant to pick which of them
 * serves a task, and in what order. Each policy calls beginTask on the local or remote source and
 * forwards results to the caller's callback. Under either cache-first policy, a successful remote
 * load is serialized with GsonUtils.toJson2 and written back through the local source's saveData.
 * The local source can be swapped with setmLocalDataSource between calls.
 */
package com.ixlador.base.data;

import android.content.Context;

import com.ixlador.base.data.local.LocalDataSource;
import com.ixlador.base.data.remote.RemoteDataSource;
import com.ixlador.base.utils.GsonUtils;
import com.socks.library.KLog;

public class TasksRepository {

    /**
     * Policy codes compared by loadingData; any other value matches no branch, so no source is
     * asked and the callback is never called.
     */
    public static final int ONLY_CACHE = 0X00;
    public static final int ONLY_NETWORK = 0X01;
    public static final int FIRST_CACHE_THEN_NETWORK = 0X02;
    public static final int FIRST_CACHE_FAIL_NETWORK = 0X03;

    public Context context;
    public RemoteDataSource mRemoteDataSource;
    public LocalDataSource mLocalDataSource;
    public boolean mCacheIsDirty = false;

    public TasksRepository(Context mContext, RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        this.context = mContext;
        this.mRemoteDataSource = remoteDataSource;
        this.mLocalDataSource = localDataSource;
    }

    public LocalDataSource getmLocalDataSource() {
        return mLocalDataSource;
    }

    /**
     * Defaults to FIRST_CACHE_THEN_NETWORK, so the callback may fire twice: once with the cached
     * value and again with the fresh one.
     */
    public void loadingData(Task loadTask, LoadDataCallback<Object> callback) {
        loadingData(loadTask, callback, FIRST_CACHE_THEN_NETWORK);
    }


    public void loadingData(Task loadTask, LoadDataCallback<Object> callback, int type) {
        // Only the local source is asked, and nothing is written back.
        if (type == ONLY_CACHE) {
            mLocalDataSource.beginTask(loadTask, new LoadDataCallback() {
                @Override
                public void onLoadingSuccess(Object o) {
                    callback.onLoadingSuccess(o);
                }

                @Override
                public void onLoadingFailed(String msg) {
                    callback.onLoadingFailed(msg);
                }
            });
        } else if (type == ONLY_NETWORK) {
            // Only the remote source is asked; a successful result is not saved to the cache.
            mRemoteDataSource.beginTask(loadTask, new LoadDataCallback<Object>() {
                @Override
                public void onLoadingSuccess(Object o) {
                    callback.onLoadingSuccess(o);
                }

                @Override
                public void onLoadingFailed(String msg) {
                    callback.onLoadingFailed(msg);
                }
            });
        } else if (type == FIRST_CACHE_THEN_NETWORK) {
            // On a cache hit the caller receives the cached value first, and then the remote
            // source is started to refresh it.
            mLocalDataSource.beginTask(loadTask, new LoadDataCallback<Object>() {
                @Override
                public void onLoadingSuccess(Object o) {
                    callback.onLoadingSuccess(o);
                    // A remote failure here is only logged, so the caller keeps the cached value
                    // and is never told about the failure.
                    mRemoteDataSource.beginTask(loadTask, new LoadDataCallback<Object>() {
                        @Override
                        public void onLoadingSuccess(Object o) {
                            callback.onLoadingSuccess(o);
                            // A new task is built instead of reusing loadTask, so only the loading
                            // type and the serialized result reach saveData.
                            Task loadData = new Task();
                            loadData.setLoadingType(loadTask.getLoadingType());
                            loadData.setObject(GsonUtils.toJson2(o));
                            mLocalDataSource.saveData(loadData);
                        }

                        @Override
                        public void onLoadingFailed(String msg) {
                            KLog.d(msg);
                        }
                    });
                }

                @Override
                public void onLoadingFailed(String msg) {
                    // On a cache miss the remote result decides the outcome, and a remote failure
                    // message goes to the caller.
                    mRemoteDataSource.beginTask(loadTask, new LoadDataCallback<Object>() {
                        @Override
                        public void onLoadingSuccess(Object o) {
                            callback.onLoadingSuccess(o);
                            Task loadData = new Task();
                            loadData.setLoadingType(loadTask.getLoadingType());
                            loadData.setObject(GsonUtils.toJson2(o));
                            mLocalDataSource.saveData(loadData);
                        }

                        @Override
                        public void onLoadingFailed(String msg) {
                            callback.onLoadingFailed(msg);
                        }
                    });
                }
            });
        } else if (type == FIRST_CACHE_FAIL_NETWORK) {
            // Unlike FIRST_CACHE_THEN_NETWORK, a cache hit ends here with no remote refresh; the
            // network is tried only when the cache fails.
            mLocalDataSource.beginTask(loadTask, new LoadDataCallback() {
                @Override
                public void onLoadingSuccess(Object o) {
                    callback.onLoadingSuccess(o);
                }

                @Override
                public void onLoadingFailed(String msg) {
                    mRemoteDataSource.beginTask(loadTask, new LoadDataCallback<Object>() {
                        @Override
                        public void onLoadingSuccess(Object o) {
                            callback.onLoadingSuccess(o);
                            Task loadData = new Task();
                            loadData.setLoadingType(loadTask.getLoadingType());
                            loadData.setObject(GsonUtils.toJson2(o));
                            mLocalDataSource.saveData(loadData);
                        }

                        @Override
                        public void onLoadingFailed(String msg) {
                            callback.onLoadingFailed(msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * Replaces the local source that later loads and saves go through.
     */
    public void setmLocalDataSource(LocalDataSource mLocalDataSource) {
        this.mLocalDataSource = mLocalDataSource;
    }
}
