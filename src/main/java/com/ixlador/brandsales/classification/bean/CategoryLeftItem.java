/*
 * Data-binding model for one entry of the left category list, carrying only a name and a click
 * handler. getType supplies the left-item layout id and getVariableId the binding variable, and
 * the default handler's onLeftItemClick logs this name.
 */
package com.ixlador.brandsales.classification.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.classification.listener.CategoryClickHandlers;

public class CategoryLeftItem implements MultiTypeAsyncAdapter.IItem {

    public String name;

    public CategoryClickHandlers clickHandlers =  CategoryClickHandlers.getInstance();

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setClickHandlers(CategoryClickHandlers clickHandlers) {
        this.clickHandlers = clickHandlers;
    }

    public CategoryClickHandlers getClickHandlers() {
        return clickHandlers;
    }
    @Override
    public int getType() {
        return R.layout.category_left_item;
    }

    @Override
    public int getVariableId() {
        // data binding variable id
        return BR.item;
    }


}
