/*
 * Defines the login log screen. The presenter pages log entries filtered by time range,
 * organization scope and employee, and the view shows them grouped, with empty, error and refresh
 * states. The presenter also exposes its current request, scope value and time bounds to callers.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.LoginLogRequestBody;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.LoginLogItemModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.List;

public interface LoginLogContract {

    interface View extends BaseView {

        void showData(List<LoginLogItemModel> list);

        /**
         * Receives rows already split into groups, plus whether more pages exist and whether this
         * result is the first page.
         */
        void showGroupData(List<List<LoginLogItemModel>> showList, boolean isHasMoreData, boolean isFirstPage);

        void showEmptyView();

        void setTimeText(String text);

        void setScopeText(String text);

        void setEmployeeText(String text);

        void autoRefreshData();

        void stopRefreshOrLoadMore();

        void dismissSelectCalendarPopWindow();

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel model);

        void showContentView();

        void showErrorView();

        void setPhoneComputerType(int selectType);

        void showLoginTypeTxt(String s);
    }

    interface Presenter extends IPresenter<View> {

        void initData();

        void refreshData();

        void loadMoreData();

        void onClickScope();

        /**
         * onIntentScope and onIntentEmployee take the raw result Intent, so the chosen scope or
         * employee is unpacked in the presenter.
         */
        void onIntentScope(Intent data);

        void onIntentEmployee(Intent data);

        void setScopeType(String value);

        void setUserModel(UsersListModel model);

        void onChooseRangeTimeScu(List<SelectDateModel> dateList);

        LoginLogRequestBody getRequestModel();

        int getScopeValue();

        String getStartTime();

        String getEndTime();
    }

}
