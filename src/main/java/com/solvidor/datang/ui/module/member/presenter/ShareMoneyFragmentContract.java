/*
 * Declares a deposit check's view callbacks (a tip dialog, a deposit-allowed signal and a company
 * view) and its single presenter action, judgeDeposit.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface ShareMoneyFragmentContract {

    interface View extends BaseView {

        void showTipDialog(String msg);

        void canDeposit();

        void showCompanyView();
    }

    interface Presenter extends IPresenter<View> {

        void judgeDeposit();
    }
}
