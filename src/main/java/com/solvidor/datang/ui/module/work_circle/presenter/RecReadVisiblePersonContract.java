/*
 * View and Presenter contract for a paged list of VisiblePersonModel. The presenter loads pages on
 * refresh and load-more. The view stops its refresh or load indicators and switches between empty,
 * error and content states.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;
import com.solvidor.datang.ui.module.work_circle.model.VisibleRequestBody;

import java.util.List;

public interface RecReadVisiblePersonContract {
    interface View extends BaseView{

        void autoRefreshData();

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showErrorView();

        void showContentView();

        void showData(List<VisiblePersonModel> list);

    }

    interface Presenter extends IPresenter<View>{

        void initData();

        void loadMoreData();

        void refreshData();

        /**
         * The implementation in this package returns a new empty body when no body has been
         * created yet, so callers never receive null.
         */
        VisibleRequestBody getRequestModel();
    }
}
