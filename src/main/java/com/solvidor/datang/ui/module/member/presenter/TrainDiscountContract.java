/*
 * Pairs the discount-list presenter with its view. The presenter pages and refreshes the list and
 * handles item taps, while the view shows data tagged with its discount type, an empty state, an
 * error state, or opens a detail screen by coupon id.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.TrainDiscountListModel;

import java.util.List;

public interface TrainDiscountContract {

    interface Presenter extends IPresenter<View> {

        void loadMoreHouseList();

        void refreshHouseList();

        void onItemClick(TrainDiscountListModel.ListBean listBean);
    }

    interface View extends BaseView {
       void showData(List<TrainDiscountListModel.ListBean> listModels,String discountType);
       void showEmpty();
       void showErrorView();
       void navigateToDetail(String couponId);
    }
}
