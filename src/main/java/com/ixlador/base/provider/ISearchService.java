/*
 * ARouter provider contract that opens search and takes no arguments.
 */
package com.ixlador.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISearchService extends IProvider {

    void openSearch();
}
