/*
 * Declares the paged service-activity list contract: the view triggers refresh or loadMore, and
 * the presenter answers with counts, list pages and one of the content, empty or error states.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DynamicStatisticModel;
import com.solvidor.datang.model.entity.ServiceDynamicListModel;

import java.util.List;

public interface ServiceDynamicContract {

    interface Presenter extends IPresenter<View> {

        /**
         * Requests the page after the one last requested and appends it to what is shown.
         */
        void loadMore();

        /**
         * Reloads the statistics and starts again from the first page.
         */
        void refreshData();

    }


    interface View extends BaseView {

        /**
         * 停止刷新
         */
        void stopRefreshOrLoadMore();

        /**
         * 跟进统计数
         */
        void showStatisticCount(DynamicStatisticModel statisticModel);

        /**
         * 显示跟进动态列表
         */
        void showDynamicList(List<ServiceDynamicListModel> serviceDynamicList);


        /**
         * 显示搜索出错页面
         */
        void showNetWorkError(Throwable t);

        /**
         * 显示内容
         */
        void showContentView();

        /**
         * 显示搜索无数据
         */
        void showEmptyView();

        /**
         * 显示网络错误
         */
        void showErrorView();
    }
}
