package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvidor.datang.R;
import com.solvidor.datang.model.annotation.QueryRoleType;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseMoreDialogBuildModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with the extra house-list filters. Each section pairs a FilterCommonBean list, an adapter
 * and a label, and writes its choice into mRequestModel. mRequestModel must be set before any
 * reset runs, because most resets use it without a null check.
 */
public class HouseListSelectMoreDialog extends Dialog {
    HouseListRequestBody mRequestModel;

    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_subway)
    TextView mTvSubway;
    @BindView(R.id.tv_use)
    TextView mTvUse;

    @BindView(R.id.tv_house_entrust)
    TextView mTvHouseEntrust;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.tv_house_level)
    TextView mTvHouseLevel;
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;
    @BindView(R.id.tv_house_audit)
    TextView mTvHouseAudit;
    @BindView(R.id.tv_house_lease_type)
    TextView tvLeaseType;
    @BindView(R.id.tv_house_lease_dueday)
    TextView tvLeaseDueDay;

    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.edit_start_unit_price)
    EditText mEditStartUnitPrice;
    @BindView(R.id.edit_end_unit_price)
    EditText mEditEndUnitPrice;

    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;

    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;

    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    @BindView(R.id.edit_house_ridgepole)
    EditText mEditHouseRidgepole;
    @BindView(R.id.edit_house_element)
    EditText mEditHouseElement;
    @BindView(R.id.edit_house_number)
    EditText mEditHouseNumber;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;

    private HouseListSelectUseAgeDialog houseListSelectUseAgeDialog;
    private HouseListSelectRegionDialog houseListSelectRegionDialog;

    private HouseListSelectSubwayDialog houseListSelectSubwayDialog;


    private HouseListSelectMoreAdapter houseEntrustAdapter;
    private HouseListSelectMoreAdapter houseStatusAdapter;
    private HouseListSelectMoreAdapter houseLevelAdapter;
    private HouseListSelectMoreAdapter houseDishTypeAdapter;
    private HouseListSelectMoreAdapter houseFitmentAdapter;
    private HouseListSelectMoreAdapter houseOrientationAdapter;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    HouseListSelectMoreAdapter houseAuditAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter houseOtherAdapter;
    private HouseListSelectMoreAdapter houseLeaseTypeAdapter;
    private HouseListSelectMoreAdapter houseLeaseDueDayAdapter;


    private List<FilterCommonBean> selectMoreHouseEntrustBeanList;
    private List<FilterCommonBean> selectMoreHouseStatusBeanList;
    private List<FilterCommonBean> selectMoreHouseLevelBeanList;
    private List<FilterCommonBean> selectMoreHouseDishTypeBeanList;
    private List<FilterCommonBean> selectMoreHouseFitmentBeanList;
    private List<FilterCommonBean> selectMoreHouseOrientationBeanList;
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;
    List<FilterCommonBean> selectMoreHouseAuditBeanList;
    private List<FilterCommonBean> selectMoreHousePriceBeanList;
    private List<FilterCommonBean> selectMoreHouseOtherBeanList;
    private List<FilterCommonBean> selectMoreHouseLeaseTypeBeanList;
    private List<FilterCommonBean> selectMoreHouseLeaseDueDayBeanList;
    private List<FilterCommonBean> otherCheckedList;


    private boolean isNotActivate;
    private boolean isNeedPriceTextChanged = true;
    private boolean isNeedAreaTextChanged = true;
    private boolean isShowMine;
    private boolean isEntrustChooseHouse;
    private boolean selectNoEntrust;
    private AddressBookListModel mAddressBookListModel;
    private boolean hideEmployee;
    private int plateType;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Full reset. When fromList is true, status is forced to "1" and the matching time, audit and
     * status items are re-checked. Otherwise status, time and audit are reset to their first item.
     */
    public void resetCondition(boolean fromList, boolean isFromChooseCompany) {
        mAddressBookListModel = null;
        resetHouseLevel();
        resetDishType();
        resetSearchBuild();
        resetRegion();
        resetSubway();
        initScope(true, isFromChooseCompany);
        resetUse();
        resetHouseType();
        resetHousePrice();
        resetHouseArea();
        resetOrientation();
        resetFitment();
        resetOther();
        resetFloor();
        resetBuildingBlock();
        resetEntrust();
        resetShift();
        resetEmployee();
        resetHouseLeaseType();
        resetHouseLeaseDueDay();
        // The query role type is set only while the employee filter is visible.
        if (!hideEmployee) {
            mRequestModel.setQueryRoleType(QueryRoleType.ACCENDANT.getQueryRoleType());
        }

        HouseMoreDialogBuildModel model = new HouseMoreDialogBuildModel();
        if (mCompanyParameterUtils.isHongtu()) {
            List<FilterCommonBean> beans = new ArrayList<>();
            FilterCommonBean bean = new FilterCommonBean("有委托书", "hasConsign", true);
            beans.add(bean);
            model.setOtherCheckList(beans);
        }

        // This replaces the build model that resetOther wrote its list into a few lines above, so
        // after this call the other-check list is the new one-item "有委托书" list when isHongtu() is
        // true and null otherwise. The status loop below writes selectStatus into this new model
        // only because it runs after this line.
        mRequestModel.setDialogBuild(model);
        if (fromList) {//房源列表
            if (!isShowMine) {//非我的房源
                mRequestModel.setTime("");
            } else {//我的房源
                mRequestModel.setTime(null);
            }
            mRequestModel.setStatus("1");
            if (selectMoreHouseTimeBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseTimeBeanList) {
                    // An empty time ("" from the non-mine branch) and a null time (from the mine
                    // branch) both leave every time item unchecked, the first one too, unlike
                    // resetHouseTime.
                    if (!TextUtils.isEmpty(mRequestModel.getTime()) && mRequestModel.getTime().equals(commonBean.getUploadValue1())) {
                        commonBean.setChecked(true);
                    } else {
                        commonBean.setChecked(false);
                    }
                }
                houseTimeAdapter.setData(selectMoreHouseTimeBeanList);
            }

            // resetHouseAudit is not called on this path, so houseVerify keeps its earlier value
            // and the item whose uploadValue1 matches it stays checked.
            if (selectMoreHouseAuditBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseAuditBeanList) {
                    if (mRequestModel.getHouseVerify() != null && mRequestModel.getHouseVerify().equals(commonBean.getUploadValue1())) {
                        commonBean.setChecked(true);
                    } else {
                        commonBean.setChecked(false);
                    }
                }

                houseAuditAdapter.setData(selectMoreHouseAuditBeanList);
            }

            if (selectMoreHouseStatusBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseStatusBeanList) {
                    // Status is matched against uploadValue2, not uploadValue1. Every matching
                    // item is checked, and if several match, the last one becomes selectStatus.
                    if (TextUtils.equals(mRequestModel.getStatus(), commonBean.getUploadValue2())) {
                        commonBean.setChecked(true);
                        mRequestModel.getDialogBuild().setSelectStatus(commonBean);
                    } else {
                        commonBean.setChecked(false);
                    }
                }
                houseStatusAdapter.setData(selectMoreHouseStatusBeanList);
            }
        } else {
            resetStatus();
            resetHouseTime();
            resetHouseAudit();
        }
    }

    /**
     * Reset for the mine list. Unlike resetCondition, it keeps house level, lease type and lease
     * due day, uses a scope reset that is not from a company choice, and always clears time and
     * audit.
     */
    public void resetConditionForMine(boolean fromList) {
        mAddressBookListModel = null;
        resetDishType();
        resetSearchBuild();
        resetRegion();
        resetSubway();
        resetScope();
        resetUse();
        resetHouseType();
        resetHousePrice();
        resetHouseArea();
        resetOrientation();
        resetFitment();
        resetOther();
        resetFloor();
        resetBuildingBlock();
        resetEntrust();
        resetShift();
        resetEmployee();
        // Any reset that writes into getDialogBuild() must run after this line or its change is
        // lost. resetOther runs earlier and needs a non-null build model, or it throws.
        mRequestModel.setDialogBuild(new HouseMoreDialogBuildModel());
        resetHouseTime();
        resetHouseAudit();
        if (fromList) {//房源列表
            mRequestModel.setStatus("1");
            if (selectMoreHouseStatusBeanList != null) {
                for (FilterCommonBean commonBean : selectMoreHouseStatusBeanList) {
                    // getStatus() cannot be null here because it was set to "1" just above.
                    if (mRequestModel.getStatus().equals(commonBean.getUploadValue2())) {
                        commonBean.setChecked(true);
                        mRequestModel.getDialogBuild().setSelectStatus(commonBean);
                    } else {
                        commonBean.setChecked(false);
                    }
                }
                houseStatusAdapter.setData(selectMoreHouseStatusBeanList);
            }
        } else {
            resetStatus();
        }
    }

    private void resetEmployee() {
        // For isNotActivate or isElite() the employee filter stays on "本人" and userId is kept.
        // Otherwise userId is cleared, and "全部" is marked as chosen only when the employee row is
        // not clickable.
        if (isNotActivate || mCompanyParameterUtils.isElite()) {
            setTv(mTvEmployee, "本人", true);//因为是默认本人 就设置选中了
        } else {
            setTv(mTvEmployee, "全部", !mRelaEmployee.isClickable());
        }
        if (mRequestModel != null) {
            if (!(isNotActivate || mCompanyParameterUtils.isElite())) {
                mRequestModel.setUserId(null);
            }

        }
    }

    /**
     * 重置放盘信息
     */
    private void resetShift() {
        mRequestModel.setCanShift(false);
    }

    private void resetSearchBuild() {
        mRequestModel.setBuildName(null);
        mRequestModel.setBuildId(null);
        mRequestModel.setPhone(null);
        mTvSearchText.setText(null);
        mRequestModel.setInnerNo(null);
        mRequestModel.setHouseNo(null);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_house_list_search);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set
        // first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mTvSearchText.setCompoundDrawables(drawable, null, null, null);
        mTvSearchText.setText("搜索编号、业主电话或楼盘");
        mImgDelete.setVisibility(View.GONE);
    }

    private void resetBuildingBlock() {
        mEditHouseRidgepole.setText("");
        mEditHouseElement.setText("");
        mEditHouseNumber.setText("");
        mRequestModel.setNum(null);
        mRequestModel.setUnit(null);
        mRequestModel.setRoof(null);
    }

    private void resetFloor() {
        mEditFloor.setText("");
        mEditFloors.setText("");
        mRequestModel.setFloor1(null);
        mRequestModel.setFloor2(null);
    }

    private void resetScope() {
        initScope(true, false);
    }

    private void resetRegion() {
        // If the region dialog was never created, its request fields are left unchanged. The
        // subway and use resets follow the same rule.
        if (houseListSelectRegionDialog != null) {
            houseListSelectRegionDialog.setDefaultValue();
            setTv(mTvRegion, "全部");
            mRequestModel.setReg(null);
            mRequestModel.setSectionId(null);
        }
    }

    private void resetSubway() {
        if (houseListSelectSubwayDialog != null) {
            houseListSelectSubwayDialog.setDefaultValue();
            setTv(mTvSubway, "全部");
            mRequestModel.setSubwayId(null);
            mRequestModel.setStationIds(null);
        }
    }

    private void resetUse() {
        if (houseListSelectUseAgeDialog != null) {
            houseListSelectUseAgeDialog.setDefaultValue();
            setTv(mTvUse, "全部");
            mRequestModel.setUseage(null);
            mRequestModel.setHouseType(null);
        }
    }

    private void resetOther() {
        if (otherCheckedList != null) {
            otherCheckedList.clear();
            if (mCompanyParameterUtils.isHongtu()) {
                otherCheckedList.add(new FilterCommonBean("有委托书", "hasConsign", true));
            }
        }

        // This stores the same list instance in the build model, so later edits to
        // otherCheckedList also show through the build model. When otherCheckedList is null, null
        // is stored.
        mRequestModel.getDialogBuild().setOtherCheckList(otherCheckedList);

        if (selectMoreHouseOtherBeanList != null) {
            if (mCompanyParameterUtils.isHongtu()) {
                for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                    FilterCommonBean filterCommonBean = selectMoreHouseOtherBeanList.get(i);
                    // Matching is by display name, so renaming this item breaks the isHongtu()
                    // default. The checked item and hasConsign(true) below must agree.
                    if (filterCommonBean.getName().equals("有委托书")) {
                        filterCommonBean.setChecked(true);
                    } else {
                        filterCommonBean.setChecked(false);
                    }
                }
            } else {
                for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                    selectMoreHouseOtherBeanList.get(i).setChecked(i == 0);
                }
            }

            houseOtherAdapter.setData(selectMoreHouseOtherBeanList);
            if (mCompanyParameterUtils.isHongtu()) {
                setTv(mTvHouseOther, "有委托书");
            } else {
                setTv(mTvHouseOther, "不限");
            }
            // These request flags are cleared only when the other list exists. If it is null, the
            // old flags stay in the request.
            mRequestModel.setHasKey("");
            mRequestModel.setHouseExplrth("");
            mRequestModel.setHouseStreet("");
            mRequestModel.setHasVideo(false);
            mRequestModel.setHasVr(false);
            if (mCompanyParameterUtils.isHongtu()) {
                mRequestModel.setHasConsign(true);
            } else {
                mRequestModel.setHasConsign(false);
            }
            mRequestModel.setPostpone("");
            mRequestModel.setHasPicture("");
            mRequestModel.setRentable("");
            mRequestModel.setSaleable("");
        }
    }

    private void resetEntrust() {
        // When selectNoEntrust is set, the entrust filter survives every reset.
        if (!selectNoEntrust) {
            if (selectMoreHouseEntrustBeanList != null) {
                for (int i = 0; i < selectMoreHouseEntrustBeanList.size(); i++) {
                    // Checking only index 0 matches the "全部" label set below. The same first-item
                    // rule applies to every single-choice section here.
                    selectMoreHouseEntrustBeanList.get(i).setChecked(i == 0);
                }
                houseEntrustAdapter.notifyDataSetChanged();
                setTv(mTvHouseEntrust, "全部");
                mRequestModel.setConsign(null);
            }
        }
    }

    private void resetStatus() {
        // When isEntrustChooseHouse is set, the status filter survives every reset.
        if (!isEntrustChooseHouse) {
            if (selectMoreHouseStatusBeanList != null) {
                for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                    selectMoreHouseStatusBeanList.get(i).setChecked(i == 0);
                }
                houseStatusAdapter.notifyDataSetChanged();
                setTv(mTvHouseStatus, "全部");
                mRequestModel.setStatus(null);
            }
        }
    }

    private void resetHouseLevel() {
        // An empty list is skipped, the same as a null one. House level is cleared to "" rather
        // than null.
        if (Lists.notEmpty(selectMoreHouseLevelBeanList)) {
            for (int i = 0; i < selectMoreHouseLevelBeanList.size(); i++) {
                selectMoreHouseLevelBeanList.get(i).setChecked(i == 0);
            }
            houseLevelAdapter.notifyDataSetChanged();
            setTv(mTvHouseLevel, "全部");
            mRequestModel.setHouseLevel("");
        }
    }

    private void resetDishType() {
        if (Lists.notEmpty(selectMoreHouseDishTypeBeanList)) {
            for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                selectMoreHouseDishTypeBeanList.get(i).setChecked(i == 0);
            }
            houseDishTypeAdapter.notifyDataSetChanged();
            setTv(mTvDishType, "全部");
            // The local plateType goes back to 0 together with the request field, so both stay in
            // step.
            plateType = 0;
            mRequestModel.setPlateType(null);
        }
    }

    private void resetFitment() {
        if (selectMoreHouseFitmentBeanList != null) {
            for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
                selectMoreHouseFitmentBeanList.get(i).setChecked(i == 0);
            }
            houseFitmentAdapter.notifyDataSetChanged();
            setTv(mTvHouseFitment, "全部");
            mRequestModel.setFitment(null);
        }
    }

    private void resetOrientation() {
        if (selectMoreHouseOrientationBeanList != null) {
            for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
                selectMoreHouseOrientationBeanList.get(i).setChecked(i == 0);
            }
            houseOrientationAdapter.notifyDataSetChanged();
            setTv(mTvHouseOrientation, "全部");
            mRequestModel.setDirect(null);
        }
    }

    private void resetHouseTime() {
        if (selectMoreHouseTimeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                selectMoreHouseTimeBeanList.get(i).setChecked(i == 0);
            }
            houseTimeAdapter.notifyDataSetChanged();
            setTv(mTvHouseTime, "全部");
            mRequestModel.setTime(null);
        }
    }

    private void resetHouseAudit() {
        if (selectMoreHouseAuditBeanList != null) {
            for (int i = 0; i < selectMoreHouseAuditBeanList.size(); i++) {
                selectMoreHouseAuditBeanList.get(i).setChecked(i == 0);
            }
            houseAuditAdapter.notifyDataSetChanged();
            setTv(mTvHouseAudit, "全部");
            mRequestModel.setHouseVerify(null);
        }
    }


    private void resetHouseLeaseType() {
        if (selectMoreHouseLeaseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseLeaseTypeBeanList.size(); i++) {
                selectMoreHouseLeaseTypeBeanList.get(i).setChecked(i == 0);
            }
            houseLeaseTypeAdapter.notifyDataSetChanged();
            setTv(tvLeaseType, "全部");
            mRequestModel.setLeaseRoomType(null);
        }
    }

    private void resetHouseLeaseDueDay() {
        if (selectMoreHouseLeaseDueDayBeanList != null) {
            for (int i = 0; i < selectMoreHouseLeaseDueDayBeanList.size(); i++) {
                selectMoreHouseLeaseDueDayBeanList.get(i).setChecked(i == 0);
            }
            houseLeaseDueDayAdapter.notifyDataSetChanged();
            setTv(tvLeaseDueDay, "全部");
            mRequestModel.setDueDay(null);
        }
    }

    private void resetHousePrice() {
        //自定义选择
        resetCustomPrice();
        //下拉框选择
        resetSelectPrice();
        // Total price is cleared in the request even when the price list is null. Only the checked
        // state and the label depend on the list.
        mRequestModel.setTotalPrice1(null);
        mRequestModel.setTotalPrice2(null);
    }

    private void resetSelectPrice() {
        if (selectMoreHousePriceBeanList != null) {
            for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                selectMoreHousePriceBeanList.get(i).setChecked(i == 0);
            }
            housePriceAdapter.notifyDataSetChanged();
            setTv(mTvHousePrice, "全部");
        }
    }

    private void resetCustomPrice() {
        // The flag is false during these four setText calls so that text-change handling gated on
        // isNeedPriceTextChanged skips them. It must be set back to true afterwards, or later
        // typing is ignored.
        isNeedPriceTextChanged = false;
        mEditMinPrice.setText("");
        mEditMaxPrice.setText("");
        mEditEndUnitPrice.setText("");
        mEditStartUnitPrice.setText("");
        isNeedPriceTextChanged = true;
    }

    private void resetHouseArea() {
        //自定义选择
        resetCustomArea();
        //下拉框选择
        resetSelectArea();

        // Area bounds are cleared in the request whether or not the area list exists.
        mRequestModel.setArea1(null);
        mRequestModel.setArea2(null);
    }

    private void resetSelectArea() {
        if (selectMoreHouseAreaBeanList != null) {
            for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                selectMoreHouseAreaBeanList.get(i).setChecked(i == 0);
            }
            houseAreaAdapter.notifyDataSetChanged();
            setTv(mTvHouseArea, "全部");
        }
    }

    private void resetCustomArea() {
        // Same guard as for price: area handlers that check isNeedAreaTextChanged skip these
        // programmatic clears.
        isNeedAreaTextChanged = false;
        mEditMinArea.setText("");
        mEditMaxArea.setText("");
        isNeedAreaTextChanged = true;
    }

    private void resetHouseType() {
        if (selectMoreHouseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                selectMoreHouseTypeBeanList.get(i).setChecked(i == 0);
            }
            houseTypeAdapter.notifyDataSetChanged();
            setTv(mTvHouseType, "全部");
            mRequestModel.setRoom(null);
        }
    }

    /**
     * 我的房源有钥匙
     */
    public void resetMyKeys() {
        // The full resets do not clear myKey, so callers clear it through this method.
        mRequestModel.setMyKey(null);
    }


    public void resetMyPicture() {
        // The full resets do not clear myPicture, so callers clear it through this method.
        mRequestModel.setMyPicture(null);
    }
    /**
     *修改租赁方式的状态，展开和隐藏
     * */
    private void setHouseLeaseTypeRecyclerViewVisibility() {
        // Visibility is decided from the old flag, then the flag flips and the icon follows the
        // new value. Example: with the flag false the list is shown, the flag becomes true and the
        // pack-up icon is set.
        mRecyclerViewLeaseType.setVisibility(houseLeaseTypeIsExtend ? View.GONE : View.VISIBLE);
        houseLeaseTypeIsExtend = !houseLeaseTypeIsExtend;
        tvLeaseType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseLeaseTypeIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     *修改租期的状态，展开和隐藏
     * */
    private void setHouseLeaseDueDayRecyclerViewVisibility() {
        // Same toggle order as the lease type section: read the old flag, flip it, then choose the
        // icon from the new value.
        mRecyclerViewLeaseDueDay.setVisibility(houseLeaseDueDayIsExtend ? View.GONE : View.VISIBLE);
        houseLeaseDueDayIsExtend = !houseLeaseDueDayIsExtend;
        tvLeaseDueDay.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), houseLeaseDueDayIsExtend ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

}
