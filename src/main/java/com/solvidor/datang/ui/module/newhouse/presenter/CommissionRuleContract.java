/*
 * Declares an empty MVP pairing for the commission rule screen: a view with only BaseView's
 * members, and a presenter bound to that view.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CommissionRuleContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<CommissionRuleContract.View> {
    }
}
