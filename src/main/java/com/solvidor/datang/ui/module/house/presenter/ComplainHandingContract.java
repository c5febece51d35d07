/*
 * Pairs a presenter that sends an under-house request or an appeal for a complaint with a view
 * that shows complaint details, toggles its input and buttons and can close itself.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ComplaintDetailResultModel;

public interface ComplainHandingContract {
    interface Presenter extends IPresenter<View> {
        void underHouse();

        void appeal(String content);
    }

    interface View extends BaseView {
        void showUnderHouseBnt(boolean isShow);

        void showComplaintDetail(ComplaintDetailResultModel resultModel);

        void showComplainInput(boolean isShow);

        void showBottomBtn(boolean isShow);

        void finishSelf();
    }
}
