/*
 * Shows a filter panel at the screen's end edge with three single-choice grids (source, type,
 * status), a store scope row and a staff row, and hands the choice back through
 * OnConfirmFilterListener. The caller passes the candidate lists in the constructor, and may pass
 * saved common-approval type lists through setCommonApproveModels. The grids flip checked flags on
 * those same FilterModel objects in place. onCreate sizes the window, reads the permission scope
 * from NormalOrgUtils and builds the grids. Picking a source swaps the type grid's data for the
 * list that matches its audit source type, while the store and staff picks live in
 * mCurAddressBookListModel and mCurUsers until confirm or reset.
 */
package com.solvidor.datang.ui.module.taskreview.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.widget.HouseListEmployeeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.taskreview.adapter.TaskSelectMoreAdapter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FilterPopupWindow extends Dialog {

    /**
     * Activity the dialog is built from; it supplies the context for the grid layout managers and
     * the fragment manager that hosts the scope picker.
     */
    private FragmentActivity mContext;

    private OnConfirmFilterListener listener;

    /**
     * Candidate lists are stored as the caller's own references with no copy, so checked flags set
     * here show on the caller's objects too. filterTypeAllModels fills the type grid at start and
     * after reset, and typeList, leaveTypeList, compatList, outList and complaint replace it when
     * a source of the matching kind is picked.
     */
    private List<FilterModel> sourceList;
    private List<FilterModel> typeList;
    private List<FilterModel> filterTypeAllModels;
    private List<FilterModel> statusList;
    private List<FilterModel> compatList;
    private List<FilterModel> leaveTypeList;

    @BindView(R.id.rela_store)
    RelativeLayout mRelaStore;
    @BindView(R.id.tv_store)
    TextView mTvStore;
    @BindView(R.id.rela_staff)
    RelativeLayout mRelaStaff;
    @BindView(R.id.tv_staff)
    TextView mTvStaff;

    @BindView(R.id.lin_source)
    LinearLayout mLinSource;
    @BindView(R.id.lin_type)
    LinearLayout mLinType;
    @BindView(R.id.lin_status)
    LinearLayout mLinStatus;
    @BindView(R.id.recycler_source)
    RecyclerView mRecyclerSource;
    @BindView(R.id.recycler_type)
    RecyclerView mRecyclerType;
    @BindView(R.id.recycler_status)
    RecyclerView mRecyclerStatus;
    /**
     * Each adapter exists only when its list was non-empty at onCreate. resetFilter and
     * confirmFilter read sourceAdapter and typeAdapter without a null check, so sourceList and
     * filterTypeAllModels must be non-empty.
     */
    private TaskSelectMoreAdapter sourceAdapter;
    private TaskSelectMoreAdapter typeAdapter;
    private TaskSelectMoreAdapter statusAdapter;

    private List<List<FilterModel>> selectDatas;


    /**
     * Chosen person, or null to include every staff member in the scope; it is cleared whenever
     * the scope changes or is reset.
     */
    private UsersListModel mCurUsers;
    /**
     * Scope sent with the filter; it starts as the user's own permission scope and is replaced by
     * each scope pick.
     */
    private AddressBookListModel mCurAddressBookListModel;
    /**
     * Copy of the starting scope that later picks never replace, so the staff lookup can tell
     * whether the current scope is the widest one.
     */
    private AddressBookListModel mMaxScopeModel;

    private boolean ifFromMySelf;//区分是否从我的进来
    private boolean isChangeStatus;
    private boolean isFromRemindList;//是否提醒列表
    private NormalOrgUtils mNormalOrgUtils;
    private HouseListSelectScopeDialog mHouseListSelectScopeDialog;
    private List<FilterModel> complaint;
    private int maxLevel;//0 公司  -1新组织路线的平台


    public FilterPopupWindow(FragmentActivity context, List<FilterModel> sourceList,
                             List<FilterModel> typeList, List<FilterModel> statusList,
                             List<FilterModel> filterTypeAllModels,
                             List<FilterModel> compatList, List<FilterModel> leaveTypeList,
                             List<FilterModel> outList, List<FilterModel> complaint,
                             boolean ifFromMySelf, boolean isChangeStatus,
                             boolean isFromRemindList,
                             NormalOrgUtils normalOrgUtils) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.sourceList = sourceList;
        this.typeList = typeList;
        this.statusList = statusList;
        this.filterTypeAllModels = filterTypeAllModels;
        this.compatList = compatList;
        this.leaveTypeList = leaveTypeList;
        this.outList = outList;
        this.complaint = complaint;
        this.isFromRemindList = isFromRemindList;
        this.ifFromMySelf = ifFromMySelf;
        this.isChangeStatus = isChangeStatus;
        this.mNormalOrgUtils = normalOrgUtils;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_filter_layout);
        ButterKnife.bind(this);


        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = getWindow().getWindowManager();
            wm.getDefaultDisplay().getMetrics(dm);

            // The panel takes 85% of the screen width and the full height, so a 1080-pixel-wide
            // display gives 918 pixels; it is pinned to the end edge and has its own enter and
            // exit animation.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }


        // When opened from the user's own list, the store and staff rows are hidden, so confirm
        // sends the starting scope and no person.
        if (ifFromMySelf) {
            mRelaStore.setVisibility(View.GONE);
            mRelaStaff.setVisibility(View.GONE);
        } else {
            mRelaStore.setVisibility(View.VISIBLE);
            mRelaStaff.setVisibility(View.VISIBLE);
        }
        //获取范围
        if (mNormalOrgUtils.isNewOrganization()) {

            maxLevel = 0;
            if (mNormalOrgUtils.isPlatformUser()) {
                maxLevel = -1;
            }
        } else {
            maxLevel = 0;
        }
        mCurAddressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(maxLevel);
        // Cloned so that later scope picks, which replace mCurAddressBookListModel, leave this
        // reference scope unchanged.
        mMaxScopeModel = (AddressBookListModel) mCurAddressBookListModel.clone();
        // The status row shows only when status changes are allowed or the panel comes from the
        // user's own list, and initStatusList hides it again when there are no statuses.
        mLinStatus.setVisibility(isChangeStatus || ifFromMySelf ? View.VISIBLE : View.GONE);
        initRecyclerView();

        initSourceList();
        initTypeList();
        initStatusList();


    }

    private void initRecyclerView() {
        // Each grid shows three items per row, and auto-measure lets it take the height of its
        // rows.
        GridLayoutManager sourceGridLayoutManager = new GridLayoutManager(mContext, 3);
        sourceGridLayoutManager.setSmoothScrollbarEnabled(true);
        sourceGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager typeGridLayoutManager = new GridLayoutManager(mContext, 3);
        typeGridLayoutManager.setSmoothScrollbarEnabled(true);
        typeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager statusGridLayoutManager = new GridLayoutManager(mContext, 3);
        statusGridLayoutManager.setSmoothScrollbarEnabled(true);
        statusGridLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerType.setLayoutManager(typeGridLayoutManager);
        mRecyclerSource.setLayoutManager(sourceGridLayoutManager);
        mRecyclerStatus.setLayoutManager(statusGridLayoutManager);
        initSourceList();
        initTypeList();
        initStatusList();
    }

    private void initStatusList() {
        if (Lists.notEmpty(statusList)) {
            mLinStatus.setVisibility(isChangeStatus || ifFromMySelf ? View.VISIBLE : View.GONE);
            statusAdapter = new TaskSelectMoreAdapter();
            mRecyclerStatus.setAdapter(statusAdapter);
            statusAdapter.setData(statusList);
            // Only one status can be checked: the clicked item is checked and every other item is
            // unchecked. indexOf relies on FilterModel equality, so among equal items only the
            // first is checked, and an item missing from the list leaves all of them unchecked.
            statusAdapter.getOnClickSubject().subscribe(filterModel -> {
                List<FilterModel> filterModels = statusAdapter.getFilterModels();
                int index = filterModels.indexOf(filterModel);
                //只支持单选
                for (int i = 0; i < filterModels.size(); i++) {
                    filterModels.get(i).setChecked(i == index);
                }
                statusAdapter.notifyDataSetChanged();
            });
        } else {
            mLinStatus.setVisibility(View.GONE);

        }
    }

    private void initTypeList() {
        if (Lists.notEmpty(filterTypeAllModels)) {
            mLinType.setVisibility(View.VISIBLE);
            typeAdapter = new TaskSelectMoreAdapter();
            mRecyclerType.setAdapter(typeAdapter);
            typeAdapter.setData(filterTypeAllModels);
            // Same single-choice rule as the status grid, applied to the list the type adapter
            // returns from getFilterModels.
            typeAdapter.getOnClickSubject().subscribe(filterModel -> {
                List<FilterModel> filterModels = typeAdapter.getFilterModels();
                int index = filterModels.indexOf(filterModel);
                //只支持单选
                for (int i = 0; i < filterModels.size(); i++) {
                    filterModels.get(i).setChecked(i == index);
                }
                typeAdapter.notifyDataSetChanged();
            });
        } else {
            mLinType.setVisibility(View.GONE);

        }
    }

    /**
     * Saved common-approval type lists, keyed by a source item's value; they are read when a
     * source of audit type 6 is picked. While the map is null, a type-6 source falls through to
     * typeList.
     */
    private HashMap<String, List<FilterModel>> commonApproveModels;//常用审批数据

    private void initSourceList() {
        if (Lists.notEmpty(sourceList)) {
            mLinSource.setVisibility(View.VISIBLE);
            sourceAdapter = new TaskSelectMoreAdapter();
            mRecyclerSource.setAdapter(sourceAdapter);
            sourceAdapter.setData(sourceList);
            // Works on sourceList directly. It checks the clicked source, then unchecks every item
            // in all type lists and saved lists so no type from the previous source stays
            // selected. After that it checks the first item of the list for the new source and
            // shows that list in the type grid.
            sourceAdapter.getOnClickSubject().subscribe(filterModel -> {
                //只支持单选
                int index = sourceList.indexOf(filterModel);
                for (int i = 0; i < sourceList.size(); i++) {
                    sourceList.get(i).setChecked(i == index);
                }
                sourceAdapter.notifyDataSetChanged();

                if (Lists.notEmpty(filterTypeAllModels)) {
                    for (int i = 0; i < filterTypeAllModels.size(); i++) {
                        filterTypeAllModels.get(i).setChecked(false);
                    }
                }

                if (Lists.notEmpty(compatList)) {
                    for (int i = 0; i < compatList.size(); i++) {
                        compatList.get(i).setChecked(false);
                    }
                }
                if (Lists.notEmpty(leaveTypeList)) {
                    for (int i = 0; i < leaveTypeList.size(); i++) {
                        leaveTypeList.get(i).setChecked(false);
                    }
                }
                if (Lists.notEmpty(outList)) {
                    for (int i = 0; i < outList.size(); i++) {
                        outList.get(i).setChecked(false);
                    }
                }
                if (Lists.notEmpty(typeList)) {
                    for (int i = 0; i < typeList.size(); i++) {
                        typeList.get(i).setChecked(false);
                    }
                }
                //设置上一次选择的也不选中
                if (null != commonApproveModels && null != commonApproveModels.keySet()) {
                    for (String s : commonApproveModels.keySet()) {
                        List<FilterModel> selectData = commonApproveModels.get(s);
                        if (null != selectData) {
                            for (FilterModel filterModel1 : selectData) {
                                filterModel1.setChecked(false);
                            }
                        }
                    }
                }

                //选择类型后默认选中第一个
                if (1 == filterModel.getAuditSourceType()) {
                    if (TextUtils.isEmpty(filterModel.getValue())) {
                        filterTypeAllModels.get(0).setChecked(true);
                        typeAdapter.setData(filterTypeAllModels);
                    } else {
                        //分类
                        typeList.get(0).setChecked(true);
                        typeAdapter.setData(typeList);
                    }

                } else if (2 == filterModel.getAuditSourceType()) {
                    leaveTypeList.get(0).setChecked(true);
                    typeAdapter.setData(leaveTypeList);
                } else if (3 == filterModel.getAuditSourceType()) {
                    outList.get(0).setChecked(true);
                    typeAdapter.setData(outList);
                } else if (4 == filterModel.getAuditSourceType()) {
                    compatList.get(0).setChecked(true);
                    typeAdapter.setData(compatList);
                } else if (5 == filterModel.getAuditSourceType()) {//投诉审批
                    complaint.get(0).setChecked(true);
                    typeAdapter.setData(complaint);
                } else if (6 == filterModel.getAuditSourceType() && !TextUtils.isEmpty(filterModel.getValue())
                        && null != commonApproveModels) {//常用审批数据
                    List<FilterModel> selectData = commonApproveModels.get(filterModel.getValue());
                    if (null != selectData && selectData.size() > 0) {
                        selectData.get(0).setChecked(true);
                        typeAdapter.setData(selectData);
                    }
                } else {//分类
                    typeList.get(0).setChecked(true);
                    typeAdapter.setData(typeList);
                }
            });
        } else {
            mLinSource.setVisibility(View.GONE);
        }
    }


    /**
     * Reset restores store and staff to "全部" and the scope to the user's own permission scope, and
     * clears the chosen person. In each grid it checks the first item. The type grid goes back to
     * filterTypeAllModels whatever source was chosen. The source and type adapters must exist.
     */
    @OnClick(R.id.tv_reset)
    public void resetFilter() {
        setSelectStore("全部");
        setSelectStaff("全部");

        // Re-reads the starting scope with the same maxLevel used in onCreate.
        mCurAddressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(maxLevel);
        mCurUsers = null;

        List<FilterModel> sourceFilterModels = sourceAdapter.getFilterModels();
        if (Lists.notEmpty(sourceFilterModels)) {
            for (int i = 0; i < sourceFilterModels.size(); i++) {
                sourceFilterModels.get(i).setChecked(i == 0);
            }
            sourceAdapter.setData(sourceFilterModels);
        }


        if (Lists.notEmpty(filterTypeAllModels)) {
            for (int i = 0; i < filterTypeAllModels.size(); i++) {
                filterTypeAllModels.get(i).setChecked(i == 0);
            }
            typeAdapter.setData(filterTypeAllModels);
        }
        // statusAdapter is null when statusList was empty at onCreate, and the status grid is then
        // skipped.
        List<FilterModel> statusFilterModels = statusAdapter != null ? statusAdapter.getFilterModels() : null;
        if (Lists.notEmpty(statusFilterModels)) {
            for (int i = 0; i < statusFilterModels.size(); i++) {
                statusFilterModels.get(i).setChecked(i == 0);
            }
            statusAdapter.setData(statusFilterModels);
        }

    }

    public void emptyStateChoose() {
    }

    /**
     * Sends the adapters' lists with their checked flags, the current scope and the person (null
     * means all staff). Without a status adapter, the raw statusList is sent instead.
     * setConfirmFilterListener must be called first, and the dialog is not dismissed here.
     */
    @OnClick(R.id.tv_filter_confirm)
    void confirmFilter() {
        List<FilterModel> sourceFilterModels = sourceAdapter.getFilterModels();
        List<FilterModel> typeFilterModels = typeAdapter.getFilterModels();
        List<FilterModel> statusFilterModels = statusAdapter != null ? statusAdapter.getFilterModels() : statusList;
        listener.onConfirmFilter(sourceFilterModels, typeFilterModels,statusFilterModels, mCurAddressBookListModel, mCurUsers);
    }


    @OnClick(R.id.rela_store)
    void searchStore() {
        // Opens the scope picker starting from the current scope, limited by maxLevel.
        mHouseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(mCurAddressBookListModel, 2, maxLevel,null);
        mHouseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
            // A company-level pick (item type "compId") shows "全部" in the store row, and any other
            // pick shows its name. Either way the staff row resets, because onScopeChange drops
            // the chosen person.
            if (Objects.equals(addressBookListModel.getItemType(), "compId")) {
                setSelectStore("全部");
            } else {
                setSelectStore(addressBookListModel.getItemName());
            }
            setSelectStaff("全部");
            onScopeChange(addressBookListModel);
        });
        mHouseListSelectScopeDialog.show(mContext.getSupportFragmentManager(), getClass().getName());
    }

    private void onScopeChange(AddressBookListModel addressBookListModel) {
        mCurAddressBookListModel = addressBookListModel;
        mCurUsers = null;

    }

    @OnClick(R.id.rela_staff)
    void searchStaff() {
        // Nothing happens when there is no current scope.
        if (mCurAddressBookListModel != null) {
            setSearchEmployeeData(mCurAddressBookListModel.getItemType(), mCurAddressBookListModel.getItemId());
        }
    }

    private void setSearchEmployeeData(String itemType, int itemId) {
        // The fifth argument is true when the current scope has the starting scope's id. The
        // company id is passed only when the starting scope's id is not -1, otherwise null.
        // Example: a starting id of 12 and a current id of 12 give true plus the current scope's
        // company id.
        List<UsersListModel> users = mNormalOrgUtils.getUsersByRangeId(itemType, itemId, true, null, mMaxScopeModel.getItemId() == itemId, mMaxScopeModel.getItemId() == -1 ? null : Integer.valueOf(mCurAddressBookListModel.getCompId()));
        if (users.size() > 0) {
            // Position to preselect in the employee dialog: 0 when no person is chosen, the chosen
            // person's position when their id is in the list, or -1 when it is not.
            int index = -1;
            if (mCurUsers != null) {
                for (UsersListModel usersListModel : users) {
                    if (usersListModel.getUserId() == mCurUsers.getUserId()) {
                        index = users.indexOf(usersListModel);
                        break;
                    }
                }
            } else {
                index = 0;
            }
            HouseListEmployeeDialog dialog = new HouseListEmployeeDialog(getContext()
                    , users, index,mNormalOrgUtils);
            dialog.show();
            dialog.setOnCheckValueListener(usersListModel -> {
                // Picking oneself shows "本人". An id of 0 or below is stored as no person, so the
                // filter covers all staff, though the row still shows that entry's name.
                if (usersListModel.getUserId() == mNormalOrgUtils.getSelfId()) {
                    setSelectStaff("本人");
                } else {
                    setSelectStaff(usersListModel.getUserName());
                }
                if (usersListModel.getUserId() <= 0) {
                    mCurUsers = null;
                } else {
                    mCurUsers = usersListModel;
                }

            });
        } else {
            // With no employees in the scope, no dialog opens and mCurUsers stays as it was.
            ToastUtils.showToast(getContext(), "该范围下没有员工");
        }
    }

    /**
     * Null, empty or "全部" all show "全部" in the first color, and any other name shows in the second
     * color.
     */
    public void setSelectStore(String selectStore) {
        if (TextUtils.isEmpty(selectStore) || "全部".equals(selectStore)) {
            mTvStore.setTextColor(Color.parseColor("#333333"));
            mTvStore.setText("全部");
        } else {
            mTvStore.setTextColor(Color.parseColor("#3396fb"));
            mTvStore.setText(selectStore);
        }
    }

    /**
     * Same display rule as setSelectStore, applied to the staff row.
     */
    public void setSelectStaff(String selectStaff) {
        if (TextUtils.isEmpty(selectStaff) || "全部".equals(selectStaff)) {
            mTvStaff.setTextColor(Color.parseColor("#333333"));
            mTvStaff.setText("全部");
        } else {
            mTvStaff.setTextColor(Color.parseColor("#3396fb"));
            mTvStaff.setText(selectStaff);
        }
    }


    public void setConfirmFilterListener(OnConfirmFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before a source of audit type 6 is clicked for its saved types to appear; the
     * map is kept by reference.
     */
    public void setCommonApproveModels(HashMap<String, List<FilterModel>> commonApproveModels) {
        this.commonApproveModels = commonApproveModels;
    }

    /**
     * Out-type list; it replaces the type grid when a source of audit type 3 is picked.
     */
    private List<FilterModel> outList;//外出筛选

    /**
     * 选择筛选后的回调
     */
    public interface OnConfirmFilterListener {
        /**
         * curUsers is null when every staff member in the scope is included.
         */
        void onConfirmFilter(List<FilterModel> sourceFilterModels,
                             List<FilterModel> typeFilterModels,
                             List<FilterModel> statusFilterModels,
                             AddressBookListModel curAddressBookListModel,
                             UsersListModel curUsers);
    }

}
