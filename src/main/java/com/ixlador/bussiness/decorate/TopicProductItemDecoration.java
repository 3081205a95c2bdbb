/*
 * Spaces a topic's product RecyclerView by the adapter's view type, read as a layout id.
 * Single-column product rows get padding1 below them. Two-column product rows get padding5 below
 * with the left/right split, and all other types get no offsets.
 */
package com.ixlador.bussiness.decorate;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.bussiness.R;

public class TopicProductItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // The view type is requested before the range check, so position must already be a valid
        // adapter position at this point.
        int viewType = parent.getAdapter().getItemViewType(position);

        if (position < parent.getAdapter().getItemCount()){
            int padding6 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_6);
            int padding5 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
            int padding1 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);
            //单列
            if (viewType == R.layout.vertical_mall_item_layout){
                outRect.bottom = padding1;
                return;
            }
            //两列
            if (viewType == R.layout.mall_item_layout){
                outRect.bottom = padding5;
                // Even positions are left and odd ones right, counted over all rows, so any row
                // before the grid shifts the columns.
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
}
