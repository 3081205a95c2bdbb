/*
 * Row model for MineItem lists in MultiTypeAsyncAdapter, carrying the display fields, a click
 * listener and an Action; its style field decides which of two layouts the adapter inflates.
 */
package com.ixlador.brandsales.my.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.my.listener.OnItemClickListener;

public class MineItem implements MultiTypeAsyncAdapter.IItem {

    public static final int STYLE_HORIZONTAL = 0;//水平
    public static final int STYLE_VERTICAL = 1;//垂直
    public String title;
    public String hintTitle;
    public String iconUrl;
    public int position;
    public OnItemClickListener onItemClickListener;
    public Action action;
    public boolean showRed;
    public int style = STYLE_HORIZONTAL;

    @Override
    public int getType() {
        // The layout id doubles as the view type, so any style other than STYLE_HORIZONTAL, for
        // example STYLE_VERTICAL (1), gets the grid layout.
        return style == STYLE_HORIZONTAL ? R.layout.mine_recycler_item : R.layout.mine_recycler_grid_item;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
