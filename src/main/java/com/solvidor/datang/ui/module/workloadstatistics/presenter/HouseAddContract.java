/*
 * Contract between the new-listing statistics screen and its presenter. The view switches between
 * empty, error and content states, shows StatisticsRankDetailHouseAddItemModel rows and sets its
 * choice, count and top texts. The presenter offers refresh, load more and house-type selection.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.StatisticsRankDetailHouseAddItemModel;

import java.util.List;

/**
 * 发展新房源
 */
public interface HouseAddContract {
    interface View extends BaseView {
        void showEmptyView(String msg, boolean isEnable);

        void showErrorView();

        void showContentView();

        void setChooseText(String text);

        void autoRefresh();

        void showData(List<StatisticsRankDetailHouseAddItemModel> list);

        void stopRefreshOrLoadMore();

        void setNumText(String text);

        void showNetWorkError(Throwable throwable);

        void showTopText(String text);
    }

    /**
     * These calls start the loads; results reach the view only through the View methods above.
     */
    interface Presenter extends IPresenter<View> {
        void refreshData();

        void loadMoreData();

        void onClickSelectedHouseType();
    }
}
