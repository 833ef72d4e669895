/*
 * Static wrapper over one private SharedPreferences file named step_obraren, which AppServiceImpl
 * opens at start.
 */
package com.obraren.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，使用前须先 init
 */
public final class PrefsUtils {

    /**
     * Null until init runs; every getter and setter dereferences it, so a call before init throws
     * NullPointerException.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("step_obraren", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // Each setter opens its own editor and uses apply, so the next get sees the new value at
        // once while the disk write happens in the background.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
