/*
 * Pairs a customer-list View with its Presenter. The view switches among content, empty and error
 * states, shows customers, stops refresh and load-more indicators, and toggles a filter panel and
 * its label. The presenter sets up parameters, refreshes, loads further pages and reacts to
 * filter-type selection. Only the interfaces are declared here, with no behavior of their own.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;

import java.util.List;

public interface ExpireCustomerListContract {
    interface View extends BaseView{
        /**
         * 展示内容
         */
        void showContentView();

        /**
         * 展示空视图
         */
        void showEmptyView();

        /**
         * 展示错误图
         */
        void showErrorView();

        /**
         * 展示客户列表
         * @param customerInfoModels
         */
        void showCustomerList(List<CustomerInfoModel> customerInfoModels);

        /**
         * 自动刷新
         */
        void autoRefreshData();

        /**
         * 停止加载
         */
        void stopRefreshOrLoadMore();

        /**
         * 展示筛选视图
         * @param isShow
         */
        void showFiltrateView(boolean isShow);

        /**
         * 设置筛选文字
         * @param text
         */
        void setChooseText(String text);


    }

    interface Presenter extends IPresenter<View>{

        /**
         * 初始化参数
         */
        void initParameter();

        /**
         * 根据参数请求数据
         */
        void refreshData();

        /**
         * 加载更多数据
         */
        void loadMoreData();

        /**
         * 是否选择筛选类型
         */
        void onSelectedFiltrateType();
    }
}
