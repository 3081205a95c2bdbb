package com.ixlador.mall.search.listener;

import android.view.View;

/**
 * 搜索结果页搜索栏的点击事件
 */
public interface ResultPageOnClickListener {

    void onBackIconClick(View view);

    void onTextClearClick(View view);

    void onSearchBtnClick(View view);
}
