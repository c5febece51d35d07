package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.annotation.QueryRoleType;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import java.util.List;
import java.util.Objects;

/**
 * Filter dialog for the house list. It edits its own copy of the request body, made in
 * setNowModel. Callers get the result through OnChooseListener or getmRequestModel, not through
 * the model they passed in.
 */
public class HouseListSelectMoreDialog extends Dialog {

    @BindView(R.id.linear_custom_area)
    LinearLayout mLinearCustomArea;
    @BindView(R.id.linear_custom_price)
    LinearLayout mLinearCustomPrice;
    @BindView(R.id.recycler_dish_type)
    RecyclerView mRecyclerDishType;
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.recycler_house_audit)
    RecyclerView mRecyclerHouseAudit;
    @BindView(R.id.recycler_house_entrust)
    RecyclerView mRecyclerHouseEntrust;
    @BindView(R.id.recycler_house_fitment)
    RecyclerView mRecyclerHouseFitment;
    @BindView(R.id.recycler_house_level)
    RecyclerView mRecyclerHouseLevel;
    @BindView(R.id.recycler_house_orientation)
    RecyclerView mRecyclerHouseOrientation;
    @BindView(R.id.recycler_house_other)
    RecyclerView mRecyclerHouseOther;
    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;
    @BindView(R.id.recycler_house_status)
    RecyclerView mRecyclerHouseStatus;
    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.recycler_house_type)
    RecyclerView mRecyclerHouseType;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.tv_house_audit)
    TextView mTvHouseAudit;
    @BindView(R.id.tv_house_entrust)
    TextView mTvHouseEntrust;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.tv_house_level)
    TextView mTvHouseLevel;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_scope)
    TextView mTvScope;

    /**
     * Each flag is true while its section is shown. The flag is read before it is flipped, so a
     * call on a shown section hides it and switches the arrow to icon_expand. The next call shows
     * it again with icon_pack_up. Swapping the two steps would invert both the visibility and the
     * icon.
     */
    private void setHouseAuditRecyclerViewVisibility() {
        mRecyclerHouseAudit.setVisibility(houseAuditIsExtend ? View.GONE : View.VISIBLE);
        houseAuditIsExtend = !houseAuditIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseAuditIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseAudit.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    /**
     * Same toggle as the audit section, for the time list.
     */
    private void setHouseTimeRecyclerViewVisibility() {
        mRecyclerHouseTime.setVisibility(houseTimeIsExtend ? View.GONE : View.VISIBLE);
        houseTimeIsExtend = !houseTimeIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseTimeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    /**
     * The custom price row is hidden and shown together with the price list, so both follow the
     * one flag.
     */
    private void setHousePriceRecyclerViewVisibility() {
        mRecyclerHousePrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomPrice.setVisibility(housePriceIsExtend ? View.GONE : View.VISIBLE);
        housePriceIsExtend = !housePriceIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                housePriceIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHousePrice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    /**
     * The custom area row follows the area list, just as the custom price row does for price.
     */
    private void setHouseAreaRecyclerViewVisibility() {
        mRecyclerHouseArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        mLinearCustomArea.setVisibility(houseAreaIsExtend ? View.GONE : View.VISIBLE);
        houseAreaIsExtend = !houseAreaIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseAreaIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseArea.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseStatusRecyclerViewVisibility() {
        mRecyclerHouseStatus.setVisibility(houseStatusIsExtend ? View.GONE : View.VISIBLE);
        houseStatusIsExtend = !houseStatusIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseStatusIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseOtherRecyclerViewVisibility() {
        mRecyclerHouseOther.setVisibility(houseOtherIsExtend ? View.GONE : View.VISIBLE);
        houseOtherIsExtend = !houseOtherIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseOtherIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseOther.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseFitmentRecyclerViewVisibility() {
        mRecyclerHouseFitment.setVisibility(houseFitmentIsExtend ? View.GONE : View.VISIBLE);
        houseFitmentIsExtend = !houseFitmentIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseFitmentIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseFitment.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseOrientationRecyclerViewVisibility() {
        mRecyclerHouseOrientation.setVisibility(houseOrientationIsExtend ? View.GONE : View.VISIBLE);
        houseOrientationIsExtend = !houseOrientationIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseOrientationIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseOrientation.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseTypeRecyclerViewVisibility() {
        mRecyclerHouseType.setVisibility(houseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseTypeIsExtend = !houseTypeIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseEntrustRecyclerViewVisibility() {
        mRecyclerHouseEntrust.setVisibility(houseEntrustIsExtend ? View.GONE : View.VISIBLE);
        houseEntrustIsExtend = !houseEntrustIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseEntrustIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseEntrust.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseDishTypeRecyclerViewVisibility() {
        mRecyclerDishType.setVisibility(houseDishTypeIsExtend ? View.GONE : View.VISIBLE);
        houseDishTypeIsExtend = !houseDishTypeIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseDishTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvDishType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    private void setHouseLevelRecyclerViewVisibility() {
        mRecyclerHouseLevel.setVisibility(houseLevelIsExtend ? View.GONE : View.VISIBLE);
        houseLevelIsExtend = !houseLevelIsExtend;
        Drawable drawableCheck = ContextCompat.getDrawable(getContext(),
                houseLevelIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand);
        mTvHouseLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCheck, null);
    }

    /**
     * All sections start flagged as shown, so the first toggle of any section hides it.
     */
    private boolean houseTypeIsExtend = true;
    private boolean houseTimeIsExtend = true;
    private boolean houseAuditIsExtend = true;
    private boolean housePriceIsExtend = true;
    private boolean houseAreaIsExtend = true;
    private boolean houseOrientationIsExtend = true;
    private boolean houseFitmentIsExtend = true;
    private boolean houseStatusIsExtend = true;
    private boolean houseOtherIsExtend = true;
    private boolean houseEntrustIsExtend = true;
    private boolean houseDishTypeIsExtend = true;
    private boolean houseLevelIsExtend = true;
    private boolean isEntrustChooseHouse;
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    private CompanyParameterUtils mCompanyParameterUtils;
    private AddressBookListModel mAddressBookListModel;
    /**
     * 当前的请求上传的value
     */
    private int cuurrentUpLoadValue;
    /**
     * 请求对象
     */
    HouseListRequestBody mRequestModel;
    private OnChooseListener onChooseListener;
    /**
     * Null makes setMyHouse skip the new-organization branch entirely. The value 6 is treated
     * there the same as isMyHouse.
     */
    private Integer maxHousePermiss;
    private int scopeCode;
    private int fromType;
    private boolean canClickScope = false;
    private boolean hideHasKey;
    private boolean selecNoFunkan;
    private boolean selectNoEntrust;
    private boolean fromSign;
    private NormalOrgUtils mNormalOrgUtils;
    private int regionId;
    private String regionName;
    private AddressBookListModel mMaxScopeModel;
    private boolean showStatus;

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public void setIsEntrustChooseHouse(boolean isEntrustChooseHouse) {
        this.isEntrustChooseHouse = isEntrustChooseHouse;
    }

    /**
     * 设置权限后选中当前的权限值
     */
    public void setMyHouse(boolean isMyHouse) {
        // New organization model. This branch reads mAddressBookListModel and mNormalOrgUtils, so
        // both must be set before the call.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (maxHousePermiss != null) {
               // The "mine" view and permission level 6 both pin the request to the user's own id
               // and label the employee row "本人".
               if (isMyHouse) {
                    String areaName = mAddressBookListModel.getItemName();
                    setTv(mTvScope, areaName, !mRelaScope.isClickable());
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                } else if (6 == maxHousePermiss) {
                    String areaName = mAddressBookListModel.getItemName();
                    setTv(mTvScope, areaName, !mRelaScope.isClickable());
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                    setScopeRequestValue("userId", mNormalOrgUtils.getSelfId());
                } else {
                    // Any other level scopes the request by the address book item's type and id,
                    // and shows "全部" for the employee row.
                    setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
                    cuurrentUpLoadValue = mAddressBookListModel.getItemId();
                    String areaName = mAddressBookListModel.getItemName();
                    setTv(mTvScope, areaName, !mRelaScope.isClickable());

                    setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                }
            }
        } else {
            // Old organization model. Nothing changes when the structure list is missing.
            if (isMyHouse) {
                if (organizationalStructureBeanList == null) {
                    return;
                }
                // Only the first "userId" entry ends up checked. Entries before it are unchecked,
                // and entries after it keep their old state because of the break.
                for (OrganizationalStructureBean itemModel : organizationalStructureBeanList) {
                    itemModel.setChecked(false);
                    if (!"userId".equals(itemModel.getUpLoadKey())) {
                        continue;
                    }
                    itemModel.setChecked(true);
                    // A leading "userShift" entry is skipped for the scope text, so index 1 is
                    // shown instead of 0. A list of a single entry leaves the scope text
                    // unchanged.
                    if (organizationalStructureBeanList.size() > 1) {
                        if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                            setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), !mRelaScope.isClickable());
                        } else {
                            setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), !mRelaScope.isClickable());
                        }
                    }

                    if ("本人".equals(itemModel.getName())) {
                        setTv(mTvEmployee, itemModel.getName(), mRelaEmployee.isClickable() ? false : true);
                    } else {
                        setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                    }
                    setScopeRequestValue(itemModel.getUpLoadKey(), itemModel.getUpLoadValue());
                    break;
                }
            } else {
                // The loop condition guards both null and empty lists, so get(0) below always has
                // an element. Exactly one entry gets checked and sent to setScopeRequestValue:
                // index 1 when index 0 is "userShift", otherwise index 0.
                for (int i = 0; organizationalStructureBeanList != null && i < organizationalStructureBeanList.size(); i++) {
                    OrganizationalStructureBean itemModel = organizationalStructureBeanList.get(i);
                    if (i == (organizationalStructureBeanList.get(0).getUpLoadKey().equals("userShift") ? 1 : 0)) {
                        itemModel.setChecked(true);
                        setTv(mTvScope, itemModel.getName(), !mRelaScope.isClickable());
                        // A "userId" entry shows "本人" when its value is the logged-in user,
                        // otherwise the entry's own name. Any other key shows "全部".
                        if (Objects.equals(itemModel.getUpLoadKey(), "userId")) {
                            if (itemModel.getUpLoadValue() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                            } else {
                                setTv(mTvEmployee, itemModel.getName(), !mRelaEmployee.isClickable());
                            }
                        } else {
                            setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
                        }
                        setScopeRequestValue(itemModel.getUpLoadKey(), itemModel.getUpLoadValue());
                    } else {
                        itemModel.setChecked(false);
                    }

                }
            }
        }
    }

    /**
     * Returns the dialog's copy. It is null until setNowModel has run.
     */
    public HouseListRequestBody getmRequestModel() {
        return mRequestModel;
    }

    public void setScopeCode(int scopeCode) {
        this.scopeCode = scopeCode;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setCanClickScope(boolean canClickScope) {
        this.canClickScope = canClickScope;
    }

    public void hideHasKey() {
        this.hideHasKey = true;
    }


    /**
     * Parameter names differ from the fields: selfe sets selecNoFunkan, isEntrust sets
     * selectNoEntrust and fromSale sets fromSign.
     */
    public void setLimitValue(boolean selfe, boolean isEntrust, boolean fromSale) {
        this.selecNoFunkan = selfe;
        this.selectNoEntrust = isEntrust;
        this.fromSign = fromSale;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * This overload never uses the grey colour.
     */
    final void setTv(TextView tv, String content) {
        setTv(tv, content, false);
    }

    /**
     * Text setter that also picks the colour. For the employee row it reads mRequestModel, so
     * setNowModel must have assigned it first.
     */
    private void setTv(TextView tv, String content, boolean isWork) {
        if (tv == mTvEmployee) {
            // Prefixes the role name unless the text is "全部", e.g. a name becomes "委托人：<name>"
            // with a full-width colon.
            if (!TextUtils.isEmpty(mRequestModel.getQueryRoleType()) && !"全部".equals(content)) {
                //委托人 修改下展示的名字
                QueryRoleType queryRoleType = QueryRoleType.getCheckQueryRoleModel(mRequestModel.getQueryRoleType());
                // The entrust-user role is renamed "普通委托人" only when this platform parameter is
                // exactly "1".
                boolean openHouseConsignGeneral = "1".equals(mNormalOrgUtils.getPlatformSysparamValue("OPEN_HOUSE_CONSIGN_GENERAL"));
                if (queryRoleType != null) {
                    if (QueryRoleType.ENTRUST_USER.getQueryRoleType().equals(queryRoleType.getQueryRoleType())) {
                        if (openHouseConsignGeneral){
                            queryRoleType.setName("普通委托人");
                        }else{
                            queryRoleType.setName("委托人");
                        }
                    }
                    content = String.format("%s：%s", queryRoleType.getName(), content);
                }
            }
        }
        // Grey wins over the other colours whenever the row is not clickable. The "all" or
        // "unrestricted" labels get the title colour, and any other value gets the primary colour
        // to mark an active filter.
        if (isWork) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_ff999999));
        } else if ("全部".equals(content) || "全平台".equals(content) || "不限".equals(content)) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        tv.setText(content);
    }

    /**
     * The Gson round trip builds a separate object, so edits made in the dialog never touch the
     * caller's model. mRequestModel must be assigned before any setTv call on the employee row.
     */
    public void setNowModel(HouseListRequestBody model) {
        mRequestModel = new Gson().fromJson(new Gson().toJson(model), HouseListRequestBody.class);
        setCurAddressModel();
        // Employee label rules: "本人" when shifting or when the id is the logged-in user, the
        // user's name when the id is found in the user map, and "全部" when there is no id or it is
        // not in the map.
        if (mRequestModel.getUserId() != null) {
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mRequestModel.getUserId());
            if (usersListModel != null) {
                if (mRequestModel.isCanShift() || (mRequestModel.getUserId() != null && mRequestModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
                    setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                } else {
                    setTv(mTvEmployee, usersListModel.getUserName(), mRelaEmployee.isClickable() ? false : true);
                }
            } else {
                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            }
        } else {
            setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
        }
        // Refreshes every section from the new copy.
        setRegionData();
        setSubwayData();
        setHouseuseTypeData();
        setTimeData();
        setAuditData();
        setPriceData();
        setAreaData();
        setHouseRoomType();
        setOrientationData();
        setfitmentData();
        setFloorData();
        setEntrustData();
        setOthertData();
        setStatuData();
        setRidgepoleData();
        setPalteType();
        setHouseLevel();
        realAndCooperationData();
        // Returns the dialog to the top, so reopening it does not keep the old scroll position.
        mScrollView.fullScroll(ScrollView.FOCUS_UP);

    }

    public void setRegion(int regionId, String regionName) {
        this.regionId = regionId;
        this.regionName = regionName;
    }

    /**
     * Applies the first structure entry with this key, then returns, so at most one entry is used.
     * No match leaves the labels unchanged. Every entry must have a non-null upload key, since
     * equals is called on it.
     */
    private void initTv(String upLoadKey) {
        if (organizationalStructureBeanList == null) {
            return;
        }
        for (OrganizationalStructureBean itemModel : organizationalStructureBeanList) {
            if (!itemModel.getUpLoadKey().equals(upLoadKey)) {
                continue;
            }
            // A "deptId" entry counts only when it matches the request's dept id. The null check
            // comes first because the id is unboxed in the comparison.
            if ("deptId".equals(upLoadKey)) {
                if (null != mRequestModel.getDeptId() && itemModel.getUpLoadValue() == (mRequestModel.getDeptId())) {
                    setTv(mTvScope, itemModel.getName(), !mRelaScope.isClickable());
                } else {
                    continue;
                }
            } else {
                // User entries do not show their own name as the scope. They show the first real
                // scope entry, skipping a leading "userShift".
                if (Objects.equals(itemModel.getUpLoadKey(), "userShift") || Objects.equals("userId", itemModel.getUpLoadKey())) {
                    if (organizationalStructureBeanList.size() > 1) {
                        if (Objects.equals(organizationalStructureBeanList.get(0).getUpLoadKey(), "userShift")) {
                            setTv(mTvScope, organizationalStructureBeanList.get(1).getName(), mRelaScope.isClickable() ? false : true);
                        } else {
                            setTv(mTvScope, organizationalStructureBeanList.get(0).getName(), mRelaScope.isClickable() ? false : true);
                        }
                    }
                } else {
                    setTv(mTvScope, itemModel.getName(), mRelaScope.isClickable() ? false : true);
                }
            }
            setUserData(itemModel.getUpLoadKey(), itemModel.getUpLoadValue(), itemModel.getName());
            return;
        }
    }


    /**
     * 设置人员数据
     */
    private void setUserData(String upLoadKey, int upLoadValue, String name) {
        if (mCompanyParameterUtils.isElite()) {
            return;
        }
        if (mCompanyParameterUtils.isNewOrganization()) {
            // maxHousePermiss is unboxed here whenever there is no user id and no shift, so it
            // must be set by then. Level 6 keeps a specific employee even without a user id.
            if (mRequestModel.getUserId() == null && !mRequestModel.isCanShift() && 6 != maxHousePermiss) {
                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            } else {
                if (mRequestModel.isCanShift() || (mRequestModel.getUserId() != null && mRequestModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, name, mRelaEmployee.isClickable() ? false : true);
                }
                // The employee search uses the address book item's type, falling back to the max
                // scope model's type. It runs only when a user id and a max scope model both
                // exist.
                if (mRequestModel.getUserId() != null && mMaxScopeModel != null) {
                    setSearchEmployeeData(mAddressBookListModel == null ? mMaxScopeModel.getItemType() : mAddressBookListModel.getItemType(), upLoadValue, false, mRequestModel.getUserId());
                }
            }
        } else {
            // In the old model a "userId" key also counts as a specific employee, even when the
            // request has no user id.
            if (mRequestModel.getUserId() == null && !mRequestModel.isCanShift() && !upLoadKey.equals("userId")) {
                setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            } else {
                if (mRequestModel.isCanShift() || (mRequestModel.getUserId() != null && mRequestModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())) {
                    setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, name, mRelaEmployee.isClickable() ? false : true);
                }
                if (mRequestModel.getUserId() != null) {
                    setSearchEmployeeData(upLoadKey, upLoadValue, false, mRequestModel.getUserId());
                }
            }
        }
    }

    /**
     * Receives the dialog's edited copy of the request body.
     */
    public interface OnChooseListener {
        /**
         * 返回选择的数据
         */
        void onChooseValue(HouseListRequestBody model);


    }
}
