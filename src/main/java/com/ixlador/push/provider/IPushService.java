/*
 * Routable provider contract for push setup, client id restore and release.
 */
package com.ixlador.push.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPushService extends IProvider {
    void prepare(Context context);
    void restoreClientId();
    void release();
}
