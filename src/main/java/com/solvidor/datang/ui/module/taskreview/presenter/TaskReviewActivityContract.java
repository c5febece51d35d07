/*
 * Pairs a view that shows list fragments for a page index with a presenter that adds nothing to
 * IPresenter.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface TaskReviewActivityContract {

    interface View extends BaseView {

        /**
         * 显示Fragment
         *
         * @param pager 当前页面
         */
        void showListFragments(int pager);
    }

    interface Presenter extends IPresenter<View> {

    }
}
