/*
 * Shows a product detail screen opened through the router. Injected extras are parsed into a
 * coupon and an item identity, and a shared view model loads detail items and collection state.
 * Clicks start a payment flow, toggle collection, or open other pages, and most of them also send
 * a statistics event. That event reuses the topic, position, search key and category fields with
 * the head item's title and prices. onCreate fixes the order: injection, binding, view model,
 * coupon parsing, service lookups, then observers and callbacks.
 */
package com.ixlador.mall.detail;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Coupon;
import com.ixlador.base.bus.event.IntEvent;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.provider.IAccountService;
import com.ixlador.base.provider.IWebService;
import com.ixlador.base.statistics.StatisticsTracker;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.ToastUtils;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.bussiness.bean.ProductAction;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.ixlador.mall.R;
import com.ixlador.mall.ViewModelFactory;
import com.ixlador.mall.bean.DetailProductBean;
import com.ixlador.mall.bean.LanternBean;
import com.ixlador.mall.databinding.ActivityNewProductDetailBinding;
import com.ixlador.mall.detail.bean.recycle.HeadViewPagerItem;
import com.ixlador.mall.detail.view.LoadingDialog;
import com.ixlador.mall.provider.MallServiceProvider;
import com.ixlador.mall.widget.BannerLayout;

import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/productNewDetailPage")
public class NewProductDetailActivity extends BaseActivity implements OnClickListener, ProductItemClick, BannerLayout.OnBoundScrollListener {

    @Autowired
    public String action;
    @Autowired
    public String url;
    @Autowired
    public String searchKey;
    /**
     * Stays 0 when the extra is absent. initCoupon may overwrite it from the tracker position, and
     * onProductItemClick maps it to secondaryTopic.
     */
    @Autowired
    public int firstLevelTopic;
    @Autowired
    public int secondaryTopic;
    /**
     * Read at indexes 0 to 2 by the detailed tracking calls. initCoupon fills three "0" entries
     * when the extra is missing, but only after the action has parsed with data.
     */
    @Autowired
    public ArrayList<String> category;

    /**
     * itemId, platform and position are filled from the parsed action data in initCoupon and stay
     * null or 0 if parsing fails.
     */
    public String itemId;
    public int platform;
    public int position;
    public int catalogueId;//一级类目ID
    public Coupon couponInfo;
    public ActivityNewProductDetailBinding binding;
    public NewProductDetailViewModel viewModel;
    public Observer<DetailProductBean.ProductDetailBean> detailObserver;
    public Observer<List<LanternBean>> lanternObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> itemsObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> similarItemsObserver;
    public Observer<List<MultiTypeAsyncAdapter.IItem>> bottomItemsObserver;
    public Observer<List<String>> categoriesObserver;
    public Observer<Boolean> cartObserver;
    public Observer<Boolean> buySuccessObserver;
    public MultiTypeAsyncAdapter mainAdapter, recommendAdapter;
    public LinearLayoutManager layoutManager;
    public IWebService webService;
    public MallServiceProvider mallService;
    public IAccountService accountService;
    public MallCallback payCallback, loginCallback;
    /**
     * Set within this class only by showHeadItem. goToBuyClick and onCouponClick skip their
     * tracking while it is null.
     */
    public HeadViewPagerItem headItem;
    /**
     * Makes showHeadItem report its view event at most once per activity instance.
     */
    public boolean viewTracked;
    public int trackedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initCoupon, which parses the injected action string.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product_detail);
        // The view model is obtained before initCoupon because initCoupon writes the final and
        // before prices into it.
        viewModel = obtainViewModel(this);
        viewModel.setOnClickListener(this);
        viewModel.setBoundScrollListener(this);
        viewModel.setProductItemClick(this);
        // initCoupon must precede setCoupon and initObservers, which use couponInfo and the
        // platform and itemId it sets.
        initCoupon();
        viewModel.setCoupon(couponInfo);
        binding.setViewModel(viewModel);
        // 导航路由
        mallService = (MallServiceProvider) ARouter.getInstance().build("/mall/provider/MallService").navigation();
        webService = (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
        accountService = ARouter.getInstance().navigation(IAccountService.class);
        // 添加观察者
        initObservers();
        initCallbacks();
    }

    private void initCallbacks() {
        // Login success resumes the payment flow, so a user sent to sign in from startPaymentFlow
        // lands back in it.
        loginCallback = new MallCallback() {
            @Override
            public void onSuccess() {
                startPaymentFlow();
            }

            @Override
            public void onFailure(int code, String message) {

            }
        };

        payCallback = new MallCallback() {
            @Override
            public void onSuccess() {
                // A successful payment first records the buy_success view event, then shows a
                // toast.
                trackBuySuccessEvent();
                ToastUtils.showTextToast(NewProductDetailActivity.this, "支付成功");
            }

            @Override
            public void onFailure(int code, String message) {

            }
        };
    }

    private void initCoupon() {
        // couponInfo starts as an empty object, so setCoupon receives a non-null coupon on every
        // return path, even when parsing fails.
        couponInfo = new Coupon();
        ProductAction productAction = GsonUtils.fromJson2(action, ProductAction.class);
        // Any of these gaps leaves an empty coupon and skips the remaining steps: an unparsable
        // action, missing launch params or missing data. The category default, item identity and
        // prices are then not applied.
        if (productAction == null || productAction.getLaunchParams() == null || productAction.getLaunchParams().getData() == null) {
            couponInfo = new Coupon();
            return;
        }
        int index = StatisticsTracker.getInstance().getPosition();
        // Tracker positions 8 to 11 replace firstLevelTopic and are then reset to 0, so they are
        // consumed once. For example, position 10 gives firstLevelTopic 10.
        if (index == 9 || index == 10 || index == 11 || index == 8) {
            firstLevelTopic = index;
            StatisticsTracker.getInstance().setPosition(0);
        }
        if (category == null) {
            category = new ArrayList<String>();
            category.add("0");
            category.add("0");
            category.add("0");
        }
        ProductAction.LaunchParamsBean.DataBean data = productAction.getLaunchParams().getData();
        catalogueId = data.getCatalogue_id();
        itemId = data.getItem_id();
        platform = data.getPlatform();
        position = data.getIndex();
        ProductAction.LaunchParamsBean.DataBean.CouponBean coupon = data.getCoupon();
        viewModel.setFinalPrice(data.getFinal_price());
        viewModel.setBeforePrice(data.getDiscount_price());
        // Without a coupon object, hasCoupon is false and the buy URL falls back to the item's own
        // URL.
        if (coupon == null) {
            couponInfo.hasCoupon = false;
            couponInfo.url = data.getUrl();
            return;
        }
        couponInfo.info = coupon.getInfo();
        couponInfo.value = coupon.getValue();
        couponInfo.remain = coupon.getRemain();
        couponInfo.start = coupon.getStart();
        couponInfo.end = coupon.getEnd();
        couponInfo.time_show = coupon.getTime_show();
        // hasCoupon is true only for a non-null, non-empty info string. For example, a coupon
        // whose info is "" keeps its value and dates, but the URL comes from the item data.
        couponInfo.hasCoupon = !(coupon.getInfo() == null || coupon.getInfo().isEmpty());
        if (couponInfo.hasCoupon) {
            couponInfo.url = coupon.getUrl();
        } else {
            couponInfo.url = data.getUrl();
        }
    }

    private void initObservers() {
        bottomItemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {
            }
        };
        viewModel.getRecommendItemsData().observe(this, bottomItemsObserver);

        similarItemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {

            }
        };

        // Loading is shown before the detail request. loadDetailItems takes platform and itemId,
        // so a failed parse in initCoupon sends 0 and null.
        showLoading();
        viewModel.loadDetailItems(platform, itemId).observe(this, similarItemsObserver);

        cartObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                // A null result is ignored, false stays silent, and true shows cart toast type 0.
                if (success == null) {
                    return;
                }
                if (success) {
                    ToastUtils.showCartToast(getApplicationContext(), 0);
                }
            }
        };

        buySuccessObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success == null) {
                    return;
                }
                if (success) {
                    // Same pattern as cartObserver, but with toast type 1.
                    ToastUtils.showCartToast(getApplicationContext(), 1);
                }
            }
        };

        lanternObserver = new Observer<List<LanternBean>>() {
            @Override
            public void onChanged(@Nullable List<LanternBean> lanternBeans) {
                if (lanternBeans != null && lanternBeans.size() == 0) {
                }
            }
        };

        viewModel.getLanternListData().observe(this, lanternObserver);
        // Add-collection results drive cartObserver (toast 0), and remove-collection results drive
        // buySuccessObserver (toast 1). All observers are bound to this activity's lifecycle.
        viewModel.getAddCollectionData().observe(this, cartObserver);
        viewModel.getRemoveCollectionData().observe(this, buySuccessObserver);
    }

    @NonNull
    public static NewProductDetailViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(NewProductDetailViewModel.class);
    }

    @Override
    public void goToBuyClick() {
        // Payment starts before the null check, so the buy action runs even when headItem is null
        // and no event is sent.
        startPaymentFlow();
        String target;
        // The event target depends on the view model's hasCoupon flag, not on couponInfo directly.
        if (!viewModel.hasCoupon.get()) {
            target = "bottom_taobao";
        } else {
            target = "bottom_coupon";
        }
        if (headItem == null) {
            return;
        }

        StatisticsTracker.getInstance().reportEvent("click",
                target,
                "goods_detail",
                position,
                String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null, null,
                null,
                String.valueOf(position),
                searchKey,
                headItem.title,
                itemId,
                headItem.beforePrice,
                headItem.finalPrice,
                headItem.couponValue,
                headItem.videoBean == null ? "0" : "1",
                category.get(0),
                category.get(1),
                category.get(2)
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBound() {
        selectTab("详情");
    }

    @Override
    public void onCartIconClick(boolean isCollected) {
        // Both the mall service and the account service must report a login. Otherwise login is
        // requested, and on success the same add or remove runs without a tracking event.
        if (mallService.isLoggedIn(2) && accountService.isLogin()) {
            // isCollected true means the item is already collected, so the click removes it; false
            // adds it.
            if (!isCollected) {
                viewModel.addCollection(itemId, platform);
                //------------------详情打点参数------------------
                StatisticsTracker.getInstance().reportEvent("click",
                        "add_to_cart",
                        "goods_detail",
                        -1.0, null,
                        null);
            } else {
                viewModel.removeCollection(itemId, platform);
                //------------------详情打点参数------------------
                StatisticsTracker.getInstance().reportEvent("click",
                        "cancel_to_cart",
                        "goods_detail",
                        -1.0,
                        null,
                        null);
            }
        } else {
            mallService.login(2, this, new MallCallback() {
                @Override
                public void onSuccess() {
                    if (!isCollected) {
                        viewModel.addCollection(itemId, platform);
                    } else {
                        viewModel.removeCollection(itemId, platform);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                }
            }, true);
        }
    }

    @Override
    public void onCouponClick(String title) {
        // As in goToBuyClick, the payment flow runs first and tracking needs headItem.
        startPaymentFlow();
        if (headItem == null) {
            return;
        }
        //------------------详情打点参数------------------
        StatisticsTracker.getInstance().reportEvent("click",
                "middle_coupon",
                "goods_detail",
                position,
                String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null,
                null,
                null,
                String.valueOf(position),
                searchKey,
                headItem.title,
                itemId,
                headItem.beforePrice,
                headItem.finalPrice,
                headItem.couponValue,
                headItem.videoBean == null ? "0" : "1",
                category.get(0),
                category.get(1),
                category.get(2));
    }

    @Override
    public void onCouponTipClick(String couponValue, String cashBack) {

    }

    @Override
    public void onSimilarItemClick(MultiTypeAsyncAdapter.IItem item) {

    }

    @Override
    public void onDestroy() {
        KLog.d("on destroy");
        payCallback = null;
        loginCallback = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Posts IntEvent(0) on every pause and IntEvent(1) on every resume, before the superclass
        // call.
        EventBus.getDefault().post(new IntEvent(0));
        super.onPause();
    }

    @Override
    public void onResume() {
        EventBus.getDefault().post(new IntEvent(1));
        super.onResume();
    }

    @Override
    public void onProductItemClick(ProductItem item) {
        // firstLevelTopic picks the secondary topic: 9 to 11 give 1, 3 to 7 give 3, and anything
        // else gives 2. For example, firstLevelTopic 8 yields 2, and the result stays in the field
        // for later events.
        switch (firstLevelTopic) {
            case 9:
            case 10:
            case 11:
                secondaryTopic = 1;
                break;
            case 3:
            case 6:
            case 4:
            case 5:
            case 7:
                secondaryTopic = 3;
                break;
            default:
                secondaryTopic = 2;
                break;
        }
        //topic填充前一级分类决定的二级topic
        StatisticsTracker.getInstance().reportEvent("click",
                "list_detail_similar",
                "goods_detail",
                -1.0,
                null,
                null
        );
        // The clicked item opens with both topics and the current search key carried over.
        ProductRouter.openWithSearch(item, firstLevelTopic, secondaryTopic, searchKey, null);
    }

    @Override
    public void seeMoreCommendClick() {
        // The view model's rate action supplies both the route URI and, serialized to JSON, the
        // "params" extra.
        DetailProductBean.rateAction rateData = viewModel.getRateAction();
        ARouter.getInstance().build(Uri.parse(rateData.getLaunch()))
                .withString("params", GsonUtils.toJson2(rateData))
                .navigation();
        KLog.d(rateData.getLaunch());


        StatisticsTracker.getInstance().reportEvent("click",
                "to_evaluation",
                "goods_detail",
                -1.0,
                null,
                null);
    }

    private void selectTab(String tab) {
        if (tab.equals("宝贝")) {
        } else if (tab.equals("评价")) {
        } else if (tab.equals("详情")) {
        }
    }

    private void trackBuySuccessEvent() {
        // The tracker's last logged entry is sent as the source. Unlike the other detailed events,
        // this one tolerates a null headItem and sends no title, item id or prices.
        String source = StatisticsTracker.getInstance().getLastLog();
        StatisticsTracker.getInstance().reportEventIntPosition("view",
                null,
                "buy_success",
                position,
                String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null, null,
                null,
                String.valueOf(position),
                searchKey,
                source,
                headItem == null || headItem.videoBean == null ? "0" : "1",
                category.get(0),
                category.get(1),
                category.get(2));
    }

    private void startPaymentFlow() {
        // Nothing happens unless the view model holds a coupon with a non-empty URL. With a
        // coupon, that URL is the coupon or item URL chosen in initCoupon.
        if (viewModel != null && viewModel.getCoupon() != null && !TextUtils.isEmpty(viewModel.getCoupon().getUrl())) {
            String url = viewModel.getCoupon().getUrl();
            // When logged in, the URL opens with payCallback. Otherwise a loading dialog appears
            // first, and login starts only when it is dismissed; loginCallback then re-enters this
            // method.
            if (mallService.isLoggedIn(2)) {
                mallService.openUrlOrDetail(2, url, this, true, payCallback);
            } else {
                LoadingDialog loadingDialog = new LoadingDialog();
                loadingDialog.show(getSupportFragmentManager(), "");
                loadingDialog.setListener(new LoadingDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mallService.login(2, NewProductDetailActivity.this, loginCallback);
                    }
                });
            }
        }
    }

    private void showHeadItem(HeadViewPagerItem headItem) {
        // A null item or an earlier call makes this a no-op. The first accepted item becomes
        // headItem for later click tracking.
        if (headItem == null || viewTracked) {
            return;
        }
        viewTracked = true;
        this.headItem = headItem;

        StatisticsTracker.getInstance().reportEvent("view",
                null,
                "goods_detail",
                position,
                String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null, null,
                null,
                String.valueOf(position),
                searchKey,
                headItem.title,
                itemId,
                headItem.beforePrice,
                headItem.finalPrice,
                headItem.couponValue,
                headItem.videoBean == null ? "0" : "1",
                category.get(0),
                category.get(1),
                category.get(2));
    }
}
