/*
 * Defines how the visitor-history list screen and its presenter talk. The presenter side adds
 * nothing to IPresenter, while the view takes pages, states, scope text and the scope chooser.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.HistoryVisitorModel;

import java.util.List;

public interface VisitedEnrollListContract {
    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {
        /**
         * Appends one page of rows, with the core-info type and manager flag needed to format
         * them.
         */
        void addData(List<HistoryVisitorModel.VisitorModel> visitorModels, String mCoreInformationType, boolean isManage);

        void showEmpty();

        void showError();

        void showContent();

        void setScopeText(String scopeText);

        void autoRefresh();

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel mCommonChooseOrgModel);
    }
}
