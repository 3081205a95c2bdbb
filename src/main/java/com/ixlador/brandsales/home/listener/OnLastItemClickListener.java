/*
 * Callback reporting whether more items remain when the last item's state changes.
 */
package com.ixlador.brandsales.home.listener;

public interface OnLastItemClickListener {
    void onLastItemStateChanged(boolean hasMore);
}
