package com.bravadex.ipanosdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences (init state of the base map, the last camera's Wi-Fi name).
 */
public class SPUtils {
    private static final String SP_NAME = "ipanosdk";
    private SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
