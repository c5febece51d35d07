/*
 * Declares the view and presenter sides of the key-submission list screen: the presenter loads
 * paged items by sale or rent case type, and the view shows them with refresh, empty, error and
 * summary states.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.StatisticsRankDetailKeyItemModel;

import java.util.List;

public interface KeyContract {
    interface View extends BaseView {
        void showData(List<StatisticsRankDetailKeyItemModel> houseAddItemModels);

        void showNetWorkError(Throwable e);

        /**
         * 自动刷新，根据性质刷新不同数据
         */
        void autoRefresh();

        void stopRefreshOrLoadMore();

        void showContentView();

        void showEmptyView(String emptyText, boolean onlySelf);

        void showErrorView();

        void showTopText(String text);

        void setChooseText(String chooseText);

        void showChooseDialog(String chooseText, List<String> textList);

        /**
         * KeyPresenter passes a string with inline HTML color spans around the sale and rent
         * counts.
         */
        void setNumText(String text);
    }

    interface Presenter extends IPresenter<View> {
        void loadMoreData();

        void refreshData();

        void onClickSelectedHouseType();

        /**
         * KeyPresenter treats the first label as sale and any other text, even an unknown one, as
         * rent.
         */
        void onChooseType(String chooseText);

        /**
         * KeyPresenter returns 1 for sale and 2 for rent, read from its request body.
         */
        int getCaseType();

    }

}
