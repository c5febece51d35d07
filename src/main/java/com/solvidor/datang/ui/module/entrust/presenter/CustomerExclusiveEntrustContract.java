/*
 * Declares the view and presenter for a customer's exclusive entrust screen. The presenter handles
 * order cancelling, the coin check, the choice among plain, hidden, IP and 400 call modes from a
 * PhoneInfosModel, messaging, voice calls and menu selection. The view renders entrust details and
 * shows call menus, IP location, call price, recharge and purchase dialogs. It also navigates to
 * dialing, session, chat, entrust detail and registration pages.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerExclusEntrustInfoModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerExclusiveEntrustContract {

    interface View extends BaseView {
        /**
         * 设置专属详情
         *
         * @param data CustomerExclusEntrustInfoModel
         */
        void setEntrustInfo(CustomerExclusEntrustInfoModel data);

        /**
         * 显示拨打电话popwindow
         */
        void showCallPhoneDialog(ArrayList<IconMenuModel> data);

        /**
         * 显示ip通话popwindow
         */
        void showIpPositionDialog(String province, String city);

        /**
         * 显示ip通话价格的dialog
         */
        void showIpCallPriceDialog(String price);

        /**
         * Receives the original number and the number to dial as separate strings, plus an extra
         * string passed through unchanged.
         */
        void navigateToCallPhone(String originPhone, String phone, String extra);

        void navigateToSession(String phone);

        void finishPage();

        void navigateToAvchat(String mobile);

        void navigateToIpCall(String mobile);

        void navigateToEntrustDetail(int tacticId);

        /**
         * The amount arrives as a raw double, so any display formatting is left to the view.
         */
        void showGuidanceRecharge(double amount, String mobile);

        /**
         * 展示豪房币购买dialog
         */
        void showBuyHfbDialog(String messageRemark);

        void showGoodRoomBean(List<RechargeBeanModel> data);

        /**
         * Takes the case id first and the case type second, both as ints.
         */
        void navigateToRegistered(int erpCaseId,int erpCaseType);

        /**
         * Receives the whole detail model together with the case id as a separate int.
         */
        void loadFragment(CustomerExclusEntrustInfoModel customerExclusEntrustInfoModel, int erpCaseId);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 查询是否有豪房币
         */
        void queryBuyHfb();

        /**
         * 取消订单操作
         */
        void cancelOrder();

        /**
         * 一账通参数，能否当拨打电话
         */
        void onClickCallChoose(PhoneInfosModel phoneInfosModel);

        /**
         * 一账通参数，能否当隐私拨打电话
         */
        void onClickHideCallChoose(PhoneInfosModel phoneInfosModel);

        /**
         * 一账通参数，能否ip通话
         */
        void onClickIpCallChoose(PhoneInfosModel phoneInfosModel, boolean isVip);

        /**
         * 一账通参数，能否当400电话
         */
        void onClick400CallChoose(PhoneInfosModel phoneInfosModel);

        /**
         * Takes no arguments, so the target must already be held by the presenter.
         */
        void onClickSendMessAge();

        void onClickVoicePhone();

        void onSelectedItem(IconMenuModel iconMenuModel);

        /**
         * Takes no arguments, so the number to call must already be stored in the presenter before
         * this runs.
         */
        void startIpCall();
    }
}
