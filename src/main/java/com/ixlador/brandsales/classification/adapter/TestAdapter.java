/*
 * Holds a list of multi-type items and supplies rows inflated from the category_left_item layout,
 * while binding leaves each inflated view unchanged.
 */
package com.ixlador.brandsales.classification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.R;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.TestViewHolder> {

    public List<MultiTypeAsyncAdapter.IItem> items;

    public TestAdapter(List<MultiTypeAsyncAdapter.IItem> items) {
        this.items = items;
    }


    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null root means layout params declared on the XML root are not resolved
        // against the parent.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_left_item, null, false);
        return new TestViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TestViewHolder viewHolder, int position) {

    }


    @Override
    public int getItemCount() {
        // The count is the constant three, independent of the size of items, so exactly three rows
        // are created.
        return 3;
    }
    public static class TestViewHolder extends RecyclerView.ViewHolder {


        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
