/*
 * Same two-step listener, but success delivers one object instead of a list.
 */
package com.ixlador.web.callback;

public interface OnLoadingCallbackListener2<T> {
    void onLoadingStart();

    void onLoadingSuccess(T obj);
}
