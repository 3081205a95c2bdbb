package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's (com.bigkoo:convenientbanner 2.0.x) holder factory: one holder
 * for each page.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
