/*
 * Pairs a paged reminder list view with its presenter. loadMore requests the next page and
 * refreshData restarts at page 1. The view stops its refresh indicators, toggles the empty layout
 * and shows the whole list.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FunTaskListModel;

import java.util.List;

/**
 * 任务提醒列表
 */
public interface TaskRemindListContract {
    interface View extends BaseView {
        void hideOrShowEmptyLayout();
        void stopRefreshOrLoadMore();
        /**
         * Receives the presenter's whole accumulated list, not only the latest page.
         */
        void showRemindListData(List<FunTaskListModel.TaskListBean> taskListBeans);
    }

    interface Presenter extends IPresenter<View> {
        void loadMore();

        void refreshData();
    }
}
