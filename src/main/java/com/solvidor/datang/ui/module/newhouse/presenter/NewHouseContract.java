package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * The new-home hub (NewHouseActivity): its tabs do their own work, so the contract adds nothing to
 * the base view and presenter.
 */
public interface NewHouseContract {

    interface View extends BaseView {
    }

    interface Presenter extends IPresenter<View> {
    }
}
