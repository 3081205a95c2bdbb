/*
 * Receives either the loaded value or a failure message from one task.
 */
package com.ixlador.base.data;

public interface LoadDataCallback<T> {
    void onLoadingSuccess(T t);

    void onLoadingFailed(String msg);
}
