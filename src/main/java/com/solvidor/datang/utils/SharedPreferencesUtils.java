/*
 * Persists small settings in one private SharedPreferences file named by fileName, reached through
 * App.getInstance(). Generic helpers take any key, while typed getter and setter pairs each cover
 * one fixed key with its own default. The generic save methods and clearSharePreferences write
 * with commit, which blocks until the disk write finishes. The fixed-key setters use apply, which
 * updates memory at once and writes in the background. One map is stored as a JSON string and
 * parsed back by JsonMapHelper.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solvidor.datang.App;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no state of its own; every call reopens the same preference file, so separate instances
 * read and write the same values.
 */
public class SharedPreferencesUtils {
    public static final String fileName = "hft";
    public static final String PREF_C_END_NAME = "pref_c_end_name";
    public static final String PREF_C_END_USER = "pref_c_end_user";
    public static final String PREF_C_END_ICON_SMALL = "pref_c_end_icon_small";
    public static final String PREF_C_END_ICON_BIG = "pref_c_end_icon_big";
    public static final String PREF_C_END_ICON_COME_FROM = "pref_c_end_icon_come_from";
    public static final String PREF_COMPANY_CODE = "pref_company_code";
    public static final String PRODUCT_NAME = "product_Name";
    public static final String BEAN_NAME = "bean_Name";

    /**
     * An empty injectable constructor lets the dependency graph create this class with no
     * arguments.
     */
    @Inject
    public SharedPreferencesUtils() {
    }

    /**
     * 清除缓存
     */
    public void clearSharePreferences(String key) {
        // Removes only the given key; a key that is absent leaves the file unchanged.
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    public void saveStringSharedPreferences(String key, String value) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // commit writes synchronously, and the success flag it returns is ignored here.
        editor.commit();
    }

    public void saveBoolSharedPreferences(String key, boolean value) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * 读取boolean类型
     */
    public boolean getValueBoolean(String key) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key reads as false, so an unset flag and a saved false look the same to
        // callers.
        boolean value = pref.getBoolean(key, false);
        return value;
    }

    public String getValue(String key) {
        // Returns null when the key was never saved, unlike the fixed-key getters below, which
        // fall back to a literal default.
        String value = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
        return value;
    }

    public String getCEndName() {
        // Falls back to a fixed display name when nothing has been saved under PREF_C_END_NAME.
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(PREF_C_END_NAME, "悠居客");
    }

    public void setCEndName(String name) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putString(PREF_C_END_NAME, name).apply();
    }

    public String getCEndUser() {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(PREF_C_END_USER, "悠居客用户");
    }

    public void setCEndUser(String name) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putString(PREF_C_END_USER, name).apply();
    }

    public String getCEndSmallIcon() {
        // Icon URLs default to an empty string, not null.
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(PREF_C_END_ICON_SMALL, "");
    }

    public void setCEndSmallIcon(String url) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putString(PREF_C_END_ICON_SMALL, url).apply();
    }

    public String getCEndBigIcon() {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(PREF_C_END_ICON_BIG, "");
    }

    public void setCEndBigIcon(String url) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putString(PREF_C_END_ICON_BIG, url).apply();
    }

    public String getCEndcomeFromIcon() {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(PREF_C_END_ICON_COME_FROM, "");
    }

    public void setCEndcomeFromIcon(String url) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putString(PREF_C_END_ICON_COME_FROM, url).apply();
    }

    public boolean getCompayCode() {
        // Stored and read as a boolean under PREF_COMPANY_CODE, defaulting to false.
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(PREF_COMPANY_CODE, false);
    }

    public void setCompayCode(boolean code) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putBoolean(PREF_COMPANY_CODE, code).apply();
    }

    /**
     * Serialises the whole map with Gson and stores it under the literal key "adminConfigMap",
     * replacing any earlier map. Returns true once the JSON string is put into the editor; if
     * toJson throws, nothing is put and the method returns false.
     */
    public <K, V> boolean setAdminConfigData(Map<K, V> map) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        boolean flag = false;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(map);
            editor.putString("adminConfigMap", json);
            flag = true;
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        // Runs even after a failure; in that case the editor holds no change, so nothing new is
        // written.
        editor.apply();
        return flag;
    }

    public HashMap<String, Object> getAdminConfigData() {
        // An empty string reaches the parser when no map was saved. Because JSON object keys are
        // text, keys come back as strings whatever type they had when saved.
        String strjson = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString("adminConfigMap", "");
        HashMap<String, Object> map = JsonMapHelper.parseJSONString(strjson);
        return map;
    }

    public void setProductName(String productName) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putString(PRODUCT_NAME, productName).apply();
    }

    public String getProductName() {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(PRODUCT_NAME, "");
    }

    public void setBeanName(String beanName) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        sp.edit().putString(BEAN_NAME, beanName).apply();
    }

    public String getBeanName() {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(BEAN_NAME, "");
    }

}
