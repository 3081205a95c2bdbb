/*
 * Spaces RecyclerView items from two settings: columns (default 2) and mode. mode decides which
 * leading items are set apart from the regular pattern. With two columns, items get the left/right
 * split: padding6 on the outer edge and padding5 / 2 on the inner one, with parity counted after
 * the set-apart items. With one column only vertical gaps are set. A columns value other than 1 or
 * 2, or a mode outside 0 to 3, leaves every offset at zero.
 */
package com.ixlador.bussiness.decorate;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.bussiness.R;

public class ClassifyItemDecorationTwo extends RecyclerView.ItemDecoration {
    /**
     * The mode sets how many leading items are handled apart from the pattern: none for
     * MODE_DEFAULT, two for MODE_ONE_COLUMN, and one for MODE_TWO_COLUMN and MODE_THREE_COLUMN,
     * which behave the same.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ONE_COLUMN = 1;
    public static final int MODE_TWO_COLUMN = 2;
    public static final int MODE_THREE_COLUMN = 3;
    //列数
    public int columns = 2;
    //模式
    public int mode;

    public ClassifyItemDecorationTwo(int mode) {
        this.mode = mode;
    }

    public ClassifyItemDecorationTwo(int mode, int columns) {
        this.mode = mode;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position yields -1 and passes the check below. Under MODE_DEFAULT
        // with two columns it then gets right-column offsets, because -1 % 2 is -1.
        int position = parent.getChildAdapterPosition(view);
        if (position < parent.getAdapter().getItemCount()){
            int padding6 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_6);
            int padding5 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
            int padding1 = parent.getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);
            if (columns == 2){
                // Positions 0 and 1 keep zero offsets, and counting restarts at 2: position 2 is
                // left, 3 right, 4 left.
                if (mode == MODE_ONE_COLUMN){
                    if (position == 0 || position == 1){
                        return;
                    }
                    if ((position - 2) % 2 == 0) {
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
                // Only position 0 is set apart, with padding5 below it. For example, position 3
                // gives (3 - 1) % 2 = 0, so it is in the left column.
                if (mode == MODE_TWO_COLUMN || mode == MODE_THREE_COLUMN){
                    if (position == 0){
                        outRect.bottom = padding5;
                        return;
                    }
                    if ((position - 1) % 2 == 0) {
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
                // With nothing set apart, parity comes from the raw position. The gap goes on top
                // instead of below, so the first row also gets padding5 above it.
                if (mode == MODE_DEFAULT) {
                    if (position % 2 == 0) {
                        //左列
                        outRect.left = padding6;
                        outRect.right = padding5 / 2;
                    } else {
                        //右列
                        outRect.left = padding5 / 2;
                        outRect.right = padding6;
                    }
                    outRect.top = padding5;
                }
            }else if (columns == 1) {
                // Items 0 and 1 get padding5 above them, and every later item gets padding1 below
                // it.
                if (mode == MODE_ONE_COLUMN){
                    if (position == 0 || position == 1){
                        outRect.top = padding5;
                        return;
                    }
                    outRect.bottom = padding1;
                }
                // The first item gets padding5 below it and later items get padding1 below them,
                // with no side offsets in any case.
                if (mode == MODE_TWO_COLUMN || mode == MODE_THREE_COLUMN){
                    if (position == 0){
                        outRect.bottom = padding5;
                        return;
                    }
                    outRect.bottom = padding1;
                }
                // The first item gets padding5 on top and each later item padding1 on top, so rows
                // are separated by padding1.
                if (mode == MODE_DEFAULT) {
                    if (position == 0){
                        outRect.top = padding5;
                    }else {
                        outRect.top = padding1;
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
