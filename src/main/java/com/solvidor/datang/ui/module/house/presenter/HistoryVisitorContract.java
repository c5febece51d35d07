/*
 * Declares the view and presenter calls for a paged history visitor list. The view shows content,
 * empty or error states, receives rows, stops refresh indicators and can start its own refresh.
 * Refresh and load more each take the customer id to query.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.work_circle.model.HistoryVisitorsListModel;

import java.util.List;

public interface HistoryVisitorContract {

    interface View extends BaseView {


        void showContentView();

        void showEmptyView();

        void showErrorView();

        /**
         * Receives the rows to display for the current customer.
         */
        void showData(List<HistoryVisitorsListModel> recordList);

        void stopRefreshOrLoadMore();

        void autoRefreshData();
    }

    interface Presenter extends IPresenter<HistoryVisitorContract.View> {


        void initData();

        /**
         * The customer id is passed on every call rather than stored through initData.
         */
        void refreshData(String customId);

        void loadMoreData(String customId);
    }
}
