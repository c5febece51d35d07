/*
 * Presenter for the house core-info screen. On create it reads a core-info model and a house
 * detail model from the screen arguments, then loads the logged-in user's archive to decide
 * whether company system parameters must be fetched before rendering. Rendering builds an address
 * line whose shape depends on house usage, on a custom building, and on CORE_INFO_TYPE, then shows
 * a base price. Calling the owner goes from onClickCallOwnerPhone through hidden-number and AXB
 * checks to a system call, an IP call, or a choice sheet whose selection returns through
 * cellPhone. houseInfoModel and houseDetailModel are set in getHouseCoreInfo and read by later
 * steps.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.DoCallEvent;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HouseInfoEvent;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.SmallMobileResultModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 房源核心信息
 */
@ActivityScope
public class HouseCoreInfoPresenter extends BasePresenter<HouseCoreInfoContract.View> implements HouseCoreInfoContract.Presenter {

    /**
     * Field-injected rather than passed to the constructor; only verificationDataType reads it,
     * for the housing-type shop checks.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Starts at "0" and is only changed in getCompSysParams, so the user-edition-2 path never
     * reaches the unit-and-room-only branches.
     */
    private String coreInformationType = "0"; //公司参数 CORE_INFO_TYPE 的值，为 2 时只显示单元号、房号
    private HouseInfoModel houseInfoModel;
    private HouseCoreInfoDetailModel houseCoreInfoDetailModel;
    private HouseDetailModel houseDetailModel;
    private boolean isHiddenPhone; //是否隐号
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private CaseRepository mCaseRepository;

    @Inject
    public HouseCoreInfoPresenter(MemberRepository mMemberRepository, CommonRepository mCommonRepository, CaseRepository mCaseRepository) {
        this.mMemberRepository = mMemberRepository;
        this.mCommonRepository = mCommonRepository;
        this.mCaseRepository = mCaseRepository;
    }

    /**
     * Runs on ON_CREATE of the observed lifecycle. Either argument may be absent, and
     * houseInfoModel is filled only when the house detail model exists; without it the
     * custom-building check is skipped and owner-call clicks are ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getHouseCoreInfo() {
        houseCoreInfoDetailModel = getArguments().getParcelable("args_house_core_info");
        houseDetailModel = getArguments().getParcelable("args_house_house_info");
        if (null != houseDetailModel) {
            this.houseInfoModel = houseDetailModel.getHouseInfoModel();
        }
        // The archive is turned into a Single and bound to the view's lifecycle, so the
        // subscription is disposed along with the view.
        mMemberRepository.getLoginArchive()
                .toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel mArchiveModel) {
                        super.onSuccess(mArchiveModel);
                        // Edition 2 renders at once with coreInformationType unchanged; every
                        // other edition first loads company parameters so CORE_INFO_TYPE can alter
                        // the address format.
                        if (mArchiveModel.getUserEdition() == 2) {
                            if (houseDetailModel != null) {
                                getView().setEditViewVisible(houseDetailModel.isCanEdit());
                            }
                            if (houseCoreInfoDetailModel != null) {
                                verificationDataType(houseCoreInfoDetailModel);
                            }
                        } else {
                            getCompSysParams(mArchiveModel);
                        }
                    }

                    @Override
                    public void onError(Throwable mThrowable) {
                        super.onError(mThrowable);
                    }
                });
    }

    /**
     * Edit visibility and the core info are rendered only once the parameters arrive; on error
     * nothing is rendered beyond the default observer's handling.
     */
    private void getCompSysParams(ArchiveModel mArchiveModel) {
        mCommonRepository.getCompSysParams()
                .map(mSysParamInfoArrayMap -> {
                    SysParamInfoModel mSysParamInfoModel = mSysParamInfoArrayMap.get("CORE_INFO_TYPE");
                    if (mSysParamInfoModel != null) {
                        coreInformationType = mSysParamInfoModel.getParamValue();
                    } else {
                        coreInformationType = "0";
                    }
                    return mSysParamInfoArrayMap;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> mSysParamInfoArrayMap) {
                        super.onSuccess(mSysParamInfoArrayMap);
                        if (houseDetailModel != null) {
                            getView().setEditViewVisible(houseDetailModel.isCanEdit());
                        }
                        if (null != houseCoreInfoDetailModel) {
                            verificationDataType(houseCoreInfoDetailModel);
                        }
                    }

                    @Override
                    public void onError(Throwable mThrowable) {
                        super.onError(mThrowable);
                    }
                });
    }

    /**
     * 验证数据是什么类型
     */
    private void verificationDataType(HouseCoreInfoDetailModel houseCoreInfo) {
        // Shows the raw model first, then the address, then the price; the address branches below
        // are tested in order and only the first match is used.
        getView().showHouseCoreInfo(houseCoreInfo);

        // && binds tighter than ||, so the first test is "a shop that is not a housing-type shop".
        // Any of these usages, or a custom building with tmpBuildingID -1, uses a free-text
        // address instead of building parts.
        if (
            //商铺  且不为住宅类型的商铺
                HouseUsageUtils.isShop(houseCoreInfo.getHouseUsageCn()) && !HouseUsageUtils.isShopUseHousingCrateType(houseCoreInfo.getHouseUsageCn(), mCompanyParameterUtils)
                        //车库
                        || HouseUsageUtils.isGarage(houseCoreInfo.getHouseUsageCn())
                        //仓库
                        || HouseUsageUtils.isWarehouse(houseCoreInfo.getHouseUsageCn())
                        //车间
                        || HouseUsageUtils.isWorkshop(houseCoreInfo.getHouseUsageCn())
                        //小区id为-1:自定义小区
                        || null != houseInfoModel && -1 == houseInfoModel.getTmpBuildingID()
                ) {
            // The trade address wins over the house number; when both are empty, no address is
            // shown in this branch.
            if (!TextUtils.isEmpty(houseCoreInfo.getTradeAddr())) {
                //如果填写了详细地址就展示详细地址，没有则显示门牌号
                getView().showHouseAddress(houseCoreInfo.getTradeAddr());
            } else if (!TextUtils.isEmpty(houseCoreInfo.getHouseNumber())) {
                getView().showHouseAddress(houseCoreInfo.getHouseNumber() + "号");
            }
        } else if (!"2".equals(coreInformationType)) {
            //显示楼栋、单元、楼层、号码
            StringBuilder mAddressAll = new StringBuilder();

            // Any CORE_INFO_TYPE other than "2" joins building, unit, floor and number without
            // separators, skipping empty parts. For example, roof "3" with name "栋", unit "2" with
            // no name, floor "15" and number "1502" give "3栋215楼1502号".
            if (!TextUtils.isEmpty(houseCoreInfo.getHouseRoof())) {
                mAddressAll.append(houseCoreInfo.getHouseRoof()).append(TextUtils.isEmpty(houseCoreInfo.getBuildRoofName()) ? "" : houseCoreInfo.getBuildRoofName());
            }
            // 单元
            if (!TextUtils.isEmpty(houseCoreInfo.getHouseUnit())) {
                mAddressAll.append(houseCoreInfo.getHouseUnit()).append(TextUtils.isEmpty(houseCoreInfo.getBuildUnitName()) ? "" : houseCoreInfo.getBuildUnitName());
            }
            // 楼层
            if (!TextUtils.isEmpty(houseCoreInfo.getUnitFloor())) {
                mAddressAll.append(houseCoreInfo.getUnitFloor()).append("楼");
            }
            //号码
            if (!TextUtils.isEmpty(houseCoreInfo.getHouseNumber())) {
                mAddressAll.append(houseCoreInfo.getHouseNumber()).append("号");
            }
            // Passes an empty string when every part is empty.
            getView().showHouseAddress(mAddressAll.toString());
        } else if (HouseUsageUtils.isHousing(houseCoreInfo.getHouseUsageCn())
                || HouseUsageUtils.isOffice(houseCoreInfo.getHouseUsageCn())
                || HouseUsageUtils.isShopUseHousingCrateType(houseCoreInfo.getHouseUsageCn(), mCompanyParameterUtils)
                || HouseUsageUtils.isVilla(houseCoreInfo.getHouseUsageCn()) && "叠拼别墅".equals(houseInfoModel.getHouseType())) {
            // Under CORE_INFO_TYPE "2", housing, office, housing-type shops and villas of house
            // type "叠拼别墅" show unit and room only. For example, unit "2" with name "单元" and number
            // "1502" give "2单元1502室".
            StringBuilder mAddressAll = new StringBuilder();
            //住宅、办公楼、住宅类型的商铺、叠拼别墅：展示单元号，房号
            // 单元
            if (!TextUtils.isEmpty(houseCoreInfo.getHouseUnit())) {
                mAddressAll.append(houseCoreInfo.getHouseUnit()).append(TextUtils.isEmpty(houseCoreInfo.getBuildUnitName()) ? "" : houseCoreInfo.getBuildUnitName());
            }
            //房号
            if (!TextUtils.isEmpty(houseCoreInfo.getHouseNumber())) {
                mAddressAll.append(houseCoreInfo.getHouseNumber()).append("室");
            }
            getView().showHouseAddress(mAddressAll.toString());
        } else {
            //其余类型只展示单元号
            // 单元
            StringBuilder mAddressAll = new StringBuilder();
            // The remaining usages under CORE_INFO_TYPE "2" show only the unit, so an empty unit
            // yields an empty address.
            if (!TextUtils.isEmpty(houseCoreInfo.getHouseUnit())) {
                mAddressAll.append(houseCoreInfo.getHouseUnit()).append(TextUtils.isEmpty(houseCoreInfo.getBuildUnitName()) ? "" : houseCoreInfo.getBuildUnitName());
            }
            getView().showHouseAddress(mAddressAll.toString());
        }
        // The price is formatted through NumberUtil.rvZeroAndDot. Case type 2 appends the model's
        // own price unit; any other case type appends "万元".
        if (!TextUtils.isEmpty(houseCoreInfo.getLowestPrice())) {
            if (2 == houseDetailModel.getCaseType()) {
                //显示租金
                getView().showHouseBasePrice(NumberUtil.rvZeroAndDot(houseCoreInfo.getLowestPrice()) + houseCoreInfo.getPriceUnitCn());
            } else {
                getView().showHouseBasePrice(NumberUtil.rvZeroAndDot(houseCoreInfo.getLowestPrice()) + "万元");
            }
        } else {
            getView().showHouseBasePriceEmpty();
        }
    }

    @Override
    public void onClickCallOwnerPhone(FunPhoneBody phoneData, boolean isBeiyong) {
        // Without a house info model no call can be placed, so the click is ignored.
        if (null == houseInfoModel) {
            return;
        }
        // The backup flag switches all three values to the second number: sequence 2, phone2 and
        // phoneType2. Otherwise the body's own sequence number is used.
        int seqNo = isBeiyong ? 2 : phoneData.getSeqNo();
        String phoneNumber = isBeiyong ? phoneData.getPhone2() : phoneData.getPhone();
        String phoneType = isBeiyong ? phoneData.getPhoneType2() : phoneData.getPhoneType();
        // An empty chosen number ends the click with no event and no call.
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Both events are posted before any call path is chosen, so listeners receive them
            // even when no call screen opens, as for a hidden number of type "3".
            EventBus.getDefault().post(new DoCallEvent(phoneData, houseInfoModel.getHouseId(), houseDetailModel.getCaseType(), null, phoneNumber));
            EventBus.getDefault().post(new HouseInfoEvent(houseInfoModel));
            // Hidden numbers go to the IP call screen unless the phone type is "3", in which case
            // nothing further happens.
            if (houseInfoModel.isCurrPhoneHidden()) {//是否隐号
                if (!"3".equals(phoneType)) {
                    getView().navigateToIpCall(houseDetailModel.getHouseInfoModel().getHouseId(), houseDetailModel.getCaseType(), seqNo);
                }
            } else {
                // Company parameters are fetched only when the AXB entrance flag is 1; otherwise
                // the system dialer opens directly.
                if (houseDetailModel.getHouseInfoModel().getOpenAxbEntrance() == 1) {
                    mCommonRepository.getCompSysParams()
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                                @Override
                                public void onSuccess(Map<String, SysParamInfoModel> mSysParamInfoArrayMap) {
                                    super.onSuccess(mSysParamInfoArrayMap);
                                    // Falls back to a system call for phone type "3", a null map,
                                    // a missing IS_OPEN_HIDEPHONE key, or any value other than
                                    // "1"; only "1" leads to the choice sheet.
                                    if ("3".equals(phoneType) || mSysParamInfoArrayMap == null
                                            || !mSysParamInfoArrayMap.containsKey("IS_OPEN_HIDEPHONE")
                                            || !"1".equals(mSysParamInfoArrayMap.get("IS_OPEN_HIDEPHONE").getParamValue())) {
                                        // The broker id defaults to "0" when no broker info is
                                        // attached.
                                        String brokerId = houseInfoModel.getBrokerInfo() == null ? "0" : String.valueOf(houseInfoModel.getBrokerInfo().getArchiveId());
                                        getView().navigateToSystemCall(phoneNumber, brokerId);
                                    } else {
                                        // seqNo travels on as the phoneType argument and ends up
                                        // as the sequence passed to the IP call.
                                        showCellChoice(seqNo, phoneNumber);
                                    }
                                }
                            });
                } else {
                    String brokerId = houseInfoModel.getBrokerInfo() == null ? "0" : String.valueOf(houseInfoModel.getBrokerInfo().getArchiveId());
                    getView().navigateToSystemCall(phoneNumber, brokerId);
                }
            }
        }
    }

    /**
     * 显示电话号码选择面板
     */
    private void showCellChoice(int phoneType, String phone) {
        // The tip from the privacy phone package becomes part of the hidden-transfer option's
        // text; on failure no choice sheet is shown.
        mCaseRepository.getPrivacyPhonePackageInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SmallMobileResultModel>() {
                    @Override
                    public void onSuccess(SmallMobileResultModel mTipWrapper) {
                        super.onSuccess(mTipWrapper);
                        callPhone(mTipWrapper.getTips(), phoneType, phone);
                    }

                    @Override
                    public void onError(Throwable mThrowable) {
                        super.onError(mThrowable);
                    }
                });
    }

    /**
     * Offers exactly two options, hidden transfer then normal dial. Their type strings must match
     * the cases in cellPhone, which dispatches on type, not on text.
     */
    private void callPhone(String tip, int phoneType, String phone) {
        List<BottomMenuModel> mData = new ArrayList<>();
        BottomMenuModel mPrivacy = new BottomMenuModel();
        mPrivacy.setType("隐号转接");
        if (!TextUtils.isEmpty(tip)) {
            // The tip is joined with a <br/> tag; without a tip this option gets no text and keeps
            // only its type.
            mPrivacy.setText("隐号转接<br/>" + tip);
        }
        mData.add(mPrivacy);
        BottomMenuModel mNormal = new BottomMenuModel();
        mNormal.setType("普通拨打");
        mNormal.setText("本机拨号");
        mData.add(mNormal);
        getView().showChoicePhone(mData, phoneType, phone);
    }


    @Override
    public void cellPhone(BottomMenuModel mData, int phoneType, String phone) {
        // Dispatches on the type set in callPhone, and any other type does nothing. The phoneType
        // argument carries the sequence number chosen in onClickCallOwnerPhone.
        switch (mData.getType()) {
            case "隐号转接":
                getView().navigateToIpCall(houseInfoModel.getHouseId(), houseDetailModel.getCaseType(), phoneType);
                break;
            case "普通拨打":
                String brokerId = houseInfoModel.getBrokerInfo() == null ? "0" : String.valueOf(houseInfoModel.getBrokerInfo().getArchiveId());
                getView().navigateToSystemCall(phone, brokerId);
                break;
        }
    }
}
