/*
 * A TabLayout whose existing tabs are given custom views (icon, name and badge) from a list of
 * MainTab records. Each state's icon is fetched remotely and cached in one of two maps keyed by
 * order number. updateTabLayoutFromNet binds the views, showing the first tab as selected, and
 * adds a selection listener that first resets every tab to normal in refreshTabs and then styles
 * the new tab as selected in onTabChanged. Reselecting a tab forwards the event to the adapter's
 * fragment. The tab with order number 3 shows a badge that type-4 push events increase while
 * another tab is current and that is cleared when that tab is selected. EventBus registration
 * follows window attach and detach.
 */
package com.ixlador.brandsales.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.base.base.BaseFragment;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.main.adapter.MainSectionsPagerAdapter;
import com.ixlador.brandsales.main.bean.MainTab;
import com.ixlador.push.event.PushEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class MainTabView extends TabLayout {

    public List<MainTab> tabs;
    public HashMap<Integer, Drawable> normalIcons;//正常状态图标
    public HashMap<Integer, Drawable> selectedIcons;//选中状态图标
    public int normalColor;
    public int selectedColor;
    /**
     * Order number of the tab last styled as selected. It is set by bindTabView for index 0 and by
     * onTabChanged, and is 0 before either runs.
     */
    public int currentOrderNum;

    public MainSectionsPagerAdapter fragmentAdapter;

    public int pushBadgeCount = 0;
    /**
     * Holds the index of the tab whose order number is 3, which is where updateBadge writes. It is
     * -1 until such a tab is bound.
     */
    public int selectedTabPosition = -1;

    public MainTabView(Context context) {
        super(context);
        initColors(context);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors(context);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors(context);
    }

    private void initColors(Context context) {
        normalColor = getResources().getColor(R.color.main_tab_color_normal);
        selectedColor = getResources().getColor(R.color.main_tab_color_selected);
        normalIcons = new HashMap<>();
        selectedIcons = new HashMap<>();
    }

    /**
     * Returns without doing anything if no tab with order number 3 was bound or that tab has no
     * custom view; otherwise it shows the current count.
     */
    private void updateBadge() {
        if (selectedTabPosition < 0) {
            return;
        }
        Tab currentTab = this.getTabAt(selectedTabPosition);
        if (currentTab == null) {
            return;
        }
        View customview = currentTab.getCustomView();
        if (customview == null) {
            return;
        }
        ((TextView) customview.findViewById(R.id.tv_message)).setText(String.valueOf(pushBadgeCount));
        customview.findViewById(R.id.tv_message).setVisibility(View.VISIBLE);

    }

    /**
     * Maps currentOrderNum back to a list index and falls back to 0 when nothing matches. Example:
     * orders [1, 3, 5] with current 5 give 2.
     */
    public int getCurrentTabPosition() {
        for (int index=0; index<tabs.size(); index++) {
            if ((tabs.get(index).getOrderNum() == currentOrderNum)) {
                return index;
            }
        }
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistering in onDetachedFromWindow, so the bus delivers
        // events only while the view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the tab data, adapter and icon caches when the view leaves the window.
        normalIcons = null;
        selectedIcons = null;
        fragmentAdapter = null;
        tabs = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(PushEvent event) {
        if (event == null) {
            return;
        }
        int messageType = event.getType();
        // Every non-null event is marked handled, whatever its type.
        event.markHandled();
        // Only type 4 counts, and only while the order-3 tab is not current. Example: count 2
        // becomes 3 and the badge shows "3".
        if (messageType == 4) {
            if (currentOrderNum == 3) {
                return;
            }
            pushBadgeCount++;
            updateBadge();
        }
    }

    public void setFragmentAdapter(MainSectionsPagerAdapter fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
    }

    public void updateTabLayoutFromNet(List<MainTab> tabs) {
        this.tabs = tabs;
        // Reset before binding so that it ends as the order-3 tab's index in the new list, or -1
        // if that list has no such tab.
        selectedTabPosition = -1;
        for (int i = 0; i < tabs.size(); i++) {
            MainTab tab = tabs.get(i);
            // Binds only tabs that already exist; list entries beyond getTabCount() are skipped,
            // so tabs must be added before this call.
            Tab newTab = getTabAt(i);
            if (newTab == null) {
                continue;
            }
            // The tag carries the MainTab that refreshTabs and onTabChanged read back later.
            newTab.setTag(tab);
            newTab.setCustomView(R.layout.view_main_tab);
            View tabView = newTab.getCustomView();
            if (tabView == null) {
                continue;
            }
            bindTabView(i, tab, tabView);
        }

        addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // The order matters: every tab is reset to normal first, and then the new tab is
                // restyled as selected, so the reset does not undo its selected look.
                refreshTabs();
                onTabChanged(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {
                // The position comes from currentOrderNum, not from the tab argument.
                // fragmentAdapter must have been set before a reselect happens.
                BaseFragment fragment = fragmentAdapter.getItem(getCurrentTabPosition());
                if (fragment != null) {
                    fragment.onReselected();
                }
            }
        });
    }

    /**
     * Index 0 is shown as selected: activity title, currentOrderNum, selected icon and selected
     * colour. All other tabs get the normal icon and colour, and each icon goes into the matching
     * cache.
     */
    private void bindTabView(final int index, final MainTab tab, View tabView) {
        GifImageView iv_iconView = tabView.findViewById(R.id.tab_icon);
        TextView textView = tabView.findViewById(R.id.tab_name);
        if (tab == null || iv_iconView == null || textView == null) {
            return;
        }
        Context context = getContext();
        final int orderNum = tab.getOrderNum();
        // Records where the badge-bearing tab sits for updateBadge.
        if (orderNum == 3) {
            selectedTabPosition = index;
        }
        if (index == 0) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.setTitle(tab.getName());
            }
            currentOrderNum = tab.getOrderNum();
            loadTabIcon(context, iv_iconView, tab.getAfterClickImgUrl(), selectedIcons, orderNum);
            textView.setTextColor(selectedColor);
        }
        if (index != 0) {
            loadTabIcon(context, iv_iconView, tab.getImgUrl(), normalIcons, orderNum);
            textView.setTextColor(normalColor);
        }
        textView.setText(tab.getName());
    }

    //将所有Tab恢复为未选中状态
    private void refreshTabs() {
        // Also resets the tab that was just selected, which onTabChanged then restyles. A cached
        // normal icon is reused; otherwise the icon is fetched again.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = this.getTabAt(i);
            if (tab == null) continue;
            View tabView = tab.getCustomView();
            if (tabView == null) continue;
            MainTab mainTab = (MainTab) tab.getTag();
            GifImageView iv_iconView = tabView.findViewById(R.id.tab_icon);
            if (mainTab == null || iv_iconView == null) continue;
            final int orderNum = mainTab.getOrderNum();
            iv_iconView.setVisibility(View.VISIBLE);
            if (normalIcons.containsKey(orderNum)) {
                iv_iconView.setImageDrawable(normalIcons.get(orderNum));
            } else {
                loadTabIcon(iv_iconView.getContext(), iv_iconView, mainTab.getImgUrl(), normalIcons, orderNum);
            }
            ((TextView) tabView.findViewById(R.id.tab_name)).setTextColor(normalColor);

            // Keeps the badge visible while unseen pushes remain.
            if (orderNum == 3 && pushBadgeCount > 0) {
                ((TextView) tabView.findViewById(R.id.tv_message)).setText(String.valueOf(pushBadgeCount));
                tabView.findViewById(R.id.tv_message).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 当tab改变的时候进行调用，主要用于改变tab和ActionBar的显示，在该函数内部根据主页选中tab的位置进行改变
     *
     * @param tab 当前显示的tab
     */
    private void onTabChanged(Tab tab) {
        // Tabs without a MainTab tag (not bound by updateTabLayoutFromNet) are left untouched.
        MainTab mainTab = (MainTab) tab.getTag();
        if (mainTab == null) {
            return;
        }
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.setTitle(mainTab.getName());
        }
        currentOrderNum = mainTab.getOrderNum();
        View tabView = tab.getCustomView();
        if (tabView == null) {
            return;
        }
        GifImageView iv_iconView = tabView.findViewById(R.id.tab_icon);
        if (iv_iconView == null) {
            return;
        }
        final int orderNum = mainTab.getOrderNum();
        if (selectedIcons.containsKey(orderNum)) {
            iv_iconView.setImageDrawable(selectedIcons.get(orderNum));
        } else {
            loadTabIcon(iv_iconView.getContext(), iv_iconView, mainTab.getAfterClickImgUrl(), selectedIcons, orderNum);
        }
        ((TextView) tabView.findViewById(R.id.tab_name)).setTextColor(selectedColor);

        // Selecting the order-3 tab hides its badge and resets the count.
        if (orderNum == 3) {
            tabView.findViewById(R.id.tv_message).setVisibility(View.INVISIBLE);
            pushBadgeCount = 0;
        }
    }

    /**
     * 加载TabIcon
     *
     * @param iconView Tab的图标ImageView
     * @param url      加载的图标url
     * @param map      需要存放图标的map
     * @param orderNum key
     */
    private void loadTabIcon(Context context, final GifImageView iconView, String url, final HashMap<Integer, Drawable> map, final int orderNum) {
        // The ".gif" test ignores case. Both branches deliver a Drawable, which is cached under
        // orderNum and shown once ready. Loading is asynchronous, so until it finishes the map
        // lacks the key and callers fetch the icon again.
        boolean isGif = url.toLowerCase().endsWith(".gif");

        if (isGif) {
            Glide.with(context).asDrawable().load(url).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                    map.put(orderNum, resource);
                    if (iconView != null) {
                        iconView.setImageDrawable(resource);
                    }
                }
            });
        } else {
            Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                    map.put(orderNum, resource);
                    if (iconView != null) {
                        iconView.setImageDrawable(resource);
                    }
                }
            });
        }
    }
}
