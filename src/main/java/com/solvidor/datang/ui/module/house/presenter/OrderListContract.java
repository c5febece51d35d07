/*
 * Declares the order list contract: refresh, paging, keyword search, deletion and a resume-style
 * reload on the presenter side, and empty, error, content and list display plus item removal on
 * the view side.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.OrderItemModel;

import java.util.List;

public class OrderListContract {

    interface Presenter extends IPresenter<View> {
        void refreshList();

        void loadMoreList();

        void searchOrder(String search);

        void deleteOrder(OrderItemModel orderItemModel);

        void refreshData();
    }

    public interface View extends BaseView {

        /**
         * The presenter passes true only when no search keyword is set.
         */
        void showEmptyView(boolean showButton);

        void showErrorView();

        void showContentView();

        void showOrderList(List<OrderItemModel> list);

        void stopRefreshOrLoadMore();

        /**
         * Called only after the server confirms the deletion.
         */
        void deleteOrderItem(OrderItemModel data);
    }
}
