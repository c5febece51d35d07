/*
 * Passes a loaded customer detail straight to the view's demand display and holds no state of its
 * own.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;

import javax.inject.Inject;

@ActivityScope
public class CustomerHouseDemandPresenter extends BasePresenter<CustomerHouseDemandContract.View>
        implements CustomerHouseDemandContract.Presenter {

    @Inject
    public CustomerHouseDemandPresenter() {

    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel) {
        // The model is passed on unchecked, so a null reaches showCustomerDemand as null; a view
        // must be attached before this is called.
        getView().showCustomerDemand(customerInfoModel);
    }
}
