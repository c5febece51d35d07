/*
 * Pairs a View and a Presenter interface for the house registration screen, binding the presenter
 * to this View type through IPresenter. The View receives setup calls, navigation requests and
 * dialogs from the presenter. The Presenter receives clicks and menu choices from the view.
 * Several View methods are overloaded, so the argument types pick which version runs.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.EntrustHouseInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;

import java.util.ArrayList;
import java.util.List;

public interface HouseRegistrationContract {
    /**
     * Extends BaseView, so implementations also meet that base interface.
     */
    interface View extends BaseView {

        void initializationView();

        /**
         * Four initFragment overloads take entrust models, a house detail, a house detail with
         * core info, or nothing. The caller chooses one by the data it holds.
         */
        void initFragment(EntrustInfoModel entrustInfoModel, EntrustHouseInfoModel entrustHouseInfoModel);

        void initFragment(HouseDetailModel mHouseDetailModel);

        void initFragment(HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel mHouseCoreInfoDetailModel);

        void initFragment();

        void navigateToSession(String cityCode);

        void navigateToCallPhone(String cityCode, String assetsType, String buildArea);

        void navigateToIpCall(String cityCode);

        void selectedHouseUseage(String schoolAreaName, boolean isHistory);

        /**
         * The three selectedMoreHouseUseage overloads differ only by parameters. All take a
         * schoolAreaName.
         */
        void selectedMoreHouseUseage(HouseDetailModel houseDetailModel, String schoolAreaName, HouseCoreInfoDetailModel coreInfoDetailModel);

        void selectedMoreHouseUseage(EntrustInfoModel entrustInfoModel, EntrustHouseInfoModel entrustHouseInfoModel, String schoolAreaName);

        /**
         * The second parameter is named caseValue, not registration type, and implementations
         * receive it under that name.
         */
        void setCaseTypeAndRegistrationType(int caseType, int caseValue);

        void selectedMoreHouseUseage(HouseDetailModel houseDetailModel, String schoolAreaName, int position);

        void selectedMoreHouseUseageType(String schoolAreaName, boolean isHistory);

        void navigateToAvchat(String cityCode);

        void showCallPhoneDialog(ArrayList<IconMenuModel> imArrayList);

        void showEntrustInfo(EntrustInfoModel entrustInfoModel);

        void showIpPositionDialog(String centerName, String introduce);

        void showIpCallPriceDialog(String choosePriceHint);

        void showGoodRoomBean(List<RechargeBeanModel> mRechargeBeanModelList);

        void showBuyHfbDialog(String content);

        void showGuidanceRecharge(double beanNumber, String hfbName);

        void showTitle(String title);
    }


    /**
     * Typed to this contract's View, so an implementation cannot be paired with an unrelated view
     * type.
     */
    interface Presenter extends IPresenter<HouseRegistrationContract.View> {

        void onClickCallChoose(PhoneInfosModel choose);

        void onClickHideCallChoose(PhoneInfosModel choose);

        void onSelectedItem(IconMenuModel iconMenuModel);

        void onClickCallPhone();

        void onClickSendMessAge();

        /**
         * Besides the chosen phone entry, takes a boolean that implementations receive as result.
         */
        void onClickIpCallChoose(PhoneInfosModel iconChoose, boolean result);

        /**
         * The only Presenter method that returns a value. The returned boolean is handed back to
         * the caller.
         */
        boolean clickMoreHouseType(String schoolAreaName);

        void onClick400CallChoose(PhoneInfosModel phoneInfosModel);

        void startIpCall();

        void queryBuyHfb();
    }

}
