/*
 * Static data-binding adapters that layout XML calls through the attribute names in each
 * annotation. They turn detail-page values into TextView text and set up BannerLayout and
 * RecyclerView views. The three coupon-date adapters all read yyyy-MM-dd and show yyyy.MM.dd.
 * bindBabyItems rebuilds its list setup on every call. bindSimilarItems builds its setup once per
 * view, reuses it afterwards and shares one static decoration across every list it sets up.
 */
package com.ixlador.mall.detail;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.BaseAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.decorate.ClassifyItemDecoration;
import com.ixlador.mall.R;
import com.ixlador.mall.bean.VideoBean;
import com.ixlador.mall.detail.manager.CustomLinearLayoutManager;
import com.ixlador.mall.widget.BannerLayout;
import com.ixlador.mall.widget.CenteredImageSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetailBindingAdapter {
    /**
     * Not assigned by bindSimilarItems, which keeps each grid it creates in a local variable.
     */
    public static GridLayoutManager gridLayoutManager;
    /**
     * Created by the first bindSimilarItems call that finds a view without an adapter, and added
     * to each such view; every such call overwrites its layout type, so this one instance holds
     * the listColumn of the most recent setup.
     */
    public static ClassifyItemDecoration classifyItemDecoration;

    /**
     * When showPost is true, a two-character prefix is added so that a span can cover its first
     * character, leaving the space as a gap before the title; a null title then shows as the word
     * null through string concatenation.
     */
    @BindingAdapter(value = {"showPost", "title"})
    public static void setPostTitle(TextView textView, boolean showPost, String title) {
        if (showPost) {
            String showTitle = "图 " + title;
            SpannableString spannableString = new SpannableString(showTitle);
            Drawable drawable = textView.getResources().getDrawable(R.drawable.bg_post_express_red);
            // Drawables start with empty bounds, so without this the span would have nothing to
            // draw.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // the first character is replaced by the postage badge
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 2);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(title);
        }
    }

    /**
     * Only body is wrapped in the fixed-colour font tag, so head keeps the TextView's own colour;
     * markup in either value is parsed, and a null value shows as the text null.
     */
    @BindingAdapter(value = {"headHtml", "bodyHtml"})
    public static void setHeadHtml(TextView textView, String head, String body) {
        Spanned spanned = Html.fromHtml(
                head + " " + "<font color='#37322E'>" + body + "</font>"
        );

        textView.setText(spanned);
    }

    /**
     * Despite its attribute name, this shows a coupon expiry sentence after a leading full-width
     * comma; unparseable input is shown as given, and null or empty leaves the existing text.
     */
    @BindingAdapter("textPrice")
    public static void setTextPrice(TextView textView, String str) {
        if (str != null && !str.isEmpty()) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

            try {
                Date parse = sdf.parse(str);
                SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                textView.setText("，使用期限：券将于" + sdfTime.format(parse) + "过期");
            } catch (ParseException e) {
                e.printStackTrace();
                textView.setText("，使用期限：券将于" + str + "过期");
            }
        }
    }

    /**
     * The listener is set on every call, but pages are replaced only when the list is non-null; a
     * null list leaves what the banner already shows.
     */
    @BindingAdapter(value = {"imageData", "videoData", "onBoundListener"})
    public static void setBannerData(BannerLayout bannerLayout, List<String> list, VideoBean videoBean, BannerLayout.OnBoundScrollListener onBoundScrollListener) {
        bannerLayout.setListener(onBoundScrollListener);
        if (list != null) {
            bannerLayout.setViewPagerData(videoBean, list);
        }
    }

    @BindingAdapter(value = {"bindBaby"})
    public static void bindBabyItems(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> data) {
        // A new layout manager and adapter are built on each binding, so the previous adapter and
        // its items are discarded.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        BaseAdapter adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                // Both callbacks return false, so DiffUtil treats no old and new pair as the same
                // item.
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.replaceItems(data);
    }

    @BindingAdapter(value = {"bindSimilar", "listColumn"})
    public static void bindSimilarItems(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> data, int listColumn) {

        BaseAdapter adapter;
        // Adapter and decoration are added only when the view has no adapter, so repeated bindings
        // reuse them and the decoration is attached once per view.
        if (recyclerView.getAdapter() == null) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                    // Every item in data must be a ProductItem, or this cast throws when contents
                    // are compared; a null product title throws here too.
                    ProductItem oldProduct = (ProductItem) oldItem;
                    ProductItem newProduct = (ProductItem) newItem;
                    return oldProduct.getProductTitle().equals(newProduct.getProductTitle());
                }
            });

            if (classifyItemDecoration == null) {
                classifyItemDecoration = new ClassifyItemDecoration();
            }

            classifyItemDecoration.setLayoutType(listColumn);
            recyclerView.addItemDecoration(classifyItemDecoration);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }

        // The manager is created once, so its span rule keeps the listColumn of that first call;
        // later calls with another listColumn change neither the spans nor the decoration.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The grid has two spans: listColumn 2 gives each item one span, two per row;
                    // any other value gives each item both spans, one per row.
                    return listColumn == 2 ? 1 : 2;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        adapter.replaceItems(data);
    }

    @BindingAdapter(value = {"startDate", "endDate"})
    public static void setUsePeriod(TextView textView, String startTime, String endTime) {
        // A missing start or end leaves the TextView's text as it was.
        if (startTime == null || startTime.isEmpty() || endTime == null || endTime.isEmpty()) {
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

        Date dateNow = new Date();
        dateNow.setTime(System.currentTimeMillis());

        long betweenDays = 0;
        try {
            Date start = sdf.parse(startTime);

            Date end = sdf.parse(endTime);

            // Formatting now and parsing it back drops the time of day, so the count below runs
            // from today's midnight to end's midnight; rounding absorbs days that are not exactly
            // 86400000 ms long.
            Calendar calendar = Calendar.getInstance();

            // Example: an end 5 days after today shows the range; 2 or 3 shows "N天后过期"; 1 or
            // less falls through to hours.
            betweenDays = Math.round((end.getTime() - sdf.parse(sdf.format(dateNow)).getTime()) / 86400000.0);

            if (betweenDays > 3) {
                textView.setText("使用期限：" + sdfTime.format(start) + "-" + sdfTime.format(end));
            } else {
                if (betweenDays > 1) {
                    textView.setText("使用期限：" + betweenDays + "天后过期");
                } else {
                    calendar.setTime(end);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    long endMillis = calendar.getTimeInMillis();

                    // end is parsed without a time, so the count runs to the midnight that
                    // follows the end date.
                    long betweenHours = (endMillis - dateNow.getTime()) / 3600000L;
                    // Hours are truncated: if end is today and it is 19:30, midnight is 4.5 hours
                    // away and 4 is shown; once that midnight has passed, the negative count is
                    // shown as its absolute value.
                    textView.setText("使用期限："+ Math.abs(betweenHours) + "小时后过期");
                }
            }

        } catch (ParseException e) {
            // A parse failure leaves the text unchanged, unlike the single-date adapters, which
            // fall back to the raw string.
            e.printStackTrace();
        }
    }

    /**
     * Uses the same parsing and fallback as setTextPrice, but without the leading comma.
     */
    @BindingAdapter("textDate")
    public static void setCouponDate(TextView textView, String str) {
        if (str != null && !str.isEmpty()) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date parse = sdf.parse(str);
                SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                textView.setText("券将于" + sdfTime.format(parse) + "过期");
            } catch (ParseException e) {
                e.printStackTrace();
                textView.setText("券将于" + str + "过期");
            }
        }
    }
}
