/*
 * Static Data Binding adapters that layouts reach through custom attributes: they strike through
 * price text, route clicks through ARouter from an action JSON, fill RecyclerViews with
 * MultiTypeAsyncAdapter items, run an auto-turning image banner whose clicks may first require a
 * mall login, and show or hide cash-back and coupon views. The binding framework calls each method
 * when its bound values change. The category and zero-price product adapters reuse the adapter
 * already on the RecyclerView and only swap items, while the grid adapter builds a fresh layout
 * manager and adapter each time. Both click paths take the route from Action.getLaunch parsed as a
 * Uri.
 */
package com.ixlador.bussiness.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vellatia.accounting.widget.manager.HorizontalPageLayoutManager;
import com.ixlador.base.base.adapter.BaseAdapter;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IMallService;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.widge.RecycledPoolHolder;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.NewProductBean;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.ScrollBannerBean;
import com.ixlador.bussiness.bean.ZeroProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.bussiness.widget.holder.BannerImageHolder;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * describe : bindingAdapter
 */
public class BindingAdapters {
    /**
     * Paint.setFlags replaces the paint's whole flag set with just the strike-through flag, rather
     * than adding it to the flags already there.
     */
    @BindingAdapter(value = {"render"})
    public static void setStrikeText(TextView textView, String text) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        textView.setText(text);
    }

    /**
     * The listener captures the JSON string and parses it only when the view is clicked. An empty
     * string, a null result from GsonUtils.fromJson2, or an Action without a launch value makes
     * the click do nothing.
     */
    @BindingAdapter(value = {"action"})
    public static void setActionClick(View view, final String actionJson) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(actionJson)) {
                    return;
                }
                Action action = GsonUtils.fromJson2(actionJson, Action.class);
                if (action == null || action.getLaunch() == null) {
                    return;
                }
                // The route is the launch string parsed as a Uri, and the target receives the
                // original, unparsed JSON string under the key action.
                ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                        .withString("action", actionJson)
                        .navigation();
            }
        });
    }

    /**
     * Each call installs a new HorizontalPageLayoutManager and a new MultiTypeAsyncAdapter,
     * discarding whatever the RecyclerView had, then loads the whole list in one replaceItems
     * call.
     */
    @BindingAdapter(value = {"GridVerticalAdapter"})
    public static void setGridItems(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> list) {
        HorizontalPageLayoutManager hplm = new HorizontalPageLayoutManager(3, 5);
        //设置设置布局管理器
        recyclerView.setLayoutManager(hplm);
        recyclerView.setHorizontalScrollBarEnabled(true);
        BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ViewHolder> mAdapter;
        // Both callbacks return false, so DiffUtil never matches an old item to a new one. Every
        // update counts as removing all old rows and inserting all new ones.
        mAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NotNull MultiTypeAsyncAdapter.IItem oldItem, @NotNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NotNull MultiTypeAsyncAdapter.IItem oldItem, @NotNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.replaceItems(list);
    }


    /**
     * Sets the TextView's selected state, which selector drawables and color state lists in the
     * layout respond to.
     */
    @BindingAdapter({"isSelect"})
    public static void setSelectState(TextView textView, boolean isSelect) {
        textView.setSelected(isSelect);
    }

    /**
     * The three-column vertical grid is installed only when no layout manager exists, so a manager
     * set in XML or by an earlier bind is kept.
     */
    @BindingAdapter("bindCategory")
    public static void bindCategories(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> shopTags) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3,
                    RecyclerView.VERTICAL, false));
        }
        MultiTypeAsyncAdapter mAdapter;

        // The adapter and its scroll, focus and pool settings are set up only on the first bind.
        // Later binds cast the existing adapter, so any adapter placed on this RecyclerView
        // elsewhere must be a MultiTypeAsyncAdapter or the cast throws ClassCastException.
        if (recyclerView.getAdapter() == null) {
            mAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem,MultiTypeAsyncAdapter.IItem newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return false;
                }
            });
            recyclerView.setAdapter(mAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusableInTouchMode(false);
            // The secondary pool comes from the RecycledPoolHolder singleton, so RecyclerViews
            // given that same pool can reuse one another's recycled view holders.
            recyclerView.setRecycledViewPool(RecycledPoolHolder.getInstance().getSecondaryPool());
        } else {
            mAdapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        if (mAdapter != null) {
            mAdapter.clearItems();
            mAdapter.replaceItems(shopTags);
        }
    }

    /**
     * The view tag works as a bind-once guard. The first call stores the list there, and every
     * later call with a non-null tag returns at once, so the banner keeps its first pages and
     * click targets even when the bound list changes. A tag set by other code also blocks setup,
     * and the list must be non-null because it is iterated directly.
     */
    @BindingAdapter("scrollBannerData")
    public static void bindScrollBanner(ConvenientBanner<String> banner, List<ScrollBannerBean> bannerBeans) {
        if (banner.getTag() != null) {
            return;
        }
        banner.setTag(bannerBeans);
        // Image URLs keep the list order, so page i shows bannerBeans.get(i), and the click
        // listener looks the bean up by that same index.
        List<String> images = new ArrayList<>();
        for (ScrollBannerBean bannerBean : bannerBeans) {
            images.add(bannerBean.getImageUrl());
        }
        //用来判断该点的位置，好设置不同的资源文件
        int[] indicatorArray = new int[]{
                R.drawable.bg_circle_indicator_normal, R.drawable.bg_circle_indicator_select
        };
        CBViewHolderCreator<BannerImageHolder> holderCreator = new CBViewHolderCreator<BannerImageHolder>() {
            @Override
            public BannerImageHolder createHolder() {
                return new BannerImageHolder();
            }
        };

        // Pages turn every 5000 ms with centered dots. The chain ends by setting the offscreen
        // page limit to the banner count; for example, 4 banners give a limit of 4, so every page
        // stays created.
        banner.setPages(holderCreator, images)
                .startTurning(5000)
                .setPointViewVisible(true)
                //设置两个点是否可见
                .setPageIndicator(indicatorArray)//设置底部的小点图片
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)//设置点的对齐方式
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        final ScrollBannerBean bannerBean = bannerBeans.get(i);
                        if (bannerBean == null) {
                            return;
                        }
                        final Action action = bannerBean.getAction();
                        if (action != null && (action.getLaunch() != null)) {
                            // The banner's context is cast to Activity for the login calls, so the
                            // banner must be inflated with an Activity context or a click throws
                            // ClassCastException.
                            Activity activity = (Activity) banner.getContext();
                            // With mustLogin and no login, only the mall login (type 1) opens and
                            // no navigation follows. When logged in with mustTkLogin and mall 2
                            // not enabled, navigation waits for login to succeed, and a
                            // failure is ignored. In every other case it navigates at once with
                            // the action JSON, id, type and title.
                            if (action.isMustLogin()) {
                                IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                                if (!mallService.isLogin()) {
                                    mallService.login(1, activity, null);
                                } else {
                                    if (action.isMustTkLogin()) {
                                        if (!mallService.isLoggedIn(2)) {
                                            mallService.login(2, activity, new MallCallback() {

                                                @Override
                                                public void onSuccess() {
                                                    // The action extra here is the Action re-serialised
                                                    // by GsonUtils.toJson2, not the original string, and
                                                    // it is sent with the banner id, type and name. The
                                                    // same four extras are built in each of the four
                                                    // navigation branches, so a change to one must be
                                                    // copied to the others.
                                                    ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                                                            .withString("action", GsonUtils.toJson2(action))
                                                            .withInt("id", bannerBean.getBannerId())
                                                            .withInt("type", bannerBean.getBannerType())
                                                            .withString("title", bannerBean.getName())
                                                            .navigation();
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {

                                                }

                                            }, false);
                                        } else {
                                            ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                                                    .withString("action", GsonUtils.toJson2(action))
                                                    .withInt("id", bannerBean.getBannerId())
                                                    .withInt("type", bannerBean.getBannerType())
                                                    .withString("title", bannerBean.getName())
                                                    .navigation();
                                        }
                                    } else {
                                        ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                                                .withString("action", GsonUtils.toJson2(action))
                                                .withInt("id", bannerBean.getBannerId())
                                                .withInt("type", bannerBean.getBannerType())
                                                .withString("title", bannerBean.getName())
                                                .navigation();
                                    }
                                }
                            } else {
                                ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                                        .withString("action", GsonUtils.toJson2(action))
                                        .withInt("id", bannerBean.getBannerId())
                                        .withInt("type", bannerBean.getBannerType())
                                        .withString("title", bannerBean.getName())
                                        .navigation();
                            }
                        }
                    }
                })
                .getViewPager().setOffscreenPageLimit(bannerBeans.size());
    }

    @BindingAdapter({"zeroList", "productItemClick"})
    public static void bindZeroProducts(RecyclerView recyclerView, List<NewProductBean> productBeans, ProductItemClick listener) {
        MultiTypeAsyncAdapter mAdapter;
        if (recyclerView.getAdapter() == null) {
            mAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem,MultiTypeAsyncAdapter.IItem newItem) {
                    // Items match by equals. Only matched pairs reach areContentsTheSame, which
                    // casts both to ProductItem and compares titles, so each item must be a
                    // ProductItem with a non-null old title.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    ProductItem oldP = (ProductItem) oldItem;
                    ProductItem newP = (ProductItem) newItem;
                    return oldP.getProductTitle().equals(newP.getProductTitle());
                }
            });
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }

        // setHasFixedSize(false) lets content changes resize the RecyclerView itself; the
        // two-column staggered grid is installed only when no manager is set yet.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
        // Each NewProductBean becomes a new ZeroProductItem with its action JSON, picture, title
        // and final price, and every item shares the one click listener. productBeans must be
        // non-null.
        List<MultiTypeAsyncAdapter.IItem> productItems = new ArrayList<MultiTypeAsyncAdapter.IItem>();
        for (NewProductBean productBean : productBeans) {
            ProductItem zeroProductItem = new ZeroProductItem();
            zeroProductItem.setAction(productBean.getAction());
            zeroProductItem.setProductImg(productBean.getItemPic());
            zeroProductItem.setProductTitle(productBean.getItemTitle());
            zeroProductItem.setProductPrice(productBean.getItemFinalPrice());
            zeroProductItem.setProductItemClick(listener);
            productItems.add(zeroProductItem);
        }
        mAdapter.replaceItems(productItems);
    }

    @BindingAdapter("handleCashBackVisible")
    public static void setCashBackVisibility(View view, String cashback) {
        // A null or empty string counts as "0" and hides the view. "1.50" parses to 1.5 and shows
        // it, while "0.00" hides it. Text that is not a number makes Double.parseDouble throw
        // NumberFormatException.
        double value = Double.parseDouble(TextUtils.isEmpty(cashback) ? "0" : cashback);
        if (value > 0.0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"hasCoupon","redPacketValue"})
    public static void setCouponVisibility(View view,boolean hasCoupon,double redPacketValue){
        // Both conditions must hold: hasCoupon true with a redPacketValue of 0 or below still
        // hides the view.
        if(hasCoupon && redPacketValue > 0){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }
}
