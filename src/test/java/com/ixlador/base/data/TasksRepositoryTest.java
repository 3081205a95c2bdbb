package com.ixlador.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixlador.base.data.local.LocalDataSource;
import com.ixlador.base.data.remote.RemoteDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TasksRepositoryTest {

    /** A source that answers with its value, or fails when it has none. */
    static class Source implements LocalDataSource, RemoteDataSource {
        Object value;
        int calls;
        Task saved;

        Source(Object value) {
            this.value = value;
        }

        @Override
        public void beginTask(Task loadTask, LoadDataCallback callback) {
            calls++;
            if (value == null) {
                callback.onLoadingFailed("no data");
            } else {
                callback.onLoadingSuccess(value);
            }
        }

        @Override
        public void saveData(Task task) {
            saved = task;
        }
    }

    private final List<Object> results = new ArrayList<>();
    private String failure;

    private void load(Source local, Source remote, int type) {
        Task task = new Task();
        task.setLoadingType("loading_key");
        new TasksRepository(null, remote, local).loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                results.add(o);
            }

            @Override
            public void onLoadingFailed(String msg) {
                failure = msg;
            }
        }, type);
    }

    @Test
    public void onlyCacheAndOnlyNetworkAskOneSourceAndSaveNothing() {
        Source local = new Source("cached"), remote = new Source("fresh");
        load(local, remote, TasksRepository.ONLY_CACHE);
        assertEquals("[cached]", results.toString());
        assertEquals(0, remote.calls);

        results.clear();
        load(local, remote, TasksRepository.ONLY_NETWORK);
        assertEquals("[fresh]", results.toString());
        assertNull(local.saved);
    }

    @Test
    public void firstCacheThenNetworkGivesBothAndSavesTheNetworkResult() {
        Source local = new Source("cached"), remote = new Source("fresh");
        load(local, remote, TasksRepository.FIRST_CACHE_THEN_NETWORK);
        assertEquals("[cached, fresh]", results.toString());
        assertEquals("loading_key", local.saved.getLoadingType());
        assertEquals("\"fresh\"", local.saved.getObject());

        // a network failure after a cache hit is not reported
        results.clear();
        load(new Source("cached"), new Source(null), TasksRepository.FIRST_CACHE_THEN_NETWORK);
        assertEquals("[cached]", results.toString());
        assertNull(failure);

        // nothing anywhere: the network's failure is
        load(new Source(null), new Source(null), TasksRepository.FIRST_CACHE_THEN_NETWORK);
        assertEquals("no data", failure);
    }

    @Test
    public void firstCacheFailNetworkAsksTheNetworkOnlyWhenTheCacheFails() {
        Source local = new Source("cached"), remote = new Source("fresh");
        load(local, remote, TasksRepository.FIRST_CACHE_FAIL_NETWORK);
        assertEquals("[cached]", results.toString());
        assertEquals(0, remote.calls);

        results.clear();
        Source empty = new Source(null);
        load(empty, remote, TasksRepository.FIRST_CACHE_FAIL_NETWORK);
        assertEquals("[fresh]", results.toString());
        assertEquals("\"fresh\"", empty.saved.getObject());

        load(new Source(null), new Source(null), TasksRepository.FIRST_CACHE_FAIL_NETWORK);
        assertEquals("no data", failure);
    }
}
