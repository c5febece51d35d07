/*
 * Declares the view and presenter pair for a recent-visitor list: the view shows records, an empty
 * state and a case type and stops refresh or load-more, while the presenter exposes refreshing and
 * paging of that list.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitorListModel;

import java.util.List;

public interface RecentVisitorRecordsContract {

    interface View extends BaseView {

        void showContentView();

        void showCaseType(int caseType);

        void showVisitorRecordList(List<VisitorListModel> data);

        void showEmptyView();

        void stopRefreshOrLoadMore();
    }


    interface Presenter extends IPresenter<View> {

        void refreshHouseList();

        void loadMoreHouseList();
    }
}
