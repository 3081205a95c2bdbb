/*
 * Adapts a plain mutable list of IItem objects for RecyclerView, using each item's getType value
 * as a layout resource that onCreateViewHolder inflates through data binding. The add, insert,
 * remove, set and clear methods only change the list and send no notify calls, so the view shows a
 * change only after the caller notifies the adapter. getItems and the public field expose that
 * same list, not a copy.
 */
package com.ixlador.base.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.MultiTypeViewHolder> {
    public List<IItem> items = new ArrayList<>();

    @NonNull
    @Override
    public MultiTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MultiTypeViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiTypeViewHolder holder, int position) {
        IItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value comes back as viewType in onCreateViewHolder and is inflated as a layout id,
        // so it must name a data-binding layout.
        return items.get(position).getType();
    }

    public void addItems(List<IItem> items) {
        this.items.addAll(items);
    }

    public void addItem(IItem item) {
        this.items.add(item);
    }

    public void insertItem(IItem item, int position) {
        // Position may run from 0 to the current size. With 2 items, 2 appends and 3 throws
        // IndexOutOfBoundsException.
        this.items.add(position, item);
    }

    public void removeItem(IItem item) {
        // Removes the first element that matches by equals, and does nothing if none matches.
        this.items.remove(item);
    }

    public void setItems(List<IItem> items) {
        clearItems();
        addItems(items);
    }

    public void setItem(IItem item) {
        clearItems();
        addItem(item);
    }

    public void clearItems() {
        this.items.clear();
    }

    public List<IItem> getItems() {
        return items;
    }

    public static class MultiTypeViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MultiTypeViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static MultiTypeViewHolder create(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new MultiTypeViewHolder(binding);
        }

        public void bind(IItem item) {
            binding.executePendingBindings();
        }
    }

    public interface IItem {
        int getType();
    }
}
