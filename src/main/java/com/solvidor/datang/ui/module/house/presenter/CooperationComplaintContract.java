/*
 * Declares the view and presenter pair for complaining about a cooperation. The view shows
 * complaint reasons to choose from and reports whether the complaint went through, and submit
 * takes the chosen reasons plus free text.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ReasonModel;

import java.util.List;

public interface CooperationComplaintContract {
    interface View extends BaseView {
        void showChoiceItem(List<ReasonModel> items);

        void complainResult(boolean isSuccess);
    }

    interface Presenter extends IPresenter<View> {
        void submit(List<ReasonModel> selectTagReasons, String complaintMsg);
    }
}
