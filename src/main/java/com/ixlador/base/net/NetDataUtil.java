/*
 * Builds the device and app "head" object that requests carry. `getPheadGson`, which
 * `CustomBody.getData` calls, fills a Gson object from device queries, shared preferences and
 * build constants. The deprecated `getPheadJson` builds nearly the same keys with org.json, but
 * some values differ. Both return an empty object when the context is null.
 */
package com.ixlador.base.net;

import android.content.Context;
import android.os.Build;

import com.ixlador.base.chanel.ChannelUtils;
import com.ixlador.base.utils.AppInstallUtil;
import com.ixlador.base.utils.DeviceInfoUtils;
import com.ixlador.base.utils.PrefsHelper;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

public class NetDataUtil {

    /**
     * Never returns null; with a null context the caller still gets an empty "head" object.
     */
    public static JsonObject getPheadGson(Context context) {
        JsonObject json = new JsonObject();
        if (null != context) {
            json.addProperty("pversion", 30);
            // A later add with the same key replaces this value, so `cversionname` ends up holding
            // one entry.
            json.addProperty("cversionname", DeviceInfoUtils.getVersionName(context));
            // Both `phoneid` and `android_id` come from the same Android ID call, so they always
            // match.
            json.addProperty("phoneid", DeviceInfoUtils.getAndroidId(context));
            json.addProperty("imei", DeviceInfoUtils.getImei(context));
            // Empty strings and -1 fill fields this code doesn't collect; the key is still sent,
            // with that value.
            json.addProperty("idfa", "");
            json.addProperty("cversion", DeviceInfoUtils.getVersionCode(context)); //版本号
            json.addProperty("channel", ChannelUtils.getChannel(context));
            json.addProperty("original_channel", -1);//安装包渠道
            json.addProperty("activity_channel", -1);//内购渠道 无
            json.addProperty("lang", DeviceInfoUtils.getLocaleCode(context));//语言
            json.addProperty("local", "");//区域 无
            // Sent here as the integer API level; the deprecated variant sends "" for this key.
            json.addProperty("sdk", Build.VERSION.SDK_INT);
            json.addProperty("imsi", DeviceInfoUtils.getSimOperator(context));//运营商
            // Combines the release name and the API level; for example, release "13" with level 33
            // gives "13-33".
            json.addProperty("sys", Build.VERSION.RELEASE + "-" + Build.VERSION.SDK_INT);
            json.addProperty("dpi", DeviceInfoUtils.getScreenResolution(context));
            json.addProperty("phone", Build.MODEL);
            // Reads the same preference key as `CustomBody.getBearerToken` and is empty when
            // nothing is stored. The deprecated variant names this key `access_token` and sends a
            // fixed string.
            json.addProperty("accessToken", PrefsHelper.getPrivateInstance(context).getString("access_token", ""));
            json.addProperty("resolution", "");
            json.addProperty("net", DeviceInfoUtils.getNetworkType(context));//网络类型
            json.addProperty("cip", "");
            json.addProperty("lng", "");
            json.addProperty("lat", "");
            json.addProperty("cityid", "");
            json.addProperty("gcityid", "");
            json.addProperty("platform", "android");
            json.addProperty("cversionname", DeviceInfoUtils.getVersionName(context));
            json.addProperty("advid", "");//google play 广告标识符
            json.addProperty("time_zone", "");
            json.addProperty("timezoneid", "");
            json.addProperty("userCreateTime", "");
            json.addProperty("phone_number", DeviceInfoUtils.getPhoneNumber(context));
            json.addProperty("referrer", "");
            json.addProperty("android_id", DeviceInfoUtils.getAndroidId(context));
            json.addProperty("carrier", "");
            json.addProperty("mac", "");
            // Defaults to 1 when no gender has been saved in preferences.
            json.addProperty("gender", PrefsHelper.getPrivateInstance(context).getInt("gender_system", 1));
            json.addProperty("available_capacity", -1);//剩余SD卡容量
            json.addProperty("capacity", -1);//总内存大小
            json.addProperty("memory", -1);//剩余内存
            json.addProperty("serial_id", -1);//手机serial ID
            json.addProperty("brand", "");
            json.addProperty("channel_name", "");
            json.addProperty("ph", "");
            json.addProperty("pw", "");
            json.addProperty("densty", "");
            json.addProperty("vendor", "");
            json.addProperty("ua", "");
            json.addProperty("shumeiid", "");
            json.addProperty("prdid", 17400);
            // Two boolean install flags appear only in the Gson variant.
            json.addProperty("isInstallTaobao", AppInstallUtil.isTaobaoInstalled(context));
            json.addProperty("isInstallAlipay", AppInstallUtil.isAlipayInstalled(context));
        }
        return json;
    }

    /**
     * 此方法已弃用
     */
    @Deprecated
    public static JSONObject getPheadJson(Context context) {
        JSONObject head = new JSONObject();
        if (null == context) {
            return head;
        }
        // If a `put` throws, the exception is caught and the object comes back holding only the
        // keys written before the failure.
        try {
            head.put("pversion", 30);
            head.put("cversionname", DeviceInfoUtils.getVersionName(context));
            head.put("phoneid", DeviceInfoUtils.getAndroidId(context));
            head.put("imei", DeviceInfoUtils.getImei(context));
            head.put("idfa", "");
            head.put("cversion", DeviceInfoUtils.getVersionCode(context)); //版本号
            head.put("channel", ChannelUtils.getChannel(context));
            head.put("original_channel", -1);//安装包渠道
            head.put("activity_channel", -1);//内购渠道 无
            head.put("lang", DeviceInfoUtils.getLocaleCode(context));//语言
            head.put("local", "");//区域 无
            head.put("sdk", "");
            head.put("imsi", DeviceInfoUtils.getSimOperator(context));//运营商
            head.put("sys", Build.VERSION.RELEASE + "-" + Build.VERSION.SDK_INT);
            head.put("dpi", DeviceInfoUtils.getScreenResolution(context));
            head.put("phone", Build.MODEL);
            head.put("access_token", "123");
            head.put("resolution", "");
            head.put("net", DeviceInfoUtils.getNetworkType(context));//网络类型
            head.put("cip", "");
            head.put("lng", "");
            head.put("lat", "");
            head.put("cityid", "");
            head.put("gcityid", "");
            head.put("platform", "android");
            head.put("cversionname", DeviceInfoUtils.getVersionName(context));
            head.put("advid", "");//google play 广告标识符
            head.put("time_zone", "");
            head.put("timezoneid", "");
            head.put("userCreateTime", -1);
            head.put("phone_number", DeviceInfoUtils.getPhoneNumber(context));
            head.put("referrer", "");
            head.put("android_id", DeviceInfoUtils.getAndroidId(context));
            head.put("carrier", "");
            head.put("mac", "");
            head.put("gender", -1);
            head.put("available_capacity", -1);//剩余SD卡容量
            head.put("capacity", -1);//总内存大小
            head.put("memory", -1);//剩余内存
            head.put("serial_id", -1);//手机serial ID
            head.put("brand", "");
            head.put("channel_name", "");
            head.put("ph", "");
            head.put("pw", "");
            head.put("densty", "");
            head.put("vendor", "");
            head.put("ua", "");
            head.put("shumeiid", "");
            head.put("prdid", 17400);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return head;
    }
}
