/*
 * Contract for the house-intention screen: the presenter is given the loaded customer model and
 * hands it back through getCustomerModel. The view shows the intended regions, the building names
 * and a title.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;

import java.util.List;

public interface CustomerDetailHouseIntentionContract {

    interface View extends BaseView {

        void showIntentionRegion(String region);

        void showHouseIntentionBuilding(List<String> intentionNames);

        /**
         * 设置标题
         */
        void setTitle(String title);

    }

    interface Presenter extends IPresenter<CustomerDetailHouseIntentionContract.View> {

        void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel);

        CustomerInfoModel getCustomerModel();
    }
}
