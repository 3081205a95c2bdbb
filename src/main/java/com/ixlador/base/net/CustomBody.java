/*
 * Static helpers that build request pieces. They produce a "Bearer" header value from the stored
 * access token, JSON request bodies carrying a device "head" block from NetDataUtil, and an
 * uppercase MD5 signature over sorted parameters.
 */
package com.ixlador.base.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixlador.base.utils.AppContextHolder;
import com.ixlador.base.utils.Md5Util;
import com.ixlador.base.utils.ParamSorter;
import com.ixlador.base.utils.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.socks.library.KLog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: This is CustomBody
 */
public class CustomBody {

    /**
     * When no token is stored, the result is just "Bearer " followed by an empty string.
     */
    public static String getBearerToken() {
        return "Bearer " + PrefsHelper.getPrivateInstance(AppContextHolder.getInstance().getContext()).getString("access_token", "");
    }

    public static RequestBody getData(JsonObject jsonObject) {
        // Changes the caller's object by adding or replacing its "head" member before serializing.
        jsonObject.add("head", NetDataUtil.getPheadGson(AppContextHolder.getInstance().getContext()));
        // Converts Gson text into fastjson so these features apply: null map values are written,
        // null strings become "", and null lists become []. The log line below prints the Gson
        // form, not this string.
        String jsonStr = JSON.toJSONString(JSON.parseObject(new Gson().toJson(jsonObject)),
                SerializerFeature.WriteMapNullValue,
                SerializerFeature.WriteNullStringAsEmpty,
                SerializerFeature.WriteNullListAsEmpty);
        KLog.d(jsonObject.toString());
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
    }

    public static String getSign(JSONObject jsonObject) {
        String singKey = "SIGN_KEY_PLACEHOLDER";
        // The key string wraps the sorted parameter text on both sides before hashing.
        String data = singKey + ParamSorter.sort(jsonObject) + singKey;
        String dataMd5 = Md5Util.md5(data).toUpperCase();
        KLog.d("--加签后参数--[{}]", dataMd5);
        return dataMd5;
    }
}
