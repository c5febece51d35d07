/*
 * Pairs a view that shows a list of strings with a presenter that builds that list from an integer
 * tag.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface YearSelectContract {
    interface View extends BaseView
    {
        void changeView(List<String> dataList);
    }
    interface Presenter extends IPresenter<View>
    {
        void doAction(int tag);
    }
}
