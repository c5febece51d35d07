/*
 * A list screen for task reminders. It shows pages of FunTaskListModel.TaskListBean rows through
 * an injected adapter and forwards pull-to-refresh and load-more gestures to
 * TaskRemindListPresenter. The presenter calls back to append rows, stop the spinners and switch
 * between the empty and network-error layouts, which are chosen from the uiStatus field. An image
 * button toggles a read/unread flag, which swaps the icon and sets the task status code to "1" or
 * "3". The instance is retained across configuration changes, so its fields survive while its
 * views are recreated.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunTaskListParam;
import com.solvidor.datang.model.entity.FunTaskListModel;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskRemindListAdapter;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskRemindListContract;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskRemindListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class TaskRemindListFragment extends FrameFragment implements TaskRemindListContract.View {


    public static final int RETURNED_VALUE_TAG = 101;
    /**
     * Keys compared against uiStatus in hideOrShowEmptyLayout; any other value hides both overlay
     * layouts.
     */
    public static final String STATUS_NORMAL = "status_normal";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @Inject
    TaskRemindListAdapter mAdapter;
    @Presenter
    @Inject
    TaskRemindListPresenter taskRemindListPresenter;
    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    @BindView(R.id.layout_network_anomaly)
    View mLayoutNetWorkAnomaly;


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.ibtn_status)
    ImageButton mIbtnStatus;
    @BindView(R.id.tv_error)
    TextView mTvError;


    /** 浏览状态标记，默认为已看 */
    private boolean isChangeStatus;

    /** 控制界面显示状态 */
    private String uiStatus = STATUS_NORMAL;
    /** 存放任务状态 类型 */
    private String taskStatus = "1";
    /** 当前加载的页数 */
    private int pageNum = 1;

    private FunTaskListParam param;

    /**
     * Assigned by TaskRemindListFragment_MembersInjector together with the adapter and presenter.
     */
    @Inject
    TaskRepository taskRepository;

    /**
     * Because the instance is retained, isChangeStatus, taskStatus and pageNum keep their values
     * when the activity is recreated, while the views are inflated again.
     */
    public TaskRemindListFragment() {
        setRetainInstance(true);
    }

    /**
     * An empty Bundle is still set, so getArguments() returns a non-null value for this fragment.
     */
    public static TaskRemindListFragment newInstance() {
        TaskRemindListFragment fragment = new TaskRemindListFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_task_reviewlist, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData shows the icon that matches the current isChangeStatus.
        initData();
        // The refresh listener and adapter are installed after the icon is restored.
        initRefreshViewAndAdapter();
        initFilterData();
    }

    @OnClick(R.id.ibtn_status)
    void changeStatus() {
        // For example, the first tap turns false into true, shows the not-read icon and sets
        // taskStatus to "3"; a second tap restores the read icon and "1". Only the fields change
        // here, and no reload is requested.
        isChangeStatus = !isChangeStatus;
        if (isChangeStatus) {
            mIbtnStatus.setImageResource(R.drawable.img_task_not_read);
            taskStatus = "3";
        } else {
            mIbtnStatus.setImageResource(R.drawable.img_task_readed);
            taskStatus = "1";
        }
    }

    @OnClick(R.id.search_view)
    void gotoSearch() {
    }

    @OnClick(R.id.screen_view)
    void gotoScreen() {
    }

    private void initData() {
        mIbtnStatus.setImageResource(isChangeStatus ? R.drawable.img_task_not_read : R.drawable.img_task_readed);
    }


    private void initRefreshViewAndAdapter() {
        // Pulling down calls refreshData and pulling up calls loadMore; the spinners stay until
        // stopRefreshOrLoadMore.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                taskRemindListPresenter.loadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                taskRemindListPresenter.refreshData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showRemindListData(List<FunTaskListModel.TaskListBean> taskListBeans) {
        // The delivered rows are handed to the adapter's addData.
        mAdapter.addData(taskListBeans);
    }

    @Override
    public void hideOrShowEmptyLayout() {
        // Does nothing when either layout reference is null, so a callback that arrives without
        // bound views is ignored.
        if (mLayoutNetWorkAnomaly!=null&&mLayoutEmpty!=null){
            // For example, STATUS_EMPTY_DATA shows the empty layout and hides the network one;
            // STATUS_NORMAL or any unrecognised string hides both.
            switch (uiStatus){
                case STATUS_EMPTY_DATA:
                    mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                    mLayoutEmpty.setVisibility(View.VISIBLE);
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                    mLayoutEmpty.setVisibility(View.GONE);
                    break;
                case STATUS_NORMAL:
                default:
                    mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                    mLayoutEmpty.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Both spinners are finished because the fragment does not record which gesture started
        // the request.
        mLayoutRefresh.finishLoadmore();
        mLayoutRefresh.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initFilterData() {
    }

}
