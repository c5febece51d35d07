/*
 * Maps numeric work-statistic codes to the Chinese texts, button labels, button visibility and
 * navigation targets of a statistics screen. Most texts are a period prefix from getDateTypeText
 * followed by a fixed phrase. The same type and emType codes select branches in getEmptyText,
 * getBtnText, getEmpTypeIntent and showBtn, so a code handled in one of them has to appear in the
 * others to get matching text, label and target. Types 9 and 46 are split further by emType: 1
 * picks the owner or house side and 2 the customer side.
 */
package com.solvidor.datang.utils;

import android.app.Activity;

import com.solvidor.datang.model.entity.CheckType;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.fafun.activity.HouseFafunListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreListActivity;

public class WorkUtils {
    /**
     * 获取emptyTopText
     */
    public static String getTopText(int dateType, boolean onelySelf){
        // The result is the period prefix plus a not-reached-target phrase; for example, a day
        // type with onelySelf true yields 您今日还没完成目标哟！.
        String topText = "";
        topText = getDateTypeText(dateType, onelySelf)+ "还没完成目标哟！";

        return topText;
    }

    /**
     * 通用设置时间
     * @param dateType
     * @param onelySelf
     * @return
     */
    public static String getDateTypeText(int dateType, boolean onelySelf){
        String topText = "";
        // Compares against the int values of the CheckType day, week and month constants, and
        // onelySelf adds the 您 (you) form. Any other dateType gives an empty prefix, so the
        // caller's sentence starts with the bare phrase.
        if (dateType == CheckType.day.getValus()) {
            topText = onelySelf ? "您今日" : "今日";
        } else if (dateType == CheckType.week.getValus()) {
            topText = onelySelf ? "您本周" : "本周";
        } else if (dateType == CheckType.month.getValus()) {
            topText = onelySelf ? "您本月" : "本月";
        }
        return topText;
    }

    /**
     * 获取带看、约看文案
     */
    public static String getDkOrYkEmptyText(int type, int dateType, boolean onelySelf){
        String topText = "";
        // Type 2 gives the appointment-viewing text; 1 and every other type fall back to the
        // accompanied-viewing text.
        if (type == 1) {
            topText = getDateTypeText(dateType, onelySelf) + "还没带客户看房哟！";
        } else if (type == 2) {
            topText = getDateTypeText(dateType, onelySelf) + "还没有约看哟！";
        } else {
            topText = getDateTypeText(dateType, onelySelf) + "还没带客户看房哟！";
        }
        return topText;
    }

    /**
     * 获取emptyText
     */
    public static String getEmptyText(int type, int emType, int dateType, boolean onelySelf){
        String topText = "";
        // Branches are tested in order, and types 9 and 46 match only together with emType 1 or 2.
        // With any other emType they, like unlisted codes, reach the final 暂无数据 (no data) text,
        // which has no period prefix. Example: type 23, day and onelySelf false give 今日还没有空看房源哟！.
        if(9 == type && 1 == emType){
            topText = getDateTypeText(dateType, onelySelf)+"还没有去电业主哟！";
        } else if(9 == type && 2 == emType){
            topText = getDateTypeText(dateType, onelySelf)+"还没有去电客户哟！";
        } else if(23 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有空看房源哟！";
        } else if(20 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有签约成交哟！";
        } else if(8 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有签定委托哟！";
        } else if(13 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有上传过房源图片哟！";
        } else if(25 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有上传过全景图片哟！";
        } else if(14 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有上传房源视频哟！";
        } else if(15 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有查看过房、客源电话哟！";
        } else if(30 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有发布过房源哟！";
        } else if(24 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有分享过房源哟！";
        } else if(46 == type && 1 == emType){
            topText = getDateTypeText(dateType, onelySelf)+"还没有房源面谈哟！";
        } else if(46 == type && 2 == emType){
            topText = getDateTypeText(dateType, onelySelf)+"还没有客源面谈哟！";
        } else if(12 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有议价哟！";
        } else if(16 == type){
            topText = getDateTypeText(dateType, onelySelf)+"还没有联系客户哟！";
        } else {
            topText = "暂无数据";
        }
        return topText;
    }

    /**
     * 获取底部按钮
     */
    public static String getBtnText(int type, int emType, int dateType){
        String topText = "";
        // Labels for the bottom button, keyed the same way as getEmptyText. Types 10, 19 and 45
        // have labels here although getEmptyText has no phrase for them, and any unlisted code
        // gets 去添加 (go add).
        if(9 == type && 1 == emType){
            topText = "联系业主";
        } else if(9 == type && 2 == emType){
            topText = "联系客户";
        } else if(10 == type){
            topText = "去房勘";
        } else if(23 == type){
            topText = "去空看";
        } else if(20 == type){
            topText = "去签约";
        } else if(8 == type){
            topText = "去签订";
        } else if(13 == type){
            topText = "去上传";
        } else if(25 == type){
            topText = "去上传";
        } else if(14 == type){
            topText = "去上传";
        } else if(15 == type){
            topText = "去拨打";
        } else if(30 == type){
            topText = "去发房";
        } else if(24 == type){
            topText = "去分享";
        } else if(19 == type){
            topText = "去带客";
        } else if(46 == type && 1 == emType){
            topText = "去跟进";
        } else if(46 == type && 2 == emType){
            topText = "去跟进";
        } else if(45 == type){
            topText = "去约看";
        } else if(12 == type){
            topText = "去议价";
        } else if(16 == type){
            topText = "去联系";
        } else {
            topText = "去添加";
        }
        return topText;
    }

    /**
     * 根据统计类型跳转到对应页面
     * @param activity
     * @param type
     * @param emType
     */
    public static void getEmpTypeIntent(Activity activity, int type, int emType, int requestCode) {
        // Opens the list screen for the code with startActivityForResult, so the calling activity
        // receives the outcome under requestCode. House-side codes open HouseListActivity with
        // identical arguments, and customer-side codes (9 or 46 with emType 2, plus 45 and 19)
        // open CustomerListActivity with 3. Code 30 opens HouseFafunListActivity and 24 opens
        // SmallStoreListActivity. Types 20 and 15, whose button showBtn hides, and any unlisted
        // code start nothing.
        if(9 == type && 1 == emType){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(9 == type && 2 == emType){
            activity.startActivityForResult(CustomerListActivity.navigateToCustomerList(activity, 3), requestCode);
        } else if(23 == type){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(20 == type){

        } else if(8 == type){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(13 == type){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(25 == type){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(14 == type){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(15 == type){

        } else if(30 == type){
            activity.startActivityForResult(HouseFafunListActivity.navigateToHouseFafunList(activity,1), requestCode);
        } else if(24 == type){
            activity.startActivityForResult(SmallStoreListActivity.navigateToSmallStoreList(activity), requestCode);
        } else if(46 == type && 1 == emType){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(46 == type && 2 == emType){
            activity.startActivityForResult(CustomerListActivity.navigateToCustomerList(activity, 3), requestCode);
        }else if(45 == type || 19 == type){
            activity.startActivityForResult(CustomerListActivity.navigateToCustomerList(activity, 3), requestCode);
        } else if(12 == type || 10 == type){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        } else if(16 == type){
            activity.startActivityForResult(HouseListActivity.navigateToHouseList(activity,1,true,false, false, false), requestCode);
        }
    }

    /**
     * 签约/拨打类型或不是自己时不显示底部按钮
     * @param type
     * @param isSelf
     * @return
     */
    public static boolean showBtn(int type, boolean isSelf){
        // The result is false for 20 and 15 whatever isSelf is; for every other type it equals
        // isSelf, so the button shows only when the statistics are the user's own.
        if(20 == type){//签约
            return false;
        } else if(15 == type){//拨打
            return false;
        } else {
            if(isSelf){
                return true;
            } else {
                return false;
            }
        }
    }

    public static String getEmptyToast(int regionType){
        String emptyToast = "";
        // Levels 2 to 5 name what is missing beneath the current level: areas, then stores, then
        // staff under a store or a group. Any other value, 1 included, gets the generic
        // no-data-at-this-level text.
        switch (regionType){
            case 2:
                emptyToast = "当前大区下暂无片区";
                break;
            case 3:
                emptyToast = "当前片区下暂无门店";
                break;
            case 4:
                emptyToast = "当前门店下暂无员工";
                break;
            case 5:
                emptyToast = "当前分组下暂无员工";
                break;
            default:
                emptyToast = "当前层级下暂无数据";
                break;
        }

        return emptyToast;
    }
}
