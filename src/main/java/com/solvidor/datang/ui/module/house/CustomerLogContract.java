/*
 * Defines the two sides of a paged customer log screen. The view renders the list, the loading,
 * empty and error states, the time-range picker, and the filter and time labels. The presenter
 * handles refresh, paging and a custom date range chosen in that picker.
 */
package com.solvidor.datang.ui.module.house;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.CustomerLogModel;
import com.solvidor.datang.model.entity.SelectDateModel;

import java.util.ArrayList;
import java.util.List;

public interface CustomerLogContract {
    interface View extends BaseView {

        void setDatas(ArrayList<CustomerLogModel> reportList);

        void autoRefreshData();

        void stopRefreshOrLoadMore();

        void showErrorView(boolean errorDisplay);

        void showEmptyView();

        void showContentView();

        void showSelectTimeWindow(List<CommonTwoSelectModel> timeList);

        void setFilterText(String categroy);

        void setTimeText(String timeString);
    }

    interface Presenter extends IPresenter<View> {
        void refreshList();

        void loadMoreList();

        /**
         * selects carries the chosen dates, the first as the start and an optional second as the
         * end. leftModel is the picker's left entry the choice was made under.
         */
        void onChooseRangeTimeScu(List<SelectDateModel> selects, CommonTwoSelectModel leftModel);
    }
}
