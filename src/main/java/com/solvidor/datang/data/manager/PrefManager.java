/*
 * Keeps the app's settings, per-user flags and small cached values in Android SharedPreferences,
 * one getter and setter pair per key. Most pairs use a fixed key. The others build the key by
 * appending an id, session, account or date to a prefix, so one method pair can hold many
 * independent entries. Nearly all accessors go through the injected mSharedPreferences, but the
 * methods that take a Context open the context's default preferences instead. Objects are kept as
 * Gson JSON strings and read back into model classes. Every getter supplies a default for a
 * missing key, so reads need no prior write.
 */
package com.solvidor.datang.data.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoModel;
import com.solvidor.datang.model.entity.VrHouseBaseInfo;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceDeptCacheModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.solvidor.datang.utils.theta.network.DeviceInfo;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injection scope, so every caller in that scope shares the same
 * SharedPreferences object and sees each other's apply() writes in memory at once.
 */
@Singleton
public class PrefManager {
    /**
     * Backing store for all accessors that take no Context, assigned once by the constructor;
     * which preferences file it is depends on whoever provides SharedPreferences to the graph.
     */
    private SharedPreferences mSharedPreferences;

    @Inject
    Gson mGson;

    @Inject
    public PrefManager(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    /**
     * 是否允许分配
     */
    public boolean isAllocationDefault() {
        // Reads false until allocationDefault has run once; nothing in this class writes false
        // back to this key.
        return mSharedPreferences.getBoolean("pref_is_allocation_default", false);
    }

    /**
     * 允许分配
     */
    public void allocationDefault() {
        // apply() updates the in-memory map immediately and writes to disk in the background, so a
        // later getter in the same process sees true even before the file is written.
        mSharedPreferences.edit().putBoolean("pref_is_allocation_default", true).apply();
    }

    /**
     * 当前是否接收新消息通知
     */
    public boolean isReceiveNotifyForNewMessages() {
        // Defaults to true, so a fresh install reports new-message notifications as on until the
        // setter stores false.
        return mSharedPreferences.getBoolean("pref_is_receive_notify_for_new_messages", true);
    }

    /**
     * 设置当前是否接收新消息通知
     *
     * @param isReceiveNotifyForNewMessages 当前是否接收新消息通知
     */
    public void setIsReceiveNotifyForNewMessages(boolean isReceiveNotifyForNewMessages) {
        mSharedPreferences.edit().putBoolean("pref_is_receive_notify_for_new_messages", isReceiveNotifyForNewMessages).apply();
    }

    /**
     * 当前是否接收新的电话通知
     */
    public boolean isReceiveTel() {
        return mSharedPreferences.getBoolean("pref_is_receive_tel", true);
    }

    /**
     * 设置当前是否接收新的电话通知
     *
     * @param isReceiveTel 当前是否接收新的电话通知
     */
    public void setIsReceiveTel(boolean isReceiveTel) {
        mSharedPreferences.edit().putBoolean("pref_is_receive_tel", isReceiveTel).apply();
    }

    /**
     * 当前是否打开勿扰模式
     */
    public boolean isEnabledNoDisturbing() {
        // Defaults to true, so a fresh install reports no-disturbing mode as enabled before any
        // setting is saved.
        return mSharedPreferences.getBoolean("pref_is_enabled_no_disturbing", true);
    }

    /**
     * 设置当前是否打开勿扰模式
     *
     * @param isEnabledNoDisturbing 设置当前是否打开勿扰模式
     */
    public void setIsEnabledNoDisturbing(boolean isEnabledNoDisturbing) {
        mSharedPreferences.edit().putBoolean("pref_is_enabled_no_disturbing", isEnabledNoDisturbing).apply();
    }

    /**
     * 获得ClientKey
     */
    @Nullable
    public String getClientKey() {
        // Returns null until a client key has been stored, which is why callers must null-check
        // it.
        return mSharedPreferences.getString("pref_client_key", null);
    }

    /**
     * 获得AppClientKey
     */
    @Nullable
    public String getAppClientKey() {
        return mSharedPreferences.getString("pref_app_client_key", null);
    }

    /**
     * 设置ClientKey
     *
     * @param clientKey 客户端Id
     */
    public void setClientKey(String clientKey) {
        // SharedPreferences treats a null value in putString as a removal, so setClientKey(null)
        // makes getClientKey return null again.
        mSharedPreferences.edit().putString("pref_client_key", clientKey).apply();
    }

    /**
     * 设置AppClientKey
     *
     * @param clientKey 客户端Id
     */
    public void setAppClientKey(String clientKey) {
        mSharedPreferences.edit().putString("pref_app_client_key", clientKey).apply();
    }


    /**
     * 获得登录的手机号
     */
    @Nullable
    public String getLoginMobile() {
        // Null default, so callers can tell "no mobile stored" from any stored string.
        return mSharedPreferences.getString("pref_login_mobile", null);
    }

    /**
     * 设置登录的手机号
     */
    public void setLoginMobile(String mobile) {
        // commit() writes synchronously, unlike most setters here: the mobile is on disk before
        // the method returns, at the cost of blocking the calling thread on file I/O.
        mSharedPreferences.edit().putString("pref_login_mobile", mobile).commit();
    }

    /**
     * 获得登录的密码
     */
    @Nullable
    public String getLoginPassword() {
        return mSharedPreferences.getString("pref_login_password", null);
    }

    /**
     * 设置登录密码
     */
    public void setLoginPassword(String password) {
        mSharedPreferences.edit().putString("pref_login_password", password).apply();
    }
    /**
     * 获取登录是否有引导
     */
    @Nullable
    public boolean getGuidance() {
        // Missing key reads as false, meaning no guidance has been recorded.
        return mSharedPreferences.getBoolean("pref_is_has_guidance",false);
    }
    /**
     * 设置登录是否有引导
     */
    public void setGuidance(boolean guidance) {
        mSharedPreferences.edit().putBoolean("pref_is_has_guidance",guidance).apply();
    }

    /**
     * 获得登录的时间
     */
    @Nullable
    public String getLoginTime() {
        // The time is kept as the caller's string and is never parsed here, so its format is
        // whatever setLoginTime was given.
        return mSharedPreferences.getString("pref_login_time", null);
    }

    /**
     * 设置登录的时间
     */
    public void setLoginTime(String time) {
        mSharedPreferences.edit().putString("pref_login_time", time).apply();
    }
    /**
     * 获得考勤组织信息
     */
    @Nullable
    public AttendanceDeptCacheModel getAttendanceSelectDept(String userid) {
        // One entry per user: userid "42" gives key "attendance_select_dept42", and a null userid
        // becomes the literal text "null" appended to the prefix.
        String json=mSharedPreferences.getString("attendance_select_dept"+userid,null);
       // With nothing stored, json is null and Gson returns null for null input, so the method
       // returns null rather than an empty model.
       return new Gson().fromJson(json, AttendanceDeptCacheModel.class);
    }

    /**
     * 设置考勤组织
     */
    public void setAttendanceSelectDept(AttendanceDeptCacheModel model,String userid) {
        // Serialised with a default Gson; a null model becomes the JSON text "null", which
        // getAttendanceSelectDept reads back as null.
        String json=new Gson().toJson(model);
        mSharedPreferences.edit().putString("attendance_select_dept" + userid, json).apply();
    }

    /**
     * 获得Imei
     */
    public String getIMEI() {
        // Returns null when no IMEI has been stored, even though the method carries no @Nullable
        // annotation.
        return mSharedPreferences.getString("pref_imei", null);
    }

    /**
     * 设置Imei
     */
    public void setIMEI(String imei) {
        mSharedPreferences.edit().putString("pref_imei", imei).apply();
    }

    /**
     * 获得imToken
     */
    @Nullable
    public String getIMToken() {
        return mSharedPreferences.getString("pref_im_token", null);
    }

    /**
     * 设置imToken
     */
    public void setIMToken(String imToken) {
        mSharedPreferences.edit().putString("pref_im_token", imToken).apply();
    }

    /**
     * 上次更新dicFunTags的时间
     */
    public long getLastUpdatedDicFunTagsTimes(){
        // 0 is returned until the first update time is saved, so a caller can treat 0 as "never
        // updated".
        return mSharedPreferences.getLong("pref_last_updated_dic_fun_tags_times",0);
    }

    /**
     * 设置上次更新dicFunTags的时间
     */
    public void setLastUpdatedDicFunTagsTimes(long times){
        mSharedPreferences.edit().putLong("pref_last_updated_dic_fun_tags_times", times).apply();
    }

    /**
     * 获取会话是否置顶
     */
    @Nullable
    public boolean getImStick(String sessionId) {
        // Pin state is kept per session: sessionId "abc" reads key "pref_im_stickabc", with false
        // for sessions never pinned.
        return mSharedPreferences.getBoolean("pref_im_stick"+sessionId, false);
    }

    /**
     * 设置会话是否置顶
     */
    public void setImStick(String sessionId,boolean uuid) {
        // The boolean parameter is the value stored for the session; the key is built exactly as
        // in getImStick so the two meet.
        mSharedPreferences.edit().putBoolean("pref_im_stick"+sessionId, uuid).apply();
    }

    /**
     * 获取会话的提醒状态
     */
    @Nullable
    public boolean getImRemind(String sessionId) {
        // Per-session reminder flag using the same prefix-plus-session scheme; sessions with
        // nothing stored read false.
        return mSharedPreferences.getBoolean("pref_im_remind"+sessionId, false);
    }

    /**
     * 设置会话的提醒状态
     */
    public void setImRemind(String sessionId,boolean status) {
        mSharedPreferences.edit().putBoolean("pref_im_remind"+sessionId, status).apply();
    }

    /**
     * 保存是否显示海报
     */
    public void setPrefSharePoster(boolean isShowSharePoster) {
        mSharedPreferences.edit().putBoolean("pref_share_poster", isShowSharePoster).apply();
    }
    /**
     * 获取存储标记是否显示海报
     */
    public boolean isShowSharePoster( ) {
        // Defaults to true, so the poster shows until setPrefSharePoster(false) is saved.
        return mSharedPreferences.getBoolean("pref_share_poster", true);
    }

    /**
     * 保存是否显示真房源标记
     */
    public void setHouseTrueFlag(boolean isShowTrueFlag) {
        mSharedPreferences.edit().putBoolean("pref_house_true_flag", isShowTrueFlag).apply();
    }
    /**
     * 获取存储标记是否显示真房源标记标记
     */
    public boolean getHouseTrueFlag( ) {
        // Defaults to false, so the flag is hidden until setHouseTrueFlag(true) is saved.
        return mSharedPreferences.getBoolean("pref_house_true_flag", false);
    }

    /**
     * 保存个人信息的key
     */
    public void saveImAgentInfo(String uuid, Set<String> houseStatus) {
        // uuid is used as the whole key with no prefix, so it shares the namespace of every fixed
        // key in this file; reading an entry of another type under the same name throws
        // ClassCastException. The set passed in should not be changed afterwards.
        mSharedPreferences.edit().putStringSet(uuid, houseStatus).apply();
    }

    public Set<String> getImAgentInfo(String uuid) {
        // Returns null when absent; the returned set belongs to SharedPreferences and must be
        // copied before modifying, since in-place changes are not saved reliably.
        return mSharedPreferences.getStringSet(uuid, null);
    }

    /**
     * 保存会话对应的房源id
     */
    public void saveImFromCHouseId(String houseId, String sessionId) {
        // The house id is filed under the session: houseId "h1", sessionId "s9" gives key
        // "pref_house_ids9" holding "h1".
        mSharedPreferences.edit().putString("pref_house_id" + sessionId, houseId).apply();
    }

    public void removeImFromCHouseId(String sessionId) {
        // After removal getImFromCHouseId returns "" again.
        mSharedPreferences.edit().remove("pref_house_id" + sessionId).apply();
    }

    public String getImFromCHouseId(String sessionId) {
        // Default is the empty string, not null, so callers test emptiness to detect a missing
        // entry.
        return mSharedPreferences.getString("pref_house_id" + sessionId, "");
    }

    /**
     * 保存房源状态的key
     */
    public void saveImHouseStatus(String recomInfo, String houseStatus) {
        // recomInfo is used as the full key with no prefix, so it must not equal any other key
        // stored here with a different type.
        mSharedPreferences.edit().putString(recomInfo, houseStatus).apply();
    }
    public void removeImHouseStatus(String recomInfo) {
        mSharedPreferences.edit().remove(recomInfo).apply();
    }
    public String getImHouseStatus(String recomInfo) {
        // Empty string when recomInfo has no stored status.
        return mSharedPreferences.getString(recomInfo, "");
    }

    /**
     * 保存房源uuid信息
     */
    public void saveImHouseUuid(String houseType, String uuid) {
        // One uuid per house type, keyed "pref_house_uuid" plus houseType.
        mSharedPreferences.edit().putString("pref_house_uuid" + houseType, uuid).apply();
    }

    public void removeImHouseUuid(String houseType) {
        mSharedPreferences.edit().remove("pref_house_uuid" + houseType).apply();
    }

    public String getImHouseUuid(String houseType) {
        // "" when nothing was saved for this house type or after removeImHouseUuid.
        return mSharedPreferences.getString("pref_house_uuid" + houseType, "");
    }

    public void saveImCooperationUuid(String cooperation, String uuid) {
        // Per-cooperation uuid; getImCooperationUuid must be called with the same cooperation text
        // to find it.
        mSharedPreferences.edit().putString("pref_cooperation_uuid" + cooperation, uuid).apply();
    }

    public String getImCooperationUuid(String cooperation) {
        return mSharedPreferences.getString("pref_cooperation_uuid" + cooperation, "");
    }

    /**
     * 保存匹配类型对应的房源
     */
    public void saveMatchHouseUuid(String houseType, String uuid) {
        // Matched-house uuid filed per house type under its own prefix, separate from the "hello"
        // entries below.
        mSharedPreferences.edit().putString("pref_match_house_uuid" + houseType, uuid).apply();
    }

    public String getMatchHouseUuid(String houseType) {
        return mSharedPreferences.getString("pref_match_house_uuid" + houseType, "");
    }

    /**
     * 保存匹配类型对应的房源你好
     */
    public void saveMatchHouseHelloUuid(String houseType, String uuid) {
        // Same scheme as saveMatchHouseUuid but with a distinct prefix, so both uuids can exist
        // for one house type.
        mSharedPreferences.edit().putString("pref_match_house_hello_uuid" + houseType, uuid).apply();
    }

    public String getMatchHouseHelloUuid(String houseType) {
        return mSharedPreferences.getString("pref_match_house_hello_uuid" + houseType, "");
    }

    /**
     * 保存投放是否已经合作的状态
     */
    public void saveCooperatedFlag(String houseType, boolean uuid) {
        // The boolean parameter is stored as the cooperated flag for this house type; a missing
        // entry reads false.
        mSharedPreferences.edit().putBoolean("pref_cooperated_flag" + houseType, uuid).apply();
    }

    public boolean getCooperatedFlag(String houseType) {
        return mSharedPreferences.getBoolean("pref_cooperated_flag" + houseType, false);
    }

    /**
     * 保存用户来源
     */
    public void saveUserSource(String houseType, String uuid) {
        // User source string per house type; the getter returns "" when absent.
        mSharedPreferences.edit().putString("pref_user_source" + houseType, uuid).apply();
    }

    public String getUserSource(String houseType) {
        return mSharedPreferences.getString("pref_user_source" + houseType, "");
    }

    /**
     * 保存合作类型
     */
    public void saveImCooperationStatus(String cooperation, String uuid) {
        // Stored with a String id, while the getter takes an int; both keys agree only when the
        // String is the int's decimal form, e.g. save("5", v) and get(5) both use
        // "pref_cooperation_status5", but "05" would not match.
        mSharedPreferences.edit().putString("pref_cooperation_status" + cooperation, uuid).apply();
    }

    public String getImCooperationStatus(int cooperation) {
        // Java appends the int in decimal, so cooperation 12 reads key
        // "pref_cooperation_status12".
        return mSharedPreferences.getString("pref_cooperation_status" + cooperation, "");
    }

    /**
     * 保存是否匹配发送
     */
    public void saveImMatchStatus(String matchKey, boolean send) {
        // Send flag per match key; getImMatchStatus must be passed the same text as matchKey to
        // find it.
        mSharedPreferences.edit().putBoolean("pref_match_status" + matchKey, send).apply();
    }

    public boolean getImMatchStatus(String id) {
        return mSharedPreferences.getBoolean("pref_match_status" + id, false);
    }

    /**
     * 保存匹配发送的uuid
     */
    public void saveImMatchStatusUUid(String matchKey, String uuid) {
        // Uuid of the matched send, kept beside the boolean flag under a separate prefix.
        mSharedPreferences.edit().putString("pref_match_status_uuid" + matchKey, uuid).apply();
    }

    public String getImMatchStatusUUid(String matchKey) {
        return mSharedPreferences.getString("pref_match_status_uuid" + matchKey, "");
    }

    /**
     * 温馨提示提醒成功的uuid
     */
    public void saveImTipsUuid(String tipsUuid, String uuid) {
        // Uuid stored per tips id; removeImTipsUuid and getImTipsUuid take the same id under a
        // different parameter name.
        mSharedPreferences.edit().putString("pref_tips_uuid" + tipsUuid, uuid).apply();

    }

    public void removeImTipsUuid(String houseType) {
        mSharedPreferences.edit().remove("pref_tips_uuid" + houseType).apply();
    }

    public String getImTipsUuid(String houseType) {
        return mSharedPreferences.getString("pref_tips_uuid" + houseType, "");
    }

    /**
     * 减价提醒成功的uuid
     */
    public void saveImTipsUuidForDiscount(String discountId, String uuid) {
        // Discount reminders use their own prefix, keyed by discountId.
        mSharedPreferences.edit().putString("pref_tips_uuid_discount" + discountId, uuid).apply();

    }

    public void removeImTipsUuidForDiscount(String discountId) {
        mSharedPreferences.edit().remove("pref_tips_uuid_discount" + discountId).apply();
    }

    public String getImTipsUuidForDiscount(String tipsUuid) {
        // The parameter plays the role of discountId from saveImTipsUuidForDiscount; pass the same
        // id to read the uuid back.
        return mSharedPreferences.getString("pref_tips_uuid_discount" + tipsUuid, "");
    }

    /**
     * 保存房源查看状态
     */
    public void saveImHouseSeeState(String sessionId, Set<String> setState) {
        // The set is kept per session; it should not be changed after this call, for the same
        // reason as in saveImAgentInfo.
        mSharedPreferences.edit().putStringSet("pref_house_state" + sessionId, setState).apply();
    }

    public void removeImHouseSeeState(String sessionId) {
        mSharedPreferences.edit().remove("pref_house_state" + sessionId).apply();
    }

    public Set<String> getImHouseSeeState(String sessionId) {
        // A fresh empty HashSet is the default, so a missing key never yields null; changing that
        // default set stores nothing, and a stored set must be copied before editing.
        return mSharedPreferences.getStringSet("pref_house_state" + sessionId, new HashSet<String>());
    }

    /**
     * 是否显示法拍房编辑提示
     */
    public boolean isShownFafunHouseEditTip() {
        // Reads false until the tip has been marked as shown.
        return mSharedPreferences.getBoolean("pref_is_shown_fafun_house_edit_tip", false);
    }

    /**
     * 设置显示法拍房编辑提示
     */
    public void setIsShownFafunHouseEditTip() {
        // Only ever writes true, so once shown the tip stays marked for the life of the stored
        // data.
        mSharedPreferences.edit().putBoolean("pref_is_shown_fafun_house_edit_tip", true).apply();
    }

    /**
     * 需要显示委托完成的弹窗
     * @param pushLogId 委托的id
     */
    public void saveIsShowEntrustFinishDialog(int pushLogId) {
        // Marks one entrust by id: pushLogId 12 sets "pref_is_show_entrust_finish_dialog12" to
        // true; nothing here clears it.
        mSharedPreferences.edit().putBoolean("pref_is_show_entrust_finish_dialog" + pushLogId, true).apply();
    }

    /**
     * 获取显示委托完成弹窗的Flag
     */
    public boolean getIsShowEntrustFinishDialog(int pushLogId) {
        return mSharedPreferences.getBoolean("pref_is_show_entrust_finish_dialog" + pushLogId, false);
    }

    /**
     * 是否是第一次进入房源详情
     */
    public void saveIsFirstEnterHouseDetail() {
        // Stores false, the inverse of the getter's default, so one call ends the "first entry"
        // state permanently.
        mSharedPreferences.edit().putBoolean("pref_is_first_enter_house_detail", false).apply();
    }

    /**
     * 是否是第一次进入房源
     */
    public boolean getIsFirstEnterHouseDetail() {
        // Returns true until saveIsFirstEnterHouseDetail has been called once.
        return mSharedPreferences.getBoolean("pref_is_first_enter_house_detail", true);
    }


    /**
     * 是否是客服
     */
    public boolean getCustomerService(String account) {
        // Customer-service flag is per account, default false.
        return mSharedPreferences.getBoolean("pref_customer_service" + account, false);
    }

    /**
     * 保存是否是客服
     */
    public void setCustomerService(String account, boolean service) {
        mSharedPreferences.edit().putBoolean("pref_customer_service" + account, service).apply();
    }

    public void setFirstRequestSale(String requestSale) {
        // Stored as an opaque string; getFirstRequestSale returns "" until set.
        mSharedPreferences.edit().putString("first_sale_request", requestSale).apply();

    }

    public String getFirstRequestSale() {
        return mSharedPreferences.getString("first_sale_request", "");
    }

    public void setFirstRequestLease(String requestSale) {
        // Lease counterpart of setFirstRequestSale under its own key.
        mSharedPreferences.edit().putString("first_lease_request", requestSale).apply();

    }

    public String getFirstRequestLease() {
        return mSharedPreferences.getString("first_lease_request", "");
    }

    public boolean isFirstShowEntrustSettingWindow() {
        // True until the setter stores false, so the setting window is treated as first-time on a
        // fresh install.
        return mSharedPreferences.getBoolean("pref_is_first_entrust_setting", true);
    }

    public void setFirstShowEntrustSettingWindow(boolean isFirst) {
        mSharedPreferences.edit().putBoolean("pref_is_first_entrust_setting", isFirst).apply();
    }

    /**
     * 设置是否推荐过房源
     */
    public static void setRecommendHouseStatus(@NonNull Context context, int pushId, boolean isShow) {
        // Static and Context-based: it opens the context's default preferences rather than
        // mSharedPreferences, so it works without an injected instance; it only shares entries
        // with the injected store if that store is the same default file.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean("pref_recommend_status" + pushId, isShow).apply();
    }

    /**
     * 是否推荐过房源
     */
    public static boolean getRecommendHouseStatus(@NonNull Context context, int pushId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so a push id never written reads as already set.
        return sp.getBoolean("pref_recommend_status" + pushId, true);
    }

    /**
     * 获取用户是否拥有客邦佣金
     */
    public int getIKnownLikeMoney() {
        // -1 lets callers tell "never stored" apart from a stored 0.
        return mSharedPreferences.getInt("pref_iknown_like_money", -1);
    }

    public void setIKnownLikeMoney(int money) {
        mSharedPreferences.edit().putInt("pref_iknown_like_money", money).apply();
    }

    /**
     * 获取显示升级框的时间
     */
    public String getShowUpdatePopupwindow() {
        // Time is kept as the caller's string; "" means no time recorded.
        return mSharedPreferences.getString("pref_show_update_popupwindow", "");
    }

    public void setShowUpdatePopupwindow(String time) {
        mSharedPreferences.edit().putString("pref_show_update_popupwindow", time).apply();
    }

    /**
     * 获取佣金显示的时间
     */
    public String getCommissionShow() {
        // Same string-time pattern as the update popup, under an upper-case key.
        return mSharedPreferences.getString("PREF_COMMISSION_SHOW", "");
    }

    public void setCommissionShow(String time) {
        mSharedPreferences.edit().putString("PREF_COMMISSION_SHOW", time).apply();
    }

    /**
     * 获取app安装提示时间
     */
    public String getGuideInstallTime() {
        return mSharedPreferences.getString("pref_guide_install", "");
    }

    public void setGuideInstallTim(String time) {
        mSharedPreferences.edit().putString("pref_guide_install", time).apply();
    }

    /**
     * 获取vr感光度
     */
    public int getSensitometry() {
        // 0 until a sensitivity value is stored.
        return mSharedPreferences.getInt("vr_sensitometry", 0);
    }

    public void setSensitometry(int time) {
        mSharedPreferences.edit().putInt("vr_sensitometry", time).apply();
    }

    /**
     * 是否要恢复默认设置
     */
    public boolean getRecover() {
        // Missing key reads false.
        return mSharedPreferences.getBoolean("recover", false);
    }

    public void setRecover(boolean recover) {
        mSharedPreferences.edit().putBoolean("recover", recover).apply();
    }

    /**
     * 真房源每日分享标记
     */
    public Long getShareHouseEveryDayTag() {
        // getLong returns a primitive that is boxed into Long, so this never returns null; 0 means
        // nothing stored.
        return mSharedPreferences.getLong("share_true_house_everyday_tag", 0);
    }

    public void setShareHouseEveryDayTag(long time) {
        mSharedPreferences.edit().putLong("share_true_house_everyday_tag", time).apply();
    }

    /**
     * 房源字典表的版本号
     */
    public int getDicdefinitionsVersionCode() {
        // 0 until the first version code is stored, so any positive stored version compares as
        // newer.
        return mSharedPreferences.getInt("pref_edicdefinitions_version_code", 0);
    }

    public void setDicdefinitionsVersionCode(int versionCode) {
        mSharedPreferences.edit().putInt("pref_edicdefinitions_version_code", versionCode).apply();
    }

    /**
     * 房源表的版本号
     */
    public int getDicfuntagVersionCode() {
        // Independent of the definitions version above; each has its own key and 0 default.
        return mSharedPreferences.getInt("pref_dicfuntag_version_code", 0);
    }

    public void setDicfuntagVersionCode(int versionCode) {
        mSharedPreferences.edit().putInt("pref_dicfuntag_version_code", versionCode).apply();
    }

    /**
     * 是否完善客户个人信息的引导页
     */
    public boolean isFristGuide() {
        // The key includes NimUIKit.getAccount() read at call time, so the flag is per IM account;
        // set and get must run under the same logged-in account, and a null account appends the
        // text "null".
        return mSharedPreferences.getBoolean("guide_perfect_info" + NimUIKit.getAccount(), false);
    }

    public void setFristGuide(boolean isFirsrtGuide) {
        mSharedPreferences.edit().putBoolean("guide_perfect_info" + NimUIKit.getAccount(), isFirsrtGuide).apply();
    }

    /**
     * 是否首次创建出租的引导
     */
    public boolean isFirstCreatRent() {
        // True until the guide is recorded as done by storing false.
        return mSharedPreferences.getBoolean("guide_first_create_rent", true);
    }

    public void setFirstCreatRentGuide(boolean isFirsrtGuide) {
        mSharedPreferences.edit().putBoolean("guide_first_create_rent", isFirsrtGuide).apply();
    }

    /**
     * js的版本号
     */
    public void setWebsiteVersionCode(String id, int versionCode) {
        // Version per site id: id "3" writes "SITE_ID3"; getWebsiteVersionCode returns 0 for sites
        // never stored.
        mSharedPreferences.edit().putInt("SITE_ID" + id, versionCode).apply();
    }

    public int getWebsiteVersionCode(String id) {
        return mSharedPreferences.getInt("SITE_ID" + id, 0);
    }

    /**
     * js的版本号
     */
    public void setCommonVersionCode(int versionCode) {
        // Single shared version code, separate from the per-site codes above.
        mSharedPreferences.edit().putInt("pref_fafun_common_version_code", versionCode).apply();
    }

    public int getCommonVersionCode() {
        return mSharedPreferences.getInt("pref_fafun_common_version_code", 0);
    }

    /**
     * 获取是否有最新版本信息
     */
    public void setHasNewVersion(boolean hasNewVersion) {
        mSharedPreferences.edit().putBoolean("pref_has_new_version", hasNewVersion).apply();
    }

    public boolean getHasNewVersion() {
        // False until setHasNewVersion(true) is stored.
        return mSharedPreferences.getBoolean("pref_has_new_version", false);
    }

    /**
     * 图片下载设置时是否弹提示
     */
    public void setPanormaNotification(boolean isNotification) {
        mSharedPreferences.edit().putBoolean("pref_panorma_wifi", isNotification).apply();
    }

    public boolean getPanormaNotification() {
        // Defaults to true, so the prompt is on until turned off.
        return mSharedPreferences.getBoolean("pref_panorma_wifi", true);
    }

    /**
     * 存储裸眼背景url
     */

    public String getAppBgUrl() {
        // "" when no URL has been saved.
        return mSharedPreferences.getString("APP_BG_URL", "");
    }

    public void setAppBgUrl(String bgUrl) {
        mSharedPreferences.edit().putString("APP_BG_URL", bgUrl).apply();
    }

    /**
     * 登陆时是否弹红图显示
     */
    public void setHongtu(boolean isHongTU) {
        mSharedPreferences.edit().putBoolean("HONG_TU", isHongTU).apply();
    }
    public boolean getHongtu() {
        // False when never set.
        return mSharedPreferences.getBoolean("HONG_TU",false);
    }


    public String getAppLogUrl() {
        // Log URL under its own key; "" when absent.
        return mSharedPreferences.getString("APP_BG_LOG_URL", "");
    }

    public void setAppLogUrl(String bgLogUrl) {
        mSharedPreferences.edit().putString("APP_BG_LOG_URL", bgLogUrl).apply();
    }

    public String getAppAdvUrl() {
        // Advert URL; "" when absent.
        return mSharedPreferences.getString("APP_BG_ADV_URL", "");
    }

    public void setAppAdvUrl(String bgAdvUrl) {
        mSharedPreferences.edit().putString("APP_BG_ADV_URL", bgAdvUrl).apply();
    }

    /**
     * 保存是否是第一次打开弹出通知权限
     */
    public boolean getIsFirstNotification(){
        // True until the first prompt is recorded by storing false.
        return mSharedPreferences.getBoolean("APP_FIRST_NOTIFICATION", true);
    }

    public void setIsFirstNotification(boolean isFirstNotification){
        mSharedPreferences.edit().putBoolean("APP_FIRST_NOTIFICATION", isFirstNotification).apply();
    }

    /**
     * 相关url请求次数
     */
    public int getLoadUrlNum(String key) {
        // key is used as given, so it shares the namespace of all other keys; if the same name
        // already holds a non-int value, getInt throws ClassCastException.
        return mSharedPreferences.getInt(key, 0);
    }

    public void setLoadUrlNum(String key, int num) {
        mSharedPreferences.edit().putInt(key, num).apply();
    }

    /**
     * 降价成交提示
     */

    public boolean getHasShowDiscountNoticeDialog() {
        // False until the notice is recorded as shown.
        return mSharedPreferences.getBoolean("pref_discount_notice", false);
    }

    public void setHasShowDiscountNoticeDialog(boolean hasShowDiscountNoticeDialog) {
        mSharedPreferences.edit().putBoolean("pref_discount_notice", hasShowDiscountNoticeDialog).apply();
    }

    /**
     * 降价经纪人提示
     */

    public boolean getHasShowDiscountBrokerNotice(String generalManagerArchiveId) {
        // Kept per manager archive id, so each id is shown its notice independently.
        return mSharedPreferences.getBoolean("pref_discount_broker_notice" + generalManagerArchiveId, false);
    }

    public void setHasShowDiscountBrokerNotice(String generalManagerArchiveId,boolean hasShowDiscountBrokerNotice) {
        mSharedPreferences.edit().putBoolean("pref_discount_broker_notice" + generalManagerArchiveId, hasShowDiscountBrokerNotice).apply();
    }

    /**
     * 存储点击次数
     */
    public int getJupNum(String key) {
        // Count per key suffix, default 0; getOldJupTime and setOldJupTime use the same suffix
        // under a timer prefix so a count and its last time stay paired.
        return mSharedPreferences.getInt("HOME_HIDDEN_JUP_NUMBER" + key, 0);
    }

    public void setJupNum(String key, int jupNum) {
        mSharedPreferences.edit().putInt("HOME_HIDDEN_JUP_NUMBER" + key, jupNum).apply();
    }

    /**
     * 存储前一次时间
     */
    public long getOldJupTime(String key) {
        // 0L when no earlier time has been stored for this key.
        return mSharedPreferences.getLong("HOME_HIDDEN_JUP_TIMER" + key, 0L);
    }

    public void setOldJupTime(String key, long oldJupTime) {
        mSharedPreferences.edit().putLong("HOME_HIDDEN_JUP_TIMER" + key, oldJupTime).apply();
    }

    /**
     * 存储app首页地址
     */
    public String getappWebBizHomePage() {
        // Null when no home page URL has been saved.
        return mSharedPreferences.getString("APP_WEB_BIZ_HOME_PAGE", null);
    }

    public void setappWebBizHomePage(String appWebBizHomePage) {
        mSharedPreferences.edit().putString("APP_WEB_BIZ_HOME_PAGE", appWebBizHomePage).apply();
    }

    /**
     * 存储apk版本号
     */
    public int getApkVersionCode() {
        // 0 until an APK version code is stored.
        return mSharedPreferences.getInt("APK_VERSION_CODE", 0);
    }

    public void setApkVersionCode(int code) {
        mSharedPreferences.edit().putInt("APK_VERSION_CODE", code).apply();
    }

    /**
     * 存储是否有新任务
     */
    public boolean getHasUnreadStask(int archiveId) {
        // Per archive id int, appended in decimal; false when nothing stored.
        return mSharedPreferences.getBoolean("HAS_UNREAD_STASK" + archiveId, false);
    }

    public void setHasUnreadStask(int archiveId, boolean code) {
        // commit() makes the flag durable before returning, blocking the calling thread on the
        // write.
        mSharedPreferences.edit().putBoolean("HAS_UNREAD_STASK" + archiveId, code).commit();
    }

    /**
     * 存储最后一条任务id
     */
    public String getLastTaskId(int archiveId) {
        // Null when no task id has been stored for this archive.
        return mSharedPreferences.getString("LAST_TASK_ID" + archiveId, null);
    }

    public void setLastTaskId(int archiveId, String code) {
        mSharedPreferences.edit().putString("LAST_TASK_ID" + archiveId, code).apply();
    }

    /**
     * 存储个人分销二维码
     */
    public void setPersonPosterUrl(String personPosterUrl) {
        // Keyed by the current IM account, read at call time, so each account keeps its own poster
        // URL.
        mSharedPreferences.edit().putString("PERSON_POSTER_URL_" + NimUIKit.getAccount(), personPosterUrl).apply();
    }

    public String getPersonPosterUrl() {
        // Null for an account that has no saved URL.
        return mSharedPreferences.getString("PERSON_POSTER_URL_" + NimUIKit.getAccount(), null);
    }

    /**
     * 存储个人分销二维码2.0
     */
    public void setPersonPosterNewUrl(String personPosterNewUrl) {
        // Version 2.0 URL under a separate prefix, so both URLs can coexist per account.
        mSharedPreferences.edit().putString("PERSON_POSTER_NEW_URL_" + NimUIKit.getAccount(), personPosterNewUrl).apply();
    }

    public String getPersonPosterNewUrl() {
        return mSharedPreferences.getString("PERSON_POSTER_NEW_URL_" + NimUIKit.getAccount(), null);
    }

    /**
     * 是否注销了
     */
    public void saveLogout(boolean logout) {
        // commit() puts the logout flag on disk before the method returns, so it survives the
        // process ending right after the call.
        mSharedPreferences.edit().putBoolean("LONIN_OUT", logout).commit();
    }

    public boolean getLogout() {
        return mSharedPreferences.getBoolean("LONIN_OUT", false);
    }

    /**
     * 保存登录用户配置memberArrache
     */
    public void saveArchiveModel(String archiveModelStr) {
        // Synchronous like saveLogout; the string is stored as given, and getArchiveModel returns
        // "" when absent.
        mSharedPreferences.edit().putString("LONIN_ARCHIVE_MODEL", archiveModelStr).commit();
    }

    public String getArchiveModel() {
        return mSharedPreferences.getString("LONIN_ARCHIVE_MODEL", "");
    }

    /**
     * 保存登录用户配置UserCorrelationModel
     */
    public void saveUserCorrelationModel(String str) {
        // Written with apply(), so it may reach disk after a committed archive model saved just
        // before it.
        mSharedPreferences.edit().putString("LONIN_USER_CORRELATION_MODEL", str).apply();
    }

    public String getUserCorrelationModel() {
        return mSharedPreferences.getString("LONIN_USER_CORRELATION_MODEL", "");
    }

    /**
     * 保存登录用户是否是vip
     */
    public boolean isVip() {
        // This and the following user flags (elite, marketing, company, property, new house) each
        // read false until their save method stores a value.
        return mSharedPreferences.getBoolean("LONIN_USER_IS_VIP", false);
    }

    public void saveIsVip(boolean isVip) {
        mSharedPreferences.edit().putBoolean("LONIN_USER_IS_VIP", isVip).apply();
    }

    /**
     * 保存登录用户是否是经纪圈精英
     */
    public boolean isElite() {
        return mSharedPreferences.getBoolean("LONIN_USER_IS_ELITE", false);
    }

    public void saveIsElite(boolean isElite) {
        mSharedPreferences.edit().putBoolean("LONIN_USER_IS_ELITE", isElite).apply();
    }

    /**
     * 保存登录用户是否是营销用户
     */
    public boolean isMarketing() {
        return mSharedPreferences.getBoolean("LONIN_USER_IS_MARKETING", false);
    }

    public void saveIsMarketing(boolean isMarketing) {
        mSharedPreferences.edit().putBoolean("LONIN_USER_IS_MARKETING", isMarketing).apply();
    }

    /**
     * 保存登录用户是否有二手房和租房
     */
    public boolean isCompany() {
        return mSharedPreferences.getBoolean("LONIN_USER_IS_COMPANY", false);
    }

    public void saveIsCompany(boolean isCompany) {
        mSharedPreferences.edit().putBoolean("LONIN_USER_IS_COMPANY", isCompany).apply();
    }

    /**
     * 保存登录用户是否有商业
     */
    public boolean isProperty() {
        return mSharedPreferences.getBoolean("LONIN_USER_IS_PROPERTY", false);
    }

    public void saveIsProperty(boolean isProperty) {
        mSharedPreferences.edit().putBoolean("LONIN_USER_IS_PROPERTY", isProperty).apply();
    }

    /**
     * 保存登录用户是否有新房
     */
    public boolean isNewHouseProject() {
        return mSharedPreferences.getBoolean("LONIN_USER_IS_NEW_HOUSE_PROJECT", false);
    }

    public void saveIsNewHouseProject(boolean isNewHouseProject) {
        mSharedPreferences.edit().putBoolean("LONIN_USER_IS_NEW_HOUSE_PROJECT", isNewHouseProject).apply();
    }

    /**
     * 保存登录用户vip 类型
     */
    public String getVipType() {
        // "" when no VIP type has been saved.
        return mSharedPreferences.getString("LONIN_USER_VIP_TYPE", "");
    }

    public void saveVipType(String vipType) {
        mSharedPreferences.edit().putString("LONIN_USER_VIP_TYPE", vipType).apply();
    }

    /**
     * 保存登录用户营销币总数量
     */
    public int getMarketingMoney() {
        // 0 until a total is stored; the parameter of the setter is the amount despite its name.
        return mSharedPreferences.getInt("LONIN_USER_MARKETING_MONEY", 0);
    }

    public void saveMarketingMoney(int vipType) {
        mSharedPreferences.edit().putInt("LONIN_USER_MARKETING_MONEY", vipType).apply();
    }

    /**
     * 保存公司运营方式
     */
    public String getSystemRunModel() {
        // "" when no run mode is stored.
        return mSharedPreferences.getString("COMPANY_RUN_MODEL", "");
    }

    public void saveSystemRunModel(String paramValue) {
        mSharedPreferences.edit().putString("COMPANY_RUN_MODEL", paramValue).apply();
    }

    /**
     * 保存是否上传图包
     */
    public boolean isUploadPackgeSrc() {
        return mSharedPreferences.getBoolean("IS_UPLOAD_PACKGE_SRC", false);
    }

    public void saveIsUploadPackgeSrc(boolean isUploadPackgeSrc) {
        mSharedPreferences.edit().putBoolean("IS_UPLOAD_PACKGE_SRC", isUploadPackgeSrc).apply();
    }

    /**
     * 角色转变的消息
     */
    public void saveImPropertyShiftRecieve(String orderRecordId, String userId, String uuid) {
        // Three-part key: the prefix already ends in an underscore, so orderRecordId "7" and
        // userId "9" give "PROPERTY_SHIFT_IM_RECIEVE__7_9" with a double underscore.
        mSharedPreferences.edit().putString(String.format("%s_%s_%s", "PROPERTY_SHIFT_IM_RECIEVE_", orderRecordId, userId), uuid).apply();
    }

    public String getRecieveImPropertyShift(String orderRecordId, String userId) {
        // Builds the same key as the save method, so both must get the ids in the same order; null
        // when absent.
        return mSharedPreferences.getString(String.format("%s_%s_%s", "PROPERTY_SHIFT_IM_RECIEVE_", orderRecordId, userId), null);
    }

    /**
     * 保存在微拍扫描到的二维码
     */
    public String getTextContetn() {
        // The scan text, status, errors, camera text and touch values each have their own key and
        // "" default; their setters all use commit(), so each write is on disk when the setter
        // returns.
        return mSharedPreferences.getString("WEIPAI_TEXT", "");
    }

    public void setTextStatus(String integer) {
        mSharedPreferences.edit().putString("WEIPAI_STATUS", integer).commit();
    }

    public String getTextStatus() {
        return mSharedPreferences.getString("WEIPAI_STATUS", "");
    }

    public void setTextErrors(String errors) {
        mSharedPreferences.edit().putString("WEIPAI_ERROR", errors).commit();
    }

    public String getTextErrors() {
        return mSharedPreferences.getString("WEIPAI_ERROR", "");
    }

    public void setTextContetn(String Contetn) {
        mSharedPreferences.edit().putString("WEIPAI_TEXT", Contetn).commit();
    }

    public String getetTextCamereContetn() {
        return mSharedPreferences.getString("WEIPAI_TEXT_CAMERE", "");
    }

    public void setTextCamereContetn(String Contetn) {
        mSharedPreferences.edit().putString("WEIPAI_TEXT_CAMERE", Contetn).commit();
    }

    public String getTouch() {
        return mSharedPreferences.getString("WEIPAI_TEXT_TOUCH", "");
    }

    public void setTouch(String Contetn) {
        mSharedPreferences.edit().putString("WEIPAI_TEXT_TOUCH", Contetn).commit();
    }

    /**
     * 最后一次启动app的时间
     */
    public void setLastLauchTime(long time) {
        // Synchronous write; getLastLauchTime returns 0 boxed into Long when no launch has been
        // recorded.
        mSharedPreferences.edit().putLong("lastTime", time).commit();
    }

    public Long getLastLauchTime() {
        return mSharedPreferences.getLong("lastTime", 0);
    }

    /**
     * 经副公司的load数据
     */
    public void setHomeModel(String homeModel) {
        // Raw JSON string kept unparsed; getHomeModelJson returns "" until set.
        mSharedPreferences.edit().putString("HOMEMODEL_JSON", homeModel).apply();
    }
    public String getHomeModelJson() {
        return mSharedPreferences.getString("HOMEMODEL_JSON", "");
    }
    /**
     * 用户升级
     */
    public void setUserVersion(String mobile, int version) {
        // Version per mobile number, default 0.
        mSharedPreferences.edit().putInt("USER_VERSION"+mobile, version).apply();
    }
    public int getUserVersion(String mobile) {
        return mSharedPreferences.getInt("USER_VERSION"+mobile, 0);
    }


    /**
     * 用户经纪人公司名称
     */
    public void setUserCompanyName(String mobile, String companyName) {
        // Company name per mobile number, default "".
        mSharedPreferences.edit().putString("USER_COMPANY_NAME"+mobile, companyName).apply();
    }
    public String getUserCompanyName(String mobile) {
        return mSharedPreferences.getString("USER_COMPANY_NAME"+mobile,"");
    }

    /**
     * 保存整合房源列表中网络的开关状态
     */
    public void setUnitedHouseNotificationClose(@NonNull Context context, String sessionId, boolean isClose) {
        // Instance method that still ignores mSharedPreferences and writes to the context's
        // default preferences; readers must use getUnitedHouseNotificationClose with a Context to
        // see it.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean("pref_untited_house_list_notication_close" + sessionId, isClose).apply();
    }
    /**
     * 获取整合房源列表中网络的开关状态的状态
     */
    public boolean getUnitedHouseNotificationClose(@NonNull Context context, String sessionId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // False for sessions never stored in the default preferences.
        return sp.getBoolean("pref_untited_house_list_notication_close" + sessionId, false);
    }

    /**
     * 保存合作房源中网络的开关状态
     */
    public void setCooperationNotificationClose(@NonNull Context context, String sessionId, boolean isClose) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Same default-preferences pattern as the united-house switch, under its own prefix.
        sp.edit().putBoolean("pref_cooperation_notication_close" + sessionId, isClose).apply();
    }
    /**
     * 获取合作房源中网络的开关状态
     */
    public boolean getCooperationNotificationClose(@NonNull Context context, String sessionId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_cooperation_notication_close" + sessionId, false);
    }

    /**
     * 设置合作变化的内容
     */
    public void setCooperationChangeInfo(@NonNull Context context, int sessionId, String gsonInfo) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // gsonInfo is stored unparsed; getCooperationChangeInfo expects it to be a JSON array of
        // CooperationChangeInfoModel.
        sp.edit().putString("pref_cooperation_change_info" + sessionId, gsonInfo).apply();
    }
    /**
     * 获取当前房源合作的内容
     */
    public List<CooperationChangeInfoModel> getCooperationChangeInfo(@NonNull Context context, int sessionId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
       // The anonymous TypeToken subclass keeps the generic List element type so Gson builds
       // CooperationChangeInfoModel items; with nothing stored the input is "" and the result is
       // null, not an empty list.
       return mGson.fromJson(sp.getString("pref_cooperation_change_info" + sessionId, ""), new TypeToken<List<CooperationChangeInfoModel>>() {
        }.getType());
    }

    /**
     * 设置合作变化内容上次刷新的时间
     */
    public void setCooperationChangeInfoTime(@NonNull Context context, int sessionId, String time) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // An empty or null time is replaced by ReactivexCompat.serverTime as it is at the moment
        // of the call.
        sp.edit().putString("pref_cooperation_change_info_time" + sessionId, TextUtils.isEmpty(time)?ReactivexCompat.serverTime:time).apply();
    }
    /**
     * 获取合作变化内容上次刷新的时间
     */
    public String getCooperationChangeInfoTime(@NonNull Context context, int sessionId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
       // A missing key falls back to the current ReactivexCompat.serverTime.
       String time = sp.getString("pref_cooperation_change_info_time" + sessionId,ReactivexCompat.serverTime);
        // Also covers a stored empty string, so "" on disk still yields serverTime.
        if(TextUtils.isEmpty(time)){
            time = ReactivexCompat.serverTime;
        }
        return time ;
    }
    /**
     * 设置是否有变化
     */
    public void setRedTipOfCooperation(@NonNull Context context, int sessionId, boolean has) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Red-dot flag per int session id in the default preferences; false when absent.
        sp.edit().putBoolean("pref_cooperation_change_red" + sessionId, has).apply();
    }
    /**
     * 获取是否显示变化的红点
     */
    public boolean getRedTipOfCooperation(@NonNull Context context, int sessionId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean("pref_cooperation_change_red" + sessionId, false);
    }

    /**
     * 获取合作确认按钮状态
     */
    public boolean getCooperationSure(@NonNull Context context, int sessionId) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Confirm-button state per session, default false.
        return sp.getBoolean("pref_cooperation_sure" + sessionId, false);
    }
    /**
     * 设置合作确认按钮状态
     */
    public void setCooperationSure(@NonNull Context context, int sessionId, boolean has) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean("pref_cooperation_sure" + sessionId, has).apply();
    }

    /**
     * 保存登录用户是否是plus vip
     */
    public boolean isPlusVip() {
        // Same boolean pattern as isVip under its own key.
        return mSharedPreferences.getBoolean("LONIN_USER_IS_PLUS_VIP", false);
    }

    public void saveIsPlusVip(boolean isPlusVip) {
        mSharedPreferences.edit().putBoolean("LONIN_USER_IS_PLUS_VIP", isPlusVip).apply();
    }

    /**
     * 是否是号码营销
     */
    public void saveIsHouseNo(boolean isHouseNo) {
        // False until stored; isHouseNo reads it back.
        mSharedPreferences.edit().putBoolean("IS_HOUSE_NO", isHouseNo).apply();
    }

    public boolean isHouseNo() {
        return mSharedPreferences.getBoolean("IS_HOUSE_NO", false);
    }

    /**
     * 是否打开了购房区域定制
     */
    public void saveIsOpenArea(boolean isOpenArea) {
        // Area setting flag, default false.
        mSharedPreferences.edit().putBoolean("IS_OPEN_AREA", isOpenArea).apply();
    }

    public boolean isOpenArea() {
        return mSharedPreferences.getBoolean("IS_OPEN_AREA", false);
    }

    /**
     * 是否是单主营门店
     */
    public void saveIsSigleDept(boolean isSingeDept) {
        // Single-store flag, default false; the getter is isSingleDept.
        mSharedPreferences.edit().putBoolean("IS_SINGLE_DEPT", isSingeDept).apply();
    }

    public boolean isSingleDept() {
        return mSharedPreferences.getBoolean("IS_SINGLE_DEPT", false);
    }

    /**
     * 是否需要查询所有的消息记录
     */
    public boolean getHasQueryAllHistory(String sessionId){
        // False for sessions whose full history has not been marked as queried.
        return mSharedPreferences.getBoolean("hase_query_history"+ sessionId,false);
    }

    public void setHasQueryAllHistory(String sessionId){
        // Writes only true, so once set the session stays marked.
        mSharedPreferences.edit().putBoolean("hase_query_history" + sessionId,true).apply();
    }

    /**
     * 保存用户上次查看工作圈的时间
     */
    public long getHaveLookWork(int archiveId) {
       // 0 until a look time is saved for this archive id.
       return  mSharedPreferences.getLong("hase_look_work"+archiveId,0);
    }

    public void setHaveLookWork(long states, int archiveId){
        mSharedPreferences.edit().putLong("hase_look_work"+archiveId,states).apply();
    }

    /**
     * 打开工作圈
     */
    public void saveWorkCricle(boolean show){
        // Work circle switch, default false in getWorkCricle.
        mSharedPreferences.edit().putBoolean("open_work_cricle",show).apply();
    }

    /**
     * 获取是否打开工作圈
     */
    public boolean getWorkCricle(){
        return  mSharedPreferences.getBoolean("open_work_cricle",false);
    }

    /**
     * 保存车载设备
     */
    public void setVrDevice(int deviceTYpe) {
        mSharedPreferences.edit().putInt("which_vr_device", deviceTYpe).apply();
    }

    /**
     * 获取车载设备
     */
    public int getWhichVrDevice() {
         // VrDeviceUtils.NO_DEVICE is returned until a device type is stored.
         return mSharedPreferences.getInt("which_vr_device",VrDeviceUtils.NO_DEVICE);
    }

    public void setVrHosueBaseInfo(VrHouseBaseInfo vrHouseBaseInfo){
        // The key comes from the argument's getHouseId(), so a null argument throws
        // NullPointerException; the JSON is written by a default Gson but read back through the
        // injected mGson.
        mSharedPreferences.edit().putString("vr_house_base_info"+vrHouseBaseInfo.getHouseId(), new Gson().toJson(vrHouseBaseInfo)).apply();
    }

    public VrHouseBaseInfo getVrHouseBaseInfo(Context context,String houseid){
    // TypeToken of a plain class resolves to that class; with nothing stored for houseid the input
    // is "" and the result is null.
    return    mGson.fromJson(mSharedPreferences.getString("vr_house_base_info" + houseid,""),new TypeToken<VrHouseBaseInfo>() {
        }.getType());
    }

    public void saveDeviceInfo(DeviceInfo deviceInfo){
        // Single device entry; each save overwrites the previous device.
        mSharedPreferences.edit().putString("vr_device_info", new Gson().toJson(deviceInfo)).apply();
    }

    public DeviceInfo getDeviceInfo(){
        // Null when no device has been saved, since Gson returns null for an empty string.
        return new Gson().fromJson(mSharedPreferences.getString("vr_device_info",""),DeviceInfo.class);
    }

    /**
     * 用户更改门店，需要请求一次任务列表
     */
    public void needClearMessageList(int memberId,boolean needCLear){
        // Flag per member id, default false in isNeedClearMessageList.
        mSharedPreferences.edit().putBoolean("change_comp"+memberId, needCLear).apply();
    }

    public boolean isNeedClearMessageList(int memberId){
        return mSharedPreferences.getBoolean("change_comp"+memberId,false);
    }

    /**
     * 认证模版
     */
    public void saveCompManageMent(String paramValue) {
        mSharedPreferences.edit().putString("COMP_MANAGEMENT_MODEL", paramValue).apply();
    }

    public String getCompManageMent() {
        // Null when no template has been stored.
        return mSharedPreferences.getString("COMP_MANAGEMENT_MODEL", null);
    }

    /**
     * 地产 竟加 大管家
     */
    public  void saveCustomizedType(String paramValue){
        mSharedPreferences.edit().putString("CUSTOMIZED_TYPE", paramValue).apply();
    }
    public  String getCustomizedType(){
        // Null default when no type has been saved.
        return mSharedPreferences.getString("CUSTOMIZED_TYPE", null);

    }

    /**
     * 保存招募审核标识
     */
    public void saveInviteAuditFlag(String flag){
        mSharedPreferences.edit().putString("INVITE_AUDIT_FLAG", flag).apply();
    }

    /**
     * 获取招募审核标识
     */
    public String getInviteAuditFlag(){
        // Null when no audit flag has been saved.
        return mSharedPreferences.getString("INVITE_AUDIT_FLAG",null);
    }

    /**
     * 保存轨迹是否已开启的标识
     */
    public void saveIsTraceStarted(boolean isStart,boolean isClear){
        // With isClear the key is removed and isStart is ignored; isTraceStarted then reads its
        // false default.
        if (isClear){
            mSharedPreferences.edit().remove("IS_TRACE_STARTED").apply();
        }else {
            mSharedPreferences.edit().putBoolean("IS_TRACE_STARTED",isStart).apply();
        }
    }

    /**
     * 获取轨迹是否已开启的标识
     */
    public boolean isTraceStarted(){
        return mSharedPreferences.getBoolean("IS_TRACE_STARTED",false);
    }

    /**
     * 百度、鹰云轨迹保存猎码结果
     */
    public void saveIsGatherStarted(boolean isStart,boolean isClear){
        // Same clear-or-store logic as saveIsTraceStarted, for the gather flag.
        if (isClear){
            mSharedPreferences.edit().remove("IS_GATHER_STARTED").apply();
        }else {
            mSharedPreferences.edit().putBoolean("IS_GATHER_STARTED",isStart).apply();
        }
    }

    /**
     * 获取猎码结果状态
     */
    public boolean isGatherStarted() {
        return mSharedPreferences.getBoolean("IS_GATHER_STARTED",false);
    }

    /**
     * 保存当天的步数
     */
    public void saveStepData( int step) {
        // The key is today's date string from DateTimeHelper with no prefix, so each day gets a
        // new entry and earlier days remain stored.
        mSharedPreferences.edit().putInt(DateTimeHelper.getNowSysTimeYMD(), step).apply();
    }

    public int getStepData() {
        // Reads only today's key, so it returns 0 on a new day until saveStepData runs that day.
        return mSharedPreferences.getInt(DateTimeHelper.getNowSysTimeYMD(), 0);
    }

    /**
     * 是否要存储bug
     */
    public void saveFeedBack(boolean isStart){
        mSharedPreferences.edit().putBoolean("open_feed_back",isStart).apply();
    }

    /**
     * 获取是否要存储bug
     */
    public boolean getFeedBack(){
        // False until saveFeedBack(true) is stored.
        return mSharedPreferences.getBoolean("open_feed_back", false);
    }

    /**
     *是否开启鹰眼云轨迹
     */
    public void saveOpenBaiduTrace(boolean isStart){
        mSharedPreferences.edit().putBoolean("OPEN_BAIDU_TRACE", isStart).apply();
    }

    public boolean getOpenBaiduTrace(){
        // False until enabled.
        return mSharedPreferences.getBoolean("OPEN_BAIDU_TRACE", false);
    }

    /**
     *在线签到
     */
    public void saveOnLineSign(boolean isStart){
        mSharedPreferences.edit().putBoolean("SHOW_ONLINE_SIGN", isStart).apply();
    }

    public boolean getOnlineSing(){
        // False until saveOnLineSign(true) is stored.
        return mSharedPreferences.getBoolean("SHOW_ONLINE_SIGN", false);
    }

    /**
     *保存消息设置页面滑动的位置
     */
    public void saveMessageSetting(int position){
        mSharedPreferences.edit().putInt("position_message_setting", position).apply();
    }

    public int getMessageSetting(){
        // 0 until a scroll position is saved.
        return mSharedPreferences.getInt("position_message_setting",0);
    }

    /**
     *视频推广是否显示过价格
     */
    public void saveShowVideoNoticeDialog(boolean showed){
        mSharedPreferences.edit().putBoolean("position_message_video_notice", showed).apply();
    }

    public boolean showVideoNoticeDialog(){
        // False until the dialog is recorded as shown.
        return mSharedPreferences.getBoolean("position_message_video_notice", false);
    }

    /**
     * 保存开户状态
     */
    public void saveAcquiringState(String state, String archiveId){
        // State per archive id; "" when none stored.
        mSharedPreferences.edit().putString("member_acquiring_state"+archiveId, state).apply();
    }

    public String getAcquiringState(String archiveId){
        return mSharedPreferences.getString("member_acquiring_state" + archiveId, "");
    }

    /**
     * 保存开户的账户id
     */
    public void saveAcquiringAccountId(String accountId,String archiveId){
        mSharedPreferences.edit().putString("member_acquiring_id"+archiveId, accountId).apply();
    }

    public String getAcquiringAccountId(String accountId){
        // The parameter is used where saveAcquiringAccountId used archiveId, so pass the archive
        // id to read the account id back.
        return mSharedPreferences.getString("member_acquiring_id" + accountId, "");
    }


    /**
     *公司信息
     */
    public void saveCompanyModel(AdminCompModel adminCompModel,String archidId){
        // Per archive id; written by a default Gson, and a null model is stored as the JSON text
        // "null".
        mSharedPreferences.edit().putString("company_msg"+archidId, new Gson().toJson(adminCompModel)).apply();
    }

    public AdminCompModel getCompanyModel(String archidId){
      // Read through mGson; both "" for a missing key and stored "null" give null.
      return mGson.fromJson(mSharedPreferences.getString("company_msg"+archidId,""),new TypeToken<AdminCompModel>() {
        }.getType());
    }

    /**
     *最后一次推荐房源触发行为时间
     */
    public String getLastBehavierTime(String customid){
        // "" when no behaviour time is stored for this customer id.
        return mSharedPreferences.getString("last_behavior_share_visiting_time"+customid,"");
    }

    public void setLastBehavierTime(String showed,String customid){
        mSharedPreferences.edit().putString("last_behavior_share_visiting_time"+customid, showed).apply();
    }

    /**
     *默认任务流程
     */
    public String getDefualtTaskFlow(String key){
        // Flow string per key, "" when absent.
        return mSharedPreferences.getString("DEFUALT_TASK_FLOW"+key,"");
    }

    public void setDefualtTaskFlow(String key,String usage){
        mSharedPreferences.edit().putString("DEFUALT_TASK_FLOW" + key, usage).apply();
    }

    /**
     * 是否是总店
     */
    public void saveOrganizationType(int organizationType) {
        mSharedPreferences.edit().putInt("ORGANIZATION_TYPE" , organizationType).apply();
    }

    public int getOrganizationType() {
        // 0 until an organization type is stored.
        return mSharedPreferences.getInt("ORGANIZATION_TYPE", 0);
    }

    /**
     * 保存js和css
     */
    public void saveJsAndCss(String paramValue) {
        mSharedPreferences.edit().putString("JOIN_JS_CSS", paramValue).apply();
    }

    public String getJsAndCss() {
        // "" when nothing stored.
        return mSharedPreferences.getString("JOIN_JS_CSS", "");
    }
    /**
     * 是否开启视频直播收益
     */
    public void saveOpenLiveIncome(boolean openLiveIncome) {
        mSharedPreferences.edit().putBoolean("LIVE_INCOME", openLiveIncome).apply();
    }

    public boolean getOpenLiveIncome() {
        // False until enabled.
        return mSharedPreferences.getBoolean("LIVE_INCOME", false);
    }

    /**
     * 是否加入隐私政策
     *
     * @return boolean
     */
    public boolean hasAgreePrivacy() {
        // Defaults to false, so privacy agreement reads as not given until setAgreePrivacy(true)
        // is stored.
        return mSharedPreferences.getBoolean("PRIVACY_RULE",false);
    }

    /**
     * 加入隐私政策
     *
     * @param agreePrivacy 是否加入隐私政策
     */
    public void setAgreePrivacy(boolean agreePrivacy) {
        mSharedPreferences.edit().putBoolean("PRIVACY_RULE", agreePrivacy).apply();
    }


    /**
     * 存储smallShopUrl
     */
    public void saveSmallShopUrl(String smallShopUrl) {
        mSharedPreferences.edit().putString("SMALL_SHOP_URL", smallShopUrl).apply();
    }

    public String getSmallShopUrl() {
        // Null when no shop URL has been saved.
        return mSharedPreferences.getString("SMALL_SHOP_URL", null);
    }

    public  void saveXiXunNoBuyLink(String paramValue){
        mSharedPreferences.edit().putString("XIXUN_CAMERA_PURCHASE_LINK", paramValue).apply();
    }

    public String getXiXunNoBuyLink(){
        // These camera links each use their own key and return "" until stored.
        return mSharedPreferences.getString("XIXUN_CAMERA_PURCHASE_LINK", "");

    }


    public  void saveXiXunShootLink(String paramValue){
        mSharedPreferences.edit().putString("XIXUN_CAMERA_SHOOT_PAGE_LINK", paramValue).apply();
    }

    public String getXiXunShootLink(){
        return mSharedPreferences.getString("XIXUN_CAMERA_SHOOT_PAGE_LINK", "");

    }

    public  void saveXiXunPayLink(String paramValue){
        mSharedPreferences.edit().putString("XIXUN_CAMERA_RENEW_LINK", paramValue).apply();
    }
    public String getXiXunPayLink(){
        return mSharedPreferences.getString("XIXUN_CAMERA_RENEW_LINK", "");

    }

    public  void saveBuyVr123(boolean paramValue){
        mSharedPreferences.edit().putBoolean("HAS_XIXUN_PURCHASE_PLAN", paramValue).apply();
    }
    public boolean getBuyVr123(){
        // False until a purchase plan is stored.
        return mSharedPreferences.getBoolean("HAS_XIXUN_PURCHASE_PLAN", false);

    }

    public  void hideXiXunMoney(boolean paramValue){
        mSharedPreferences.edit().putBoolean("HIDE_XIXUN_MONEY", paramValue).apply();
    }

    public boolean isHideXiXunMoney(){
        // False until hideXiXunMoney(true) is stored.
        return mSharedPreferences.getBoolean("HIDE_XIXUN_MONEY", false);
    }

    /**
     * 存储修改密码的链接
     */

    public void saveChangePwdUrl(String changepwdUrl) {
        mSharedPreferences.edit().putString("CHANGE_PWD_URL", changepwdUrl).apply();
    }

    public String getChangePwdUrl() {
        // "" when no URL has been saved.
        return mSharedPreferences.getString("CHANGE_PWD_URL", "");
    }

    /**
     * 存储123平台的sign
     */

    public String getSign123( String archiveId) {
        // Null when no sign is stored for this archive id; setSign123 takes the id first, then the
        // value.
        return mSharedPreferences.getString("SIGN_123"+ archiveId, null);

    }
    public void setSign123(String archiveId, String sign123) {
        mSharedPreferences.edit().putString("SIGN_123" + archiveId, sign123).apply();
    }

    /**
     * 是否显示超小屏弹框
     */
    public void setShowSmallMobileNotice( boolean isShowNotice) {
        mSharedPreferences.edit().putBoolean("IS_SHOW_SMALL_MOBILE_NOTICE", isShowNotice).apply();
    }
    public boolean getShowSmallMobileNotice( ) {
        // False until the notice flag is stored.
        return mSharedPreferences.getBoolean("IS_SHOW_SMALL_MOBILE_NOTICE", false);

    }

}
