/*
 * Pairs an empty View with an empty presenter interface bound to it through IPresenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CompactAddContract {
    interface View extends BaseView {

    }

    interface Presentr extends IPresenter<View> {

    }
}
