/*
 * Pairs the entrust presenter, which adds no methods, with a view that displays a new-order count.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public class EntrustFragmentContract {
    interface Presenter extends IPresenter<View> {


    }

    public interface View extends BaseView {
        void showNewOrder(int num);
    }
}
