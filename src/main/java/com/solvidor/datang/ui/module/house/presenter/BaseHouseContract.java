/*
 * Declares the presenter type that house form presenters share, generic over their view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface BaseHouseContract {
    interface Presenter<V extends BaseView> extends IPresenter<V> {

    }
}
