/*
 * Declares an empty view and presenter pair whose only behaviour comes from BaseView and
 * IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface HouseEditContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {

    }
}
