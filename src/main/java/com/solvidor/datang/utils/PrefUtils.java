/*
 * Stores small settings and cached values in the app's default SharedPreferences. Each setter and
 * getter pair shares one key constant. Keys containing "%s" are formatted with an archive, house
 * or rent-stage id, so every id gets its own entry. Getters fall back to defaults when nothing has
 * been stored. putListData and getListData turn a list into a JSON array string and back using
 * Gson.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.solvidor.datang.ui.module.fafun.model.FafaConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PrefUtils {

    /**
     * fafa retry
     */
    private static final String PREF_MOBILE_FAFA_RETRY_CYCLE = "pref_mobile_fafa_retry_cycle";
    private static final String PREF_MOBILE_FAFA_OUTTIME = "pref_mobile_fafa_outtime";

    /**
     * fafa guide
     */
    private static final String PERF_FAFA_GUIDE_HOUSE = "perf_fafa_guide_house_by_%s";
    /**
     * The %s is filled with an archive id, so the release and handle-logs guide flags are kept per
     * archive, just like the house guide flag.
     */
    private static final String PERF_FAFA_GUIDE_RELEASE = "perf_fafa_guide_release_by_%s";
    private static final String PERF_FAFA_GUIDE_HANDLE_LOGS = "perf_fafa_guide_handle_logs_by_%s";

    /**
     * untited house
     */
    public static final String PREF_UNTITED_HOUSE_LIST_READ = "pref_untited_house_list_read";

    /*
    * instalment payment
    * */
    //分期付款实人认证任务的缓存 key ： houseid;value:AuthenticationCacheInfo
    private static final String PREF_INSTALMENT_AUTHENTICATION = "pref_instalment_authentication_%s";
    /*分期付款的合同管理任务的缓存，key：租客的rentStageid ;value:AuthenticationCacheInfo*/
    private static final String PREF_INSTALMENT_CONTRACTINFORMATION = "pref_instalment_contractinformation_%s";
    //分期付款：任务是否显示小红点
    private static final String PREF_INSTALMENT_RED_DOT = "pref_instalment_red_dot";

    /**
     * 发送优惠时间
     */
    private static final String LIVE_SEND_DISCOUNT = "live_send_discount";

    private static final String PREF_IS_SPORT_GUIDE = "pref_is_sport_guide";

    /**
     * server date
     */
    private static final String PREF_SERVER_DATE = "pref_server_date";

    /**
     * fafa 重试配置缓存
     */
    public static void saveFafaConfig(@NonNull Context context,FafaConfig config) {
        // Each value goes through its own editor and apply call, so the two keys are updated one
        // after the other rather than together. A null config throws before anything is written.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(PREF_MOBILE_FAFA_RETRY_CYCLE,config.getRetryTime()).apply();
        preferences.edit().putString(PREF_MOBILE_FAFA_OUTTIME,config.getOutTime()).apply();
    }

    public static FafaConfig getFafaConfig(@NonNull Context context){
        FafaConfig fafaConfig = new FafaConfig();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Both values are stored as strings. "30" and "500" are returned only when nothing has
        // been saved under these keys.
        fafaConfig.setRetryTime(preferences.getString(PREF_MOBILE_FAFA_RETRY_CYCLE,"30"));
        fafaConfig.setOutTime(preferences.getString(PREF_MOBILE_FAFA_OUTTIME,"500"));
        return fafaConfig;
    }

    /**
     * fafa 引导页面是否显示
     */
    public static void setHouseGuide(@NonNull Context context, String archiveID, boolean isShow){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putBoolean(String.format(Locale.getDefault(), PERF_FAFA_GUIDE_HOUSE, archiveID), isShow)
                .apply();
    }
    public static boolean getHouseGuide(@NonNull Context context,String archiveID){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so the house guide counts as shown until setHouseGuide stores false
        // for this archive.
        return preferences.getBoolean(String.format(Locale.getDefault(), PERF_FAFA_GUIDE_HOUSE, archiveID), true);
    }

    public static boolean getReleaseGuide(@NonNull Context context,String archiveID){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Like getHouseGuide, this defaults to true per archive until setReleaseGuide stores a
        // value.
        return preferences.getBoolean(String.format(Locale.getDefault(), PERF_FAFA_GUIDE_RELEASE, archiveID), true);
    }
    public static void setReleaseGuide(@NonNull Context context,  String archiveID,boolean isShow){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putBoolean(String.format(Locale.getDefault(), PERF_FAFA_GUIDE_RELEASE, archiveID), isShow).apply();
    }

    public static void setHandleLogsGuide(@NonNull Context context,  String archiveID,boolean isShow){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putBoolean(String.format(Locale.getDefault(), PERF_FAFA_GUIDE_HANDLE_LOGS, archiveID), isShow).apply();
    }
    public static boolean getHandleLogsGuide(@NonNull Context context, String archiveID){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true for any archive that setHandleLogsGuide has not yet written.
        return preferences.getBoolean(String.format(Locale.getDefault(), PERF_FAFA_GUIDE_HANDLE_LOGS, archiveID), true);
    }
    /*获取缓存中分期付款租客的 实人认证的任务信息*/
    public static void setAuthenticationCacheInfo(@NonNull Context context,String cacheInfo,String houseId){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // cacheInfo is kept as an opaque string under a key for each house. SharedPreferences
        // treats putString with null as removing the key.
        preferences.edit().putString(String.format(Locale.getDefault(), PREF_INSTALMENT_AUTHENTICATION, houseId), cacheInfo)
                .apply();
    }
    public static String getAuthenticationCacheInfo(@NonNull Context context,String houseId){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when nothing is cached for this house, so callers can tell a missing entry
        // apart from an empty one.
        return preferences.getString(String.format(Locale.getDefault(), PREF_INSTALMENT_AUTHENTICATION, houseId), null);
    }

    public static void removeAuthenticationCacheInfo(@NonNull Context context,String houseId){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Removes only the entry for this house id; entries for other houses stay.
        preferences.edit().remove(String.format(Locale.getDefault(), PREF_INSTALMENT_AUTHENTICATION, houseId)).apply();
    }

    /*获取缓存中分期付款 合同管理的任务信息*/
    public static void setContractinformationCacheInfo(@NonNull Context context,String cacheInfo,String rentStageId){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The key is made from the rent-stage id, so each tenant's contract task is cached
        // separately from the house-keyed authentication entries.
        preferences.edit().putString(String.format(Locale.getDefault(), PREF_INSTALMENT_CONTRACTINFORMATION, rentStageId), cacheInfo)
                .apply();
    }
    public static String getContractinformationCacheInfo(@NonNull Context context,String rentStageId){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when no entry exists for this rent stage.
        return preferences.getString(String.format(Locale.getDefault(), PREF_INSTALMENT_CONTRACTINFORMATION, rentStageId), null);
    }
    public static void removeContractinformationCacheInfo(@NonNull Context context,String rentStageId){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().remove(String.format(Locale.getDefault(), PREF_INSTALMENT_CONTRACTINFORMATION, rentStageId)).apply();
    }

    /*分期付款：任务是否显示小红点;true:有事件*/
    public static void setInstalmentRedDot(@NonNull Context context,boolean isShowRedDot){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putBoolean(PREF_INSTALMENT_RED_DOT, isShowRedDot)
                .apply();
    }

    public static boolean getInstalmentRedDot(@NonNull Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so the red dot shows until setInstalmentRedDot stores false.
        return preferences.getBoolean(PREF_INSTALMENT_RED_DOT, true);
    }

    public static void setPrefIsSportGuide(@NonNull Context context,boolean isShow){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putBoolean(PREF_IS_SPORT_GUIDE, isShow)
                .apply();
    }
    public static boolean isSportGuide(@NonNull Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to false, unlike the archive guide getters above.
        return preferences.getBoolean(PREF_IS_SPORT_GUIDE, false);
    }


    public static void setServerDate(@NonNull Context context, String serverDate){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
                .putString(PREF_SERVER_DATE, serverDate)
                .apply();
    }
    public static String getServerDate(@NonNull Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The pattern is fixed, but the formatter uses the device's default locale and time zone.
        SimpleDateFormat yearFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The current time is formatted on every call, yet it is used only as the fallback when no
        // server date has been stored.
        String format = yearFormate.format(System.currentTimeMillis());
        return preferences.getString(PREF_SERVER_DATE, format);
    }


    /*存储集合数据*/
    public static <T> boolean putListData(@NonNull Context context,String key, List<T> datalist) {
        // The type is taken from the first element's simple class name, before the try block. An
        // empty list therefore throws IndexOutOfBoundsException, and a null first element throws
        // NullPointerException, instead of returning false.
        String dataType = datalist.get(0).getClass().getSimpleName();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        boolean result;
        JsonArray array = new JsonArray();
        try {
            // Boxed numbers, booleans and strings go in as JSON primitives. Any other class is
            // turned into a Gson tree, so a list of model objects is stored as an array of JSON
            // objects.
            switch (dataType){
                case "Long":
                    for (int i = 0; i < datalist.size(); i++) {
                        // A list whose later elements are not Long fails this cast, and the catch
                        // below turns that into a false result.
                        array.add((Long) datalist.get(i));
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((Integer) datalist.get(i));
                    }
                    break;
                case "String":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((String) datalist.get(i));
                    }
                    break;
                case "Float":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((Float) datalist.get(i));
                    }
                    break;
                case "Boolean":
                    for (int i = 0; i < datalist.size(); i++) {
                        array.add((Boolean) datalist.get(i));
                    }
                    break;
                default:
                    // 其他类型按对象序列化为 json
                    Gson gson = new Gson();
                    for (int i = 0; i < datalist.size(); i++) {
                        JsonElement jsonTree = gson.toJsonTree(datalist.get(i));
                        array.add(jsonTree);
                    }
                    break;

            }
            // The whole list is stored as one JSON text, e.g. Longs 1, 2 and 3 become "[1,2,3]".
            editor.putString(key, array.toString());
            result = true;
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        // apply also runs after a failure. Nothing was put in that case, so the key keeps its
        // earlier value.
        editor.apply();
        return result;
    }

    /*获取集合数据*/
    public static <T> List<T> getListData(@NonNull Context context,String key,Class<T> cls) {
        List<T> list = new ArrayList<>();
        // A missing key reads as the empty string, which yields an empty list and never null.
        String storedValue = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        if (!storedValue.equals("") && storedValue.length() > 0) {
            Gson gson = new Gson();
            // Parsing is not guarded here. Text that is not a JSON array makes the parser or
            // getAsJsonArray throw, and the exception reaches the caller.
            JsonArray array = new JsonParser().parse(storedValue).getAsJsonArray();
            for (final JsonElement elem : array) {
                // Each element is converted with cls, so a list saved as Longs comes back as Longs
                // when Long.class is passed.
                list.add(gson.fromJson(elem, cls));
            }
        }
        return list;
    }

    /**
     *  保存最后一次发送优惠的时间
     */
    public static void saveSendDiscountTime(@NonNull Context context,String time){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(LIVE_SEND_DISCOUNT,time);
        // commit writes synchronously and returns only after the write, unlike the apply calls
        // used in the rest of this class.
        editor.commit();
    }

    public static String getSendDiscountTime(@NonNull Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // null means no send time has been recorded, or it was removed by clearSendDiscountTime.
        return preferences.getString(LIVE_SEND_DISCOUNT, null);
    }

    /**
     * 清除发送优惠的时间
     */
    public static void clearSendDiscountTime(@NonNull Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().remove(LIVE_SEND_DISCOUNT).apply();
    }

}
