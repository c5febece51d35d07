/*
 * Pairs a presenter that handles the experience action with a view that shows a list of image ids
 * and navigates to login with a flag.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface HomeGuidanceContract {
    interface Presenter extends IPresenter<View> {
        void experience();

    }

    interface View extends BaseView {
        void navigateToLogin(boolean imTag);

        void setImagList(int[] list);
    }

}
