/*
 * Carries one RateBean, a comment count kept as text and a click listener in public fields,
 * reported as type commend_item_layout and bound under BR.item.
 */
package com.ixlador.mall.detail.bean.recycle;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;
import com.ixlador.mall.bean.RateBean;
import com.ixlador.mall.detail.OnClickListener;

public class CommendItem implements MultiTypeAsyncAdapter.IItem {
    public RateBean commentData;
    public String commendCount;
    public OnClickListener onClickListener;

    @Override
    public int getType() {
        return R.layout.commend_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
