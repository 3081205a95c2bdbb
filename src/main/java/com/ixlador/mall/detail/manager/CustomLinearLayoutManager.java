package com.ixlador.mall.detail.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear list whose vertical scrolling is switched off, so vertical drags are left to an enclosing
 * scroll container (the detail page's list).
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
