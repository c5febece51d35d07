/*
 * Drives a screen that edits the basic information of one house listing: it reads a house detail
 * model from the launching intent, sets which fields the view shows, and fills the picker options
 * and the locked-field styling. Picks made with setSelectItem and setSelectYear update per-field
 * id strings, which start from the model's current values. On save, onVerifyHouseInfo copies those
 * ids into a new editHouseInfoBody, then the view calls the get* methods to add and check typed
 * values. verifyHouseInfoWhetherToChange builds oldHouseInfoBody from the model, and submitData
 * uses both bodies to send the edit and write the result back into the model. Because each step
 * reads what the one before it built, that call order must hold.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.HouseInfoModuleBody;
import com.solvidor.datang.model.entity.BuildLockInfoModel;
import com.solvidor.datang.model.entity.BuildLockLocationModel;
import com.solvidor.datang.model.entity.BuildLockRoomModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseLockInfoModel;
import com.solvidor.datang.model.entity.LowestPriceModel;
import com.solvidor.datang.model.event.LowestPriceEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.ObjectsUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class HouseInfoEditPresenter extends BaseHousePresenter<HouseInfoEditContract.View>
        implements HouseInfoEditContract.Presenter {
    /**
     * Maps each dictionary type to its picker title. The key set is the list of types requested in
     * one query on create, and setSelectData reads the title from here, so a type missing from
     * this map gets a null title. LinkedHashMap keeps the keys in insertion order.
     */
    private static final Map<String,String> mHouseAttr = new LinkedHashMap<String,String>(){
        {
            put("HOUSE_DIRECT","选择朝向");
            put("HOUSE_FITMENT","选择装修情况");
            put("HOUSE_RIGHT","选择房源权属");
            put("HOUSE_TYPE","选择建筑类型");
            put("OWNERSHIP_TYPE","选择产权类型");
            put("BALANCE_PAYMENT_SITUATION","选择尾款情况");
            put("GUARANTY_TYPE","选择抵押情况");
            put("HOUSE_SOURCE","选择来源");
            put("HOUSE_SALE_OWNERSHIP","选择产权所属");
            put("IS_UNIQUE","选择是否唯一");
            // 房屋现状
            put("HOUSE_SITUATION","选择房屋现状");
        }
    };

    /**
     * Injected DAO that setCommonLanguage uses to load the saved common phrases.
     */
    @Inject
    CommonLanguageModelDao mCommonLanguageModelDao;

    private HouseRepository mHouseRepository;

    private CommonRepository mCommonRepository;

    private MemberRepository mMemberRepository;

    /**
     * Comes from the intent on create. Most methods read its case type without a null check, so
     * they need it to be present.
     */
    private HouseDetailModel mHouseDetailModel;
    @Inject NormalOrgUtils mNormalOrgUtils;
    private HouseInfoModel mHouseInfoModel;

    /**
     * Null until the dictionary chain on create stores its grouped result. Keys are dicType
     * strings. The chain then replaces the HOUSE_TYPE, IS_UNIQUE and BALANCE_PAYMENT_SITUATION
     * entries with lists it builds itself.
     */
    private Map<String,Collection<DicDefinitionModel>> mHouseSelectedData;

    /**
     * Replaced by getBuildLockInfo with the server's lists, which may be null. A non-empty
     * location list switches the view to build-lock mode.
     */
    private List<BuildLockLocationModel> buildLockLocationList = new ArrayList<>();
    private List<BuildLockRoomModel> buildLockRoomList = new ArrayList<>();

    /**
     * Set to true only when the usage is housing. It is shown on the view and passed to the floor
     * validation.
     */
    private boolean currentFloorRequired = false;
    /**
     * These id fields start from the model on create and are overwritten by setSelectItem.
     * onVerifyHouseInfo copies them into the body, so a pick made after that call reaches the body
     * only when onVerifyHouseInfo runs again.
     */
    private String houseOrientationId;
    private String houseFitmentId;
    private String houseRightId;
    private String isArrearsId;
    private String guarantTypeId;
    private String houseOwnerShipId;
    private String uniqueOrNotId;
    private String houseSourceId;
    private String ownershipTypeId;
    private String houseTypeId;
    /**
     * Set by setSelectYear and read only when onVerifyHouseInfo builds the body.
     */
    private String buildingYear;
    private String houseSituationId;
    private String mHouseUseage;
    /**
     * 是否启用尾款情况定制 (代替抵押情况)
     */
    private boolean isHTZXCustomization;

    /**
     * A new body is created on each onVerifyHouseInfo call, and it is null before the first one.
     * The get* setters write into it, so they must run after that call.
     */
    private HouseInfoModuleBody editHouseInfoBody;

    /**
     * Built from the unedited model by verifyHouseInfoWhetherToChange. submitData compares it with
     * the edited body, so it needs that method to have run first.
     */
    private HouseInfoModuleBody oldHouseInfoBody;

    /**
     * When true, the first low-price click shows the price without a network request.
     */
    private boolean isAllowNotCallNet;

    /**
     * Whether the view currently shows the low price. It starts from the model and is flipped by
     * showLowPriceOrHidden.
     */
    private boolean mShowLowPrice;

    /**
     * Set from the outcome of the low-price request, or to true on the first no-request click.
     * onClickHouseInfoLowPrice reads it to decide whether later clicks toggle the price or show
     * the refusal message.
     */
    private boolean isAllowLowPrice;

    /**
     * Cleared by the first click, whichever branch that click takes.
     */
    private boolean isFirstClick = true;

    /**
     * Set after the low-price request succeeds or fails, so the request runs at most once for each
     * presenter.
     */
    private boolean isLoadLowPriceFinish;

    private HouseCoreInfoDetailModel mHouseCoreInfoDetailModel;

    /**
     * Default refusal text. It is replaced by the server message when the response carries a
     * non-empty one.
     */
    private String notSeeLowPriceMsg = "查看底价失败";

    /**
     * The low price from the model, replaced by the price returned when the server allows viewing.
     * onVerifyHouseInfo copies it into the body as the default lowest price.
     */
    private String mBasePrice;

    /**
     * Repositories come in through the constructor. The DAO and the org utils are field-injected,
     * so they are set only after construction.
     */
    @Inject
    public HouseInfoEditPresenter(CommonRepository commonRepository,HouseRepository houseRepository,MemberRepository memberRepository){
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
    }

    /**
     * Runs when the owner reaches ON_CREATE, so the view is attached. All the setup below depends
     * on the house detail extra.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void initializeEditHouseData() {
        // The org's platform parameter, equal to "1", switches the mortgage row to the
        // balance-payment variant. That choice also decides which picker type, body field and
        // validation are used later.
        isHTZXCustomization = "1".equals(mNormalOrgUtils.getPlatformSysparamValue("HOUSE_ARREARS_HONGTU"));
        if (isHTZXCustomization) {
            getView().showMortgageType("尾款情况(选填)");
        } else {
            getView().showMortgageType("抵押情况(选填)");
        }
        // If the house detail extra is absent, nothing below runs and every id field stays null.
        mHouseDetailModel = getIntent().getParcelableExtra("intent_params_house_detail_model");
        mHouseCoreInfoDetailModel = getIntent().getParcelableExtra("intent_params_house_core_info_detail_model");
        if (mHouseDetailModel != null) {
            mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
            // The usage string decides which rows are hidden or required in the checks that
            // follow.
            mHouseUseage = mHouseInfoModel.getHouseUsage();

            isAllowNotCallNet = mHouseInfoModel.isAllowNotCallNet();
            mShowLowPrice = mHouseInfoModel.isShowLowPrice();
            mBasePrice = mHouseInfoModel.getLowPrice();
            // Passes the stored low price and its visibility flag so the view starts in the
            // matching state.
            getView().initLowPriceState(mBasePrice,mShowLowPrice);
            setCommonLanguage();
            // Only a building with a non-zero id is checked. The building lock settings are
            // fetched only when the login archive reports a user edition other than 2.
            if (mHouseDetailModel.getBuildingInfo() != null && mHouseDetailModel.getBuildingInfo().getBuildingId() != 0) {
                mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                    if(archiveModel.getUserEdition()!=2) {
                        getBuildLockInfo(mHouseDetailModel.getBuildingInfo().getBuildingId());
                    }
                });
            }

            getView().showEditHouseInfo(mHouseInfoModel);
            if (!TextUtils.isEmpty(mHouseInfoModel.getOnlyTextCore())) {
                getView().showCharactCoreInfo(mHouseInfoModel.getOnlyTextCore());
            }
            // 住宅时楼层必填
            if (HouseUsageUtils.isHousing(mHouseUseage)) {
                currentFloorRequired = true;
            }
            // 别墅 不显示 "楼层"
            if (HouseUsageUtils.isVilla(mHouseUseage )) {
                getView().hideCurrentFloor();
            }
            // Sent for every usage, so the required marker for non-housing usages is switched off
            // explicitly.
            getView().showCurrentFloorRequired(currentFloorRequired);
            // Garage, warehouse and workshop usages hide the building type, floor and fitment rows
            // together.
            if (HouseUsageUtils.isGarage(mHouseUseage) || HouseUsageUtils.isWarehouse(mHouseUseage) || HouseUsageUtils.isWorkshop(mHouseUseage)) {
                getView().hiddenBuildType();
                getView().hideFloor();
                getView().hideFitment();
            }
            // The ladder and household row stays only for housing and villa. Orientation also
            // stays for shops.
            if (!HouseUsageUtils.isHousing(mHouseUseage) && !HouseUsageUtils.isVilla(mHouseUseage)) {
                getView().hideLadder();
            }
            if (!HouseUsageUtils.isHousing(mHouseUseage) && !HouseUsageUtils.isVilla(mHouseUseage) && !HouseUsageUtils.isShop(mHouseUseage) ) {
                getView().hideOrientation();
            }
            // For case type 2 these four rows are hidden. They match the fields that
            // onVerifyHouseInfo sends only for case type 1.
            if (2 == mHouseDetailModel.getCaseType()) {
                getView().hidePropertyRight();
                getView().hideMortgage();
                getView().hidePropertyRightsBelong();
                getView().hideIsUnique();
            }

            // Fetches every dictionary type in mHouseAttr, flattens the list and groups it by
            // dicType. doOnSuccess stores the map before the second query runs, so the subscriber
            // below can put entries into it. If either query fails, the error is only printed.
            // setSelectData shows empty pickers until this chain has filled the map.
            mCommonRepository.queryDicDefinitionsByTypes(mHouseAttr.keySet().toArray(new String[mHouseAttr.keySet().size()]))
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .toMultimap(DicDefinitionModel::getDicType)
                    .doOnSuccess(stringCollectionMap -> mHouseSelectedData = stringCollectionMap)
                    .flatMap(stringCollectionMap -> mCommonRepository.queryHouseTypeByHouseUsage(mHouseInfoModel.getHouseUsageId()).toSingle())
                    .subscribe(dicDefinitionModels -> {
                        // The HOUSE_TYPE list comes from the usage-based query, not from the
                        // dictionary, with one extra item of value "25" added. setSelectData later
                        // drops values "3" and "4" from it but keeps this one.
                        DicDefinitionModel model = new DicDefinitionModel();
                        model.setDicValue("25");
                        model.setDicCnMsg("其他");
                        dicDefinitionModels.add(model);
                        mHouseSelectedData.put("HOUSE_TYPE", dicDefinitionModels);
                        // A fixed two-item list with values "1" and "0" replaces any IS_UNIQUE
                        // entries the dictionary returned.
                        List<DicDefinitionModel> isUniqueList = new ArrayList<>();
                        DicDefinitionModel dicDefinitionModel1 = new DicDefinitionModel();
                        dicDefinitionModel1.setDicCnMsg("是");
                        dicDefinitionModel1.setDicValue("1");
                        DicDefinitionModel dicDefinitionModel2 = new DicDefinitionModel();
                        dicDefinitionModel2.setDicCnMsg("否");
                        dicDefinitionModel2.setDicValue("0");
                        isUniqueList.add(dicDefinitionModel1);
                        isUniqueList.add(dicDefinitionModel2);
                        mHouseSelectedData.put("IS_UNIQUE", isUniqueList);
                        // The balance-payment options are fixed in the same way. setSelectItem
                        // treats value "1" as opening the amount and bank inputs.
                        List<DicDefinitionModel> balancePaymentSituationList = new ArrayList<>();
                        DicDefinitionModel dicDefinitionModel3 = new DicDefinitionModel();
                        dicDefinitionModel3.setDicCnMsg("是");
                        dicDefinitionModel3.setDicValue("1");
                        DicDefinitionModel dicDefinitionModel4 = new DicDefinitionModel();
                        dicDefinitionModel4.setDicCnMsg("否");
                        dicDefinitionModel4.setDicValue("0");
                        balancePaymentSituationList.add(dicDefinitionModel3);
                        balancePaymentSituationList.add(dicDefinitionModel4);
                        mHouseSelectedData.put("BALANCE_PAYMENT_SITUATION", balancePaymentSituationList);
                    },Throwable::printStackTrace);



            // Runs right away, without waiting for the dictionary chain, which is still in flight.
            getLockInfo();

            // Seeding the ids from the model means an untouched picker still sends its current
            // value when the body is built.
            houseOrientationId = mHouseInfoModel.getHouseOrientationId();
            houseFitmentId = mHouseInfoModel.getHouseFitmentId();
            houseRightId = mHouseInfoModel.getHousePropertyRightId();
            isArrearsId = mHouseInfoModel.getIsArrears();
            guarantTypeId = mHouseInfoModel.getGuarantyTypeId();
            houseOwnerShipId = mHouseInfoModel.getOwnership();
            uniqueOrNotId = mHouseInfoModel.getUniqueOrNot();
            houseSourceId = mHouseInfoModel.getHouseSource();
            houseSituationId = mHouseInfoModel.getHouseSituation();
            ownershipTypeId = mHouseInfoModel.getHousePermissionTypeId();
            houseTypeId = mHouseInfoModel.getHouseTypeId();
            buildingYear = mHouseInfoModel.getBuildingYear();
            mBasePrice = mHouseInfoModel.getLowPrice();

        }
    }

    /**
     * Loads common phrases for this case type and the "2000" category argument on the compose
     * scheduler. The first argument tells the view whether any phrases exist; a null or empty list
     * gives false.
     */
    private void setCommonLanguage() {
        mCommonLanguageModelDao.getAllLanguages(String.valueOf(mHouseInfoModel.getCaseType()),"2000")
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(trackCommonLanguageModels -> {
                    if (trackCommonLanguageModels != null && trackCommonLanguageModels.size() > 0) {
                        getView().showCommonLanguage(true,trackCommonLanguageModels);
                    } else {
                        getView().showCommonLanguage(false,trackCommonLanguageModels);
                    }
                });
    }

    /**
     * Fetches which fields are locked for this house and case type, and is bound to the view's
     * lifecycle. Locked fields are shown as read-only and greyed.
     */
    public void getLockInfo() {
        mHouseRepository.getLockInfo(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseLockInfoModel>() {
            @Override
            public void onSuccess(HouseLockInfoModel model) {
                super.onSuccess(model);
                // A null model or a null field list leaves the view unchanged.
                if (model != null && model.getLockFields() != null) {
                    List<String> list = model.getLockFields();
                    int floorType, ladderType, doorType;
                    boolean yearType, houseType;
                    // An absent field name gives 2 for floors, ladder and doors and true for year
                    // and type; a present one gives 0 or false. Example: the list ["buildFloors"]
                    // gives floorType 0, ladderType 2, doorType 2, yearType true and houseType
                    // true.
                    if (!list.contains("buildFloors")) {
                        floorType = 2;
                    } else {
                        floorType = 0;
                    }
                    if (!list.contains("buildLadder")) {
                        ladderType = 2;
                    } else {
                        ladderType = 0;
                    }
                    if (!list.contains("buildDoors")) {
                        doorType = 2;
                    } else {
                        doorType = 0;
                    }
                    if (!list.contains("houseYear")) {
                        yearType = true;
                    } else {
                        yearType = false;
                    }
                    if (!list.contains("houseType")) {
                        houseType = true;
                    } else {
                        houseType = false;
                    }
                    getView().setLockInfo(floorType, ladderType, doorType, yearType, houseType);
                    // The same membership tests pick the text colour: titleTextColor when a field
                    // is not locked, auxiliaryTextColor when it is.
                    int floorColor, ladderColor, doorColor, yearColor, houseTypeColor;
                    if (!list.contains("buildFloors")) {
                        floorColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                    } else {
                        floorColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                    }
                    if (!list.contains("buildLadder")) {
                        ladderColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                    } else {
                        ladderColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                    }
                    if (!list.contains("buildDoors")) {
                        doorColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                    } else {
                        doorColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                    }
                    if (!list.contains("houseYear")) {
                        yearColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                    } else {
                        yearColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                    }
                    if (!list.contains("houseType")) {
                        houseTypeColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                    } else {
                        houseTypeColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                    }
                     getView().setLockInfoTextColor(floorColor, ladderColor, doorColor, yearColor, houseTypeColor);
                }
            }

            // Only defers to the base observer, so a failed lookup leaves every field editable.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void setSelectData(String dataType, String selectedItem) {
        // The map values are cast to List, so every stored collection must be a List. A map not
        // yet filled, or a dataType missing from it, gives an empty list.
        List<DicDefinitionModel> dataList = mHouseSelectedData == null || mHouseSelectedData.get(dataType) == null ? new ArrayList<DicDefinitionModel>() : (List<DicDefinitionModel>) mHouseSelectedData.get(dataType);
        // Fitment offers only the items with dicValue "1", "2", "3" or "6", kept in the
        // dictionary's order.
        if ("HOUSE_FITMENT".equals(dataType)) {
            Observable.fromIterable(dataList)
                    .filter(dicDefinitionModel -> "1".equals(dicDefinitionModel.getDicValue())
                            || "2".equals(dicDefinitionModel.getDicValue())
                            || "3".equals(dicDefinitionModel.getDicValue())
                            || "6".equals(dicDefinitionModel.getDicValue()))
                    .toList()
                    .subscribe(dicDefinitionModels -> getView().showSelectData(dataType,mHouseAttr.get(dataType),selectedItem,dicDefinitionModels));
        } else if ("HOUSE_TYPE".equals(dataType)) {
            // Building type drops the items with dicValue "3" and "4".
            Observable.fromIterable(dataList)
                    .filter(dicDefinitionModel -> !"3".equals(dicDefinitionModel.getDicValue())
                            && !"4".equals(dicDefinitionModel.getDicValue()))
                    .toList()
                    .subscribe(dicDefinitionModels -> getView().showSelectData(dataType,mHouseAttr.get(dataType),selectedItem,dicDefinitionModels));
        } else if ("HOUSE_SOURCE".equals(dataType)) {
            // Source offers a base whitelist extended by the org's custom values. Options keep the
            // dictionary order, not the whitelist order.
            List<String> dicValues = Arrays.asList("1","2","7","5","6","16");
            dicValues = customMadeSource(dicValues, mNormalOrgUtils.getPlatformSysparamValue("HOUSE_SOURCE_CUSTOM"));
            List<String> finalDicValues = dicValues;
            Observable.fromIterable(dataList)
                    .filter(dicDefinitionModel -> finalDicValues.contains(dicDefinitionModel.getDicValue()))
                    .toList()
                    .subscribe(dicDefinitionModels -> getView().showSelectData(dataType,mHouseAttr.get(dataType),selectedItem,dicDefinitionModels));
        } else {
            // Every other type, including the fixed yes/no lists, is shown unfiltered.
            getView().showSelectData(dataType,mHouseAttr.get(dataType),selectedItem,dataList);
        }
    }

    /**
     * Returns a new list: a copy of the base list with each comma-separated piece of value
     * appended unless it is already there. Pieces are not trimmed. Example: base ["1","2"] with
     * value "2,9" gives ["1","2","9"]. A null or empty value gives a plain copy.
     */
    private List<String> customMadeSource(List<String> dicValues, String value) {
        List<String> custList = new ArrayList<>();
        custList.addAll(dicValues);
        if (!TextUtils.isEmpty(value)) {
            String[] split = value.split(",");
            // A value made only of commas splits into zero pieces, because String.split drops
            // trailing empty strings.
            if (split.length == 0) {
                return custList;
            }
            for (int i = 0; i < split.length; i++) {
                if (!custList.contains(split[i])) {
                    custList.add(split[i]);
                }
            }
        }
        return custList;
    }

    /**
     * Stores the picked dicValue in the field for its type and shows the picked text. A type not
     * listed here is ignored.
     */
    @Override
    public void setSelectItem(String dataType, DicDefinitionModel dicDefinition) {
        switch (dataType) {
            case "HOUSE_DIRECT" : // 朝向
                houseOrientationId = dicDefinition.getDicValue();
                getView().showHouseOrientation(dicDefinition.getDicCnMsg());
                break;
            case "HOUSE_FITMENT" : // 装修
                houseFitmentId = dicDefinition.getDicValue();
                getView().showHouseFitment(dicDefinition.getDicCnMsg());
                break;
            case "HOUSE_RIGHT" : // 房源权属
                houseRightId = dicDefinition.getDicValue();
                getView().showHousePropertyRight(dicDefinition.getDicCnMsg());
                break;
            case "OWNERSHIP_TYPE": // 产权
                ownershipTypeId = dicDefinition.getDicValue();
                getView().showHousePermissionType(dicDefinition.getDicCnMsg());
                break;
            case "HOUSE_TYPE": // 建筑类型
                houseTypeId = dicDefinition.getDicValue();
                getView().showBuildingType(dicDefinition.getDicCnMsg());
                break;
            // The balance-payment and guaranty cases fill the same mortgage row.
            // setSelectHouseMortgage opens only one of them, depending on the customization flag.
            case "BALANCE_PAYMENT_SITUATION" : // 尾款
                isArrearsId = dicDefinition.getDicValue();
                getView().showHouseMortgage(dicDefinition.getDicCnMsg());
                // Value "1" opens the amount and bank inputs. getHouseMortgage then requires both.
                if ("1".equals(dicDefinition.getDicValue())) {
                    getView().showBalancePaymentLayout(true);
                } else {
                    getView().showBalancePaymentLayout(false);
                }
                break;
            case "GUARANTY_TYPE" : //  抵押
                guarantTypeId = dicDefinition.getDicValue();
                getView().showHouseMortgage(dicDefinition.getDicCnMsg());
                if ("1".equals(dicDefinition.getDicValue())) {
                    getView().showBalancePaymentLayout(true);
                } else {
                    getView().showBalancePaymentLayout(false);
                }
                break;
            case "HOUSE_SALE_OWNERSHIP" : // 产权所属
                houseOwnerShipId = dicDefinition.getDicValue();
                getView().showPropertyRightsBelong(dicDefinition.getDicCnMsg());
                break;
            case "IS_UNIQUE" : // 是否唯一
                uniqueOrNotId = dicDefinition.getDicValue();
                getView().showIsUniqueText(dicDefinition.getDicCnMsg());
                break;
            case "HOUSE_SOURCE" : // 来源
                houseSourceId = dicDefinition.getDicValue();
                getView().showHouseSource(dicDefinition.getDicCnMsg());
                break;
            case "HOUSE_SITUATION": // 房屋现状
                houseSituationId = dicDefinition.getDicValue();
                getView().showHouseSituation(dicDefinition.getDicCnMsg());
                break;
        }
    }

    /**
     * Starts a fresh body from the current ids, which drops any typed values set earlier. The
     * typed-field setters must be called again after it.
     */
    @Override
    public void onVerifyHouseInfo() {
        editHouseInfoBody = new HouseInfoModuleBody();
        editHouseInfoBody.setHouseOrientation(houseOrientationId);
        editHouseInfoBody.setHouseFitmentType(houseFitmentId);
        editHouseInfoBody.setHouseRight(houseRightId);
        // Only case type 1 sends arrears or guaranty, ownership and uniqueness. For other case
        // types these stay null in the body.
        if (1 == mHouseDetailModel.getCaseType()) {
            if (isHTZXCustomization) {
                editHouseInfoBody.setIsArrears(isArrearsId);
            } else {
                editHouseInfoBody.setGuarantyType(guarantTypeId);
            }
            editHouseInfoBody.setOwnership(houseOwnerShipId);
            editHouseInfoBody.setUniqueOrNot(uniqueOrNotId);
        }
        editHouseInfoBody.setHouseSource(houseSourceId);
        editHouseInfoBody.setHouseSituation(houseSituationId);
        editHouseInfoBody.setOwnershipType(ownershipTypeId);
        editHouseInfoBody.setBuildingTypeId(houseTypeId);
        editHouseInfoBody.setBuildingYears(buildingYear);
        // Default lowest price. getLowestPrice overwrites it when the view validates the price
        // field.
        editHouseInfoBody.setLowestPrice(mBasePrice);
        editHouseInfoBody.setHouseId(mHouseInfoModel.getHouseId());
    }

    /**
     * Returns true when validation fails, as the other check methods do. A villa skips validation:
     * it stores the total floors and sends "0" as the current floor.
     */
    @Override
    public boolean getHouseCurrentFloor(String houseCurrentFloor, String houseFloors) {
        boolean isCheek = false;
        if (HouseUsageUtils.isVilla(mHouseUseage)) {
            editHouseInfoBody.setHouseFloors(houseFloors);
            editHouseInfoBody.setHouseCurrentFloor(String.valueOf(0));
        } else {
            // The base-class check gets the required flag and the usage. The body is written only
            // when that check passes.
            if (verificationFloorsData(currentFloorRequired, mHouseUseage, houseCurrentFloor, houseFloors)) {
                isCheek = true;
            } else {
                editHouseInfoBody.setHouseCurrentFloor(houseCurrentFloor);
                editHouseInfoBody.setHouseFloors(houseFloors);
            }
        }
        return isCheek;
    }

    /**
     * These setters copy typed values straight into the body without checks, so onVerifyHouseInfo
     * must have run.
     */
    @Override
    public void getCheckCode(String trim,String seeHouseTime) {
        editHouseInfoBody.setCheckCodeFun(trim);
        editHouseInfoBody.setSeeCheckTime(seeHouseTime);
    }

    @Override
    public void getPropertyRightCode(String propertyRightCode) {
        editHouseInfoBody.setQzCodeFun(propertyRightCode);
    }

    @Override
    public void getValidDate(String validDate) {
        editHouseInfoBody.setEffectiveDate(validDate);
    }

    public void setSaleBuyPrice(String saleBuyPrice) {
        editHouseInfoBody.setSaleBuyPrice(saleBuyPrice);
    }

    /**
     * Builds oldHouseInfoBody from the unedited model, then returns true if any compared pair
     * differs under verifyWhetherToChange. The edited body must be complete by then, because every
     * field is compared.
     */
    @Override
    public boolean verifyHouseInfoWhetherToChange() {
        oldHouseInfoBody = new HouseInfoModuleBody();
        oldHouseInfoBody.setHouseOrientation(mHouseInfoModel.getHouseOrientationId());
        oldHouseInfoBody.setHouseCurrentFloor(String.valueOf(mHouseInfoModel.getCurrentFloor()));
        oldHouseInfoBody.setHouseFloors(String.valueOf(mHouseInfoModel.getTotalFloors()));
        oldHouseInfoBody.setHouseLadder(mHouseInfoModel.getHouseLadder());
        oldHouseInfoBody.setHouseFamily(mHouseInfoModel.getHouseDoors());
        oldHouseInfoBody.setHouseFitmentType(mHouseInfoModel.getHouseFitmentId());
        oldHouseInfoBody.setHouseRight(mHouseInfoModel.getHousePropertyRightId());
        oldHouseInfoBody.setHouseSource(mHouseInfoModel.getHouseSource());
        oldHouseInfoBody.setBuildingTypeId(mHouseInfoModel.getHouseTypeId());
        oldHouseInfoBody.setBuildingYears(mHouseInfoModel.getBuildingYear());
        oldHouseInfoBody.setCheckCodeFun(mHouseInfoModel.getHouseCheckCode());
        oldHouseInfoBody.setOwnershipType(mHouseInfoModel.getHousePermissionTypeId());
        oldHouseInfoBody.setEffectiveDate(mHouseInfoModel.getHouseValidDate());
        oldHouseInfoBody.setSaleBuyPrice(mHouseInfoModel.getSaleBuyPrice());
        oldHouseInfoBody.setLowestPrice(mHouseInfoModel.getHouseBasePrice());
        oldHouseInfoBody.setQzCodeFun(mHouseInfoModel.getHouseWarrantCode());
        oldHouseInfoBody.setSeeCheckTime(mHouseInfoModel.getCheckTime());
        // Fills the same case-type-1 fields as onVerifyHouseInfo, plus the arrears price and loan
        // bank.
        if (1 == mHouseDetailModel.getCaseType()) {
            if (isHTZXCustomization) {
                oldHouseInfoBody.setIsArrears(mHouseInfoModel.getIsArrears());
            } else {
                oldHouseInfoBody.setGuarantyType(mHouseInfoModel.getGuarantyTypeId());
            }
            oldHouseInfoBody.setArrearsPrice(mHouseInfoModel.getArrearsPrice());
            oldHouseInfoBody.setLoanBankName(mHouseInfoModel.getLoanBankName());
            oldHouseInfoBody.setOwnership(mHouseInfoModel.getOwnership());
            oldHouseInfoBody.setUniqueOrNot(mHouseInfoModel.getUniqueOrNot());
        }
        oldHouseInfoBody.setHouseSituation(mHouseInfoModel.getHouseSituation());
        // The negated conjunction is true as soon as one pair differs. The customization flag
        // picks whether arrears or guaranty is compared.
        return !(!verifyWhetherToChange(editHouseInfoBody.getHouseOrientation(),oldHouseInfoBody.getHouseOrientation())
                &&  !verifyWhetherToChange(editHouseInfoBody.getHouseCurrentFloor(),oldHouseInfoBody.getHouseCurrentFloor())
                && !verifyWhetherToChange(editHouseInfoBody.getHouseFloors(),oldHouseInfoBody.getHouseFloors())
                && !verifyWhetherToChange(editHouseInfoBody.getHouseLadder(),oldHouseInfoBody.getHouseLadder())
                && !verifyWhetherToChange(editHouseInfoBody.getHouseFamily(),oldHouseInfoBody.getHouseFamily())
                && !verifyWhetherToChange(editHouseInfoBody.getHouseFitmentType(),oldHouseInfoBody.getHouseFitmentType())
                && !verifyWhetherToChange(editHouseInfoBody.getHouseRight(),oldHouseInfoBody.getHouseRight())
                && !verifyWhetherToChange(editHouseInfoBody.getHouseSource(),oldHouseInfoBody.getHouseSource())
                && !verifyWhetherToChange(editHouseInfoBody.getBuildingTypeId(),oldHouseInfoBody.getBuildingTypeId())
                && !verifyWhetherToChange(editHouseInfoBody.getBuildingYears(),oldHouseInfoBody.getBuildingYears())
                && !verifyWhetherToChange(editHouseInfoBody.getCheckCodeFun(),oldHouseInfoBody.getCheckCodeFun())
                && !verifyWhetherToChange(editHouseInfoBody.getOwnershipType(),oldHouseInfoBody.getOwnershipType())
                && !verifyWhetherToChange(editHouseInfoBody.getQzCodeFun(),oldHouseInfoBody.getQzCodeFun())
                && !verifyWhetherToChange(editHouseInfoBody.getLowestPrice(),oldHouseInfoBody.getLowestPrice())
                && !verifyWhetherToChange(editHouseInfoBody.getEffectiveDate(),oldHouseInfoBody.getEffectiveDate())
                && !verifyWhetherToChange(editHouseInfoBody.getSaleBuyPrice(),oldHouseInfoBody.getSaleBuyPrice())
                && !verifyWhetherToChange(editHouseInfoBody.getSeeCheckTime(),oldHouseInfoBody.getSeeCheckTime())
                && (isHTZXCustomization?!verifyWhetherToChange(editHouseInfoBody.getIsArrears(),oldHouseInfoBody.getIsArrears())
                :!verifyWhetherToChange(editHouseInfoBody.getGuarantyType(),oldHouseInfoBody.getGuarantyType()))
                && !verifyWhetherToChange(editHouseInfoBody.getArrearsPrice(),oldHouseInfoBody.getArrearsPrice())
                && !verifyWhetherToChange(editHouseInfoBody.getLoanBankName(),oldHouseInfoBody.getLoanBankName())
                && !verifyWhetherToChange(editHouseInfoBody.getOwnership(),oldHouseInfoBody.getOwnership())
                && !verifyWhetherToChange(editHouseInfoBody.getUniqueOrNot(),oldHouseInfoBody.getUniqueOrNot())
                && !verifyWhetherToChange(editHouseInfoBody.getUniqueOrNot(),oldHouseInfoBody.getUniqueOrNot())
                && !verifyWhetherToChange(editHouseInfoBody.getHouseSituation(),oldHouseInfoBody.getHouseSituation()));
    }

    @Override
    public void submitData() {

        // 把原先有值、现在置空的字段传给服务器
        try {
            // Lists the fields that held a value in the old body and are empty in the new one, for
            // this case type. Example: ["a","b"] becomes "a,b" in the body, so the server knows to
            // clear them. A reflection failure is printed, and the edit is sent without that list.
            List<String> needToNullFields = ObjectsUtils.verifyOldValueToNull(oldHouseInfoBody,editHouseInfoBody,mHouseDetailModel.getCaseType());
            if (needToNullFields  != null && !needToNullFields.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < needToNullFields.size(); i++) {
                    sb.append(needToNullFields.get(i)).append(i==needToNullFields.size()-1?"":",");
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    editHouseInfoBody.setNeedToNullField(sb.toString());
                }
            }
            System.out.println("从有值到空值的集合"+ needToNullFields);
        } catch (NoSuchFieldException | IllegalAccessException e1) {
            e1.printStackTrace();
        }

        // The request is bound to the view lifecycle. onStart shows the progress bar before the
        // call goes out.
        mHouseRepository.houseInfoEdit(mHouseDetailModel.getCaseType(),editHouseInfoBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据提交中");
                    }
                    @Override
                    public void onSuccess(Object object) {
                        // Writes the sent values back into the in-memory model. The text fields
                        // paired with changed ids are set to null, and DicConverter.convertVoCN
                        // then runs on the model.
                        getView().dismissProgressBar();
                        mHouseInfoModel.setHouseOrientationId(editHouseInfoBody.getHouseOrientation());
                        mHouseInfoModel.setHouseOrientation(null);
                        // The current floor is always parsed from the body, while total floors
                        // change only when the body holds a non-empty value.
                        mHouseInfoModel.setCurrentFloor(StringUtil.parseInteger(editHouseInfoBody.getHouseCurrentFloor()));
                        if (!TextUtils.isEmpty(editHouseInfoBody.getHouseFloors())) {
                            mHouseInfoModel.setTotalFloors(StringUtil.parseInteger(editHouseInfoBody.getHouseFloors()));
                        }
                        mHouseInfoModel.setHouseLadder(editHouseInfoBody.getHouseLadder());
                        mHouseInfoModel.setHouseDoors(editHouseInfoBody.getHouseFamily());
                        mHouseInfoModel.setHouseFitmentId(editHouseInfoBody.getHouseFitmentType());
                        mHouseInfoModel.setHouseFitment(null);
                        mHouseInfoModel.setHousePropertyRightId(editHouseInfoBody.getHouseRight());
                        mHouseInfoModel.setHousePropertyRight(null);
                        mHouseInfoModel.setHouseTypeId(editHouseInfoBody.getBuildingTypeId());
                        mHouseInfoModel.setHouseType(null);
                        mHouseInfoModel.setBuildingYear(editHouseInfoBody.getBuildingYears());
                        mHouseInfoModel.setHouseCheckCode(editHouseInfoBody.getCheckCodeFun());
                        mHouseInfoModel.setHouseWarrantCode(editHouseInfoBody.getQzCodeFun());
                        mHouseInfoModel.setHousePermissionTypeId(editHouseInfoBody.getOwnershipType());
                        mHouseInfoModel.setHousePermissionType(null);
                        mHouseInfoModel.setHouseValidDate(editHouseInfoBody.getEffectiveDate());
                        mHouseInfoModel.setSaleBuyPrice(editHouseInfoBody.getSaleBuyPrice());
                        mHouseInfoModel.setLowPrice(editHouseInfoBody.getLowestPrice());
                        if (1 == mHouseDetailModel.getCaseType()) {
                            if (isHTZXCustomization) {
                                mHouseInfoModel.setIsArrears(editHouseInfoBody.getIsArrears());
                            } else {
                                mHouseInfoModel.setGuarantyTypeId(editHouseInfoBody.getGuarantyType());
                            }
                            mHouseInfoModel.setArrearsPrice(editHouseInfoBody.getArrearsPrice());
                            mHouseInfoModel.setLoanBankName(editHouseInfoBody.getLoanBankName());
                            mHouseInfoModel.setOwnership(editHouseInfoBody.getOwnership());
                            mHouseInfoModel.setUniqueOrNot(editHouseInfoBody.getUniqueOrNot());
                        }
                        mHouseInfoModel.setHouseSituation(editHouseInfoBody.getHouseSituation());
                        // The lowest-price event is posted before the view is notified and the
                        // screen closes.
                        sendLowestPrice(editHouseInfoBody.getLowestPrice(),mHouseInfoModel.getCaseType(), mHouseInfoModel.getHousePriceUnitCn());
                        DicConverter.convertVoCN(mHouseInfoModel);
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                        getView().notifyHouseDetail(mHouseDetailModel);
                        getView().finishActivity();
                    }

                    // On failure only the progress bar is dismissed. The screen stays open and the
                    // model is unchanged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Posts on the default EventBus, so any registered subscriber gets the new lowest price, case
     * type and unit text.
     */
    private void sendLowestPrice(String lowestPrice,int caseType, String priceUnitCn) {
        LowestPriceEvent event = new LowestPriceEvent();
        event.setLowestPrice(lowestPrice);
        event.setCaseType(caseType);
        event.setPriceUnitCn(priceUnitCn);
        EventBus.getDefault().post(event);
    }

    /**
     * Hands the raw year string to the view's picker without parsing it.
     */
    @Override
    public void editBuildYear(String year) {
        getView().showYearPickerView(year);
    }

    /**
     * Opens the picker at the parsed yyyy-MM-dd date. An empty string, or one that fails to parse,
     * opens it at the current time instead.
     */
    @Override
    public void editBuildYearMonthDay(String ydm) {
        Date date = null;
        if(!TextUtils.isEmpty(ydm)) {
            try {
                date = DateTimeHelper.parseToDate(ydm, "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
                date = new Date();
            }
        }else{
            date = new Date();
        }
        if (date != null) {
            getView().showYearPickerView(date);
        }
    }

    /**
     * Only stores the year. It reaches the body at the next onVerifyHouseInfo call.
     */
    @Override
    public void setSelectYear(String selectYear) {
        buildingYear = selectYear;
    }

    /**
     * Compares the texts now on screen with the model's display values. If none differ the screen
     * closes; otherwise the confirm dialog is shown.
     */
    @Override
    public void onClickClose(String houseOrietation, String currentFloor, String floors,
                             String houseLadder, String houseFamily, String fitment,
                             String houseRight, String guarantyType, String buildType,
                             String buildYear, String checkCode, String rightCode,
                             String premissionType, String valiDate, String houseBasePrice,String seeTime,String saleBuyPrice) {
        if (!verifyWhetherToChange(houseOrietation,mHouseInfoModel.getHouseOrientation())
            && !verifyWhetherToChange(currentFloor,String.valueOf(mHouseInfoModel.getCurrentFloor()))
                && !verifyWhetherToChange(houseLadder,mHouseInfoModel.getHouseLadder())
            && !verifyWhetherToChange(houseFamily,mHouseInfoModel.getHouseDoors())
                && !verifyWhetherToChange(floors,String.valueOf(mHouseInfoModel.getTotalFloors()))
            && !verifyWhetherToChange(fitment,mHouseInfoModel.getHouseFitment())
                && !verifyWhetherToChange(houseRight,mHouseInfoModel.getHousePropertyRight())
            && !verifyWhetherToChange(guarantyType,mHouseInfoModel.getGuarantyTypeCn())
                && !verifyWhetherToChange(buildType,mHouseInfoModel.getHouseType())
            && !verifyWhetherToChange(buildYear,mHouseInfoModel.getBuildingYear())
                && !verifyWhetherToChange(checkCode,mHouseInfoModel.getHouseCheckCode())
            && !verifyWhetherToChange(rightCode,mHouseInfoModel.getHouseWarrantCode())
                && !verifyWhetherToChange(premissionType,TextUtils.isEmpty(mHouseInfoModel.getHousePermissionType())?"监证":mHouseInfoModel.getHousePermissionType())
            && !verifyWhetherToChange(valiDate,mHouseInfoModel.getHouseValidDate())
                && !verifyWhetherToChange(houseBasePrice,mHouseInfoModel.getLowPrice())
                && !verifyWhetherToChange(seeTime,mHouseInfoModel.getCheckTime())
                && !verifyWhetherToChange(saleBuyPrice,mHouseInfoModel.getSaleBuyPrice())){
            getView().finishActivity();
        } else {
            getView().showConfirmAndCancelDialog();
        }
    }

    /**
     * @param houseLadder 几梯
     * @param houseFamily 几户
     * @return true / 验证失败不通过
     */
    @Override
    public boolean getLadderAndFamily(String houseLadder, String houseFamily) {
        boolean isCheek;
        // Ladder must fall within 1 to 20 and household within 1 to 255, per the messages. The ||
        // stops at the first failure, and both values are stored only when both pass.
        if (verificationLadderAndFamily(mHouseUseage, houseLadder,20,"几梯必须是1至20之间的数字") || verificationLadderAndFamily(mHouseUseage, houseFamily,255,"几户必须是1至255之间的数")) {
            isCheek = true;
        } else {
            isCheek = false;
            editHouseInfoBody.setHouseLadder(houseLadder);
            editHouseInfoBody.setHouseFamily(houseFamily);
        }
        return isCheek;
    }
    /**
     * Unlike the other checks, true here means the price passed. Example: with a total price of
     * 100, "120" shows a toast and returns false, while "80" or "100" is stored. An empty input
     * stores "". A non-numeric input throws from Double.parseDouble.
     */
    @Override
    public boolean getLowestPrice(String lowestPrice) {
        boolean isCheek;
        if (!TextUtils.isEmpty(lowestPrice) && Double.parseDouble(lowestPrice) > mHouseInfoModel.getHouseTotalPrice()) {
            if (2 == mHouseDetailModel.getCaseType()) {
                getView().toast("底价需小于租金");
            } else {
                getView().toast("底价需小于售价");
            }
            isCheek = false;
        } else {
            if (!TextUtils.isEmpty(lowestPrice)) {
                editHouseInfoBody.setLowestPrice(lowestPrice);
            } else {
                editHouseInfoBody.setLowestPrice("");
            }
            isCheek = true;
        }
        return isCheek;
    }

    /**
     * Handles the low-price button. The first branch lets the first click show the price with no
     * request. The second branch sends the request once. Later clicks toggle the price if allowed
     * and otherwise repeat the refusal message.
     */
    @Override
    public void onClickHouseInfoLowPrice() {
        if(isAllowNotCallNet && isFirstClick) { // 不调用接口,默认就可以查看底价
            isAllowLowPrice = true;
            isFirstClick = false;
            showLowPriceOrHidden();
        } else if (!isLoadLowPriceFinish && !isAllowNotCallNet) { // 原先未调用, 需要调用接口查看是否可看
            getView().showProgressBar();
            mHouseRepository.getLowestPrice(mHouseInfoModel.getHouseId(), mHouseInfoModel.getCaseType())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LowestPriceModel>() {
                @Override
                public void onSuccess(LowestPriceModel lowestPriceModel) {
                    super.onSuccess(lowestPriceModel);
                    getView().dismissProgressBar();
                    // Both flags are set before the result is read, so even a refused response
                    // stops any further request.
                    isLoadLowPriceFinish = true;
                    isFirstClick = false;
                    if (lowestPriceModel != null) {
                        int result = lowestPriceModel.getResult();
                        // Result 1 allows viewing and replaces the stored low price with the
                        // returned one before showing it.
                        if (result == 1) {
                            isAllowLowPrice = true;
                            mBasePrice = lowestPriceModel.getLowestPrice();
                            showLowPriceOrHidden();
                        } else {
                            isAllowLowPrice = false;
                            notSeeLowPriceMsg = TextUtils.isEmpty(lowestPriceModel.getMsg())?notSeeLowPriceMsg:lowestPriceModel.getMsg();
                            getView().showNotSeeLowPrice(notSeeLowPriceMsg);
                        }
                    } else {
                        isAllowLowPrice = false;
                        getView().showNotSeeLowPrice(notSeeLowPriceMsg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failure counts as a finished load with viewing refused, so the next clicks
                    // fall through to the refusal message.
                    super.onError(e);
                    getView().dismissProgressBar();
                    isLoadLowPriceFinish = true;
                    isAllowLowPrice = false;
                    isFirstClick = false;
                    getView().showNotSeeLowPrice("查看底价失败");
                }
            });
        } else if (isAllowLowPrice && !isFirstClick) {
            showLowPriceOrHidden();
        } else {
            getView().showNotSeeLowPrice(notSeeLowPriceMsg);
        }
    }

    /**
     * 尾款与 抵押
     * @param balancePaymentAmount 尾款金额
     * @param balancePaymentBank 贷款银行
     * @return true / 验证失败不通过
     */
    @Override
    public boolean getHouseMortgage(String balancePaymentAmount, String balancePaymentBank) {
        // Case type 2 skips this check and leaves the body unchanged. Otherwise, when the chosen
        // mortgage id is "1", the amount is checked first and then the bank, stopping at the first
        // empty one. Any other id clears both to null.
        boolean isCheek = false;
        if (2 != mHouseDetailModel.getCaseType()) { // 非租房
            boolean isMustFillIn;
            if (isHTZXCustomization) {
                isMustFillIn = "1".equals(isArrearsId);
            } else {
                isMustFillIn = "1".equals(guarantTypeId);
            }
            if (isMustFillIn) {
                if (verificationEmptyData(balancePaymentAmount,"尾款金额为空")) {
                    isCheek = true;
                } else if (verificationEmptyData(balancePaymentBank,"贷款银行为空")) {
                    isCheek = true;
                } else {
                    editHouseInfoBody.setArrearsPrice(balancePaymentAmount);
                    editHouseInfoBody.setLoanBankName(balancePaymentBank);
                }
            } else {
                editHouseInfoBody.setArrearsPrice(null);
                editHouseInfoBody.setLoanBankName(null);
            }
        }
        return isCheek;
    }

    /**
     * 验证  产权所属
     * @return true / 验证失败不通过
     */
    @Override
    public boolean getPropertyRightsBelong() {
        // Reads the ownership already in the body, which onVerifyHouseInfo copied from the last
        // pick, so that call must come first.
        boolean isCheek = false;
        if (2 != mHouseDetailModel.getCaseType()) {
            if (verificationEmptyData(editHouseInfoBody.getOwnership(), "产权所属为空")) {
                isCheek = true;
            }
        }
        return isCheek;
    }
    /**
     * 验证  是否唯一
     * @return true / 验证失败不通过
     */
    @Override
    public boolean getIsUnique() {
        // Works like the ownership check, but on the uniqueness value in the body.
        boolean isCheek = false;
        if (2 != mHouseDetailModel.getCaseType()) {
            if (verificationEmptyData(editHouseInfoBody.getUniqueOrNot(), "是否唯一为空")) {
                isCheek = true;
            }
        }
        return isCheek;
    }

    @Override
    public void setSelectHouseMortgage(String mortgage) {
        if (isHTZXCustomization) {
            setSelectData("BALANCE_PAYMENT_SITUATION",mortgage);
        } else {
            setSelectData("GUARANTY_TYPE",mortgage);
        }
    }

    // 切换底价的显示与隐藏
    private void showLowPriceOrHidden() {
        if (!mShowLowPrice) {
            getView().showLowPrice(mBasePrice,true);
            mShowLowPrice = true;
        } else {
            getView().showLowPrice(mBasePrice,false);
            mShowLowPrice = false;
        }
    }

    /**
     * Fetches the building's lock settings behind a progress bar. This request is not bound to the
     * view lifecycle.
     */
    private void getBuildLockInfo(int buildingId) {
        getView().showProgressBar("数据加载中...");
        mHouseRepository.getBuildSet(String.valueOf(buildingId))
                .subscribe(new DefaultDisposableSingleObserver<BuildLockInfoModel>() {
                    @Override
                    public void onSuccess(BuildLockInfoModel buildLockInfoModel) {
                        getView().dismissProgressBar();
                        // The server lists replace the initial empty lists. Build-lock mode turns
                        // on only when the location list is non-empty.
                        buildLockLocationList = buildLockInfoModel.getBuildingSetList();
                        buildLockRoomList = buildLockInfoModel.getBuildingSetRoomList();
                        if (buildLockLocationList != null && buildLockLocationList.size() > 0) {
                            getView().buildLockMode();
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
     * Lets callers tell which mortgage variant, balance payment or guaranty, this screen uses.
     */
    public boolean isHTZXCustomization() {
        return isHTZXCustomization;
    }
}
