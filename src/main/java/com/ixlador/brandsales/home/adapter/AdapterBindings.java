/*
 * Data-binding adapters for the home screen's lists and views. Each RecyclerView binder creates a
 * MultiTypeAsyncAdapter with a DiffUtil callback and a layout manager only on first bind. Later
 * binds reuse both and just hand the new list to replaceItems, where the callback decides what
 * gets rebound. A layout that sets both bindHeadCategoryItem and renderType goes to
 * bindCategoryItems, and one that sets only bindHeadCategoryItem goes to bindCategoryGrid. Two
 * smaller binders map a flag onto a TextView's selected state and load a web page into a view
 * once, gated by a shared SwitchStore flag.
 */
package com.ixlador.brandsales.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixlador.base.base.adapter.BaseAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.ConfigParams;
import com.ixlador.brandsales.home.bean.MainHeadItem;
import com.ixlador.brandsales.home.bean.ThirdCategoryItem;
import com.ixlador.brandsales.widget.SwitchStore;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.decorate.ClassifyItemDecoration;
import com.ixlador.web.delegate.DefaultWebDelegate;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class AdapterBindings {

    /**
     * renderType picks the layout: NORMAL_LIST gives a four-column grid, and any other value gives
     * a flexbox that lays items in rows, wraps to new lines and packs them at the start.
     */
    @BindingAdapter(value = {"bindHeadCategoryItem", "renderType"})
    public static void bindCategoryItems(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items, int renderType) {
        BaseAdapter adapter;
        // The adapter is created only on the first bind and is later recovered by a cast, so the
        // RecyclerView must not already hold an adapter of another type.
        if (null == recyclerView.getAdapter()) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                        ProductItem oldData = (ProductItem) oldItem;
                        ProductItem newData = (ProductItem) newItem;
                        return oldData.getProductTitle().equals(newData.getProductTitle());
                    } else if (oldItem instanceof ThirdCategoryItem && newItem instanceof ThirdCategoryItem) {
                        ThirdCategoryItem oldData = (ThirdCategoryItem) oldItem;
                        ThirdCategoryItem newData = (ThirdCategoryItem) newItem;
                        return oldData.getCategoryId().equals(newData.getCategoryId());
                    } else
                        return false;
                }

                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return oldItem.equals(newItem);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        // The layout manager and fixed-size flag are set only once, so a different renderType on a
        // later bind does not change an existing layout.
        if (null == recyclerView.getLayoutManager()) {
            // Nested scrolling is turned off so the list moves with its scrolling parent instead
            // of handling the scroll itself.
            recyclerView.setNestedScrollingEnabled(false);
            if (renderType == MainHeadItem.NORMAL_LIST) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),4));
            } else {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(layoutManager);
            }
            recyclerView.setHasFixedSize(true);
        }
        // The animator is cleared on every bind so list updates apply without change animations.
        recyclerView.setItemAnimator(null);
        adapter.replaceItems(items);
    }

    /**
     * Binds product items into a two-column vertical staggered grid.
     */
    @BindingAdapter(value = "bindMainProductItem")
    public static void bindMainProducts(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        BaseAdapter adapter;
        if (null == recyclerView.getAdapter()) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    // The casts are unchecked, so every item bound here must be a ProductItem.
                    ProductItem oldData = (ProductItem) oldItem;
                    ProductItem newData = (ProductItem) newItem;
                    return oldData.getProductTitle().equals(newData.getProductTitle());
                }

                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return oldItem.equals(newItem);
                }
            });
            // The decoration and focus setting are applied only together with the first adapter,
            // so repeated binds do not stack decorations.
            recyclerView.addItemDecoration(new ClassifyItemDecoration());
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }


        if (null == recyclerView.getLayoutManager()) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
        adapter.replaceItems(items);
    }

    /**
     * Follows the same path as bindCategoryItems with NORMAL_LIST: always a four-column grid.
     */
    @BindingAdapter(value = "bindHeadCategoryItem")
    public static void bindCategoryGrid(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        BaseAdapter adapter;
        if (null == recyclerView.getAdapter()) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                        ProductItem oldData = (ProductItem) oldItem;
                        ProductItem newData = (ProductItem) newItem;
                        return oldData.getProductTitle().equals(newData.getProductTitle());
                    } else if (oldItem instanceof ThirdCategoryItem && newItem instanceof ThirdCategoryItem) {
                        ThirdCategoryItem oldData = (ThirdCategoryItem) oldItem;
                        ThirdCategoryItem newData = (ThirdCategoryItem) newItem;
                        return oldData.getCategoryId().equals(newData.getCategoryId());
                    } else
                        return false;
                }

                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return oldItem.equals(newItem);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }

        if (null == recyclerView.getLayoutManager()) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),4));
            recyclerView.setHasFixedSize(true);
        }
        recyclerView.setItemAnimator(null);
        adapter.replaceItems(items);
    }

    /**
     * Maps isCheck onto the view's selected state, which selector resources on the TextView
     * respond to.
     */
    @BindingAdapter("isCheck")
    public static void bindCheckState(TextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
    }

    /**
     * Loads actionUrl into ll_content through a DefaultWebDelegate tied to activity, but only
     * while the shared SwitchStore flag is off. Setting the flag afterwards makes every later
     * bind, on any view, skip loading until something resets it.
     */
    @BindingAdapter(value = {"actionUrl", "actionParent", "pool"})
    public static void openActionUrl(View ll_content, String actionUrl, Activity activity, RecyclerView.RecycledViewPool pool) {
        SwitchStore instance = SwitchStore.getInstance();
        boolean enabled = instance.getEnabled();
        if (!enabled) {
            ConfigParams configParams = new ConfigParams();
            configParams.setHtmlUrl(actionUrl);
            DefaultWebDelegate delegate = new DefaultWebDelegate(activity, configParams);
            delegate.bindView(ll_content,false);
            instance.setEnabled(true);
        }
    }
}
