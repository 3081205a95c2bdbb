package com.ixlador.brandsales.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.ixlador.base.bean.Action;
import com.ixlador.base.utils.ExitAppUtils;
import com.ixlador.base.utils.GsonUtils;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.brandsales.databinding.ActivityMainBinding;
import com.ixlador.brandsales.home.SDHHomeFragment;
import com.ixlador.brandsales.main.adapter.MainSectionsPagerAdapter;
import com.ixlador.brandsales.main.bean.MainTab;
import com.ixlador.brandsales.my.MyFragment;
import com.ixlador.brandsales.my.SettingActivity;
import com.ixlador.brandsales.topic.TopicClassifyFragment;
import com.ixlador.brandsales.widget.MainTabView;
import com.ixlador.push.event.PushEvent;
import com.ixlador.web.view.X5WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** The launcher activity, started as the home screen starts it. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** The launcher activity once its tabs are in. */
    public static MainActivity launchWithTabs() throws InterruptedException {
        MainActivity activity = launch();
        TestSupport.waitUntil("the tabs", () -> activity.findViewById(R.id.rl_login).getVisibility() == View.GONE);
        return activity;
    }

    /** The splash ad stays 5 s on the app's clock. */
    static void passSplashTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /**
     * Selects a bottom tab: the pager turns to its page in an animation (1 s on the app's clock),
     * whose end the pager sees when it is next drawn.
     */
    public static void selectTab(MainActivity activity, int index) {
        ((MainTabView) activity.findViewById(R.id.main_tab)).getTabAt(index).select();
        View pager = activity.findViewById(R.id.view_pager);
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            pager.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainSectionsPagerAdapter pages(MainActivity activity) {
        return (MainSectionsPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
    }

    @Test
    public void launcherShowsTheMainScreenWithItsTabs() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = launchWithTabs();
        assertEquals(1, server.received("shop_core/base/config").size());

        // first launch: the privacy dialog; accepting it goes on to the permissions and the ad,
        // which ends the splash and offers the red packet
        TestSupport.waitUntil("the privacy dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("privacy") != null);
        activity.getSupportFragmentManager().findFragmentByTag("privacy").getView().findViewById(R.id.tv_close).performClick();
        TestSupport.waitUntil("the splash ad", () -> activity.findViewById(R.id.splash_ad).isShown() && ((ViewGroup) activity.findViewById(R.id.splash_ad)).getChildCount() > 0);
        passSplashTime();
        TestSupport.waitUntil("the splash to end", () -> activity.findViewById(R.id.guide_view).getVisibility() == View.GONE);
        TestSupport.waitUntil("the red packet", () -> !server.received("shop_core/userBalance/display_open_redpacket").isEmpty());

        MainTabView tabs = activity.findViewById(R.id.main_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("我的", ((MainTab) tabs.getTabAt(3).getTag()).getName());
        MainSectionsPagerAdapter pages = pages(activity);
        assertTrue(pages.getItem(0) instanceof SDHHomeFragment);
        assertTrue(pages.getItem(1) instanceof TopicClassifyFragment);
        assertTrue(pages.getItem(2) instanceof WebTabFragment);
        assertTrue(pages.getItem(3) instanceof MyFragment);

        // a message push while another tab is shown puts a badge on the 订单 tab
        EventBus.getDefault().post(new PushEvent(4));
        TextView badge = tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_message);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // switching tabs: the category page is selected and loads its categories
        selectTab(activity, 1);
        TestSupport.waitUntil("the category tab", () -> !server.received("shop_core/category/tab").isEmpty());
        assertEquals(pages.getItem(1), activity.getCurrentFragment());

        // the web tab: the web part's page with its tab's address
        selectTab(activity, 2);
        X5WebView web = pages.getItem(2).getView().findViewById(R.id.web_view);
        assertEquals("https://h5.brandsales.example/#/order", shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void firstLaunchShowsThePrivacyDialogAndLaterLaunchesDoNot() throws Exception {
        MainActivity first = launchWithTabs();
        TestSupport.waitUntil("the privacy dialog", () -> first.getSupportFragmentManager().findFragmentByTag("privacy") != null);
        Fragment privacy = first.getSupportFragmentManager().findFragmentByTag("privacy");
        privacy.getView().findViewById(R.id.tv_reject).performClick();
        assertTrue(first.isFinishing());

        MainActivity later = launchWithTabs();
        passSplashTime();
        TestSupport.waitUntil("the gift box", () -> later.getSupportFragmentManager().findFragmentByTag("GiftBoxDialog") != null);
        assertNull(later.getSupportFragmentManager().findFragmentByTag("privacy"));
    }

    @Test
    public void failedTabRequestShowsTheRetryViewAndRetryLoadsTheTabs() throws Exception {
        JsonElement tabs = server.data.remove("main_tabs");
        MainActivity activity = launch();
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        TestSupport.waitUntil("the retry view", () -> binding.noDataView.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.noDataView.getVisibility());

        server.data.add("main_tabs", tabs);
        binding.noDataView.retryButton.performClick();
        TestSupport.waitUntil("the tabs", () -> activity.findViewById(R.id.rl_login).getVisibility() == View.GONE);
        assertEquals(View.GONE, binding.noDataView.getVisibility());
        assertEquals(4, binding.mainTab.getTabCount());
    }

    @Test
    public void backTwiceLeavesAndNewIntentsSelectATabOrOpenARoute() throws Exception {
        MainActivity activity = launchWithTabs();
        ExitAppUtils.exitPending = false;
        activity.onBackPressed();
        assertNull(shadowOf(app).getNextStartedActivity());
        activity.onBackPressed();
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());

        Action toTab = new Action();
        toTab.setLaunchParams(new Action.LaunchParamsBean());
        toTab.getLaunchParams().setTab("我的");
        activity.onNewIntent(new Intent().putExtra("action", GsonUtils.toJson2(toTab)));
        MainTabView tabs = activity.findViewById(R.id.main_tab);
        assertEquals(3, tabs.getSelectedTabPosition());

        Action toPage = new Action();
        toPage.setLaunch("/main/SettingActivity");
        toPage.setLaunchParams(new Action.LaunchParamsBean());
        activity.onNewIntent(new Intent().putExtra("action", GsonUtils.toJson2(toPage)));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra("action"));
    }
}
