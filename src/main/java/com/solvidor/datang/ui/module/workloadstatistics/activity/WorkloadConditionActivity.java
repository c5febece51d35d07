/*
 * Runs a workload-statistics screen: the injected adapter fills a RecyclerView, and the user picks
 * an organisational scope, a target filter and a completion filter. onCreate connects the adapter
 * and the pull-to-refresh to the injected presenter. Adapter detail clicks open
 * WorkDetailActivity, and "more" clicks go back to the presenter. Drop-down windows and the bottom
 * scope dialog push their choices into the presenter through setTargetFilter, setCompelteFilter
 * and setIds. Results reach the screen through the contract methods, which fill the list, set
 * labels and switch the status layout between content, empty and no-network.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solvidor.datang.model.entity.WorkloadConditionCollectModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.module.attendance.callback.OnAddressSelectedListener;
import com.solvidor.datang.ui.module.attendance.widget.AddressSelector;
import com.solvidor.datang.ui.module.attendance.widget.BottomDialog;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkloadConditionCollectAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkloadConditionContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.WorkloadConditionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class WorkloadConditionActivity extends FrameActivity
        implements WorkloadConditionContract.View,OnAddressSelectedListener,AddressSelector.OnDialogCloseListener,
        AddressSelector.onSelectorAreaPositionListener {
    /**
     * hideOrShowEmptyLayout compares its argument against these two keys; any other value shows
     * the content view.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    /**
     * Extra keys written by navigateWorkloadConditionActivity; in this class only the area, region
     * and group ids and the not-group flag are read back, in showDialog.
     */
    public static final String INTENT_PARAMS_LOOK_RANK_TYPE="INTENT_PARAMS_LOOK_RANK_TYPE";
    public static final String INTENT_PARAMS_AREA_ID = "INTENT_PARAMS_AREA_ID";
    public static final String INTENT_PARAMS_REG_ID = "INTENT_PARAMS_REG_ID";
    public static final String INTENT_PARAMS_DEPT_ID = "INTENT_PARAMS_DEPT_ID";
    public static final String INTENT_PARAMS_GROUP_ID = "INTENT_PARAMS_GROUP_ID";
    public static final String INTENT_PARAMS_TARGET_TYPE = "INTENT_PARAMS_TARGET_TYPE";
    public static final String INTENT_PARAMS_CHOOSE_NOT_GROUP = "INTENT_PARAMS_CHOOSE_NOT_GROUP";
    public static final String INTENT_PARAMS_CHOOSE_NAME = "INTENT_PARAMS_CHOOSE_NAME";
    public static final String INTENT_PARAMS_FUN_CUST = "INTENT_PARAMS_FUN_CUST";
    /**
     * Assigned by WorkloadConditionActivity_MembersInjector.injectMConditionPresenter; the field
     * stays package-private so that the injector can write it.
     */
    @Presenter
    @Inject
    WorkloadConditionPresenter mConditionPresenter;
    @Inject
    WorkloadConditionCollectAdapter mConditionCollectAdapter;
    @BindView(R.id.tv_select_dept)
    TextView mTvSelectDept;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.recycle_list)
    RecyclerView mRecycleList;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_select_target)
    TextView mTvSelectTarget;
    @BindView(R.id.linear_select_target)
    LinearLayout mLinearSelectTarget;
    @BindView(R.id.tv_select_compelete)
    TextView mTvSelectCompelete;
    @BindView(R.id.linear_select_compelete)
    LinearLayout mLinearSelectCompelete;
    /**
     * Null until the first showDialog call, then kept and reused, which is why each dismiss call
     * checks it first.
     */
    private BottomDialog mBottomDialog;
    /**
     * Built on first use and then reused; the completion window, by contrast, is rebuilt each time
     * it opens.
     */
    private HouseCustomerCommonSelectWindow targetSelectWindow;

    /**
     * Each argument is stored under its own extra key. For example, areaId 3 and regId 0 are read
     * back in showDialog as 3 and 0, and getIntExtra also falls back to 0 when an extra is absent.
     */
    public static Intent navigateWorkloadConditionActivity(@NonNull Context context, int lookRankType
            , int areaId, int regId, int deptId,int groupId , int targetType,boolean isChooseNotGroup
            ,String name,int funCust) {

        Intent intent = new Intent(context, WorkloadConditionActivity.class);
        intent.putExtra(INTENT_PARAMS_LOOK_RANK_TYPE, lookRankType);
        intent.putExtra(INTENT_PARAMS_AREA_ID, areaId);
        intent.putExtra(INTENT_PARAMS_REG_ID, regId);
        intent.putExtra(INTENT_PARAMS_DEPT_ID, deptId);
        intent.putExtra(INTENT_PARAMS_GROUP_ID, groupId);
        intent.putExtra(INTENT_PARAMS_TARGET_TYPE, targetType);
        intent.putExtra(INTENT_PARAMS_CHOOSE_NOT_GROUP, isChooseNotGroup);
        intent.putExtra(INTENT_PARAMS_CHOOSE_NAME, name);
        intent.putExtra(INTENT_PARAMS_FUN_CUST, funCust);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workload_condition);
        setImmersiveStatusBar(true, ContextCompat.getColor(this,R.color.whiteColorPrimary));
        // The adapter is set once here; all later data changes go through flushData and updateData
        // on this same adapter instance.
        mRecycleList.setLayoutManager(new LinearLayoutManager(this));
        mRecycleList.setAdapter(mConditionCollectAdapter);
        // Lets the adapter ask the activity to scroll the list so that a given adapter position
        // becomes visible.
        mConditionCollectAdapter.setOnScrollListener(position -> mRecycleList.scrollToPosition(position));
        mConditionCollectAdapter.getOnDetailItemClick().subscribe(data->{
            //查看什么人的工作情况details
            if(data.getRangeType()==5) {
                startActivity(WorkDetailActivity.navigateWorkDetailActivity(this, data, mConditionPresenter.getmTargetFilter(),
                        data.getRangeId(),data.getRangeType(), null));
            }
        });
        mConditionCollectAdapter.getOnMoreClick().subscribe(data->{
            // The clicked item is handed to the presenter unchanged, and the presenter decides
            // what rank data to request for it.
            mConditionPresenter.getAppWorkCountStatisticRank(data);
        });
        // Both pull-to-refresh and doRefresh, through autoRefresh, end in this listener, which
        // reloads the average statistics.
        mLayoutRefresh.setOnRefreshListener(layout->mConditionPresenter.getAppWorkCountAverageStatistic());
    }

    @OnClick({R.id.linear_select_dept, R.id.linear_select_target, R.id.linear_select_compelete, R.id.layout_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_dept:
                mConditionPresenter.showDialog();
                break;
            // Tapping the status layout, for example while it shows the empty or no-network view,
            // starts a refresh and so works as a retry.
            case R.id.layout_status:
                doRefresh();
                break;
            case R.id.linear_select_target://选择目标
                showTargetSelectWindow();
                break;
            case R.id.linear_select_compelete:
                showCompeleteSelectWindow();
                break;
        }
    }

    private void showTargetSelectWindow() {
        if (targetSelectWindow==null) {
            // The window's options come from the presenter once, at creation; later openings show
            // the same instance.
            targetSelectWindow = new HouseCustomerCommonSelectWindow(this, mConditionPresenter.initTargetFilterInfo());
            targetSelectWindow.setOnSelectValueListener(filterInfo -> {
                String type = filterInfo.getUploadValue1();
                // An entry with an empty upload value changes nothing: the label, the title and
                // the presenter filter stay as they were.
                if (!TextUtils.isEmpty(type)) {
                    mTvSelectTarget.setText(filterInfo.getName());
                    // Upload value "1" sets the title to "工作情况"; any other non-empty value sets
                    // "周工作情况".
                    if ("1".equals(type)) {
                        setActivityTitle("工作情况");
                    } else {
                        setActivityTitle("周工作情况");
                    }
                    mConditionPresenter.setTargetFilter(filterInfo.getUploadValue1());
                }
            });

            targetSelectWindow.setOnDismissListener(() -> mTvSelectTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_select_time_down),null));
        }
        mTvSelectTarget.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_select_time_up),null);
        targetSelectWindow.showAsDropDown(mLinearSelectTarget);
    }

    private void showCompeleteSelectWindow() {//选择完成类型的窗口
        // A new window per opening, so its options are read from the presenter each time and its
        // listeners are attached anew.
        HouseCustomerCommonSelectWindow compeleteSelectWindow = new HouseCustomerCommonSelectWindow(this, mConditionPresenter.initCompeleteFilterList());
        compeleteSelectWindow.setOnSelectValueListener( filterInfo -> {
            String type = filterInfo.getUploadValue1();
            if (!TextUtils.isEmpty(type)) {
                mTvSelectCompelete.setText(filterInfo.getName());
                mConditionPresenter.setCompelteFilter(filterInfo.getUploadValue1());
                // The upload value must be a decimal integer string; for example "2" gives
                // achievement type 2. The adapter and the presenter get the same value, so the
                // list units match the filter.
                mConditionCollectAdapter.setAchievementType(Integer.parseInt(filterInfo.getUploadValue1()));
            }
        });

        compeleteSelectWindow.setOnDismissListener(() -> mTvSelectCompelete.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_select_time_down),null));
        mTvSelectCompelete.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_select_time_up),null);
        compeleteSelectWindow.showAsDropDown(mLinearSelectCompelete);

    }

    @Override
    public void onAddressSelected(AreaModel area, RegionListModel reg, DeptsListModel deptsList, GroupModel group, UsersListModel user) {

    }

    /**
     * 选择区域返回的ID
     * */
    @Override
    public void onAddressSelected(AreaModel area, RegionListModel reg, DeptsListModel deptsList, GroupModel group) {
        // Each level that is non-null overwrites the label, so the deepest selected level wins,
        // and the ids of null levels stay 0. Example: area X, then region "所有片区" of X, with no
        // store or group, gives the label reg.getAreaName() and the ids (X's id, regId, 0, 0).
        int areaId = 0;
        if (area != null) {
            areaId = area.getAreaId();
            //设置按钮
            mTvSelectDept.setText(area.getAreaName());
            // The "all" entry at each level shows its parent's name instead; at the top level it
            // shows "全公司".
            if("所有大区".equals(area.getAreaName())){
                mTvSelectDept.setText("全公司");
            }else {
                mTvSelectDept.setText(area.getAreaName());
            }
        }
        int regId = 0;
        if (reg != null) {
            regId = reg.getRegId();
            if("所有片区".equals(reg.getRegName())){
                mTvSelectDept.setText(reg.getAreaName());
            }else {
                mTvSelectDept.setText(reg.getRegName());
            }
        }
        int deptId = 0;
        if (deptsList != null) {
            deptId = deptsList.getDeptId();
            if("所有门店".equals(deptsList.getDeptName())){
                mTvSelectDept.setText(deptsList.getRegionName());
            }else {
                mTvSelectDept.setText(deptsList.getDeptName());
            }
        }
        int groupId = 0;
        boolean isChooseNotGroup = false;
        if (group != null) {
            groupId = group.getGroupId();
            if("所有分组".equals(group.getGroupName())){
                mTvSelectDept.setText(group.getDeptName());
            }else {
                mTvSelectDept.setText(group.getGroupName());
            }
            // The flag is set only when the name is "未分组" and the id is 0. groupId is 0 in that
            // case too, so the flag is the only thing that tells "ungrouped" apart from "no group
            // chosen".
            if("未分组".equals(group.getGroupName())&&group.getGroupId()==0){
                isChooseNotGroup = true;
            }

        }

        //关闭Dialog
        if(mBottomDialog!=null) {
            // The dialog is closed before the presenter gets the new ids.
            mBottomDialog.dismiss();
        }

        mConditionPresenter.setIds(areaId,regId,deptId,groupId,isChooseNotGroup);

    }
    /**
     * 隐藏页面
     * */
    @Override
    public void hideOrShowEmptyLayout(String type) {
        // Both refresh and load-more animations are stopped for every status type, including the
        // default content case.
        if (mLayoutRefresh != null) {
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
        // Null checks cover the case where the views are not bound.
        if(mLayoutStatus!=null) {
            // type must not be null, because a switch on a null String throws a
            // NullPointerException.
            switch (type) {
                case STATUS_EMPTY_DATA:
                    mLayoutStatus.showEmpty();
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mLayoutStatus.showNoNetwork();
                    break;
                default:
                    mLayoutStatus.showContent();
                    break;
            }
        }
    }
    /**
     * 刷新
     * */
    @Override
    public void doRefresh() {
        if(mLayoutRefresh!=null){
            // Shows the refresh header and fires the listener set in onCreate, so the statistics
            // reload.
            mLayoutRefresh.autoRefresh();
        }
    }
    /**
     * 设置平均完成的标签的单位
     * */
    @Override
    public void setAdapterAchivementType(int  type) {
        mConditionCollectAdapter.setAchievementType(type);
    }

    @Override
    public void setActivityTitle(String text) {
        setTitle(text);
    }


    @Override
    public void dialogclose() {
        // Dismisses only a dialog that is currently showing; a null or hidden dialog is left
        // alone.
        if (mBottomDialog != null&&mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    @Override
    public void selectorAreaPosition(int position1, int position2, int position3, int position4) {

    }

    @Override
    public void setDeptName(String deptName) {
        mTvSelectDept.setText(deptName);
    }

    @Override
    public void showDialog(CommonRepository commonRepository, MemberRepository memberRepository, int deptId) {
        // On reuse, the repositories and deptId passed in are ignored; only the first call's
        // arguments shape the dialog.
        if(mBottomDialog !=null){
            mBottomDialog.show();
            mBottomDialog.smoothScrollTo();
        }else {
            // The starting scope comes from the launch extras (0 or false when absent), except the
            // store id, which the caller supplies instead of the intent's INTENT_PARAMS_DEPT_ID.
            mBottomDialog = new BottomDialog(this, commonRepository,
                    memberRepository,
                    getIntent().getIntExtra(INTENT_PARAMS_AREA_ID, 0),
                    getIntent().getIntExtra(INTENT_PARAMS_REG_ID, 0),
                    deptId,
                    getIntent().getIntExtra(INTENT_PARAMS_GROUP_ID,0)
                    ,getIntent().getBooleanExtra(INTENT_PARAMS_CHOOSE_NOT_GROUP,false)
                    );
            // This activity receives the selection, close and position callbacks, which are
            // handled by onAddressSelected, dialogclose and selectorAreaPosition above.
            mBottomDialog.setOnAddressSelectedListener(this);
            mBottomDialog.setDialogDismisListener(this);
            mBottomDialog.setTextSize(14);
            mBottomDialog.setIndicatorBackgroundColor(R.color.colorPrimary);
            mBottomDialog.setTextSelectedColor(R.color.colorPrimary);
            mBottomDialog.setTextUnSelectedColor(R.color.titleTextColor);
            mBottomDialog.setSelectorAreaPositionListener(this);
            mBottomDialog.show();
        }
    }

    /**
     * 设置工作情况
     * */

    @Override
    public void setTargetText(String text) {
        mTvSelectTarget.setText(text);
    }

    /**
     * 设置选择完成类型
     * */

    @Override
    public void setCompeleteText(String text) {
        mTvSelectCompelete.setText(text);
    }

    /**
     * 更新明细数据
     * */

    @Override
    public void flushWorkloadConditionDetail(int type,List<WorkloadConditionDetailModel> list,boolean isError, int funCust) {
        // Detail rows are handed to the adapter together with their type and error flag; the
        // adapter decides how to show them.
        if(mConditionCollectAdapter!=null){
            mConditionCollectAdapter.updateData(type,list,isError,funCust);
        }
    }

    /**
     * 更新第一个recyclerviewItem列表
     * */
    @Override
    public void onItemDataLoaded(List<WorkloadConditionCollectModel> list) {
        // Does the same as hideOrShowEmptyLayout with the content status, then replaces the list
        // data.
        if(mLayoutRefresh!=null){
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
        if(mLayoutStatus!=null){
            mLayoutStatus.showContent();
        }
        mConditionCollectAdapter.flushData(list);
    }


}
