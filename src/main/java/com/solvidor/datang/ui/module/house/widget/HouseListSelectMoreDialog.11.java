package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.solvidor.datang.R;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：房源列表多选类型的dialog
 */
public class HouseListSelectMoreDialog extends Dialog {

    /**
     * Each list holds the options of one filter. The set methods rewrite the checked flags from
     * mRequestModel, then refresh the adapter of the same kind.
     */
    private List<FilterCommonBean> selectMoreHouseEntrustBeanList;
    private List<FilterCommonBean> selectMoreHousePriceBeanList;
    private List<FilterCommonBean> selectMoreHouseAreaBeanList;
    private List<FilterCommonBean> selectMoreHouseTypeBeanList;
    private List<FilterCommonBean> selectMoreHouseFitmentBeanList;
    private List<FilterCommonBean> selectMoreHouseOrientationBeanList;
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;
    List<FilterCommonBean> selectMoreHouseAuditBeanList;
    private List<FilterCommonBean> selectMoreHouseStatusBeanList;
    private List<FilterCommonBean> selectMoreHouseOtherBeanList;
    private List<FilterCommonBean> selectMoreHouseLevelBeanList;
    private List<FilterCommonBean> selectMoreHouseDishTypeBeanList;

    private HouseListSelectMoreAdapter houseEntrustAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    HouseListSelectMoreAdapter houseAuditAdapter;
    private int regionId;
    private int buildInfoType;
    private boolean ifHidePlate;
    private HouseListSelectMoreAdapter houseStatusAdapter;
    private HouseListSelectMoreAdapter houseOtherAdapter;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter houseLevelAdapter;
    private HouseListSelectMoreAdapter houseDishTypeAdapter;//盘口类型
    private HouseListSelectMoreAdapter houseFitmentAdapter;//装修
    private HouseListSelectMoreAdapter houseOrientationAdapter;//朝向

    private boolean isShowMine;
    HouseListRequestBody mRequestModel;
    @BindView(R.id.cb_check)
    CheckBox mCkCheck;
    @BindView(R.id.edit_start_unit_price)
    EditText mEditStartUnitPrice;
    @BindView(R.id.edit_end_unit_price)
    EditText mEditEndUnitPrice;
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_subway)
    TextView mTvSubway;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.edit_house_ridgepole)
    EditText mEditHouseRidgepole;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.edit_house_number)
    EditText mEditHouseNumber;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_house_level)
    TextView mTvHouseLevel;
    @BindView(R.id.tv_house_time)
    TextView mTvHouseTime;
    @BindView(R.id.tv_house_audit)
    TextView mTvHouseAudit;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.edit_floor)
    EditText mEditFloor;
    @BindView(R.id.edit_floors)
    EditText mEditFloors;
    @BindView(R.id.tv_house_entrust)
    TextView mTvHouseEntrust;
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;
    @BindView(R.id.tv_house_other)
    TextView mTvHouseOther;
    @BindView(R.id.switch_true_flag)
    CheckBox mSwitchTrueFlag;
    @BindView(R.id.switch_cooperation)
    CheckBox mSwitchCooperation;
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * These are the beans from selectMoreHouseOtherBeanList whose names match the dialog build's
     * other-check list.
     */
    private List<FilterCommonBean> otherCheckedList;
    private boolean hideScope;//是否隐藏商圈
    private boolean hideEmployee;//是否隐藏员工
    private boolean hideStatus;//是否隐藏状态
    private boolean selectNoEntrust;

    private void setRegionData() {
        // A missing region is kept as 0.
        regionId = mRequestModel.getReg() == null ? 0 : mRequestModel.getReg();
        if (TextUtils.isEmpty(mRequestModel.getDialogBuild().getRegionName())) {
            setTv(mTvRegion, "全部");
        } else {
            // A region with no section shows as "regionName-全部".
            setTv(mTvRegion, mRequestModel.getDialogBuild().getRegionName() + "-" + (TextUtils.isEmpty(mRequestModel.getDialogBuild().getSectionName()) ? "全部" : mRequestModel.getDialogBuild().getSectionName()));
        }
    }

    private void setSubwayData() {
        // Only this setter guards against a null dialog build; the other setters dereference it
        // directly and need it to be non-null.
        if (mRequestModel.getDialogBuild() != null) {
            if (TextUtils.isEmpty(mRequestModel.getDialogBuild().getSubwayName())) {
                setTv(mTvSubway, "全部");
            } else {
                // A subway name with an empty station list leaves mTvSubway unchanged. The station
                // list itself must be non-null. Station names are joined with ",".
                if (mRequestModel.getDialogBuild().getStationListBeans().size() > 0) {
                    List<String> stationNames = new ArrayList<>();
                    for (SubwayStationModel.StationListBean stationListBean : mRequestModel.getDialogBuild().getStationListBeans()) {
                        stationNames.add(stationListBean.getStationName());
                    }
                    String names = TextUtils.join(",", stationNames);
                    setTv(mTvSubway, names);
                }
            }


        }
    }

    private void setHouseuseTypeData() {
        if (TextUtils.isEmpty(mRequestModel.getDialogBuild().getHouseUse())) {
            setTv(mTvUse, "全部");
        } else {
            // The use type is appended after "-" only when present. For example, use "X" with type
            // "Y" shows "X-Y", and "X" alone shows "X".
            setTv(mTvUse, mRequestModel.getDialogBuild().getHouseUse() + (TextUtils.isEmpty(mRequestModel.getDialogBuild().getHouseUseType()) ? "" : ("-" + mRequestModel.getDialogBuild().getHouseUseType())));
        }
    }

    /**
     * Entry 0 stands for no filter and is checked only when the request value is empty; later
     * entries are matched against uploadValue1. A value that matches nothing leaves all entries
     * unchecked and the text view showing its previous label. houseTimeAdapter must exist whenever
     * the list does.
     */
    private void setTimeData() {
        if (selectMoreHouseTimeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getTime()) && i == 0) {
                    selectMoreHouseTimeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseTime, selectMoreHouseTimeBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getTime()) && mRequestModel.getTime().equals((selectMoreHouseTimeBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseTimeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseTime, selectMoreHouseTimeBeanList.get(i).getName());
                } else {
                    selectMoreHouseTimeBeanList.get(i).setChecked(false);
                }
            }
            houseTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as time: entry 0 for an empty verify value, later entries matched on uploadValue1.
     */
    private void setAuditData() {
        if (selectMoreHouseAuditBeanList != null) {
            for (int i = 0; i < selectMoreHouseAuditBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getHouseVerify()) && i == 0) {
                    selectMoreHouseAuditBeanList.get(i).setChecked(true);
                    setTv(mTvHouseAudit, selectMoreHouseAuditBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getHouseVerify()) && mRequestModel.getHouseVerify().equals((selectMoreHouseAuditBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseAuditBeanList.get(i).setChecked(true);
                    setTv(mTvHouseAudit, selectMoreHouseAuditBeanList.get(i).getName());
                } else {
                    selectMoreHouseAuditBeanList.get(i).setChecked(false);
                }
            }
            houseAuditAdapter.notifyDataSetChanged();
        }
    }

    private void setPriceData() {
        if (selectMoreHousePriceBeanList != null) {
            for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                selectMoreHousePriceBeanList.get(i).setChecked(i == 0);
            }
        }

        // When the price was typed in by hand, the min and max boxes show it and the preset list
        // stays on entry 0 from the reset above. A null bound leaves its box empty.
        if (mRequestModel.getDialogBuild().isEditePrice()) {
            mEditMinPrice.setText(mRequestModel.getTotalPrice1() == null ? null : String.valueOf(mRequestModel.getTotalPrice1()));
            mEditMaxPrice.setText(mRequestModel.getTotalPrice2() == null ? null : String.valueOf(mRequestModel.getTotalPrice2()));
        } else {
            resetCustomPrice();
            // Returning here also skips the unit-price boxes and the adapter refresh below, so
            // they keep their earlier content.
            if (selectMoreHousePriceBeanList == null) {
                return;
            }
            if (mRequestModel.getDialogBuild().getPriceBean() != null) {
                for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                    // Presets are matched by display name, not by upload value. If no name
                    // matches, every entry ends unchecked and mTvHousePrice keeps whatever text it
                    // had before. The stored price bean must have a non-null name.
                    if (mRequestModel.getDialogBuild().getPriceBean().getName().equals(selectMoreHousePriceBeanList.get(i).getName())) {
                        selectMoreHousePriceBeanList.get(i).setChecked(true);
                        setTv(mTvHousePrice, selectMoreHousePriceBeanList.get(i).getName());
                    } else {
                        selectMoreHousePriceBeanList.get(i).setChecked(false);
                    }
                }
            } else {
                setTv(mTvHousePrice, "全部");
            }
        }

        // Unit prices are filled in both modes, independent of whether the total price was typed
        // or picked.
        mEditEndUnitPrice.setText(mRequestModel.getUnitPriceMax());
        mEditStartUnitPrice.setText(mRequestModel.getUnitPriceMin());

        if (housePriceAdapter != null) {
            housePriceAdapter.notifyDataSetChanged();
        }
    }

    private void setAreaData() {
        if (selectMoreHouseAreaBeanList != null) {
            for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                selectMoreHouseAreaBeanList.get(i).setChecked(i == 0);
            }
        }

        if (mRequestModel.getDialogBuild().isEditeArea()) {
            mEditMinArea.setText(mRequestModel.getArea1() == null ? null : String.valueOf(mRequestModel.getArea1()));
            mEditMaxArea.setText(mRequestModel.getArea2() == null ? null : String.valueOf(mRequestModel.getArea2()));
        } else {
            resetCustomArea();
            // As with price, this return also leaves the inner-area checkbox untouched.
            if (selectMoreHouseAreaBeanList == null) {
                return;
            }
            if (mRequestModel.getDialogBuild().getAreaBean() != null) {
                for (int i = 0; i < selectMoreHouseAreaBeanList.size(); i++) {
                    if (mRequestModel.getDialogBuild().getAreaBean().getName().equals(selectMoreHouseAreaBeanList.get(i).getName())) {
                        selectMoreHouseAreaBeanList.get(i).setChecked(true);
                        setTv(mTvHouseArea, selectMoreHouseAreaBeanList.get(i).getName());
                    } else {
                        selectMoreHouseAreaBeanList.get(i).setChecked(false);
                    }
                }
            } else {
                setTv(mTvHouseArea, "全部");
            }


        }

        // This runs outside the null check on the area list, so houseAreaAdapter must already
        // exist even when that list is null.
        houseAreaAdapter.notifyDataSetChanged();


        // A null flag counts as unchecked; only the value 1 checks the box.
        mCkCheck.setChecked(mRequestModel.getInnerareaFlag() != null && mRequestModel.getInnerareaFlag() == 1);

    }

    /**
     * Same rule as time, keyed on getRoom and uploadValue1.
     */
    private void setHouseRoomType() {
        if (selectMoreHouseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                selectMoreHouseTypeBeanList.get(i).setChecked(false);
            }
        }
        if (selectMoreHouseTypeBeanList != null) {
            for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getRoom()) && i == 0) {
                    selectMoreHouseTypeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseType, selectMoreHouseTypeBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getRoom()) && !TextUtils.isEmpty(mRequestModel.getRoom()) && mRequestModel.getRoom().equals((selectMoreHouseTypeBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseTypeBeanList.get(i).setChecked(true);
                    setTv(mTvHouseType, selectMoreHouseTypeBeanList.get(i).getName());
                } else {
                    selectMoreHouseTypeBeanList.get(i).setChecked(false);
                }
            }
            houseTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as time, keyed on getDirect.
     */
    private void setOrientationData() {

        if (selectMoreHouseOrientationBeanList != null) {
            for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getDirect()) && i == 0) {
                    selectMoreHouseOrientationBeanList.get(i).setChecked(true);
                    setTv(mTvHouseOrientation, selectMoreHouseOrientationBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getDirect()) && mRequestModel.getDirect().equals((selectMoreHouseOrientationBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseOrientationBeanList.get(i).setChecked(true);
                    setTv(mTvHouseOrientation, selectMoreHouseOrientationBeanList.get(i).getName());
                } else {
                    selectMoreHouseOrientationBeanList.get(i).setChecked(false);
                }
            }
            houseOrientationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as time, keyed on getFitment.
     */
    private void setfitmentData() {
        if (selectMoreHouseFitmentBeanList != null) {
            for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getFitment()) && i == 0) {
                    selectMoreHouseFitmentBeanList.get(i).setChecked(true);
                    setTv(mTvHouseFitment, selectMoreHouseFitmentBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getFitment()) && mRequestModel.getFitment().equals((selectMoreHouseFitmentBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseFitmentBeanList.get(i).setChecked(true);
                    setTv(mTvHouseFitment, selectMoreHouseFitmentBeanList.get(i).getName());
                } else {
                    selectMoreHouseFitmentBeanList.get(i).setChecked(false);
                }
            }
            houseFitmentAdapter.notifyDataSetChanged();
        }
    }

    private void setFloorData() {
        // A null floor bound clears the box rather than showing "null".
        mEditFloor.setText(mRequestModel.getFloor1() == null ? "" : String.valueOf(mRequestModel.getFloor1()));
        mEditFloors.setText(mRequestModel.getFloor2() == null ? "" : String.valueOf(mRequestModel.getFloor2()));
    }

    private void setEntrustData() {
        // When selectNoEntrust is set, the whole entrust refresh is skipped, so the list, label
        // and adapter keep their current state.
        if (!selectNoEntrust && selectMoreHouseEntrustBeanList != null) {
            for (int i = 0; i < selectMoreHouseEntrustBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getConsign()) && i == 0) {
                    selectMoreHouseEntrustBeanList.get(i).setChecked(true);
                    setTv(mTvHouseEntrust, selectMoreHouseEntrustBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getConsign()) && mRequestModel.getConsign().equals((selectMoreHouseEntrustBeanList.get(i).getUploadValue1()))) {
                    selectMoreHouseEntrustBeanList.get(i).setChecked(true);
                    setTv(mTvHouseEntrust, selectMoreHouseEntrustBeanList.get(i).getName());
                } else {
                    selectMoreHouseEntrustBeanList.get(i).setChecked(false);
                }
            }
            houseEntrustAdapter.notifyDataSetChanged();
        }

    }

    private void setOthertData() {
        // Rebuilt on every call, so a selection from an earlier showing never carries over.
        otherCheckedList = new ArrayList<>();
        List<FilterCommonBean> otherList = mRequestModel.getDialogBuild().getOtherCheckList();
        if (selectMoreHouseOtherBeanList != null) {
            for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                selectMoreHouseOtherBeanList.get(i).setChecked(false);
                if (otherList != null) {
                    for (int j = 0; j < otherList.size(); j++) {
                        // Matching here is by name. A name that appears twice in otherList adds
                        // the same bean twice.
                        if (selectMoreHouseOtherBeanList.get(i).getName().equals(otherList.get(j).getName())) {
                            otherCheckedList.add(selectMoreHouseOtherBeanList.get(i));
                        }
                    }
                }
            }

            // With nothing matched, only the entry named "不限" stays checked and the label reads
            // "不限".
            if (otherCheckedList.isEmpty()) {
                if (!selectMoreHouseOtherBeanList.isEmpty()) {
                    for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                        selectMoreHouseOtherBeanList.get(i).setChecked(selectMoreHouseOtherBeanList.get(i).getName().equals("不限"));
                    }
                    setTv(mTvHouseOther, "不限");
                }
            } else {
                StringBuilder stringBuffer = new StringBuilder();
                for (int j = 0; j < otherCheckedList.size(); j++) {
                    for (int i = 0; i < selectMoreHouseOtherBeanList.size(); i++) {
                        // The second pass checks entries by uploadValue1 and builds the label,
                        // joining names with "/". For example, picks "A" and "B" give "A/B". Each
                        // checked bean needs a non-null uploadValue1.
                        if (otherCheckedList.get(j).getUploadValue1().equals(selectMoreHouseOtherBeanList.get(i).getUploadValue1())) {
                            selectMoreHouseOtherBeanList.get(i).setChecked(true);
                            stringBuffer.append(j == 0 ? otherCheckedList.get(j).getName() : "/" + otherCheckedList.get(j).getName());
                            break;
                        }
                    }
                }
                setTv(mTvHouseOther, stringBuffer.toString());
            }
            houseOtherAdapter.notifyDataSetChanged();
        }
    }

    private void setStatuData() {
        if (selectMoreHouseStatusBeanList != null) {
            for (int i = 0; i < selectMoreHouseStatusBeanList.size(); i++) {
                // Status uses a null selection, not an empty string, to mean no choice, and
                // compares uploadValue2 rather than uploadValue1. A selection whose uploadValue2
                // is null leaves every entry after 0 unchecked.
                if (mRequestModel.getDialogBuild().getSelectStatus() == null && i == 0) {
                    selectMoreHouseStatusBeanList.get(i).setChecked(true);
                    setTv(mTvHouseStatus, selectMoreHouseStatusBeanList.get(i).getName());
                } else if (i > 0 && mRequestModel.getDialogBuild().getSelectStatus() != null && mRequestModel.getDialogBuild().getSelectStatus().getUploadValue2() != null && mRequestModel.getDialogBuild().getSelectStatus().getUploadValue2().equals((selectMoreHouseStatusBeanList.get(i).getUploadValue2()))) {
                    selectMoreHouseStatusBeanList.get(i).setChecked(true);
                    setTv(mTvHouseStatus, selectMoreHouseStatusBeanList.get(i).getName());
                } else {
                    selectMoreHouseStatusBeanList.get(i).setChecked(false);
                }
            }
            houseStatusAdapter.notifyDataSetChanged();
        }
    }

    private void setRidgepoleData() {
        mEditHouseNumber.setText(mRequestModel.getNum());
        // When buildInfoType is 2, this box shows getUnit; any other value shows getRoof.
        if (2 == buildInfoType) {
            mEditHouseRidgepole.setText(mRequestModel.getUnit());
        } else {
            mEditHouseRidgepole.setText(mRequestModel.getRoof());
        }
    }

    private void setPalteType() {
        // Skipped entirely when the company is elite, so dish-type flags and text stay as they
        // were.
        if (selectMoreHouseDishTypeBeanList != null && !mCompanyParameterUtils.isElite()) {
            for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getPlateType()) && i == 0) {
                    selectMoreHouseDishTypeBeanList.get(i).setChecked(true);
                    setTv(mTvDishType, selectMoreHouseDishTypeBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getPlateType()) && mRequestModel.getPlateType().equals((selectMoreHouseDishTypeBeanList.get(i).getUploadValue2()))) {
                    selectMoreHouseDishTypeBeanList.get(i).setChecked(true);
                    setTv(mTvDishType, selectMoreHouseDishTypeBeanList.get(i).getName());
                } else {
                    selectMoreHouseDishTypeBeanList.get(i).setChecked(false);
                }
            }
            houseDishTypeAdapter.notifyDataSetChanged();
        }
    }

    private void setHouseLevel() {

        if (selectMoreHouseLevelBeanList != null) {
            for (int i = 0; i < selectMoreHouseLevelBeanList.size(); i++) {
                if (TextUtils.isEmpty(mRequestModel.getHouseLevel()) && i == 0) {
                    selectMoreHouseLevelBeanList.get(i).setChecked(true);
                    setTv(mTvHouseLevel, selectMoreHouseLevelBeanList.get(i).getName());
                } else if (i > 0 && !TextUtils.isEmpty(mRequestModel.getHouseLevel()) && mRequestModel.getHouseLevel().equals((selectMoreHouseLevelBeanList.get(i).getUploadValue2()))) {
                    selectMoreHouseLevelBeanList.get(i).setChecked(true);
                    setTv(mTvHouseLevel, selectMoreHouseLevelBeanList.get(i).getName());
                } else {
                    selectMoreHouseLevelBeanList.get(i).setChecked(false);
                }
            }
            houseLevelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the request body once a choice is confirmed.
     */
    public interface OnChooseListener {
        /**
         *
         * @param mRequestModel 基本参数
         */
        void onChooseValue(HouseListRequestBody mRequestModel);
    }

    public void setShowMine(boolean showMine) {
        isShowMine = showMine;
    }

    public void setIfHidePlate(boolean ifHidePlate) {
        this.ifHidePlate = ifHidePlate;
    }

    //更多筛选隐藏掉需要的搜索条件
    public void setHideScope(boolean hideScope) {
        this.hideScope = hideScope;
    }

    public void setHideEmployee(boolean hideEmployee) {
        this.hideEmployee = hideEmployee;
    }


    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    private void realAndCooperationData() {
        // Both switches mirror the request flags directly, with no default of their own.
        mSwitchTrueFlag.setChecked(mRequestModel.isTrueHouse());
        mSwitchCooperation.setChecked(mRequestModel.isCityShare());
    }


}
