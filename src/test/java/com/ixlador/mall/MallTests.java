package com.ixlador.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibctrade.AlibcTrade;
import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlador.base.utils.PrefsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import server.ApiServer;

/** What the mall tests share. */
public final class MallTests {

    private MallTests() {
    }

    public static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page a route opens, started as the app starts it. */
    public static <T extends Activity> T open(Class<T> page, Postcard route) {
        return started(page, route).get();
    }

    public static <T extends Activity> ActivityController<T> started(Class<T> page, Postcard route) {
        route.navigation(host());
        Intent intent = nextStarted();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup();
    }

    /** The shop user the Taobao SDK stand-in signs in, as its getUserInfo gives it. */
    public static Map<String, Object> shopUser() {
        Map<String, Object> user = new HashMap<>();
        user.put("userid", "tb-1");
        user.put("nick", "shop");
        user.put("openId", "open-1");
        return user;
    }

    /** A product's action (the JSON the app routes to its detail page by). */
    public static String action(ApiServer server, String itemId) {
        for (JsonElement product : server.data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                return product.getAsJsonObject().get("action").getAsString();
            }
        }
        throw new IllegalArgumentException(itemId);
    }

    /** An app user with a phone, known to the server and signed in on the device. */
    public static void signIn(ApiServer server) {
        JsonObject user = new JsonObject();
        user.addProperty("id", 1);
        user.addProperty("access_token", "token-1");
        user.addProperty("phone", "13800000000");
        server.data.getAsJsonArray("users").add(user);
        PrefsHelper prefs = PrefsHelper.getPrivateInstance(RuntimeEnvironment.getApplication());
        prefs.putString("access_token", "token-1");
        prefs.putString("user_data_info", user.toString());
        prefs.apply();
    }
}
