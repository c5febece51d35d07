/*
 * Declares the view and presenter pair for confirming tagged buildings. The view adds one
 * callback, fired after registration succeeds, and the presenter adds nothing beyond IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface ConfirmTagBuildContract {
    interface View extends BaseView {

        void registerSuccess();
    }

    interface Presenter extends IPresenter<View> {

    }
}
