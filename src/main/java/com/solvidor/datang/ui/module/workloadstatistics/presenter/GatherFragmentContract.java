/*
 * Contract for a ranking list screen: the presenter receives a ManageRangeListModel, and
 * refreshData loads GatherRankModel rows. Results come back through setRefreshData, and failures
 * through stopRefreshOrLoadMore and setNetFail.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.GatherRankModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;

import java.util.List;

public interface GatherFragmentContract {

    interface View extends BaseView {

        /**
         * 刷新数据
         * @param list
         */
        void setRefreshData(List<GatherRankModel> list);

        void stopRefreshOrLoadMore();

        void setNetFail();

    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        /**
         * Must be called before refreshData, which does nothing while no model is set.
         */
        void setManageRangeListModel(ManageRangeListModel model);

    }
}
