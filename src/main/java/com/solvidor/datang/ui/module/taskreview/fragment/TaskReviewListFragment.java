/*
 * Shows a pull-to-refresh list of audit tasks and acts as the view side of a presenter contract.
 * The injected TaskReviewListPresenter loads the data and calls back into the show, hide, stop and
 * navigate methods here, while pull, load-more, item-click, search and filter gestures are
 * forwarded to it. Setup runs in order: onCreateView inflates the layout and registers with
 * EventBus, then onViewCreated wires the refresh listener, layout manager and adapter before
 * asking the presenter for the creator id. A TaskDetialCheck event on EventBus triggers a refresh,
 * and onDestroy unregisters.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditTaskModel;
import com.solvidor.datang.model.entity.FilterModel;
import com.solvidor.datang.model.event.TaskDetialCheck;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskForLeaveOrEgressActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskReviewActivity;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskListAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskReviewListContract;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskReviewListPresenter;
import com.solvidor.datang.ui.module.taskreview.widget.FilterPopupWindow;
import com.solvidor.datang.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskReviewListFragment extends FrameFragment implements TaskReviewListContract.View {

    /**
     * Argument keys; in this class they are only written, by newInstance.
     */
    public static final String AUDIT_STATUS = "audit_status";
    public static final String IS_FROM_MYSELF = "is_from_myself";

    /**
     * Values accepted by hideOrShowEmptyLayout; any other string falls through to the content
     * state.
     */
    public static final String STATUS_NORMAL = "status_normal";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Leaves AUDIT_STATUS unset in the arguments, unlike the two-argument form.
     */
    public static TaskReviewListFragment newInstance(boolean isFromMySelf) {
        TaskReviewListFragment taskReviewListFragment = new TaskReviewListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_MYSELF, isFromMySelf);
        taskReviewListFragment.setArguments(bundle);
        return taskReviewListFragment;
    }

    public static TaskReviewListFragment newInstance(int auditStatus, boolean isFromMySelf) {
        TaskReviewListFragment taskReviewListFragment = new TaskReviewListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AUDIT_STATUS, auditStatus);
        bundle.putBoolean(IS_FROM_MYSELF, isFromMySelf);
        taskReviewListFragment.setArguments(bundle);
        return taskReviewListFragment;
    }

    /**
     * Must be injected before onViewCreated, which calls it right away.
     */
    @Presenter
    @Inject
    TaskReviewListPresenter taskReviewListPresenter;
    @Inject
    TaskListAdapter mAdapter;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    RefreshLayout mLayoutRefresh;

    private static final String SELECT_TYPE = "select_type";

    /**
     * Created on the first showFilterPopupWindow call and reused afterwards, so lists passed on
     * later calls do not reach the window.
     */
    private FilterPopupWindow filterPopupWindow;

    /**
     * Stays true when the view is recreated, because it belongs to the fragment and not to the
     * view.
     */
    private boolean clickSubscribed;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_reviewlist, container, false);
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for this fragment while unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRefreshViewAndAdapter();
        // Called last, once the list and refresh listeners exist.
        taskReviewListPresenter.getCreatorId();
    }


    private void initRefreshViewAndAdapter() {
        // Pull-down calls refreshData and pull-up calls loadMore; in this class the indicators are
        // ended only by stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                taskReviewListPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                taskReviewListPresenter.refreshData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Sources outside the two listed sets do nothing on click.
        // The adapter outlives the view, so its click stream is subscribed once per fragment.
        if (!clickSubscribed) {
        clickSubscribed = true;
        mAdapter.getOnClickSubject().subscribe(auditTaskModel -> {
            // The source string is converted by StringUtil.getIntNumber; for example a value of 6
            // opens the leave/egress page with the whole model, while 4 opens the detail page with
            // only the audit id and false as the self flag.
            int intNumber = StringUtil.getIntNumber(auditTaskModel.getAuditResource());
            // audit sources 1, 4, 5 open the task detail; 2, 3, 6, 8 open the leave/egress page
            if (1 == intNumber || 4 == intNumber || 5 == intNumber) {
                taskReviewListPresenter.navigateToNewTaskDetailActivity(auditTaskModel.getAuditId(), false);
            } else if (2 == intNumber || 3 == intNumber || 6 == intNumber || 8 == intNumber) {
                taskReviewListPresenter.navigateToTaskForLeaveOrEgressActivity(auditTaskModel);
            }
        });
        }
        // Runs on every view creation, so the same injected adapter is attached to each new
        // RecyclerView.
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showTaskListData(List<AuditTaskModel> auditTaskModels, int auditStatus, boolean isMySelf, int num) {
        mAdapter.setMySelf(isMySelf);
        mAdapter.addData(auditTaskModels, auditStatus);
        // The count is pushed to the host only when it is a TaskReviewActivity; other hosts get
        // the list without it.
        if (getActivity() instanceof TaskReviewActivity) {
            ((TaskReviewActivity) getActivity()).setTaskNum(auditStatus, num, isMySelf);
        }
    }

    @Override
    public void hideOrShowEmptyLayout(String uiStatus) {
        // The bound views are null once unbind has run, so calls arriving after the view is gone
        // are ignored.
        if (mLayoutStatus != null) {
            switch (uiStatus) {
                case STATUS_EMPTY_DATA:
                    mLayoutStatus.showEmpty();
                    break;

                case STATUS_NETWORK_ANOMALY:
                    showNetError();
                    break;

                // Placing default before STATUS_NORMAL makes any unrecognised status show the
                // content too.
                default:
                case STATUS_NORMAL:
                    mLayoutStatus.showContent();
                    break;
            }
        }
    }

    private void showNetError() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // The retry listener is attached again on each call; tapping the error text reloads
            // through refreshData.
            mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> taskReviewListPresenter.refreshData());
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if (mLayoutRefresh != null) {
            // Both are finished because this one callback ends either a refresh or a load-more.
            mLayoutRefresh.finishLoadmore();
            mLayoutRefresh.finishRefresh();
        }
    }

    @Override
    public void navigateToNewTaskDetailActivity(String auditId, boolean isFromMySelf, boolean isFromIM) {
        startActivity(TaskDetailActivity.navigateToTaskDetailActivity(getActivity(), auditId, isFromMySelf, isFromIM));
    }

    @Override
    public void navigateToTaskForLeaveOrEgressActivity(AuditTaskModel auditTaskModel) {
        // Passes only the audit id and audit resource to the leave/egress page, not the whole
        // model.
        startActivity(TaskForLeaveOrEgressActivity.navigateToTaskForLeaveOrEgressActivity(getContext(), auditTaskModel.getAuditId(), auditTaskModel.getAuditResource()));
    }

    @Override
    public void showSearchFragment(int userId, int auditState, boolean isFromMySelf) {
        // Shown as a dialog on the child fragment manager, tagged with the class's simple name.
        SearchFragment.newInstance(userId, auditState, isFromMySelf).show(getChildFragmentManager(), SearchFragment.class.getSimpleName());
    }

    @Override
    public void showFilterPopupWindow(List<FilterModel> sourceList, List<FilterModel> typeList, List<FilterModel> statusList, List<FilterModel> filterTypeAllModels,
                                      List<FilterModel> compatList, List<FilterModel> leaveTypeList, List<FilterModel> outList, List<FilterModel> complaint,
                                      boolean ifFromMySelf, boolean isChangeStatus, NormalOrgUtils normalOrgUtils) {
        if (getActivity() != null) {
            if (filterPopupWindow == null) {
                filterPopupWindow = new FilterPopupWindow(getActivity(), sourceList, typeList, statusList,
                        filterTypeAllModels, compatList, leaveTypeList, outList, complaint, ifFromMySelf, isChangeStatus, false, normalOrgUtils);
                // The common-approve map is read from the presenter only when the window is first
                // built.
                filterPopupWindow.setCommonApproveModels(taskReviewListPresenter.getCommonApproveMap());
            }

            // The window is shown only if the host activity has a toolbar_actionbar view;
            // otherwise nothing appears.
            View view = getActivity().findViewById(R.id.toolbar_actionbar);
            if (view != null) {
                filterPopupWindow.show();
                //确定过滤列表
                filterPopupWindow.setConfirmFilterListener((sourceFilterModels1, typeFilterModels1, statusFilterModels1, staffListModel, addOrgStaffListModel) -> {
                    taskReviewListPresenter.setTaskListBody(sourceFilterModels1, typeFilterModels1, statusFilterModels1, staffListModel,
                            addOrgStaffListModel);
                    autoRefresh();  //自动刷新
                    filterPopupWindow.dismiss();
                });
            }
        }
    }


    @Override
    public void saveTaskId() {
        mAdapter.saveTaskId();
    }

    //刷新待审核列表页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataCheck(TaskDetialCheck taskDetialCheck){
        // Ignored after unbind; otherwise the refresh layout's autoRefresh triggers the onRefresh
        // listener, which calls refreshData.
        if(mLayoutRefresh!=null){
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; after this, no TaskDetialCheck events reach the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.linear_search)
    void gotoSearch(){
        taskReviewListPresenter.onSearchFragment();
    }

    @OnClick(R.id.linear_filtrate)
    void gotoScreen(){
        taskReviewListPresenter.onFilterPopupWindow();
    }

    @Override
    public void autoRefresh() {
        // Returns early once the view has been unbound.
        if (mLayoutRefresh == null) return;
        mLayoutRefresh.autoRefresh();
    }
}
