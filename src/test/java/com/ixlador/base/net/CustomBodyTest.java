package com.ixlador.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.Md5Util;
import com.ixlador.base.utils.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.RequestBody;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class CustomBodyTest {

    @Test
    public void bodyCarriesTheParamsAndTheHeadWithTheUsersToken() throws Exception {
        AppContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        PrefsHelper prefs = PrefsHelper.getPrivateInstance(RuntimeEnvironment.getApplication());
        prefs.putString("access_token", "tok-1");
        prefs.commitEditor();

        JsonObject params = new JsonObject();
        params.addProperty("keyword", "shoes");
        RequestBody body = CustomBody.getData(params);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        JSONObject json = JSON.parseObject(buffer.readUtf8());

        assertEquals("shoes", json.getString("keyword"));
        assertEquals("tok-1", json.getJSONObject("head").getString("accessToken"));
        assertEquals("android", json.getJSONObject("head").getString("platform"));
        assertEquals("Bearer tok-1", CustomBody.getBearerToken());
    }

    @Test
    public void signIsTheUpperCaseMd5OfTheSortedParamsAndDoesNotDependOnTheirOrder() {
        JSONObject a = new JSONObject(true);
        a.put("b", "2");
        a.put("a", "1");
        JSONObject b = new JSONObject(true);
        b.put("a", "1");
        b.put("b", "2");

        assertEquals(CustomBody.getSign(a), CustomBody.getSign(b));
        assertEquals(Md5Util.md5("SIGN_KEY_PLACEHOLDERa=1&b=2SIGN_KEY_PLACEHOLDER").toUpperCase(), CustomBody.getSign(a));
        b.put("b", "3");
        assertNotEquals(CustomBody.getSign(a), CustomBody.getSign(b));
    }
}
