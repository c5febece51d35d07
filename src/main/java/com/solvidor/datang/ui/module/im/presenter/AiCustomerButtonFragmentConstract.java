/*
 * MVP contract for the AI customer-service button screen: the presenter loads question data and
 * sends a praise choice, and the view displays the result.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AiQuestionIdModel;

public interface AiCustomerButtonFragmentConstract {
    public interface View extends BaseView {
        void showInfo(AiQuestionIdModel aiQuestionIdModel);
    }

    public interface Presenter extends IPresenter<View> {
        void queryInfo();

        /**
         * Sends the user's praise choice for the current question; no result comes back to the
         * view.
         */
        void checked(String praise);
    }
}
