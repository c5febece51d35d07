/*
 * Defines the follow-up record types, each with a display name, an icon and a gray icon, a type
 * code string, a level, a fragment type and a checked-line drawable. Three constructors fill
 * different subsets of these fields. The eight-argument one also sets initLevel, and the
 * seven-argument one leaves it null. The five-argument one is used by the plain record types from
 * HOUSE_EVALUATE on and leaves level, initLevel and checkedLine unset. Getters expose the values,
 * and setGrayIcon is the only mutator.
 */
package com.solvidor.datang.model.entity;

import android.support.annotation.DrawableRes;

import com.solvidor.datang.R;

import java.io.Serializable;

public enum TrackTypeEnum implements Serializable {

    /**
     * Each of the first three constants has level 0 and the blue line drawable; the level 1 group
     * that follows uses green.
     */
    BUSINESS_TRACK(0, 0, "去电", R.drawable.icon_business_track, 0, "67", 1, R.drawable.icon_track_line_blue),
    FACE_TRACK(0, 0, "面谈", R.drawable.icon_face_to_face_track, 0, "2", 1, R.drawable.icon_track_line_blue),
    /**
     * STORE_TRACK uses the seven-argument constructor, so its initLevel is null, unlike the 0 of
     * its neighbours.
     */
    STORE_TRACK(0, "店长回访", R.drawable.icon_store_track, 0, "69", 1,R.drawable.icon_track_line_blue),

    REMIND_TRACK(1, 0, "约看", R.drawable.icon_time_track, 0, "68", 1,  R.drawable.icon_track_line_green),
    /**
     * FUB_CAN_TRACK is the only constant with trackFragmentType 3.
     */
    FUB_CAN_TRACK(1, 0, "房勘", R.drawable.icon_fun_can_track, R.drawable.icon_fun_can_track_gray, "3", 3,  R.drawable.icon_track_line_green),
    REVOKE_FUB_CAN_TRACK(1, 0, "撤销房勘", R.drawable.icon_fun_can_track, R.drawable.icon_fun_can_track_gray, "84", 1,  R.drawable.icon_track_line_green),


    /**
     * ENTRUST_TRACK passes a null type code, so getType returns null for it. It is also the only
     * constant with trackFragmentType 2.
     */
    ENTRUST_TRACK(1, "委托", R.drawable.icon_entrust_track,
            R.drawable.icon_entrust_track_gray, null, 2, R.drawable.icon_track_line_green),

    BARGAIN_TRACK(1, 0, "议价", R.drawable.icon_bargain_track, R.drawable.icon_bargain_track_gray, "15", 1, R.drawable.icon_track_line_green),


    LEASE_TRACK(1, "可租", R.drawable.icon_iscan_lease, R.drawable.icon_iscan_lease_gray, "24", 1, R.drawable.icon_track_line_green),
    SELL_TRACK(1, "可售", R.drawable.icon_iscan_sell, R.drawable.icon_iscan_sell_gray, "23", 1, R.drawable.icon_track_line_green),
    HELP_SEE_TRACK(1, 0, "带看", R.drawable.icon_help_see_track, R.drawable.icon_help_see_track_gray, "4", 1,  R.drawable.icon_track_line_green),


    ENCRYPT_TRACK(3, "加密", R.drawable.icon_encrypt_track,
            R.drawable.icon_encrypt_track_gray, "17", 1, R.drawable.icon_track_line_yellow),
    RECOMMEND_TRACK(3, "推荐", R.drawable.icon_recommend_track,
            R.drawable.icon_recommend_track_gray, "18", 1, R.drawable.icon_track_line_yellow),
    /**
     * FOCUS_TRACK and CANCEL_FOCUS_TRACK are level 2 and share both icon drawables, so the icons
     * alone cannot tell them apart; their type codes differ.
     */
    FOCUS_TRACK(2, "笋盘", R.drawable.icon_focus_house_tag,
            R.drawable.icon_cancle_focus_house_tag, "80", 1, R.drawable.icon_track_line_yellow),
    CANCEL_ENCRYPT_TRACK(3, "取消加密", R.drawable.icon_cancel_encrypt_track,
            R.drawable.icon_cancel_encrypt_track_gray, "73", 1, R.drawable.icon_track_line_yellow),
    CANCEL_RECOMMEND_TRACK(3, "取消推荐", R.drawable.icon_cancel_recommend_track,
            R.drawable.icon_cancel_recommend_track_gray, "74", 1, R.drawable.icon_track_line_yellow),
    CANCEL_FOCUS_TRACK(2, "取消笋盘", R.drawable.icon_focus_house_tag,
            R.drawable.icon_cancle_focus_house_tag, "81", 1, R.drawable.icon_track_line_yellow),


    CANCEL_ENTERTAINED_TRACK(3, "取消封盘", R.drawable.icon_cancel_entertained_track,
            R.drawable.icon_cancel_entertained_track_gray, "71", 1, R.drawable.icon_track_line_purple),
    CANCEL_RESERVE_TRACK(3, "取消预订", R.drawable.icon_cancel_reserve_track,
            R.drawable.icon_cancel_reserve_track_gray, "70", 1, R.drawable.icon_track_line_purple),

    CANCEL_POSTPONE_TRACK(3, "转有效", R.drawable.icon_cancel_postpone_track,
            R.drawable.icon_cancel_postpone_track_gray, "72", 1, R.drawable.icon_track_line_purple),

    ENTERTAINED_TRACK(3, "封盘", R.drawable.icon_entertained_track,
            R.drawable.icon_entertained_track_gray, "26", 1, R.drawable.icon_track_line_purple),
    RESERVE_TRACK(3, "预订", R.drawable.icon_reserve_track,
            R.drawable.icon_reserve_track_gray, "25", 1, R.drawable.icon_track_line_purple),
    POSTPONE_TRACK(3, "暂缓", R.drawable.icon_postpone_track,
            R.drawable.icon_postpone_track_gray, "27", 1, R.drawable.icon_track_line_purple),

    CHANGE_EFFECTIVE_TRACK(4, "转有效", R.drawable.icon_change_effective_track,
            R.drawable.icon_change_effective_track_gray, "21", 1, R.drawable.icon_track_line_purple),
    TURN_PRIVATE_DISH_TRACK(4, "转私盘", R.drawable.icon_turn_private_dish_track,
            R.drawable.icon_turn_private_dish_track_gray, "22", 1, R.drawable.icon_track_line_purple),

    VALID_TRACK(3, "有效", R.drawable.icon_valid_track,
            R.drawable.icon_valid_track_gray, "50", 1, R.drawable.icon_track_line_purple),

    OUTER_BARGAIN_TRACK(4, "外成交", R.drawable.icon_outer_bargain_track,
            R.drawable.icon_outer_bargain_track_gray, "29", 1, R.drawable.icon_track_line_red),
    INNER_BARGAIN_TRACK(4, "内成交", R.drawable.icon_inner_bargain_track,
            R.drawable.icon_inner_bargain_track_gray, "28", 1, R.drawable.icon_track_line_red),

    /**
     * A grayIcon of 0 means CANCELLATION_TRACK and INVALID_TRACK have no gray drawable, since 0 is
     * never a valid Android resource id.
     */
    CANCELLATION_TRACK(4, "删除", R.drawable.icon_cancellation_track,
            0, "30", 1, R.drawable.icon_track_line_red),
    INVALID_TRACK(3, "无效", R.drawable.icon_invalid_track,
            0, "85", 1, R.drawable.icon_track_line_purple),

    /**
     * From here on, the constants use the five-argument constructor, with both icons 0,
     * trackFragmentType 0, level and checkedLine 0, and initLevel null.
     */
    HOUSE_EVALUATE("空看", 0, 0, "16", 0),
    ENTRUST_COMMON("普通", 0, 0, "19", 0),
    ENTRUST_TIME_LIMIT_TYPE("限时", 0, 0, "6", 0),
    ENTRUST_ONE_TYPE("独家", 0, 0, "7", 0),
    ENTRUST_RENT_TYPE("包租", 0, 0, "9", 0),
    DELETE_PHOTO("删除图片跟进", 0, 0, "37", 0),
    CORE_INFO("核心信息", 0, 0, "31", 0),
    REPEAT_BUILD("重盘提醒", 0, 0, "46", 0),
    HOUSE_KEY("钥匙", 0, 0, "32", 0),
    BORROW_KEY("借用钥匙", 0, 0, "33", 0),
    BACK_KEY("归还钥匙", 0, 0, "34", 0),
    DESTORY_KEY("注销钥匙", 0, 0, "35", 0),
    ADD("登记", 0, 0, "48", 0),
    PHONT_HIDE("隐号拨打", 0, 0, "85", 0),
    EDIT_INFO("信息修改", 0, 0, "10", 0),
    ROB_PLATE_PLACARD("淘宝池提醒", 0, 0, "51", 0),
    PUBLIC_PLATE_PLACARD("公盘提醒", 0, 0, "52", 0),
    CASE_TRANSFER("公盘转盘", 0, 0, "54", 0),
    PRIVATE_TRANSFER("房源转盘", 0, 0, "55", 0),
    CUST_PRIVATE_TRANSFER("客源转盘", 0, 0, "55", 0),

    PHOTO("图片", 0, 0, "36", 0),
    VIDEO("视频", 0, 0, "39", 0),
    VR("全景图", 0, 0, "41", 0),

    //房源审批
    AUDITAPPEAL("房源审批申诉", 0, 0, "90", 0),

    /**
     * OTHER and QUDIAN_FILTER share the same display name and differ only in type code, so they
     * must be told apart by getType, not by getName.
     */
    OTHER("其他", 0, 0, "10086", 0),
    QUDIAN_FILTER("其他", 0, 0, "11", 0),

    //撤销电子委托书
    REVOCATION_ELECTRONIC_ENTRUST("撤销电子委托书", 0, 0, "53", 0),
    ;

    private String name;
    private int icon;
    private int grayIcon;
    /**
     * A numeric code stored as a String, so it must be compared with equals rather than ==.
     */
    private String type;
    private int level;
    private int trackFragmentType;
    private int checkedLine;
    /**
     * Boxed so that it can be null, which it is for constants built with the seven- or
     * five-argument constructor.
     */
    private Integer initLevel;

    //带参数构造函数初始化等级，前置等级
    TrackTypeEnum(int level, Integer initLevel, String name,
                  @DrawableRes int icon, @DrawableRes int grayIcon,
                  String type, int trackFragmentType, int checkedLine) {
        // Each constant built here passes 0 as initLevel, and that 0 is autoboxed into the Integer
        // field.
        this.name = name;
        this.level = level;
        this.initLevel = initLevel;
        this.icon = icon;
        this.grayIcon = grayIcon;
        this.type = type;
        this.trackFragmentType = trackFragmentType;
        this.checkedLine = checkedLine;
    }

    //带参数构造函数初始化等级
    TrackTypeEnum(int level, String name,
                  @DrawableRes int icon, @DrawableRes int grayIcon,
                  String type, int trackFragmentType, int checkedLine) {
        // Matches the eight-argument constructor, except that initLevel is never assigned and
        // stays null.
        this.name = name;
        this.level = level;
        this.icon = icon;
        this.grayIcon = grayIcon;
        this.type = type;
        this.trackFragmentType = trackFragmentType;
        this.checkedLine = checkedLine;
    }

    TrackTypeEnum(String name,
                  @DrawableRes int icon, @DrawableRes int grayIcon,
                  String type, int trackFragmentType) {
        // Leaves level and checkedLine at 0, the same level value as BUSINESS_TRACK, so level
        // alone does not separate these plain types from the level 0 group.
        this.name = name;
        this.icon = icon;
        this.grayIcon = grayIcon;
        this.type = type;
        this.trackFragmentType = trackFragmentType;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public int getGrayIcon() {
        return grayIcon;
    }

    /**
     * Enum constants are single shared instances, so this changes the gray icon for every user of
     * the constant for the rest of the process.
     */
    public void setGrayIcon(int grayIcon) {
        this.grayIcon = grayIcon;
    }

    public int getTrackFragmentType() {
        return trackFragmentType;
    }

    public int getLevel() {
        return level;
    }

    public int getCheckedLine() {
        return checkedLine;
    }

    /**
     * May return null, so callers must check before unboxing it to an int.
     */
    public Integer getInitLevel() {
        return initLevel;
    }
}
