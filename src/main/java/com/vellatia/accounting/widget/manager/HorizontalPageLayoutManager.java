package com.vellatia.accounting.widget.manager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns cells that follow each other horizontally: item i
 * goes to page i / (rows * columns), row by row within its page. The pages scroll sideways.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        layoutCells(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = Math.max(-offsetX, Math.min(dx, maxOffset() - offsetX));
        offsetX += scrolled;
        layoutCells(recycler, state);
        return scrolled;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        int perPage = rows * columns;
        int pages = (getItemCount() + perPage - 1) / perPage;
        return Math.max(0, (pages - 1) * pageWidth());
    }

    /** Lays out the cells that show between offsetX and one page width further. */
    private void layoutCells(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int cellWidth = pageWidth() / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        Rect visible = new Rect(offsetX, 0, offsetX + pageWidth(), getHeight());
        for (int i = 0; i < state.getItemCount(); i++) {
            int page = i / (rows * columns);
            int cell = i % (rows * columns);
            int left = page * pageWidth() + (cell % columns) * cellWidth;
            int top = (cell / columns) * cellHeight;
            Rect frame = new Rect(left, top, left + cellWidth, top + cellHeight);
            if (!Rect.intersects(visible, frame)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, getWidth() - cellWidth, getHeight() - cellHeight);
            layoutDecorated(view, getPaddingLeft() + left - offsetX, getPaddingTop() + top,
                    getPaddingLeft() + left - offsetX + cellWidth, getPaddingTop() + top + cellHeight);
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }
}
