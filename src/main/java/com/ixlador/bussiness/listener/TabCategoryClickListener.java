/*
 * Callback with two entry points: one takes a CategoryTextItem, the other a CategoryGridItem.
 */
package com.ixlador.bussiness.listener;

import com.ixlador.bussiness.bean.CategoryGridItem;
import com.ixlador.bussiness.bean.CategoryTextItem;

public interface TabCategoryClickListener {
    void onTextItemClick(CategoryTextItem item);
    void onGridItemClick(CategoryGridItem item);
}
