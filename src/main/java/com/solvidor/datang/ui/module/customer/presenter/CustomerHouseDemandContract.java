/*
 * Pairs a view that displays a customer's demand with a presenter that is told when the customer
 * detail has loaded, so it can pass the detail on.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;

public interface CustomerHouseDemandContract {
    interface View extends BaseView {

        void showCustomerDemand(CustomerInfoModel customerInfoModel);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Takes the loaded model as an argument rather than loading it, so the caller decides when
         * the view is updated.
         */
        void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel);

    }
}
