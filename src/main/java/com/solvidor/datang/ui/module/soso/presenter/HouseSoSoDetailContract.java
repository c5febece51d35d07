/*
 * Declares the contract between the house search detail screen and its presenter. The View methods
 * are display and navigation callbacks that the presenter calls once repository requests return.
 * The Presenter methods are user actions that the screen forwards to the presenter. IPresenter
 * binds the two together.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.SosoMobilePhone;

public interface HouseSoSoDetailContract {

    interface View extends BaseView {

        void showSoSoTips(int sosoNumberView);

        /**
         * The final boolean sets whether the intro-system button appears. The presenter passes
         * true for status flag 3 and false for flags 1 and 4.
         */
        void showSoSoCoreInfo(String sosoMobilePhone, String sosoOwner, int sosoRecordNum, int transferNum, String alertMsg, boolean showIntroSystemBtn);

        /**
         * Called after a successful phone check. adminCompDeptModel is null when the department
         * lookup failed, and imId is "0" when the house has no broker info.
         */
        void hintGotoViP(SosoMobilePhone mobilePhone, AdminCompDeptModel adminCompDeptModel, String imId, int sosoRecordNum, int transferNum, String alertMsg, boolean
                showIntroSystemBtn);

        void showHouseDetail(HouseDetailModel houseDetailModel);

        void hideLoading();

        void showPreChargeSendMembers(ApiResult.Ext extObj, int marketingMoney);

        void loadOtherHouseFragment(int caseType, int houseId, int searchTime, String sosoRepeatId, boolean isShowOtherHouse);

        void showCancelOrderDialog(String phone, String archiveId);

        void navigateToHouseRegister(int caseType, HouseDetailModel houseDetailModel);

        void navigateToSystemCall(String tel);

        void showGuide58Dialog(String web, String app);

        /**
         * 系统未录有不能进行登记
         */
        void showCantRegisterTips();

    }

    interface Presenter extends IPresenter<View> {

        /**
         * 点击核验
         */
        void onClickSosoCheckPhone(String selectHistoryByCoin);

        void onClickCallPhone();

        void onClickIntroSystem();

        void onIntroSystemOk();

        /**
         * 跳转到58
         */
        void onClickNavigateApp();

    }

}
