/*
 * Click callbacks for category rows, shared as one instance through a nested holder class.
 * Left-item clicks only log the name; grid-item clicks log it and publish the clicked item on the
 * sub_category_icon_click channel of LiveEventBus for observers elsewhere.
 */
package com.ixlador.brandsales.classification.listener;

import android.view.View;

import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;
import com.ixlador.brandsales.classification.bean.CategoryLeftItem;
import com.socks.library.KLog;

public class CategoryClickHandlers {
    public void onLeftItemClick(View v, CategoryLeftItem leftItem) {
        KLog.d(leftItem.getName());
    }

  public  static  CategoryClickHandlers getInstance(){
        return CategoryClickHandlers.InstanceHolder.getInstance();
    }

    /**
     * The holder's static instance is created when the holder class is first initialized, which
     * happens on the first access through getInstance.
     */
    public static final class InstanceHolder{
      public static    CategoryClickHandlers INSTANCE= new CategoryClickHandlers();

      public static CategoryClickHandlers getInstance(){
          return INSTANCE;
      }
    }


    public void onGridItemClick(View v, CategoryGridItem categoryGridItem) {
        KLog.d(categoryGridItem.getName());
        LiveEventBus.get().with("sub_category_icon_click").setValue(categoryGridItem);

    }
}
