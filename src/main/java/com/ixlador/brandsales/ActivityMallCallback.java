/*
 * Implements MallCallback while keeping a TestActivity reference; both the success and failure
 * callbacks ignore their outcome.
 */
package com.ixlador.brandsales;

import com.ixlador.base.callback.MallCallback;

public class ActivityMallCallback implements MallCallback {
    /**
     * Set once in the constructor; neither callback reads it.
     */
    public final TestActivity activity;

    public ActivityMallCallback(TestActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
