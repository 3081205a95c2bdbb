/*
 * List entry for MultiTypeAsyncAdapter: getType returns the layout resource that serves as the
 * view type, and getVariableId names the data-binding variable that receives this object when a
 * row is bound.
 */
package com.ixlador.brandsales.my.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.my.listener.OnItemClickListener;

public class MineGridItem implements MultiTypeAsyncAdapter.IItem {
    public String title;
    public String hintTitle;
    public String iconUrl;
    public int position;
    public OnItemClickListener onItemClickListener;
    public Action action;
    public boolean showRed;

    @Override
    public int getType() {
        // This is the same layout a horizontal MineItem uses, so both render with
        // mine_recycler_item.
        return R.layout.mine_recycler_item;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
