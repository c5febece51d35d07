/*
 * Declares how the warrant list fragment and its presenter talk to each other. The presenter
 * receives user actions such as filter taps, time range picks, item taps, paging and refresh
 * requests. It answers by switching the view among its error, empty and content states, pushing
 * list data, or opening the time selection window and the warrant dialog.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.MgrAllStepListModel;
import com.solvidor.datang.model.entity.ProcessListModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.WarrentInfoModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface WarrantListFragmentContract {

    interface View extends BaseView {

        void showErrorView(boolean showErrorView);

        void showEmptyView();

        void showContentView();

        void showHouseList(List<WarrentInfoModel> houseListModel);

        void showSelectTimeWindow(List<CommonTwoSelectModel> selectList);

        /**
         * Everything the dialog needs arrives in one call, including the organization and company
         * parameter helpers and an address book model, so the view does not look any of them up
         * itself.
         */
        void showWarrantListDialog(List<ProcessListModel.ProcessModel> processModels, List<MgrAllStepListModel.MgrAllStepModel> mgrSteps, NormalOrgUtils normalOrgUtils, int status, CompanyParameterUtils companyParameterUtils, AddressBookListModel addressBookListModel);

        void onClickWarrantItem(WarrentInfoModel houseListModel);

        void autoRefreshData();

        /**
         * Receives a ready-made text for the selected time range; the view only displays it.
         */
        void setTimeText(String rangeTimeText);

        /**
         * Lets the presenter end the refresh or load-more indicator once it is done with a
         * request.
         */
        void stopRefreshOrLoadMore();
    }

    interface Presenter extends IPresenter<WarrantListFragmentContract.View> {

        void onLinearFilterClick();

        void onChooseRangeTimeScu(List<SelectDateModel> selectDateModels, CommonTwoSelectModel commonDateModel);

        void onClickWarrantItem(WarrentInfoModel houseListModel);

        void loadMoreWarrantList();

        void refreshWarrantList();

    }
}
