/*
 * Drives the first page of house listing registration: it prefills the form from the chosen
 * source, checks each input and gathers the values into one HouseInfoBody. On create, it loads the
 * price-unit, payment and building-type dictionaries, the house-usage id, and the login edition or
 * company parameters that set whether core owner data is required and how the address is laid out.
 * initializeView then prefills the form from the source picked by the registration type (1 to 6).
 * When the building has a lock, BuildLockUtil's roof, unit, floor and room data drive the pickers,
 * and the four current*Id fields track the selection. The view then calls the get* checks, each
 * writing into houseInfoBody; onClickNextBtn adds source and building data,
 * initializeHouseRepeatiInfo checks price bounds and runs the duplicate check, and
 * setStartNextParameter finishes the body and hands it to the view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CertificateTypeEnum;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.EntrustHouseInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.BuildLockCallback;
import com.solvidor.datang.utils.BuildLockIfRuleCallBack;
import com.solvidor.datang.utils.BuildLockUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.CorePhoneUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HouseRegistrationDetailPresenter extends BaseHousePresenter<HouseRegistrationDetailContract.View> implements HouseRegistrationDetailContract.Presenter {

    /**
     * Queue id copied from the property-entrust house in showProperyEntrustInfo; it reaches the
     * body only in onClickNextBtn's registration type 5 branch.
     */
    private int vipQueueId;

    /**
     * Filled asynchronously in initializationParameter and stays null until that query returns.
     * onClickSelectBuildingType hands it to the picker and buildLockInfo iterates it, so both
     * depend on the query having finished.
     */
    private List<DicDefinitionModel> mBuildingTypeList;
    /**
     * Created, and then filled by the dictionary filter, only when mCaseType is 2, so the
     * lease-only methods that read these two lists rely on that case type.
     */
    private List<DicDefinitionModel> mPriceUnitModelList;
    private List<DicDefinitionModel> mRentTypeModelList;
    private List<DicDefinitionModel> mPayTypeModelList;
    private List<String> mPhoneTypeList;
    private List<String> mCertificateTypeList;

    /**
     * Building chosen by the user through setBuildingInfo(BuildingModel), or preset by
     * showDefaultInfo for property companies. When non-null, it takes precedence over each
     * source's own building data in onClickNextBtn, and getBuildingInfo requires it for
     * registration type 1.
     */
    private BuildingModel mBuildingInfo;
    /**
     * One holder per registration source. initView fills only the holder that matches
     * mRegistrationType from the arguments, so the others stay null for the life of the presenter.
     */
    private EntrustInfoModel mEntrustInfo;
    private EntrustHouseInfoModel mEntrustHouseInfo;
    private HouseDetailModel mShiftHouseInfo;
    private HouseDetailModel mPropertyEntrustHouseInfo;
    private HouseDetailModel mSosoHouseInfo;
    private HouseDetailModel mUniteHouseInfo;
    private HouseCoreInfoDetailModel coreInfoModel;
    /**
     * Address-entry mode from the company parameter CORE_INFO_TYPE. Any value other than "2"
     * selects the roof/unit/floor/number layout, while "2" selects the number/room or number-only
     * layout. initializeView re-reads the parameters only while this is still the default "0".
     */
    private String coreInformationType = "0";

    /**
     * Shared request body built up across many calls. The prefill methods, onClickNextBtn,
     * buildLockInfo and the lease setters create it lazily, but several get* methods write to it
     * without a null check, so one of those creators must run first.
     */
    private HouseInfoBody houseInfoBody;

    /**
     * 1 takes the sale path and 2 the lease path throughout. The deposit, payment and rent-type
     * setters also accept 4.
     */
    private int mCaseType;
    /**
     * Selects the prefill source in initView, the building-data branch in onClickNextBtn and the
     * onClickNext overload in setStartNextParameter. It defaults to 1 when the argument is
     * missing.
     */
    private int mRegistrationType;
    private String mHouseUseage;
    private String mHouseUseageId;
    private String buildingTypeId;
    private String houseAddressTag;
    /**
     * Set from the company parameter ALLOW_INPUT_PHONE ("1" means true), and forced to false for
     * edition 2 users. When true, owner name, phone, base price and the address parts become
     * mandatory in the checks.
     */
    private boolean isCoreInformationRequired;
    /**
     * Only initView sets this to true, and only for housing usage. It is passed both to the view
     * and to verificationFloorsData.
     */
    private boolean currentFloorRequired = false;

    /**
     * Set to true or false only by the getBuildLockInfo callbacks. Every picker click handler and
     * the sysRoomId lookups do nothing unless it is true.
     */
    private boolean isBuildLock;  //是否是楼盘锁
    @Inject
    public BuildLockUtil buildLockUtil;

    //编辑房号  楼盘id
    private int buildingId = 0;
    /**
     * Ids of the current lock-mode selection, replaced together by setCurrentId. Unit, floor and
     * room lookups key on currentRoofId + "_" + currentUnitId, so choosing a roof clears the three
     * lower ids and choosing a number in the number/room layout clears the roof.
     */
    private String currentRoofId;
    private String currentUnitId;
    private String currentFloorId;
    private String currentRoomId;
    /**
     * Layout picked by setLocationMode: 0 for the roof/unit/floor/number address, 1 for a
     * free-text address, 2 for number plus room, and 3 for number only. The get* and onVerify*
     * methods branch on it, and it is mirrored into buildLockUtil.
     */
    private int showLocationMode;

    /**
     * Keeps at most one decimal digit and drops a trailing ".0": for example, 85.36 becomes "85.4"
     * and 85.0 becomes "85".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    /**
     * Stays 1 unless a prefill method changes it. setBuildingInfo(BuildingModel) clears the lock
     * fields only while it is still 1.
     */
    private int houseSource = 1;
    private int fromSoso = 0;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private MemberRepository memberRepository;
    private AssessmentRepository mAssessmentRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * 1 when the login archive's edition is 2, otherwise 0. Copied into the body in
     * onClickNextBtn.
     */
    private int userEdition;
    private PrivateCloudUtils mPrivateCloudUtils;
    /**
     * Read from the arguments and passed on only in setStartNextParameter's fallback onClickNext
     * call, that is, for registration types other than 3 to 6.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;
    /**
     * Business id taken from the entrust info in showEntrustHouseInfo and copied into the body by
     * onClickNextBtn. It stays 0 for the other sources.
     */
    private int caseId;
    private String sosoHouseId;


    /**
     * Receives its repositories and helpers by constructor injection. buildLockUtil is
     * field-injected, so it is set only after this constructor returns and must not be used here.
     */
    @Inject
    public HouseRegistrationDetailPresenter(CommonRepository commonRepository,
                                            HouseRepository houseRepository,
                                            MemberRepository memberRepository,
                                            AssessmentRepository assessmentRepository,
                                            CompanyParameterUtils companyParameterUtils,
                                            PrivateCloudUtils privateCloudUtils) {
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.memberRepository = memberRepository;
        this.mAssessmentRepository = assessmentRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mPrivateCloudUtils = privateCloudUtils;
    }

    /**
     * Runs on the lifecycle's ON_CREATE event. It reads the launch arguments and starts three
     * independent asynchronous loads, whose results arrive in no fixed order relative to
     * initializeView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        //租金类型
        mRentTypeModelList = new ArrayList<>();
        // Builds the two rent types locally: index 0 gives "整租" with value "0" and index 1 gives
        // "合租" with value "1". getRentType maps the shown text back to these values.
        for (int i = 0; i < 2; i++) {
            DicDefinitionModel dicDefinitionModel = new DicDefinitionModel();
            dicDefinitionModel.setDicCnMsg(i == 0 ? "整租" : "合租");
            dicDefinitionModel.setDicValue(i == 0 ? "0" : "1");
            mRentTypeModelList.add(dicDefinitionModel);
        }

        // Registration and case type both default to 1 when the argument is absent. The usage
        // string drives every HouseUsageUtils branch in this class.
        mRegistrationType = getArguments().getInt("intent_params_house_registration_type", 1);
        mCaseType = getArguments().getInt("intent_params_case_type", 1);
        mHouseUseage = getArguments().getString("intent_params_house_usage");
        mPracticalConfigId = getArguments().getString("practicalConfigId");
        mPracticalConfigType = getArguments().getString("practicalConfigType");

        //租金价格单位
        if (2 == mCaseType) {
            mPriceUnitModelList = new ArrayList<>();
            mPayTypeModelList = new ArrayList<>();

            // Initial lease price pattern: a whole number of up to seven digits with no leading
            // zero. For example, "1200" passes, while "0123" and "12.5" fail.
            getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})$");

            // The filter predicate does the real work by filling mPriceUnitModelList and
            // mPayTypeModelList as side effects. The list it emits is not used by doOnSuccess,
            // which reads the two fields instead.
            mCommonRepository.queryDicDefinitionsByTypes("PRICE_UNIT", "RENT_ACCOUNT")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toSingle()
                    .flatMap(models -> Observable.fromIterable(models)
                            .filter(model -> {
                                if (model != null) {
                                    String value = model.getDicValue();
                                    if ("PRICE_UNIT".equals(model.getDicType())) {
                                        // Housing and villa usages keep only price units with
                                        // values "1", "5" and "3" and enable the rent-type
                                        // selector. Shop, office and every other usage also keep
                                        // "4" and leave the rent type hidden.
                                        if (HouseUsageUtils.isHousing(mHouseUseage)) { //住宅
                                            if ("1".equals(value) || "5".equals(value) || "3".equals(value)) {
                                                mPriceUnitModelList.add(model);
                                            }

                                            getView().showRentType(true);
                                        } else if (HouseUsageUtils.isVilla(mHouseUseage)) {//别墅
                                            if ("1".equals(value) || "5".equals(value) || "3".equals(value)) {
                                                mPriceUnitModelList.add(model);
                                            }

                                            getView().showRentType(true);
                                        } else if (HouseUsageUtils.isShop(mHouseUseage)) {//商铺
                                            if ("1".equals(value) || "5".equals(value) || "3".equals(value) || "4".equals(value)) {
                                                mPriceUnitModelList.add(model);
                                            }
                                        } else if (HouseUsageUtils.isOffice(mHouseUseage)) {//写字楼
                                            if ("1".equals(value) || "5".equals(value) || "3".equals(value) || "4".equals(value)) {
                                                mPriceUnitModelList.add(model);
                                            }
                                        } else { //其它
                                            if ("1".equals(value) || "5".equals(value) || "3".equals(value) || "4".equals(value)) {
                                                mPriceUnitModelList.add(model);
                                            }
                                        }
                                        return true;
                                    } else if ("RENT_ACCOUNT".equals(model.getDicType())) {
                                        //付款方式全部显示
                                        mPayTypeModelList.add(model);
                                        return true;
                                    }
                                }
                                return false;
                            })
                            .toList())
                    .doOnSuccess(list -> {
                        // Shows the first kept entry of each list as the initial choice, so each
                        // list needs at least one entry by the time the query succeeds.
                        getView().showLeasePriceUnit(mPriceUnitModelList.get(0).getDicCnMsg());
                        getView().showBasePriceUnit(mPriceUnitModelList.get(0).getDicCnMsg());
                        getView().showLeasePayType(mPayTypeModelList.get(0).getDicCnMsg());
                    })
                    .subscribe();
        }

        //电话类型
        mPhoneTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.phoneTypeList));

        //证件类型
        mCertificateTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.certificateTypeList));


        // Chains two queries: the usage text is resolved to its dictionary value, and that value,
        // parsed as an integer, fetches the building types for the usage. The resolved id is
        // stored for the later lock queries and the body.
        mCommonRepository.queryHouseUsageIdByHouseUsage("HOUSE_USEAGE", mHouseUseage)  //获取房屋用途Id
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(dicDefinitionModel -> {

                    // Garage, warehouse and workshop usages have no building-type choice, so the
                    // view hides that row before the type list is even loaded.
                    if (HouseUsageUtils.isGarage(mHouseUseage) || HouseUsageUtils.isWarehouse(mHouseUseage) || HouseUsageUtils.isWorkshop(mHouseUseage)) {
                        getView().hideBuildingTypeView();
                    }
                    mHouseUseageId = dicDefinitionModel.getDicValue();
                    return mCommonRepository.queryHouseTypeByHouseUsage(Integer.valueOf(dicDefinitionModel.getDicValue()));  //获取建筑类型
                })
                .toObservable()                                                                                        //Single流转成Observable流，才能继续添加流操作
                .flatMap(Observable::fromIterable)                                                                     //将每一个数据转换到流操作中
                .filter(dicDefinitionModel -> !"3".equals(dicDefinitionModel.getDicValue()) && !"4".equals(dicDefinitionModel.getDicValue())) //过滤掉值为3和4的建筑类型
                .toList()                                                                                              //封装成集合
                .subscribe(list -> {
                    // After filtering, an extra "其他" entry with value "25" is appended whenever
                    // the usage is non-blank. For example, a usage of "  " trims to empty and gets
                    // no extra entry.
                    this.mBuildingTypeList = list;

                    if (!TextUtils.isEmpty(mHouseUseage) && !TextUtils.isEmpty(mHouseUseage.trim())) {
                        DicDefinitionModel dicDefinitionModel = new DicDefinitionModel();
                        dicDefinitionModel.setDicValue("25");
                        dicDefinitionModel.setDicCnMsg("其他");
                        mBuildingTypeList.add(dicDefinitionModel);
                    }
                });


        // Edition 2 users skip the company parameters: core data is not required and the layout is
        // set at once with an empty building type. Any other edition goes on to getCompSysParams.
        memberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
            @Override
            public void onSuccess(ArchiveModel archiveModel) {

                if (2 == archiveModel.getUserEdition()) {
                    userEdition = 1;
                    isCoreInformationRequired = false;
                    getView().showCoreInformationRequired(isCoreInformationRequired, mRegistrationType);
                    setLocationMode("");
                } else {
                    userEdition = 0;
                    getCompSysParams();
                }
            }
        });
    }

    /**
     * Reads the two company parameters that steer the form. A missing ALLOW_INPUT_PHONE leaves
     * isCoreInformationRequired unchanged, while a missing CORE_INFO_TYPE resets the mode to "0".
     * Errors are only printed, which leaves the defaults in place.
     */
    private void getCompSysParams() {
        mCommonRepository.getCompSysParams().
                compose(getView().getLifecycleProvider().bindToLifecycle()).
                subscribe(compParamInfoModelMap -> {
                    //核心信息是否必填（房源录入手机号）
                    SysParamInfoModel sysParamInfoModel = compParamInfoModelMap.get("ALLOW_INPUT_PHONE");
                    if (sysParamInfoModel != null) {
                        String paramValue = sysParamInfoModel.getParamValue();
                        if (!"1".equals(paramValue)) {  //1：true，其余：false
                            isCoreInformationRequired = false;
                        } else {
                            isCoreInformationRequired = true;
                        }
                    }
                    //地址录入方式
                    SysParamInfoModel coreInformationModel = compParamInfoModelMap.get("CORE_INFO_TYPE");
                    if (coreInformationModel != null) {
                        coreInformationType = coreInformationModel.getParamValue();
                    } else {
                        coreInformationType = "0";
                    }

                    getView().showCoreInformationRequired(isCoreInformationRequired, mRegistrationType);
                    // Called with an empty type, so a villa in mode "2" starts with the
                    // number-only layout until a building type is chosen.
                    setLocationMode("");
                }, Throwable::printStackTrace);
    }


    /**
     * Prefills from an owner entrust record. The house source becomes 18 when the entrust source
     * is 0, and 1 otherwise. Area and price strings are parsed and reformatted with decimalFormat,
     * and an empty string stays empty; for example, "85.36" becomes "85.4".
     */
    private void showEntrustHouseInfo() {
        if (mEntrustInfo != null) {
            if (mEntrustInfo.getEntrustSource() == 0) {
                houseSource = 18;
            } else {
                houseSource = 1;
            }
            // Taken before the house-detail null check, so the case id is kept even when no
            // entrust house detail was passed.
            caseId = mEntrustInfo.getVipCaseId();                          //业务编号  往后传递
            if (mEntrustHouseInfo != null) {

                buildingId = mEntrustHouseInfo.getBuildId();                            //楼盘信息
                getView().showBuildingName(mEntrustHouseInfo.getBuildName());

                getView().showOwnerPhoneNumber(mEntrustInfo.getUserPhone());        //电话号码

                getView().showHouseFloor(mEntrustHouseInfo.getHouseFloor(), mEntrustHouseInfo.getHouseFloors());  //房屋楼层

                getView().showHouseType(mEntrustHouseInfo.getHouseRoom(), mEntrustHouseInfo.getHouseHall(), mEntrustHouseInfo.getHouseWei(), null);

                getView().showHouseAcreage(TextUtils.isEmpty(mEntrustHouseInfo.getHouseArea()) ? "" : decimalFormat.format(Double.parseDouble(mEntrustHouseInfo.getHouseArea())));

                // Lease cases show the total price together with its unit text. Sale cases show
                // the price alone.
                if (2 == mCaseType) {
                    getView().showHouseLeasePriceAndUnit(TextUtils.isEmpty(mEntrustHouseInfo.getHouseTotalPrice()) ? "" : decimalFormat.format(Double.parseDouble(mEntrustHouseInfo.getHouseTotalPrice())), mEntrustHouseInfo.getPriceUnitCn());
                } else {
                    getView().showHouseSalePrice(TextUtils.isEmpty(mEntrustHouseInfo.getHouseTotalPrice()) ? "" : decimalFormat.format(Double.parseDouble(mEntrustHouseInfo.getHouseTotalPrice())));
                }
            }
        }
    }

    /**
     * Prefills from a property-entrust house. The house source defaults to 24, but a positive
     * numeric source on the model replaces it: for example, "3" gives 3, while "0" or an empty
     * value keeps 24.
     */
    private void showProperyEntrustInfo() {
        if (mPropertyEntrustHouseInfo != null && mPropertyEntrustHouseInfo.getHouseInfoModel() != null) {
            houseSource = 24;   //物业委托
            HouseInfoModel houseInfoModel = mPropertyEntrustHouseInfo.getHouseInfoModel();
            if (!TextUtils.isEmpty(houseInfoModel.getHouseSource()) && Integer.parseInt(houseInfoModel.getHouseSource()) > 0) {
                houseSource = Integer.parseInt(houseInfoModel.getHouseSource());
            }
            vipQueueId = houseInfoModel.getVipQueueId();

            if (mPropertyEntrustHouseInfo.getBuildingInfo() != null) {
                buildingId = mPropertyEntrustHouseInfo.getBuildingInfo().getBuildingId();
                getView().showBuildingName(mPropertyEntrustHouseInfo.getBuildingInfo().getBuildingName());
            }

            // The total floor count is passed as null when it is zero or below, so the field stays
            // blank. The current floor is always converted, so 0 shows as "0".
            getView().showHouseFloor(String.valueOf(houseInfoModel.getCurrentFloor()), houseInfoModel.getTotalFloors() > 0 ? String.valueOf(houseInfoModel.getTotalFloors()) : null);

            String houseUsage = houseInfoModel.getHouseUsage();
            // Address layout follows the usage stored on this house, not mHouseUseage. Outside
            // mode "2" the four-part address is shown. In mode "2", villas whose type is not
            // "叠拼别墅" get the number only, and the other structured usages get number plus room.
            // Every other usage gets a free-text address.
            if (HouseUsageUtils.isHousing(houseUsage)                                                  //住宅
                    || HouseUsageUtils.isVilla(houseUsage)                                             //别墅
                    || HouseUsageUtils.isShopUseHousingCrateType(houseUsage, mCompanyParameterUtils)   //商铺采用住宅格式
                    || HouseUsageUtils.isOffice(houseUsage)) {                                         //写字楼采用住宅格式
                if (!"2".equals(coreInformationType)) {
                    getView().showAddress(houseInfoModel.getHouseBuildingBlock(), houseInfoModel.getHouseUnit(), houseInfoModel.getHouseFloor(), houseInfoModel.getHouseNumber());
                } else if (HouseUsageUtils.isHousing(houseUsage)
                        || HouseUsageUtils.isOffice(houseUsage)
                        || HouseUsageUtils.isShopUseHousingCrateType(houseUsage, mCompanyParameterUtils)
                        || (HouseUsageUtils.isVilla(houseUsage)
                        && "叠拼别墅".equals(houseInfoModel.getHouseType()))) {
                    getView().showFoldSpellVillaRoomInfo(houseInfoModel.getHouseUnit(), houseInfoModel.getHouseNumber());
                } else {
                    getView().showHoseVillaNumberInfo(houseInfoModel.getHouseNumber());
                }
            } else {
                getView().showHouseAddressInfo(houseInfoModel.getAddress(), houseInfoModel.getHouseNumber());
            }

            // Room, hall and toilet counts of zero or below become null so those fields stay
            // empty, while the balcony value is passed unchanged.
            getView().showHouseType(houseInfoModel.getHouseRoom() > 0 ? String.valueOf(houseInfoModel.getHouseRoom()) : null, houseInfoModel.getHouseHall() > 0 ? String.valueOf(houseInfoModel.getHouseHall()) : null, houseInfoModel.getHouseToilet() > 0 ? String.valueOf(houseInfoModel.getHouseToilet()) : null, houseInfoModel.getHouseBalcony()); //房屋户型
            getView().showOwnerName(houseInfoModel.getSosoOwner());                                                                    //业主
            getView().showOwnerPhoneNumber(houseInfoModel.getSosoMobilePhone());                                                       //电话号码
            getView().showHouseAcreage(decimalFormat.format(houseInfoModel.getHouseAcreage()));                                        //房屋面积
            if (2 == mCaseType) {
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getHouseTotalPrice()), houseInfoModel.getHousePriceUnitCn());
            } else {
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            }
        }
    }

    /**
     * Prefills from a searched listing and marks the body as coming from that search. The repeat
     * id is preferred as the search house id, and the plain house id is used only when the repeat
     * id is empty. Both values go straight into the body.
     */
    private void showSosoHouseInfo() {
        fromSoso = 1;
        houseSource = 3;  //找房源

        if (mSosoHouseInfo.getHouseInfoModel() != null) {
            HouseInfoModel houseInfoModel = mSosoHouseInfo.getHouseInfoModel();
            if (!TextUtils.isEmpty(houseInfoModel.getSosoRepeatId())) {
                sosoHouseId = houseInfoModel.getSosoRepeatId();
            } else {
                sosoHouseId = String.valueOf(houseInfoModel.getHouseId());
            }
            if (houseInfoBody == null) {
                houseInfoBody = new HouseInfoBody();
            }
            houseInfoBody.setFromSoso(fromSoso);
            houseInfoBody.setSosoHouseId(sosoHouseId);

            // Assigned even when it is 0. initView starts the lock lookup only for a non-zero id,
            // and the name is shown only in that case too.
            buildingId = houseInfoModel.getTmpBuildingID();                    //楼盘Id

            if (houseInfoModel.getTmpBuildingID() != 0) {                      //楼盘名称
                getView().showBuildingName(houseInfoModel.getBuildingName());
            }

            if (!TextUtils.isEmpty(houseInfoModel.getHouseType())) {           //建筑类型
                buildingTypeId = houseInfoModel.getHouseTypeId();
                getView().showSelectBuildingType(houseInfoModel.getHouseType());
            }

            getView().showOwnerName(houseInfoModel.getSosoOwner());                    //业主姓名
            getView().showOwnerPhoneNumber(houseInfoModel.getSosoMobilePhone());       //电话号码
            // Unlike the property-entrust path, zero floor and room counts are shown as "0" here,
            // because the values are converted without a check.
            getView().showHouseFloor(String.valueOf(houseInfoModel.getCurrentFloor()), String.valueOf(houseInfoModel.getTotalFloors()));   //楼层
            getView().synchronizationFloor(String.valueOf(houseInfoModel.getCurrentFloor()));  //同步楼层
            getView().showHouseAcreage(decimalFormat.format(houseInfoModel.getHouseAcreage())); //建面

            if (2 == mCaseType) {                                                                                    //出租价格
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getHouseTotalPrice()), houseInfoModel.getHousePriceUnitCn());
            } else {                                                                                                                   //出售价格
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            }
            getView().showHouseType(String.valueOf(houseInfoModel.getHouseRoom()), String.valueOf(houseInfoModel.getHouseHall()), String.valueOf(houseInfoModel.getHouseToilet()), houseInfoModel.getHouseBalcony());
        }
    }

    /**
     * Prefills from a joint-login listing. The union id goes straight into the body, and the
     * fields are copied the same way as for a searched listing, plus the inner area.
     */
    private void showUnitedHouseInfo() {
        if (mUniteHouseInfo.getHouseInfoModel() != null) {
            HouseInfoModel houseInfoModel = mUniteHouseInfo.getHouseInfoModel();
            houseSource = 25;//联合登录
            if (houseInfoBody == null) {
                houseInfoBody = new HouseInfoBody();
            }
            houseInfoBody.setUnionId(houseInfoModel.getUnionId());
            buildingId = houseInfoModel.getTmpBuildingID();                    //楼盘Id
            if (houseInfoModel.getTmpBuildingID() != 0) {                      //楼盘名称
                getView().showBuildingName(houseInfoModel.getBuildingName());
            }
            if (!TextUtils.isEmpty(houseInfoModel.getHouseType())) {           //建筑类型
                buildingTypeId = houseInfoModel.getHouseTypeId();
                getView().showSelectBuildingType(houseInfoModel.getHouseType());
            }
            getView().showOwnerName(houseInfoModel.getSosoOwner());                    //业主姓名
            getView().showOwnerPhoneNumber(houseInfoModel.getSosoMobilePhone());       //电话号码
            getView().showHouseFloor(String.valueOf(houseInfoModel.getCurrentFloor()), String.valueOf(houseInfoModel.getTotalFloors()));   //楼层
            getView().synchronizationFloor(String.valueOf(houseInfoModel.getCurrentFloor()));  //同步楼层
            getView().showHouseAcreage(decimalFormat.format(houseInfoModel.getHouseAcreage())); //建面
            getView().showHouseInnerarea(decimalFormat.format(houseInfoModel.getHouseInsideSpaceAcreage())); //套内
            if (2 == mCaseType) {                                                                                    //出租价格
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getHouseTotalPrice()), houseInfoModel.getHousePriceUnitCn());
            } else {                                                                                                                   //出售价格
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            }
            getView().showHouseType(String.valueOf(houseInfoModel.getHouseRoom()), String.valueOf(houseInfoModel.getHouseHall()), String.valueOf(houseInfoModel.getHouseToilet()), houseInfoModel.getHouseBalcony());
        }
    }


    /**
     * Prefills from an existing house being moved over. The view is locked against changes first,
     * and onClickSelectBuildingType also refuses type 4.
     */
    private void showShiftHouseInfo() {
        if (mShiftHouseInfo.getHouseInfoModel() != null) {
            getView().prohibitChange();
            HouseInfoModel houseInfoModel = mShiftHouseInfo.getHouseInfoModel();
            if (houseInfoBody == null) {
                houseInfoBody = new HouseInfoBody();
            }

            buildingId = houseInfoModel.getTmpBuildingID();                    //楼盘Id

            if (houseInfoModel.getTmpBuildingID() != 0) {                      //楼盘名称
                getView().showBuildingName(houseInfoModel.getBuildingName());
            }

            if (!TextUtils.isEmpty(houseInfoModel.getHouseType())) {           //建筑类型
                buildingTypeId = houseInfoModel.getHouseTypeId();
                getView().showSelectBuildingType(houseInfoModel.getHouseType());
            }
            getView().showHouseType(String.valueOf(houseInfoModel.getHouseRoom()), String.valueOf(houseInfoModel.getHouseHall()), String.valueOf(houseInfoModel.getHouseToilet()), houseInfoModel.getHouseBalcony());

            getView().showHouseFloor(String.valueOf(houseInfoModel.getCurrentFloor()), String.valueOf(houseInfoModel.getTotalFloors()));  //楼层
            getView().showlLadder(String.valueOf(houseInfoModel.getHouseLadder()), String.valueOf(houseInfoModel.getHouseDoors()));   //几梯几户

            getView().showHouseAcreage(decimalFormat.format(houseInfoModel.getHouseAcreage())); //建面
            getView().showHouseInnerarea(decimalFormat.format(houseInfoModel.getHouseInsideSpaceAcreage())); //套内
            if (2 == mCaseType) {                                                                                    //出租价格
                getView().showHouseLeasePriceAndUnit(decimalFormat.format(houseInfoModel.getHouseTotalPrice()), houseInfoModel.getHousePriceUnitCn());
            } else {                                                                                                                   //出售价格
                getView().showHouseSalePrice(decimalFormat.format(houseInfoModel.getHouseTotalPrice()));
            }
            getView().showHouseType(String.valueOf(houseInfoModel.getHouseRoom()), String.valueOf(houseInfoModel.getHouseHall()), String.valueOf(houseInfoModel.getHouseToilet()), houseInfoModel.getHouseBalcony());


            // Uses the house's own building type text, so a "叠拼别墅" villa in mode "2" gets the
            // number-plus-room layout before the address fields below are filled.
            setLocationMode(mShiftHouseInfo.getHouseInfoModel().getHouseType());
            // Core info is present only for this source. It turns on phone display in the body and
            // fills the owner from the phone entry whose sequence number is 1, taking the first
            // such entry. The certificate type is applied only when an id card exists and its type
            // is non-zero.
            if (coreInfoModel != null) {
                houseInfoBody.setShowPhone(true);
                FunPhoneBody funPhoneBody = null;
                List<FunPhoneBody> list = coreInfoModel.getCoreList();
                if (list != null) {
                    for (FunPhoneBody element : list) {
                        if (element.getSeqNo() == 1) {
                            funPhoneBody = element;
                            break;
                        }
                    }

                    if (funPhoneBody != null) {
                        getView().showOwerName(funPhoneBody.getOwnerName());
                        getView().showSelectOwnerPhoneType(funPhoneBody.getPhoneTypeCn());
                        getView().showOwnerPhone(funPhoneBody.getPhone());

                        if (!TextUtils.isEmpty(funPhoneBody.getIdCard())) {
                            if (funPhoneBody.getIdCardType() != 0) {
                                onSelectedOwnerCertificateType(CertificateTypeEnum.getCertificateTypeEnumName(funPhoneBody.getIdCardType()));
                            }

                        }

                        getView().showIdCard(funPhoneBody.getIdCard());
                    }
                }

                // An empty lowest price stays empty, otherwise it is reformatted: for example,
                // "120.00" becomes "120".
                String lowPrice = TextUtils.isEmpty(coreInfoModel.getLowestPrice()) ? "" : decimalFormat.format(Double.valueOf(coreInfoModel.getLowestPrice()));
                if (2 == mCaseType) {                                                                                    //租底价
                    getView().showHouseLeaseLowPriceAndUnit(lowPrice, coreInfoModel.getPriceUnitCn());
                } else {                                                                                                                   //售底价
                    getView().showHouseSaleLowPrice(lowPrice);
                }

                // Picks the same address layout as setLocationMode, but fills it from the core
                // info: trade address for free-text usages, and roof, unit, floor and number
                // otherwise.
                if (HouseUsageUtils.isHousing(mHouseUseage)                                                  //住宅
                        || HouseUsageUtils.isVilla(mHouseUseage)                                             //别墅
                        || HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils)   //商铺采用住宅格式
                        || HouseUsageUtils.isOffice(mHouseUseage)) {
                    if (!"2".equals(coreInformationType)) {                                        //一般地址模式
                        getView().showAddress(coreInfoModel.getHouseRoof(), coreInfoModel.getHouseUnit(), coreInfoModel.getUnitFloor(), coreInfoModel.getHouseNumber());
                    } else if (HouseUsageUtils.isHousing(mHouseUseage)
                            || HouseUsageUtils.isOffice(mHouseUseage)
                            || HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils)
                            || (HouseUsageUtils.isVilla(mHouseUseage)
                            && "叠拼别墅".equals(mShiftHouseInfo.getHouseInfoModel().getHouseType()))) {
                        getView().showFoldSpellVillaRoomInfo(coreInfoModel.getHouseUnit(), coreInfoModel.getHouseNumber());
                    } else {
                        getView().showHoseVillaNumberInfo(coreInfoModel.getHouseNumber());
                    }
                } else {
                    getView().showHouseAddressInfo(coreInfoModel.getTradeAddr(), coreInfoModel.getHouseNumber());
                }
            }
        }
    }

    /**
     * Called by the view to start prefilling. While the mode is still the default "0", it fetches
     * the company parameters again and runs initView only from that request's onSuccess, so the
     * prefill sees the final mode. Otherwise initView runs at once.
     */
    @Override
    public void initializeView() {
        if ("0".equals(coreInformationType)) {
            mCommonRepository.getCompSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                @Override
                public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                    super.onSuccess(compParamInfoModelMap);
                    //核心信息是否必填（房源录入手机号）
                    SysParamInfoModel sysParamInfoModel = compParamInfoModelMap.get("ALLOW_INPUT_PHONE");
                    if (sysParamInfoModel != null) {
                        String paramValue = sysParamInfoModel.getParamValue();
                        if ("1".equals(paramValue)) {  //1:true，其余:false
                            isCoreInformationRequired = true;
                        } else {
                            isCoreInformationRequired = false;
                        }
                    }
                    //地址录入方式
                    SysParamInfoModel coreInformationModel = compParamInfoModelMap.get("CORE_INFO_TYPE");
                    if (coreInformationModel != null) {
                        coreInformationType = coreInformationModel.getParamValue();
                    } else {
                        coreInformationType = "0";
                    }

                    getView().showCoreInformationRequired(isCoreInformationRequired, mRegistrationType);
                    setLocationMode("");

                    initView();
                }
            });
        } else {
            initView();
        }
    }

    /**
     * Loads the source holder named by the registration type and prefills from it. A type outside
     * 1 to 6 loads nothing and falls through to the common view setup.
     */
    private void initView() {
        switch (mRegistrationType) {
            case 1:
                showDefaultInfo();
                break;
            case 2:
                mEntrustInfo = getArguments().getParcelable("intent_result_entrust_info");
                mEntrustHouseInfo = getArguments().getParcelable("intent_params_house_detail");
                showEntrustHouseInfo();
                break;
            case 3:
                mSosoHouseInfo = getArguments().getParcelable("intent_params_house_detail");
                showSosoHouseInfo();
                break;
            case 4:
                mShiftHouseInfo = getArguments().getParcelable("intent_params_house_detail");
                coreInfoModel = getArguments().getParcelable("intent_params_core_info");
                showShiftHouseInfo();
                break;
            case 5:
                mPropertyEntrustHouseInfo = getArguments().getParcelable("intent_params_house_detail");
                showProperyEntrustInfo();
                break;
            case 6:
                mUniteHouseInfo = getArguments().getParcelable("intent_params_house_detail");
                showUnitedHouseInfo();
                break;
        }
        // Starts the lock lookup only when a source supplied a building, and only for users whose
        // edition is not 2. Type 1's showDefaultInfo sets its building asynchronously and starts
        // its own lookup.
        if (buildingId != 0) {
            memberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                        @Override
                        public void onSuccess(ArchiveModel archiveModel) {
                            if (2 != archiveModel.getUserEdition()) {
                                getBuildLockInfo(buildingId, false);
                            }
                        }
                    });
        }

        // Shows the sale view when the case type is 1 and the lease view otherwise.
        getView().showSaleOrLeaseView(1 == mCaseType);

        // Housing and villa show ladder/family, floor and room-layout sections, and only housing
        // makes the current floor required. Villa hides the current floor. Office and shop show
        // only the floor section, and other usages show none of them.
        if (HouseUsageUtils.isHousing(mHouseUseage)) {  //住宅
            currentFloorRequired = true;
            getView().showHouseLadderAndFamilyView();

            getView().showHouseFloorInfoView();

            getView().showHouseTypeView();

        } else if (HouseUsageUtils.isVilla(mHouseUseage)) { //别墅
            getView().showHouseLadderAndFamilyView();

            getView().showHouseFloorInfoView();

            getView().showHouseTypeView();

            getView().hideCurrentFloor();
        } else if (HouseUsageUtils.isOffice(mHouseUseage)) { //写字楼
            getView().showHouseFloorInfoView();

        } else if (HouseUsageUtils.isShop(mHouseUseage)) { //商铺
            getView().showHouseFloorInfoView();
        }

        getView().showCurrentFloorRequired(currentFloorRequired);
    }

    /**
     * For property companies, preselects the department's service building. The id string is
     * parsed, and only a non-zero result sets mBuildingInfo, shows the name and starts the lock
     * lookup, with the edit flag false.
     */
    private void showDefaultInfo() {
        if (mCompanyParameterUtils.isProperty()) {
            mCommonRepository.getAdminCompDept().subscribe(adminCompDeptModel -> {
                if (!TextUtils.isEmpty(adminCompDeptModel.getAdminDept().getServiceBuildId())) {
                    buildingId = Integer.parseInt(adminCompDeptModel.getAdminDept().getServiceBuildId());
                    if (buildingId != 0) {
                        BuildingModel buildingModel = new BuildingModel();
                        buildingModel.setBuildingId(buildingId);
                        buildingModel.setBuildingName(adminCompDeptModel.getAdminDept().getServiceBuildName());
                        mBuildingInfo = buildingModel;
                        getView().showBuildingName(adminCompDeptModel.getAdminDept().getServiceBuildName());
                        getBuildLockInfo(buildingId, false);
                    }
                }
            });
        }
    }

    /**
     * Derives showLocationMode and houseAddressTag from the usage, the company mode and the
     * building type text. For example, a villa with mode "2" and type "叠拼别墅" gets mode 2, the same
     * villa with type "" gets mode 3, and a non-residential "other" usage gets mode 1 with tag
     * "1".
     */
    private void setLocationMode(String type) {
        if (HouseUsageUtils.isHousing(mHouseUseage)                    //住宅
                || HouseUsageUtils.isVilla(mHouseUseage)                       //别墅
                || HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils)    //商铺采用住宅格式
                || HouseUsageUtils.isOffice(mHouseUseage)) {                   //写字楼采用住宅格式
            houseAddressTag = "0";
            if (!"2".equals(coreInformationType)) {
                getView().showHouseLocationView();
                showLocationMode = 0;
            } else {
                if (HouseUsageUtils.isHousing(mHouseUseage)                      //住宅
                        || HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils)   //商铺采用住宅格式
                        || HouseUsageUtils.isOffice(mHouseUseage)                     //写字楼采用住宅格式
                        || (HouseUsageUtils.isVilla(mHouseUseage) && "叠拼别墅".equals(type))) {
                    getView().showFoldSpellVillaRoomView();
                    showLocationMode = 2;
                } else {
                    getView().showHoseVillaNumber();
                    showLocationMode = 3;
                }
            }
        } else {                                                       //其他
            houseAddressTag = "1";
            showLocationMode = 1;
            getView().showHouseAddressView();
        }
        // Kept in sync because the lock helper's currentMode is passed back to the view in every
        // unlock call.
        buildLockUtil.setCurrentMode(showLocationMode);
    }

    /**
     * Sets the input patterns from string resources. Case types 1 and 2 both use the sale price
     * pattern, and any other case type leaves it unset.
     */
    @Override
    public void initializeInputReg() {
        getView().setHouseAcreageReg(getApplicationContext().getResources().getString(R.string.reg_house_acrreage));   //建面
        switch (mCaseType) {                                            //售价
            case 1:
                getView().setHouseSalePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_sale_price));
                break;
            case 2:
                getView().setHouseSalePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_sale_price));
                break;
        }
        getView().setHouseBasePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_base_price_abnormal));  //底价
    }

    /**
     * When core data is required, the number is checked with a visible message. It is then checked
     * again with a null message, and either failure stops the call. Only a valid number is sent
     * for duplicate checking, as a single phone with owner type "0".
     */
    @Override
    public void onVerifyPhoneNumberRepeat(String phoneType, String phoneNumber) {
        if (isCoreInformationRequired && verificationPhoneNumber(phoneType, phoneNumber, "请输入正确的客户电话")) {
            return;
        }

        if (verificationPhoneNumber(phoneType, phoneNumber, null)) {
            return;
        }

        HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        List<FunPhoneBody> list = new ArrayList<>();
        FunPhoneBody funPhoneBody = new FunPhoneBody();
        funPhoneBody.setPhoneType(CorePhoneUtils.getPhoneType(phoneType));
        funPhoneBody.setOwnerType("0");
        funPhoneBody.setPhone(phoneNumber);
        list.add(funPhoneBody);
        houseRepeatBody.setPhones(list);
        verifyPhoneNumberRepeat(houseRepeatBody);
    }

    /**
     * Runs only in company mode "0". When core data is required, all four address parts must be
     * filled, each failure ending the call. The building id and address tag are added so the
     * server checks within this building.
     */
    @Override
    public void onVerifyHouseLocation(String buildingBlock, String roofUnitText, String houseUnit, String unitText, String houseFloor, String houseNumber) {
        if (coreInformationType.equals("0")) {  //小区地址录入
            HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
            if (isCoreInformationRequired) {
                if (verificationEmptyData(buildingBlock, "请输入" + roofUnitText)) {
                    return;
                }

                if (verificationEmptyData(houseUnit, "请输入" + unitText)) {
                    return;
                }

                if (verificationEmptyData(houseFloor, "请输入楼层")) {
                    return;
                }

                if (verificationEmptyData(houseNumber, "请输入房号")) {
                    return;
                }
            }
            houseRepeatBody.setRoof(buildingBlock);
            houseRepeatBody.setUnit(houseUnit);
            houseRepeatBody.setFloor(houseFloor);
            houseRepeatBody.setNum(houseNumber);
            houseRepeatBody.setBuildId(buildingId);
            houseRepeatBody.setAddressRepeatType(houseAddressTag);
            setRepeatSystemRoomId(houseRepeatBody);
            verifyHouseAddressRepeat(houseRepeatBody);
        }
    }

    /**
     * @param houseUnit   号
     * @param houseNumber 室
     */
    @Override
    public void onVerifySpellVillaRoom(String houseUnit, String houseNumber) {
        // The number/room duplicate check is skipped while the building lock is active.
        if (isBuildLock) {
            return;
        }
        // In layout 2 the "号" value is sent in the repeat body's floor field and "室" in its number
        // field. In layout 3 only the number is sent, and any other layout sends nothing.
        if (showLocationMode == 2) {   //叠拼别墅模式、公寓模式
            if (isCoreInformationRequired) {
                if (verificationEmptyData(houseUnit, "请输入号")) {
                    return;
                }
                if (verificationEmptyData(houseNumber, "请输入室")) {
                    return;
                }
            }

            HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
            houseRepeatBody.setFloor(houseUnit);
            houseRepeatBody.setNum(houseNumber);
            houseRepeatBody.setBuildId(buildingId);
            houseRepeatBody.setAddressRepeatType(houseAddressTag);
            setRepeatSystemRoomId(houseRepeatBody);
            verifyHouseAddressRepeat(houseRepeatBody);
        } else if (showLocationMode == 3) {  //独栋别墅模式
            if (isCoreInformationRequired) {
                if (verificationEmptyData(houseNumber, "请输入室")) {
                    return;
                }
            }
            HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
            houseRepeatBody.setNum(houseNumber);
            houseRepeatBody.setBuildId(buildingId);
            houseRepeatBody.setAddressRepeatType(houseAddressTag);
            setRepeatSystemRoomId(houseRepeatBody);
            verifyHouseAddressRepeat(houseRepeatBody);
        }
    }

    /**
     * Attaches the system room id only in lock mode, and only when the selected room, looked up by
     * the roof_unit key, floor and room, has a non-empty merge value. Without that match the body
     * is left unchanged.
     */
    public void setRepeatSystemRoomId(HouseRepeatBody houseRepeatBody) {
        if (isBuildLock) {
            BuildLockRoomModelNew buildLockRoomModel = buildLockUtil.getRoomModelForRoomId(currentRoofId + "_" + currentUnitId, currentFloorId, currentRoomId);
            if (buildLockRoomModel != null && !TextUtils.isEmpty(buildLockRoomModel.getMergeRoom())) {
                houseRepeatBody.setSysRoomId(buildLockRoomModel.getSysRoomId()); //设置系统房源值
            }
        }
    }

    /**
     * When core data is required, a failed address check stops here. Even when it is optional,
     * nothing is sent for an empty address or while no building is chosen.
     */
    @Override
    public void onVerifyHouseAddress(String houseAddress, String houseNumber) {
        if (isCoreInformationRequired && verificationAddress(false, houseAddress, houseNumber)) {
            return;
        }

        if(TextUtils.isEmpty(houseAddress) || buildingId==0){
            return;
        }

        HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        houseRepeatBody.setAddr(houseAddress);
        houseRepeatBody.setBuildId(buildingId);
        houseRepeatBody.setAddressRepeatType(houseAddressTag);
        setRepeatSystemRoomId(houseRepeatBody);
        verifyHouseAddressRepeat(houseRepeatBody);
    }

    @Override
    public void onClickSelectBuildingType(String currentSelectText) {
        // Building type is fixed for registration type 4, whose prefill locks the view.
        if (mRegistrationType != 4) {
            getView().showSelectData("HOUSE_TYPE", "选择建筑类型", currentSelectText, mBuildingTypeList);
        }
    }

    /**
     * Routes a picker choice by the dictionary type that was passed to showSelectData when the
     * picker opened.
     */
    @Override
    public void selectedItem(String dicType, DicDefinitionModel dicDefinitionModel) {
        switch (dicType) {
            case "HOUSE_TYPE":  //建筑类型
                changeLocationMode(dicDefinitionModel);
                break;
            case "PRICE_UNIT":  //租金单位
                getView().showLeasePriceUnit(dicDefinitionModel.getDicCnMsg());
                getView().showBasePriceUnit(dicDefinitionModel.getDicCnMsg());

                // The per-square-metre-per-day unit allows up to two decimals: "3.5", "3." and
                // "3.55" pass and "3.555" fails. Every other unit goes back to whole numbers of up
                // to seven digits.
                if ("元/平米*天".equals(dicDefinitionModel.getDicCnMsg())) {
                    getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})(\\.|\\.[0-9]{1,2})?$");
                } else {
                    getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})$");
                }
                break;
            case "RENT_ACCOUNT":  //付款方式
                getView().showLeasePayType(dicDefinitionModel.getDicCnMsg());
                break;
        }
    }

    /**
     * Stores the chosen type's value for the body and re-derives the layout from its display text,
     * which is what the villa "叠拼别墅" test in setLocationMode compares against.
     */
    private void changeLocationMode(DicDefinitionModel dicDefinitionModel) {
        buildingTypeId = dicDefinitionModel.getDicValue();
        getView().showSelectBuildingType(dicDefinitionModel.getDicCnMsg());
        setLocationMode(dicDefinitionModel.getDicCnMsg());
    }

    @Override
    public void onClickLeasePriceUnit(String currentSelectText) {
        getView().showSelectData("PRICE_UNIT", "租金单位", currentSelectText, mPriceUnitModelList);
    }

    @Override
    public void onClickLeasePayType(String currentSelectText) {
        getView().showSelectData("RENT_ACCOUNT", "付款方式", currentSelectText, mPayTypeModelList);
    }

    //点击幢
    @Override
    public void onClickHouseBuildBlock(String roofUnitText) {
        // The roof list comes from data already loaded by getBuildLockInfo. Outside lock mode the
        // tap does nothing here.
        if (isBuildLock) {
            getView().showBuildLockRoofDialog(buildLockUtil.getRoofModels());
        }
    }

    //点击单元
    @Override
    public void onClickHouseUnit(String roofUnitText, String houseRoof) {
        // Needs a roof first. When the current roof has a unit rule, its units are listed, and the
        // second flag is false only in layout 2. Without a rule the unit field is unlocked for
        // free input.
        if (isBuildLock) {
            if (TextUtils.isEmpty(houseRoof)) {
                getView().toast("请先确定栋座");
            } else {
                if (buildLockUtil.ifUnitRule(currentRoofId)) {
                    ArrayList<BuildLockUnitModel> buildLockUnitModels = buildLockUtil.getUnitModelsForRoof(currentRoofId);
                    getView().showHouseUnitDialog(buildLockUnitModels, showLocationMode != 2);

                } else {
                    getView().setUnitUnLock(buildLockUtil.currentMode);
                }
            }
        }
    }

    //点击楼层
    @Override
    public void onClickHouseFloor(String roofUnitText, String currentFloors, String houseRoof, String houseUnit, String foldSpellVillaNumber) {
        // Needs a unit first. Floor and room data for the selected roof and unit are fetched on
        // each tap. Floors found for the roof_unit key open the floor dialog with that key's
        // floor-rule flag, and no floors, an unlock result or a failed request all unlock both
        // floor and room input.
        if (isBuildLock) {
            if (TextUtils.isEmpty(houseUnit)) {
                getView().toast("请先确定单元");
            } else {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("buildId", "" + buildingId);
                hashMap.put("buildingSetRoofId", currentRoofId);
                hashMap.put("buildingSetUnitId", currentUnitId);
                hashMap.put("floorUseage", mHouseUseageId);
                buildLockUtil.getFloorAndRoomInfo(getView(), mHouseUseageId, hashMap, new BuildLockCallback() {
                    @Override
                    public void lockCallBack() {
                        ArrayList<BuildLockFloorModel> buildLockFloorModels = buildLockUtil.getFloorModelsForRoofUnit(currentRoofId + "_" + currentUnitId);
                        if (buildLockFloorModels != null && buildLockFloorModels.size() != 0) {
                            getView().buildLcokModeFloorAndRoom();
                            getView().showHouseFloorDialog(buildLockFloorModels, buildLockUtil.ifFloorRule(currentRoofId + "_" + currentUnitId));
                        } else {
                            getView().setFloorUnlock(buildLockUtil.currentMode);
                            getView().setRoomUnlock(buildLockUtil.currentMode);
                        }
                    }

                    @Override
                    public void unLockCallBack() {
                        getView().setFloorUnlock(buildLockUtil.currentMode);
                        getView().setRoomUnlock(buildLockUtil.currentMode);
                    }

                    @Override
                    public void getLockSuccessCallBack() {

                    }

                    @Override
                    public void getLockUnfaildCallBack() {
                        getView().setFloorUnlock(buildLockUtil.currentMode);
                        getView().setRoomUnlock(buildLockUtil.currentMode);
                    }
                });
            }
        }
    }

    //点击房号
    @Override
    public void onClickHouseNumber(String buildingBlock, String houseFloor, String houseUnit) {
        // Checks roof, unit and floor in that order and reports the first one missing. With a room
        // rule, the floor's rooms are listed, and an empty list switches the number field to
        // manual input. Without a rule the room field is unlocked.
        if (isBuildLock) {
            if (TextUtils.isEmpty(buildingBlock)) {
                getView().toast("请先确定栋座");
            } else if (TextUtils.isEmpty(houseUnit)) {
                getView().toast("请先确定单元");
            } else if (TextUtils.isEmpty(houseFloor)) {
                getView().toast("请先确定楼层");
            } else {
                if (buildLockUtil.ifRommRule(currentRoofId + "_" + currentUnitId, currentFloorId)) {
                    ArrayList<BuildLockRoomModelNew> buildLockRoomModels = buildLockUtil.getRoomModelsForFloorId(currentRoofId + "_" + currentUnitId, currentFloorId);
                    if (buildLockRoomModels.size() > 0) {
                        getView().showEditHouseNumberDialog(buildLockRoomModels);
                    } else {
                        getView().setHouseNumberInputType(true, buildLockUtil.currentMode);
                    }
                } else {
                    getView().setRoomUnlock(buildLockUtil.currentMode);
                }
            }
        }
    }

    @Override
    public void onBuildLockRoofDialogClick(BuildLockRoofModel buildLockRoofModel) {   //点栋座回调
        // Choosing a roof clears unit, floor and room, because their lookups key on the roof id.
        setCurrentId(buildLockRoofModel.getBuildingSetRoofId(), "", "", "");
    }

    @Override
    public void onHouseUnitDialogClick(BuildLockUnitModel buildLockUnitModel, String houseRoof) {  //点单元回调
        // Prefills total floors from the unit's last floor, plus ladder and doors, then keeps the
        // roof and clears the floor and room.
        getView().setCurrentFloors(String.valueOf(buildLockUnitModel.getFloorEnd()));
        getView().setHouseLadder(buildLockUnitModel.getBuildLadder());
        getView().setHouseFamily(buildLockUnitModel.getBuildDoors());
        setCurrentId(currentRoofId, buildLockUnitModel.getBuildingSetUnitId(), "", "");
    }

    @Override
    public void onHouseFloorDialogClick(BuildLockFloorModel buildLockFloorModel) {   // 点击楼层回调
        setCurrentId(currentRoofId, currentUnitId, buildLockFloorModel.getBuildingSetFloorId(), "");
    }

    /**
     * Refreshes the fields from the lock data only in company mode "0" while the lock is active.
     */
    @Override
    public void setBuildLockInfos(String buildRoof, String unit, String number) {
        if ("0".equals(coreInformationType) && isBuildLock) {
            buildLockInfo(buildRoof, unit, number);
        }
    }

    @Override
    public void onEditHouseNumberDialogClick(BuildLockRoomModelNew buildLockRoomModel, String roofUnitText, String houseRoof, String houseNumber) {  //点击编辑房号回调
        if ("0".equals(coreInformationType) && isBuildLock) {
            // Sets the room id before buildLockInfo runs, because that method looks the room up
            // through currentRoomId.
            this.currentRoomId = buildLockRoomModel.getBuildingSetRoomId();
            setCurrentId(currentRoofId, currentUnitId, currentFloorId, currentRoomId);
            buildLockInfo(roofUnitText, houseRoof, houseNumber);
        }
    }

    /*****************************************************
     * 叠拼别墅填号/公寓填号
     *****************************************************/
    @Override
    public void onClickFoldSpellVillaNumber() {  // 点击号
        if (isBuildLock) {
            // The unit rule is asked with a null roof, because this layout has no roof. The number
            // list is shown only when the helper has one, and without a rule the unit field is
            // unlocked.
            if (isBuildLock && buildLockUtil.ifUnitRule(null)) {
                if (buildLockUtil.getHaoModels() != null) {
                    getView().showFoldSpellVillaNumberDialog(buildLockUtil.getHaoModels());
                }
            } else {
                getView().setUnitUnLock(buildLockUtil.currentMode);
            }
        }
    }

    @Override
    public void onFoldSpellVillaNumberDialogClick(BuildLockUnitModel buildLockUnitModel) { // 点击叠拼别墅号回调
        // Clears the roof, so later lookups use the key "_" + unit id. The room picker is then
        // opened automatically through the view.
        this.currentUnitId = buildLockUnitModel.getBuildingSetUnitId();
        setCurrentId("", currentUnitId, "", "");
        getView().setCurrentFloors(String.valueOf(buildLockUnitModel.getFloorEnd()));
        getView().setHouseLadder(buildLockUnitModel.getBuildLadder());
        getView().setHouseFamily(buildLockUnitModel.getBuildDoors());
        getView().autoClickFoldSpellVillaRoom();
    }

    @Override //点击室
    public void onClickFoldSpellVillaRoom(String roofUnitText, String currentFloors, String foldSpellVillaNumber) {


        if (isBuildLock) {
            if (TextUtils.isEmpty(foldSpellVillaNumber)) {
                getView().toast("请先确定号");
            } else {
                // The request carries no roof id for this layout. On success, the rooms are read
                // with the roof-less key; for example, unit id "88" gives "_88". An empty result,
                // an unlock result or a failure leaves the room field open for manual input.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("buildId", "" + buildingId);
                hashMap.put("buildingSetUnitId", currentUnitId);
                hashMap.put("floorUseage", mHouseUseageId);

                buildLockUtil.getFloorAndRoomInfo(getView(), mHouseUseageId, hashMap, new BuildLockCallback() {
                    @Override
                    public void lockCallBack() {
                        ArrayList<BuildLockRoomModelNew> buildLockRoomModels = buildLockUtil.getShiModelsForHaoId(currentRoofId + "_" + currentUnitId);
                        if (buildLockRoomModels == null || buildLockRoomModels.size() <= 0) {
                            getView().setEditFoldSpellVillaRoomInputType(true, buildLockUtil.currentMode);
                            getView().setRoomUnlock(buildLockUtil.currentMode);
                        } else {
                            getView().buildLcokModeFloorAndRoom();
                            getView().showFoldSpellVillaRoomDialog(buildLockRoomModels);
                        }

                    }

                    @Override
                    public void unLockCallBack() {
                        getView().setRoomUnlock(buildLockUtil.currentMode);
                    }

                    @Override
                    public void getLockSuccessCallBack() {

                    }

                    @Override
                    public void getLockUnfaildCallBack() {
                        getView().setRoomUnlock(buildLockUtil.currentMode);
                    }
                });
            }
        }
    }

    @Override
    public void onFoldSpellVillaRoomDialogClick(String foldSpellVillaNumber, BuildLockRoomModelNew buildLockRoomModel) {
        // Keeps the chosen number and selects the room, then refreshes the fields with a null roof
        // text. The room's own id is passed as the house number.
        this.currentRoomId = buildLockRoomModel.getBuildingSetRoomId();
        setCurrentId("", currentUnitId, "", currentRoomId);
        buildLockInfo(null, foldSpellVillaNumber, buildLockRoomModel.getRoomId());
    }

    @Override
    public void onClickSelectOwnerPhoneType(String currentSelectText) {
        // Both lists come from the string arrays loaded in initializationParameter.
        getView().showSelectPhoneTypeDialog(mPhoneTypeList, currentSelectText);
    }

    @Override
    public void onClickSelectOwnerCertificateType(String currentSelectText) {
        getView().showSelectCertificateTypeDialog(mCertificateTypeList, currentSelectText);
    }

    @Override
    public void onSelectedOwnerPhoneType(String phoneType) {
        // Mobile and landline numbers are limited to 11 characters and foreign numbers to 20. Any
        // other text keeps the current limit but is still shown.
        switch (phoneType) {
            case "手机":
            case "座机":
                InputFilter[] phoneLength = {new InputFilter.LengthFilter(11)};
                getView().setPhoneLength(phoneLength);
                break;
            case "境外":
                InputFilter[] foreignPhoneLength = {new InputFilter.LengthFilter(20)};
                getView().setPhoneLength(foreignPhoneLength);
                break;
        }
        getView().showSelectOwnerPhoneType(phoneType);
    }

    @Override
    public void onSelectedOwnerCertificateType(String certificateType) {
        // Each certificate type sets its own length limit. Only the ID card and "回乡证" also get a
        // hint, and only "台胞证" gets limit 2. An unlisted type keeps the current length filter and
        // gets limit 1 with no hint.
        int limit;
        InputFilter[] emptyInputFilters;
        InputFilter[] inputFilters;
        String hint = null;

        switch (certificateType) {
            case "身份证":
                limit = 1;
                inputFilters = new InputFilter[]{new InputFilter.LengthFilter(18)};

                hint = getApplicationContext().getResources().getString(R.string.input_id_card_limit_x);
                getView().setCertificateLength(inputFilters);

                break;
            case "护照":
                limit = 1;
                emptyInputFilters = new InputFilter[]{new InputFilter.LengthFilter(20)};

                getView().setCertificateLength(emptyInputFilters);
                break;
            case "回乡证":
                limit = 1;
                emptyInputFilters = new InputFilter[]{new InputFilter.LengthFilter(10)};

                hint = getApplicationContext().getResources().getString(R.string.input_number_letter_limit);
                getView().setCertificateLength(emptyInputFilters);
                break;
            case "军官证":
                limit = 1;
                emptyInputFilters = new InputFilter[]{new InputFilter.LengthFilter(15)};

                getView().setCertificateLength(emptyInputFilters);
                break;
            case "士兵证":
                limit = 1;
                emptyInputFilters = new InputFilter[]{new InputFilter.LengthFilter(16)};

                getView().setCertificateLength(emptyInputFilters);
                break;
            case "台胞证":
                limit = 2;
                emptyInputFilters = new InputFilter[]{new InputFilter.LengthFilter(18)};

                getView().setCertificateLength(emptyInputFilters);
                break;
            default:
                limit = 1;
                break;
        }
        getView().showSelectOwnerCertificateType(certificateType, limit, hint);
    }

    @Override
    public boolean houseFill(UnitEditText houseRoomEditText, UnitEditText houseHallEditText, UnitEditText houseToiletEditText, UnitEditText houseBalconyEditText, UnitEditText houseLadderEditText, UnitEditText houseFamilyEditText, EditText houseAcreageEditText, EditText houseInnerareaEditText) {
        // True as soon as any of the room, hall, toilet, balcony, ladder or family fields has
        // text.
        return !TextUtils.isEmpty(houseRoomEditText.getText().toString()) ||
                !TextUtils.isEmpty(houseHallEditText.getText().toString()) ||
                !TextUtils.isEmpty(houseToiletEditText.getText().toString()) ||
                !TextUtils.isEmpty(houseBalconyEditText.getText().toString()) ||
                !TextUtils.isEmpty(houseLadderEditText.getText().toString()) ||
                !TextUtils.isEmpty(houseFamilyEditText.getText().toString());
    }

    @Override
    public void onSelectRentType() {  //选择整租或合租
        getView().showSelectRentType(mRentTypeModelList);
    }

    @Override //阁楼
    public void getHouseAcreageLoft(String houseAcreageLoft) {
        // Writes without a null check, so houseInfoBody must already exist; the same holds for the
        // garage area below.
        houseInfoBody.setHouseLoftArea(houseAcreageLoft);
    }

    @Override //车库
    public void getHouseAcreageGarage(String houseAcreageGarage) {
        houseInfoBody.setHouseGarageArea(houseAcreageGarage);
    }


    @Override
    public boolean getBuildingInfo() {
        // Returns true to block the step when no building id is known. Registration type 1 also
        // needs a building chosen through setBuildingInfo, even if showDefaultInfo already set an
        // id.
        if (buildingId == 0 || (mRegistrationType == 1 && mBuildingInfo == null)) {
            getView().toast("楼盘未选择");
            return true;
        }
        return false;
    }

    @Override
    public boolean getBuildingType(String houseType) {
        // The building type id is stored only after the check passes. It comes from the last
        // picker choice or the prefill, not from the text passed in.
        if (verificationBuildingType(mHouseUseage, houseType, "请选择建筑类型")) {
            return true;
        }
        houseInfoBody.setBuildingTypeId(buildingTypeId);
        return false;
    }

    @Override
    public boolean getOwnerInfo(boolean isSex, String certificateType, String certificateNumber, String type, String ownerInfo, String phoneNumber) {
        // When core data is required, name, phone and phone format must all pass. When it is
        // optional, the format is checked only for an entered number. Only the ID-card type is
        // checked by pattern.
        if (isCoreInformationRequired) {
            if (verificationEmptyData(ownerInfo, "业主姓名为空")) {               //业主姓名
                return true;
            }

            if (verificationPhoneNumberEmpty(phoneNumber, "业主电话为空")) {    //业主电话
                return true;
            }

            if (verificationPhoneNumber(type, phoneNumber, "请输入正确的客户电话")) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(phoneNumber) && verificationPhoneNumber(type, phoneNumber, "请输入正确的客户电话")) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(certificateNumber) && "身份证".equals(certificateType) && !StringUtil.isIDCard(certificateNumber)) {
            getView().toast(getActivity().getResources().getString(R.string.str_error_id_card));
            return true;
        }

        List<FunPhoneBody> list = null;

        // Only a shift registration has core info. Its first phone with sequence number 1 is
        // removed so the entered phone replaces it, and its phone id is carried over to the new
        // entry.
        if (coreInfoModel != null) {
            list = coreInfoModel.getCoreList();
        }

        FunPhoneBody funPhoneBody = new FunPhoneBody();
        if (list != null) {

            ListIterator<FunPhoneBody> iterator = list.listIterator();
            while (iterator.hasNext()) {
                FunPhoneBody element = iterator.next();
                if (element != null && element.getSeqNo() == 1) {
                    iterator.remove();

                    funPhoneBody.setPhoneId(element.getPhoneId());
                    break;
                }
            }

        } else {
            list = new ArrayList<>();
        }


        funPhoneBody.setOwnerType("0");
        funPhoneBody.setPhoneType(CorePhoneUtils.getPhoneType(type));
        funPhoneBody.setPhone(phoneNumber);

        //录入的电话作为主核心
        funPhoneBody.setSeqNo(1);
        funPhoneBody.setOwnerName(ownerInfo);
        funPhoneBody.setIdCardType(CertificateTypeEnum.getCertificateTypeEnum(certificateType));
        funPhoneBody.setIdCard(certificateNumber);
        funPhoneBody.setMan(isSex);

        list.add(funPhoneBody);

        CorePhoneUtils.completeUpdateData(list, false);

        houseInfoBody.setPhones(list);
        return false;
    }

    @Override
    public boolean getHouseLocation(String buildingBlock, String roofUnitText, String houseUnit, String unitText, String houseFloor, String houseNumber) {
        // Only layout 0 validates and stores roof, unit, floor and number. The other layouts are
        // handled by getHouseAddress and getFoldSpellVilla, and this method returns false for
        // them.
        if (showLocationMode == 0) {
            if (isCoreInformationRequired) {
                if (verificationEmptyData(buildingBlock, "请输入" + roofUnitText)) {
                    return true;
                }
                if (verificationEmptyData(houseUnit, "请输入" + unitText)) {
                    return true;
                }

                if (verificationEmptyData(houseFloor, "请输入楼层")) {
                    return true;
                }

                if (verificationEmptyData(houseNumber, "请输入房号")) {
                    return true;
                }
            }
            houseInfoBody.setHouseRoof(buildingBlock);
            houseInfoBody.setHouseUnit(houseUnit);
            houseInfoBody.setUnitFloor(houseFloor);
            houseInfoBody.setHouseNumber(houseNumber);
        }
        return false;
    }

    @Override
    public boolean getHouseCurrentFloor(String houseFloor, String houseFloors) {
        // Villas store only the total floor count, unchecked. Every other usage is checked with
        // currentFloorRequired, which is true only for housing, before both values are stored.
        if (HouseUsageUtils.isVilla(mHouseUseage)) {
            houseInfoBody.setHouseFloors(houseFloors);
        } else {
            if (verificationFloorsData(currentFloorRequired, mHouseUseage, houseFloor, houseFloors)) {
                return true;
            }
            houseInfoBody.setHouseCurrentFloor(houseFloor);
            houseInfoBody.setHouseFloors(houseFloors);
        }

        return false;
    }

    @Override
    public boolean getHouseAddress(String houseAddress, String houseNumber) {

        // Free-text address layout only: address and number are checked only when core data is
        // required, and then both are stored.
        if (1 == showLocationMode) {                           //一般地址模式
            if (isCoreInformationRequired) {
                if (verificationAddress(false, houseAddress, houseNumber)) {
                    return true;
                }
            }

            houseInfoBody.setTradeAddr(houseAddress);
            houseInfoBody.setHouseNumber(houseNumber);
            return false;
        }
        return false;
    }

    @Override
    public boolean getFoldSpellVilla(String houseUnitNumber, String houseNumber) {

        // Layout 2 stores number and room, both required when core data is required. Layout 3
        // checks and stores only the number, which goes into the body's unit field.
        if (2 == showLocationMode) {          //叠拼别墅模式/公寓模式
            if (isCoreInformationRequired) {
                if (verificationEmptyData(houseUnitNumber, "请输入号")) {
                    return true;
                }
                if (verificationEmptyData(houseNumber, "请输入室")) {
                    return true;
                }
            }
            houseInfoBody.setHouseUnit(houseUnitNumber);
            houseInfoBody.setHouseNumber(houseNumber);
            return false;
        } else if (3 == showLocationMode) {   //独栋别墅模式
            if (isCoreInformationRequired) {
                if (verificationEmptyData(houseUnitNumber, "请输入号")) {
                    return true;
                }
            }
            houseInfoBody.setHouseUnit(houseUnitNumber);
            return false;
        }
        return false;
    }

    @Override
    public boolean getLadderAndFamily(String houseLadder, String houseFamily) {
        // Only housing and villa are checked. Both values must be present, with the ladder from 1
        // to 20 and the family count from 1 to 255, as the messages state.
        if (HouseUsageUtils.isHousing(mHouseUseage) || HouseUsageUtils.isVilla(mHouseUseage)) {
            if (verificationEmptyData(houseLadder, "几梯为空")) {
                return true;
            }
            if (verificationEmptyData(houseFamily, "几户为空")) {
                return true;
            }
            if (verificationLadderAndFamily(mHouseUseage, houseLadder, 20, "几梯必须是1至20之间的数字")) {
                return true;
            }
            if (verificationLadderAndFamily(mHouseUseage, houseFamily, 255, "几户必须是1至255之间的数")) {
                return true;
            }

            houseInfoBody.setHouseLadder(houseLadder);
            houseInfoBody.setHouseFamily(houseFamily);
        }

        return false;
    }


    @Override
    public boolean getHouseType(String houseRoom, String houseHall, String houseToilet, String houseBalcony) {
        // Only housing and villa are checked. Each count is checked in order against a limit of 10
        // and the first failure stops the call. Nothing is stored unless all four pass.
        if (HouseUsageUtils.isHousing(mHouseUseage) || HouseUsageUtils.isVilla(mHouseUseage)) {
            if (verificationHouseTypeInputCorrect(mHouseUseage, houseRoom, 10, "几室为空", "请输入小于10的室数")) {
                return true;
            } else if (verificationHouseTypeInputCorrect(mHouseUseage, houseHall, 10, "几厅为空", "请输入小于10的厅数")) {
                return true;
            } else if (verificationHouseTypeInputCorrect(mHouseUseage, houseToilet, 10, "几卫为空", "请输入小于10的卫生间数")) {
                return true;
            } else if (verificationHouseTypeInputCorrect(mHouseUseage, houseBalcony, 10, "阳台为空", "请输入小于10的阳台数")) {
                return true;
            }

            houseInfoBody.setHouseRoom(houseRoom);
            houseInfoBody.setHouseHall(houseHall);
            houseInfoBody.setHouseToilet(houseToilet);
            houseInfoBody.setHouseBalcony(houseBalcony);

        }
        return false;
    }

    @Override
    public boolean getHouseAcreage(String houseAcreage, boolean isInnerareaEditText) {
        // One method serves both area fields: the flag selects the "套内" or "建筑" label for the
        // check and which body field receives the value.
        if (verificationHouseAcreage(houseAcreage, mHouseUseage, mCaseType, isInnerareaEditText ? "套内" : "建筑")) {
            return true;
        }

        if (isInnerareaEditText) {   //套内
            houseInfoBody.setHouseInnerarea(houseAcreage);
        } else {
            houseInfoBody.setHouseAcreage(houseAcreage);
        }

        return false;
    }

    @Override
    public boolean getSaleHousePriceAndBasePrice(String housePrice, String housebasePrice, String paymentFee) {
        // Sale case only. The price is always required, while the base price is required only with
        // core data. After the price-to-base-price check, the down payment is stored only when it
        // was entered.
        if (1 == mCaseType) {
            if (verificationEmptyData(housePrice, "价格为空")) {
                return true;
            }
            if (isCoreInformationRequired && verificationEmptyData(housebasePrice, "底价为空")) {
                return true;
            }
            if (verificationBasePrice(mCaseType, housePrice, housebasePrice)) {
                return true;
            }
            houseInfoBody.setHousePrice(housePrice);

            if (!TextUtils.isEmpty(paymentFee)) {
                houseInfoBody.setSaleBuyPrice(paymentFee);
            }
            houseInfoBody.setHouseBasePrice(housebasePrice);
        }
        return false;
    }

    @Override
    public boolean getLeaseHousePriceAndBasePrice(String housePrice, String housebasePrice, String currentSelectText) {
        // Lease case only. After the same checks as the sale path, the shown unit text is mapped
        // back to its dictionary value. If no entry matches, no unit is set.
        if (2 == mCaseType) {
            if (verificationEmptyData(housePrice, "价格为空")) {
                return true;
            }
            if (isCoreInformationRequired && verificationEmptyData(housebasePrice, "底价为空")) {
                return true;
            }

            if (verificationBasePrice(mCaseType, housePrice, housebasePrice)) {
                return true;
            }

            houseInfoBody.setHousePrice(housePrice);

            houseInfoBody.setHouseBasePrice(housebasePrice);

            for (DicDefinitionModel priceUnitModel : mPriceUnitModelList) {
                if (currentSelectText.equals(priceUnitModel.getDicCnMsg())) {
                    houseInfoBody.setHousePriceUnit(priceUnitModel.getDicValue());
                    break;
                }
            }
        }
        return false;
    }


    @Override
    public void getLeaseDeposit(String houseDeposit) {
        // Applies to case types 2 and 4 only, creating the body if needed. The deposit text is
        // stored as entered.
        if (4 == mCaseType || 2 == mCaseType) {
            if (houseInfoBody == null) {
                houseInfoBody = new HouseInfoBody();
            }
            houseInfoBody.setHouseDeposit(houseDeposit);
        }
    }

    @Override
    public void getPayType(String payType) {
        if (4 == mCaseType || 2 == mCaseType) {
            if (houseInfoBody == null) {
                houseInfoBody = new HouseInfoBody();
            }

            // Maps the shown payment text back to its dictionary value. Unmatched text leaves the
            // payment type unset.
            for (DicDefinitionModel payTypeModel : mPayTypeModelList) {
                if (payType.equals(payTypeModel.getDicCnMsg())) {
                    houseInfoBody.setPayType(payTypeModel.getDicValue());
                    break;
                }
            }
        }
    }

    @Override
    public void getRentType(String rentType) {
        if (4 == mCaseType || 2 == mCaseType) {
            if (houseInfoBody == null) {
                houseInfoBody = new HouseInfoBody();
            }
            // Maps "整租" or "合租" to "0" or "1". Other text leaves the rent type unset.
            for (DicDefinitionModel rentTypeModel : mRentTypeModelList) {
                if (rentType.equals(rentTypeModel.getDicCnMsg())) {
                    houseInfoBody.setRentRoomType(rentTypeModel.getDicValue());
                    break;
                }
            }
        }
    }

    @Override
    public void onClickNextBtn() {
        // Creates the body if needed, then stamps the source and case id derived during prefill.
        if (houseInfoBody == null) {
            houseInfoBody = new HouseInfoBody();
        }

        houseInfoBody.setHouseSource(houseSource);
        houseInfoBody.setCaseId(caseId);
        // Building data is taken from the source of the registration type. For types 3, 4, 5 and
        // 6, a building the user chose afterwards takes precedence, and source-derived data has no
        // code or round. Type 2 parses its region and section ids from strings, and types 1 or
        // unknown use mBuildingInfo only.
        if (2 == mRegistrationType && mEntrustHouseInfo != null) {

            setBuildingInfo(buildingId, mEntrustHouseInfo.getBuildCode(), mEntrustHouseInfo.getBuildName(), Integer.valueOf(mEntrustHouseInfo.getRegionId()), mEntrustHouseInfo.getRegionName(), Integer.valueOf(mEntrustHouseInfo.getSectionId()), mEntrustHouseInfo.getSectionName(), mEntrustHouseInfo.getBuildRound());

        } else if (3 == mRegistrationType) {
            if (mBuildingInfo != null) {
                setBuildingInfo(buildingId, mBuildingInfo.getBuildingCode(), mBuildingInfo.getBuildingName(), mBuildingInfo.getRegionId(), mBuildingInfo.getRegionName(), mBuildingInfo.getSectionId(), mBuildingInfo.getSectionName(), mBuildingInfo.getBuildingRound());
            } else if (mSosoHouseInfo.getHouseInfoModel() != null) {
                HouseInfoModel houseInfoModel = mSosoHouseInfo.getHouseInfoModel();
                setBuildingInfo(buildingId, null, houseInfoModel.getBuildingName(), houseInfoModel.getRegionId(), houseInfoModel.getRegionName(), houseInfoModel.getSectionId(), houseInfoModel.getSectionName(), null);
            }
        } else if (6 == mRegistrationType) {
            if (mBuildingInfo != null) {
                setBuildingInfo(buildingId, mBuildingInfo.getBuildingCode(), mBuildingInfo.getBuildingName(), mBuildingInfo.getRegionId(), mBuildingInfo.getRegionName(), mBuildingInfo.getSectionId(), mBuildingInfo.getSectionName(), mBuildingInfo.getBuildingRound());
            } else if (mUniteHouseInfo.getHouseInfoModel() != null) {
                HouseInfoModel houseInfoModel = mUniteHouseInfo.getHouseInfoModel();
                setBuildingInfo(buildingId, null, houseInfoModel.getBuildingName(), houseInfoModel.getRegionId(), houseInfoModel.getRegionName(), houseInfoModel.getSectionId(), houseInfoModel.getSectionName(), null);
            }
        } else if (4 == mRegistrationType) {
            if (mBuildingInfo != null) {
                setBuildingInfo(buildingId, mBuildingInfo.getBuildingCode(), mBuildingInfo.getBuildingName(), mBuildingInfo.getRegionId(), mBuildingInfo.getRegionName(), mBuildingInfo.getSectionId(), mBuildingInfo.getSectionName(), mBuildingInfo.getBuildingRound());
            } else if (mShiftHouseInfo.getHouseInfoModel() != null) {
                HouseInfoModel houseInfoModel = mShiftHouseInfo.getHouseInfoModel();
                setBuildingInfo(buildingId, null, houseInfoModel.getBuildingName(), houseInfoModel.getRegionId(), houseInfoModel.getRegionName(), houseInfoModel.getSectionId(), houseInfoModel.getSectionName(), null);
            }
        } else if (5 == mRegistrationType) {  //物业委托
            // Property entrust also carries its queue id, and the source house id when it is
            // positive, so the body refers back to that house.
            houseInfoBody.setVipQueueId(vipQueueId);
            if (mPropertyEntrustHouseInfo.getHouseInfoModel().getHouseId() > 0) {
                houseInfoBody.setHouseId(mPropertyEntrustHouseInfo.getHouseInfoModel().getHouseId());
            }

            if (mBuildingInfo != null) {
                setBuildingInfo(buildingId, mBuildingInfo.getBuildingCode(), mBuildingInfo.getBuildingName(), mBuildingInfo.getRegionId(), mBuildingInfo.getRegionName(), mBuildingInfo.getSectionId(), mBuildingInfo.getSectionName(), mBuildingInfo.getBuildingRound());
            } else {
                HouseInfoModel houseInfoModel = mPropertyEntrustHouseInfo.getHouseInfoModel();
                setBuildingInfo(buildingId, null, houseInfoModel.getBuildingName(), houseInfoModel.getRegionId(), houseInfoModel.getRegionName(), houseInfoModel.getSectionId(), houseInfoModel.getSectionName(), null);
            }
        } else if (mBuildingInfo != null) {
            setBuildingInfo(buildingId, mBuildingInfo.getBuildingCode(), mBuildingInfo.getBuildingName(), mBuildingInfo.getRegionId(), mBuildingInfo.getRegionName(), mBuildingInfo.getSectionId(), mBuildingInfo.getSectionName(), mBuildingInfo.getBuildingRound());
        }

        // Usage, usage id and edition are always stamped last, whatever the registration type.
        houseInfoBody.setHouseUseageId(mHouseUseageId);
        houseInfoBody.setHouseUseage(mHouseUseage);
        houseInfoBody.setUserEdition(userEdition);
    }

    /**
     * Overwrites the building block of the body. In lock mode it also stores the selected room id
     * as text.
     */
    private void setBuildingInfo(int buildingId, String buildingCode, String buildingName, int regionId, String regionName, int sectionId, String sectionName, String buildingRound) {
        houseInfoBody.setBuildId(buildingId);
        houseInfoBody.setBuildingCode(buildingCode);
        houseInfoBody.setBuildName(buildingName);
        houseInfoBody.setRegionId(regionId);
        houseInfoBody.setRegionName(regionName);
        houseInfoBody.setSectionId(sectionId);
        houseInfoBody.setSectionName(sectionName);
        houseInfoBody.setBuildRound(buildingRound);
        if (isBuildLock) {
            houseInfoBody.setBuildingSetRoomId("" + currentRoomId);
        }
    }

    @Override
    public void initializeHouseRepeatiInfo() {
        // Sale prices are in units of 10,000 and must lie from 1 to 9,999,999; for example, "0.8"
        // is rejected. The base price must be at least 1 when core data is required. Lease prices
        // must lie from 0.1 to 99,999, and only a passing price reaches the duplicate check.
        if (1 == mCaseType) {
            if (StringUtil.parseDouble(houseInfoBody.getHousePrice()) < 1.0) {
                getView().toast("价格不得低于1万元");
                return;
            }

            if (isCoreInformationRequired && StringUtil.parseDouble(houseInfoBody.getHouseBasePrice()) < 1.0) {
                getView().toast("底价不得低于1万元");
                return;

            }

            if (StringUtil.parseDouble(houseInfoBody.getHousePrice()) > 9999999.0) {
                getView().toast("价格不得高于9999999万元");
                return;
            }
        } else {
            if (houseInfoBody != null) {
                if (StringUtil.parseDouble(houseInfoBody.getHousePrice()) < 0.1) {
                    getView().toast("价格不得低于0.1元");
                    return;

                }


                if (StringUtil.parseDouble(houseInfoBody.getHousePrice()) > 99999.0) {
                    getView().toast("价格不得高于99999元");
                    return;

                }
            }
        }
        repeatHouse();
    }

    /**
     * Builds the duplicate query from the values already written into the body, so the get*
     * methods must have run. The lease room type is added only for housing and villa.
     */
    private void repeatHouse() {
        HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        houseRepeatBody.setBuildId(houseInfoBody.getBuildId());
        houseRepeatBody.setAddressRepeatType(houseAddressTag);
        houseRepeatBody.setRoof(houseInfoBody.getHouseRoof());
        houseRepeatBody.setUnit(houseInfoBody.getHouseUnit());
        houseRepeatBody.setFloor(houseInfoBody.getUnitFloor());
        houseRepeatBody.setNum(houseInfoBody.getHouseNumber());
        houseRepeatBody.setAddr(houseInfoBody.getTradeAddr());
        houseRepeatBody.setPhones(houseInfoBody.getPhones());
        if (HouseUsageUtils.isHousing(mHouseUseage) || HouseUsageUtils.isVilla(mHouseUseage)) {
            houseRepeatBody.setLeaseRoomType(houseInfoBody.getRentRoomType());
        }
        // A matched merged room puts the system room id into both the query and the body, so it
        // travels on to the next page.
        if (isBuildLock) {
            BuildLockRoomModelNew buildLockRoomModel = buildLockUtil.getRoomModelForRoomId(currentRoofId + "_" + currentUnitId, currentFloorId, currentRoomId);
            if (buildLockRoomModel != null && !TextUtils.isEmpty(buildLockRoomModel.getMergeRoom())) {
                houseRepeatBody.setSysRoomId(buildLockRoomModel.getSysRoomId()); //设置系统房源值
                houseInfoBody.setSysRoomId(buildLockRoomModel.getSysRoomId());//设置系统房源值
            }
        }

        // The query is handed to the private-cloud helper before it is sent.
        mPrivateCloudUtils.analyzeHouseRepeat(houseRepeatBody);

        verifyHouseRepeat(houseRepeatBody);
    }


    /**
     * A null choice is ignored. While the house source is still 1, the view's lock fields are
     * cleared. For non-edition-2 users, a lock lookup follows with the flag true, which asks the
     * view to clear core info.
     */
    @Override
    public void setBuildingInfo(BuildingModel buildingModel) {
        if (buildingModel == null) {
            return;
        }
        mBuildingInfo = buildingModel;
        if (houseSource == 1) {
            getView().cleanLock(true, false);
        }
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    if (2 != archiveModel.getUserEdition()) {
                        getBuildLockInfo(buildingId, true);
                    }
                });
        this.buildingId = mBuildingInfo.getBuildingId();
    }

    /**
     * Fetches roof and unit data for the building and usage. The lock and unlock callbacks switch
     * the view mode and set isBuildLock, a failure counts as unlocked, and success applies the
     * custom roof and unit labels when present.
     */
    private void getBuildLockInfo(int buildingId, boolean clearCoreInfor) {
        HashMap<String, String> map = new HashMap<>();
        map.put("buildId", String.valueOf(buildingId));
        map.put("houseUseage", mHouseUseageId);
        buildLockUtil.getRoofAndUnitInfo(getView(), map, new BuildLockCallback() {
            @Override
            public void lockCallBack() {
                getView().buildLockMode(clearCoreInfor);
                getView().buildLcokModeFloorAndRoom();
                isBuildLock = true;
            }

            @Override
            public void unLockCallBack() {
                getView().unBuildLockMode();
                isBuildLock = false;
            }

            @Override
            public void getLockSuccessCallBack() {
                if (buildLockUtil.buildLockRoofAndUnit != null && !TextUtils.isEmpty(buildLockUtil.buildLockRoofAndUnit.getBuildRoofName())) {
                    getView().setRoofName(buildLockUtil.buildLockRoofAndUnit.getBuildRoofName());
                }
                if (buildLockUtil.buildLockRoofAndUnit != null && !TextUtils.isEmpty(buildLockUtil.buildLockRoofAndUnit.getBuildUnitName())) {
                    getView().setUnitName(buildLockUtil.buildLockRoofAndUnit.getBuildUnitName());
                }
            }

            @Override
            public void getLockUnfaildCallBack() {
                getView().unBuildLockMode();
                isBuildLock = false;
            }
        });
    }

    /**
     * Shows progress for the duplicate check. A result accepted by verifyRepeatTag, or result 7,
     * goes on to the next page. Results 4 and 5 open the repeat dialog. For any other result,
     * direct-selling companies get the full dialog and the others get one built from code and
     * message.
     */
    private void verifyHouseRepeat(HouseRepeatBody houseRepeatBody) {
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
                            setStartNextParameter(houseRepeatModel.getResult());
                        } else if (4 == houseRepeatModel.getResult()) {
                            getView().showRepeatDialog(houseRepeatModel);
                        } else if (5 == houseRepeatModel.getResult()) {
                            getView().showRepeatDialog(houseRepeatModel);
                        } else if (7 == houseRepeatModel.getResult()) {
                            setStartNextParameter(houseRepeatModel.getResult());//A+房源
                        } else if (mCompanyParameterUtils.isDirectSelling()) {
                            getView().showHouseRepeatDialog(houseRepeatModel);
                        } else {
                            getView().showHouseRepeatDialog(houseRepeatModel.getResult(), houseRepeatModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void verifyPhoneNumberRepeat(HouseRepeatBody houseRepeatBody) {
        // Only errors are handled here, passed to the default observer. A successful result has no
        // effect on the form.
        mHouseRepository.phoneNumberRepeat(mCaseType, houseRepeatBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRepeatModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void verifyHouseAddressRepeat(HouseRepeatBody houseRepeatBody) {
        // Only result 7 reacts, by opening its own duplicate dialog. Every other result, including
        // a null model, is ignored.
        mHouseRepository.houseAddressRepeat(mCaseType, houseRepeatBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRepeatModel>() {
                    @Override
                    public void onSuccess(HouseRepeatModel houseRepeatModel) {
                        super.onSuccess(houseRepeatModel);
                        if (houseRepeatModel != null) {
                            if (7 == houseRepeatModel.getResult()) {
                                getView().showAPluseHouseRepeatDialog(houseRepeatModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void setStartNextParameter(int result) {

        // Records the duplicate result, then fills building year and orientation from the lock
        // data for the current selection. Without a match these stay as set before.
        houseInfoBody.setRepeatFlag(result);

        BuildLockRoofModel currentBuildLockRoofModel = buildLockUtil.getRoofModelForId(currentRoofId);
        if (currentBuildLockRoofModel != null && !TextUtils.isEmpty(currentBuildLockRoofModel.getHouseYear())) {
            houseInfoBody.setBuildingYears(currentBuildLockRoofModel.getHouseYear());
        }

        BuildLockRoomModelNew currentBuildLockRoomModel = buildLockUtil.getRoomModelForRoomId(currentRoofId + "_" + currentUnitId, currentFloorId, currentRoomId);
        if (currentBuildLockRoomModel != null && !TextUtils.isEmpty(currentBuildLockRoomModel.getHouseDirect())) {
            houseInfoBody.setHouseOrientation(currentBuildLockRoomModel.getHouseDirect());
        }
        houseInfoBody.setIfLock(isBuildLock);

        // The unit price is price × 10,000 ÷ area, rounded half-up to a whole number. For example,
        // price "300" and area "89.5" give 3,000,000 ÷ 89.5 = 33,519.55, which yields "33520".
        // This is done only for sales with both values present.
        if (1 == mCaseType && !TextUtils.isEmpty(houseInfoBody.getHouseAcreage()) && !TextUtils.isEmpty(houseInfoBody.getHousePrice())) {//计算单价

            BigDecimal houseAcreage = new BigDecimal(houseInfoBody.getHouseAcreage());
            BigDecimal housePrice = new BigDecimal(houseInfoBody.getHousePrice());
            BigDecimal unit = new BigDecimal(10000);
            String houseUnitPrice = housePrice.multiply(unit).divide(houseAcreage, 0, BigDecimal.ROUND_HALF_UP).toPlainString();
            houseInfoBody.setHouseUnitPrice(houseUnitPrice);
        }

        // Types 3 to 6 pass their source detail to the next page. Any other type passes the
        // practical configuration id and type instead.
        if (3 == mRegistrationType) {
            getView().onClickNext(mCaseType, houseAddressTag, houseInfoBody, mSosoHouseInfo, mRegistrationType);
        } else if (6 == mRegistrationType) {
            getView().onClickNext(mCaseType, houseAddressTag, houseInfoBody, mUniteHouseInfo, mRegistrationType);
        } else if (4 == mRegistrationType) {
            getView().onClickNext(mCaseType, houseAddressTag, houseInfoBody, mShiftHouseInfo, mRegistrationType);
        } else if (5 == mRegistrationType) {
            getView().onClickNext(mCaseType, houseAddressTag, houseInfoBody, mPropertyEntrustHouseInfo, mRegistrationType);
        } else {
            getView().onClickNext(mCaseType, houseAddressTag, houseInfoBody, mPracticalConfigId, mPracticalConfigType);
        }
    }

    /**
     * Applies the current lock selection to the form. A roof house type found in mBuildingTypeList
     * switches the layout and locks the type picker. Unit data fills floors, ladder and doors,
     * editable (2) when absent. Room data fills floor, areas, layout and orientation, and for type
     * 4 prefilled values are kept when the lock lacks them.
     */
    public void buildLockInfo(String roofUnitText, String houseUnitText, String houseNumber) {
        BuildLockRoofModel currentBuildLockRoofModel = buildLockUtil.getRoofModelForId(currentRoofId);
        boolean isClickable = true;
        if (currentBuildLockRoofModel != null && !TextUtils.isEmpty(currentBuildLockRoofModel.getHouseType())) {
            for (DicDefinitionModel dicDefinitionModel : mBuildingTypeList) {
                if (currentBuildLockRoofModel.getHouseType().equals(dicDefinitionModel.getDicValue())) {
                    changeLocationMode(dicDefinitionModel);
                    isClickable = false;
                    break;
                }
            }
        }

        getView().setRelaSelectBuildingTypeClickable(isClickable);
        BuildLockUnitModel currentBuildLockUnitModel = buildLockUtil.getUnitModelForRoofUnit(currentRoofId, currentUnitId);
        if (currentBuildLockUnitModel != null) {
            String floorEnd = currentBuildLockUnitModel.getFloorEnd();
            if (!TextUtils.isEmpty(floorEnd)) {
                getView().setCurrentFloors(floorEnd);
            }

            if (!TextUtils.isEmpty(currentBuildLockUnitModel.getBuildLadder())) {
                getView().setEditHouseLadderInputTypeAndText(0, currentBuildLockUnitModel.getBuildLadder());
            } else {
                getView().setEditHouseLadderInputTypeAndText(2, "");
            }

            if (!TextUtils.isEmpty(currentBuildLockUnitModel.getBuildDoors())) {
                getView().setEditHouseFamilyInputTypeAndText(0, currentBuildLockUnitModel.getBuildDoors());
            } else {
                getView().setEditHouseFamilyInputTypeAndText(2, "");
            }
        } else {
            getView().setEditHouseLadderInputTypeAndText(2, "");
            getView().setEditHouseFamilyInputTypeAndText(2, "");
        }
        BuildLockRoomModelNew currentBuildLockRoomModel = buildLockUtil.getRoomModelForRoomId(currentRoofId + "_" + currentUnitId, currentFloorId, currentRoomId);
        if (currentBuildLockRoomModel != null) {

            if (!TextUtils.isEmpty(currentBuildLockRoomModel.getRoomFloor())) {
                getView().showCurrentFloor(currentBuildLockRoomModel.getRoomFloor());
            }

            // A lock area of "0" counts as missing. A present area is shown with one decimal and
            // gets input type 0, while a missing one leaves the field editable with input type
            // 8194.
            if (!TextUtils.isEmpty(currentBuildLockRoomModel.getHouseArea()) && !"0".equals(currentBuildLockRoomModel.getHouseArea())) {
                getView().showHouseAcreage(NumberUtil.formatDataWithOne(currentBuildLockRoomModel.getHouseArea()));
                getView().setHouseAcreageInputType(0);
            } else {
                if (4 != mRegistrationType) {
                    getView().showHouseAcreage("");
                }
                getView().setHouseAcreageInputType(8194);
            }

            if (!TextUtils.isEmpty(currentBuildLockRoomModel.getHouseInnerarea()) && !"0".equals(currentBuildLockRoomModel.getHouseInnerarea())) {
                getView().showHouseInnerarea(NumberUtil.formatDataWithOne(currentBuildLockRoomModel.getHouseInnerarea()));
                getView().setHouseInnerareaInputType(0);
            } else {
                if (4 != mRegistrationType) {
                    getView().showHouseInnerarea("");
                }
                getView().setHouseInnerareaInputType(8194);
            }

            if (houseInfoBody == null) {
                houseInfoBody = new HouseInfoBody();
            }
            houseInfoBody.setHouseOrientation(currentBuildLockRoomModel.getHouseDirect());
            getView().showHouseType(currentBuildLockRoomModel.getHouseRoom(), currentBuildLockRoomModel.getHouseHall(), currentBuildLockRoomModel.getHouseWei(), currentBuildLockRoomModel.getHouseYang());

            // A layout count from the lock gives input type 0, and a missing count gives 2, so
            // only the missing counts stay editable.
            int roomInputType = TextUtils.isEmpty(currentBuildLockRoomModel.getHouseRoom()) ? 2 : 0;
            int hallInputType = TextUtils.isEmpty(currentBuildLockRoomModel.getHouseHall()) ? 2 : 0;
            int toiletInputType = TextUtils.isEmpty(currentBuildLockRoomModel.getHouseWei()) ? 2 : 0;
            int balconyInputType = TextUtils.isEmpty(currentBuildLockRoomModel.getHouseYang()) ? 2 : 0;

            getView().setHouseTypeInputTypeAndClickable(roomInputType, hallInputType, toiletInputType, balconyInputType);

        } else {
            if (4 != mRegistrationType) {
                getView().showHouseAcreage("");
                getView().showHouseType("", "", "", "");
                getView().showHouseInnerarea("");
            }
            getView().setHouseAcreageInputType(8194);
            getView().setHouseTypeInputTypeAndClickable(2, true);
        }
    }

    /**
     * Replaces all four selection ids together. Callers pass "" for the levels below the one
     * chosen.
     */
    public void setCurrentId(String currentRoofId, String currentUnitId, String currentFloorId, String currentRoomId) {
        this.currentRoofId = currentRoofId;
        this.currentUnitId = currentUnitId;
        this.currentFloorId = currentFloorId;
        this.currentRoomId = currentRoomId;
    }

    @Override
    public boolean checkLockRule(String buildRoof, String unit, String floor, String number, String villUnit, String villNumber) {
        // Asks the server about the lock rule only in lock mode, and only when core data is
        // required or the view reports layout fields filled. The answer comes later through
        // continueJudgeForNextPage and this method returns false. Otherwise the view is told to
        // continue at once and true is returned.
        if (isBuildLock && (isCoreInformationRequired || getView().houseFill())) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("buildId", "" + buildingId);
            hashMap.put("houseUseage", mHouseUseageId);

            if (!TextUtils.isEmpty(buildRoof)) {
                hashMap.put("buildRoof", buildRoof);
            }
            if (!TextUtils.isEmpty(unit)) {
                hashMap.put("buildUnit", unit);
            }
            if (!TextUtils.isEmpty(floor)) {
                hashMap.put("buildFloor", floor);
            }
            if (!TextUtils.isEmpty(number)) {
                hashMap.put("buildRoom", number);
            }

            // Number/room layout values override the unit and room keys when present, because both
            // layouts use the same request keys.
            if (!TextUtils.isEmpty(villUnit)) {
                hashMap.put("buildUnit", villUnit);
            }
            if (!TextUtils.isEmpty(villNumber)) {
                hashMap.put("buildRoom", villNumber);
            }

            buildLockUtil.getIfRule(getView(), mHouseRepository, hashMap, new BuildLockIfRuleCallBack() {

                @Override
                public void conformRule() {
                    getView().continueJudgeForNextPage(true);
                }

                @Override
                public void NoConformRule() {
                    getView().toast("房号不符合楼盘规则,请重新选择");
                    getView().continueJudgeForNextPage(false);
                }

                @Override
                public void getInterfaceSuceess() {

                }

                @Override
                public void getInterfaceFaild() {
                    getView().continueJudgeForNextPage(false);
                }
            });
            return false;
        } else {
            getView().continueJudgeForNextPage(true);
            return true;
        }
    }


    /**
     * Loads the matched house's detail for tracking. The repeat model's case type is copied onto
     * both the detail and its house info before navigating, and progress is dismissed on success
     * or error.
     */
    public void onSaleOrLeaseTrackClick(HouseRepeatModel houseRepeatModel) {
        getView().showProgressBar();
        mHouseRepository.loadHouseDetailData(houseRepeatModel.getCaseType(), houseRepeatModel.getCaseId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
            @Override
            public void onSuccess(HouseDetailModel houseDetailModel) {
                super.onSuccess(houseDetailModel);
                getView().dismissProgressBar();
                houseDetailModel.setCaseType(houseRepeatModel.getCaseType());
                houseDetailModel.getHouseInfoModel().setCaseType(houseRepeatModel.getCaseType());
                getView().navigateToTrack(houseDetailModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }


}
