/*
 * Lists the fixed panorama scene choices; each pairs a Chinese display label with one drawable for
 * the unselected state and one for the selected state.
 */
package com.solvidor.datang.model.entity;

import android.support.annotation.DrawableRes;

import com.solvidor.datang.R;

public enum PanoramaSceneEnum {

    /**
     * values() returns constants in this declared order, so inserting one shifts the ordinal of
     * every constant after it.
     */
    LIVING_ROOM("客厅", R.drawable.ic_living_room, R.drawable.ic_living_room_on),
    ABOVESTAIRS("主卧", R.drawable.ic_abovestairs, R.drawable.ic_abovestairs_on),
    SUBALTERN_ROOM("次卧", R.drawable.ic_subaltern_room, R.drawable.ic_subaltern_room_on),
    GUEST_ROOM("客房", R.drawable.ic_guest_room, R.drawable.ic_guest_room_on),
    STUDY("书房", R.drawable.ic_study, R.drawable.ic_study_on),
    DINING_ROOM("餐厅", R.drawable.ic_dining_room, R.drawable.ic_dining_room_on),
    KITCHEN("厨房", R.drawable.ic_kitchen, R.drawable.ic_kitchen_on),
    BALCONY("阳台", R.drawable.ic_balcony, R.drawable.ic_balcony_on),
    WASHROOM("卫生间", R.drawable.ic_washroom, R.drawable.ic_washroom_on),
    STORAGE_ROOM("储藏室", R.drawable.ic_storage_room, R.drawable.ic_storage_room_on),
    COMMUNITY("小区", R.drawable.ic_community, R.drawable.ic_community_on),

    /**
     * From here to the end, the checked and unchecked drawables are the same resource, so these
     * scenes look identical whether selected or not.
     */
    CARPORT("车库", R.drawable.ic_carport, R.drawable.ic_carport),
    SHOP_FRONT("店面", R.drawable.ic_shop_front, R.drawable.ic_shop_front),
    SHOP_INTO("店内", R.drawable.ic_shop_into, R.drawable.ic_shop_into),
    THE_STREET("外街", R.drawable.ic_the_street, R.drawable.ic_the_street),
    FRONT_DESK("前台",R.drawable.ic_front_desk,R.drawable.ic_front_desk),
    OFFICE_AREA("办公区",R.drawable.ic_office_area,R.drawable.ic_office_area),
    OFFICE("办公室",R.drawable.ic_office,R.drawable.ic_office),
    MEETING_ROOM("会议室",R.drawable.ic_meeting_room,R.drawable.ic_meeting_room),
    REST_AREA("休息区",R.drawable.ic_rest_area,R.drawable.ic_rest_area),
    TEA_ROOM("茶水间",R.drawable.ic_tea_room,R.drawable.ic_tea_room),
    ACTIVITY_ROOM("活动室",R.drawable.ic_activity_room,R.drawable.ic_activity_room),
    GARDEN("园区",R.drawable.ic_garden,R.drawable.ic_garden);
    /**
     * Public and non-final, so callers read these fields directly. Each constant is one shared
     * instance, so any assignment changes the value for the whole process.
     */
    public String description;
    public int uncheckedImg;
    public int checkedImg;

    PanoramaSceneEnum(String description, @DrawableRes int uncheckedImg, @DrawableRes int checkedImg) {
        this.description = description;
        this.uncheckedImg = uncheckedImg;
        this.checkedImg = checkedImg;
    }

}
