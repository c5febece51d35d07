/*
 * Declares how the entrust-management screen and its presenter talk to each other. View lists the
 * callbacks the presenter drives: settings display, the new-order list and its animation, order
 * dialogs, and profile, department and building names. Presenter lists the actions the view
 * triggers and the brokerage limits it reads back.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.view.MotionEvent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;

import java.util.ArrayList;
import java.util.List;

public interface EntrustManageContract {

    /**
     * Every method is invoked by the presenter, often from asynchronous network callbacks bound to
     * the view's lifecycle.
     */
    interface View extends BaseView {

        void setSettingInfo(EntrustSetting entrustSetting);

        void addTextWatcher();

        void setBuyRequirementNotify(boolean buyRequirementNotify);

        void setRentRequirementNotify(boolean rentRequirementNotify);

        void isInEditText(MotionEvent e);

        void setRegionSection(String value);

        /**
         * The presenter builds both lists by parsing space-separated id strings; either list may
         * be empty.
         */
        void jumpToChooseRegionSection(ArrayList<Integer> regionIdList, ArrayList<Integer> sections);

        /**
         * startAnim is passed through unchanged from the presenter's queryNewOrderList call.
         */
        void showNewOrderInfo(List<OrderItemModel> modelList, boolean startAnim);

        void showNewOrder(boolean ho);

        void showOrderDialog(boolean isBuy, String title, OderInfoModel infoModel, String sureBtnContext, String cancleBtnContext, boolean isCancel, boolean isGone, boolean isVipGone);

        void showOrderSuccessAnim(int type, boolean startAnim);

        void showOrderFailDialog();

        void showArchiveInfo(ArchiveModel archiveModel);

        void showDeptName(String deptname);

        void refreshOrderData();

        void showBuildListNames(String buildList);

        void showDeblockingDialog(OderInfoModel oderInfoModel);

        void jumpToEntrustDetail(int pushLogId);

        void removeItem();

        void pauseAnim();

        void restartAnim();

        void checkAnimTimer();

        void showMarketingNoMemberDialog();

        void forbidSet();

        void hideCommunity();

        void showContent();
    }

    /**
     * initialize is meant to be called once to start every load the screen needs.
     */
    interface Presenter extends IPresenter<View> {

        void initialize();

        void modifyRequirementNotify(boolean isBuy, boolean isChecked);

        void modifyRequirement(boolean isBuy, String value);

        /**
         * The implementation returns zero from each limit getter until entrust settings have been
         * loaded.
         */
        Double getEntrustBuyMin();

        Double getEntrustBuySet();

        Double getEntrustBuyMax();

        Integer getEntrustRentMin();

        Integer getEntrustRentMax();

        void grabOrder(OrderItemModel orderItemModel);

        void chooseRegionSection();

        void setRegionSectionNames(String serviceReg, String serviceZoneIds);

        /**
         * Passing null makes the implementation reuse the order model it kept from an earlier
         * step, if any.
         */
        void onMakeOrder(OderInfoModel infoModel);

        /**
         * Besides returning the flag, the implementation shows a real-name prompt when the user is
         * not a real VIP.
         */
        boolean isRealVip();
    }
}
