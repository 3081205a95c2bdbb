/*
 * Implements the local data-source contract with empty bodies: beginTask never calls its callback
 * and saveData stores nothing.
 */
package com.ixlador.push.data;

import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.local.LocalDataSource;

public class LocalPushDataSource implements LocalDataSource {
    @Override
    public void beginTask(Task task, LoadDataCallback callback) {

    }

    @Override
    public void saveData(Task task) {

    }
}
