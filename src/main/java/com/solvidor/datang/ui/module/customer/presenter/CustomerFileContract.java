/*
 * Pairs a presenter with a view for the customer file screen. The presenter adds nothing beyond
 * IPresenter, and the view's only extra duty is showing a CustomerFileFragment.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.customer.fragment.CustomerFileFragment;

public interface CustomerFileContract {

    interface Presenter extends IPresenter<CustomerFileContract.View> {
    }

    interface View extends BaseView {
        void showFragment(CustomerFileFragment fragment);
    }
}
