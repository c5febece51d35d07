/*
 * Turns a loaded customer model into a title and passes both to the view, with no request and no
 * stored state.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;

import javax.inject.Inject;

public class CustomerTakeLookUserDetailPresenter extends BasePresenter<CustomerTakeLookUserDetailContract.View>
        implements CustomerTakeLookUserDetailContract.Presenter {

    @Inject
    public CustomerTakeLookUserDetailPresenter() {
    }

    /**
     * Expects a non-null model. Case type 3 gives the purchase-request title, 4 gives the
     * rental-request title, and any other type gives an empty title, which is still passed on.
     */
    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerDetailModel) {
        String tvTitle = "";
        if (3 == customerDetailModel.getCaseType()) {
            tvTitle = "求购";
        } else if (4 == customerDetailModel.getCaseType()) {
            tvTitle = "求租";
        }
        getView().showCustomerDetailInfo(customerDetailModel, tvTitle);
    }
}
