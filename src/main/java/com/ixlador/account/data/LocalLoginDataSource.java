/*
 * Implements LocalDataSource for login data, but both saveData and beginTask have empty bodies and
 * take no action.
 */
package com.ixlador.account.data;

import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;
import com.ixlador.base.data.local.LocalDataSource;

public class LocalLoginDataSource implements LocalDataSource {
    @Override
    public void saveData(final Task task) {

    }

    @Override
    public void beginTask(final Task task, final LoadDataCallback callback) {

    }
}
