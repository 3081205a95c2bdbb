package com.ixlador.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Device, app and network facts; text values are "" when unknown.
 */
public class DeviceInfoUtils {

    public static final boolean SUPPORTS_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Large and extra-large screens count as tablets.
     */
    public static boolean isTabletDevice(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * The active network's type name, e.g. "WIFI" or "MOBILE".
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info == null || info.getTypeName() == null ? "" : info.getTypeName();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static String getVersionName(Context context) {
        return AppInstallUtil.getAppVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return AppInstallUtil.getInstalledVersionCode(context, context.getPackageName());
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * Needs READ_PHONE_STATE, and from API 29 a privileged app; "" otherwise.
     */
    public static String getImei(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        try {
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Needs READ_PHONE_STATE; "" without it.
     */
    public static String getPhoneNumber(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        try {
            String number = manager == null ? null : manager.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * The SIM operator's MCC+MNC, e.g. "46000".
     */
    public static String getSimOperator(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        String operator = manager == null ? null : manager.getSimOperator();
        return operator == null ? "" : operator;
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Language and country, e.g. "zh_CN"; only the language when there is no country.
     */
    public static String getLocaleCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }

    /**
     * Width x height in pixels, e.g. "1080x2340".
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
