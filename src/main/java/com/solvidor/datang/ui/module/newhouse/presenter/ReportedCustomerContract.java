/*
 * Connects the customer-report screen with its presenter. The presenter handles per-building phone
 * edits, building add and delete, the protocol flag, intention house and payment choices and
 * receptionist lookup, and it submits the report. The view refreshes the building list, reverts a
 * row on failure, and shows plain, VIP, price-range, intention and receptionist dialogs. It can
 * also open building selection or finish with the chosen buildings.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.util.Pair;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PurchaseModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackListModel;

import java.util.ArrayList;
import java.util.List;

public interface ReportedCustomerContract {

    interface View extends BaseView {

        void isAgreeProtocol(boolean isAgree);

        void flushBuildData(List<NewBuildSearchModel> newBuildSearchModelList);

        void removeBuild(NewBuildSearchModel newBuildSearchModel);

        /**
         * Addresses the row by position, while removeBuild addresses it by model.
         */
        void updateItemWhileFail(int position);

        void showDialog(String dialogMessage);

        void navigateToNewHouseSelectBuild(ArrayList<NewBuildSearchModel> newBuildSearchModels);

        void finishActivity(ArrayList<NewBuildSearchModel> mBuildModelList);

        void setLoadedData(NewBuildCustTrackListModel newBuildCustTrackListModel);

        /**
         * isUseUpPhoneQuota is an int flag passed along with the result's extra data.
         */
        void showVipDialog(ApiResult.Ext ext, int isUseUpPhoneQuota);

        /**
         * selectedPosition indexes into priceRange; showRangeDefualt on the presenter takes the
         * same pair and returns the text for that position.
         */
        void showPriceRange(int[] priceRange,int selectedPosition);

        void showIntentionHouse(List<PurchaseModel> purchaseModels);

        void showIntentionPayWay(List<PurchaseModel> purchaseModels);

        void setCustomerInfo(String customerInfo);

        void showReceptionistListDialog(List<DicDefinitionModel> data, String title, String content,int type);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Both phone callbacks take a building model, so phone state is kept for each building
         * rather than once per screen.
         */
        void onPhoneChange(NewBuildSearchModel newBuildSearchModel);

        void onPhoneComplete(NewBuildSearchModel newBuildSearchModel);

        void saveFlag(boolean isSave);

        void onDataLoaded();

        void onDeleteBuildClick(NewBuildSearchModel newBuildSearchModel);

        /**
         * After this, the selected buildings come back through addSelectedBuild as a list.
         */
        void onAddBuildClick();

        void addSelectedBuild(List<NewBuildSearchModel> mBuildModelList);

        /**
         * 提交上报客户信息
         */
        void submitReportedInfor(String customerName, String customerPhone, String houseId,
                                 int intentionHouse, int intentionPayWay, String reportCustChecked);

        /**
         * 意向房源回调
         */
        void onHouseRoomChange(List<PurchaseModel> intentionHouses);

        void onPayWayChange(List<PurchaseModel> intentionPayWays);

        String showRangeDefualt(int[] priceRangeAllValues,int selectedPosition);

        /**
         * The argument nests one Pair inside another, so it carries two strings and a boxed
         * Integer, which can be null.
         */
        void getReceptionistList(Pair<String, Pair<String, Integer>> pair);
    }
}
