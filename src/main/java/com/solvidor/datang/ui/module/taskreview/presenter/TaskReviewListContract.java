/*
 * Defines how the task review list screen and its presenter talk to each other. The presenter
 * receives user actions such as refresh, load more, keyword search, filtering and navigation. It
 * answers through view callbacks that show list pages, stop the refresh indicator, toggle the
 * empty layout, open the filter popup or search page, and navigate to detail screens. Filter
 * choices come back through setTaskListBody as three selected FilterModel lists plus the chosen
 * department data and person.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AuditTaskModel;
import com.solvidor.datang.model.entity.FilterModel;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.List;

public interface TaskReviewListContract {

    /**
     * showTaskListData receives the page number, a pull-to-refresh flag and a status alongside the
     * items. The filter popup gets both the option lists and the current selections, so it can
     * reopen with the earlier choices marked.
     */
    interface View extends BaseView {
        /**
         * 停止下拉刷新或者上拉加载
         */
        void stopRefreshOrLoadMore();

        /**
         * 查询关键字展示空视图
         */
        void hideOrShowEmptyLayout(String searchKeyword);

        /**
         * 显示筛选的PopupWindow
         *
         * @param firstStatusList  - 状态值信息
         * @param secondStatusList - 状态值信息
         * @param thirdStatusList  - 类型信息
         * @param selectData       - 当前选中的时间信息
         * @param selectStatus     - 当前选中的状态信息
         * @param selectType       - 当前选中的类型信息
         * @param selectBranch     - 当前选中的部门信息
         * @param selectCreate     - 当前选中的创建信息
         * @param isShowCreator    - 是否显示创建人或者审核人账号
         * @param isShowDepartment -  是否显示部门选项
         */
        void showFilterPopupWindow(List<FilterModel> firstStatusList, List<FilterModel> secondStatusList, List<FilterModel> thirdStatusList, List<FilterModel> selectData, List<FilterModel> selectStatus, List<FilterModel> selectType, List<FilterModel> selectBranch, List<FilterModel> selectCreate, boolean isShowCreator, boolean isShowDepartment, NormalOrgUtils normalOrgUtils);

        /**
         * 显示搜索界面
         *
         * @param topTitleBarType topTitleBarContentType
         * @param listType        list类型
         * @param isShowCreator   是否显示创建人或者审核人账号
         */
        void showSearchFragment(int topTitleBarType, int listType, boolean isShowCreator);

        /**
         * 显示列表数据
         */
        void showTaskListData(List<AuditTaskModel> auditTaskList, int page, boolean isPullToRefresh, int status);

        /**
         * 跳转到新任务详情页面
         */
        void navigateToNewTaskDetailActivity(String taskId, boolean isApprovalList, boolean isRefresh);

        /**
         * 跳转到请假的任务页面
         */
        void navigateToTaskForLeaveOrEgressActivity(AuditTaskModel auditTaskModel);

        /**
         * 刷新界面
         */
        void autoRefresh();

        /**
         * 判断启动的哪个activity，保存需要刷新的数据
         */
        void saveTaskId();
    }

    /**
     * Entry points the view calls for user actions; the presenter replies through the View
     * callbacks above.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 获取创建者
         */
        void getCreatorId();

        /**
         * 根据关键字查询列表数据
         *
         * @param searchKeyword - 关键字
         */
        void getDataByKeyWord(String searchKeyword);

        /**
         * 下拉刷新
         */
        void refreshData();

        /**
         * 加载更多
         */
        void loadMore();

        /**
         * 显示筛选的PopupWindow
         */
        void onFilterPopupWindow();

        /**
         * 显示搜索页面
         */
        void onSearchFragment();

        /**
         * 跳转到新任务详情页面
         */
        void navigateToNewTaskDetailActivity(String id, boolean isCreator);

        /**
         * 跳转到请假的任务页面
         */
        void navigateToTaskForLeaveOrEgressActivity(AuditTaskModel auditTaskModel);

        /**
         * 选择部门或者创建人或者审核人回来的数据
         */
        void setTaskListBody(List<FilterModel> firstStatusSelectedList, List<FilterModel> secondStatusSelectedList, List<FilterModel> thirdStatusSelectedList, AddressBookListModel data, UsersListModel checkPerson);
    }
}
