package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dialog holding the extra house-list filters. Each picker writes ids into mRequestModel and
 * readable names into its getDialogBuild() object. Pickers are not opened while their source list
 * is null.
 */
public class HouseListSelectMoreDialog extends Dialog {

    /**
     * 选择搜索类型
     */
    public void showSearchBuildOrPhoneDialog() {
        // The search dialog is built and its listener bound only once. Later calls just show the
        // same instance again.
        if (houseListSelectBuildOrPhoneDialog == null) {
            houseListSelectBuildOrPhoneDialog = new HouseListSelectBuildOrPhoneDialog(mContext, mHouseRepository, mMemberRepository, true, caseType, mCompanyParameterUtils, mCommonRepository);
            houseListSelectBuildOrPhoneDialog.show();
            houseListSelectBuildOrPhoneDialog.showSearchBtn();
            houseListSelectBuildOrPhoneDialog.setOnSearchListener(new HouseListSelectBuildOrPhoneDialog.OnSearchListener() {
                @Override
                public void onFuzzySearch(String buildValue) {
                    //点击模糊查询
                    mRequestModel.setBuildName(buildValue);
                    mRequestModel.setPhone(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(buildValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPhoneSearch(String phoneValue) {
                    //点击业主电话
                    resetCondition(false);
                    mRequestModel.setPhone(phoneValue);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(phoneValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                    confirm();
                }

                @Override
                public void onSystemSerialSearch(String houseNoValue) {
                    //点击系统编号
                    resetCondition(false);
                    mRequestModel.setHouseNo(houseNoValue);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(houseNoValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                    confirm();
                }

                @Override
                public void onSerialSearch(String serialValue) {
                    //点击房源编号
                    resetCondition(false);
                    mRequestModel.setInnerNo(serialValue);
                    mRequestModel.setBuildName(null);
                    mRequestModel.setBuildId(null);
                    mTvSearchText.setText(serialValue);
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                    confirm();
                }

                @Override
                public void onBuildSearch(BuildingModel dialogBuild) {
                    //点击搜索小区
                    mRequestModel.setPhone(null);
                    mRequestModel.setBuildName(null);
                    // A null building is sent as id "0", not null, and the label is left empty.
                    mRequestModel.setBuildId(dialogBuild == null ? "0" : String.valueOf(dialogBuild.getBuildingId()));
                    mTvSearchText.setText(dialogBuild == null ? null : dialogBuild.getBuildingName());
                    mTvSearchText.setCompoundDrawables(null, null, null, null);
                    mImgDelete.setVisibility(View.VISIBLE);
                }
            });
        } else {
            houseListSelectBuildOrPhoneDialog.show();
        }
        if (mRequestModel != null) {
            // While the label still shows either hint text, the search dialog gets no preset.
            // These literals must match the hint strings exactly, or a hint would be preset as a
            // search value.
            if ("搜索编号、业主电话或楼盘".equals(mTvSearchText.getText().toString()) || "搜索小区、楼盘或业主电话".equals(mTvSearchText.getText().toString())) {
                houseListSelectBuildOrPhoneDialog.setTvSearch(null);
            } else {
                houseListSelectBuildOrPhoneDialog.setTvSearch(mTvSearchText.getText().toString());
            }
        }
    }

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private HouseListSelectBuildOrPhoneDialog houseListSelectBuildOrPhoneDialog;
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    private HouseListSelectScopeDialog houseListSelectScopeDialog;
    private Context mContext;
    private boolean hasScopeClickPermission;
    private int plateType;
    private AddressBookListModel mAddressBookListModel;

    @BindView(R.id.switch_not_dept)
    CheckBox mSwitchNotDept;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.tv_subway)
    TextView mTvSubway;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_use)
    TextView mTvUse;

    private int caseType;

    HouseListRequestBody mRequestModel;

    private CompanyParameterUtils mCompanyParameterUtils;

    private NormalOrgUtils mNormalOrgUtils;

    /**
     * 选择范围
     */
    private void showSearchScopeDialog() {
        // Under the new organization model, the scope dialog is blocked once the top scope's item
        // type parses to 5 or more. parseInt throws if that item type is not numeric.
        boolean isOkForNewOrganization = !mCompanyParameterUtils.isNewOrganization() ? false :
                (mMaxScopeModel != null && Integer.parseInt(mMaxScopeModel.getItemType()) >= 5);

        // Under the old model, it is blocked while the organization list is still null.
        boolean isOkForOldOrganization = mCompanyParameterUtils.isNewOrganization() ? false :
                (organizationalStructureBeanList == null);
        // Any of these cases, or missing permission, returns silently without showing anything.
        if (isOkForNewOrganization || isOkForOldOrganization || !hasScopeClickPermission) {
            return;
        }
        houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(caseType, plateType, mAddressBookListModel, 2);
        houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
            mAddressBookListModel = addressBookListModel;
            mNormalOrgUtils.getNewOrganizationRequestParams(mAddressBookListModel);
            if (mCompanyParameterUtils.isNewOrganization()) {
                // The third argument is true only when the scope row is not clickable.
                setTv(mTvScope, addressBookListModel.getItemName(), mRelaScope.isClickable() ? false : true);
                setTv(mTvEmployee, "全部");
                // Shifting must be off before setScopeRequestValue below, because that method only
                // writes a scope id when isCanShift() is false. The checkbox is then synced to
                // match.
                mRequestModel.setCanShift(false);
                mSwitchNotDept.setChecked(mRequestModel.isCanShift());
                resetMyKeys();
                resetMyPicture();

                setScopeRequestValue(mAddressBookListModel.getItemType(), mAddressBookListModel.getItemId());
            } else {
                //如果是本司
                if (Objects.equals(addressBookListModel.getItemType(), "compId")) {
                    setTv(mTvScope, "全部", !mRelaScope.isClickable());

                } else {
                    setTv(mTvScope, addressBookListModel.getItemName(), !mRelaScope.isClickable());
                }
                // Same order as the new-organization branch: turn shifting off first, or
                // setScopeRequestValue would leave every scope field null.
                mRequestModel.setCanShift(false);
                mSwitchNotDept.setChecked(mRequestModel.isCanShift());
                resetMyKeys();
                resetMyPicture();
                String upLoadKey = addressBookListModel.getItemType();
                int upLoadValue = addressBookListModel.getItemId();

                setScopeRequestValue(upLoadKey, upLoadValue);
                // Only the 本人 scope carries its name into the employee row. Every other scope
                // resets it to 全部.
                if ("本人".equals(addressBookListModel.getItemName())) {
                    setTv(mTvEmployee, addressBookListModel.getItemName(), mRelaEmployee.isClickable() ? false : true);
                } else {
                    setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
                }
            }
        });
        // The current activity is cast to FrameActivity to get a fragment manager, so this throws
        // if another activity type is in front. The fragment tag is this class name.
        houseListSelectScopeDialog.show(((FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity())
                .getSupportFragmentManager(), this.getClass().getName());
    }

    private String cuurrentUpLoadKey;
    private int cuurrentUpLoadValue;
    private AddressBookListModel mMaxScopeModel;

    /**
     * 选择人员
     */
    private void showSearchEmployeeDialog() {
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (mMaxScopeModel != null) {
                // New organization model: the chosen scope is used, falling back to the top scope.
                // Nothing opens while the top scope is null.
                setSearchEmployeeData(mAddressBookListModel == null ? mMaxScopeModel.getItemType() : mAddressBookListModel.getItemType(),
                        mAddressBookListModel == null ? mMaxScopeModel.getItemId() : mAddressBookListModel.getItemId(), true, 0);
            }
        } else if (!TextUtils.isEmpty(cuurrentUpLoadKey)) {
            // Old organization model: the employee picker only opens after a scope key has been
            // stored by setScopeRequestValue.
            setSearchEmployeeData(cuurrentUpLoadKey, cuurrentUpLoadValue, true, 0);
        }
    }

    private HouseListSelectSubwayDialog houseListSelectSubwayDialog;
    private List<SubwayStationModel.SubwayListBean> subwayModelList;

    /**
     * 显示地铁对话框
     */
    private void showSubwayDialog() {
        // Nothing opens until the subway list is loaded. A new dialog is built each time and
        // preset from the request.
        if (subwayModelList != null) {
            houseListSelectSubwayDialog = new HouseListSelectSubwayDialog(mContext, subwayModelList, mRequestModel);
            if (mRequestModel.getSubwayId() != null) {//如果原始值不为null，则setSubwayId
                houseListSelectSubwayDialog.setSubwayId(mRequestModel.getSubwayId());
                if (!TextUtils.isEmpty(mRequestModel.getStationIds())) {//如果原始站点id不为空，则setStationId
                    // Saved stations are restored only when the stored station list is non-empty.
                    // That list is written in the callback below.
                    if (mRequestModel.getDialogBuild() != null && mRequestModel.getDialogBuild().getStationListBeans().size() > 0) {//如果原始站点实体不为null且长度不等于0，则使用它
                        houseListSelectSubwayDialog.setSelectStations(mRequestModel.getDialogBuild().getStationListBeans());
                    }
                }
            }
            houseListSelectSubwayDialog.setOnSelectSubway((subwayListBean, stationList) -> {
                if (stationList != null && stationList.size() > 0) {
                    List<Integer> stationIds = new ArrayList<>();
                    List<String> stationNames = new ArrayList<>();
                    for (SubwayStationModel.StationListBean stationListBean : stationList) {
                        stationIds.add(stationListBean.getStationId());
                        stationNames.add(stationListBean.getStationName());
                    }
                    String station_name = TextUtils.join(",", stationNames);
                    // Ids are joined with "|" and names with ",". For example, stations 12 and 15
                    // named A and B give "12|15" and "A,B".
                    String station_ids = TextUtils.join("|", stationIds);
                    setTv(mTvSubway, station_name);
                    mRequestModel.setSubwayId(subwayListBean.getSwId());
                    mRequestModel.setStationIds(station_ids);
                    mRequestModel.getDialogBuild().setSubwayName(subwayListBean.getSwName());
                    mRequestModel.getDialogBuild().setStationName(station_name);
                } else {
                    setTv(mTvSubway, subwayListBean.getSwName());
                    // With no station chosen, line id 0 is stored as null rather than 0.
                    mRequestModel.setSubwayId(subwayListBean.getSwId() == 0 ? null : Integer.valueOf(subwayListBean.getSwId()));
                    mRequestModel.setStationIds(null);
                    mRequestModel.getDialogBuild().setSubwayName(subwayListBean.getSwName());
                    mRequestModel.getDialogBuild().setStationName(null);
                }
                //地铁相关数据保留
                mRequestModel.getDialogBuild().setStationListBeans(stationList);
            });
            houseListSelectSubwayDialog.show();
        }
    }

    /**
     * 设置范围请求参数
     *
     * @param orgId
     * @param userId
     */
    private void setNewScopeRequestValue(int orgId, Integer userId) {
        // Only the value is updated here. cuurrentUpLoadKey keeps its previous value.
        cuurrentUpLoadValue = orgId;
        mRequestModel.setOrganizationId(orgId);
        mRequestModel.setUserId(userId);
    }

    /**
     * 设置范围请求参数
     *
     * @param upLoadKey
     * @param upLoadValue
     */
    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        // The key and value are kept so the employee picker can reopen with this scope. All scope
        // fields are cleared first so at most one filter is sent.
        cuurrentUpLoadKey = upLoadKey;
        cuurrentUpLoadValue = upLoadValue;
        mRequestModel.setAreaId(null);
        mRequestModel.setWarId(null);
        mRequestModel.setRegId(null);
        mRequestModel.setDeptId(null);
        mRequestModel.setGrId(null);
        mRequestModel.setUserId(null);
        mRequestModel.setOrganizationId(null);
        mRequestModel.setCompId(null);
        // When shifting is already on, every scope field stays cleared from the lines above and
        // none is set. The scope callbacks switch shifting off first for this reason, so that one
        // field gets filled.
        if (!mRequestModel.isCanShift()) {
            mRequestModel.setCanShift(false);
            // The key is converted to the old field names first, so keys from both organization
            // models use the same cases. An unknown key leaves all scope fields null.
            switch (mNormalOrgUtils.convertNewOrgTypeToOldType(upLoadKey)) {
                case "warId":
                    mRequestModel.setWarId(upLoadValue);
                    break;
                case "regId"://区
                    mRequestModel.setRegId(upLoadValue);
                    break;
                case "areaId"://板块
                    mRequestModel.setAreaId(upLoadValue);
                    break;
                case "deptId":
                    mRequestModel.setDeptId(upLoadValue);
                    break;
                case "grId":
                    mRequestModel.setGrId(upLoadValue);
                    break;
                case "userId":
                    mRequestModel.setUserId(upLoadValue);
                    break;
                case "compId":
                    // The company scope ignores upLoadValue and uses the logged-in user's own
                    // company id.
                    mRequestModel.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                    break;
                case "organizationId":
                    mRequestModel.setOrganizationId(upLoadValue);
                    break;
                // This sets no id, only the shift flag.
                case "userShift":
                    mRequestModel.setCanShift(true);
                    break;
                default:
            }
        }
    }

    /**
     * 重置筛选条件
     */
    public void resetCondition(boolean fromList) {
        resetCondition(fromList, false);
    }

    private HouseListSelectRegionDialog houseListSelectRegionDialog;
    private List<RegionModel> regionModelList;
    private int regionId;

    /**
     * 选择区域
     */
    private void showSelectRegionDialog() {
        if (regionModelList != null) {
            houseListSelectRegionDialog = new HouseListSelectRegionDialog(mContext, regionModelList);
            // The section is preset only when the request already holds one.
            houseListSelectRegionDialog.setRegionId(regionId);
            if (mRequestModel.getSectionId() != null) {
                houseListSelectRegionDialog.setSectionId(mRequestModel.getSectionId());
            }
            houseListSelectRegionDialog.setOnSelectRegion(sectionModel -> {
                if (sectionModel != null) {
                    // A section named 全部 selects the whole region: the region id is kept and the
                    // section id cleared.
                    if ("全部".equals(sectionModel.getSectionName())) {
                        setTv(mTvRegion, sectionModel.getRegionName());
                        mRequestModel.setReg(sectionModel.getRegionId());
                        mRequestModel.setSectionId(null);
                        mRequestModel.getDialogBuild().setRegionName(sectionModel.getRegionName());
                        mRequestModel.getDialogBuild().setSectionName(null);
                    } else {
                        setTv(mTvRegion, sectionModel.getRegionName() + "-" + sectionModel.getSectionName());
                        mRequestModel.setReg(sectionModel.getRegionId());
                        mRequestModel.setSectionId(sectionModel.getSectionId());
                        mRequestModel.getDialogBuild().setRegionName(sectionModel.getRegionName());
                        mRequestModel.getDialogBuild().setSectionName(sectionModel.getSectionName());
                    }
                } else {
                    // A null selection clears both region and section.
                    setTv(mTvRegion, "全部");
                    mRequestModel.setReg(null);
                    mRequestModel.setSectionId(null);
                    mRequestModel.getDialogBuild().setRegionName(null);
                    mRequestModel.getDialogBuild().setSectionName(null);
                }
            });
            houseListSelectRegionDialog.show();
        }
    }

    private HouseListSelectUseAgeDialog houseListSelectUseAgeDialog;
    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;

    /**
     * 选择用途
     */
    private void showSelectUseAgeDialog() {
        if (selectUseAgeFirstBeanList != null) {
            // The dialog is preset with the current usage and house type.
            houseListSelectUseAgeDialog = new HouseListSelectUseAgeDialog(mContext, selectUseAgeFirstBeanList, mRequestModel.getUseage(), mRequestModel.getHouseType());
            houseListSelectUseAgeDialog.setOnSelectRegion((message, message2) -> {
                if (message != null) {
                    if (message2 != null) {
                        // A second level of 全部 still shows both levels in the label but sends no
                        // house type.
                        if ("全部".equals(message2.getDicCnMsg())) {
                            setTv(mTvUse, message.getDicCnMsg() + "-" + message2.getDicCnMsg());
                            mRequestModel.setUseage(message.getDicValue());
                            mRequestModel.setHouseType(null);
                            mRequestModel.getDialogBuild().setHouseUse(message.getDicCnMsg());
                            mRequestModel.getDialogBuild().setHouseUseType(message2.getDicCnMsg());
                        } else {
                            setTv(mTvUse, message.getDicCnMsg() + "-" + message2.getDicCnMsg());
                            mRequestModel.setUseage(message.getDicValue());
                            mRequestModel.setHouseType(message2.getDicValue());
                            mRequestModel.getDialogBuild().setHouseUse(message.getDicCnMsg());
                            mRequestModel.getDialogBuild().setHouseUseType(message2.getDicCnMsg());
                        }
                    } else {
                        // With only a first level chosen, the house type and its stored label are
                        // cleared.
                        setTv(mTvUse, message.getDicCnMsg());
                        mRequestModel.setUseage(message.getDicValue());
                        mRequestModel.setHouseType(null);
                        mRequestModel.getDialogBuild().setHouseUse(message.getDicCnMsg());
                        mRequestModel.getDialogBuild().setHouseUseType(null);
                    }
                } else {
                    setTv(mTvUse, "全部");
                    mRequestModel.setUseage(null);
                    mRequestModel.setHouseType(null);
                    mRequestModel.getDialogBuild().setHouseUse(null);
                    mRequestModel.getDialogBuild().setHouseUseType(null);
                }
            });
            houseListSelectUseAgeDialog.show();
        }
    }

}
