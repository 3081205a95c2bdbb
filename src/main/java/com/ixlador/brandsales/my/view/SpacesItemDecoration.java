/*
 * Item decoration that gives each RecyclerView item a bottom offset equal to the dimen_8 resource,
 * leaving the other sides as the superclass sets them.
 */
package com.ixlador.brandsales.my.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.brandsales.R;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacesItemDecoration(int strokeWidth) {
        this.spacing = strokeWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // getDimensionPixelOffset converts the dimension to whole pixels, truncating any fraction.
        outRect.bottom = view.getResources().getDimensionPixelOffset(R.dimen.dimen_8);
    }
}
