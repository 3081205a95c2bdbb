/*
 * A MultiTypeAsyncAdapter row carrying a url, the hosting Activity and a RecyclerView view pool,
 * bound through BR.item to main_webview_item, which ClassifyFragment's grid always stretches
 * across both columns.
 */
package com.ixlador.brandsales.home.bean;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;

public class MainWebViewItem implements MultiTypeAsyncAdapter.IItem {
    public String url;
    /**
     * The setters store the Activity and pool references as given, so the item points at the same
     * objects the caller holds.
     */
    public Activity parent;
    public RecyclerView.RecycledViewPool viewPool;

    public Activity getParent() {
        return parent;
    }

    public String getUrl() {
        return url;
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void setParent(Activity parent) {
        this.parent = parent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {
        this.viewPool = viewPool;
    }

    @Override
    public int getType() {
        return R.layout.main_webview_item;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
