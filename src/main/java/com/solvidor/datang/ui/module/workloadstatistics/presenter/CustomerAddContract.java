/*
 * Splits the new-customer statistics screen into a view and a presenter. The view shows rows,
 * count texts and empty or error states. The presenter pages the data and switches between two
 * customer kinds. In CustomerAddPresenter, every reply ends with calls back into the view. The
 * view starts loads only through loadMoreData and refreshData.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.StatisticsRankDetailCustomerAddItemModel;

import java.util.List;

public interface CustomerAddContract {

    /**
     * CustomerAddPresenter drives this view. After each current reply it stops the refresh
     * indicator, then shows the held rows with showData and showContentView, or shows the empty
     * view. setNumText receives HTML text with a coloured span around each of the two counts.
     */
    interface View extends BaseView {

        /**
         * 下拉刷新
         */
        void autoRefresh();

        /**
         * 停止刷新或加载
         */
        void stopRefreshOrLoadMore();

        /**
         * 加载成功加载显示数据
         *
         * @param itemModels itemModels
         */
        void showData(List<StatisticsRankDetailCustomerAddItemModel> itemModels);

        /**
         * 加载成功显示内容
         */
        void showContentView();

        /**
         * 显示空数据为视图
         *
         * @param message message
         * @param onlySelf 是否是我的
         */
        void showEmptyView(String message, boolean onlySelf);

        /**
         * 显示错误视图
         */
        void showErrorView();

        /**
         * 显示网络错误
         * @param t
         */
        void showNetWorkError(Throwable t);

        /**
         * 顶部显示文字
         * @param text
         */
        void showTopText(String text);

        /**
         * 设置选择的text
         * @param choose
         */
        void setChooseText(String choose);

        /**
         * 设置顶部的文字
         * @param num
         */
        void setNumText(String num);

        /**
         * 选择类型
          */
        void showChooseDialog(String title, List<String> texts);
    }

    /**
     * loadMoreData asks for the page after the latest one and refreshData asks for page 1.
     * onClickSelectedCustomerType flips between the two kinds, while onChooseType picks a kind by
     * its text. In CustomerAddPresenter, getCaseType reads the request body, which exists only
     * once arguments were read on create.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 加载更多
         */
        void loadMoreData();

        /**
         * 刷新数据
         */
        void refreshData();

        /**
         * 切换客源类型
         */
        void onClickSelectedCustomerType();

        /**
         * 选择对应的选择
         */
        void onChooseType(String selectItem);

        /**
         * 获取类型CaseType
         */
        int getCaseType();
    }
}
