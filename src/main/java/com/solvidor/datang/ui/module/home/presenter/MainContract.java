/*
 * Declares the main activity's presenter and view pair. Presenter receives requests such as
 * loading adverts, checking for unpaid take-car orders, red-dot and work-circle unread checks,
 * saving device info and setting up chat accounts. View receives the outcomes as badge counts,
 * dialogs, upgrade prompts and navigation targets. Every method returns void except View.judgeApk,
 * which returns a boolean so the presenter can ask the view about the installed version.
 */
package com.solvidor.datang.ui.module.home.presenter;

import android.app.Dialog;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AdvModel;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.model.event.PersionRedEven;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.utils.theta.network.DeviceInfo;

/**
 * 描述：MainActivity协议接口
 */

public interface MainContract {

    /**
     * Several navigation methods here look alike but differ in parameter types or order, so check
     * the exact signature before calling one.
     */
    interface View extends BaseView {

        void GuideInstallApk();

        /**
         * The count is a plain int, and the interface enforces no range on it.
         */
        void setPersionBadge(int count);

        /**
         * 展示广告
         */
        void showAdvDialog(AdvModel advModel);

        /**
         * Receives an already-built android.app.Dialog, so its construction and configuration
         * happen on the caller's side.
         */
        void showDialog(Dialog dialog);

        /**
         * 显示有无新收到订单
         *
         * @param visibility
         */
        void showNewOrder(int visibility);

        /**
         * 展示接单设置dialog
         *
         * @param entrustSetting
         */
        void showOrderSettingDialog(EntrustSetting entrustSetting);

        void changeFragmentToIm();

        /**
         * 工作圈未读任务数量
         *
         * @param count
         */
        void workCricleUnread(int count);

        /**
         * 新版本号
         *
         * @param upgrade
         */
        void downLoadApk(boolean hiddenDropDown, final UpgradeVersionModel upgrade);

        /**
         * The parameter order is the reverse of downLoadApk, with the model first and the boolean
         * second, so calls to the two are not interchangeable.
         */
        void hiddendownLoadApk(final UpgradeVersionModel upgrade, boolean hiddenDropDown);

        /**
         * 开始聊天
         *
         * @param account
         */
        void startChat(String account);

        void setBadgeNumber(int count);

        void openGoneWeb();

        /**
         * Takes the house id first and the type second, the reverse of navigateTohouse(subType,
         * houseId) below.
         */
        void navigateToHouseDetail(int houseGuid, int houseType);

        /**
         * Takes a numeric entrust id, whereas navigaterToEntrust below takes a String id together
         * with a type.
         */
        void navigateToEntrust(int entrustId);

        /**
         * 带客下定提示dialog
         *
         * @param result
         */
        void showCallCarStatusDialog(CallCarStatusModel result);

        /**
         * 判断apk版本
         *
         * @param updateModel
         */
        boolean judgeApk(UpgradeVersionModel updateModel, int versionCode);

        /**
         * 跳转链接
         *
         * @param targetUrl
         */
        void navigeteToJump(String targetUrl);

        /**
         * 启动 web 页面
         *
         * @param targetUrl
         */
        void navigateToWeb(String targetUrl);

        /**
         * 打开求租求购
         *
         * @param entrustId
         * @param type
         */
        void navigaterToEntrust(String entrustId, String type);

        /**
         * 打开房源
         *
         * @param subType 二手 or 租房
         * @param houseId
         */
        void navigateTohouse(int subType, int houseId);

        /**
         * 跳转打卡服务
         */
        void navigateToPunCardServivce();


        /**
         * 工作圈看未读数量
         *
         * @param workCricelUnreadModel
         */
        void updataWorkCricelUnread(WorkCricleUnreadModel workCricelUnreadModel);
    }

    /**
     * Bound to View through IPresenter<View>. addAdvView receives both an md5 string and a url,
     * and getIfShowRed and judgeTaskUnreadRed both take the same PersionRedEven event type.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 获取广告
         */
        void getAdvInfo();

        /**
         * 显示弹出广告
         */
        void addDialog(boolean show,Dialog advDialog);

        /**
         * 显示广告
         */
        void addAdvView(String md5,String url);

        /**
         * 检查是否下单未付款（带客下定）
         */
        void checkUnPayForTakeCar();


        /**
         * 设置更新服务器时间（带客埋单）
         *
         * @param currentTime
         */
        void setCurrentTime(String currentTime);

        /**
         * 红点逻辑
         *
         * @param event
         */
        void getIfShowRed(PersionRedEven event);

        /**
         * 工作圈红点
         * @param message
         */
        void judgeTaskUnreadRed(PersionRedEven message);

        /**
         * 上传web信息
         *
         * @param type
         */
        void uploadGionWebInfo(int type);


        /**
         * 设置聊天账号
         */
        void setChattingAccountAll();

        /**
         * 保存检测安卓设备信息
         *
         * @param myDeviceInfo
         */
        void saveDeviceInfo(DeviceInfo myDeviceInfo);


        /**
         * 设置vr上传状态
         *
         * @param isVRUpload
         */
        void setVrUplodStatus(boolean isVRUpload);
    }

}
