/*
 * Contract for editing a customer's purchase intention. The view shows selectable region, layout
 * and motive lists and range pickers. The presenter supplies range arrays and default labels and
 * submits the edited body.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.entity.PurchaseModel;
import com.solvidor.datang.model.entity.ReportedIntentionModel;

import java.util.List;

/**
 * 购房意向下的传值
 */

public interface IntentionPurchaseHouseContract {
    interface View extends BaseView {
        void showIntentionHouse(List<PurchaseModel> purchaseModels);
        void showMotionList(List<PurchaseModel> purchaseModels);
        void showRangeLocalSelect(PrepareCustomerBody buyInclinationData);
        void showRegionName(List<ReportedIntentionModel> regionList);
        /**
         * The presenter passes true only when the edit request succeeds, along with the edited
         * body's customer id.
         */
        void finishActivity(boolean t, String custId);
    }

    interface Presenter extends IPresenter<IntentionPurchaseHouseContract.View> {
        /**
         * Titles other than the budget and area ones yield an empty array.
         */
        int[] getData(String title);
        String showRangeDefualt(int[] data);
        //编辑购房意向
        void editCustIntention(PrepareCustomerBody prepareCustomerBody);
    }
}
