/*
 * Click callbacks for the home page's novice course button, right category icon and top search
 * box.
 */
package com.ixlador.brandsales.home.listener;

import android.view.View;

public interface HomePageFragmentClickListener {
    /** 点击新手学堂按钮*/
    void clickNoviceCourse(View view);
    /** 点击右边分类按钮*/
    void clickRightCategoryIcon(View view);
    /** 点击顶部搜索入口框*/
    void topSearchLayoutClick(View view);

}
