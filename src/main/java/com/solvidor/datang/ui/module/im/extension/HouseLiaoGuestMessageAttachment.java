/*
 * Defines the key names of a code 130 house message but keeps no payload itself.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class HouseLiaoGuestMessageAttachment extends CustomAttachment {

    /**
     * Public and static, so they can be read without an instance. These keys are camel case,
     * unlike the upper-case keys of the sibling attachments.
     */
    public static final String BUILDNAME = "buildName";//楼盘名称
    public static final String CASETYPE = "caseType";//案源类型

    public static final String HOUSEID = "houseId";//房源id

    public static final String HOUSE_TITLE = "houseTitle";//房源标题
    public static final String HOUSE_PHOTO = "housePhoto";//房源图片
    public static final String HOUSEPRICE = "housePrice";//房源价格
    public static final String HOUSEAREA = "houseArea";//面积
    public static final String HOUSEDIRECT = "houseDirect";//朝向
    public static final String HOUSEROOM = "houseRoom"; //房屋室数
    public static final String HOUSETING = "houseTing"; //房屋厅数
    public static final String HOUSEWEI = "houseWei"; //房屋卫生间数
    public static final String HOUSEPRICEUNIT = "housePriceUnit";
    public static final String HOUSEUNITPRICE = "houseUnitPrice"; //房屋单价

    public HouseLiaoGuestMessageAttachment(int type) {
        super(type);
    }

    /**
     * Stores nothing from data, so after parsing an instance holds only its type.
     */
    @Override
    protected void parseData(JSONObject data) {

    }

    /**
     * Returns a new empty object on each call, so packing sends no data fields.
     */
    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
