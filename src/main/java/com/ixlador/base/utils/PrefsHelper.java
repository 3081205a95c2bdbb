package com.ixlador.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one SharedPreferences file. put... calls collect in one editor and are written by
 * apply() (asynchronous) or commitEditor() (synchronous).
 */
public class PrefsHelper {

    private static final String SHARED_PREFS_NAME = "prefs_shared";
    private static final String PRIVATE_PREFS_NAME = "prefs_private";

    private static PrefsHelper sharedInstance;
    private static PrefsHelper privateInstance;

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private PrefsHelper(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * App-wide settings and cached data.
     */
    public static synchronized PrefsHelper getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new PrefsHelper(context, SHARED_PREFS_NAME);
        }
        return sharedInstance;
    }

    /**
     * The user's session data; clear() wipes it on logout.
     */
    public static synchronized PrefsHelper getPrivateInstance(Context context) {
        if (privateInstance == null) {
            privateInstance = new PrefsHelper(context, PRIVATE_PREFS_NAME);
        }
        return privateInstance;
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void apply() {
        editor.apply();
    }

    public boolean commitEditor() {
        return editor.commit();
    }

    public void clear() {
        editor.clear();
        editor.apply();
    }
}
