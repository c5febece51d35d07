/*
 * Shows a ranked workload list in a three-column grid and lets the user narrow it by organisation
 * level and by target. The activity is the view side of an injected presenter: pull-to-refresh and
 * every filter change call autoRefresh, which runs onRefresh and asks the presenter to load, and
 * loadSucess or loadError end that refresh. A click on the department row goes to the presenter,
 * and the view's showDialog builds or reopens a UserDialog whose choice comes back in the
 * five-argument onAddressSelected. That method hands the chosen ids to the presenter and sets the
 * department label, whose text is later passed on when navigating to the condition screen.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkStatisticsRankAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.ListOfWorkLoadConditionContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.ListOfWorkLoadConditionPresenter;
import com.solvidor.datang.ui.module.workloadstatistics.widget.UserDialog;
import com.solvidor.datang.ui.module.workloadstatistics.widget.UserSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class ListOfWorkConditionActivity extends FrameActivity implements ListOfWorkLoadConditionContract.View,
        OnAddressSelectedListener, UserSelector.OnDialogCloseListener, UserSelector.onSelectorAreaPositionListener
        , OnRefreshListener {

    @BindView(R.id.tv_select_dept)
    TextView mTvSelectDept;
    @BindView(R.id.linear_select_dept)
    LinearLayout mLinearSelectDept;
    @BindView(R.id.tv_select_target)
    TextView mTvSelectTarget;
    @BindView(R.id.linear_select_target)
    LinearLayout mLinearSelectTarget;
    @BindView(R.id.tv_select_compelete)
    TextView mTvSelectCompelete;
    @BindView(R.id.linear_select_compelete)
    LinearLayout mLinearSelectCompelete;
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    /**
     * Package-visible so the generated members injector can assign it directly.
     */
    @Inject
    @Presenter
    ListOfWorkLoadConditionPresenter mConditionPresenter;
    @Inject
    WorkStatisticsRankAdapter mAdapter;

    /**
     * Built on the first showDialog call and reused after that, so it is null until then; the null
     * checks elsewhere depend on this.
     */
    private UserDialog mUserDialog;
    /**
     * Created lazily once; the filter options from the presenter are read only at that first
     * creation.
     */
    private HouseCustomerCommonSelectWindow targetSelectWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_list);
        // Only the department and target filter rows stay on screen.
        mLinearSelectCompelete.setVisibility(View.GONE);
        mRecycleList.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleList.setAdapter(mAdapter);
        mLayoutRefresh.setOnRefreshListener(this);
        // Starts the first load: autoRefresh fires onRefresh, so no separate load call is needed
        // here.
        mLayoutRefresh.autoRefresh();
        // Each tapped RankBean from the adapter's click stream is forwarded to the presenter.
        mAdapter.getOnItemClick().subscribe(rankBean -> {
            mConditionPresenter.onItemClick(rankBean);
        });
    }

    @OnClick({R.id.linear_select_dept, R.id.linear_select_target})
    public void onViewClicked(View view) {
        // The department row is handled by the presenter, while the target row opens a drop-down
        // owned by this activity.
        switch (view.getId()) {
            case R.id.linear_select_dept:
                mConditionPresenter.showDialog();
                break;
            case R.id.linear_select_target:
                showTargetSelectWindow();
                break;
            default:
                break;
        }

    }


    /**
     * 显示筛选窗口
     */
    private void showTargetSelectWindow() {
        if (targetSelectWindow == null) {
            targetSelectWindow = new HouseCustomerCommonSelectWindow(this, mConditionPresenter.initTargetFilterInfo());
            targetSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                // An entry whose upload value is empty is ignored, so the label, the presenter
                // filter and the list all stay unchanged.
                if (!TextUtils.isEmpty(uploadValue1)) {
                    mTvSelectTarget.setText(filterCommonBean.getName());
                    // The filter is stored before autoRefresh so that the reload it triggers uses
                    // the new value.
                    mConditionPresenter.setTargetFilter(filterCommonBean.getUploadValue1());
                    mLayoutRefresh.autoRefresh();
                }
            });
            // Restores the down arrow on dismiss; the up arrow is set each time the window is
            // shown.
            targetSelectWindow.setOnDismissListener(() -> {
                mTvSelectTarget.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_select_time_down), null);
            });
        }
        mTvSelectTarget.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_select_time_up), null);
        targetSelectWindow.showAsDropDown(mLinearSelectTarget);
    }

    /**
     * Does nothing; selections are applied only by the five-argument overload.
     */
    @Override
    public void onAddressSelected(AreaModel areaModel, RegionListModel regionListModel, DeptsListModel deptsListModel, GroupModel groupModel) {
    }


    @Override
    public void onAddressSelected(AreaModel areaModel, RegionListModel regionListModel, DeptsListModel deptsListModel, GroupModel groupModel, UsersListModel usersListModel) {
        // Each id stays 0 when its level is null. The label steps run from area down to user, and
        // each non-null level overwrites the text, so the deepest level chosen decides the label.
        // When a level's catch-all entry is picked, the label falls back to its parent's name. For
        // example, an area named "East" plus a catch-all region whose area name is "East" and no
        // deeper levels gives the label "East", with areaId and regId taken from the two models.
        int areaId = 0;
        if (areaModel != null) {
            areaId = areaModel.getAreaId();
            mTvSelectDept.setText(areaModel.getAreaName());
            // The catch-all area entry is shown with the company-wide wording instead of its own
            // name.
            if ("所有大区".equals(areaModel.getAreaName())) {
                mTvSelectDept.setText("全公司");
            } else {
                mTvSelectDept.setText(areaModel.getAreaName());
            }
        }
        int regId = 0;
        if (regionListModel != null) {
            regId = regionListModel.getRegId();
            if ("所有片区".equals(regionListModel.getRegName())) {
                mTvSelectDept.setText(regionListModel.getAreaName());
            } else {

                mTvSelectDept.setText(regionListModel.getRegName());
            }
        }
        int deptId = 0;
        if (deptsListModel != null) {
            deptId = deptsListModel.getDeptId();
            if ("所有门店".equals(deptsListModel.getDeptName())) {
                mTvSelectDept.setText(deptsListModel.getRegionName());
            } else {
                mTvSelectDept.setText(deptsListModel.getDeptName());
            }
        }
        int groupId = 0;
        boolean isChooseNotGroup = false;
        if (groupModel != null) {
            groupId = groupModel.getGroupId();
            if ("所有分组".equals(groupModel.getGroupName())) {
                mTvSelectDept.setText(groupModel.getDeptName());
            } else {

                mTvSelectDept.setText(groupModel.getGroupName());
            }
            // True only when both the ungrouped name and id 0 match. Both "ungrouped" and "no
            // group chosen" send groupId 0, so this flag is what tells them apart.
            if ("未分组".equals(groupModel.getGroupName()) && groupModel.getGroupId() == 0) {
                isChooseNotGroup = true;
            }
        }
        int userId = 0;
        if (usersListModel != null) {
            userId = usersListModel.getUserId();
            // For the catch-all user, the label uses the group name. If the group is also the
            // catch-all, it uses the department name from groupModel when one was passed.
            if ("所有员工".equals(usersListModel.getUserName())) {
                if ("所有分组".equals(usersListModel.getGroupName())) {
                    if (groupModel != null) {
                        mTvSelectDept.setText(groupModel.getDeptName());
                    } else {
                        mTvSelectDept.setText(usersListModel.getGroupName());
                    }
                } else {
                    mTvSelectDept.setText(usersListModel.getGroupName());
                }
            } else {
                mTvSelectDept.setText(usersListModel.getUserName());
            }
        }
        // The picker is closed before the reload starts.
        if (mUserDialog != null) {
            mUserDialog.dismiss();
        }
        // The ids are stored before autoRefresh so that the load it triggers uses them.
        mConditionPresenter.setIds(areaId, regId, deptId, groupId, userId, isChooseNotGroup);
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void dialogclose() {
        // Dismisses only a dialog that exists and is currently showing.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
    }

    @Override
    public void setDeptName(String text) {
        mTvSelectDept.setText(text);
    }

    @Override
    public void showDialog(CommonRepository commonRepository, MemberRepository memberRepository, int deptId) {
        // Only the first call builds the dialog; later calls reopen the same instance, so
        // repositories passed on those calls are not used.
        if (mUserDialog != null) {
            mUserDialog.show();
            mUserDialog.smoothScrollTo();
        } else {
            // The activity is registered as the address, dismiss and position listener, so the
            // picker's results arrive in onAddressSelected and dialogclose.
            mUserDialog = new UserDialog(this, commonRepository, memberRepository, 0);
            mUserDialog.setOnAddressSelectedListener(this);
            mUserDialog.setDialogDismisListener(this);
            mUserDialog.setTextSize(14);
            mUserDialog.setIndicatorBackgroundColor(R.color.colorPrimary);
            mUserDialog.setTextSelectedColor(R.color.colorPrimary);
            mUserDialog.setTextUnSelectedColor(R.color.titleTextColor);
            mUserDialog.setSelectorAreaPositionListener(this);
            mUserDialog.show();
        }
    }

    @Override
    public void loadSucess(List<WorkCountStatisticRankModel.RankBean> data) {
        // The refresh is finished first so the spinner stops whatever the data is.
        mLayoutRefresh.finishRefresh();
        // A null or empty list shows the empty state without calling setData, so the adapter keeps
        // its previous rows.
        if (data != null && data.size() > 0) {
            mLayoutStatus.showContent();
            mAdapter.setData(data);
        } else {
            mLayoutStatus.showEmpty();
        }
    }


    @Override
    public void loadError() {
        mLayoutRefresh.finishRefresh();

        // Shows the no-network state. Its tv_error view retries through autoRefresh, and each
        // error sets that listener again, replacing the previous one.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(v ->
                mLayoutRefresh.autoRefresh()
        );
    }

    @Override
    public void navigateWorkloadConditionActivity(int lookRankType, int areaId, int regId, int deptId, int
            groupId, int targetType, boolean isChooseNotGroup, int funCust) {

        // The current label text is passed as the range name, so it reflects the last selection or
        // setDeptName call.
        startActivity(WorkloadConditionActivity.navigateWorkloadConditionActivity(this, lookRankType, areaId,
                regId, deptId, groupId, targetType, isChooseNotGroup, mTvSelectDept.getText().toString(),
                funCust));
    }

    @Override
    public void navigateToWorkDetail(WorkloadConditionDetailModel model, int mTargetFilter, int rangeId, int
            rangeType) {
        startActivity(WorkDetailActivity.navigateWorkDetailActivity(this, model, mTargetFilter, rangeId,
                rangeType, null));

    }

    /**
     * Does nothing with the picker's tab positions.
     */
    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Every refresh, whether pulled or started by autoRefresh, reloads through the presenter
        // with the filters and ids it currently holds.
        mConditionPresenter.loadData();
    }
}
