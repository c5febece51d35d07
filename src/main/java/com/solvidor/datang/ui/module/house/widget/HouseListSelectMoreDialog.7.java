package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;
import java.util.List;
import java.util.Objects;

/**
 * Filter dialog for the house list. Switches and fields write into mRequestModel, and confirm
 * passes that same object to onChooseListener.
 */
public class HouseListSelectMoreDialog extends Dialog {

    @BindView(R.id.tv_scope)
    TextView mTvScope;

    @BindView(R.id.switch_true_flag)
    CheckBox mSwitchTrueFlag;
    @BindView(R.id.switch_cooperation)
    CheckBox mSwitchCooperation;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;

    @BindView(R.id.switch_not_dept)
    CheckBox mSwitchNotDept;

    private Context mContext;
    private HouseListSelectScopeDialog houseListSelectScopeDialog;

    private Integer maxHousePermiss;
    private List<OrganizationalStructureBean> organizationalStructureBeanList;

    private AddressBookListModel mAddressBookListModel;

    /**
     * Edited in place by the switch handlers and by confirm(), so the listener receives the same
     * instance this dialog changed.
     */
    HouseListRequestBody mRequestModel;

    private OnChooseListener onChooseListener;

    private CompanyParameterUtils mCompanyParameterUtils;
    private NormalOrgUtils mNormalOrgUtils;

    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;

    @BindView(R.id.recycler_house_fitment)
    RecyclerView mRecyclerHouseFitment;

    @BindView(R.id.recycler_house_orientation)
    RecyclerView mRecyclerHouseOrientation;

    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;

    @BindView(R.id.recycler_house_status)
    RecyclerView mRecyclerHouseStatus;

    @BindView(R.id.recycler_house_audit)
    RecyclerView mRecyclerHouseAudit;

    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;

    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;

    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;

    @BindView(R.id.recycler_house_lease_type)
    RecyclerView mRecyclerViewLeaseType;

    @BindView(R.id.recycler_house_lease_dueday)
    RecyclerView mRecyclerViewLeaseDueDay;

    @BindView(R.id.recycler_house_entrust)
    RecyclerView mRecyclerHouseEntrust;
    @BindView(R.id.recycler_dish_type)
    RecyclerView mRecyclerDishType;
    @BindView(R.id.recycler_house_level)
    RecyclerView mRecyclerHouseLevel;

    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_end_unit_price)
    EditText mEditEndUnitPrice;
    @BindView(R.id.edit_start_unit_price)
    EditText mEditStartUnitPrice;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;

    /**
     * Every list gets its own manager because a LayoutManager can be attached to only one
     * RecyclerView at a time. All grids use 3 columns.
     */
    private void initRecyclerView() {
        GridLayoutManager houseTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets each grid take the height of its items, so it can sit inside the
        // dialog's scrolling content.
        houseTypeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseFitmentGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseFitmentGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseFitmentGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseOrientationGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseOrientationGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseOrientationGridLayoutManager.setAutoMeasureEnabled(true);


        GridLayoutManager houseOtherGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseOtherGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseOtherGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseStatusGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseStatusGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseStatusGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseAuditGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAuditGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAuditGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseTimeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseTimeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseTimeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager leaseTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        leaseTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        leaseTypeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager leaseDuGridLayoutManager = new GridLayoutManager(mContext, 3);
        leaseDuGridLayoutManager.setSmoothScrollbarEnabled(true);
        leaseDuGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager housePriceGridLayoutManager = new GridLayoutManager(mContext, 3);
        housePriceGridLayoutManager.setSmoothScrollbarEnabled(true);
        housePriceGridLayoutManager.setAutoMeasureEnabled(true);


        GridLayoutManager houseAreaGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseAreaGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseAreaGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseEntrustGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseEntrustGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseEntrustGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseDishTypeGridLayoutManager = new GridLayoutManager(mContext, 3);
        houseDishTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        houseDishTypeGridLayoutManager.setAutoMeasureEnabled(true);

        GridLayoutManager houseHouseLevelLayoutManager = new GridLayoutManager(mContext, 3);
        houseHouseLevelLayoutManager.setSmoothScrollbarEnabled(true);
        houseHouseLevelLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerHouseType.setLayoutManager(houseTypeGridLayoutManager);
        mRecyclerHouseFitment.setLayoutManager(houseFitmentGridLayoutManager);
        mRecyclerHouseOrientation.setLayoutManager(houseOrientationGridLayoutManager);
        mRecyclerHouseOther.setLayoutManager(houseOtherGridLayoutManager);
        mRecyclerHouseStatus.setLayoutManager(houseStatusGridLayoutManager);
        mRecyclerHouseTime.setLayoutManager(houseTimeGridLayoutManager);
        mRecyclerHouseAudit.setLayoutManager(houseAuditGridLayoutManager);
        mRecyclerViewLeaseType.setLayoutManager(leaseTypeGridLayoutManager);
        mRecyclerViewLeaseDueDay.setLayoutManager(leaseDuGridLayoutManager);
        mRecyclerHousePrice.setLayoutManager(housePriceGridLayoutManager);
        mRecyclerHouseArea.setLayoutManager(houseAreaGridLayoutManager);
        mRecyclerHouseEntrust.setLayoutManager(houseEntrustGridLayoutManager);
        mRecyclerDishType.setLayoutManager(houseDishTypeGridLayoutManager);
        mRecyclerHouseLevel.setLayoutManager(houseHouseLevelLayoutManager);
    }


    @OnCheckedChanged({R.id.switch_true_flag})
    void onSwitchTrueFlag(CompoundButton button, boolean choose) {
        // Setting the state the box already has does not fire this listener again, because
        // CompoundButton ignores unchanged values.
        mSwitchTrueFlag.setChecked(choose);
        if (mRequestModel != null) {
            mRequestModel.setTrueHouse(choose);
        }
    }

    @OnCheckedChanged(R.id.switch_cooperation)
    void onSwitchCooperatin(CompoundButton button, boolean choose) {
        mSwitchCooperation.setChecked(choose);
        if (mRequestModel != null) {
            mRequestModel.setCityShare(choose);
        }
    }

    @OnClick(R.id.rela_not_dept)
    void onRealNotDeptClick() {
        if (mRequestModel != null) {
            // Each tap flips canShift, and the rest of the method follows the new value.
            mRequestModel.setCanShift(!mRequestModel.isCanShift());
        }
        mSwitchNotDept.setChecked(mRequestModel.isCanShift());
        // The new and old organization models pick the scope differently. Only the old-model
        // branch calls initTv.
        if(mCompanyParameterUtils.isNewOrganization()){
            // Re-read on every tap from maxHousePermiss, so it reflects the current permission and
            // not the last selection.
            mAddressBookListModel = mNormalOrgUtils.getRealSelfPermissionNewOrganizationsSync(maxHousePermiss);
            // With canShift on, the scope narrows to the current user's id. This happens only when
            // the scope dialog exists and the permission is known.
            if (mRequestModel.isCanShift()) {
                if (houseListSelectScopeDialog != null && maxHousePermiss!=null) {
                    setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                }
            } else {
                if(mAddressBookListModel!=null){
                    mNormalOrgUtils.getNewOrganizationRequestParams(mAddressBookListModel);
                    // When maxHousePermiss is 6 the scope stays on the user's own id. Any other
                    // value restores the organization item and makes the employee row clickable
                    // again.
                    if(6!=maxHousePermiss){
                        mRelaEmployee.setClickable(true);
                        setScopeRequestValue(mAddressBookListModel.getItemType(),mAddressBookListModel.getItemId());
                    }else{
                        setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    }
                }
            }
            // The label is refreshed from the fetched item whichever way canShift went.
            if(mAddressBookListModel!=null) {
                setUserData("", mAddressBookListModel.getItemId(), mAddressBookListModel.getItemName());
            }
        }else{
            String upLoadKey;
            if (mRequestModel.isCanShift()) {
                upLoadKey = "userShift";
                if (houseListSelectScopeDialog != null) {
                    // Keeps the widest model the scope dialog offers so it can be restored later.
                    // The request itself is still narrowed to the user's id below.
                    mAddressBookListModel = houseListSelectScopeDialog.getMaxAddressBookModel();
                }
                setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
            } else {
                // With two or more entries, an entry keyed "userShift" at index 0 is passed over
                // and index 1 is used. Otherwise index 0 is used.
                if (organizationalStructureBeanList.size() > 1) {
                    if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                        upLoadKey = organizationalStructureBeanList.get(1).getUpLoadKey();
                        setScopeRequestValue(upLoadKey, organizationalStructureBeanList.get(1).getUpLoadValue());
                    } else {
                        upLoadKey = organizationalStructureBeanList.get(0).getUpLoadKey();
                        setScopeRequestValue(upLoadKey, organizationalStructureBeanList.get(0).getUpLoadValue());

                    }
                    mRelaEmployee.setClickable(true);
                } else {
                    upLoadKey = "userId";
                    setScopeRequestValue("userId", mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                }
            }
            // The label follows whichever upload key was applied above.
            initTv(upLoadKey);
        }
    }
    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.img_delete, R.id.linear_search_build, R.id.rela_scope, R.id.rela_employee, R.id.rela_subway, R.id.rela_house_use, R.id.rela_house_type
            , R.id.rela_house_region, R.id.rela_house_fitment, R.id.rela_house_orientation, R.id.rela_house_other, R.id.rela_house_status, R.id.rela_house_audit, R.id.rela_house_time,
            R.id.rela_house_lease_type, R.id.rela_house_lease_dueday, R.id.rela_house_price, R.id.rela_house_area, R.id.rela_house_entrust,R.id.rela_dish_type,R.id.rela_house_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                resetCondition(false);
                break;
            case R.id.img_delete:
                resetSearchBuild();
                break;
            case R.id.linear_search_build://搜索小区/电话等
                showSearchBuildOrPhoneDialog();
                break;
            case R.id.rela_scope://搜索范围
                showSearchScopeDialog();
                break;
            case R.id.rela_employee://搜索人员
                showSearchEmployeeDialog();
                break;
            case R.id.rela_subway://地铁
                showSubwayDialog();
                break;
            case R.id.rela_house_use://房屋年限
                showSelectUseAgeDialog();
                break;
            case R.id.rela_house_type://户型
                setHouseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_region://区域
                showSelectRegionDialog();
                break;
            case R.id.rela_house_fitment://装修
                setHouseFitmentRecyclerViewVisibility();
                break;
            case R.id.rela_house_orientation://朝向
                setHouseOrientationRecyclerViewVisibility();
                break;
            case R.id.rela_house_other://其他
                setHouseOtherRecyclerViewVisibility();
                break;
            case R.id.rela_house_status://房源状态
                setHouseStatusRecyclerViewVisibility();
                break;
            case R.id.rela_house_audit://审核状态
                setHouseAuditRecyclerViewVisibility();
                break;
            case R.id.rela_house_time://录入时间
                setHouseTimeRecyclerViewVisibility();
                break;
            case R.id.rela_house_lease_type://出租类型
                setHouseLeaseTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_lease_dueday://出租到期
                setHouseLeaseDueDayRecyclerViewVisibility();
                break;
            case R.id.rela_house_price://售价/租金
                setHousePriceRecyclerViewVisibility();
                break;
            case R.id.rela_house_area://面积
                setHouseAreaRecyclerViewVisibility();
                break;
            case R.id.rela_house_entrust://委托
                setHouseEntrustRecyclerViewVisibility();
                break;
            case R.id.rela_dish_type://上下盘
                setHouseDishTypeRecyclerViewVisibility();
                break;
            case R.id.rela_house_level://房源等级
                setHouseLevelRecyclerViewVisibility();
                break;
            case R.id.tv_confirm://确定
                confirm();
                break;
            default:
                break;


        }
    }

    private void confirm() {
        String maxPrice = mEditMaxPrice.getText().toString();
        String minPrice = mEditMinPrice.getText().toString();
        // Despite their names, endUnitPrice and startUnitPrice hold the area bounds, and endPrice
        // and statrPrice hold the unit price bounds.
        String endUnitPrice = mEditMaxArea.getText().toString();
        String startUnitPrice = mEditMinArea.getText().toString();
        String endPrice = mEditEndUnitPrice.getText().toString();
        String statrPrice = mEditStartUnitPrice.getText().toString();
        String floor = mEditFloor.getText().toString();
        String floors = mEditFloors.getText().toString();

        // Each range check runs only when both of its bounds are filled in. Checks go in order:
        // price, unit price, area, floor. Only the first failing one shows a toast, and the dialog
        // stays open.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && Integer.valueOf(minPrice) > Integer.valueOf(maxPrice)) {
            ToastUtils.showToast(mContext, "请输入正确价格");
        }else if(!TextUtils.isEmpty(endPrice) && !TextUtils.isEmpty(statrPrice) && Integer.valueOf(statrPrice) > Integer.valueOf(endPrice)){
            ToastUtils.showToast(mContext, "请输入正确的单价");
        }else if (!TextUtils.isEmpty(startUnitPrice) && !TextUtils.isEmpty(endUnitPrice) && Integer.valueOf(startUnitPrice) > Integer.valueOf(endUnitPrice)) {
            ToastUtils.showToast(mContext, "请输入正确面积");
        }else if (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floors) && Integer.valueOf(floor) > Integer.valueOf(floors)) {
            ToastUtils.showToast(mContext, "请输入正确楼层");
        } else {
            // Of the edit fields, only the unit price bounds are copied into the request here.
            mRequestModel.setUnitPriceMax(endPrice);
            mRequestModel.setUnitPriceMin(statrPrice);
            // dismiss() runs only when a listener is set. Without one the dialog stays open after
            // a valid confirm.
            if (onChooseListener != null) {
                onChooseListener.onChooseValue(mRequestModel);
                dismiss();
            }
        }
    }
    private void setCurAddressModel() {

        // -2 means no organization is set on the request
        int orgId = -2;
        // The first non-null id in this order sets the organization: group, dept, reg, area, war,
        // comp, then organizationId.
        if (mRequestModel.getGrId() != null) {
            orgId = mRequestModel.getGrId();
        } else if (mRequestModel.getDeptId() != null) {
            orgId = mRequestModel.getDeptId();
        } else if (mRequestModel.getRegId() != null) {
            orgId = mRequestModel.getRegId();
        } else if (mRequestModel.getAreaId() != null) {
            orgId = mRequestModel.getAreaId();
        } else if (mRequestModel.getWarId() != null) {
            orgId = mRequestModel.getWarId();
        } else if (mRequestModel.getCompId() != null) {
            // A company id maps to org id 0, not to its own value.
            orgId = 0;
        } else if (mRequestModel.getOrganizationId() != null) {
            orgId = mRequestModel.getOrganizationId();
        }
        if (orgId != -2) {
            // Looked up fresh on every call. It replaces the current model only under the id check
            // below.
            AddressBookListModel addressBookModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(orgId);
            // When the current model has item id 0, the looked-up model is shown as "全部".
            if (mAddressBookListModel != null && mAddressBookListModel.getItemId() == 0) {
                addressBookModel.setItemName("全部");
            }
            // The current model is kept when its id matches, so its existing name and state are
            // preserved.
            if (mAddressBookListModel == null || mAddressBookListModel.getItemId() != addressBookModel.getItemId()) {
                mAddressBookListModel = addressBookModel;
            }
        }
        // The third argument is true when the scope row is not clickable.
        setTv(mTvScope,mAddressBookListModel.getItemName(),!mRelaScope.isClickable());
    }
}
