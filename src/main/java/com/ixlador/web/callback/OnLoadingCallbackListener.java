/*
 * Listener contract: told when loading starts, then given the loaded list.
 */
package com.ixlador.web.callback;

import java.util.List;

public interface OnLoadingCallbackListener<T> {
    void onLoadingStart();

    void onLoadingSuccess(List<T> list);
}
