/*
 * Defines the view and presenter roles for the customer take-look record and report info list. The
 * presenter owns paging and calls back into the view to set the title and core info type, switch
 * between content, empty and error views, pass over the accumulated rows and stop the refresh or
 * load-more animations. The view, in turn, triggers refreshList and loadMoreList.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerDetailLogModel;

import java.util.ArrayList;

/**
 *
 * 客户带看记录列表
 * 客户报备信息页面
 */

public interface CustomerLogDetailReturnContract {

    interface View extends BaseView {

        /**
         * 自动刷新
         */
        void autoRefreshData();

        /**
         * 显示错误页面
         *
         * @param isClickRefresh 是否可以点击刷新
         */
        void showErrorView(boolean isClickRefresh);

        /**
         * 加载完成后关闭刷新与加载更多动画
         */
        void stopRefreshOrLoadMore();

        void initView();

        /**
         * Receives the whole accumulated list each time, not just the page that was last loaded.
         */
        void setData(ArrayList<CustomerDetailLogModel> mLogReportList);

        /**无数据*/
        void showEmptyView();

        /**显示正常的view*/
        void showContentView();

        void setTitleStr(String title);

        //设置客户报备核心信息类型
        void setmCoreInfoType(String mCoreInfoType);
    }


    interface Presenter extends IPresenter<View> {
        /**
         * 刷新列表
         */
        void refreshList();

        /**
         * 加载更多
         */
        void loadMoreList();
    }
}
