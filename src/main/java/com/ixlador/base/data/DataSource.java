/*
 * Runs a task and reports its outcome through the given callback.
 */
package com.ixlador.base.data;

public interface DataSource {
    void beginTask(Task loadTask, LoadDataCallback callback);
}
