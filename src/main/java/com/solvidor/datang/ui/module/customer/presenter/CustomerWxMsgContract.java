/*
 * Declares empty view and presenter roles for a screen; neither interface adds anything to its
 * base.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CustomerWxMsgContract {

    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<CustomerWxMsgContract.View> {
    }
}
