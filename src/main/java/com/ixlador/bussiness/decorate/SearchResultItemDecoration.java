/*
 * Spaces a search-result RecyclerView by looking each position up in an item list given through
 * setItems, because rows of different types need different offsets. Single-column product rows get
 * a bottom gap. Two-column product rows and similar-product rows get the left/right grid split,
 * and any other row gets padding6 on both sides. Similar-product rows work out their column from
 * their place after the product rows, which countProductItemsBefore counts. Until a list is set,
 * no offsets are applied.
 */
package com.ixlador.bussiness.decorate;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.R;

import java.util.List;

/**
 * Describe: 搜索列表分隔符
 */
public class SearchResultItemDecoration extends RecyclerView.ItemDecoration {
    public int layoutType;

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Read by adapter position, so it must hold the same items in the same order as the adapter.
     */
    public List<MultiTypeAsyncAdapter.IItem> items;
    /**
     * Counts the single- and two-column product rows given offsets since the last setItems.
     * Similar and other rows are not counted, and each layout pass over the same row counts it
     * again.
     */
    public int processedCount;
    public void setItems(List<MultiTypeAsyncAdapter.IItem> items) {
        this.items = items;
        processedCount = 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position < parent.getAdapter().getItemCount()){
            // Positions outside the list, including -1 for a view with no adapter position, return
            // with zero offsets before any lookup.
            if (items == null || items.size() <= 0 || position >= items.size() || position < 0){
                return;
            }
            int padding6 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_6);
            int padding5 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
            int padding1 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);

            MultiTypeAsyncAdapter.IItem iItem = items.get(position);
            // A null entry leaves the view with zero offsets.
            if (iItem == null) return;
            if (iItem.getType() == R.layout.search_vertical_mall_item_layout){
                //单列
                outRect.bottom = padding1;
                processedCount++;
                return;
            }
            // Parity uses the raw adapter position, so a row at an even index is always placed
            // left, whatever rows come before it.
            if (iItem.getType() == R.layout.mall_item_layout){
                //两列
                if (position % 2 == 0) {
                    //左列
                    outRect.left = padding6;
                    outRect.right = padding5 / 2;
                } else {
                    //右列
                    outRect.left = padding5 / 2;
                    outRect.right = padding6;
                }
                outRect.bottom = padding5;
                processedCount++;
                return;
            }
            //相近商品
            if (iItem.getType() == R.layout.similar_mall_item_layout){
                //两列
                if ((position - countProductItemsBefore(position) - 1) % 2 == 0) {
                    //左列
                    outRect.left = padding6;
                    outRect.right = padding5 / 2;
                } else {
                    //右列
                    outRect.left = padding5 / 2;
                    outRect.right = padding6;
                }
                outRect.bottom = padding5;
                return;
            }
            //其他

            outRect.left = padding6;
            outRect.right = padding6;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Scans from index 0 on every call, so the cost grows with the position. Null entries and
     * other types are not counted.
     */
    private int countProductItemsBefore(int position) {
        int count = 0;
        for (int i = 0; i < position; i++) {
            MultiTypeAsyncAdapter.IItem item = items.get(i);
            if (item != null && (item.getType() == R.layout.search_vertical_mall_item_layout
                    || item.getType() == R.layout.mall_item_layout)) {
                count++;
            }
        }
        return count;
    }
}
