/*
 * Callback the slot items use to report which slot was tapped.
 */
package com.ixlador.mall.best;

import com.ixlador.mall.bean.VerbTimeItem;

public interface VerbTimesItemClickListener {
    void onVerbTimeClick(VerbTimeItem item);
}
