/*
 * Declares the view and presenter pair for the key log list screen. The view shows filter and time
 * text, a case type, the list rows, and empty, error or content states. The presenter takes a
 * chosen time range and drives refresh and paging.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonTwoSelectModel;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
import com.solvidor.datang.model.entity.SelectDateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 钥匙日志----契约类
 */
public interface KeyLogContract {


    interface View extends BaseView {

        void setFilterText(String text);

        void setTimeText(String startTime, String endTime);

        void setCheckCaseType(int type);

        void setDatas(ArrayList<KeyLogReportsModel> house);

        void showSelectTimeWindow(List<CommonTwoSelectModel> options);

        void showEmptyView();

        /**
         * The flag tells the view whether the failure came from the network.
         */
        void showErrorView(boolean isNetworkError);

        void showContentView();

        void stopRefreshOrLoadMore();

        void autoRefreshData();
    }

    interface Presenter extends IPresenter<KeyLogContract.View> {

        /**
         * Takes the chosen date models together with one selected option of the kind the view
         * lists in showSelectTimeWindow.
         */
        void onChooseRangeTimeScu(List<SelectDateModel> rangeTimeIds, CommonTwoSelectModel type1);

        /**
         * 刷新数据
         */
        void refreshList();

        /**
         * 加载更多
         */
        void loadMoreList();
    }
}
