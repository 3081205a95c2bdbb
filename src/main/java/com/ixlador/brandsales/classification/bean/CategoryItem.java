/*
 * Holds two lists of multi-type adapter items, a left list and a right list, with no link enforced
 * between them. The setters store the lists by reference, and LocalDataSourceImpl fills both with
 * fourteen entries each.
 */
package com.ixlador.brandsales.classification.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;

import java.util.List;

public class CategoryItem {


    public List<MultiTypeAsyncAdapter.IItem> categoryLeftItem;

    public List<MultiTypeAsyncAdapter.IItem> categoryRightItem;


    public void setCategoryLeftItem(List<MultiTypeAsyncAdapter.IItem> categoryLeftItem) {
        this.categoryLeftItem = categoryLeftItem;
    }

    public void setCategoryRightItem(List<MultiTypeAsyncAdapter.IItem> categoryRightItem) {
        this.categoryRightItem = categoryRightItem;
    }

    public List<MultiTypeAsyncAdapter.IItem> getCategoryLeftItem() {
        return categoryLeftItem;
    }

    public List<MultiTypeAsyncAdapter.IItem> getCategoryRightItem() {
        return categoryRightItem;
    }
}
