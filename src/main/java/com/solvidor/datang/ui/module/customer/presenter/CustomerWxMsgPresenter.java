/*
 * Activity-scoped presenter for CustomerWxMsgContract.View, built by injection with a
 * CommonRepository that it keeps in a field; it declares no methods of its own, so its behaviour
 * is what BasePresenter supplies.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;

import javax.inject.Inject;

@ActivityScope
public class CustomerWxMsgPresenter extends BasePresenter<CustomerWxMsgContract.View> implements CustomerWxMsgContract.Presenter {

    private CommonRepository mCommonRepository;
    private CustomerInfoModel mCustomerInfoModel;

    @Inject
    public CustomerWxMsgPresenter(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }
}
