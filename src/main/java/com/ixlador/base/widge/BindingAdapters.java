/*
 * Static data binding adapters let layout XML attributes drive view state: loading and error
 * visibility on NoDataView, Glide image loads with a placeholder or a circular transform, text
 * colours and selection, visibility chosen from string codes, a five-column grid list, and
 * checked-change listeners. The data binding library calls a method each time its bound expression
 * changes. Every method therefore builds the full view state from its arguments alone, and none
 * keeps state between calls. Glide requests use the application context, so they are not tied to
 * the lifecycle of the hosting activity or fragment.
 */
package com.ixlador.base.widge;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.R;
import com.ixlador.base.base.adapter.BaseAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.image.CircleBorderTransformation;
import com.ixlador.base.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BindingAdapters {

    @BindingAdapter({"isLoading", "isFailed"})
    public static void bindLoadingState(NoDataView view, boolean isLoading, boolean isFailed) {
        // The view shows when either flag is true and hides only when both are false; showLoading
        // and showErrorTip still get both flags, so with isLoading=true and isFailed=true the view
        // is visible and both receive true.
        if (isLoading || isFailed) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        view.showLoading(isLoading);
        view.showErrorTip(isFailed);
    }

    @BindingAdapter("circleUrl")
    public static void bindCircleUrl(ImageView imageView, final String url) {
        // Returns without starting a load when the view reports no context.
        if (imageView.getContext() == null) return;
        // The same circular request is built in bindBannerImageUrl.
        Glide.with(imageView.getContext().getApplicationContext()).load(url).apply(new RequestOptions().transform(new CircleBorderTransformation(imageView.getContext()))).into(imageView);
    }

    @BindingAdapter("compressUrl")
    public static void bindCompressUrl(ImageView imageView, final String url) {
        if (imageView.getContext() == null) return;
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_default);
        // asBitmap decodes the result as a single bitmap, so an animated image shows only its
        // first frame; bg_default shows until the load finishes.
        Glide.with(imageView.getContext().getApplicationContext())
                .asBitmap()
                .apply(options)
                .load(url)
                .into(imageView);
    }

    @BindingAdapter("detailUrl")
    public static void bindDetailUrl(ImageView imageView, final String url) {
        RequestOptions options = new RequestOptions();
        int screenWidth = DisplayUtils.getMetricsWidth(imageView.getContext());
        Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                .apply(options.placeholder(R.drawable.bg_default).override(screenWidth))
                .into(imageView);
    }

    @BindingAdapter("url")
    public static void bindUrl(ImageView imageView, final String url) {
        RequestOptions options = new RequestOptions();
        // Matches bindDetailUrl without the size override, so Glide sizes the image to the view.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                .apply(options.placeholder(R.drawable.bg_default))
                .into(imageView);
    }


    @BindingAdapter("bannerImageUrl")
    public static void bindBannerImageUrl(ImageView imageView, final String url) {
        if (imageView.getContext() == null) return;
        // Builds the same circular-transform request as bindCircleUrl, under a separate attribute
        // name.
        Glide.with(imageView.getContext().getApplicationContext()).load(url).apply(new RequestOptions().transform(new CircleBorderTransformation(imageView.getContext()))).into(imageView);
    }

    @BindingAdapter("isIndexText")
    public static void bindIndexText(TextView textView, boolean isIndex) {
        // Both branches set both colours, so a recycled view never keeps the other state: index
        // text is red on white, other text black on light grey.
        if (isIndex) {
            textView.setTextColor(Color.parseColor("#ef5e5e"));
            textView.setBackgroundColor(Color.WHITE);
        } else {
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundColor(Color.parseColor("#f7f7f7"));
        }
    }

    @BindingAdapter("select")
    public static void bindSelect(TextView view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("verbState")
    public static void bindVerbState(View view, String grabState) {
        // Hidden for "1" and "2" and shown for any other value, including an empty string; a null
        // grabState throws NullPointerException because equals is called on it.
        if (grabState.equals("2") || grabState.equals("1")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("productSales")
    public static void bindProductSales(View view, String string) {
        // Null and empty both hide the view; any other text, even whitespace, shows it.
        if (string == null || string.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("grabState")
    public static void bindGrabState(View view, String grabState) {
        // Visible only for "1", so for that value this view shows while a verbState view bound to
        // the same value hides.
        if (grabState.equals("1")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("grabBackground")
    public static void bindGrabBackground(LinearLayout layout, String grabType) {
        // Greyed while the sale has not started ("1") or is sold out ("2"); red while it is on.
        if (grabType.equals("1") || grabType.equals("2")) {
            layout.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            layout.setBackgroundColor(Color.parseColor("#ef5e5e"));
        }
    }

    @BindingAdapter("GridAdapter")
    public static void bindGridAdapter(RecyclerView view, List<MultiTypeAsyncAdapter.IItem> datas) {
        // Each call builds a new five-column vertical grid manager and a new adapter, so every
        // change to the bound list replaces both rather than updating the current adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 5, LinearLayoutManager.VERTICAL, false);
        // The children go back to the recycled view pool when the RecyclerView is detached from
        // its window.
        layoutManager.setRecycleChildrenOnDetach(true);
        view.setLayoutManager(layoutManager);
        BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ViewHolder> adapter;
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                // Both callbacks return false, so no old item is ever matched with a new one, and
                // any diff run on this callback treats every item as removed and re-added.
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        view.setAdapter(adapter);
        // The adapter is attached before the items are handed over, so the list fills an adapter
        // the RecyclerView already observes.
        adapter.replaceItems(datas);
    }

    @BindingAdapter("onCheckListener")
    public static void bindOnCheckListener(Switch v, CompoundButton.OnCheckedChangeListener listener) {
        // Passing null clears the listener.
        v.setOnCheckedChangeListener(listener);
    }


    @BindingAdapter("checkBoxListener")
    public static void bindCheckBoxListener(CheckBox v, CompoundButton.OnCheckedChangeListener listener) {
        v.setOnCheckedChangeListener(listener);
    }


    @BindingAdapter("text")
    public static void bindText(TextView view, String text) {
        // TextView.setText accepts null and shows nothing.
        view.setText(text);
    }

    @BindingAdapter("isSelect")
    public static void bindIsSelect(TextView textView, boolean isSelect) {
        // Same effect as bindSelect under another attribute name.
        textView.setSelected(isSelect);
    }

}
