/*
 * Contract for the find-house footprint list. The presenter pages data on refresh and load more,
 * and the view shows items or an empty, error or content state and stops refreshing or loading.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.FootPrintModel;

import java.util.List;

/**
 * 类功能: 找房足迹.
 */
public interface FindHouseFootprintContract {

    interface Presenter extends IPresenter<View>{
        void loadMoreData();

        void refreshData();
    }

    interface View extends BaseView{

        void stopRefreshOrLoadMore();

        void showData(List<FootPrintModel.FootPrintItemModel> printItemModels);

        void showEmptyView();

        void showErrorView();

        void showContentView();

        void setLayoutRefresh(boolean b);

        void showNetWorkError(Throwable e);
    }
}
