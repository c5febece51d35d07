/*
 * Pairs a view that adds nothing to BaseView with a presenter whose only added operation is
 * initData.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface PhoneTrumpetContract {

    interface View extends BaseView {


    }

    interface Presenter extends IPresenter<View> {

        void initData();
    }
}
