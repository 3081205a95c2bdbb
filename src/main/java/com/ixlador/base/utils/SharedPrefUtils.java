/*
 * Wraps Android SharedPreferences in two ways: typed get and put calls on one static store named
 * by PREF_NAME, and object storage that writes an object with Java serialization, Base64-encodes
 * it and saves it as a string in a preference file the caller names. The typed calls share the
 * static prefs field, so init must run first, which AppContextHolder.setContext does; until then
 * every typed call throws a NullPointerException. Most writes use apply, which updates memory at
 * once and writes to disk in the background, while removeNow and clearPrefs use commit and block
 * until written.
 */
package com.ixlador.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SharedPrefUtils {

    /**
     * Set only by init; shared by every typed accessor below.
     */
    public static SharedPreferences prefs;

    public static final String PREF_NAME = "setting_flags";

    /**
     * 请先进行初始化，防止出现空指针异常
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Falls back to null when the key is absent; the other one-argument getters below use 0, 0L
     * and false.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static boolean contains(String key) {
        return prefs.contains(key);
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    // 立即写入
    public static boolean removeNow(String key) {
        // Unlike remove, commits synchronously and returns whether the change reached disk.
        return prefs.edit().remove(key).commit();
    }

    public static void clear() {
        prefs.edit().clear().apply();
    }


    /**
     * Description:保存自定义类到本地
     */
    public static void saveObject(Context context, String tableName, String key, Object object) {
        SharedPreferences.Editor sharedata = context.getSharedPreferences(tableName, Context.MODE_PRIVATE).edit();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            // A value that is not Serializable makes writeObject throw NotSerializableException,
            // an IOException, so the catch below swallows it and nothing is stored for the key.
            oos = new ObjectOutputStream(byteArrayOutputStream);
            oos.writeObject(object);
            String objectVal = new String(android.util.Base64.encode(byteArrayOutputStream.toByteArray(), android.util.Base64.DEFAULT));
            sharedata.putString(key, objectVal);
            sharedata.apply();
        } catch (IOException e) {
            Log.getStackTraceString(e);
        } finally {
            FileUtils.closeQuietly(oos);
            FileUtils.closeQuietly(byteArrayOutputStream);
        }
    }


    /**
     * Description:读出本地自定义类
     */
    public static Object loadObject(Context context, String tableName, String key) {
        Object readObject = null;
        // A missing key reads as "", which decodes to zero bytes; the ObjectInputStream
        // constructor then fails on the empty stream and the method returns null.
        String objectVal = context.getSharedPreferences(tableName, Context.MODE_PRIVATE).getString(key, "");
        byte[] buffer = android.util.Base64.decode(objectVal.getBytes(), android.util.Base64.DEFAULT);
        ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bis);
            // The caller must cast the result; the stored class must still be loadable, or
            // ClassNotFoundException leaves the result null.
            readObject = ois.readObject();
        } catch (ClassNotFoundException e) {
            Log.getStackTraceString(e);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        } finally {
            FileUtils.closeQuietly(ois);
            FileUtils.closeQuietly(bis);
        }

        return readObject;
    }


    /**
     * Description: 清楚本地存储的指定文件
     *
     * @param tableName
     */
    public static void clearPrefs(Context context, String tableName) {
        SharedPreferences sharedata = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedata.edit();
        editor.clear();
        editor.commit();
    }

}
