/*
 * One process-wide object holds up to three RecyclerView.RecycledViewPool instances so several
 * lists can share recycled view holders. INSTANCE is created when the class loads, and only
 * primaryPool starts with a pool. secondaryPool and tertiaryPool stay null until their setters
 * run, so their getters return null before then.
 */
package com.ixlador.base.widge;

import androidx.recyclerview.widget.RecyclerView;

public class RecycledPoolHolder {
    public static final RecycledPoolHolder INSTANCE = new RecycledPoolHolder();

    public static RecycledPoolHolder getInstance() {
        return INSTANCE;
    }

    public RecyclerView.RecycledViewPool primaryPool = new RecyclerView.RecycledViewPool();
    public RecyclerView.RecycledViewPool secondaryPool;
    public RecyclerView.RecycledViewPool tertiaryPool;

    public RecyclerView.RecycledViewPool getPrimaryPool() {
        return primaryPool;
    }

    public RecyclerView.RecycledViewPool getSecondaryPool() {
        return secondaryPool;
    }

    public RecyclerView.RecycledViewPool getTertiaryPool() {
        return tertiaryPool;
    }

    public void setPrimaryPool(RecyclerView.RecycledViewPool primaryPool) {
        this.primaryPool = primaryPool;
    }

    public void setSecondaryPool(RecyclerView.RecycledViewPool secondaryPool) {
        this.secondaryPool = secondaryPool;
    }

    public void setTertiaryPool(RecyclerView.RecycledViewPool tertiaryPool) {
        this.tertiaryPool = tertiaryPool;
    }
}
