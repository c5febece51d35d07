/*
 * Right-side filter panel for a follow-up list. It keeps its own clone of the caller's
 * SysTrackListBody and writes each choice straight into that clone: an organization scope, an
 * employee inside that scope, an operate type and a house-case status. initData rebuilds the
 * screen from the clone in a fixed order. Scope comes first because it refills userList, then the
 * employee row, which reads userList, then the type and status grids. Confirm hands the clone to
 * the registered listener and dismisses the panel. Reset rebuilds the scope ids from the max-scope
 * model and the other fields from defaults, then runs initData again.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.body.SysTrackListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.MgrAllStepListModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.ProcessListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.widget.HouseListEmployeeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.workbench.adapter.CompactListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackListMoreDialog extends Dialog {


    /**
     * ButterKnife injects these views in onCreate and they are null before it runs, so initData
     * and initUser must not be called until the dialog has been created.
     */
    @BindView(R.id.recycler_status)
    RecyclerView mRecyclerStatus;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.rela_scope)
    View mRelaScope;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_employee)
    View mRelaEmployee;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.recycler_type)
    RecyclerView mRecyclerType;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    /**
     * One adapter drives the operate-type grid and one drives the status grid; a click on either
     * writes the chosen upload value into mRequestBody at once.
     */
    private CompactListSelectMoreAdapter mTypeAdapter;
    private CompactListSelectMoreAdapter mStatusAdapter;
    private NormalOrgUtils mNormalOrgUtils;//组织数据
    private CompanyParameterUtils mCompanyParameterUtils;
    private SysTrackListBody mRequestBody;//请求参数
    /**
     * Both filter lists are filled once, on the first initType or initStatus call, and then
     * reused; later calls only re-mark which entry is checked.
     */
    private List<FilterCommonBean> mTypeFilterList = new ArrayList<>();
    private List<FilterCommonBean> mStatusFilterList = new ArrayList<>();
    /**
     * Employees of the current scope. Each initScope call clears and refills it, and initUser and
     * showUserDialog read it.
     */
    private List<UsersListModel> userList = new ArrayList<>();
    /**
     * Position in userList of the user named by the request's userId, passed to the employee
     * dialog as its initial selection; it stays 0 when no user is set or the id is not in the
     * list.
     */
    private int mUserIndex;
    private OnSelectFilterLisenter mOnSelectFilterLisenter;
    private FragmentActivity mActivity;
    /**
     * Scope node currently shown. It comes from the request ids (old structure), from the max
     * scope (new structure) or from the scope dialog, and resetData sets it back to null.
     */
    private AddressBookListModel mCurSelectModel;
    /**
     * Permission level compared against fixed values: 0 shows the whole company, 6 hides the scope
     * row, and 2 to 5 relabel the matching old-structure level as the user's own.
     */
    private int maxPermission;
    private AddressBookListModel mMaxScopeModel;//当前登录者所能看到的最大范围

    /**
     * Stores the collaborators and clones the body, so edits made here reach the caller only
     * through onSelect; views are not bound yet at this point.
     */
    public TrackListMoreDialog(@NonNull FragmentActivity activity, NormalOrgUtils normalOrgUtils,
                               int maxLimit, CompanyParameterUtils companyParameterUtils,
                               AddressBookListModel mMaxScopeModel, SysTrackListBody sysTrackListBody){
        super(activity, R.style.Theme_DefaultDialog);
        this.mActivity = activity;
        this.mNormalOrgUtils = normalOrgUtils;
        this.mMaxScopeModel = mMaxScopeModel;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.maxPermission = maxLimit;
        // clone() is typed as returning Object, hence the cast.
        this.mRequestBody = (SysTrackListBody) sysTrackListBody.clone();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_track_list_more_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85% of the screen, e.g. 1080 px × 8.5 / 10 = 918 px, with full height and
            // end gravity, so the dialog sits as a side drawer.
            window.setLayout((int) ((dm.widthPixels * 8.5) / 10), WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        mTypeAdapter = new CompactListSelectMoreAdapter();
        //点击事件
        mTypeAdapter.getOnClickItemSubject().subscribe(selectMoreBean -> {
            setTv(mTvType, selectMoreBean.getName(), false);
            mRequestBody.setOperateType(selectMoreBean.getUploadValue1());
        });
        // Both option grids show three items per row.
        mRecyclerType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerType.setAdapter(mTypeAdapter);

        mStatusAdapter = new CompactListSelectMoreAdapter();
        mRecyclerStatus.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerStatus.setAdapter(mStatusAdapter);

        //点击选中
        mStatusAdapter.getOnClickItemSubject().subscribe(selectMoreBean -> {
            setTv(mTvStatus, selectMoreBean.getName(), false);
            mRequestBody.setHouseCaseStatus(selectMoreBean.getUploadValue1());
        });
        // Passing null keeps the clone made in the constructor instead of replacing it.
        initData(null);
    }


    /**
     * A non-null argument replaces the working body with a fresh clone of it. The init calls must
     * stay in this order, since initUser depends on the userList that initScope builds.
     */
    public void initData(SysTrackListBody sysTrackListBody) {
        if (sysTrackListBody != null) {
            this.mRequestBody = (SysTrackListBody) sysTrackListBody.clone();
        }
        initScope();
        initUser();
        initType();
        initStatus();
    }

    /**
     * The first call only builds the three options, with value "1" pre-checked and a first label
     * that depends on the organization structure; later calls re-mark the entries and the label
     * from operateType.
     */
    private void initType() {
        if (mTypeFilterList.isEmpty()) {
            if (mNormalOrgUtils.isNewOrganization()) {
                mTypeFilterList.add(new FilterCommonBean("按跟进人所属组织", "1", true));
            } else {
                mTypeFilterList.add(new FilterCommonBean("按跟进人所属门店", "1", true));
            }
            mTypeFilterList.add(new FilterCommonBean("按房客所属", "0"));
            mTypeFilterList.add(new FilterCommonBean("按所属本人跟进", "2"));
        } else {
            for (FilterCommonBean filterCommonBean : mTypeFilterList) {
                // The first branch picks an entry whose value is empty when operateType is empty.
                // None of the type values "1", "0" and "2" is empty, so an empty operateType
                // leaves every type entry unchecked.
                if (TextUtils.isEmpty(mRequestBody.getOperateType()) && TextUtils.isEmpty(filterCommonBean.getUploadValue1())) {
                    setTv(mTvType, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                } else if (TextUtils.equals(filterCommonBean.getUploadValue1(), mRequestBody.getOperateType())) {
                    setTv(mTvType, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                } else {
                    filterCommonBean.setChecked(false);
                }
            }
        }
        mTypeAdapter.setData(mTypeFilterList);
        // The current operateType is also handed to the adapter so its own checked state follows
        // the body.
        mTypeAdapter.setChecked(mRequestBody.getOperateType(), false);
    }

    /**
     * Builds the status options once; "全部" carries a null value, so it is the one the empty-status
     * branch below matches.
     */
    private void initStatus() {
        if (mStatusFilterList.isEmpty()) {
            mStatusFilterList.add(new FilterCommonBean("全部", null, true));
            mStatusFilterList.add(new FilterCommonBean("有效", "1"));
            mStatusFilterList.add(new FilterCommonBean("外成交", "6"));
            mStatusFilterList.add(new FilterCommonBean("内成交", "5"));
            mStatusFilterList.add(new FilterCommonBean("封盘", "2"));
            mStatusFilterList.add(new FilterCommonBean("预订", "4"));
            mStatusFilterList.add(new FilterCommonBean("暂缓", "3"));
            mStatusFilterList.add(new FilterCommonBean("删除", "7"));
        } else {
            for (FilterCommonBean filterCommonBean : mStatusFilterList) {
                // Example: a null houseCaseStatus matches "全部" here, which is checked and shown; a
                // status of "5" instead matches "内成交" through the equals branch.
                if (TextUtils.isEmpty(mRequestBody.getHouseCaseStatus()) && TextUtils.isEmpty(filterCommonBean.getUploadValue1())) {
                    setTv(mTvStatus, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                } else if (TextUtils.equals(filterCommonBean.getUploadValue1(), mRequestBody.getHouseCaseStatus())) {
                    setTv(mTvStatus, filterCommonBean.getName(), false);
                    filterCommonBean.setChecked(true);
                } else {
                    filterCommonBean.setChecked(false);
                }
            }
        }
        mStatusAdapter.setData(mStatusFilterList);
        mStatusAdapter.setChecked(mRequestBody.getHouseCaseStatus(), false);

    }

    /**
     * Rebuilds the scope label and userList. In the new structure the scope comes from
     * initNewScope. In the old structure the first non-empty id wins, in the order area, region,
     * department, group. At permission 6 the method returns before any users are loaded, which
     * leaves userList empty.
     */
    private void initScope() {
        userList.clear();
        //新组织架构
        if (mCompanyParameterUtils.isNewOrganization()) {
            initNewScope();
            if (maxPermission == 6) return;
        } else {//老组织架构
            if (maxPermission == 6) {
                mRelaScope.setVisibility(View.GONE);
                return;
            }
            mRelaScope.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mRequestBody.getAreaId())) {
                // The id must parse as an integer. When the level matches maxPermission, the map
                // must also hold the id, because the result is renamed right away.
                mCurSelectModel = mNormalOrgUtils.getAreaAdressModel().get(Integer.valueOf(mRequestBody.getAreaId()));
                if (maxPermission == 2) {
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
                    // The scope row stays enabled only if this department has groups the user
                    // could narrow down to.
                    List<AddressBookListModel> groupList = mNormalOrgUtils.getDeptKeyGroupAdresMap().get(mCurSelectModel.getItemId());
                    mRelaScope.setEnabled(groupList != null && !groupList.isEmpty());
                }
            } else if (!TextUtils.isEmpty(mRequestBody.getGrId())) {
                mCurSelectModel = mNormalOrgUtils.getGroupAdressMap().get(Integer.valueOf(mRequestBody.getGrId()));
                if (maxPermission == 5) {
                    mCurSelectModel.setItemName("本分组");
                    // A group is the lowest level here, so a group-level user cannot change scope.
                    mRelaScope.setEnabled(false);
                }
            }

        }
        // The scope label is greyed when the scope row is disabled. Users are loaded for the
        // selected node, and the flag passed is true when that node is the max scope itself.
        if (mCurSelectModel != null) {
            //名字
            setTv(mTvScope, mCurSelectModel.getItemName(), !mRelaScope.isEnabled());
            List<UsersListModel> tempList;
            if (mRequestBody.getCaseType() != 3 && mRequestBody.getCaseType() != 4) {
                tempList = mNormalOrgUtils.getUsersByRangeId(mCurSelectModel.getItemType(), mCurSelectModel.getItemId(), true,
                        null, mMaxScopeModel.getItemId() == mCurSelectModel.getItemId(), 0);
            } else {
                tempList = mNormalOrgUtils.getUsersByRangeId(mCurSelectModel.getItemType(), mCurSelectModel.getItemId(), true,
                        null, mMaxScopeModel.getItemId() == mCurSelectModel.getItemId(), 0);
            }
            if (tempList != null) {
                userList.addAll(tempList);
            }
        } else if (maxPermission == 0) {//公司层级
            //名字
            setTv(mTvScope, "全公司", false);
            List<UsersListModel> tempList;
            if (mRequestBody.getCaseType() != 3 && mRequestBody.getCaseType() != 4) {
                tempList = mNormalOrgUtils.getUsersByRangeId("compId", 0, true,
                        null, true, 0);
            } else {
                tempList = mNormalOrgUtils.getUsersByRangeId("compId", 0, true,
                        null, true, 0);
            }
            if (tempList != null) {
                userList.addAll(tempList);
            }
        }
    }


    /**
     * 新组织架构 多层次组织判断初始层次
     */
    private void initNewScope() {
        // The node is filled only when it is null, so a scope picked in the scope dialog survives
        // a rebuild; after resetData cleared it, the max scope is used again.
        if (mCurSelectModel == null) {
            mCurSelectModel = mMaxScopeModel;
        }
        // Permission 6 hides the scope row and also stops the employee row from reacting to
        // clicks.
        if (maxPermission == 6) {
            mRelaScope.setVisibility(View.GONE);
            mRelaEmployee.setClickable(false);
        }
    }

    /**
     * 初始化员工选项
     */
    public void initUser() {
        // The index is reset first, so a stale position is never reused when the user is missing
        // from the new list.
        mUserIndex = 0;
        if (!TextUtils.isEmpty(mRequestBody.getUserId())) {
            // The userId must parse as an integer. An id absent from the user map leaves the
            // employee label and row as they were.
            UsersListModel model = mNormalOrgUtils.getUserMap().get(Integer.valueOf(mRequestBody.getUserId()));
            if (model != null) {
                // This flag greys the label: it is true at permission 6 or when the scope has no
                // employees. The new-structure branch below computes the same value.
                boolean clickable = maxPermission == 6 || userList.isEmpty();
                //新组织架构
                if (mCompanyParameterUtils.isNewOrganization()) {
                    clickable = maxPermission == 6 || userList.isEmpty();
                }
                // The logged-in user is shown as "本人" rather than by name.
                String userName = model.getUserId() == mNormalOrgUtils.getSelfId() ? "本人" : model.getUserName();
                setTv(mTvEmployee, userName, clickable);
                mRelaEmployee.setEnabled(!(userList.isEmpty()));
                int index = 0;
                // Linear search for the selected user: for ids [7, 12, 30] and userId "12",
                // mUserIndex becomes 1.
                for (UsersListModel usersListModel : userList) {
                    if (usersListModel.getUserId() == Integer.parseInt(mRequestBody.getUserId())) {
                        mUserIndex = index;
                        break;
                    }
                    index++;
                }
            }

        } else {
            // With no user filter the label reads "全部", greyed and disabled when the scope has no
            // employees.
            setTv(mTvEmployee, "全部", userList.isEmpty());
            mRelaEmployee.setEnabled(!(userList.isEmpty()));
        }
    }


    /**
     * Handles the section headers, the employee and scope rows, reset and confirm for the whole
     * panel.
     */
    @OnClick({R.id.ll_status, R.id.ll_type, R.id.rela_employee, R.id.rela_scope, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_status:
                setRecyclerViewVisibility(mRecyclerStatus, mTvStatus);
                break;
            case R.id.ll_type:
                setRecyclerViewVisibility(mRecyclerType, mTvType);
                break;
            case R.id.rela_employee:
                //选择跟进人 员工dialog
                showUserDialog();
                break;
            case R.id.rela_scope:
                if (mActivity != null) {
                    // The chosen node replaces the current one. The request ids are then rewritten
                    // for it, and the scope and user rows are rebuilt. Rewriting the ids clears
                    // userId, so the employee returns to "全部" unless the new-structure request
                    // model supplies a user.
                    HouseListSelectScopeDialog houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(mCurSelectModel, 2, maxPermission,null, true);
                    houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
                        mCurSelectModel = addressBookListModel;
                        //设置选中数据
                        setRequestCopeData();
                        initScope();
                        initUser();
                    });
                    houseListSelectScopeDialog.show(mActivity.getSupportFragmentManager(), getClass().getName());
                }
                break;
            case R.id.tv_confirm:
                if (mOnSelectFilterLisenter != null) {
                    // The listener receives this dialog's own working body object, not another
                    // clone.
                    mOnSelectFilterLisenter.onSelect(mRequestBody);
                }
                dismiss();
                break;
            case R.id.tv_reset:
                resetData();
                break;
        }
    }

    public void setOnSelectFilterLisenter(OnSelectFilterLisenter onSelectFilterLisenter) {
        mOnSelectFilterLisenter = onSelectFilterLisenter;
    }

    /**
     * The scope is restored to the logged-in user's maximum range and the other filters to their
     * defaults, then the whole screen is re-derived through initData.
     */
    private void resetData() {
        //携带的登录管理员范围
        mRequestBody.setAreaId(null);
        mRequestBody.setWarId(null);
        mRequestBody.setRegId(null);
        mRequestBody.setDeptId(null);
        mRequestBody.setGrId(null);
        mRequestBody.setUserId(null);
        mRequestBody.setOrganizationId(null);
        if (mMaxScopeModel != null) {
            if (mCompanyParameterUtils.isNewOrganization()) {
                // In the new structure every id field is set from the request model built for the
                // max scope. Missing area, region, department and group ids become "" rather than
                // null; initScope's isEmpty checks treat both the same.
                NewOrgnizationRequestModel model = mNormalOrgUtils.getNewOrganizationRequestParams(mMaxScopeModel);
                if (model.getUserId() != null) {
                    mRequestBody.setUserId(String.valueOf(model.getUserId()));
                }
                mRequestBody.setOrganizationId(model.getOrganizationId());
                mRequestBody.setWarId(model.getWarId());
                mRequestBody.setAreaId(model.getAreaId() == null ? "" : String.valueOf(model.getAreaId()));
                mRequestBody.setRegId(model.getRegId() == null ? "" : String.valueOf(model.getRegId()));
                mRequestBody.setDeptId(model.getDeptId() == null ? "" : String.valueOf(model.getDeptId()));
                mRequestBody.setGrId(model.getGroupId() == null ? "" : String.valueOf(model.getGroupId()));
            } else {
                // In the old structure only the id matching the max scope's item type is set; an
                // unlisted type leaves every id null.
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
        // Clearing the node lets initNewScope fall back to mMaxScopeModel during the rebuild.
        mCurSelectModel = null;
        //其他设置默认值 选中第一个就可以
        mRequestBody.setHouseCaseStatus(null);
        // Default operate type "1", the option pre-checked when the type list is first built; a
        // null status selects "全部".
        mRequestBody.setOperateType("1");
        initData(mRequestBody);
    }


    /**
     * Toggles a section's option grid and swaps the header arrow: pack-up when the grid is shown,
     * expand when it is hidden.
     */
    private void setRecyclerViewVisibility(RecyclerView recycler, TextView tv) {
        int visibility;
        visibility = recycler.getVisibility() == View.VISIBLE ?
                View.GONE : View.VISIBLE;
        recycler.setVisibility(visibility);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, visibility == View.VISIBLE ?
                R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }


    /**
     * 展示员工dialog
     */
    private void showUserDialog() {
        // An empty scope shows a toast instead of opening the employee picker.
        if (userList == null || userList.isEmpty()) {
            ToastUtils.showToast(getContext(), "该范围下没有员工");
        } else {
            HouseListEmployeeDialog dialog = new HouseListEmployeeDialog(mActivity, userList, mUserIndex, mNormalOrgUtils);
            dialog.show();
            dialog.setOnCheckValueListener(usersListModel -> {
                // A picked entry with id 0 or below stands for "全部" and removes the user filter.
                // Any other pick stores that id, and the employee row is then rebuilt from it.
                if (usersListModel.getUserId() <= 0) {
                    //全部
                    mRequestBody.setUserId(null);
                } else {
                    mRequestBody.setUserId(String.valueOf(usersListModel.getUserId()));
                }
                initUser();
            });
        }
    }

    /**
     * 设置选中范围参数
     */
    private void setRequestCopeData() {
        // Rewrites the scope ids for mCurSelectModel with the same rules as resetData: all ids and
        // userId are cleared first, then refilled by organization structure. It does nothing when
        // no node is selected.
        if (mCurSelectModel != null) {
            mRequestBody.setAreaId(null);
            mRequestBody.setWarId(null);
            mRequestBody.setRegId(null);
            mRequestBody.setDeptId(null);
            mRequestBody.setGrId(null);
            mRequestBody.setUserId(null);
            mRequestBody.setOrganizationId(null);
            if (mCompanyParameterUtils.isNewOrganization()) {
                NewOrgnizationRequestModel model = mNormalOrgUtils.getNewOrganizationRequestParams(mCurSelectModel);
                mRequestBody.setOrganizationId(model.getOrganizationId());
                mRequestBody.setWarId(model.getWarId());
                if (model.getUserId() != null) {
                    mRequestBody.setUserId(String.valueOf(model.getUserId()));
                }
                mRequestBody.setAreaId(model.getAreaId() == null ? "" : String.valueOf(model.getAreaId()));
                mRequestBody.setRegId(model.getRegId() == null ? "" : String.valueOf(model.getRegId()));
                mRequestBody.setDeptId(model.getDeptId() == null ? "" : String.valueOf(model.getDeptId()));
                mRequestBody.setGrId(model.getGroupId() == null ? "" : String.valueOf(model.getGroupId()));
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


    public void flushData(List<ProcessListModel.ProcessModel> proTypeList, List<MgrAllStepListModel> mStepList) {

    }

    /**
     * When ables is true the text is greyed. Otherwise the "no filter" labels ("不限", "全部", "全公司")
     * use the title color and any concrete choice uses the primary color.
     */
    private void setTv(TextView textView, String text, boolean ables) {
        if (ables) {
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
     * Called on confirm with the edited request body.
     */
    public interface OnSelectFilterLisenter {
        void onSelect(SysTrackListBody requestBody);
    }
}
