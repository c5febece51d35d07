/*
 * Declares the view and presenter pair for the achievement ranking page. The presenter keeps the
 * selected month, the statistics dimension and the team scope, and pushes them to the view through
 * refreshAllItem. The view also receives the titles, the month label and the ranked rows.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AchieveRankModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.ManageRangeListModel;

import java.util.Date;
import java.util.List;

/**
 * 功 能：业绩排行 fragment
 */
public interface LeaderboardFragmentContract {

    interface View extends BaseView {

        /**
         * 初始化页面相关参数
         *
         * @param date         时间（yyyy-MM-dd）
         * @param rangeType    统计维度（组织层级，6 为按员工）
         * @param fjdTeamType  1 全公司 2 我的团队
         */
        void refreshAllItem(String date, Integer rangeType, Integer fjdTeamType);

        void setRefreshData(List<AchieveRankModel> mAchieveRankList);

        void setSelectTime(String time);

        void setTypeText(String typeTitle);

        /**
         * The presenter calls this when exactly one dimension is available and the company is not
         * in direct-selling mode, so there is nothing to choose.
         */
        void hintTypeText();

        void setManageRangeListModel(ManageRangeListModel manageRangeListModel);

        void showOrHideTeam(boolean isShow);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 刷新页面
         *
         * @param date      时间
         * @param rangeType 统计维度（组织层级，6 为按员工）
         */
        void refreshData(String date, Integer rangeType);

        void setManageRangeListModel(ManageRangeListModel model);

        void setDateTime(Date date);

        /**
         * The implementation stores the argument itself as the dimension value (for example 6 for
         * employees), not as an index into the filter list.
         */
        void setRangeType(int position);

        List<FilterCommonBean> initTargetFilterInfo();

        /**
         * Takes the team scope value, 1 for the whole company or 2 for my team, matching the
         * entries built by initTeamFilterInfo.
         */
        void setTeamType(int position);

        List<FilterCommonBean> initTeamFilterInfo();
    }
}
