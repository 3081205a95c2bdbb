/*
 * Binds a list of multi-type items to a RecyclerView from layout XML through the "adapter" binding
 * attribute. Each binding call installs a fresh three-column grid layout manager and a new
 * MultiTypeAsyncAdapter, then hands the items to that adapter.
 */
package com.ixlador.brandsales.classification.adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.BaseAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.classification.manager.CustomGridLayoutManager;

import java.util.List;

public class AdapterBindings {
    @BindingAdapter("adapter")
    public static void bindAdapter(RecyclerView view, List<MultiTypeAsyncAdapter.IItem> items) {
        // CustomGridLayoutManager lays items out in three vertical columns and reports that it
        // cannot scroll vertically, so the list itself does not scroll.
        LinearLayoutManager layoutManager = new CustomGridLayoutManager(view.getContext(), 3, RecyclerView.VERTICAL, false);
        layoutManager.setRecycleChildrenOnDetach(true);
        view.setLayoutManager(layoutManager);

        // Both diff callbacks return false, so DiffUtil treats every incoming item as different
        // from every old one.
        BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ViewHolder> adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        view.setAdapter(adapter);
        adapter.replaceItems(items);
    }
}
