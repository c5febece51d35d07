/*
 * Defines the exchange for the take-look customer detail screen: the presenter receives a loaded
 * customer model and answers by giving the view that model along with a title string.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;

public interface CustomerTakeLookUserDetailContract {

    interface View extends BaseView {
        void showCustomerDetailInfo(CustomerInfoModel customerInfoModel, String tvTitle);
    }

    interface Presenter extends IPresenter<View> {
        void onCustomerDetailLoaded(CustomerInfoModel customerDetailModel);

    }
}
