/*
 * Callback that hands a clicked MineItem to its handler.
 */
package com.ixlador.brandsales.my.listener;

import com.ixlador.brandsales.my.bean.MineItem;

public interface OnItemClickListener {
    void onItemClick(MineItem entity);
}
