package com.ixlador.account;

import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlador.base.bean.TaobaoUser;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.ApiServer;

/** What the account tests share. */
public final class AccountTests {

    private AccountTests() {
    }

    /** The shop user the Taobao SDK hands over once its sign-in succeeds. */
    public static TaobaoUser shopUser() {
        TaobaoUser user = new TaobaoUser();
        user.userid = "tb-1";
        user.nick = "shop";
        user.avatarUrl = "http://127.0.0.1/shop.png";
        user.topAccessToken = "top-1";
        return user;
    }

    /** The code the server sent to the phone (what the user reads in the SMS), or null. */
    public static String smsCode(ApiServer server, String phone) {
        synchronized (server) {
            for (JsonElement sms : server.data.getAsJsonArray("sms_codes")) {
                if (phone.equals(sms.getAsJsonObject().get("phone").getAsString())) {
                    return sms.getAsJsonObject().get("code").getAsString();
                }
            }
        }
        return null;
    }

    public static JsonObject user(ApiServer server, int index) {
        return server.data.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /** The values posted on a bus key from now on. */
    public static List<Object> events(String key) {
        List<Object> values = new CopyOnWriteArrayList<>();
        LiveEventBus.get().event(key).observeForever(values::add);
        return values;
    }

    public static String toastText() {
        Toast toast = ToastUtils.getTextToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_text)).getText().toString();
    }
}
