/*
 * Sets the spacing between TabLayout tabs. It reads the private "mTabStrip" field by reflection,
 * converts the dp margins to pixels, and gives each tab view equal weight with those margins. If
 * the field is not found, it returns without changing anything.
 */
package com.ixlador.base.utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtils {
    /**
     * 通过反射， 动态设置Tab选项之间的间隙
     *
     **/
    public static void setTabSpacing(TabLayout tabLayout, int left, int right) {
        Class<? extends TabLayout> tabLayoutCls = tabLayout.getClass();
        Field slidingTabIndicatorField = null;
        try {
            // getDeclaredField searches only the exact runtime class, not its superclasses, so a
            // subclass of TabLayout lands in the early return.
            slidingTabIndicatorField = tabLayoutCls.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        slidingTabIndicatorField.setAccessible(true);
        LinearLayout slidingTabIndicator = null;
        try {
            slidingTabIndicator = (LinearLayout) slidingTabIndicatorField.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Uses the system display metrics. Example: 8 dp at density 2.0 gives 16 px, and the int
        // cast truncates any fraction.
        left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, Resources.getSystem().getDisplayMetrics());
        right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
            View tabView = slidingTabIndicator.getChildAt(i);
            // Padding is cleared so the gaps come only from the margins set below.
            tabView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs share the strip's width equally after their
            // margins.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1);
            mLayoutParams.leftMargin = left;
            mLayoutParams.rightMargin = right;
            tabView.setLayoutParams(mLayoutParams);
            tabView.invalidate();
        }
    }
}
