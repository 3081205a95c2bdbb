/*
 * Spaces product cards in a RecyclerView, where layoutType 1 means a single column with padding1
 * below each item. Any other layoutType, including the default 0, gives a two-column grid. In the
 * grid, even adapter positions form the left column and odd ones the right. The outer edge gets
 * padding6 and each inner edge gets half of padding5, so the gap between two cards adds up to
 * padding5; if padding5 were 10, each side gets 5.
 */
package com.ixlador.bussiness.decorate;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.bussiness.R;

public class ClassifyItemDecoration extends RecyclerView.ItemDecoration {
    public int layoutType;

    public int getLayoutType() {
        return layoutType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position yields -1, which passes the check below. In the grid
        // branch that view gets right-column offsets, because -1 % 2 is -1 in Java.
        int position = parent.getChildAdapterPosition(view);
        if (position < parent.getAdapter().getItemCount()){
            int padding6 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_6);
            int padding5 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
            int padding1 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);
            // Only the value 1 selects the single column, and everything else takes the two-column
            // path.
            if (layoutType == 1){
                //单列
                outRect.bottom = padding1;
            }else {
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
