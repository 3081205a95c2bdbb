/*
 * Spaces a four-per-row grid in a RecyclerView purely by position, with no view-type check.
 * Positions 0, 4, 8 and so on get padding6 on the left and a quarter of padding5 on the right.
 * Every other position gets a quarter of padding5 on the left and padding6 on the right. Each item
 * gets padding5 below it.
 */
package com.ixlador.bussiness.decorate;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.bussiness.R;

/**
 * Describe: 四列
 */
public class ThirdClassifyItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position < parent.getAdapter().getItemCount()){
            int padding6 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_6);
            int padding5 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
            // Only the first of each four is treated as the edge item; positions 1 to 3 of a row
            // all get the same offsets.
            if (position % 4 == 0) {
                //左列
                outRect.left = padding6;
                outRect.right = padding5 / 4;
            } else {
                //其他列
                outRect.left = padding5 / 4;
                outRect.right = padding6;
            }
            outRect.bottom = padding5;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
