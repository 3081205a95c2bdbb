/*
 * ARouter provider contract that sets up performance tooling for the given Application.
 */
package com.ixlador.base.provider;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPerformanceService extends IProvider {
    void initPerformance(Application application);
}
