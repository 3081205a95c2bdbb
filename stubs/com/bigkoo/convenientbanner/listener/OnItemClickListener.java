package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's (com.bigkoo:convenientbanner 2.0.x) page-click listener.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
