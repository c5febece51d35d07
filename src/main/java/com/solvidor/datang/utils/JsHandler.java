/*
 * Maps the action keys a web page sends to the handler objects that carry them out. The static
 * block fills two lookup tables once, when the class is first used: one for handlers acting on a
 * WebFragment and one for the payment handler acting on a DistributionWebFragment. Callers look up
 * a key with filer or filerDis and then call handle on the result.
 */
package com.solvidor.datang.utils;

import java.util.HashMap;
import java.util.Map;

public abstract class JsHandler {
    static final String JS_SHARE = "createAndSharePoster";
    static final String JS_SELECT_HOUSE_PHOTO = "select_house_photo";
    static final String JS_GET_SHARE_URL="get_share_url";
    static final String JS_GET_COMMON_SHARE_DATA="js_get_common_share_data";
    static final String JS_COMMON_SHARE="js_common_share";
    //控制是否显示右上角分享按钮
    static final String JS_SHOW_SHARE_BTN = "js_show_share_btn";
    static final String JS_WEIDIAN_SHARE_TRUE_HOUSE = "js_weidian_share_true_house";
    //会员账户金额界面
    static final String JS_MEMBER_AMOUNT = "js_member_amount";
    //拨打电话类型
    static final String JS_CALL_PHONE = "js_call_phone";
    static final String JS_COLLECT_COUPONING= "js_collect_Couponing";
    //单独分享链接到微信
    static final String JS_SHARE_WEICHAT = "js_share_weichat";
    //小程序分享
    static final String JS_SHARE_MINE = "js_share_mine";
    //通用的路由Url处理
    static final String JS_ROUTER_URL = "js_router_url";
    //分销支付
    static final String JS_DISTRIBUTION = "js_distribution";
    /**
     * Both maps are initialised in their declarations, which come before the static block in the
     * text, so they already exist when the block fills them.
     */
    private static Map<String,JsHandleUtil> jsHandleMap = new HashMap<>();
    private static Map<String,JsDisHandleUtil> jsDisHandleMap = new HashMap<>();

    static {
        jsHandleMap.put(JS_SHARE,new JsShareHandler(JS_SHARE));
        jsHandleMap.put(JS_SELECT_HOUSE_PHOTO,new JsSelectHousePhotoHandler(JS_SELECT_HOUSE_PHOTO));
        jsHandleMap.put(JS_GET_SHARE_URL,new JsShareHouseBookHandler(JS_GET_SHARE_URL));
        jsHandleMap.put(JS_GET_COMMON_SHARE_DATA,new JsGetCommonShareHandler(JS_GET_COMMON_SHARE_DATA));
        jsHandleMap.put(JS_COMMON_SHARE,new JsCommonShareHandler(JS_COMMON_SHARE));
        jsHandleMap.put(JS_SHOW_SHARE_BTN,new JsShowShareBtnHandler(JS_SHOW_SHARE_BTN));
        jsHandleMap.put(JS_WEIDIAN_SHARE_TRUE_HOUSE, new JsWeiDianShareTrueHouseHandler(JS_WEIDIAN_SHARE_TRUE_HOUSE));
        jsHandleMap.put(JS_MEMBER_AMOUNT, new JsMemberAmountHandler(JS_MEMBER_AMOUNT));
        jsHandleMap.put(JS_CALL_PHONE, new JsCallPhoneHandler(JS_CALL_PHONE));
        jsHandleMap.put(JS_COLLECT_COUPONING, new JscollectCouponingHandler(JS_COLLECT_COUPONING));
        jsHandleMap.put(JS_SHARE_WEICHAT,new JsShareWeichatHandler(JS_SHARE_WEICHAT));
        jsHandleMap.put(JS_SHARE_MINE,new JsShareMineHandler(JS_SHARE_MINE));
        //js通用路由跳转
        jsHandleMap.put(JS_ROUTER_URL,new JsRouterHandler(JS_ROUTER_URL));
        //分销支付
        jsDisHandleMap.put(JS_DISTRIBUTION, new JsPayHandler(JS_DISTRIBUTION));
    }
    /**
     * Returns null for a key with no handler, including the distribution key, which only filerDis
     * knows; callers have to check before calling handle.
     */
    public static JsHandleUtil filer(String handleKey){
        return jsHandleMap.get(handleKey);
    }
    /**
     * Only "js_distribution" resolves here; every other key gives null.
     */
    public static JsDisHandleUtil filerDis(String handleKey){
        return jsDisHandleMap.get(handleKey);
    }


}
