package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AuditTaskModel;

import java.util.List;

public interface SearchTaskReviewListContract {

    interface View extends BaseView {
        /**
         * 停止刷新或加载更多
         */
        void stopRefreshOrLoadMore();

        /**
         * 展示 审批列表数据
         * @param list
         */
        void showTaskListData(List<AuditTaskModel> list);

        /**
         * 显示 或隐藏  页面状态view
         * @param pageStatus
         */
        void hideOrShowEmptyLayout(String pageStatus);

        /**
         * 跳转到新的详情页面
         * @param taskId
         * @param isFromMySelf
         * @param isFromIM
         */
        void navigateToNewTaskDetailActivity(String taskId,boolean isFromMySelf,boolean isFromIM);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 加载更多
         */
        void loadMore();

        /**
         * 刷新数据
         */
        void refreshData();

        /**跳转到新的详情页面
         * @param taskId
         * @param isFromIM
         */
        void navigateToNewTaskDetailActivity(String taskId, boolean isFromIM);

        /**
         * 用于关键字查询
         * @param keyWord
         */
        void getDataByKeyWord(String keyWord);
    }

}
