package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

import java.util.List;

/**
 * Describe : 二级分类标题与其格子
 **/
public class CategoryParentItem implements MultiTypeAsyncAdapter.IItem {

    public String name;
    /**
     * Name and index of the first-level category this block belongs to.
     */
    public String parentName;
    public int index;
    public List<MultiTypeAsyncAdapter.IItem> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.category_holder_lv2;
    }
}
