package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;

import java.util.List;

/**
 * One tab of the read-situation screen: the colleagues who read (or did not read) a post, page by
 * page.
 */
public interface AlreadyReadPersonContract {

    interface View extends BaseView {
        void autoRefreshData();

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showErrorView();

        void showContentView();

        void showData(List<VisiblePersonModel> list);
    }

    interface Presenter extends IPresenter<View> {
        void loadMoreData();

        void refreshData();
    }
}
