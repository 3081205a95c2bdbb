/*
 * Shows a product detail screen reached through ARouter. Launch extras and a JSON action string
 * are parsed into item id, platform, prices and coupon data, which go into a
 * ProductDetailViewModel before the list loads. onCreate runs in a fixed order: inject extras,
 * bind the layout, obtain the view model, parse the action, look up provider services, then build
 * the list, observers, listeners and callbacks. Detail items arrive through LiveData into a
 * multi-type RecyclerView adapter, and their arrival triggers similar recommendations that page in
 * through load-more. Scrolling drives toolbar tab state and alpha, while cart, coupon, buy and
 * share actions check login and report statistics events.
 */
package com.ixlador.mall.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.BaseSpiderWebDelegate;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.bean.RedPacketDialogBean;
import com.ixlador.base.bus.event.BooleanEvent;
import com.ixlador.base.bus.event.EmptyEvent;
import com.ixlador.base.bus.event.IntEvent;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.callback.SpiderCallback;
import com.ixlador.base.consts.IConst;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.provider.IWebService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.base.utils.VideoCacheManager;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.bussiness.bean.ProductAction;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.R;
import com.ixlador.mall.ViewModelFactory;
import com.ixlador.mall.bean.DetailProductBean;
import com.ixlador.mall.bean.LanternBean;
import com.ixlador.mall.databinding.ActivityProductDetailBinding;
import com.ixlador.mall.detail.bean.recycle.HeadProductTitleItem;
import com.ixlador.mall.detail.bean.recycle.SimilarRecommendItem;
import com.ixlador.mall.detail.view.CouponGuideDialog;
import com.ixlador.mall.detail.view.LoadingDialog;
import com.ixlador.mall.provider.MallServiceProvider;
import com.ixlador.mall.widget.BannerLayout;
import com.ixlador.mall.widget.DetailPageToolBar;
import com.ixlador.share.ShareManager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * onCreate registers this activity with the view model as its click listener, bound-scroll
 * listener and product item listener, so UI events built by the view model come back to the
 * methods below.
 */
@Route(path = "/mall/productDetailPage")
public class ProductDetailActivity extends BaseActivity implements OnClickListener,
        ProductItemClick, BannerLayout.OnBoundScrollListener {
    public ActivityProductDetailBinding binding;
    public ProductDetailViewModel viewModel;
    public LinearLayoutManager layoutManager;
    /**
     * Adapter position of the first visible row that extends below the toolbar, as last computed
     * by syncTabIndex. It starts at 0.
     */
    public int currentTabIndex;
    /**
     * Holds the last BooleanEvent value posted by the app bar listener, so true is posted only
     * once each time the bar expands back under the threshold.
     */
    public boolean toolbarVisible;
    public boolean dataLoaded;
    public MultiTypeAsyncAdapter adapter;
    /**
     * True only during scrollToTab's own scroll call, so that syncTabIndex skips its work while it
     * is set.
     */
    public boolean scrollingToTab;

    // data
    public int catalogueId;
    /**
     * These fields are filled by initAction from the action's launch data. They keep their
     * defaults (null or 0) when the action cannot be parsed.
     */
    public String itemId;
    public int platform;
    public int position;
    public String pid;
    /**
     * Built by initAction and passed to the view model in onCreate. hasCoupon is true only when
     * the coupon value is non-empty.
     */
    public Coupon coupon;
    /**
     * Guards trackGoodsView so the goods_detail view event is reported at most once per activity
     * instance.
     */
    public boolean titleTracked;
    /**
     * Set by trackGoodsView. onCouponClick and reportBuySuccess read its fields, so they depend on
     * the detail items having arrived first.
     */
    public HeadProductTitleItem titleItem;
    /**
     * Set to 2 by checkConfig when an app config exists, otherwise left at 0.
     */
    public int configType;

    /**
     * JSON action string that initAction parses into a ProductAction. It carries the item, price
     * and coupon data.
     */
    @Autowired
    public String action;
    @Autowired
    public String url;
    /**
     * The statistics calls read indices 0, 1 and 2, so this list needs at least three entries.
     * initAction supplies three "0" entries when it is null.
     */
    @Autowired()
    public ArrayList<String> category;

    /**
     * initAction may replace this value with the tracker's last position when that position is 8
     * to 11. onProductItemClick uses it to derive secondaryTopic.
     */
    @Autowired()
    public int firstLevelTopic;
    @Autowired()
    public int secondaryTopic;

    @Autowired
    public String searchKey;

    /**
     * These services are looked up through ARouter in onCreate, after initAction and before
     * initObservers. The login, cart, pay and spider paths use them.
     */
    public MallServiceProvider mallProvider;
    /**
     * Both callbacks are created by initCallbacks and set to null in onDestroy. The buy callback
     * goes to LoadingDialog; the pay callback reopens showPayDialog after a login.
     */
    public MallCallback buySuccessCallback;
    public MallCallback payCallback;
    public IAccountService accountService;
    public IWebService webService;

    /**
     * Builds the LiveData observers and subscribes them with this activity as lifecycle owner. The
     * detail load starts here, so the binding, adapter, view model and services must already
     * exist.
     */
    private void initObservers() {
        loadMoreObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> list) {
                // Every load-more result first stops the spinner. A null list changes nothing
                // else, an empty list marks no more data, and a non-empty one redraws only the
                // last adapter row instead of replacing items.
                binding.refreshLayout.finishLoadMore();
                if (list == null) {
                    return;
                }
                if (list.size() <= 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            }
        };
        viewModel.getSimilarItemsLiveDataValue().observe(this, loadMoreObserver);
        itemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> list) {
                // A null list means the detail load failed. The error view is shown and the
                // toolbar is forced fully opaque.
                if (list == null) {
                    showError();
                    binding.detailPageToolBar.setAlphas(1.0f);
                    return;
                }
                // On success, load-more is enabled (onCreate turned it off) and the view event is
                // tracked once. The first page of similar recommendations is requested before the
                // new items replace the adapter contents.
                binding.refreshLayout.setEnableLoadMore(true);
                trackGoodsView(viewModel.getHeadProductTitleItem());
                onLoadingComplete();
                binding.lanternView.setNeedShow(true);
                viewModel.loadSimilarRecommend(catalogueId, itemId);
                adapter.replaceItems(list);
            }
        };
        // The loading view is shown before subscribing. itemsObserver later clears it, through
        // onLoadingComplete on success or showError on a null list.
        showLoading();
        viewModel.loadProductDetailItems(platform, itemId).observe(this, itemsObserver);

        cartAddedObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                // Only a true result changes the UI. Toast type 0 with the added icon means added,
                // type 1 with the normal icon means removed, and false or null are ignored.
                if (success == null) {
                    return;
                }
                if (success) {
                    ToastUtils.showCartToast(getApplicationContext(), 0);
                    binding.imageView.setImageResource(R.drawable.ic_has_add_cart);
                }
            }
        };
        cartRemovedObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success == null) {
                    return;
                }
                if (success) {
                    ToastUtils.showCartToast(getApplicationContext(), 1);
                    binding.imageView.setImageResource(R.drawable.ic_add_cart_normal);
                }
            }
        };
        lanternObserver = new Observer<List<LanternBean>>() {
            @Override
            public void onChanged(@Nullable List<LanternBean> list) {
                // Null or empty lantern data leaves the lantern view untouched.
                if (list == null || list.size() == 0) {
                    return;
                }
                binding.lanternView.setAdapter(list);
                binding.lanternView.setNeedShow(true);
            }
        };
        redPacketObserver = new Observer<RedPacketDialogBean>() {
            @Override
            public void onChanged(@Nullable RedPacketDialogBean bean) {
                // The red packet dialog opens only when display_redpacket is set. It is built from
                // its ARouter route, with the balance passed as a string along with the action.
                if (bean == null || !bean.isDisplay_redpacket()) {
                    return;
                }
                DialogFragment fragment = (DialogFragment) ARouter
                        .getInstance()
                        .build("/mall/RedPacketDialogFragment")
                        .withString("redPacketValue", String.valueOf(bean.getRedpacket_balance()))
                        .withString("action", bean.getAction())
                        .navigation();
                fragment.show(getSupportFragmentManager(), "red packet");
            }
        };
        viewModel.urlMapLiveData.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> map) {
                // Spider results go back into viewModel.handleDetail: a failure passes null and a
                // success passes the JSON parsed as DetailProductBean. Nothing runs if the web
                // service lookup in onCreate returned null.
                if (webService == null) {
                    return;
                }
                webService.startSpider(BaseSpiderWebDelegate.SPIDER_ITEM, map, ProductDetailActivity.this, binding.webView, new SpiderCallback() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        viewModel.handleDetail(null);
                    }

                    @Override
                    public void onSuccess(String data) {
                        viewModel.handleDetail(GsonUtils.fromJson2(data,DetailProductBean.class));
                    }
                });
            }
        });
        // The remaining observers are subscribed last, after each one has been created above.
        viewModel.getLanternLiveData().observe(this, lanternObserver);
        viewModel.getRedPacketLiveData().observe(this, redPacketObserver);
        viewModel.getCollectionLiveData().observe(this, cartAddedObserver);
        viewModel.getDelCollectionLiveDataValue().observe(this, cartRemovedObserver);
    }

    /**
     * Finds the first visible position whose view bottom lies below the toolbar's bottom and maps
     * it to a toolbar tab state. Example: positions 1 to 4 are visible and row 2 is the first to
     * reach below the toolbar, so currentTabIndex becomes 2 and tabState becomes 1. If no visible
     * view passes the check, i ends at lastItem + 1. With an empty list both positions are -1, the
     * single pass finds no view, and i ends at 0.
     */
    private void syncTabIndex() {
        if (scrollingToTab) {
            return;
        }
        KLog.d("tab index");
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();

        int i = firstItem;
        for (; i <= lastItem; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView != null) {
                if (itemView.getBottom() > binding.detailPageToolBar.getBottom()) {
                    break;
                }
            }
        }

        // The UI is updated only when the index changes. The lantern view shows only when the tab
        // state is 0, meaning outside the detail and recommend sections.
        if (currentTabIndex != i) {
            currentTabIndex = i;
            // toolbar tab state: 1 for the detail section, 2 for the recommend section, 0 otherwise
            int tabState = 0;
            if (currentTabIndex == 2) {
                tabState = 1;
            }
            if (currentTabIndex == 3) {
                tabState = 2;
            }
            binding.lanternView.setNeedShow(tabState == 0);
            binding.detailPageToolBar.resetState(tabState);
        }
    }

    /**
     * ViewModelProviders.of scopes the instance to the given activity. Repeated calls with the
     * same activity return the same view model, and it survives configuration changes.
     */
    @NonNull
    public static ProductDetailViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(ProductDetailViewModel.class);
    }

    /**
     * The buy button goes through showPayDialog, which asks for login first when needed.
     */
    @Override
    public void goToBuyClick() {
        showPayDialog();
    }

    /**
     * Passes results on to ShareManager so a share started from onShareClick can finish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareManager.INSTANCE.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Called when the banner scrolls past its boundary. It collapses the app bar and jumps to the
     * detail section, which is adapter position 2.
     */
    @Override
    public void onBound() {
        binding.appBarLayout.setExpanded(false);
        scrollToTab("详情");
    }

    /**
     * Both the mall provider login of type 2 and the account login are required. If either is
     * missing, login runs and the add or delete happens on success, without a statistics event.
     * isCollected chooses the direction: false adds, true removes.
     */
    @Override
    public void onCartIconClick(boolean isCollected) {
        if (!mallProvider.isLoggedIn(2) || !accountService.isLogin()) {
            mallProvider.login(2, this, new MallCallback() {
                @Override
                public void onSuccess() {
                    if (!isCollected) {
                        viewModel.addCollection(itemId, platform);
                    } else {
                        viewModel.deleteCollection(itemId, platform);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            }, true);
        } else {
            if (!isCollected) {
                viewModel.addCollection(itemId, platform);
                StatisticsTracker.getInstance().reportEvent("click", "add_to_cart", "goods_detail", -1, null, null);

            } else {
                viewModel.deleteCollection(itemId, platform);
                StatisticsTracker.getInstance().reportEvent("click", "cancel_to_cart", "goods_detail", -1, null, null);
            }
        }
    }

    /**
     * Opens the pay flow, then reports the middle_coupon click. It reads titleItem and category
     * entries 0 to 2, so it needs the title item tracked and at least three category entries.
     */
    @Override
    public void onCouponClick(String s) {
        showPayDialog();
        StatisticsTracker.getInstance().reportEvent("click", "middle_coupon", "goods_detail", position,
                String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null,
                null,
                null,
                String.valueOf(position),
                searchKey,
                titleItem.title,
                itemId,
                titleItem.beforePrice,
                titleItem.finalPrice,
                titleItem.couponValue,
                titleItem.videoBean == null ? "0" : "1",
                category.get(0),
                category.get(1),
                category.get(2),
                viewModel.getRedPacketValue());
    }

    /**
     * The coupon and cash-back strings travel as fragment arguments, which Android keeps when the
     * dialog is recreated.
     */
    @Override
    public void onCouponTipClick(String couponValue, String cashBack) {
        CouponGuideDialog dialog = new CouponGuideDialog();
        Bundle bundle = new Bundle();
        bundle.putString("couponValue", couponValue);
        bundle.putString("cashBack", cashBack);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "CouponGuideDialog");
    }

    /**
     * ARouter injection must come before initAction and setCouponHint, because they read the
     * injected action and url. initAction must come before setCoupon, since it builds the coupon
     * and pushes prices into the view model.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoCacheManager.getInstance().clearAll();
        StatusBarUtils.setDarkMode(this, false);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        checkConfig();
        viewModel = obtainViewModel(this);
        viewModel.setListColumns(2);
        viewModel.setOnClickListener(this);
        viewModel.setBoundScrollListener(this);
        viewModel.setProductItemClick(this);
        viewModel.setCouponHint(url);
        // Retry reloads detail items with the same platform and item id that initAction set.
        setupNoDataView(binding.noDataView, NoDataView.STYLE_RETRY_COVER, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                if (viewModel == null) {
                    return;
                }
                viewModel.loadProductDetailItems(platform, itemId);
            }
        });
        initAction();
        viewModel.setCoupon(coupon);
        binding.setViewModel(viewModel);

        // Services are resolved by route path or by interface. The casts assume each route returns
        // the matching provider.
        mallProvider = (MallServiceProvider) ARouter.getInstance()
                .build("/mall/provider/MallService")
                .navigation();
        webService = (IWebService) ARouter.getInstance()
                .build("/web/provider/WebService")
                .navigation();
        accountService = ARouter.getInstance()
                .navigation(IAccountService.class);
        initRecyclerView();
        initObservers();
        initListeners();
        initCallbacks();
        // Load-more stays off until the first detail list arrives in itemsObserver.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Clears the callback fields and releases the lantern view before super.onDestroy. IntEvent 2
     * is posted afterwards; onResume posts 1 and onPause posts 0.
     */
    @Override
    public void onDestroy() {
        KLog.d("on destroy");
        buySuccessCallback = null;
        payCallback = null;
        binding.lanternView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().post(new IntEvent(2));
    }

    @Override
    public void onPause() {
        EventBus.getDefault().post(new IntEvent(0));
        super.onPause();
    }

    /**
     * Maps firstLevelTopic to a secondary topic: 9 to 11 give 1, 3 to 7 give 3, and anything else,
     * including 8, gives 2. Example: a firstLevelTopic of 5 opens the similar product with topic
     * 3.
     */
    @Override
    public void onProductItemClick(ProductItem productItem) {
        int topic;
        switch (firstLevelTopic) {
            case 9:
            case 10:
            case 11:
                topic = 1;
                break;
            case 3:
            case 5:
            case 6:
            case 4:
            case 7:
                topic = 3;
                break;
            default:
                topic = 2;
                break;
        }
        // This also overwrites this screen's own secondaryTopic, so later statistics from this
        // activity report the mapped value.
        secondaryTopic = topic;
        StatisticsTracker.getInstance().reportEvent("click", "list_detail_similar", "goods_detail", -1, null, null);
        ProductRouter.openWithSearch(productItem, firstLevelTopic, topic, searchKey, null);
    }

    @Override
    public void onResume() {
        EventBus.getDefault().post(new IntEvent(1));
        super.onResume();
    }

    /**
     * Opens the URI from the rate action's launch field and passes the whole action as JSON under
     * params.
     */
    @Override
    public void seeMoreCommendClick() {
        DetailProductBean.rateAction action = viewModel.getRateAction();
        ARouter.getInstance()
                .build(Uri.parse(action.getLaunch()))
                .withString("params", GsonUtils.toJson2(action))
                .navigation();
        KLog.d(action.getLaunch());
        StatisticsTracker.getInstance().reportEvent("click", "to_evaluation", "goods_detail", -1, null, null);
    }

    @Override
    public void onSimilarItemClick(MultiTypeAsyncAdapter.IItem iItem) {

    }

    /**
     * Takes the tracker's last log id as the trace id, reports buy_success with it, then hands the
     * same id to callbackAfterBuy along with the item id and topic. It reads titleItem and
     * category entries 0 to 2.
     */
    private void reportBuySuccess() {
        String lastTraceId = StatisticsTracker.getInstance().getLastLog();
        StatisticsTracker.getInstance().reportEvent("view", null, "buy_success", position,
                String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null,
                null,
                null,
                String.valueOf(position),
                searchKey,
                lastTraceId,
                titleItem.videoBean == null ? "0" : "1",
                category.get(0),
                category.get(1),
                category.get(2),
                viewModel.getRedPacketValue());
        viewModel.callbackAfterBuy(lastTraceId, itemId, firstLevelTopic);
    }

    /**
     * There are three paths. With both the type 2 mall login and the general mall login,
     * LoadingDialog opens. With only the general login, the mall login runs and payCallback calls
     * this method again. With no login, the account service asks for login, also with payCallback.
     * The dialog's tag is the red packet value.
     */
    private void showPayDialog() {
        if (viewModel == null) {
            return;
        }
        if (!mallProvider.isLoggedIn(2) || !mallProvider.isLogin()) {
            if (mallProvider.isLogin()) {
                mallProvider.login(2, this, payCallback);
            } else {
                IAccountService accountService = (IAccountService) ARouter.getInstance()
                        .build("/account/provider/AccountServiceImp")
                        .navigation();
                accountService.requestLogin(payCallback);
            }
        } else {
            LoadingDialog dialogFragment = new LoadingDialog();
            // The buy callback is set as a field on the fragment, while item id, pid and the red
            // packet data travel in the arguments bundle.
            dialogFragment.buyCallback = buySuccessCallback;
            Bundle bundle = new Bundle();
            bundle.putString("packetValue", viewModel.getRedPacketValue());
            bundle.putInt("taoBaoType", viewModel.getRedPacketFlag());
            bundle.putString("itemId", itemId);
            bundle.putString("pid", pid);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), viewModel.getRedPacketValue());
        }
    }

    /**
     * These observers are kept in fields and subscribed in initObservers with this activity as
     * lifecycle owner, so LiveData removes them when the activity is destroyed.
     */
    public Observer<List<String>> stringListObserver;
    public Observer<DetailProductBean.ProductDetailBean> productDetailObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> itemsObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> loadMoreObserver;
    public Observer<List<LanternBean>> lanternObserver;
    public Observer<RedPacketDialogBean> redPacketObserver;
    public Observer<Boolean> cartAddedObserver;
    public Observer<Boolean> cartRemovedObserver;

    /**
     * getExtraLayoutSpace returns 500, which makes the layout manager lay out 500 extra pixels
     * beyond the visible area, so nearby rows are ready before they scroll in.
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public int getExtraLayoutSpace(RecyclerView.State state) {
                return 500;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAsyncAdapter(
                new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                        // Items match by equals. Contents count as unchanged for every item type
                        // except SimilarRecommendItem, which is always rebound when the adapter
                        // diffs a new list.
                        return oldItem.equals(newItem);
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                        if (oldItem instanceof SimilarRecommendItem) {
                            return false;

                        } else {
                            return true;
                        }
                    }
                });

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles with position 0 fully visible, an EmptyEvent is posted on
                // the default EventBus.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        EventBus.getDefault().post(new EmptyEvent());
                    }
                }
            }
        });
        // With no item animator, replaceItems and notifyItemChanged redraw rows without change
        // animations.
        binding.recyclerView.setItemAnimator(null);
    }

    /**
     * payCallback retries showPayDialog after a successful login, and buySuccessCallback reports
     * the purchase. Failures from either are ignored.
     */
    private void initCallbacks() {
        payCallback = new MallCallback() {
            @Override
            public void onSuccess() {
                showPayDialog();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        };

        buySuccessCallback = new MallCallback() {
            @Override
            public void onSuccess() {
                reportBuySuccess();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        };
    }

    /**
     * Parses the action JSON. coupon is created first, so a failed parse still leaves a non-null
     * coupon with no data. When the action, its launch params or their data is missing, the method
     * returns early: item id, platform, category and the view model prices stay unset.
     */
    private void initAction() {
        coupon = new Coupon();
        ProductAction action = GsonUtils.fromJson2(this.action, ProductAction.class);
        KLog.d("action is：" + this.action);
        if (action == null || action.getLaunchParams() == null || action.getLaunchParams().getData() == null) {
            coupon = new Coupon();
            return;
        }
        // A tracker position of 8, 9, 10 or 11 replaces the injected firstLevelTopic and is then
        // reset to 0, so it is used only once.
        int lastTopic = StatisticsTracker.getInstance().getPosition();
        if (lastTopic == 9 || lastTopic == 10 || lastTopic == 11 || lastTopic == 8) {
            firstLevelTopic = lastTopic;
            StatisticsTracker.getInstance().setPosition(0);
        }
        // category gets three "0" entries when absent, because the statistics calls read indices
        // 0, 1 and 2.
        if (category == null) {
            category = new ArrayList<>();
            category.add("0");
            category.add("0");
            category.add("0");
        }
        ProductAction.LaunchParamsBean.DataBean data = action.getLaunchParams().getData();
        catalogueId = data.getCatalogue_id();
        itemId = data.getItem_id();
        platform = data.getPlatform();
        position = data.getIndex();
        pid = data.getPid();
        ProductAction.LaunchParamsBean.DataBean.CouponBean couponBean = data.getCoupon();
        // Red packet, price and sales values go into the view model here, before onCreate binds it
        // to the layout.
        viewModel.setRedPacketValue(data.getRed_packet());
        viewModel.setRedPacketFlag(data.getType());
        viewModel.setFinalPrice(data.getFinal_price());
        viewModel.setBeforePrice(data.getDiscount_price());
        viewModel.setSales(data.getDetail_month_sales());
        // With no coupon data, hasCoupon is false and the item's own url is used.
        if (couponBean == null) {
            coupon.hasCoupon = false;
            coupon.url = data.getUrl();
            return;
        }

        coupon.info = couponBean.getInfo();
        coupon.value = couponBean.getValue();
        coupon.remain = couponBean.getRemain();
        coupon.start = couponBean.getStart();
        coupon.end = couponBean.getEnd();
        coupon.time_show = couponBean.getTime_show();
        // A coupon counts only when its value is non-null and non-empty. Example: a value of ""
        // gives hasCoupon false, and url then comes from the item data rather than the coupon.
        coupon.hasCoupon = couponBean.getValue() != null && !couponBean.getValue().isEmpty();
        if (coupon.hasCoupon) {
            coupon.url = couponBean.getUrl();
        } else {
            coupon.url = data.getUrl();
        }
    }

    /**
     * configType becomes 2 only when AppConfigInfo already holds a config.
     */
    private void checkConfig() {
        if (AppConfigInfo.getIntance().getConfig() == null) {
            return;
        }
        configType = 2;
    }

    /**
     * A second scroll listener is added beside the one in initRecyclerView. On every scroll event
     * it hides the lantern view and updates the tab index.
     */
    private void initListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int scrollOffset = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset -= dy;
                binding.lanternView.setVisibility(View.GONE);
                syncTabIndex();
            }
        });

        // threshold is dimen_375 in pixels, and the toolbar alpha follows the collapsed distance
        // up to it. Collapsing by at least threshold posts BooleanEvent(false) on every offset
        // change, while expanding back posts true only once. Example: with threshold 750, an
        // offset of -800 posts false, and a later -100 posts true a single time.
        final int threshold = this.getResources().getDimensionPixelOffset(R.dimen.dimen_375);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                binding.detailPageToolBar.alphaToolbar(-verticalOffset, threshold);
                if (-verticalOffset >= threshold) {
                    EventBus.getDefault().post(new BooleanEvent(false));
                    toolbarVisible = false;
                } else {
                    if (toolbarVisible) {
                        return;
                    }
                    EventBus.getDefault().post(new BooleanEvent(true));
                    toolbarVisible = true;
                }
            }
        });

        binding.detailPageToolBar.setListener(new DetailPageToolBar.OnClickListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onItemClick(String itemString) {
                scrollToTab(itemString);
            }

            // Builds the share link from the web base URL and the item id, and uses the first
            // header image as the thumbnail. If the image list is empty or the title item is
            // missing, the exception is caught and printed, and nothing is shared.
            @Override
            public void onShareClick(Object data) {
                try {
                    String url = IConst.WEB_BASE_URL + "external/product/detail?itemId=" + itemId;
                    HeadProductTitleItem item = viewModel.getHeadProductTitleItem();
                    String thumbNail = viewModel.headViewPager.get().getImgData().get(0);
                    String title = item.title;
                    String subtitle = "到手价：" + item.finalPrice + "元";
                    ShareManager.INSTANCE.shareWebPage(ProductDetailActivity.this, thumbNail, title, subtitle, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Each load-more requests similar recommendations with the same catalogue and item id as
        // the first request in itemsObserver.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadSimilarRecommend(catalogueId, itemId);
            }
        });
    }

    /**
     * Maps toolbar labels to adapter positions: 宝贝 is 0, 详情 is 2, 推荐 is 3, and any other label is
     * 4. That position is then scrolled to sit just under the toolbar's bottom edge. Positions 2
     * and 3 match the tab states used in syncTabIndex.
     */
    private void scrollToTab(String itemString) {
        int index;
        if (itemString.equals("宝贝")) {
            index = 0;
        } else if (itemString.equals("详情")) {
            index = 2;
        } else if (itemString.equals("推荐")) {
            index = 3;
        } else {
            index = 4;
        }
        scrollingToTab = true;
        layoutManager.scrollToPositionWithOffset(index, binding.detailPageToolBar.getBottom());
        scrollingToTab = false;
    }

    /**
     * Reports the goods_detail view once, for the first non-null title item, and keeps that item
     * in titleItem for later coupon and buy events. It reads category entries 0 to 2.
     */
    private void trackGoodsView(HeadProductTitleItem headProductTitleItem) {
        if (headProductTitleItem == null) {
            return;
        }
        if (titleTracked) {
            return;
        }
        titleTracked = true;
        titleItem = headProductTitleItem;
        StatisticsTracker.getInstance().reportEvent("view", null, "goods_detail", position,
                String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null,
                null,
                null,
                String.valueOf(position),
                searchKey,
                headProductTitleItem.title,
                itemId,
                headProductTitleItem.beforePrice,
                headProductTitleItem.finalPrice,
                headProductTitleItem.couponValue,
                headProductTitleItem.videoBean == null ? "0" : "1",
                category.get(0),
                category.get(1),
                category.get(2),
                viewModel.getRedPacketValue());

    }
}
