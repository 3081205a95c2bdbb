/*
 * ARouter provider contract for showing the home screen, reporting through a MallCallback.
 */
package com.ixlador.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixlador.base.callback.MallCallback;

public interface IMainService extends IProvider {

    void showHome(MallCallback callback);
}
