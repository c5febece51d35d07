/*
 * Declares the account settings contract: the view shows the fund account mobile number, and the
 * presenter adds nothing to IPresenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface AccountSettingContract {

    interface View extends BaseView {

        /**
         * 显示资金账户手机号
         */
        void showFundAccount(String mobile);

    }

    interface Presenter extends IPresenter<View> {

    }
}
