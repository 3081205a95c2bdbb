/*
 * A staggered-grid layout manager that lays items out like its parent but reports that vertical
 * scrolling is never possible.
 */
package com.ixlador.mall.detail.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class CustomStaggeredGridManager extends StaggeredGridLayoutManager {

    public CustomStaggeredGridManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomStaggeredGridManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling its own content vertically.
        return false;
    }
}
