/*
 * Pairs a View and a Presenter for a house cooperation detail screen. The presenter receives user
 * actions such as contacting the owner, complaining, toggling the favourite, seeking a customer,
 * deducting a card and sending the cooperation request. It answers only through the View callbacks
 * below, which open dialogs, show or hide the bottom bar and the complaint button, and render the
 * house detail. Through IPresenter<View>, the presenter is tied to one View implementation.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.ComplaintReasonForShareSaleBody;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.HouseDetailModel;

import java.util.ArrayList;

public interface HouseCooperationDetailContract {

    interface View extends BaseView
    {

        void toDetail();
        /**
         * 显示联合人
         *
         * @param ownerName
         */
        void showOwner(String ownerName);

        /**
         * Passes the collect state together with the isSelf flag, so the view can update from both
         * in one call.
         */
        void showCollectStatus(boolean isCollect, boolean isSelf);

        void showCooperationMessage(String code, String message, String description);

        void hideLoading();

        void canCoopereation();

        /**
         * Receives the CooperateIdModel as a parameter, so the view gets the result directly and
         * does not query the presenter for it.
         */
        void  cooperationSuccess(CooperateIdModel cooperateIdModel);

        void showDialog(String name);

        void setGsBlur();

        void dissmissComplanitDialog();

        void payMoneyDialog(String consume);

        void showNoCartDialog(String message);

        void showOneBtnDialog(String title, String message, String buttonName);

        void navigateToSeekCustomer(HouseDetailModel houseDetailModel);

        void hideComplainButton(boolean isCanComplain);

        void marketingCustomer();

        void propertyCustomer();

        void showPhoneDialog(String phone);

        void showCardTipsDialog(String title, String message);

        /**
         * Carries both an int messageId and a String messageText; the interface does not say which
         * one the view shows.
         */
        void showHasHouseTipsDialog(boolean isHasHouse, int messageId, String messageText);

        void dissmissCardTipsDialog();

        void removeBlur();

        void dissmissRepeatDialog();

        void showBottom(boolean isVisibility, int houseRecordStatus);

        void hideBottom(boolean isShow);

        /**
         * Takes the same HouseDetailModel type as showCooperationHouseDetail and showBottomImView;
         * the method called chooses which layout the view renders.
         */
        void showUnitedSaleHouseDetail(HouseDetailModel houseDetail);

        void showCooperationHouseDetail(HouseDetailModel houseDetail);

        void showBottomImView(HouseDetailModel houseDetail);
    }

    interface Presenter extends IPresenter<View> {

        void getCardNum();

        void clickContractOwner();

        void getPhone();

        void submitComplaint(ComplaintReasonForShareSaleBody complaintForShareSaleBody);

        /**
         * The only presenter method here that returns a value synchronously; all others return
         * void and report back through View callbacks.
         */
        ArrayList<String> getComplaintReasons();

        void changedHouseFavoriteStatus();

        void onClickSeekCustomer();

        /**
         * The isFromSeek flag lets the caller tell the presenter whether the refresh follows the
         * seek-customer flow.
         */
        void refreshUnitedDetail(boolean isFromSeek);

        void onClickShowCooperation();

        /**
         * The cooperation flag, card count and card type all come from the caller as arguments;
         * they are not read from presenter state.
         */
        void deductCard(boolean isCanCooperation, int cardNum, String cardType);

        void judgeCoopereationAmendment(HouseDetailModel houseDetail);

        void sendCooperetion();
    }
}
