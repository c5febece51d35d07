/*
 * Declares the view and presenter sides of the viewing-booking screen. The presenter refreshes a
 * customer's booking list, fetches one booking's houses and creates an order for several houses.
 * It answers through View callbacks, such as showTakeBook after a refresh or gotoShowZxing with
 * the new order id. isSelect travels through several callbacks so the view knows which mode the
 * list was opened in.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TakeLookBookListModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;

import java.util.List;

public interface TakeConfirmBookContract {
    interface View extends BaseView {
        void initView(CustomerInfoModel customerInfoModel, boolean isSelect);

        void showTakeBook(TakeLookBookListModel takeLookBookListModel, boolean isSelect);

        void showNotNet();

        void finishRefresh();

        void gotoOrder(CustomerInfoModel customerInfoModel);

        void hintCustomerPhone();

        void share(TakeLookShareModel takeLookShareModel);

        /**
         * Receives the houses together with the customer, the booking they belong to and the
         * select flag, so the view needs no state of its own to act on that booking.
         */
        void onGetHouseLookListInfoSuccess(List<HouseInfoModel> lookHouseList, CustomerInfoModel customerInfoModel, TakeLookBookModel takeLookBookModel, Boolean isSelect);

        void gotoShowZxing(String id);
    }

    interface Presenter extends IPresenter<View> {
        void refreshCustomerList();

        void getCoreInfoStatus();

        void getTakeLookHouseListInfo(TakeLookBookModel takeLookBookModel);

        void orderMoreHouse(List<HouseInfoModel> lookHouseList);
    }
}
