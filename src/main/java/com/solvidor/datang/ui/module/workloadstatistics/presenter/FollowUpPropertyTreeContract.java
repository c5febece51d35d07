/*
 * Declares the view and presenter of a statistics screen that shows a TreeNode hierarchy, filtered
 * by a look type and a day, week or month date. The presenter sets the date type and dates, builds
 * the target and date-type filter lists, and checks tree choices. The view shows or refreshes the
 * tree, updates the date-type, type and time labels, and clears or builds the day, week and month
 * pickers. It also shows the network-error or empty state.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CheckType;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.solvidor.datang.ui.widget.pickerview.TimeWeekPickerView;

import java.util.Date;
import java.util.List;

public interface FollowUpPropertyTreeContract {

    interface View extends BaseView {

        /**
         * 设置标题
         */
        void setActionBarTitle(String title);

        void setAndroidTreeNull();

        /**
         * 跳转至工作统计明细页面
         */
        void navigateToWorkDetail(WorkloadConditionDetailModel mWorkloadConditionDetailModel, int dateType, int rangeId, int rangeType, String startDate, String endDate, int deptId);

        /**
          * 更新树node
          */
        void refreshView(TreeNode rootNode, boolean isReflash);

        /**
         * Takes only the label text, while the presenter's setCheckDateType takes the type, a date
         * and a change flag.
         */
        void setCheckDateType(String checkText);

        void setTypeText(String typeName);

        void setTimeText(String timeText);

        void clearWeekPicker();

        void clearDayPicker();

        /**
         * Unlike the clear methods, it returns the TimeWeekPickerView it builds for curDate.
         */
        TimeWeekPickerView initailWeekPicker(Date curDate);

        void clearMonthPicker();

        void showOrHideTeam(boolean b);

        void hintTypeText();

        /**
         * 显示节点tree
         *
         * @param rootNode rootNode
         */
        void showTreeView(TreeNode rootNode);

        void showNetError();

        void showEmptyView();
    }

    /**
     * setCheckDateType takes isChange to tell a user's pick from an initial setting.
     * setDayDateTime and setMonthDateTime take hasTree along with the date, and setWeekDate takes
     * a type, a week number and its display text.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 日周月下拉框选择显示
         * @param type
         * @param currentDate
         * @param isChange 是否为选择
         */
        void setCheckDateType(String type, Date currentDate, boolean isChange);

        /**
         * 设置查看类型
         * @param lookType
         */
        void setLookType(String lookType);

        /**
         * 初始化目标筛选信息
         */
        List<FilterCommonBean> initTargetFilterInfo();

        /**
         * 获取选择的日期类型
         */
        int getCheckDateType();

        /**
         * 根据目标获取周月下拉集合
         */
        List<FilterCommonBean> getCheckDateTypeList();

        /**
         * 设置周
         * @param type
         * @param calWeek
         * @param text
         */
        void setWeekDate(int type, int calWeek, String text);

        /**
         * 设置日期
         */
        void setDayDateTime(Date dayDateTime, boolean hasTree);
        /**
         * 设置月
         */
        void setMonthDateTime(Date monthDateTime, boolean hasTree);

        /**
         * 是否选择树
         */
        boolean dataChecked(CheckType checkType);

        /**
         * 初始化基本View
         */
        void intailBaseView();
    }
}
