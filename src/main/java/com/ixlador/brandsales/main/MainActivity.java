/*
 * Hosts the app's main tabbed screen and runs the startup chain behind the splash overlay. Startup
 * goes from app config to the privacy dialog on first launch, or straight to the storage
 * permission request, then to the ad decision, and ends in dismissSplash, which hides the guide
 * view and offers the red packet and gift box. Tabs and pages are built from the view model's tab
 * list once the decor view has posted, and rebuilt on every non-empty result, including retries
 * from the no-data view. Page scroll states are forwarded to the fragments, selection callbacks
 * fire when a scroll settles on a new page, and onNewIntent can switch tabs or route elsewhere
 * from an action extra.
 */
package com.ixlador.brandsales.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellatia.ad.utils.ad.AdManager;
import com.vellatia.ad.utils.ad.callback.AdCallbackListener;
import com.vellatia.ad.utils.ad.entity.AdDetail;
import com.vellatia.ad.utils.ad.entity.SplashAdEntity;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.base.BaseFragment;
import com.ixlador.base.bean.Action;
import com.ixlador.base.bean.AppConfigInfo;
import com.ixlador.base.bean.ConfigBean;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.provider.IRedPacketService;
import com.ixlador.base.utils.ExitAppUtils;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.base.utils.PrefsHelper;
import com.ixlador.base.utils.ScreenUtils;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.ViewModelFactory;
import com.ixlador.brandsales.databinding.ActivityMainBinding;
import com.ixlador.brandsales.main.adapter.MainSectionsPagerAdapter;
import com.ixlador.brandsales.main.bean.MainTab;
import com.ixlador.brandsales.main.bean.MainTabBeanList;
import com.ixlador.brandsales.main.viewholder.MainViewHolder;
import com.ixlador.brandsales.widget.dialog.GiftBoxDialog;
import com.ixlador.brandsales.widget.dialog.PrivacyProtocolDialog;
import com.ixlador.push.PushInitializer;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    /**
     * Tab descriptors from the last accepted tab result; onNewIntent looks tab names up in it, and
     * it is null until the first load.
     */
    private List<MainTab> mTabs;
    private MainViewHolder viewModel;
    /**
     * Page index that last received onSelected; starts at 0 and changes only when a scroll settles
     * on a different page.
     */
    private int currentTabIndex;
    private BaseFragment selectedFragment;

    private PrefsHelper prefs;
    private boolean firstLaunch; // 是否首次启动
    private ConfigBean config;
    /**
     * While true, the page scroll listener returns at once, so fragments get neither scroll states
     * nor selection callbacks.
     */
    private boolean switching;

    private MainSectionsPagerAdapter pagerAdapter;
    /**
     * Same list object handed to the pager adapter; null until tabs first load, which the scroll
     * listener and getFragmentAt check for.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Set by loadAd; once non-null, showAd displays it instead of starting the ad decision again,
     * and onDestroy releases it.
     */
    private SplashAdEntity adProvider;

    /**
     * Kept as fields so the no-data retry can subscribe the same tab observer to a fresh request.
     */
    private Observer<MainTabBeanList> tabObserver;
    private Observer<ConfigBean> configObserver;

    private boolean privacyShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        StatusBarUtils.setStatusBarLightMode(this, false);
        binding.noDataView.setStyle(NoDataView.STYLE_RETRY_COVER);
        viewModel = obtainViewModel(this);
        binding.setViewHolder(viewModel);
        ScreenUtils.initDisplayMetrics(getApplicationContext());

        // Must run before initFirstLaunch, which subscribes configObserver and would otherwise
        // pass null.
        initObservers();
        initFirstLaunch();

        // DecorView初始化完成
        getWindow().getDecorView().post(() -> {
            initNoDataRetry();
            observeTabs();
            initPager();
            initPush();
        });
    }

    private void initNoDataRetry() {
        binding.noDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                // Each retry subscribes tabObserver to a new requestTabs result, so a successful
                // retry rebuilds the pager just like the first load.
                viewModel.requestTabs().observe(MainActivity.this, tabObserver);
            }
        });
    }

    private void initObservers() {
        // Accepts a result only when it and both of its lists are non-null and non-empty; anything
        // else shows the error view and leaves the current pages as they are.
        tabObserver = tabs -> {
            if (tabs != null && tabs.getPageFragment() != null && tabs.getTabData() != null
                    && tabs.getPageFragment().size() != 0 && tabs.getTabData().size() != 0) {
                // STEP 1 没空数据为加载新数据, 先把原来的数据都置空
                resetPager();
                // STEP 2 重建页面
                pagerAdapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
                fragments = tabs.getPageFragment();
                pagerAdapter.setFragments(fragments);
                binding.mainTab.setFragmentAdapter(pagerAdapter);
                binding.viewPager.setAdapter(pagerAdapter);
                pagerAdapter.notifyDataSetChanged();
                // Keeps every page alive: with 5 tabs the limit is 5, so no fragment is destroyed
                // when swiping between them.
                binding.viewPager.setOffscreenPageLimit(fragments.size());
                // STEP 3 重建Tab
                mTabs = tabs.getTabData();
                binding.mainTab.updateTabLayoutFromNet(mTabs);
                // STEP 4 更新当前的indexTable
                updateSelectedFragment();
                // STEP 5 隐藏loading
                hideLoading();
            } else {
                // 数据为空显示失败界面
                viewModel.showError();
            }
        };
        // Both branches lead to requestStoragePermissions, on first launch only after the privacy
        // dialog's onClose; the config is stored first because decideAdFlow reads it later.
        configObserver = config -> {
            this.config = config;
            if (firstLaunch) {
                PrivacyProtocolDialog dialog = new PrivacyProtocolDialog();
                dialog.setOnCloseListener(new PrivacyCloseHandler(this));
                dialog.showNow(getSupportFragmentManager(), "privacy");
            } else {
                requestStoragePermissions();
            }
        };
        // Login and logout events only hide the login overlay here.
        LiveEventBus.get().with("logout_success").observe(this, event -> hideLoading());

        LiveEventBus.get().with("login_success").observe(this, event -> {
            hideLoading();
            onLoginSuccess();
        });
    }

    private void onLoginSuccess() {
    }

    private void initPager() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (fragments == null) {
                    return;
                }
                if (switching) {
                    return;
                }
                // By this point getCurrentItem already reports the page the scroll is moving to or
                // resting on.
                int nextCurrentItem = binding.viewPager.getCurrentItem();
                int tabSize = fragments.size();
                // Every fragment hears each state change, not just the visible one, together with
                // the target index.
                for (int pos = 0; pos < tabSize; pos++) {
                    fragments.get(pos).onPageScrollStateChanged(state, nextCurrentItem);
                }

                if (state == ViewPager.SCROLL_STATE_DRAGGING) {

                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Selection changes only when scrolling settles: swiping from page 0 to page 2
                    // calls onUnSelected on page 0, sets currentTabIndex to 2, then calls
                    // onSelected on page 2.
                    if (nextCurrentItem != currentTabIndex) {
                        selectedFragment = getFragmentAt(currentTabIndex);
                        if (selectedFragment != null) {
                            selectedFragment.onUnSelected();
                        }
                        currentTabIndex = nextCurrentItem;
                        selectedFragment = getCurrentFragment();
                        selectedFragment.onSelected();

                        hideLoading();
                    }
                }
            }
        });
        // Links the tab layout to the pager so tab taps and swipes stay in step.
        binding.mainTab.setupWithViewPager(binding.viewPager);
    }

    @NonNull
    public static MainViewHolder obtainViewModel(FragmentActivity activity) {
        // Scoped to the activity through ViewModelProviders, so fragments calling this with the
        // same activity share one view model.
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(MainViewHolder.class);
    }

    /**
     * 决定广告流程
     */
    private void decideAdFlow() {
        // Missing config or ad settings skip ads and end the splash directly.
        if (config == null || config.getAdInfo() == null) {
            dismissSplash();
            return;
        }
        // The global ad switch follows the config before either branch runs.
        AdManager.INSTANCE.setEnabled(config.getAdInfo().isOpenAd());
        if (config.getAdInfo().isOpenAd()) {
            loadAd();
        } else {
            dismissSplash();
        }
    }

    private void loadAd() {
        KLog.d("loadAdData");
        adProvider = AdManager.INSTANCE.getSplashAd();
        if (adProvider == null) {
            dismissSplash();
            return;
        }
        // requireNonNull throws if the ad constants are absent; the ad is sized to the splash
        // container's current width and height.
        adProvider.load(Objects.requireNonNull(AdManager.INSTANCE.getAdConst()).getSplashAdId(), new AdDetail.AdDetailBuilder().withSize(binding.splashAd.getWidth(), binding.splashAd.getHeight()).build(), binding.splashAd, new AdCallbackListener() {
            @Override
            public void onAdLoad() {
                // showAd now finds adProvider set and displays the loaded ad.
                showAd();
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                // Close, time-over, skip and error each end the splash; the other callbacks leave
                // it showing.
                dismissSplash();
            }

            @Override
            public void onAdClicked(@Nullable View view, int clickAction) {
            }

            @Override
            public void onAdTimeOver() {
                dismissSplash();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, @Nullable String rewardName, int errorCode, @Nullable String errorMsg) {
            }

            @Override
            public void onAdSkip() {
                dismissSplash();
            }

            @Override
            public void onAdError(int errorCode, @Nullable String errorMessage) {
                dismissSplash();
            }
        });
    }

    private void initFirstLaunch() {
        prefs = PrefsHelper.getSharedInstance(this);
        // If no prefs instance is returned, firstLaunch keeps its default of false.
        if (prefs != null) {
            // Defaults to true, so a missing key means first launch; the false written just below
            // makes every later launch non-first even if the privacy dialog is never closed.
            firstLaunch = prefs.getBoolean("app_is_first_in", true);
            AppConfigInfo.getIntance().setFirstLaunch(firstLaunch);
            if (firstLaunch) {
                prefs.putBoolean("app_is_first_in", false);
                prefs.apply();
            }
        }
        viewModel.requestAppConfig().observe(this, configObserver);
    }

    private void observeTabs() {
        viewModel.requestTabs().observe(this, tabObserver);
    }

    /**
     * 请求存储权限
     */
    void requestStoragePermissions() {
        // Granted and denied results both continue the same way, so the startup chain goes on
        // whatever the user decides.
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        proceedAfterPermissions();
                    }

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        proceedAfterPermissions();
                    }
                });
    }

    /**
     * Run before a new adapter is attached so old fragments, page views and tabs do not mix with
     * the rebuilt ones.
     */
    private void resetPager() {
        if (pagerAdapter != null) {
            pagerAdapter.destroyFragments();
            pagerAdapter.notifyDataSetChanged();
        }
        binding.viewPager.removeAllViewsInLayout();
        binding.mainTab.removeAllTabs();
    }

    private void proceedAfterPermissions() {
        showAd();
    }

    /**
     * Serves two steps: the first call, with no ad yet, goes to decideAdFlow and possibly loadAd;
     * loadAd's onAdLoad calls back here, and with adProvider now set the ad is shown.
     */
    private void showAd() {
        if (adProvider != null) {
            runOnUiThread(() -> adProvider.show());
        } else {
            decideAdFlow();
        }
    }

    private void dismissSplash() {

        // runOnUiThread lets ad callbacks call this from any thread, since it changes views and
        // shows dialogs.
        runOnUiThread(() -> {
            KLog.d("dismissSplash");
            binding.guideView.setVisibility(View.GONE);
            AppConfigInfo.getIntance().setHasShowGuideDone(true);
            showGiftBox();
        });
    }

    private void showGiftBox() {
        IRedPacketService redPacketService = ARouter.getInstance().navigation(IRedPacketService.class);
        redPacketService.showRedPacket(this);
        // The gift box is offered only on non-first launches and only when the dialog reports it
        // has not been shown; the red packet is requested every time.
        if (!firstLaunch) {
            GiftBoxDialog dialog = new GiftBoxDialog();
            if (!dialog.getHasShow()) {
                dialog.show(getSupportFragmentManager(), "GiftBoxDialog");
            }
        }
    }


    private void hideLoading() {
        binding.rlLogin.setVisibility(View.GONE);
    }

    private void initPush() {
        PushInitializer.init(this);
    }

    private void updateSelectedFragment() {
        if (pagerAdapter != null && pagerAdapter.getFragments() != null) {
            // After a rebuild the first page counts as selected.
            selectedFragment = pagerAdapter.getFragments().get(0);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never triggers the default finish.
        ExitAppUtils.onBackPressedGoHome(this, null);
    }

    /**
     * 跳转Tab
     *
     * @param intent intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        // The action extra is JSON; a tab name selects that tab if the view model finds its index
        // (-1 meaning not found), while no tab name sends the same JSON on to the route in the
        // action's launch field. Missing launch params do nothing.
        String route = intent.getStringExtra("action");
        if (route != null && !route.isEmpty()) {
            Action action = GsonUtils.fromJson2(route, Action.class);
            if (action != null && action.getLaunchParams() != null) {
                String tabName = action.getLaunchParams().getTab();
                if (!TextUtils.isEmpty(tabName)) {
                    int tabIndex = viewModel.indexOfTabByName(mTabs, tabName);
                    if (tabIndex != -1) {
                        TabLayout.Tab tab = binding.mainTab.getTabAt(tabIndex);
                        if (tab != null) {
                            tab.select();
                        }
                    }
                } else {
                    ARouter.getInstance().build(Uri.parse(action.getLaunch())).withString("action", route).navigation(this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the guide-done flag set by dismissSplash and frees Glide's memory cache before
        // teardown.
        AppConfigInfo.getIntance().setHasShowGuideDone(false);
        Glide.get(getApplicationContext()).clearMemory();
        if (adProvider != null) {
            adProvider.release();
        }
        super.onDestroy();
    }


    public BaseFragment getCurrentFragment() {
        return getFragmentAt(currentTabIndex);
    }

    /**
     * Returns null only when there are no fragments; an index past the list end throws.
     */
    private BaseFragment getFragmentAt(int position) {
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }
}
