/*
 * Defines the two-sided agreement for the add-model-step screen: the View shows error, empty or
 * content states and lists steps, and the Presenter inserts a chosen step and pages the step list.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.ui.module.workbench.model.body.InsertModelStepBody;

import java.util.ArrayList;

public interface AddModelStepContract {

    interface View extends BaseView{
        void showErrorView(boolean isNetError);

        void showContentView();

        void showEmptyView();


        void stopRefreshOrLoadMore();

        /**
         * Lets the presenter turn pull-to-refresh off when a fixed list is shown instead of a
         * paged one.
         */
        void setCanRefresh(boolean canRefresh);

        void autoRefresh();

        void setTitleName(String titleName);

        /**
         * Receives the request body after the selected step's fields have been copied into it.
         */
        void insertSuccess(InsertModelStepBody requestBody);

        /**
         * Replaces the shown list with the given steps.
         */
        void setData(ArrayList<WarrantStepListModel.WarrantStepModel> list);

    }

    interface Presenter extends IPresenter<View> {

        /**
         * 新增步骤
         * @param warrantStepModel
         */
        void insertStep(WarrantStepListModel.WarrantStepModel warrantStepModel);

        void loadMoreList();

        void refreshList();


    }
}
