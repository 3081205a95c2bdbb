/*
 * Runs a task against a data source passed in and reports the result through the given callback.
 */
package com.ixlador.base.data.strategy;

import com.ixlador.base.data.DataSource;
import com.ixlador.base.data.LoadDataCallback;
import com.ixlador.base.data.Task;

public interface DataStrategy {
    void loadingData(DataSource mDataSource, Task loadTask, LoadDataCallback<Object> callback);
}
