/*
 * Pairs the view and presenter of a follow-up ranking list that can drill down level by level. The
 * presenter loads rows for a CountRangeRankBody. When a row is tapped, it either opens a deeper
 * list with a new body or opens the work detail screen.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.RangeRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;

import java.util.List;

public interface FollowUpPropertyActivityContract {

    /**
     * navigateToFollowUp handles a tapped row, and refreshData reloads the list for the current
     * body.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 跳转至跟进明细
         * @param model
         */
        void navigateToFollowUp(RangeRankModel model);

        /**
         * 刷新数据
         */
        void refreshData();

    }

    /**
     * navigateToFollowUp here receives the finished body for the next level. navigateToWorkDetail
     * receives a dept id of 0 when the body has none.
     */
    interface View extends BaseView {

        /**
         * 跳转至跟进明细
         * @param body
         */
        void navigateToFollowUp(CountRangeRankBody body);

        /**
         * 设置列表刷新
         * @param list
         */
        void setRefreshData(List<RangeRankModel> list);

        /**
         * 跳转至工作统计明细页面
         */
        void navigateToWorkDetail(WorkloadConditionDetailModel mWorkloadConditionDetailModel, int dateType, int rangeId, int rangeType, String startDate, String endDate, int deptId);

        /**
         * 关闭刷新和加载更多的进度条
         */
        void stopRefreshOrLoadMore();

        /**
         * 刷新数据
         */
        void refreshData();

        /**
         * 设置异常页面
         */
        void setNetFail();

        /**
         * 设置标题
         * @param workTopic 标题
         */
        void setActionBarTitle(String workTopic);
    }
}
