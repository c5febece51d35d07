/*
 * Declares the paired View and Presenter interfaces for a house-cooperation screen. Presenter
 * extends IPresenter<View>, which ties any implementation to this View type. The events and models
 * it exchanges are HouseCooperationEvent and CooperationDetaisModel.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.event.HouseCooperationEvent;

public interface P2PHouseCooperationContract {

    /**
     * Callbacks for the presenter to show dialogs and navigate; getTopTitle is the only one that
     * returns a value to the presenter.
     */
    interface View extends BaseView {

        void showQrDialog(String qr);

        void creatNewListPanel();

        String getTopTitle();

        void showBargainSureDialog(HouseCooperationEvent houseEvent);

        void navigateToCooperationBargainTrack(CooperationDetaisModel houseInfo);

        void navigateToScanActivity();

        void showCustDialog(Integer mHouseId, Integer mCustId);

        /**
         * Unlike showBargainSureDialog, this also carries an int position alongside the event.
         */
        void showBargainDialog(HouseCooperationEvent houseEvent, int position);

        void showHouseDialog(Integer houseId, Integer custId);

        void payMoneyDialog(String eventKey, HouseCooperationEvent houseEvent);

        void showImNotificationCheckDialog();

        /**
         * 接受消除报备
         */
        void takeAllege(CooperationDetaisModel houseInfo);

        /**
         * 不接受消除报备
         */
        void takeNoAllege(CooperationDetaisModel houseInfo);
    }

    /**
     * Actions the screen forwards to its presenter; every method returns void.
     */
    interface Presenter extends IPresenter<View> {

        void sendCooperetion(HouseCooperationEvent houseCooperationEvent);

        void operationCooperationHouse(HouseCooperationEvent houseEvent);

        void onScanScu(String operation, String phone);

        void cancelApplyAllege(CooperationDetaisModel houseInfo);
    }
}
