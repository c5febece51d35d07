/*
 * Shows a right-side filter drawer for a warrant list and edits a cloned WarrantListRequestBody
 * through it: person type, organisation scope, employee, process type and next step. initData
 * refreshes every section in a fixed order. initScope must run before initUser, because it
 * rebuilds userList, which initUser reads to label the employee row and find mUserIndex. Two modes
 * run through most methods: direct selling (the Fjd methods, keyed by operLevel) and the normal
 * organisation, which splits again on isNewOrganization. Scope picks and resets save the previous
 * scope in mPreCurSelectModel so sysData can restore it. Confirm clears that saved scope and hands
 * the working body to the listener.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.WarrantOrgFilter;
import com.solvidor.datang.model.body.WarrantListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.MgrAllStepListModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.ProcessListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseListEmployeeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.workbench.fragment.FjdScopeFragment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A Dialog styled as a side drawer; all state lives in the fields below and is rebuilt from
 * mRequestBody on each initData.
 */
public class WarrantListDialog extends Dialog {


    private FragmentActivity mActivity;

    /**
     * Source data for the process-type grid; it is turned into mProTypeFilterList on the first
     * initProcessType call only.
     */
    private List<ProcessListModel.ProcessModel> mProTypeList;

    private List<MgrAllStepListModel.MgrAllStepModel> mStepList;

    @BindView(R.id.tv_person_type)
    TextView mTvPersonType;

    @BindView(R.id.tv_scope)
    TextView mTvScope;

    @BindView(R.id.recycler_type)
    RecyclerView mRecyclerProcess;

    @BindView(R.id.recycler_next)
    RecyclerView mRecyclerStep;

    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.rela_scope)
    View mRelaScope;

    private HouseListSelectMoreAdapter mProTypeAdapter;

    private HouseListSelectMoreAdapter mStepAdapter;

    @BindView(R.id.tv_employee)
    TextView mTvEmployee;

    @BindView(R.id.tv_next)
    TextView mTvNext;

    @BindView(R.id.rela_employee)
    View mRelaEmployee;

    /**
     * Both grid filter lists are built once and then only re-checked. Index 0 is always the "全部"
     * entry, whose upload value is null.
     */
    private List<FilterCommonBean> mProTypeFilterList = new ArrayList<>();

    private List<FilterCommonBean> mStepFilterList = new ArrayList<>();

    /**
     * Employees of the current scope, rebuilt by initScope. In direct-selling mode a "全部"
     * placeholder sits at index 0.
     */
    private List<UsersListModel> userList = new ArrayList<>();

    private List<FilterCommonBean> mPersonTypeList = new ArrayList<>();
    private NormalOrgUtils mNormalOrgUtils;
    private AddressBookListModel mMaxScopeModel;
    /**
     * Position of the selected employee in userList, handed to the employee dialog; it stays 0
     * when the id is not in the list.
     */
    private int mUserIndex;
    /**
     * Scope currently shown; when null, both scope initialisers fall back to mMaxScopeModel.
     */
    private AddressBookListModel mCurSelectModel;
    private AddressBookListModel mPreCurSelectModel;///保存上一次取消的状态
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Working copy of the request, holding the result of clone(); every filter edit writes here,
     * and the listener receives it only on confirm.
     */
    private WarrantListRequestBody mRequestBody;
    private OnSelectFilterLisenter mOnSelectFilterLisenter;
    /**
     * Compared against fixed values: 6 hides the normal scope row, 0 hides the direct-selling
     * scope row, and 2, 3 and 4 rename the area, region and department labels.
     */
    private int maxPermission;

    public WarrantListDialog(@NonNull FragmentActivity activity, List<ProcessListModel.ProcessModel> proTypeList,
                             List<MgrAllStepListModel.MgrAllStepModel> stepList,
                             NormalOrgUtils normalOrgUtils,
                             int maxPermission,
                             CompanyParameterUtils companyParameterUtils,
                             AddressBookListModel maxScopeModel,
                             WarrantListRequestBody requestBody) {
        super(activity, R.style.Theme_DefaultDialog);
        mActivity = activity;
        mProTypeList = proTypeList;
        mStepList = stepList;
        mNormalOrgUtils = normalOrgUtils;
        mMaxScopeModel = maxScopeModel;
        mCompanyParameterUtils = companyParameterUtils;
        this.maxPermission = maxPermission;
        // The caller's body is cloned, so edits made in the dialog go to the clone and not to the
        // object passed in.
        mRequestBody = (WarrantListRequestBody) requestBody.clone();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_warrant_list_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window takes 85% of the screen width and the full height, pinned to the end
            // edge; on a 1080 px wide screen the width is 918 px.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }

        mProTypeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerProcess.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerProcess.setAdapter(mProTypeAdapter);
        // A tap stores the item's upload value as modelId; this is null for the "全部" entry at
        // index 0. initProcessType then re-checks the grid and relabels mTvType.
        mProTypeAdapter.getOnClickSubject().subscribe(positon -> {
            FilterCommonBean commonBean = mProTypeFilterList.get(positon);
            mRequestBody.setModelId(commonBean.getUploadValue1());
            initProcessType();
        });

        mStepAdapter = new HouseListSelectMoreAdapter();
        mStepAdapter.getOnClickSubject().subscribe(positon -> {
            FilterCommonBean commonBean = mStepFilterList.get(positon);
            // Index 0 is the "全部" entry, so it clears the step filter; any other item filters by
            // step name, not by step id.
            if (positon == 0) {
                mRequestBody.setStepName(null);
            } else {
                mRequestBody.setStepName(commonBean.getName());
            }
            initStep();
        });
        mRecyclerStep.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerStep.setAdapter(mStepAdapter);
        // A null argument keeps the clone made in the constructor.
        initData(null);
    }

    /**
     * Puts back the scope saved before an unconfirmed pick or reset, then reloads every section
     * from the given body.
     */
    public void sysData(WarrantListRequestBody requestBody) {
        if (mPreCurSelectModel != null) {
            mCurSelectModel = (AddressBookListModel) mPreCurSelectModel.clone();
        }
        initData(requestBody);
    }

    /**
     * The order matters: initScope fills userList before initUser reads it. A non-null body
     * replaces the working copy with a clone of it.
     */
    public void initData(WarrantListRequestBody requestBody) {
        if (requestBody != null) {
            mRequestBody = (WarrantListRequestBody) requestBody.clone();
        }
        initPersonType();
        initScope();
        initUser();
        initProcessType();
        initStep();
    }

    /**
     * The first call builds the items, checking the one whose name equals stepName, and prepends
     * "全部" checked when stepName is empty. Later calls only re-check the items, and mTvNext is
     * relabelled only in that branch.
     */
    private void initStep() {
        if (mStepList == null || mStepList.isEmpty()) {

            return;
        }
        if (mStepFilterList == null || mStepFilterList.isEmpty()) {
            for (MgrAllStepListModel.MgrAllStepModel model : mStepList) {
                FilterCommonBean filterCommonBean = new FilterCommonBean(model.getStepName(),
                        String.valueOf(model.getStepId()), TextUtils.equals(mRequestBody.getStepName(), model.getStepName()));
                mStepFilterList.add(filterCommonBean);
            }
            FilterCommonBean filterCommonBean = new FilterCommonBean("全部", null, TextUtils.isEmpty(mRequestBody.getStepName()));
            mStepFilterList.add(0, filterCommonBean);
        } else {
            for (FilterCommonBean filterCommonBean : mStepFilterList) {
                // The "全部" entry is recognised by its empty upload value, so it is checked
                // whenever no step name is set.
                if (TextUtils.isEmpty(mRequestBody.getStepName()) && TextUtils.isEmpty(filterCommonBean.getUploadValue1())) {
                    setTv(mTvNext, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                    continue;
                }
                if (TextUtils.equals(filterCommonBean.getName(), mRequestBody.getStepName())) {
                    setTv(mTvNext, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                    continue;
                }
                filterCommonBean.setChecked(false);
            }
        }
        mStepAdapter.setData(mStepFilterList);
    }

    public void flushData(List<ProcessListModel.ProcessModel> proTypeList, List<MgrAllStepListModel> stepList) {
    }

    /**
     * Works like initStep but matches on model id. For example, a modelId of "12" checks the item
     * built from a model whose getModelId is 12.
     */
    private void initProcessType() {
        if (mProTypeList == null || mProTypeList.isEmpty()) {

            return;
        }
        if (mProTypeFilterList == null || mProTypeFilterList.isEmpty()) {
            for (ProcessListModel.ProcessModel model : mProTypeList) {
                FilterCommonBean filterCommonBean = new FilterCommonBean(model.getProName(),
                        String.valueOf(model.getModelId()), !TextUtils.isEmpty(mRequestBody.getModelId())
                        && model.getModelId() == Integer.parseInt(mRequestBody.getModelId()));
                mProTypeFilterList.add(filterCommonBean);
            }
            FilterCommonBean filterCommonBean = new FilterCommonBean("全部", null, TextUtils.isEmpty(mRequestBody.getModelId()));
            mProTypeFilterList.add(0, filterCommonBean);
        } else {
            for (FilterCommonBean filterCommonBean : mProTypeFilterList) {
                if (TextUtils.isEmpty(mRequestBody.getModelId()) && TextUtils.isEmpty(filterCommonBean.getUploadValue1())) {
                    setTv(mTvType, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                    continue;
                }
                if (TextUtils.equals(filterCommonBean.getUploadValue1(), mRequestBody.getModelId())) {
                    setTv(mTvType, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                    continue;
                }
                filterCommonBean.setChecked(false);
            }
        }
        mProTypeAdapter.setData(mProTypeFilterList);
    }

    /**
     * userList is cleared first, so every branch that returns early leaves the employee list
     * empty. In the old organisation, the scope comes from the first non-empty id in the request,
     * tried in order: area, region, department, group.
     */
    private void initScope() {
        userList.clear();
        if (mCompanyParameterUtils.isDirectSelling()) {
            initFjdScope();
            return;
        }
        if (this.mCurSelectModel == null) {
            this.mCurSelectModel = mMaxScopeModel;
        }
        if (mCompanyParameterUtils.isNewOrganization()) {
            initNewScope();
            if (maxPermission == 6) {//如果有按钮权限限制则是自己，不需要处理

                // Returning here leaves userList empty, which makes initUser grey out the employee
                // text.
                return;
            }
        } else {
            if (maxPermission == 6) {//如果有按钮权限限制则是自己，不需要处理
                mRelaScope.setVisibility(View.GONE);

                return;
            } else {
                mRelaScope.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mRequestBody.getAreaId())) {
                // The request stores ids as strings; each is parsed to an Integer to look up the
                // matching scope model in the org maps.
                mCurSelectModel = mNormalOrgUtils.getAreaAdressModel().get(Integer.valueOf(mRequestBody.getAreaId()));
                if (maxPermission == 2) {
                    // When the user's top level equals this level, the label reads as their own
                    // unit; the same pattern follows for region (3) and department (4).
                    mCurSelectModel.setItemName("本大区");
                }
            } else if (!TextUtils.isEmpty(mRequestBody.getRegId())) {
                mCurSelectModel = mNormalOrgUtils.getRegionAdressMap().get(Integer.valueOf(mRequestBody.getRegId()));
                if (maxPermission == 3) {
                    mCurSelectModel.setItemName("本片区");
                }
            } else if (!TextUtils.isEmpty(mRequestBody.getDeptId())) {
                mCurSelectModel = mNormalOrgUtils.getDeptAdressMap().get(Integer.valueOf(mRequestBody.getDeptId()));
                if (maxPermission == 4) {
                    mCurSelectModel.setItemName("本门店");
                    // At department level, the scope row stays tappable only if the
                    // department-to-group map holds a non-empty list for this department.
                    List<AddressBookListModel> deptKeyModel = mNormalOrgUtils.getDeptKeyGroupAdresMap().get(mCurSelectModel.getItemId());
                    if (deptKeyModel == null || deptKeyModel.isEmpty()) {
                        mRelaScope.setEnabled(false);
                    } else {
                        mRelaScope.setEnabled(true);
                    }
                }
            } else if (!TextUtils.isEmpty(mRequestBody.getGrId())) {
                mCurSelectModel = mNormalOrgUtils.getGroupAdressMap().get(Integer.valueOf(mRequestBody.getGrId()));
                // If the top scope is itself a group, nothing narrower can be picked, so the row
                // is disabled.
                if ("grId".equals(mMaxScopeModel.getItemType())) {
                    mCurSelectModel.setItemName("本分组");
                    mRelaScope.setEnabled(false);
                }
            }
        }

        ///根据条件初始化范围的数据
        if (mCurSelectModel != null) {
            // A disabled scope row is drawn in grey through setTv's min flag.
            setTv(mTvScope, mCurSelectModel.getItemName(), !mRelaScope.isEnabled());
            // The fifth argument is true when the current scope's id equals the top scope's id.
            // The last argument is null when plate data may be loaded, and 0 otherwise.
            userList = mNormalOrgUtils.getUsersByRangeId(mCurSelectModel.getItemType(), mCurSelectModel.getItemId(),
                    true, WarrantOrgFilter.class, mMaxScopeModel.getItemId() == mCurSelectModel.getItemId(),
                    (canLoadPlateData() ? null : 0));
        } else {
            // Reached when no scope model was found; users then come from the top scope, and the
            // "本公司" label is set only when maxPermission is 0.
            if (maxPermission == 0) {
                setTv(mTvScope, "本公司", false);
            }
            // the range queried here is the max scope itself
            userList = mNormalOrgUtils.getUsersByRangeId(mMaxScopeModel.getItemType(), mMaxScopeModel.getItemId(),
                    true, WarrantOrgFilter.class, true,
                    (canLoadPlateData() ? null : 0));
        }
    }

    /**
     * In the new organisation only the row's visibility is handled here; initScope still loads
     * users from the current scope afterwards, unless maxPermission is 6.
     */
    private void initNewScope() {
        if (maxPermission == 6) {
            mRelaScope.setVisibility(View.GONE);
        }
    }


    /**
     * A maxPermission of 0 hides the row and leaves userList empty. Otherwise the team users of
     * the current scope are loaded, with a "全部" placeholder inserted at index 0.
     */
    private void initFjdScope() {
        userList.clear();
        if (maxPermission == 0) {
            mRelaScope.setVisibility(View.GONE);

            return;
        }
        mRelaScope.setVisibility(View.VISIBLE);
        if (this.mCurSelectModel == null) {
            this.mCurSelectModel = mMaxScopeModel;
        }
        setTv(mTvScope, mCurSelectModel.getItemName(), !mRelaScope.isEnabled());
        userList.addAll(mNormalOrgUtils.getFjdTeamUsers(this.maxPermission, mCurSelectModel));
        UsersListModel usersListModelAll = new UsersListModel();
        usersListModelAll.setUserName("全部");
        userList.add(0, usersListModelAll);
    }

    /**
     * If a userId is set and found in the user map, the label shows "本人" for the signed-in user
     * and the name otherwise. The row is enabled only when there is more than one candidate.
     */
    private void initUser() {
        if (mCompanyParameterUtils.isDirectSelling()) {///分销
            initFjdUser();
            return;
        }
        mUserIndex = 0;
        if (!TextUtils.isEmpty(mRequestBody.getUserId())) {
            UsersListModel model = mNormalOrgUtils.getUserMap().get(Integer.valueOf(mRequestBody.getUserId()));
            if (model != null) {
                boolean click = maxPermission == 6 || userList.isEmpty();
                if (mCompanyParameterUtils.isNewOrganization()) {///新组织架构根据可查看范围隐藏
                    // This equals the line above by De Morgan, since !(p != 6 && !empty) is p == 6
                    // || empty, so both organisation types grey the label in the same cases.
                    click = !(this.maxPermission != 6 && !userList.isEmpty());
                }
                setTv(mTvEmployee, model.getUserId() == mNormalOrgUtils.getSelfId() ? "本人" : model.getUserName(), click);
                mRelaEmployee.setEnabled(userList.size() > 1);
                int index = 0;
                for (UsersListModel usersListModel : userList) {
                    if (usersListModel.getUserId() == Integer.parseInt(mRequestBody.getUserId())) {
                        mUserIndex = index;
                        break;
                    }
                    index++;
                }
                // When the userId is not found in the user map, the label and row keep their
                // previous state.
                return;
            }
        } else {
            // With no employee filter the label reads "全部", greyed only when the scope has no
            // employees.
            setTv(mTvEmployee, "全部", userList.isEmpty());
            mRelaEmployee.setEnabled(userList.size() > 1);
        }
    }

    /**
     * In direct selling, operLevel 0 with a userId means a single employee was picked. Since
     * userList starts with a placeholder, a size of 1 or less means there is no real choice, so
     * the label is greyed.
     */
    private void initFjdUser() {
        mUserIndex = 0;
        if (mRequestBody.getOperLevel() != null
                && mRequestBody.getOperLevel() == 0
                && !TextUtils.isEmpty(mRequestBody.getUserId())) {///选择的是具体员工
            // Picking oneself shows "本人" and locks the employee row, whatever the size of the
            // list.
            if (Integer.parseInt(mRequestBody.getUserId()) != mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                UsersListModel model = mNormalOrgUtils.getUserMap().get(Integer.parseInt(mRequestBody.getUserId()));
                setTv(mTvEmployee, model.getUserName(), userList.size() <= 1);
                mRelaEmployee.setEnabled(userList.size() > 1);
                int index = 0;
                for (UsersListModel usersListModel : userList) {
                    if (usersListModel.getUserId() == Integer.parseInt(mRequestBody.getUserId())) {
                        mUserIndex = index;
                        break;
                    }
                    index++;
                }
                return;
            } else {
                mRelaEmployee.setEnabled(false);
                setTv(mTvEmployee, "本人", true);
            }
        } else {
            // With at most the placeholder in the list, the label names the selected user, or
            // shows "本人" when no user is set.
            if (userList.size() <= 1) {
                if (!TextUtils.isEmpty(mRequestBody.getUserId())) {
                    UsersListModel model = mNormalOrgUtils.getUserMap().get(Integer.parseInt(mRequestBody.getUserId()));
                    setTv(mTvEmployee, Integer.parseInt(mRequestBody.getUserId()) == mCompanyParameterUtils.getUserCorrelationModel().getUserId() ?
                            "本人" : model.getUserName(), true);
                } else {
                    setTv(mTvEmployee, "本人", true);
                }
            } else {
                setTv(mTvEmployee, "全部", false);
            }
            mRelaEmployee.setEnabled(userList.size() > 1);
        }
    }

    /**
     * Entries get upload values "1" to "4" in the order of the array. The loop that follows
     * re-checks them against userType, which must not be null here because a switch on a null
     * String throws NullPointerException.
     */
    private void initPersonType() {
        if (mPersonTypeList.isEmpty()) {
            String[] temp = new String[]{"总负责人", "执行人", "签约员工", "创建人"};
            for (int i = 0; i < temp.length; i++) {
                FilterCommonBean filterCommonBean = new FilterCommonBean(temp[i], String.valueOf(i + 1), i == 0);
                mPersonTypeList.add(filterCommonBean);
            }
        }
        // The label always uses the primary colour; a userType outside "1" to "4" leaves the text
        // unchanged.
        mTvPersonType.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        for (FilterCommonBean filterCommonBean : mPersonTypeList) {
            filterCommonBean.setChecked(TextUtils.equals(filterCommonBean.getUploadValue1(), mRequestBody.getUserType()));
        }
        switch (mRequestBody.getUserType()) {
            case "1":
                mTvPersonType.setText("总负责人");
                break;
            case "2":
                mTvPersonType.setText("执行人");
                break;
            case "3":
                mTvPersonType.setText("签约员工");
                break;
            case "4":
                mTvPersonType.setText("创建人");
                break;
        }
    }

    /**
     * Reset and confirm act on mRequestBody directly; the two grid rows only toggle their
     * RecyclerView.
     */
    @OnClick({R.id.rela_scope, R.id.ll_person_type, R.id.ll_type, R.id.tv_reset, R.id.tv_confirm, R.id.rela_employee, R.id.ll_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_scope://选择范围
                showScopeDialog();
                break;
            case R.id.ll_person_type://选择人员所属类型
                showPersonTypeDialog();
                break;
            case R.id.ll_type://选择流程类型
                setRecyclerViewVisibility(mRecyclerProcess, mTvType);
                break;
            case R.id.ll_next://选择下一步类型
                setRecyclerViewVisibility(mRecyclerStep, mTvNext);
                break;
            case R.id.rela_employee://选择操作员
                showUserDialog();
                break;
            case R.id.tv_reset:
                resetData();
                break;
            case R.id.tv_confirm:
                // Clearing the saved scope makes the confirmed scope final, so a later sysData
                // call will not roll it back.
                mPreCurSelectModel = null;
                if (mOnSelectFilterLisenter != null) {
                    mOnSelectFilterLisenter.onSelect(mRequestBody);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Both pickers update the request fields first, then rebuild the scope and then the users,
     * because initUser depends on the userList that initScope refills.
     */
    private void showScopeDialog() {
        if (mActivity != null) {
            if (mCompanyParameterUtils.isDirectSelling()) {///分销显示
                FjdScopeFragment fenxiaoFragment = FjdScopeFragment.newInstance(maxPermission, mCurSelectModel);
                fenxiaoFragment.setOnSelectedDataListener(addressBookListModels -> {
                    // Only the first model of the returned list is used as the new scope.
                    mCurSelectModel = addressBookListModels.get(0);
                    setFjdRequestCopeData();
                    initScope();
                    initUser();
                });
                fenxiaoFragment.show(mActivity.getSupportFragmentManager(), getClass().getName());
                return;
            }
            HouseListSelectScopeDialog houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(
                    mCurSelectModel, 2, maxPermission,
                    WarrantOrgFilter.class, true, !canLoadPlateData(), false);
            houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
                // A clone of the scope in place before the first pick since the last confirm is
                // kept for sysData to restore; the direct-selling branch above keeps none.
                if (mPreCurSelectModel == null && mCurSelectModel != null) {
                    mPreCurSelectModel = (AddressBookListModel) mCurSelectModel.clone();
                }
                mCurSelectModel = addressBookListModel;
                setRequestCopeData();
                initScope();
                initUser();
            });
            houseListSelectScopeDialog.show(mActivity.getSupportFragmentManager(), getClass().getName());
        }
    }

    /**
     * 判断是否能查看片区的数据
     */
    private boolean canLoadPlateData() {
        // Both checks must pass; the result also decides the last argument of getUsersByRangeId
        // and, in the new organisation, which compId is sent.
        return mNormalOrgUtils.warrantUnifyManagement()
                && mNormalOrgUtils.canLoadPlateData(maxPermission);
    }

    /**
     * Clears the organisation ids, stores the picked item's id as userId, then sets operLevel by
     * item type. For example, a TEAM item with id 35 gives userId "35" and operLevel 2. An
     * unmatched type leaves operLevel unchanged, and "COMAPNY" clears both fields.
     */
    private void setFjdRequestCopeData() {
        if (mCurSelectModel != null) {
            mRequestBody.setAreaId(null);
            mRequestBody.setRegId(null);
            mRequestBody.setDeptId(null);
            mRequestBody.setGrId(null);
            mRequestBody.setUserId(String.valueOf(mCurSelectModel.getItemId()));
            switch (mCurSelectModel.getItemType()) {
                case "COMAPNY":
                    mRequestBody.setUserId(null);
                    mRequestBody.setOperLevel(null);
                    break;
                case "TEAM":
                    mRequestBody.setOperLevel(2);
                    break;
                case "TEAM_LEVEL":
                    mRequestBody.setOperLevel(1);
                    break;
                case "SELF":
                    mRequestBody.setOperLevel(0);
                    break;
                case "USER_TEAM":
                    // Values below -1 are passed through as the level, so -2 stays -2; any other
                    // value means a group and becomes 2.
                    if (maxPermission < -1) {
                        mRequestBody.setOperLevel(maxPermission);
                    } else {///其他情况是小组
                        mRequestBody.setOperLevel(2);
                    }
                    break;
            }
        }
    }

    public void setOnSelectFilterLisenter(OnSelectFilterLisenter onSelectFilterLisenter) {
        mOnSelectFilterLisenter = onSelectFilterLisenter;
    }

    /**
     * Clears the scope, user, person-type, process and step filters, then writes the top scope's
     * ids back in, so the reset state is the widest scope the user may see.
     */
    private void resetData() {
        if (mCompanyParameterUtils.isDirectSelling()) {
            resetFjdData();
            return;
        }
        mRequestBody.setAreaId(null);
        mRequestBody.setWarId(null);
        mRequestBody.setRegId(null);
        mRequestBody.setDeptId(null);
        mRequestBody.setGrId(null);
        mRequestBody.setUserId(null);
        mRequestBody.setUserType("1");
        mRequestBody.setModelId(null);
        mRequestBody.setStepName(null);
        mRequestBody.setOrganizationId(null);
        mRequestBody.setCompId(null);

        if (mMaxScopeModel != null) {
            if (mCompanyParameterUtils.isNewOrganization()) {
                NewOrgnizationRequestModel newParams = mNormalOrgUtils.getNewOrganizationRequestParams(mMaxScopeModel);
                if (newParams.getUserId() != null) {
                    mRequestBody.setUserId(String.valueOf(newParams.getUserId()));
                }
                mRequestBody.setOrganizationId(newParams.getOrganizationId());
                mRequestBody.setWarId(newParams.getWarId());
                // The new organisation writes empty strings instead of null for missing ids; the
                // old-organisation checks in initScope use TextUtils.isEmpty, so they treat both
                // alike.
                mRequestBody.setAreaId(newParams.getAreaId() == null ? "" : String.valueOf(newParams.getAreaId()));
                mRequestBody.setRegId(newParams.getRegId() == null ? "" : String.valueOf(newParams.getRegId()));
                mRequestBody.setDeptId(newParams.getDeptId() == null ? "" : String.valueOf(newParams.getDeptId()));
                mRequestBody.setGrId(newParams.getGroupId() == null ? "" : String.valueOf(newParams.getGroupId()));
                mRequestBody.setCompId(newParams.getCompId());
                if (!canLoadPlateData()) {
                    // Without plate data, the company id is forced to the signed-in user's own
                    // company.
                    mRequestBody.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                }
            } else {
                switch (mMaxScopeModel.getItemType()) {
                    case "areaId":
                        mRequestBody.setAreaId(String.valueOf(mMaxScopeModel.getItemId()));
                        break;
                    case "regId":
                        mRequestBody.setRegId(String.valueOf(mMaxScopeModel.getItemId()));
                        break;
                    case "deptId":
                        mRequestBody.setDeptId(String.valueOf(mMaxScopeModel.getItemId()));
                        break;
                    case "grId":
                        mRequestBody.setGrId(String.valueOf(mMaxScopeModel.getItemId()));
                        break;
                }
            }
        }
        // Only the first scope since the last confirm is saved, so repeated resets keep the oldest
        // state for sysData.
        if (mPreCurSelectModel == null && mCurSelectModel != null) {
            mPreCurSelectModel = (AddressBookListModel) mCurSelectModel.clone();
        }
        mCurSelectModel = mMaxScopeModel;
        // Passing the working body makes initData replace it with a clone of itself before
        // refreshing every section.
        initData(mRequestBody);
    }

    /**
     * A maxPermission of -1 clears the user and level. Any other value filters by the top scope's
     * id at that level, so 2 gives userId set to that id and operLevel 2.
     */
    private void resetFjdData() {
        mRequestBody.setAreaId(null);
        mRequestBody.setRegId(null);
        mRequestBody.setDeptId(null);
        mRequestBody.setGrId(null);
        if (maxPermission == -1) {
            mRequestBody.setUserId(null);
            mRequestBody.setOperLevel(null);
        } else {
            mRequestBody.setUserId(String.valueOf(mMaxScopeModel.getItemId()));
            mRequestBody.setOperLevel(maxPermission);
        }
        mRequestBody.setUserType("1");
        mRequestBody.setModelId(null);
        mRequestBody.setStepName(null);
        // mCurSelectModel is null at level 0. Remembering it lets sysData restore it, and
        // nulling it makes initFjdScope fall back to the top scope.
        if (mCurSelectModel != null) {
            // Unlike resetData, this overwrites any scope that was already saved.
            mPreCurSelectModel = (AddressBookListModel) mCurSelectModel.clone();
        }
        mCurSelectModel = null;
        initData(mRequestBody);
    }

    /**
     * Toggles the grid and then picks the arrow icon from the new visibility, so the icon always
     * matches the grid's state after the tap.
     */
    private void setRecyclerViewVisibility(RecyclerView recycler, TextView tv) {
        recycler.setVisibility(recycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        tv.setCompoundDrawablesWithIntrinsicBounds(null,
                null, ContextCompat.getDrawable(mActivity,
                        recycler.getVisibility() == View.VISIBLE ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    private void showUserDialog() {
        // With no employees a toast is shown and no dialog opens.
        if (userList == null || userList.isEmpty()) {
            ToastUtils.showToast(getContext(), "该范围下没有员工");

            return;
        }
        HouseListEmployeeDialog dialog = new HouseListEmployeeDialog(mActivity, userList, mUserIndex, mNormalOrgUtils);
        dialog.show();
        dialog.setOnCheckValueListener(usersListModel -> {
            // In direct selling, a pick counts only when a scope is set. An id of zero or below
            // clears the user but keeps operLevel, while a real employee forces operLevel 0 for
            // single-person filtering.
            if (mCompanyParameterUtils.isDirectSelling()) {
                if (mCurSelectModel != null) {
                    if (usersListModel.getUserId() <= 0) {
                        mRequestBody.setUserId(null);
                    } else {
                        mRequestBody.setUserId(String.valueOf(usersListModel.getUserId()));
                        mRequestBody.setOperLevel(0);
                    }
                }
            } else {
                if (usersListModel.getUserId() <= 0) {
                    mRequestBody.setUserId(null);
                } else {
                    mRequestBody.setUserId(String.valueOf(usersListModel.getUserId()));
                }
            }
            // Re-runs the user labelling so the text, colour and mUserIndex follow the new pick.
            initUser();
        });
    }


    private void showPersonTypeDialog() {
        // The dialog gets the same list whose check states initPersonType maintains.
        PersonTypeDialog personTypeDialog = new PersonTypeDialog(mActivity, mPersonTypeList);
        personTypeDialog.setOnSelectLisenter(filterCommonBean -> {
            mRequestBody.setUserType(filterCommonBean.getUploadValue1());
            initPersonType();
        });
        personTypeDialog.show();
    }

    /**
     * Mirrors the id rebuilding in resetData for the picked scope. userId is cleared too, unless
     * the new-organisation params carry one.
     */
    private void setRequestCopeData() {
        if (mCurSelectModel != null) {
            mRequestBody.setAreaId(null);
            mRequestBody.setWarId(null);
            mRequestBody.setRegId(null);
            mRequestBody.setDeptId(null);
            mRequestBody.setGrId(null);
            mRequestBody.setUserId(null);
            mRequestBody.setOrganizationId(null);
            mRequestBody.setCompId(null);
            if (mCompanyParameterUtils.isNewOrganization()) {
                NewOrgnizationRequestModel newParams = mNormalOrgUtils.getNewOrganizationRequestParams(mCurSelectModel);
                mRequestBody.setOrganizationId(newParams.getOrganizationId());
                mRequestBody.setWarId(newParams.getWarId());
                if (newParams.getUserId() != null) {
                    mRequestBody.setUserId(String.valueOf(newParams.getUserId()));
                }
                mRequestBody.setAreaId(newParams.getAreaId() == null ? "" : String.valueOf(newParams.getAreaId()));
                mRequestBody.setRegId(newParams.getRegId() == null ? "" : String.valueOf(newParams.getRegId()));
                mRequestBody.setDeptId(newParams.getDeptId() == null ? "" : String.valueOf(newParams.getDeptId()));
                mRequestBody.setGrId(newParams.getGroupId() == null ? "" : String.valueOf(newParams.getGroupId()));
                mRequestBody.setCompId(newParams.getCompId());
                if (!canLoadPlateData()) {
                    mRequestBody.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                }
            } else {
                switch (mCurSelectModel.getItemType()) {
                    case "areaId":
                        mRequestBody.setAreaId(String.valueOf(mCurSelectModel.getItemId()));
                        break;
                    case "regId":
                        mRequestBody.setRegId(String.valueOf(mCurSelectModel.getItemId()));
                        break;
                    case "deptId":
                        mRequestBody.setDeptId(String.valueOf(mCurSelectModel.getItemId()));
                        break;
                    case "grId":
                        mRequestBody.setGrId(String.valueOf(mCurSelectModel.getItemId()));
                        break;
                }
            }
        }
    }

    /**
     * With min set, the text is grey. Otherwise "不限", "全部" and "全公司" use the title colour and any
     * other text uses the primary colour; for example "本人" with min false is drawn in the primary
     * colour.
     */
    private void setTv(TextView textView, String text, boolean min) {
        if (min) {
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_ff999999));
        } else {
            if ("不限".equals(text) || "全部".equals(text) || "全公司".equals(text)) {
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.titleTextColor));
            } else {
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            }
        }
        textView.setText(text);
    }


    /**
     * Called once on confirm, with the dialog's working request body.
     */
    public interface OnSelectFilterLisenter {
        void onSelect(WarrantListRequestBody requestBody);
    }

}
