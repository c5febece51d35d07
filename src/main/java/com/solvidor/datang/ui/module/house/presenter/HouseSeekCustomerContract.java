/*
 * Declares the contract for a screen that matches customers against a house. Presenter receives
 * filter changes (scope, match type, time, matched items, building match), list taps and an Intent
 * with a scope. View shows filter popups, the customer list and empty, error or content states,
 * and opens a customer detail or the organization chooser. Presenter is bound to this View through
 * IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseInfoModel;

import java.util.List;

public interface HouseSeekCustomerContract {

    interface Presenter extends IPresenter<View> {

        void onSelectedScope(FilterCommonBean selectedFilterCommonBean);

        void onShowSelectMatchTypeWindow();

        void onShowSelectTimeWindow();

        void onShowSelectScopeWindow();

        void onClickCustomerListItem(CustomerInfoModel customerInfoModel);

        /**
         * 勾选被匹配房源消息改变
         */
        void onMatchItemCheckChanged(String matchedItemString);

        /**
         * 勾选匹配楼盘改变
         */
        void onBuildingMatchChanged(boolean isMatchBuilding);

        /**
         * 匹配时间改变
         */
        void onMatchTimeChanged(String matchedTimeString);

        /**
         * 匹配类型改变
         */
        void onMathTypeChanged(String matchedOrderString);

        /**
         * Takes the whole Intent, which leaves reading its contents to the presenter.
         */
        void onIntentScope(Intent intent);

    }

    interface View extends BaseView {

        void showSelectMatchTypeWindow(List<FilterCommonBean> ordersSelectString);

        /**
         * The only View method that returns a value; it lets the presenter read the current
         * matched-item text from the screen.
         */
        String getMatchedItem();

        void setTimeText(String text);

        void showSelectTimeWindow(List<FilterCommonBean> ordersSelectTime);

        void showSelectScopeWindow(List<FilterCommonBean> ordersSelectDepartments);

        void showContentView();

        void showErrorView();

        void showCustomerList(List<CustomerInfoModel> data);

        void setScopeText(String departmentsGroupName, boolean isSelectOrg);

        void navigateToCustomerDetail(int customerId, int type);

        void setMatchTypeText(String title);

        /**
         * Sale and lease houses are shown through separate methods that take the same arguments.
         */
        void showSaleHouseAttribute(HouseInfoModel houseAttribute, boolean isMatchBuilding);

        void showLeaseHouseAttribute(HouseInfoModel houseAttribute, boolean isMatchBuilding);

        void upgradeO2ODialog();

        void showEmptyView();

        void navigateToOrgActivity(CommonChooseOrgModel organizationBean);

    }

}
