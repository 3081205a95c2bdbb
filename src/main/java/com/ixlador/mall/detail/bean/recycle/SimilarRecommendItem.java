/*
 * Row holding a nested item list and a column count, the same types bindSimilarItems takes; it
 * reports similar_remmend_item_layout as its type and binds under BR.item.
 */
package com.ixlador.mall.detail.bean.recycle;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;

import java.util.List;

public class SimilarRecommendItem implements MultiTypeAsyncAdapter.IItem {
    public List<MultiTypeAsyncAdapter.IItem> data;
    public int listColumn;

    @Override
    public int getType() {
        return R.layout.similar_remmend_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
