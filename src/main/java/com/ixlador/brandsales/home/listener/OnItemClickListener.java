/*
 * Callback that receives the adapter item a user tapped in a multi-type list.
 */
package com.ixlador.brandsales.home.listener;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;

public interface OnItemClickListener {
    void onItemClick(MultiTypeAsyncAdapter.IItem iItem);
}
