/*
 * Declares both sides of a paged order list. The presenter exposes refresh, load more, two
 * look-house actions and order deletion. The view receives the order list, the removal of a single
 * item, and the empty, error, content and network-error states.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.OrderItemModel;

import java.util.List;

public interface EntrustHouseContract {
    interface View extends BaseView {

        void setLayoutRefresh(boolean isRefreshEnable);

        void refreshOrderData();

        void showData(List<OrderItemModel> entrustProgressModelList);
        void navigateToHouseRegistrationActivity(EntrustDetailModel entrustDetailModel);

        void deleteOrderItem(OrderItemModel entrustListItemModel);

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showErrorView();

        void showContentView();

        /**
         * Takes the failure itself, unlike showErrorView, which takes no arguments.
         */
        void showNetWorkError(Throwable e);
    }

    interface Presenter extends IPresenter<View> {
        void refreshData();

        void loadMoreData();

        void agreeLookHouse(OrderItemModel entrustListItemModel);

        void applyLookHouse(OrderItemModel entrustListItemModel);

        //删除订单
        void deleteOrder(OrderItemModel entrustListItemModel);
    }

}
