/*
 * A data source that can also store a task; TasksRepository uses it as the cache.
 */
package com.ixlador.base.data.local;

import com.ixlador.base.data.DataSource;
import com.ixlador.base.data.Task;

public interface LocalDataSource extends DataSource {

    void saveData(Task task);
}
