/*
 * Second-level category cell for the category_holder_lv2_grid_item layout, bound as its item
 * variable. It holds its own name, image and cid, the names of its parent and top-level parent,
 * and a click listener.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.listener.TabCategoryClickListener;

/**
 * Describe : 二级分类
 **/

public class CategoryGridItem implements MultiTypeAsyncAdapter.IItem {

    /**
     * parentData is a plain String stored as given; nothing in this class parses it.
     */
    public String parentData;
    public String topParentName;
    public String parentName;
    public String name;
    public String img;
    /**
     * cid is a primitive int, so an item whose cid was never set reads 0.
     */
    public int cid;
    public TabCategoryClickListener listener;

    public int getCid() {
        return cid;
    }

    public String getImg() {
        return img;
    }

    public TabCategoryClickListener getListener() {
        return listener;
    }

    public String getName() {
        return name;
    }

    public String getParentData() {
        return parentData;
    }

    public String getParentName() {
        return parentName;
    }

    public String getTopParentName() {
        return topParentName;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setListener(TabCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentData(String parentData) {
        this.parentData = parentData;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setTopParentName(String topParentName) {
        this.topParentName = topParentName;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.category_holder_lv2_grid_item;
    }
}
