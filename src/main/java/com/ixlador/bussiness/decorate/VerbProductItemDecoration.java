/*
 * Spaces a RecyclerView of product rows by view type, read from the adapter as layout ids.
 * Banner-grid and text-hint rows stay flush, and verb product rows are treated as a single column
 * with padding1 below. Two-column product rows get padding5 below and the left/right split, and
 * any other type gets nothing.
 */
package com.ixlador.bussiness.decorate;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.bussiness.R;

public class VerbProductItemDecoration extends RecyclerView.ItemDecoration {
    public int layoutType;

    public int getLayoutType() {
        return layoutType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Views past the adapter's count or with no adapter position get zero offsets, before the
        // view type is looked up.
        if (position >= parent.getAdapter().getItemCount() || position == RecyclerView.NO_POSITION) return;
        int viewType = parent.getAdapter().getItemViewType(position);

        if (position < parent.getAdapter().getItemCount()){
            int padding6 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_6);
            int padding5 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
            int padding1 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);
            // Banner and hint rows return before any offset is set, so they span the full width
            // with no gaps.
            if (viewType == R.layout.banner_grid_layout || viewType == R.layout.text_hint_item_layout ){
                //单列 banner
                return;
            }

            //单列
            if (viewType == R.layout.verb_product_item_layout){
                outRect.bottom = padding1;
                return;
            }
            //两列
            if (viewType == R.layout.mall_item_layout) {
                outRect.bottom = padding5;
                // Suppose padding6 = 12 and padding5 = 10. An even position then gets left 12 and
                // right 5, and an odd one left 5 and right 12, leaving a gap of 10 between the
                // columns. Parity counts banner and hint rows too.
                if (position % 2 == 0) {
                    //左列
                    outRect.left = padding6;
                    outRect.right = padding5 / 2;
                } else {
                    //右列
                    outRect.left = padding5 / 2;
                    outRect.right = padding6;
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
