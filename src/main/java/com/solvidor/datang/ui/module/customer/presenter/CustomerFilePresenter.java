/*
 * Reads the customer passed in the host's intent when the lifecycle reaches ON_CREATE and shows a
 * CustomerFileFragment built from it, or shows a failure toast when none was passed.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.fragment.CustomerFileFragment;

import javax.inject.Inject;

public class CustomerFilePresenter extends BasePresenter<CustomerFileContract.View>
        implements CustomerFileContract.Presenter {

    private CustomerInfoModel mCustomerInfoModel;// 客源model

    @Inject
    public CustomerFilePresenter() {

    }

    /**
     * Runs on ON_CREATE, so getIntent() and getView() must already be usable at that point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        mCustomerInfoModel = (CustomerInfoModel) getIntent().getParcelableExtra("intent_params_customer_info");
        // A missing extra yields null, which takes the toast branch instead of building the
        // fragment.
        if (mCustomerInfoModel != null) {
            CustomerFileFragment fragment = CustomerFileFragment.newInstance(mCustomerInfoModel);
            getView().showFragment(fragment);
        } else {
            getView().toast("获取客源信息失败");
        }
    }
}
