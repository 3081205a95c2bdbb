/*
 * Data-binding model for one tile of the category grid, carrying a name, an image address, a
 * position, a selection flag, an action string and two listeners. getType returns the grid tile
 * layout id and getVariableId the binding variable that receives this object. Its click handler
 * defaults to the shared CategoryClickHandlers instance, whose grid click publishes the item on an
 * event bus channel.
 */
package com.ixlador.brandsales.classification.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.classification.listener.CategoryClickHandlers;
import com.ixlador.brandsales.home.listener.OnItemClickListener;

public class CategoryGridItem implements MultiTypeAsyncAdapter.IItem {

    public String name;
    public String imgUrl;
    /**
     * position and isSelect are plain state set by callers; nothing in this class derives or
     * updates them.
     */
    public int position;
    public boolean isSelect;
    public String action;
    /**
     * Every instance starts with the same singleton handler, so replacing it through
     * setClickHandlers affects only this item.
     */
    public CategoryClickHandlers clickHandlers = CategoryClickHandlers.getInstance();

    public OnItemClickListener itemClickListener;


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }


    public void setClickHandlers(CategoryClickHandlers clickHandlers) {
        this.clickHandlers = clickHandlers;
    }

    public CategoryClickHandlers getClickHandlers() {
        return clickHandlers;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }


    public void setPosition(int position) {
        this.position = position;
    }


    public int getPosition() {
        return position;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }


    @Override
    public int getType() {
        return R.layout.category_grid_item;
    }

    @Override
    public int getVariableId() {
        // data binding variable id
        return BR.item;
    }
}
