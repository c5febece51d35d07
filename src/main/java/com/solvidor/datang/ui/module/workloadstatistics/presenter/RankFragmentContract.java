/*
 * Declares the contract between a paged ranking list screen and its presenter. The presenter
 * receives the month and viewing conditions and loads pages of AchieveRankModel rows. It then
 * calls back into the view to replace the list, append to it, end the refresh or loading
 * indicator, or open a detail screen.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AchieveRankModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;

import java.util.List;

public interface RankFragmentContract {
    interface View extends BaseView {
        /**
         * 停止刷新或者加载更多
         */
        void stopRefreshOrLoadMore();
        /**
         * 重新刷新数据
         */
        void firstRefreshData();

        /**
         * 跳转  operationactivity
         */
        void navigateToOperationActivity(String assessmentMonth,  Integer RangeId,  Integer rangeType,  String userIds,  int type);

        /**
         * 更新月份和查看条件
         * @param dateStr
         * @param rangeType
         * @param fjdTeamType
         */
        void initRefreshData(String dateStr,  Integer  rangeType,  Integer fjdTeamType);

         /**
          * Receives the next page's rows, which may be null when the reply held no list.
          */
         void addMoreData(List<AchieveRankModel> rankList);

        void setNetFail();

        /**
         * 刷数据
         */
         void setRefreshData( int fieldSatatus,  int assessmentType,  List<AchieveRankModel> rankList);

        /**
         * True tells the view that no further page exists; the presenter passes false at the start
         * of each refresh so that loading more is allowed again.
         */
        void loadMoreFinish(boolean isTure);
    }

    interface Presenter extends IPresenter<View> {

        void refreshData();

        void addMoreData();

        /**
         * 初始化 条件数据
         * @param dateStr
         * @param rangeType
         * @param fjdTeamType
         */
        void initRefreshData(String dateStr,  Integer  rangeType,  Integer fjdTeamType);


        /**
         * 重组 orgIds
         * @param manageRangeListModel
         */
        void setManageRangeListModel(ManageRangeListModel manageRangeListModel);

        /**
         * 跳转详情
         * @param lookTypeId
         * @param deptId
         *
         */
        void onItemClick(String lookTypeId,Integer deptId);


    }
}
