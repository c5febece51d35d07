/*
 * Pairs a View and a Presenter for a screen that shows a house's core information and lets the
 * user call the owner. The presenter handles the call-owner click and a chosen phone-menu item.
 * The view offers a phone choice menu and two call routes: one taking int IDs, one taking string
 * IDs.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;

import java.util.List;

public interface HouseCoreInfoContract {

    interface View extends BaseView {

        /**
         * Lets the presenter switch the edit control on or off instead of the view deciding that
         * itself.
         */
        void setEditViewVisible(boolean visible);

        void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel);

        void showHouseAddress(String houseAddress);

        void showHouseBasePrice(String basePrice);

        /**
         * A separate callback for a missing base price, so showHouseBasePrice is called only with
         * a value to show.
         */
        void showHouseBasePriceEmpty();

        void showChoicePhone(List<BottomMenuModel> menuModelList, int type, String houseName);

        /**
         * The IP call route takes int IDs plus a record status, while navigateToSystemCall below
         * takes string IDs; callers must convert the IDs to match the route.
         */
        void navigateToIpCall(int calledUserId, int houseId, int houseRecodeStatus);

        void navigateToSystemCall(String houseId, String calledUserId);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 给业主拨打电话
         *
         * @param funPhoneBody
         * @param canEdit      是否可以修改房源
         */
        void onClickCallOwnerPhone(FunPhoneBody funPhoneBody, boolean canEdit);

        /**
         * Receives the chosen menu item together with the same int type that showChoicePhone was
         * given, plus an id string.
         */
        void cellPhone(BottomMenuModel bottomMenuModel, int type, String id);
    }
}
