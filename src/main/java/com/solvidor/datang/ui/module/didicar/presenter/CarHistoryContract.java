/*
 * Declares both sides of the car-history screen: the presenter loads pages of past rides and
 * handles taps, while the view shows or extends the list, switches the empty or error state and
 * hands a chosen ride on.
 */
package com.solvidor.datang.ui.module.didicar.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.didicar.model.CarHistoryBean;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;

import java.util.List;

public interface CarHistoryContract {

    interface Presenter extends IPresenter<View> {
        void getCarHistory();

        void onLoadMore();

        void onItemClick(CarHistoryBean.ItemBean itemBean);
    }

    interface View extends BaseView {
        void onDataLoaded(List<CarHistoryBean.ItemBean> carBeans);
        void finishLoading();
        void addCarHistory(List<CarHistoryBean.ItemBean> carBeans);

        /**
         * Takes a state key; the presenter passes "status_empty_data" when the first page is empty
         * and "status_network_anomaly" when a request fails.
         */
        void hideOrShowEmptyLayout(String targetState);

        void call2FreeCarServiceFinishActivity(NewBuildCustListVO custListVO, String OrderId);
    }
}
