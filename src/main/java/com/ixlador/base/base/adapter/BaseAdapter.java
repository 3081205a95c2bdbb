/*
 * Keeps a RecyclerView adapter's items in an AsyncListDiffer, which diffs each submitted list
 * against the shown one with the given item callback and sends the change notifications to this
 * adapter. Each edit copies latestList, changes the copy, stores it and submits it.
 */
package com.ixlador.base.base.adapter;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<B, V extends RecyclerView.ViewHolder>  extends RecyclerView.Adapter<V> {

    public AsyncListDiffer<B> differ;

    /**
     * Holds the last list submitted. Edits start from it because the differ's current list lags
     * behind until a pending diff finishes.
     */
    private List<B> latestList = new ArrayList<>();

    public BaseAdapter(DiffUtil.ItemCallback<B> callback) {
        this.differ = new AsyncListDiffer<B>(this,callback);
    }

    public void addItem(B b) {
        if (b == null || differ == null) return;
        // Copied because a list already submitted must not be modified.
        List<B> list = new ArrayList<>(latestList);
        list.add(b);
        latestList = list;
        differ.submitList(list);
    }

    public void replaceItems(List<B> list) {
        if (list == null || differ == null) return;
        List<B> newList = new ArrayList<>(list);
        latestList = newList;
        differ.submitList(newList);
    }

    public void clearItems() {
        if (differ == null) return;
        latestList = new ArrayList<>();
        differ.submitList(null);
    }

    public void removeItem(int position) {
        if (differ == null) return;
        List<B> list = new ArrayList<>(latestList);
        // Position indexes latestList. With 3 items, 1 removes the middle one and 3 throws
        // IndexOutOfBoundsException.
        list.remove(position);
        latestList = list;
        differ.submitList(list);
    }
}
