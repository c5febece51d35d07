/*
 * Defines the two sides of the workload statistics screen. View is what the presenter calls to
 * read the current date type and pickers, push ranking results or a failure, and navigate onward.
 * Presenter receives date and range choices, refresh requests and ranking-item taps from the view.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.GatherRankModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.TogatherRankModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.ui.widget.pickerview.TimeWeekPickerView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface WorkloadFragmentContract {

    interface View extends BaseView{

        /**
         * Read on every request and passed on as the "dateType" value and into navigation
         * arguments.
         */
        int getCurrentType();

        void refreshData();

        /**
         * Delivers the ranking list from the single-request path; setTogather serves the combined
         * path.
         */
        void setRefreshData(List<WorkCountStatisticRankModel.RankBean> data);

        void setNetFail();

        /**
         * Receives the detail model and the raw range, date and config values, so the target
         * screen can repeat the query.
         */
        void navigateToWorkDetail(WorkloadConditionDetailModel workloadConditionDetailModel, int datetype, int rangId, int rangType, String startDate, String practicalConfigId, String practicalConfigType);

        void navigateToFollowUp(CountRangeRankBody rankBody,String practicalConfigId);

        void setTogather(List<TogatherRankModel> rankModels);

        TimePickerView getMonthPicker();

        TimeWeekPickerView getWeekPicker();

        /**
         * Called with the gather lookup map before setTogather, even when the map is empty.
         */
        void setGatherRankModelHashMap(HashMap<String,GatherRankModel> gatherRankModelHashMap);
    }

    interface Presenter extends IPresenter<View> {

        void  refreshData();

        /**
         * Chooses between navigateToFollowUp and navigateToWorkDetail, depending on the stored
         * range type.
         */
        void JumpFollowUp(WorkCountStatisticRankModel.RankBean rankBean);

        /**
         * Both date setters replace the selected period and then trigger a refresh.
         */
        void setDateTime(Date date);

        void setMonthTime(Date date);

        void setManageRangeListModel(ManageRangeListModel manageRangeListModel);


    }
}
