/*
 * Keeps string settings in the private preferences file "UserConfig". init must run before any get
 * or put, or preferences is still null. apply writes to disk in the background.
 */
package com.jiangjun.library.user;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在本机的用户配置
 */
public class UserConfig {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
