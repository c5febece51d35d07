/*
 * Defines the two roles of the paged visitor-record screen. The presenter loads pages on refresh
 * or load more, and it answers through the view's data, empty, error, content and network-error
 * callbacks.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.VisitCustBehaviorItemModel;

import java.util.List;

public interface SmallVisitRecordContract {
    interface View extends BaseView{
        void showData(List<VisitCustBehaviorItemModel> list);

        // 展示空页面
        void showEmptyView();

        // 展示出错的界面
        void showErrorView();


        // 展示正常内容
        void showContentView();

        // 使刷新或者加载更多停止
        void stopRefreshOrLoadMore();

        void setLayoutRefresh(boolean enable);


        void showNetWorkError(Throwable error);
    }

    interface Presenter extends IPresenter<View> {
        void loadMoreData();
        void refreshData();
    }
}
