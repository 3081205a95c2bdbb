package com.ixlador.brandsales.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixlador.account.AccountManager;
import com.ixlador.base.bean.UserData;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.brandsales.main.MainActivity;
import com.ixlador.brandsales.main.MainActivityTest;
import com.ixlador.brandsales.my.bean.MineItem;
import com.ixlador.bussiness.bean.ScrollBannerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    static MyFragment myTab(MainActivity activity) {
        MainActivityTest.selectTab(activity, 3);
        return (MyFragment) activity.getCurrentFragment();
    }

    @Test
    public void loggedOutShowsTheServersItemsBannerAndLoginPrompts() throws Exception {
        ApiServer server = TestSupport.server();
        MyFragment my = myTab(MainActivityTest.launchWithTabs());
        TestSupport.waitUntil("the mine items", () -> my.adapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, my.myBinding.llNotLogin.getVisibility());
        // the server's banner
        TestSupport.waitUntil("the banner", () -> my.myBinding.scrollBanner.getVisibility() == View.VISIBLE);
        List<ScrollBannerBean> banners = (List<ScrollBannerBean>) my.myBinding.scrollBanner.getTag();
        assertEquals(server.data.getAsJsonArray("mine_banners").get(0).getAsJsonObject().get("imageUrl").getAsString(),
                banners.get(0).getImageUrl());

        MineItem setting = (MineItem) my.adapter.differ.getCurrentList().get(2);
        my.onItemClick(setting);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());

        my.myBinding.loginText.performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixlador.account.main.CodeLoginActivity", started.getComponent().getClassName());
    }

    @Test
    public void failedItemRequestShowsTheLocalItems() throws Exception {
        TestSupport.server().data.remove("mine_items");
        MyFragment my = myTab(MainActivityTest.launchWithTabs());
        TestSupport.waitUntil("the local items", () -> my.adapter.getItemCount() == 4);
        assertEquals("设置", ((MineItem) my.adapter.differ.getCurrentList().get(3)).title);
    }

    @Test
    public void loggedInShowsTheUserAndBalances() throws Exception {
        ApiServer server = TestSupport.server();
        JsonObject user = new JsonObject();
        user.addProperty("id", 7);
        user.addProperty("phone", "13800000000");
        user.addProperty("tbknick_name", "小王");
        user.addProperty("access_token", "token-7");
        server.data.getAsJsonArray("users").add(user);
        JsonObject balance = new JsonObject();
        balance.addProperty("user_id", 7);
        balance.addProperty("current_balance", 12.5);
        server.data.getAsJsonArray("balances").add(balance);
        AccountManager.getInstance().saveAccessToken("token-7");
        AccountManager.getInstance().saveUserData(new UserData("token-7", "", "", false, "", "13800000000", "", 1, "", "", "", "", "", "", false));

        MyFragment my = myTab(MainActivityTest.launchWithTabs());
        TestSupport.waitUntil("the user", () -> "小王".contentEquals(my.myBinding.tvNickname.getText()));
        assertEquals("12.5", my.myBinding.tvCurrentBalance.getText().toString());
        assertEquals(View.VISIBLE, my.myBinding.llUserInfo.getVisibility());
        assertEquals(View.VISIBLE, my.myBinding.llPhoneBound.getVisibility());
    }
}
