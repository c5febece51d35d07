/*
 * Presenter for the screen that edits a house listing's core information: location, floors, house
 * type, area, prices, memo and contact phones. On ON_CREATE it reads the original detail models
 * from the arguments, loads dictionaries and company parameters, and picks a location mode, which
 * it stores in showLocationMode and passes to buildLockUtil. When the building lock responds as
 * locked, the click handlers narrow the choice from roof to unit to floor to room through the
 * shared current ids, and buildLockInfo refills the dependent fields. The get* validators copy
 * accepted input into editHouseCoreInfoDetailModel. saveData then runs a repeat check, an optional
 * lock-rule check and update, which may continue to a private-cloud submission.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.CoreInfoUpdateModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.BuildLockCallback;
import com.solvidor.datang.utils.BuildLockIfRuleCallBack;
import com.solvidor.datang.utils.BuildLockUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.CorePhoneUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.ObjectsUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 核心信息编辑
 */
@ActivityScope
public class HouseCoreInfoEditPresenter extends BaseHousePresenter<HouseCoreInfoEditContract.View> implements HouseCoreInfoEditContract.Presenter {

    /**
     * Code strings compared with system-parameter values, coreInformationType and phone-type
     * codes. ZERO also drops the "0" owner type in onOwnerTypeClick.
     */
    private static final String THREE = "3";
    private static final String ZERO = "0";
    private static final String ONE = "1";

    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private AssessmentRepository mAssessmentRepository;
    private PrivateCloudUtils mPrivateCloudUtils;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Injected by field, so it is set after the constructor returns. It holds the roof, unit,
     * floor and room models that getRoofAndUnitInfo and getFloorAndRoomInfo fetch, and the
     * currentMode that setLocationMode assigns. Every setXxxUnlock and input-type call on the view
     * passes that currentMode.
     */
    @Inject
    public BuildLockUtil buildLockUtil;
    /**
     * Supplies the platform parameter CORE_ADDR_INFO_FORBID_UPDATE for setLocationMode and the
     * isPlatePublicSelling flag that update reads.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Taken from houseInfoModel in getHouseCoreInfo and left at 0 when the detail model or its
     * house info is absent. It is sent as the case id of the repeat check, the house id of the
     * update and the first id of the audit request.
     */
    private int mHouseId;
    /**
     * Building id of the original core info. It is sent as "buildId" in every lock query.
     * getHouseCoreInfo skips the archive and lock chain while it is 0.
     */
    private int buildingId;
    /**
     * 1 selects the sale-price rules and 2 the lease-price rules. It stays 0 when no detail model
     * is passed, and then neither sale nor lease validation applies.
     */
    private int mCaseType;
    /**
     * 0 shows the roof/unit/floor/room fields, 1 a free address, 2 a number plus room, and 3 a
     * number only. It decides which of getHouseAddress, getHouseLocation and getFoldSpellVilla
     * stores location values.
     */
    private int showLocationMode;
    /**
     * "1" in address mode and "0" otherwise, sent as the repeat check's addressRepeatType. It
     * stays null until setLocationMode runs.
     */
    private String houseAddressTag;
    /**
     * The four current ids identify the selected lock node. Roof and unit are joined as
     * "roof_unit" to key floor and room lookups. For example, roof "12" and unit "34" give
     * "12_34". setCurrentId clears the lower levels whenever a higher level is chosen.
     */
    private String currentRoofId;
    private String currentUnitId;
    private String currentFloorId;
    private String currentRoomId;
    /**
     * Assigned from each non-empty group emitted by the "HOUSE_DIRECT" query. It stays null until
     * that query returns, and it feeds the orientation picker in setSelectData.
     */
    private List<DicDefinitionModel> directDicDefinitions;
    private List<String> mGenderList;
    /**
     * Labels loaded from string arrays in getHouseCoreInfo. The phone-type labels feed
     * showSelectDialog and the certificate labels feed showSelectCardDialog.
     */
    private List<String> mPhoneTypeList;
    private List<String> mCardTypeList;
    /**
     * House-type dictionary for the current usage. buildLockInfo matches the roof's house-type
     * code against getDicValue here to obtain the text that changeLocationMode tests.
     */
    private List<DicDefinitionModel> mBuildingTypeList;
    /**
     * Cache for the owner-type list. It is filled only by a successful query in onOwnerTypeClick.
     */
    private List<DicDefinitionModel> mOwnerTypeList;
    private HouseDetailModel mHouseDetailModel;
    private String mHouseUseageId;
    private String mHouseUseage;
    /**
     * True when the building info's id is -1. It forces address mode in setLocationMode and is
     * passed to verificationAddress.
     */
    private boolean selfBuilt;
    /**
     * Result of the last successful update. submitPrivate reads its track id from it, so private
     * submission depends on update having succeeded first.
     */
    private CoreInfoUpdateModel mCoreInfoUpdateModel;
    private boolean prohibitUpdate;

    /**
     * Returns the unedited model read from the arguments, not the edited copy.
     */
    public HouseCoreInfoDetailModel getHouseCoreInfoDetailModel() {
        return houseCoreInfoDetailModel;
    }

    /**
     * Original values as loaded. setNeedToNullFields compares the posted model against it,
     * getPrivateBody receives it as the second model, and the lock callbacks resolve ids from its
     * names.
     */
    private HouseCoreInfoDetailModel houseCoreInfoDetailModel;
    /**
     * House info from the detail model. Its total price bounds the base price in getLowestPrice,
     * and saveData replaces its contact list.
     */
    private HouseInfoModel houseInfoModel;
    /**
     * True only when the company parameter ALLOW_INPUT_PHONE equals "1". While it is false, the
     * empty-field checks in the location and price validators are skipped and whatever text is
     * given is stored.
     */
    private boolean isCoreInformationRequired;
    /**
     * Company parameter CORE_INFO_TYPE, defaulting to "0". "0" drives the roof/unit floor-and-room
     * lock path. "2" lets setLocationMode and changeLocationMode choose the villa modes 2 and 3.
     */
    private String coreInformationType = "0";

    /**
     * Stores the injected repositories and utilities. All loading waits for the ON_CREATE
     * callback.
     */
    @Inject
    public HouseCoreInfoEditPresenter(HouseRepository houseRepository, MemberRepository memberRepository, CommonRepository commonRepository,
                                      AssessmentRepository assessmentRepository, PrivateCloudUtils privateCloudUtils, CompanyParameterUtils companyParameterUtils) {
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mAssessmentRepository = assessmentRepository;
        mPrivateCloudUtils = privateCloudUtils;
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Runs once on ON_CREATE. "args_house_core_info" must be present, because it is dereferenced
     * at once. Several loads are started here and complete in any order: directions, house types,
     * and the archive-to-parameters-to-lock chain. The view sections for the usage are shown
     * synchronously at the end.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getHouseCoreInfo() {
        houseCoreInfoDetailModel = getArguments().getParcelable("args_house_core_info");
        mHouseDetailModel = getArguments().getParcelable("args_house_detail_model");
        // An empty string stands in for a missing usage name, so the HouseUsageUtils checks below
        // receive a non-null value.
        mHouseUseage = TextUtils.isEmpty(houseCoreInfoDetailModel.getHouseUsageCn()) ? ""
                : houseCoreInfoDetailModel.getHouseUsageCn();
        // Built by string concatenation, so any value becomes text. It is sent as houseUseage or
        // floorUseage in the lock queries, and the edited model keeps it.
        mHouseUseageId = houseCoreInfoDetailModel.getHouseUsage() + "";
        if (mHouseDetailModel != null) {
            mCaseType = mHouseDetailModel.getCaseType();
            getView().showTotalPriceView(1 == mCaseType);
            houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel != null) {//核心信息
                // Only a lease (case type 2) carries a price unit over into the edited model.
                if (2 == mCaseType) {
                    editHouseCoreInfoDetailModel.setPriceUnit(houseCoreInfoDetailModel.getPriceUnit());//核心信息价格单位
                }
                // Seeds the edited model with the original location. In modes 1 to 3
                // getHouseLocation stores nothing, so these values reach repeatHouse unless
                // getHouseAddress or getFoldSpellVilla overwrites them.
                editHouseCoreInfoDetailModel.setHouseNumber(houseCoreInfoDetailModel.getHouseNumber());//核心信息房号
                editHouseCoreInfoDetailModel.setHouseUnit(houseCoreInfoDetailModel.getHouseUnit());//核心信息单元
                editHouseCoreInfoDetailModel.setHouseRoof(houseCoreInfoDetailModel.getHouseRoof());//核心信息栋座
                editHouseCoreInfoDetailModel.setUnitFloor(houseCoreInfoDetailModel.getUnitFloor());//核心信息楼层
                mHouseId = houseInfoModel.getHouseId();
            }

        }

        mGenderList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.genderList));
        mPhoneTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.phoneTypeList));
        mCardTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.certificateTypeList));
        buildingId = houseCoreInfoDetailModel.getBuildingId();
        // Flattens the dictionary list, groups it by dic type and collects each group back into a
        // list, so the subscriber receives one list per type. The subscription is not bound to the
        // lifecycle.
        Observable<List<DicDefinitionModel>> listObservable = mCommonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT")
                .toObservable()
                .flatMap(Observable::fromIterable)
                .groupBy(DicDefinitionModel::getDicType)
                .concatMap(groupedObservable -> groupedObservable.toList().toObservable());
        listObservable.subscribe(dicDefinitionModels -> {
            if (dicDefinitionModels != null && dicDefinitionModels.size() > 0) {
                directDicDefinitions = dicDefinitionModels;
            }
        }, Throwable::printStackTrace);
        // Resolves the usage dictionary entry from its name, then queries the house types for its
        // numeric value. A non-numeric value makes Integer.valueOf throw inside flatMap, and
        // RxJava routes that to the printStackTrace handler.
        mCommonRepository
                .queryHouseUsageIdByHouseUsage("HOUSE_USEAGE", mHouseUseage)
                .flatMap(dicDefinitionModel -> {
                    if (HouseUsageUtils.isGarage(mHouseUseage) || HouseUsageUtils.isWarehouse(mHouseUseage)) {

                    } else if (HouseUsageUtils.isWorkshop(mHouseUseage)) {

                    }

                    return mCommonRepository.queryHouseTypeByHouseUsage(Integer.valueOf(dicDefinitionModel.getDicValue()));
                }).subscribe(dicDefinitionModel -> mBuildingTypeList = dicDefinitionModel, Throwable::printStackTrace);

        // When building id is 0 this chain is skipped. setLocationMode then never runs,
        // showLocationMode stays 0 and houseAddressTag stays null.
        if (houseCoreInfoDetailModel != null && houseCoreInfoDetailModel.getBuildingId() != 0) {
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(archiveModel -> {
                        // 同公司并且公售
                        if (archiveModel.getUserEdition() != 2
                                && mHouseDetailModel != null
                                && mHouseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling()) {
                            // Same company and public selling, for a user edition other than 2,
                            // goes through the company parameters, which decide the required flag,
                            // the info type and the building lock. Every other case sets the flag
                            // to false and applies the location mode at once.
                            getCompSysParams();

                        }
                        else {
                            isCoreInformationRequired = false;
                            getView().showCoreInformationRequired(isCoreInformationRequired);
                            setLocationMode();

                        }

                    }, Throwable::printStackTrace);
        }
        // Housing and villa show floor and house-type sections and a villa hides the current
        // floor. Office and shop show only the floor section. Other usages show neither.
        if (HouseUsageUtils.isHousing(mHouseUseage)) {//住宅
            getView().showHouseFloorInfoView();
            getView().showHouseTypeView();
        } else if (HouseUsageUtils.isVilla(mHouseUseage)) {//别墅
            getView().showHouseFloorInfoView();
            getView().showHouseTypeView();
            getView().hideCurrentFloor();
        } else if (HouseUsageUtils.isOffice(mHouseUseage)) {//写字楼
            getView().showHouseFloorInfoView();
        } else if (HouseUsageUtils.isShop(mHouseUseage)) {
            getView().showHouseFloorInfoView();
        }
        getView().showCurrentFloorRequired(HouseUsageUtils.isHousing(mHouseUseage));
        // Case type 2 shows base price and unit, any other shows the sale base price. A null
        // lowest price becomes "", otherwise it goes through NumberUtil.rvZeroAndDot.
        if (2 == mCaseType) {
            //显示租房底价和单位
            getView().showLeaseHouseBasePriceAndUnit(houseCoreInfoDetailModel.getLowestPrice() == null ? "" : NumberUtil.rvZeroAndDot(houseCoreInfoDetailModel.getLowestPrice()), houseCoreInfoDetailModel.getPriceUnitCn());
        } else {
            getView().showSaleHouseBasePrice(houseCoreInfoDetailModel.getLowestPrice() == null ? "" : NumberUtil.rvZeroAndDot(houseCoreInfoDetailModel.getLowestPrice()));
        }
    }

    /**
     * Fetches the company parameter map. When ALLOW_INPUT_PHONE is missing, the lock query still
     * starts, but the required flag, the info type and the location mode keep their earlier
     * values. For example, ALLOW_INPUT_PHONE "1" without CORE_INFO_TYPE gives required true, type
     * "0", then setLocationMode.
     */
    private void getCompSysParams() {
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(compParamInfoModelMap -> {
                            SysParamInfoModel sysParamInfoModel = compParamInfoModelMap.get("ALLOW_INPUT_PHONE");
                            // Started before coreInformationType is assigned below. Its
                            // lockCallBack reads coreInformationType only when the response
                            // arrives.
                            getBuildLockInfo();
                            if (sysParamInfoModel != null) {
                                String paramValue = sysParamInfoModel.getParamValue();
                                isCoreInformationRequired = ONE.equals(paramValue);
                                getView().showCoreInformationRequired(isCoreInformationRequired);
                                SysParamInfoModel coreInfoType = compParamInfoModelMap.get("CORE_INFO_TYPE");
                                if (coreInfoType != null) {
                                    coreInformationType = coreInfoType.getParamValue();
                                } else {
                                    coreInformationType = ZERO;
                                }
                                setLocationMode();
                            }

                        }
                        , Throwable::printStackTrace);
    }

    /**
     * Shows the core info, with the address editable unless the platform parameter equals "1", and
     * shows up to 3 phones. For example, a self-built house or a garage gets mode 1. Housing with
     * type "0" gets mode 0. A villa under type "2" gets mode 2 if its house type is "叠拼别墅" and
     * mode 3 otherwise.
     */
    private void setLocationMode() {
        getView().showHouseCoreInfo(houseCoreInfoDetailModel, !ONE.equals(mNormalOrgUtils.getPlatformSysparamValue("CORE_ADDR_INFO_FORBID_UPDATE")));
        List<FunPhoneBody> list = CorePhoneUtils.getCorePhoneList(houseCoreInfoDetailModel.getCoreList(), false, 3);
        getView().flushPhoneData(list,isCoreInformationRequired);
        selfBuilt = mHouseDetailModel != null && mHouseDetailModel.getBuildingInfo() != null && -1 == mHouseDetailModel.getBuildingInfo().getBuildingId();
        // Address mode is used for self-built houses and for every usage that is neither housing,
        // villa, office nor shop handled as housing.
        if (selfBuilt || (!HouseUsageUtils.isHousing(mHouseUseage) && !HouseUsageUtils.isVilla(mHouseUseage) && !HouseUsageUtils.isOffice(mHouseUseage) && !HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils))) {
            houseAddressTag = "1";
            showLocationMode = 1;
            getView().showHouseAddress(selfBuilt);
        } else {
            houseAddressTag = "0";
            if (!"2".equals(coreInformationType)) {
                showLocationMode = 0;
                getView().showHouseLocationView();
            } else {
                // With type "2", housing, office, shop handled as housing and "叠拼别墅" villas use
                // number plus room. Other villas, which reach here only under type "2", use number
                // only.
                if (HouseUsageUtils.isHousing(mHouseUseage) || HouseUsageUtils.isOffice(mHouseUseage) || HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils) || (HouseUsageUtils.isVilla(mHouseUseage) && "叠拼别墅".equals(houseInfoModel.getHouseType()))) {
                    getView().showRelaFoldSpellVilla();
                    showLocationMode = 2;
                } else {
                    showLocationMode = 3;
                    getView().showHoseVillaNumber();
                }
            }
        }
        // Keeps buildLockUtil's mode equal to showLocationMode so that the view calls passing
        // currentMode match it. changeLocationMode later changes showLocationMode alone.
        buildLockUtil.setCurrentMode(showLocationMode);
    }

    /**
     * 选择核心信息中的联系方式的类型
     *
     * @param funPhoneBody 联系方式
     * @param isBeiyong    是否备用
     */
    @Override
    public void onClickSelectOwnerPhoneType(FunPhoneBody funPhoneBody, boolean isBeiyong) {
        // Passes the phone-type labels loaded on create along with the item and the backup flag.
        getView().showSelectDialog(funPhoneBody, mPhoneTypeList, isBeiyong);
    }

    @Override
    public void selectIdCardType(FunPhoneBody funPhoneBody) {
        // Passes the certificate-type labels loaded on create with the edited phone item.
        getView().showSelectCardDialog(mCardTypeList, funPhoneBody);
    }

    /**
     * Acts only under type "2" for a villa. "叠拼别墅" switches to mode 2 and the room view. Any other
     * text shows the location view and leaves showLocationMode unchanged.
     */
    private void changeLocationMode(String buildUsage) {
        if ("2".equals(coreInformationType) && HouseUsageUtils.isVilla(mHouseUseage)) {
            if ("叠拼别墅".equals(buildUsage)) {
                showLocationMode = 2;
                getView().showFoldSpellVillaRoomView();
            } else {
                getView().showHouseLocationView();
            }
        }
    }

    /**
     * 点击完成按钮，判断核心信息的价格是否合理
     *
     * @param et_houseBasePrice 底价
     * @return boolean 判定条件
     */
    @Override
    public boolean getLowestPrice(String et_houseBasePrice) {
        //核心信息的本地判断，在这里处理的
        boolean isStateLegal = true;
        // An empty input or one not above the total price is accepted, and only a non-empty value
        // is stored. For example, with total 300, "300" is stored and true returned, while "350"
        // toasts and returns false. A non-numeric input makes Double.parseDouble throw.
        if (TextUtils.isEmpty(et_houseBasePrice) || !(Double.parseDouble(et_houseBasePrice) > houseInfoModel.getHouseTotalPrice())) {
            if (!TextUtils.isEmpty(et_houseBasePrice)) {
                editHouseCoreInfoDetailModel.setLowestPrice(et_houseBasePrice);
            }
        } else {
            //核心信息的验证（如果是租房是底价增加的验证）
            isStateLegal = false;
            if (2 == mCaseType) {
                getView().toast("底价需小于租金");
            } else {
                getView().toast("底价需小于售价");
            }
        }
        return isStateLegal;
    }

    @Override
    public boolean getRemark(String remark) {
        // Ignores remark and returns false. Memo text is stored through getHouseMemo instead.
        return false;
    }


    /**
     * 手机号码中的长度的限制 境外的20位
     *
     * @param phoneType 手机号码的类型
     * @return
     */
    public InputFilter[] getInputFilters(String phoneType) {
        // "手机" and "座机" limit input to 11 characters and "境外" to 20. Any other label returns null,
        // and a null label makes the string switch throw NullPointerException.
        InputFilter[] inputFilters = null;
        switch (phoneType) {
            case "手机":
            case "座机":
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(11)};
                break;
            case "境外":
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20)};
                break;

        }
        return inputFilters;
    }

    public void getHouseMemo(String remark) {
        // Stores the memo in the edited model, which update posts.
        editHouseCoreInfoDetailModel.setMemo(remark);
    }

    public void saveData(List<FunPhoneBody> list) {
        // A click within 1000 ms that PhoneCompat.isFastDoubleClick reports returns here, before
        // any model is changed.
        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }
        editHouseCoreInfoDetailModel.setShowPhone(true);//设置显示电话
        editHouseCoreInfoDetailModel.setCoreList(list);//核心信息联系人的赋值
        // The same list goes to both models because repeatHouse reads the phones from
        // houseInfoModel.
        houseInfoModel.setCoreList(list);//赋值给核心信息关系人的list
        //售价高于9999999万元 点击保存直接提示 而不是需要再输入值
        if (1 == mCaseType) {
            // Sale price limits apply only under the building lock. For lease, both bounds apply
            // only with the lock and required info. For example, "0.05" or "100000" toasts and
            // stops before repeatHouse, while "500" continues.
            if (StringUtil.parseDouble(editHouseCoreInfoDetailModel.getHousePrice()) > 9999999 && isBuildLock) {
                getView().toast("价格不得高于9999999万元");
            } else {
                repeatHouse();
            }
        } else {
            if (editHouseCoreInfoDetailModel != null && isBuildLock && isCoreInformationRequired) {
                if (StringUtil.parseDouble(editHouseCoreInfoDetailModel.getHousePrice()) < 0.1) {
                    getView().toast("价格不得低于0.1元");
                    return;
                }
                if (StringUtil.parseDouble(editHouseCoreInfoDetailModel.getHousePrice()) > 99999) {
                    getView().toast("价格不得高于99999元");
                    return;
                }
            }
            repeatHouse();
        }
    }

    /**
     * 给到需要转为null的字段
     */
    private void setNeedToNullFields(HouseCoreInfoDetailModel origin, HouseCoreInfoDetailModel target) {
        try {
            List<String> resultList = ObjectsUtils.verifyOldValueToNull(origin, target, mCaseType);
            if (resultList != null && !resultList.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < resultList.size(); i++) {
                    builder.append(resultList.get(i)).append(i == resultList.size() - 1 ? "" : ",");
                }

                if (!TextUtils.isEmpty(builder.toString())) {
                    target.setNeedToNullField(builder.toString());
                }
            }
            System.out.println("从有值到空值的集合" + resultList);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialized here, so it is never null. It collects the seeded location plus every value a
     * validator accepts, and update converts and posts it.
     */
    private HouseCoreInfoDetailModel editHouseCoreInfoDetailModel = new HouseCoreInfoDetailModel();

    /**
     * Builds the repeat-check body from the edited model and the phones. For a merged lock room
     * (non-empty getMergeRoom) it adds the system room id after analyzeHouseRepeat runs. The id
     * goes to both body and model, so update posts it too.
     */
    private void repeatHouse() {
        final HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        if (houseInfoModel != null) {
            houseRepeatBody.setBuildId(houseInfoModel.getTmpBuildingID());
        }
        houseRepeatBody.setAddressRepeatType(houseAddressTag);
        houseRepeatBody.setRoof(editHouseCoreInfoDetailModel.getHouseRoof());
        houseRepeatBody.setUnit(editHouseCoreInfoDetailModel.getHouseUnit());
        houseRepeatBody.setFloor(editHouseCoreInfoDetailModel.getUnitFloor());
        houseRepeatBody.setNum(editHouseCoreInfoDetailModel.getHouseNumber());
        houseRepeatBody.setAddr(editHouseCoreInfoDetailModel.getTradeAddr());
        houseRepeatBody.setCaseId(mHouseId);
        houseRepeatBody.setPhones(houseInfoModel.getCoreList());
        mPrivateCloudUtils.analyzeHouseRepeat(houseRepeatBody);
        BuildLockRoomModelNew roomModel = buildLockUtil.getRoomModelForRoomId(currentRoofId + "_" + currentUnitId, currentFloorId, currentRoomId);
        if (roomModel != null && !TextUtils.isEmpty(roomModel.getMergeRoom())) {
            houseRepeatBody.setSysRoomId(roomModel.getSysRoomId());
            editHouseCoreInfoDetailModel.setSysRoomId(roomModel.getSysRoomId());
        }
        verifyHouseRepeat(houseRepeatBody);
    }

    public void onClickHouseBuildBlock(String houseBuildBlock) {
        // The text argument is ignored. The roof dialog lists the lock's roof models and opens
        // only under the lock.
        if (isBuildLock) {
            getView().showBuildLockRoofDialog(buildLockUtil.getRoofModels());
        }
    }

    @Override
    public void onClickHouseUnit(String houseUnit, String houseBuildBlock) {
        if (isBuildLock) {
            // A roof must be chosen first. When ifUnitRule(currentRoofId) fails, setUnitUnLock
            // receives false instead of a dialog. The dialog's flag is false only in mode 2.
            if (TextUtils.isEmpty(houseBuildBlock)) {
                getView().toast("请先确定栋座");
            } else {
                if (!buildLockUtil.ifUnitRule(currentRoofId)) {
                    getView().setUnitUnLock(false, buildLockUtil.currentMode);
                } else {
                    ArrayList<BuildLockUnitModel> unitModels = buildLockUtil.getUnitModelsForRoof(currentRoofId);
                    getView().showHouseUnitDialog(unitModels, 2 != showLocationMode);//2为叠拼别墅
                }

            }
        }
    }

    public void onHouseFloorDialogClick(BuildLockFloorModel buildLockFloorModel) {
        // Keeps roof and unit, sets the chosen floor and clears the room so that a stale room id
        // is not used.
        setCurrentId(currentRoofId, currentUnitId, buildLockFloorModel.getBuildingSetFloorId(), "");
    }

    public void onClickHouseFloor(String unitText, String currentFloors, String houseBuildBlock, String houseUnit, String spellVillaNumber) {
        if (isBuildLock) {
            // Only houseUnit is checked. Floors are looked up by "roof_unit". An empty or null
            // list unlocks floor and room with false, and otherwise the dialog receives
            // ifFloorRule for the same key.
            if (TextUtils.isEmpty(houseUnit)) {
                getView().toast("请先确定单元");
                return;
            }
            ArrayList<BuildLockFloorModel> floorModels = buildLockUtil.getFloorModelsForRoofUnit(currentRoofId + "_" + currentUnitId);
            if (floorModels == null || floorModels.size() == 0) {
                getView().setFloorUnlock(false, buildLockUtil.currentMode);
                getView().setRoomUnlock(false, buildLockUtil.currentMode);
            } else {
                getView().showHouseFloorDialog(floorModels, buildLockUtil.ifFloorRule(currentRoofId + "_" + currentUnitId));
            }
        }
    }

    @Override
    public void getFloorAndRoomSet(boolean perClick, String houseUnit) {
        // Queries floors and rooms for the current roof and unit. In lockCallBack with floors
        // present, a click opens the floor dialog. The initial load instead resolves the floor and
        // room ids from the original model's names and sets input type 0 when that floor has
        // rooms.
        getView().buildLcokModeFloorAndRoom();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("buildId", buildingId + "");
        paramMap.put("buildingSetRoofId", currentRoofId);
        paramMap.put("buildingSetUnitId", currentUnitId);
        paramMap.put("floorUseage", mHouseUseageId);
        buildLockUtil.getFloorAndRoomInfo(getView(), mHouseUseageId, paramMap, new BuildLockCallback() {
            @Override
            public void lockCallBack() {
                ArrayList<BuildLockFloorModel> floorModels = buildLockUtil.getFloorModelsForRoofUnit(currentRoofId + "_" + currentUnitId);
                if (floorModels != null && floorModels.size() != 0) {

                    if (perClick) {
                        onClickHouseFloor(null, null, null, houseUnit, null);
                    } else {
                        if (houseCoreInfoDetailModel != null) {
                            // Floor and room ids are resolved by name so that the stored ids match
                            // the values already on screen without a user choice.
                            currentFloorId = buildLockUtil.getCurrentFloortId(currentRoofId, currentUnitId, houseCoreInfoDetailModel.getUnitFloor());
                            currentRoomId = buildLockUtil.getCurrentRoomIdForName(currentRoofId + "_" + currentUnitId, currentFloorId, houseCoreInfoDetailModel.getHouseNumber());
                            ArrayList<BuildLockRoomModelNew> roomModels = buildLockUtil.getRoomModelsForFloorId(currentRoofId + "_" + currentUnitId, currentFloorId);
                            if (roomModels.size() > 0) {
                                getView().setHouseNumberInputType(0, buildLockUtil.currentMode);
                            } else {
                                if (perClick) {
                                    getView().setHouseNumberInputType(1, buildLockUtil.currentMode);
                                }
                            }
                        }
                    }
                } else {
                    // No floors for this roof and unit unlocks both floor and room with false,
                    // whether or not a click triggered the load.
                    getView().setFloorUnlock(false, buildLockUtil.currentMode);
                    getView().setRoomUnlock(false, buildLockUtil.currentMode);
                }
            }

            @Override
            public void unLockCallBack() {
                // Unlock and failure callbacks change the view only for a click, so the initial
                // load stays silent.
                if (perClick) {
                    getView().setFloorUnlock(false, buildLockUtil.currentMode);
                    getView().setRoomUnlock(false, buildLockUtil.currentMode);
                }
            }

            @Override
            public void getLockUnfaildCallBack() {
                if (perClick) {
                    getView().setFloorUnlock(false, buildLockUtil.currentMode);
                    getView().setRoomUnlock(false, buildLockUtil.currentMode);
                }
            }

            @Override
            public void getLockSuccessCallBack() {

            }
        });
    }

    @Override
    public void onClickHouseNumber(String houseBuildBlock, String houseFloor, String houseUnit) {
        if (isBuildLock) {

            // Roof, unit and floor are checked in that order, and only the first empty one is
            // reported. Rooms come from the "roof_unit" key and the current floor id. Input type 0
            // goes with the dialog, and 1 means the floor has no rooms.
            if (TextUtils.isEmpty(houseBuildBlock)) {
                getView().toast("请先确定栋座");
            } else if (TextUtils.isEmpty(houseUnit)) {
                getView().toast("请先确定单元");
            } else if (TextUtils.isEmpty(houseFloor)) {
                getView().toast("请先确定楼层");
            } else {
                if (!buildLockUtil.ifRommRule(currentRoofId + "_" + currentUnitId, currentFloorId)) {
                    getView().setRoomUnlock(false, buildLockUtil.currentMode);
                } else {
                    ArrayList<BuildLockRoomModelNew> roomModels = buildLockUtil.getRoomModelsForFloorId(currentRoofId + "_" + currentUnitId, currentFloorId);
                    if (roomModels.size() > 0) {
                        getView().showEditHouseNumberDialog(roomModels);
                        getView().setHouseNumberInputType(0, buildLockUtil.currentMode);
                    } else {
                        getView().setHouseNumberInputType(1, buildLockUtil.currentMode);
                    }
                }
            }
        }
    }

    @Override
    public void onClickFoldSpellVillaNumber() {
        // ifUnitRule is called with null because the number level has no roof. If getHaoModels
        // returns null, nothing is shown.
        if (isBuildLock) {
            if (!isBuildLock || buildLockUtil.ifUnitRule(null)) {
                if (buildLockUtil.getHaoModels() != null) {
                    getView().setUnitUnLock(true, buildLockUtil.currentMode);
                    getView().showFoldSpellVillaNumberDialog(buildLockUtil.getHaoModels());
                }
            } else {
                getView().setUnitUnLock(false, buildLockUtil.currentMode);
            }
        }
    }

    @Override
    public void onClickFoldSpellVillaRoom(String houseRoof, String houseUnit, String houseNumber) {
        if (isBuildLock) {
            // After a number is chosen the roof id is "", so rooms are keyed by "_" plus the unit
            // id, for example "_34".
            if (TextUtils.isEmpty(houseNumber)) {
                getView().toast("请先确定号");
            } else {
                ArrayList<BuildLockRoomModelNew> shiModels = buildLockUtil.getShiModelsForHaoId(currentRoofId + "_" + currentUnitId);
                if (shiModels != null && shiModels.size() > 0) {
                    getView().showFoldSpellVillaRoomDialog(shiModels);
                } else {
                    getView().setRoomUnlock(false, buildLockUtil.currentMode);
                }
            }
        }
    }

    /**
     * @param perClick 是否由点击触发，为true时弹出室的选择框
     */
    private void getVillNumber(boolean perClick) {
        // Loads rooms for the current unit, without a roof id in the parameters. Every lock
        // response sets currentRoomId from the original model's house number with an empty floor
        // id. Only a click opens the room dialog or unlocks the room.
        getView().buildLcokModeFloorAndRoom();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("buildId", buildingId + "");
        paramMap.put("buildingSetUnitId", currentUnitId);
        paramMap.put("floorUseage", mHouseUseageId);
        buildLockUtil.getFloorAndRoomInfo(getView(), mHouseUseageId, paramMap, new BuildLockCallback() {
            @Override
            public void lockCallBack() {
                ArrayList<BuildLockRoomModelNew> shiModels = buildLockUtil.getShiModelsForHaoId(currentRoofId + "_" + currentUnitId);
                currentRoomId = buildLockUtil.getCurrentRoomIdForName(currentRoofId + "_" + currentUnitId, "", houseCoreInfoDetailModel.getHouseNumber());
                if (shiModels != null && shiModels.size() > 0) {
                    if (perClick) {
                        getView().showFoldSpellVillaRoomDialog(shiModels);
                    }
                } else {
                    if (perClick) {
                        getView().setRoomUnlock(false, buildLockUtil.currentMode);
                    }
                }
            }

            @Override
            public void unLockCallBack() {
                if (perClick) {
                    getView().setRoomUnlock(false, buildLockUtil.currentMode);
                }
            }

            @Override
            public void getLockUnfaildCallBack() {
                if (perClick) {
                    getView().setRoomUnlock(false, buildLockUtil.currentMode);
                }
            }

            @Override
            public void getLockSuccessCallBack() {
            }
        });
    }


    public void onBuildLockRoofDialogClick(BuildLockRoofModel buildLockRoofModel) {
        //选择栋座时，重置单元、楼层、房号
        setCurrentId(buildLockRoofModel.getBuildingSetRoofId(), "", "", "");
    }

    public void onHouseUnitDialogClick(BuildLockUnitModel buildLockUnitModel) {
        // Fills the total floors from floorEnd and the ladder and doors from the chosen unit. It
        // then keeps the roof and clears floor and room.
        getView().setCurrentFloors(String.valueOf(buildLockUnitModel.getFloorEnd()));
        getView().setHouseLadder(buildLockUnitModel.getBuildLadder());
        getView().setHouseFamily(buildLockUnitModel.getBuildDoors());
        setCurrentId(currentRoofId, buildLockUnitModel.getBuildingSetUnitId(), "", "");

    }

    public void setBuildLockInfos(String houseBuildBlock, String houseUnit, String unitText) {
        // Refills dependent fields only for type "0" under the lock.
        if (ZERO.equals(coreInformationType) && isBuildLock) {
            buildLockInfo(houseBuildBlock, houseUnit, unitText);
        }

    }

    public void onEditHouseNumberDialogClick(BuildLockRoomModelNew buildLockRoomModelNew, String houseBuildBlock, String houseUnit, String houseNumber) {
        // Stores the chosen room, keeping roof, unit and floor, then refills area and house type
        // from that room.
        if (ZERO.equals(coreInformationType) && isBuildLock) {
            currentRoomId = buildLockRoomModelNew.getBuildingSetRoomId();
            setCurrentId(currentRoofId, currentUnitId, currentFloorId, currentRoomId);
            buildLockInfo(houseBuildBlock, houseUnit, houseNumber);
        }
    }

    public void onFoldSpellVillaNumberDialogClick(BuildLockUnitModel buildLockUnitModel) {

        // Picking a number clears roof, floor and room and keeps the unit id. getVillNumber(true)
        // then loads that number's rooms and opens the room dialog.
        currentUnitId = buildLockUnitModel.getBuildingSetUnitId();
        setCurrentId("", currentUnitId, "", "");
        getView().setCurrentFloors(String.valueOf(buildLockUnitModel.getFloorEnd()));
        getView().setHouseLadder(buildLockUnitModel.getBuildLadder());
        getView().setHouseFamily(buildLockUnitModel.getBuildDoors());
        getVillNumber(true);
    }

    @Override
    public void onFoldSpellVillaRoomDialogClick(String spellVillaNumber, BuildLockRoomModelNew buildLockRoomModelNew) {
        currentRoomId = buildLockRoomModelNew.getBuildingSetRoomId();
        // The floor id is not stored, so buildLockInfo's room lookup uses an empty floor. The
        // room's own floor id is used only to show the floor name.
        setCurrentId("", currentUnitId, "", currentRoomId);
        //显示室所在的楼层
        String roomFloor = buildLockUtil.getFloorNameForId(currentRoofId + "_" + currentUnitId, buildLockRoomModelNew.getBuildingSetFloorId());
        if (!TextUtils.isEmpty(roomFloor)) {
            getView().showCurrentFloor(roomFloor);
        }
        buildLockInfo(null, spellVillaNumber, buildLockRoomModelNew.getRoomId());

    }

    @Override
    public void onHouseLockShow(String houseRoof, String houseUnit, String houseFloor, String houseNumber) {
        // Refills only for type "0" under the lock, and only when roof and unit both have text.
        if (ZERO.equals(coreInformationType) && isBuildLock && !TextUtils.isEmpty(houseRoof) && !TextUtils.isEmpty(houseUnit)) {
            buildLockInfo(houseRoof, houseUnit, houseNumber);
        }
    }

    /**
     * 弹出朝向列表的选择框
     *
     * @param dataType     选择数据的类型
     * @param selectedItem 已选中的项
     */
    @Override
    public void setSelectData(String dataType, String selectedItem) {
        // Shows the orientation list loaded on create. It is null if the direction query has not
        // returned.
        getView().showSelectData(dataType, "朝向", selectedItem, directDicDefinitions);
    }

    /**
     * 点击方向列表之后 方向进行赋值
     *
     * @param code 方向的code
     */
    public void setHouseOrientationId(String code) {
        // Stores the chosen orientation code in the edited model.
        editHouseCoreInfoDetailModel.setHouseOrientationId(code);
    }

    /**
     * 楼层的校验与赋值，校验不通过时返回false
     */
    public boolean getHouseFloor(String currentFloor, String AllFloors) {
        boolean isStateLegal = true;
        // A villa stores only the total floors and returns true without checking.
        if (HouseUsageUtils.isVilla(mHouseUseage)) {
            editHouseCoreInfoDetailModel.setHouseFloors(AllFloors);
            return isStateLegal;
        }
        // The base check's result is used inverted. Values are stored when verificationFloorsData
        // returns false, and then this method returns true.
        isStateLegal = verificationFloorsData(HouseUsageUtils.isHousing(mHouseUseage), mHouseUseage, currentFloor, AllFloors);
        //最后提交时进行的判空处理
        if (!isStateLegal) {
            editHouseCoreInfoDetailModel.setHouseCurrentFloor(currentFloor);
            editHouseCoreInfoDetailModel.setHouseFloors(AllFloors);
        }
        return !isStateLegal;
    }

    /**
     * 最后提交时的格式判断
     * 户型的判断==修改值进行赋值操作
     *
     * @param room
     * @param hall
     * @param toilet
     */
    public boolean getHouseType(String room, String hall, String toilet) {
        boolean isStateLegal = false;
        // True here means a check reported and nothing was stored. The || short-circuits, so only
        // the first reporting field's check runs. The limit passed is 10 for room, hall and
        // toilet.
        if (verificationHouseTypeInputCorrect(mHouseUseage, room, 10, "几室为空", "请输入小于10的室数")
                || verificationHouseTypeInputCorrect(mHouseUseage, hall, 10, "几厅为空", "请输入小于10的厅数")
                || verificationHouseTypeInputCorrect(mHouseUseage, toilet, 10, "几卫为空", "请输入小于10的卫生间数")) {
            isStateLegal = true;
        } else {
            editHouseCoreInfoDetailModel.setHouseRoom(room);
            editHouseCoreInfoDetailModel.setHouseHall(hall);
            editHouseCoreInfoDetailModel.setHouseToilet(toilet);
        }
        return isStateLegal;
    }

    /**
     * 最后提交时的验证
     * 面积的判断==赋值操作
     *
     * @param acreage
     */
    public boolean getHouseAcreage(String acreage) {
        boolean isStateLegal = true;
        // Stores the area when verificationHouseAcreage returns false and returns that same
        // result, so false here means stored.
        isStateLegal = verificationHouseAcreage(acreage, mHouseUseage, mCaseType, "");
        if (!isStateLegal) {
            editHouseCoreInfoDetailModel.setHouseAcreage(acreage);
        }
        return isStateLegal;
    }

    /**
     * 最后提交时的验证
     * 售价的判断==销售价的赋值操作
     *
     * @param price
     */
    public boolean getSaleHousePrice(String price, String basePrice) {
        boolean isStateLegal = true;
        // For a sale, a required empty price or a price below the base fails. For example, price
        // "200" with base "250" toasts and returns false, while "250" with "250" stores both. For
        // case type 2 the price is stored here even when empty.
        if (1 == mCaseType && isCoreInformationRequired && verificationEmptyData(price, "价格为空")) {
            isStateLegal = false;
        } else if (1 == mCaseType && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(basePrice) && Double.parseDouble(price) < Double.parseDouble(basePrice)) {
            isStateLegal = false;
            getView().toast("底价需小于售价");
        } else {
            editHouseCoreInfoDetailModel.setHousePrice(price);
            if (!TextUtils.isEmpty(basePrice)) {
                editHouseCoreInfoDetailModel.setLowestPrice(basePrice);
            }
        }

        return isStateLegal;
    }

    /**
     * 最后提交时的验证
     * 租价的判断==租房的赋值操作
     *
     * @param price
     */
    public boolean getLeaseHousePrice(String price) {
        boolean isStateLegal = true;
        if (2 == mCaseType && isCoreInformationRequired && verificationEmptyData(price, "价格为空")) {
            isStateLegal = false;
        } else {
            if (!TextUtils.isEmpty(price)) {
                editHouseCoreInfoDetailModel.setHousePrice(price);
            }
        }
        // The result is inverted: true only when case type is 2, core info is required and
        // verificationEmptyData reports the price. In every other case a non-empty price is stored
        // and false is returned.
        return !isStateLegal;
    }

    /**
     * 最后提交时的验证
     * 地址的判断==赋值操作
     *
     * @param address
     */
    public boolean getHouseAddress(String address, String numberForAddress) {
        boolean isStateLegal = true;
        // Only mode 1 checks and stores. The number entered beside the address is saved as the
        // house number. Every other mode returns true untouched.
        if (1 == showLocationMode) {
            isStateLegal = !isCoreInformationRequired || !verificationAddress(selfBuilt, address, numberForAddress);
            if (isStateLegal) {
                editHouseCoreInfoDetailModel.setTradeAddr(address);
                editHouseCoreInfoDetailModel.setHouseNumber(numberForAddress);
            }
        }
        return isStateLegal;
    }

    /**
     * 最后提交时的验证
     * 位置的判断==赋值操作
     *
     * @param houseRoof
     * @param roofHint
     * @param houseUnit
     * @param unitHint
     * @param unitFloor
     * @param houseNumber
     */

    public boolean getHouseLocation(String houseRoof, String roofHint, String houseUnit, String unitHint, String unitFloor, String houseNumber) {
        boolean isStateLegal = true;

        // Only mode 0 stores roof, unit, floor and number, empty ones included when info is not
        // required. The first empty field stops the checks because of ||.
        if (showLocationMode == 0) {
            if (isCoreInformationRequired && (verificationEmptyData(houseRoof, "请输入" + roofHint) || verificationEmptyData(houseUnit, "请输入" + unitHint) ||
                    verificationEmptyData(unitFloor, "请输入楼层") || verificationEmptyData(houseNumber, "请输入房号"))) {
                isStateLegal = false;
            } else {
                editHouseCoreInfoDetailModel.setHouseRoof(houseRoof);
                editHouseCoreInfoDetailModel.setHouseUnit(houseUnit);
                editHouseCoreInfoDetailModel.setUnitFloor(unitFloor);
                editHouseCoreInfoDetailModel.setHouseNumber(houseNumber);
            }
        }
        return isStateLegal;

    }

    /**
     * 最后提交时的验证
     * 号、室为空的判断==赋值操作
     *
     * @param villaNum 号
     * @param villaRm  室
     */
    public boolean getFoldSpellVilla(String villaNum, String villaRm) {
        boolean code = false;
        //号和室为空的判断
        if (2 == showLocationMode) {
            if (isCoreInformationRequired && (verificationEmptyData(villaNum, "请输入号") || verificationEmptyData(villaRm, "请输入室"))) {
                code = false;
            } else {
                editHouseCoreInfoDetailModel.setHouseUnit(villaNum);
                editHouseCoreInfoDetailModel.setHouseNumber(villaRm);
                code = true;
            }

        } else if (3 == showLocationMode) {
            if (isCoreInformationRequired && (verificationEmptyData(villaNum, "请输入号"))) {
                code = false;
            } else {
                editHouseCoreInfoDetailModel.setHouseUnit(villaNum);
                code = true;
            }
        } else {
            code = true;
        }
        return code;
    }

    /**
     * 根据caseType设置价格输入的正则，并设置底价输入的正则
     */
    public void initializeInputReg() {
        // Case types 1 and 2 set the price pattern. The base-price pattern is set for every case
        // type.
        switch (mCaseType) {
            case 1:
            case 2:
                getView().setHouseSalePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_sale_price));
                break;
            default:
                break;
        }
        getView().setHouseBasePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_base_price_abnormal));
    }

    /**
     * 根据楼盘锁信息回填单元、楼层、面积和户型
     */
    private void buildLockInfo(String houseBuildBlock, String houseUnit, String houseNumber) {
        //根据栋座的房屋类型调整位置的显示方式
        BuildLockRoofModel buildLockRoofModel = buildLockUtil.getRoofModelForId(currentRoofId);
        if (buildLockRoofModel != null && !TextUtils.isEmpty(buildLockRoofModel.getHouseType()) && mBuildingTypeList != null) {
            for (DicDefinitionModel dicDefinitionModel : mBuildingTypeList) {
                if (buildLockRoofModel.getHouseType().equals(dicDefinitionModel.getDicValue())) {
                    changeLocationMode(dicDefinitionModel.getDicCnMsg());
                    break;
                }
            }
        }
        BuildLockUnitModel unitModel = buildLockUtil.getUnitModelForRoofUnit(currentRoofId, currentUnitId);
        if (unitModel != null) {
            String floorEnd = unitModel.getFloorEnd();
            if (!TextUtils.isEmpty(floorEnd)) {
                getView().setCurrentFloors(floorEnd);
            }
            if (!TextUtils.isEmpty(unitModel.getBuildLadder())) {
                // Input type 0 goes with a lock-supplied value, and 2 goes with an empty text for
                // the user to fill.
                getView().setEditHouseLadderInputTypeAndText(0, unitModel.getBuildLadder());
            } else {
                getView().setEditHouseLadderInputTypeAndText(2, "");
            }
            if (!TextUtils.isEmpty(unitModel.getBuildDoors())) {
                getView().setEditHouseFamilyInputTypeAndText(0, unitModel.getBuildDoors());
            } else {
                getView().setEditHouseFamilyInputTypeAndText(2, "");
            }
        } else {
            getView().setEditHouseLadderInputTypeAndText(2, "");
            getView().setEditHouseFamilyInputTypeAndText(2, "");
        }
        BuildLockRoomModelNew roomModelForRoomId = buildLockUtil.getRoomModelForRoomId(currentRoofId + "_" + currentUnitId, currentFloorId, currentRoomId);
        if (roomModelForRoomId != null) {
            if (!TextUtils.isEmpty(roomModelForRoomId.getRoomFloor())) {
                getView().showCurrentFloor(roomModelForRoomId.getRoomFloor());
            }
            // A non-empty area other than "0" is shown formatted and made non-editable with
            // TYPE_NULL. Otherwise the field is cleared and accepts decimal numbers.
            if (!TextUtils.isEmpty(roomModelForRoomId.getHouseArea()) && !"0".equals(roomModelForRoomId.getHouseArea())) {
                getView().showHouseAcreage(NumberUtil.formatDataWithOne(roomModelForRoomId.getHouseArea()));
                getView().setHouseAcreageInputType(InputType.TYPE_NULL);
            } else {
                getView().showHouseAcreage("");
                getView().setHouseAcreageInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            // Room, hall and toilet must all be present to fill and lock the house type. One
            // missing value clears all three and makes them editable.
            if (!TextUtils.isEmpty(roomModelForRoomId.getHouseRoom()) && !TextUtils.isEmpty(roomModelForRoomId.getHouseHall()) && !TextUtils.isEmpty(roomModelForRoomId.getHouseWei())) {
                getView().showHouseType(roomModelForRoomId.getHouseRoom(), roomModelForRoomId.getHouseHall(), roomModelForRoomId.getHouseWei());
                getView().setHouseTypeInputTypeAndClickable(InputType.TYPE_NULL, false);
            } else {
                getView().showHouseType("", "", "");
                getView().setHouseTypeInputTypeAndClickable(InputType.TYPE_CLASS_NUMBER, true);

            }
        } else {
            getView().showHouseAcreage("");
            getView().setHouseAcreageInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            getView().showHouseType("", "", "");
            getView().setHouseTypeInputTypeAndClickable(InputType.TYPE_CLASS_NUMBER, true);

        }
    }

    /**
     * Replaces all four ids at once. Callers pass "" for the levels below the one just chosen.
     */
    public void setCurrentId(String currentRoofId, String currentUnitId, String currentFloorId, String currentRoomId) {
        this.currentRoofId = currentRoofId;
        this.currentUnitId = currentUnitId;
        this.currentFloorId = currentFloorId;
        this.currentRoomId = currentRoomId;
    }

    /**
     * Set by the lock response in getBuildLockInfo and false until then. Before the response every
     * lock click handler and the price limits in saveData stay inactive.
     */
    private boolean isBuildLock;

    /**
     * 查询楼盘锁的栋座和单元信息
     */
    private void getBuildLockInfo() {


        // Queries roof and unit lock data. A locked building resolves the current roof and unit
        // ids from the original names, then loads floors and rooms for type "0" or numbers and
        // rooms otherwise, both without a click. Unlock and failure switch the lock off.
        HashMap<String, String> map = new HashMap<>();
        map.put("buildId", buildingId + "");
        map.put("houseUseage", mHouseUseageId);
        buildLockUtil.getRoofAndUnitInfo(getView(), map, new BuildLockCallback() {
            @Override
            public void lockCallBack() {
                isBuildLock = true;
                if (houseCoreInfoDetailModel != null) {
                    currentRoofId = buildLockUtil.getCurrentRoofId(houseCoreInfoDetailModel.getHouseRoof());
                    currentUnitId = buildLockUtil.getCurrentUnitId(currentRoofId, houseCoreInfoDetailModel.getHouseUnit());
                    if (ZERO.equals(coreInformationType)) {
                        getFloorAndRoomSet(false, "");

                    } else {
                        getVillNumber(false);
                    }
                }
                getView().buildLockMode();
                getView().showOrHideHouseLock(isBuildLock, mHouseDetailModel);
            }

            @Override
            public void unLockCallBack() {
                isBuildLock = false;
                getView().showOrHideHouseLock(isBuildLock, mHouseDetailModel);
            }

            @Override
            public void getLockUnfaildCallBack() {
                isBuildLock = false;
                getView().showOrHideHouseLock(isBuildLock, mHouseDetailModel);
            }

            @Override
            public void getLockSuccessCallBack() {
                // Replaces the roof and unit labels with the building's own names when they are
                // present.
                if (buildLockUtil.buildLockRoofAndUnit != null && !TextUtils.isEmpty(buildLockUtil.buildLockRoofAndUnit.getBuildRoofName())) {
                    getView().setRoofName(buildLockUtil.buildLockRoofAndUnit.getBuildRoofName());
                }
                if (buildLockUtil.buildLockRoofAndUnit != null && !TextUtils.isEmpty(buildLockUtil.buildLockRoofAndUnit.getBuildUnitName())) {
                    getView().setUnitName(buildLockUtil.buildLockRoofAndUnit.getBuildUnitName());
                }
            }
        });
    }

    public boolean isBuildLock() {
        return isBuildLock;
    }

    /**
     * 网络请求--房源重复验证接口
     */
    private void verifyHouseRepeat(final HouseRepeatBody houseRepeatBody) {
        // Shows progress while checking. A result that verifyRepeatTag accepts goes on to the lock
        // rule and the save. Result 7 opens the A-plus dialog with true, and other results open
        // the repeat dialog without saving. An error only dismisses progress.
        mHouseRepository.houseRepeat(mCaseType, houseRepeatBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRepeatModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据加载中");
                    }


                    @Override
                    public void onSuccess(HouseRepeatModel houseRepeatModel) {

                        getView().dismissProgressBar();
                        if (verifyRepeatTag(houseRepeatModel.getResult(), houseRepeatModel.getMsg())) {
                            //校验楼盘锁规则后提交
                            checkLockRule(houseRepeatModel, houseRepeatBody);
                        } else if (7 == houseRepeatModel.getResult()) {
                            getView().showAPluseHouseRepeatDialog(houseRepeatModel, houseRepeatBody, true);

                        } else {
                            getView().showHouseRepeatDialog(houseRepeatModel, houseRepeatBody);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 提交前校验楼盘锁规则，符合规则后再提交
     *
     * @param houseRepeatModel
     */
    public void checkLockRule(final HouseRepeatModel houseRepeatModel, HouseRepeatBody houseRepeatBody) {
        // The rule check runs under the lock when info is required or the view reports a filled
        // location field. Otherwise update runs directly. Only non-empty parts are sent: roof "3",
        // unit "", floor "5", room "502" sends buildRoof, buildFloor and buildRoom.
        if (isBuildLock && (isCoreInformationRequired || getView().houseFill())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("buildId", buildingId + "");
            map.put("houseUseage", mHouseUseageId);
            if (!TextUtils.isEmpty(houseRepeatBody.getRoof())) {
                map.put("buildRoof", houseRepeatBody.getRoof());
            }
            if (!TextUtils.isEmpty(houseRepeatBody.getUnit())) {
                map.put("buildUnit", houseRepeatBody.getUnit());
            }
            if (!TextUtils.isEmpty(houseRepeatBody.getFloor())) {
                map.put("buildFloor", houseRepeatBody.getFloor());
            }
            if (!TextUtils.isEmpty(houseRepeatBody.getNum())) {
                map.put("buildRoom", houseRepeatBody.getNum());
            }


            buildLockUtil.getIfRule(getView(), mHouseRepository, map, new BuildLockIfRuleCallBack() {
                @Override
                public void conformRule() {
                    update(houseRepeatModel);
                }

                @Override
                public void NoConformRule() {
                    // A failed rule only toasts, and nothing is saved.
                    getView().toast("房号不符合楼盘规则,请重新选择");
                }

                @Override
                public void getInterfaceSuceess() {

                }

                @Override
                public void getInterfaceFaild() {

                }
            });
        } else {
            update(houseRepeatModel);
        }

    }

    public void update(HouseRepeatModel houseRepeatModel) {
        editHouseCoreInfoDetailModel.setHouseId(mHouseId);
        // The posted model comes from analyzeHouseCore. The fields that became empty compared with
        // the original are attached so the server can clear them. The system room id from
        // repeatHouse is copied across.
        HouseCoreInfoDetailModel houseCore = mPrivateCloudUtils.analyzeHouseCore(editHouseCoreInfoDetailModel);
        setNeedToNullFields(houseCoreInfoDetailModel, houseCore);
        if (!TextUtils.isEmpty(editHouseCoreInfoDetailModel.getSysRoomId())) {
            houseCore.setSysRoomId(editHouseCoreInfoDetailModel.getSysRoomId());
        }
        // 平台公售且重复结果为7时，标记为无效数据
        if (mNormalOrgUtils.isPlatePublicSelling() && houseRepeatModel != null && 7 == houseRepeatModel.getResult()) {
            houseCore.setInvalidData(1);
        }

        mHouseRepository.houseCoreInfoUpdate(mCaseType, houseCore)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CoreInfoUpdateModel>() {

                    @Override
                    public void onSuccess(CoreInfoUpdateModel coreInfoUpdateModel) {
                        getView().dismissProgressBar();
                        createAuditForPlatformHouseDown(houseRepeatModel);
                        mCoreInfoUpdateModel = coreInfoUpdateModel;
                        //用途取原有的id，清空中文后重新转换
                        editHouseCoreInfoDetailModel.setHouseUsage(houseCoreInfoDetailModel.getHouseUsage());
                        editHouseCoreInfoDetailModel.setHouseUsageCn(null);
                        DicConverter.convertVoCN(editHouseCoreInfoDetailModel);
                        getView().notifyHouseDetail(editHouseCoreInfoDetailModel);
                        // A custom server flag continues to the private-cloud submission.
                        // Otherwise the screen closes.
                        if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                            submitPrivate(editHouseCoreInfoDetailModel);
                        } else {
                            getView().finishFragment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void submitPrivate(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        // The parameter shadows the field, so the edited model comes first and the original
        // second. The sale/lease id is added only when non-zero. Success closes the screen, and an
        // error shows the choice dialog instead.
        HousePrivateCloudBody body = mPrivateCloudUtils.getPrivateBody(houseCoreInfoDetailModel, this.houseCoreInfoDetailModel, mCaseType, houseCoreInfoDetailModel.getHouseId());
        body.setTrackId(mCoreInfoUpdateModel.getTrackId());
        if (houseInfoModel != null && houseInfoModel.getHouseSaleLeaseId() != 0) {
            body.setSaleLeaseId(houseInfoModel.getHouseSaleLeaseId());
        }
        mHouseRepository.customerCoreInfoToPrivate(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().finishFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showChooiceDialog();
                    }
                });
    }

    /**
     * 发起审核
     *
     * @param repeatModel
     */
    public void createAuditForPlatformHouseDown(HouseRepeatModel repeatModel) {
        // Sent only for repeat result 7, with this house and the conflicting case. It is not bound
        // to the lifecycle and its result is not used.
        if (repeatModel != null && 7 == repeatModel.getResult()) {
            mHouseRepository.createAuditForPlatformHouseDown(mHouseId, mCaseType, repeatModel.getCaseId(), repeatModel.getCaseType())
                    .subscribe(new DefaultDisposableSingleObserver<CreateAuditResultModel>() {
                        @Override
                        public void onSuccess(CreateAuditResultModel createAuditResultModel) {
                            super.onSuccess(createAuditResultModel);


                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void submitPrivateInfo(boolean isSubmit) {
        // true repeats the private-cloud submission with the edited model, and false closes the
        // screen.
        if (isSubmit) {
            submitPrivate(editHouseCoreInfoDetailModel);
        } else {
            getView().finishFragment();
        }
    }

    @Override
    public void submitPrivateTrack(boolean isSubmit) {
        // Only false acts, by closing the screen.
        if (!isSubmit) {
            getView().finishFragment();
        }
    }

    public boolean houseFill(UnitEditText uitEditText_houseRoof_block, UnitEditText unitEditText_houseUnit, UnitEditText unitEditText_houseFloor, UnitEditText uitEditText_houseRoom, UnitEditText housAreaEditText, UnitEditText houseTypeEditText, EditText editText_roofUnitName, EditText editText_unitName) {
        // True when any of the roof, unit, floor, room, area or house-type fields has text.
        return !TextUtils.isEmpty(uitEditText_houseRoof_block.getText().toString()) ||
                !TextUtils.isEmpty(unitEditText_houseUnit.getText().toString()) ||
                !TextUtils.isEmpty(unitEditText_houseFloor.getText().toString()) ||
                !TextUtils.isEmpty(uitEditText_houseRoom.getText().toString()) ||
                !TextUtils.isEmpty(housAreaEditText.getText().toString()) ||
                !TextUtils.isEmpty(houseTypeEditText.getText().toString());

    }


    //电话类型的中文转为类型值
    public String getPhoneType(String chineseWord) {
        String phoneType;
        // Maps the labels to "1", "2" and "3". Any unknown label falls back to "1", and a null
        // label makes the switch throw.
        switch (chineseWord) {
            case "手机":
                phoneType = ONE;
                break;
            case "座机":
                phoneType = "2";
                break;
            case "境外":
                phoneType = THREE;
                break;
            default:
                phoneType = ONE;
        }
        return phoneType;
    }

    @Override
    public void onOwnerTypeClick(FunPhoneBody item) {
        // Loads owner types once, drops the value "0" and caches the list. A failed load leaves
        // the cache null, so the next click queries again.
        if (mOwnerTypeList == null) {
            mCommonRepository.queryDicDefinitionsByTypes("CUST_OWNER_TYPE")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toSingle()
                    .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter(dicDefinitionModel -> !ZERO.equals(dicDefinitionModel.getDicValue())).toList())
                    .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                        @Override
                        public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                            super.onSuccess(dicDefinitionModels);
                            mOwnerTypeList = dicDefinitionModels;
                            if (mOwnerTypeList != null) {
                                getView().showSelectData(mOwnerTypeList, item);

                            }
                        }
                    });

        } else {
            getView().showSelectData(mOwnerTypeList, item);

        }

    }

    @Override
    public boolean canEditBlock(HouseCoreInfoDetailModel model, boolean isInvalidData) {
        // Editable for invalid data or when roof, unit, floor and number are all empty. A single
        // filled field, for example floor "5", blocks editing.
        return isInvalidData || (TextUtils.isEmpty(model.getHouseRoof()) && TextUtils.isEmpty(model.getHouseUnit()) && TextUtils.isEmpty(model.getUnitFloor()) && TextUtils.isEmpty(model.getHouseNumber()));
    }

    @Override
    public boolean canEditHouseNum(HouseCoreInfoDetailModel model, boolean isInvalidData) {
        // Editable for invalid data or when both unit and house number are empty.
        return isInvalidData || (TextUtils.isEmpty(model.getHouseUnit()) && TextUtils.isEmpty(model.getHouseNumber()));
    }

    @Override
    public boolean canEditHouseTrade(HouseCoreInfoDetailModel model, boolean isInvalidData) {
        // Editable for invalid data or when both house number and trade address are empty.
        return isInvalidData || (TextUtils.isEmpty(model.getHouseNumber()) && TextUtils.isEmpty(model.getTradeAddr()));
    }

    /**
     * 未开启楼盘锁时校验位置信息，并检查地址是否重复
     */
    public void onVerifyHouseLocation(String houseRoof, String roofHint, String houseUnit, String unitHint, String unitFloor, String houseNumber) {
        // Runs only for type "0" without the lock. A required empty field toasts and stops.
        // Otherwise the address repeat check is sent with the building id and the address tag.
        if (coreInformationType.equals(ZERO) && !isBuildLock) {
            HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
            if (isCoreInformationRequired && (verificationEmptyData(houseRoof, "请输入" + roofHint) || verificationEmptyData(houseUnit, "请输入" + unitHint) ||
                    verificationEmptyData(unitFloor, "请输入楼层") || verificationEmptyData(houseNumber, "请输入房号"))) {
                return;
            }

            houseRepeatBody.setRoof(houseRoof);
            houseRepeatBody.setUnit(houseUnit);
            houseRepeatBody.setFloor(unitFloor);
            houseRepeatBody.setNum(houseNumber);
            houseRepeatBody.setBuildId(buildingId);
            houseRepeatBody.setAddressRepeatType(houseAddressTag);
            setRepeatSystemRoomId(houseRepeatBody);
            verifyHouseAddressRepeat(houseRepeatBody);
        }

    }

    /**
     * 楼盘锁下的合并房间，设置系统房间id
     */
    public void setRepeatSystemRoomId(HouseRepeatBody houseRepeatBody) {
        // Adds the system room id only under the lock and only for a merged room, matching the
        // rule in repeatHouse.
        if (isBuildLock) {
            BuildLockRoomModelNew roomModel = buildLockUtil.getRoomModelForRoomId(currentRoofId + "_" + currentUnitId, currentFloorId, currentRoomId);
            if (roomModel != null && !TextUtils.isEmpty(roomModel.getMergeRoom())) {
                houseRepeatBody.setSysRoomId(roomModel.getSysRoomId());
            }
        }
    }

    /**
     * 地址重复校验，结果为7时弹出提示
     */
    private void verifyHouseAddressRepeat(HouseRepeatBody houseRepeatBody) {
        // Shows no progress bar. Only result 7 opens the A-plus dialog, with false, and every
        // other result, including null, is ignored.
        mHouseRepository.houseAddressRepeat(mCaseType, houseRepeatBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRepeatModel>() {
                    @Override
                    public void onSuccess(HouseRepeatModel houseRepeatModel) {
                        super.onSuccess(houseRepeatModel);
                        if (houseRepeatModel == null || 7 != houseRepeatModel.getResult()) {
                            return;
                        }
                        getView().showAPluseHouseRepeatDialog(houseRepeatModel, houseRepeatBody, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
