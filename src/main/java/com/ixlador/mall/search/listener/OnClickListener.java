package com.ixlador.mall.search.listener;

import android.view.View;

/**
 * 搜索页的点击事件
 */
public interface OnClickListener {

    void onBackIconClick(View view);

    void onTextClearClick(View view);

    void onSearchBtnClick(View view);

    void onKeywordItemClick(View view, String name, int position);

    void onDeleteBtnClick(View view);

    void onArrowDownClick(View view);

    /**
     * @param source    搜索来源
     * @param searchWay 搜索方式（1.搜索按钮点击；2.历史标签列表点击；3.热词列表点击）
     * @param isHot     是否保存为搜索历史
     */
    void onLabelTextClick(String name, int position, int source, int searchWay, boolean isHot);
}
