/*
 * Contract for the search box: the presenter receives the typed text, and the view is told whether
 * that text was empty or not.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * 新房搜索
 *
 */

public interface NewBuildSearchContract {
    interface View extends BaseView{
        void onTextEmpty();
        void onTextNotEmpty(String name);
    }
    interface Presenter extends IPresenter<View>{
        void onSearchClick(String name);
    }
}
