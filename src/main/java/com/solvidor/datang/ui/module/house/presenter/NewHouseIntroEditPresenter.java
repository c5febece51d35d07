/*
 * Loads a listed property from the screen arguments, shows it for editing, checks each edited
 * field, and submits the edits as a HouseIntroBody. Case type 2 takes the rental path (rent price,
 * price unit, rent type) and every other value takes the sale path. On create, the sensitive-word
 * list, tag dictionary, price-unit dictionary and field lock list load asynchronously and push
 * their results to the view. Before any getX validator or setter runs, onVerifyHouseInfo must
 * create houseIntroBody. The validators return true to stop on the first error and otherwise write
 * into the body, which onSaveData range-checks and submits. After a successful save, mHouseInfo is
 * updated so the change checks compare against what was saved.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.HouseIntroBody;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseLockInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SensitiveWordFilter;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * 二手房车源介绍修改Presenter
 */

@ActivityScope
public class NewHouseIntroEditPresenter extends BaseHousePresenter<HouseIntroEditContract.View> implements HouseIntroEditContract.Presenter {

    /**
     * 请求参数
     */
    private HouseIntroBody houseIntroBody;
    /**
     * 列表中需要使用的房源数据
     */
    private HouseDetailModel houseDetailModel;
    /**
     * 是否必填核心信息
     */
    private boolean isCoreInformationRequired = true;
    /**
     * 车源类型 1-出售，2-出租
     */
    private int mCaseType;
    /**
     * Repositories come in through the constructor; CommonRepository supplies system params and
     * dictionaries, HouseRepository supplies lock info and performs the save.
     */
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private AssessmentRepository mAssessmentRepository;
    /**
     * 当前用途
     */
    private String mHouseUsage;

    /**
     * Filled with keywords from the admin system params on create and queried on each title check.
     */
    private SensitiveWordFilter mSensitiveWordFilter;

    /**
     * Words found in the last title check; getHouseTitle rejects the title while this is
     * non-empty, so onHouseCharactTitleFilter must run on the current text first.
     */
    private ArrayList<String> charaTitleSensitiveWord = new ArrayList<>();

    /**
     * 选中的标签数据
     */
    private List<DicFunTagModel> mCheckedHouseTags;
    /**
     * 出租类型
     */
    private List<DicDefinitionModel> mRentTypeModelList;
    /**
     * 租金单位适合字典
     */
    private List<DicDefinitionModel> mPriceUnitModelList;
    /**
     * 房源信息
     */
    private HouseInfoModel mHouseInfo;

    /**
     * Dagger injects this per activity scope; nothing is loaded until the lifecycle ON_CREATE
     * callback fires.
     */
    @Inject
    public NewHouseIntroEditPresenter(CommonRepository commonRepository,
                                      HouseRepository houseRepository,
                                      AssessmentRepository assessmentRepository,
                                      SensitiveWordFilter sensitiveWordFilter) {
        mCommonRepository = commonRepository;
        mHouseRepository = houseRepository;
        mAssessmentRepository = assessmentRepository;
        mSensitiveWordFilter = sensitiveWordFilter;
    }

    /**
     * Runs once on ON_CREATE and sets mHouseInfo, mCaseType, mHouseUsage and mPriceUnitModelList,
     * which every later method reads.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseInfo() {
        // 出租类型
        mRentTypeModelList = new ArrayList<>();
        // Builds two fixed rent types with ids 0 and 1; getLeaseType maps the chosen Chinese label
        // back to one of these ids.
        for (int i = 0; i < 2; i++) {
            DicDefinitionModel model = new DicDefinitionModel();
            model.setDicCnMsg(i == 0 ? "整租" : "合租");
            model.setDicId(i == 0 ? 0 : 1);
            mRentTypeModelList.add(model);
        }

        // 获取传递来的房源信息
        houseDetailModel = (HouseDetailModel) getArguments().getParcelable("args_house_model");
        // If the argument or its house info is missing, nothing below runs, so no field is set and
        // no request is made.
        if (null != houseDetailModel) {
            mHouseInfo = houseDetailModel.getHouseInfoModel();
            if (null != mHouseInfo) {
                mHouseUsage = mHouseInfo.getHouseUsage();
                mCaseType = houseDetailModel.getCaseType();
                // Rental listing: shows price and unit, limits the price pattern by unit, and
                // decides whether rent type is visible.
                if (2 == mCaseType) {//租房
                    getView().showLeasePriceAndUnit(NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice())), mHouseInfo.getHousePriceUnitCn());
                    //当价格单位为“元/平米*天”时，允许输入两位小数
                    if ("元/平米*天".equals(mHouseInfo.getHousePriceUnitCn())) {
                        // Accepts 0 or an integer of up to seven digits, optionally followed by a
                        // dot and up to two decimals, so "12.5" passes and "12.345" fails; the
                        // other pattern allows integers only.
                        getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})(\\.|\\.[0-9]{1,2})?$");
                    } else {
                        getView().setHouseLeasePriceReg("^(0|[1-9]\\d{0,6})$");
                    }
                    // Rent type is offered only for housing or villa usages; otherwise the view
                    // hides it but still receives the stored value.
                    if (HouseUsageUtils.isHousing(mHouseInfo.getHouseUsage()) || HouseUsageUtils.isVilla(mHouseInfo.getHouseUsage())) {
                        getView().showRentType(true, mHouseInfo.getLeaseRoomType());
                    } else {
                        getView().showRentType(false, mHouseInfo.getLeaseRoomType());
                    }
                } else {//二手房
                    // Sale listing: price is shown through NumberUtil.rvZeroAndDot and rent type
                    // is always hidden.
                    getView().showSalePrice(NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice())));
                    getView().showRentType(false, mHouseInfo.getLeaseRoomType());
                }
                getView().showHouseInfo(mHouseInfo);

                // The keyword list arrives as one parameter value split on "|"; for example
                // "a|b|a" yields the set {a, b}, so duplicates collapse before initKeyWord. Errors
                // are only printed.
                mCommonRepository.getAdminSysParams()
                        .subscribe(sysParamInfoModelMap -> {
                            String keyWords = sysParamInfoModelMap.get("AD_KEY_WORDS").getParamValue();
                            String[] array = keyWords.split("\\|");
                            HashSet<String> list = new HashSet<>();
                            Collections.addAll(list, array);
                            mSensitiveWordFilter.initKeyWord(list);
                        }, Throwable::printStackTrace);
                // 厅室卫阳台
                if (HouseUsageUtils.isHousing(mHouseUsage) || HouseUsageUtils.isVilla(mHouseUsage)) {
                    // Room, hall, toilet and balcony are shown only for housing or villa, the same
                    // condition under which getHouseType validates them.
                    getView().showHouseType(mHouseInfo.getHouseRoom(), mHouseInfo.getHouseHall(), mHouseInfo.getHouseToilet(), mHouseInfo.getHouseBalcony());
                }
                // 租金单位
                mPriceUnitModelList = new ArrayList<>();
                // 房源标签
                mCommonRepository.queryHouseTagByUsageId(mCaseType, mHouseInfo.getHouseUsageId()).subscribe(dicFunTagModels ->
                {
                    // For each tag name stored on the house, the first dictionary tag with the
                    // same name is marked checked; empty names and names not in the dictionary are
                    // skipped.
                    List<DicFunTagModel> checkedHouseTags = new ArrayList<>();
                    if (mHouseInfo.getHouseTag() != null) {
                        for (String tag : mHouseInfo.getHouseTag()) {
                            for (DicFunTagModel dicFunTagModel : dicFunTagModels) {
                                if (!TextUtils.isEmpty(tag) && tag.equals(dicFunTagModel.getTagsName())) {
                                    checkedHouseTags.add(dicFunTagModel);
                                    break;
                                }
                            }
                        }
                    }
                    getView().showHouseTags(dicFunTagModels, checkedHouseTags);
                }, Throwable::printStackTrace);
                // Price units load only for rentals. The filter lets every item through to toList,
                // and mPriceUnitModelList collects only the dictionary values accepted for the
                // current usage; non-housing usages accept one more value than housing or villa.
                if (2 == mCaseType) {
                    mCommonRepository.queryDicDefinitionsByTypes("PRICE_UNIT").toSingle()
                            .flatMap(models -> Observable.fromIterable(models).filter(model -> {
                                        if (model == null)
                                            return false;
                                        String dicValue = model.getDicValue();
                                        if (HouseUsageUtils.isHousing(mHouseUsage) || HouseUsageUtils.isVilla(mHouseUsage)) {
                                            if ("1".equals(dicValue) || "5".equals(dicValue) || "3".equals(dicValue)) {
                                                mPriceUnitModelList.add(model);
                                            }
                                        } else {
                                            if ("1".equals(dicValue) || "5".equals(dicValue) || "3".equals(dicValue) || "4".equals(dicValue)) {
                                                mPriceUnitModelList.add(model);
                                            }
                                        }
                                        return true;
                                    }
                            ).toList())
                            .doOnSuccess(models -> {
                                        // When the house has no unit label, the first accepted
                                        // unit is shown as the default.
                                        if (TextUtils.isEmpty(mHouseInfo.getHousePriceUnitCn())) {
                                            getView().showLeasePriceUnit(mPriceUnitModelList.get(0).getDicCnMsg());
                                        }
                                    }
                            )
                            .subscribe();
                }
                // Lock info is requested after display so locked fields are disabled and
                // recoloured over the values just shown.
                getLockInfo();
            }
        }
    }

    /**
     * 获取权限的字段是否需要可以编辑
     **/
    public void getLockInfo() {
        // Asks which fields the server locks for this house and case type; the subscription is
        // tied to the view lifecycle.
        mHouseRepository.getLockInfo(mHouseInfo.getHouseId(), mCaseType).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseLockInfoModel>() {
                    @Override
                    public void onSuccess(HouseLockInfoModel model) {
                        super.onSuccess(model);
                        // These defaults reach the view only when a lock list is returned; a null
                        // model or null list leaves the fields as they are.
                        int houseRoomType = 0;
                        int houseHallType = 0;
                        int houseWeiType = 0;
                        int houseYangType = 0;
                        int houseAreaType = 0;
                        int houseInneareaType = 0;
                        if (model != null && model.getLockFields() != null) {
                            List<String> lockList = model.getLockFields();
                            // A field named in the lock list gets TYPE_NULL, so it cannot be
                            // edited, and any other field gets numeric input.
                            if (!lockList.contains("houseRoom")) {
                                houseRoomType = InputType.TYPE_CLASS_NUMBER;
                            } else {
                                houseRoomType = InputType.TYPE_NULL;
                            }
                            if (!lockList.contains("houseHall")) {
                                houseHallType = InputType.TYPE_CLASS_NUMBER;
                            } else {
                                houseHallType = InputType.TYPE_NULL;
                            }
                            if (!lockList.contains("houseWei")) {
                                houseWeiType = InputType.TYPE_CLASS_NUMBER;
                            } else {
                                houseWeiType = InputType.TYPE_NULL;
                            }
                            // Balcony stays editable even when locked if the house has no balcony
                            // value, so an empty required field can still be filled.
                            if (!lockList.contains("houseYang") || TextUtils.isEmpty(mHouseInfo.getHouseBalcony())) {
                                houseYangType = InputType.TYPE_CLASS_NUMBER;
                            } else {
                                houseYangType = InputType.TYPE_NULL;
                            }
                            // Built-in and inner area work the same way: a locked area stays
                            // editable when the stored value is zero or less, and these fields
                            // allow decimals.
                            if (!lockList.contains("houseArea") || mHouseInfo.getHouseAcreage() <= 0) {
                                houseAreaType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                            } else {
                                houseAreaType = InputType.TYPE_NULL;
                            }
                            if (!lockList.contains("houseInnerarea") || mHouseInfo.getHouseInsideSpaceAcreage() <= 0) {
                                houseInneareaType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                            } else {
                                houseInneareaType = InputType.TYPE_NULL;
                            }

                            // The view applies the six input types in the order room, hall,
                            // toilet, balcony, area, inner area.
                            getView().sethouseLock(houseRoomType, houseHallType, houseWeiType, houseYangType, houseAreaType,
                                    houseInneareaType);
                            // Colours repeat the same conditions: editable fields use
                            // titleTextColor and locked ones use auxiliaryTextColor, so colour and
                            // editability always agree.
                            int houseRoomColor = 0;
                            int houseHallColor = 0;
                            int houseWeiColor = 0;
                            int houseYangColor = 0;
                            int houseAreaColor = 0;
                            int houseInneareaColor = 0;
                            if (!lockList.contains("houseRoom")) {
                                houseRoomColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                            } else {
                                houseRoomColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                            }
                            if (!lockList.contains("houseHall")) {
                                houseHallColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                            } else {
                                houseHallColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                            }
                            if (!lockList.contains("houseWei")) {
                                houseWeiColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                            } else {
                                houseWeiColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                            }
                            if (!lockList.contains("houseYang") || TextUtils.isEmpty(mHouseInfo.getHouseBalcony())) {
                                houseYangColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                            } else {
                                houseYangColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                            }
                            if (!lockList.contains("houseArea") || mHouseInfo.getHouseAcreage() <= 0) {
                                houseAreaColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                            } else {
                                houseAreaColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                            }
                            if (!lockList.contains("houseInnerarea") || mHouseInfo.getHouseInsideSpaceAcreage() <= 0) {
                                houseInneareaColor = ContextCompat.getColor(getApplicationContext(), R.color.titleTextColor);
                            } else {
                                houseInneareaColor = ContextCompat.getColor(getApplicationContext(), R.color.auxiliaryTextColor);
                            }

                            getView().setTextColor(houseRoomColor, houseHallColor, houseWeiColor, houseYangColor, houseAreaColor,
                                    houseInneareaColor);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onSelectRentType() {
        // Always offers the two fixed rent types built on create.
        getView().showSelectRentType(mRentTypeModelList);
    }

    @Override
    public void onSelectPriceUnit(String seletcted) {
        // The list is empty for sale listings and stays empty for rentals until the price-unit
        // dictionary arrives.
        getView().showSelectData("租金单位", seletcted, mPriceUnitModelList);
    }

    @Override
    public void selectedItem(DicDefinitionModel selectItem) {
    }

    /**
     * Compares the raw on-screen text with the loaded values to decide between asking for
     * confirmation and closing directly.
     */
    @Override
    public void onClickClose(String title, String priceUnit, String houseSalePrice, String leasePrice, String houseRoom,
                             String houseHall, String houseToilet, String houseBalcony, String houseArea, String houseInnearea,
                             String leaseType,
                             String houseAcreageGarage,
                             String houseAcreageLoft) {
        // Numbers are compared as strings, so a stored room count of 3 matches the text "3", and
        // area and price are normalised with rvZeroAndDot. The tag check runs last and, because of
        // short-circuiting, only when every other field is unchanged. It also writes
        // houseIntroBody, so onVerifyHouseInfo must have run first.
        if ((mCaseType == 2 && verifyWhetherToChange(priceUnit, mHouseInfo.getHousePriceUnitCn())) ||
                verifyWhetherToChange(title, mHouseInfo.getHouseTitle()) ||
                verifyWhetherToChange(houseRoom, String.valueOf(mHouseInfo.getHouseRoom())) ||
                verifyWhetherToChange(houseHall, String.valueOf(mHouseInfo.getHouseHall())) ||
                verifyWhetherToChange(houseToilet, String.valueOf(mHouseInfo.getHouseToilet())) ||
                verifyWhetherToChange(houseBalcony, String.valueOf(mHouseInfo.getHouseBalcony())) ||
                verifyWhetherToChange(leaseType, String.valueOf(mHouseInfo.getLeaseRoomType())) ||
                verifyWhetherToChange(houseArea, NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseAcreage()))) ||
                verifyWhetherToChange(houseInnearea, NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseInsideSpaceAcreage()))) ||
                verifyWhetherToChange(houseAcreageGarage, mHouseInfo.getHouseGarageArea()) ||
                verifyWhetherToChange(houseAcreageLoft, mHouseInfo.getHouseLoftArea()) ||
                verifyWhetherToChange((mCaseType != 2 ? houseSalePrice : leasePrice), NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice()))) || verifyHouseTagsWhetherToChange()) {
            getView().showConfirmAndCancelDialog();
        } else {
            getView().finish();
        }
    }

    /**
     * 标题敏感处理
     */
    @Override
    public boolean onHouseCharactTitleFilter(String text) {
        // Keeps the result so getHouseTitle and getCharaTitleSensitiveWord can read it later
        // without scanning again.
        charaTitleSensitiveWord = mSensitiveWordFilter.getSensitiveWord(text, 1);
        return !charaTitleSensitiveWord.isEmpty();
    }

    /**
     * 返回敏感字
     */
    @Override
    public List<String> getCharaTitleSensitiveWord() {
        // Returns the same list instance produced by the last check.
        return charaTitleSensitiveWord;
    }

    /**
     * 获取阁楼面积
     */
    @Override
    public void getHouseAcreageLoft(String houseAcreageLoft) {
        // Writes to houseIntroBody, so onVerifyHouseInfo must have run first.
        houseIntroBody.setHouseLoftArea(houseAcreageLoft);
    }

    /**
     * 获取车位面积
     */
    @Override
    public void getHouseAcreageGarage(String houseAcreageGarage) {
        houseIntroBody.setHouseGarageArea(houseAcreageGarage);
    }

    @Override
    public void onVerifyHouseInfo() {
        // Each call starts a fresh body seeded with the current room, hall, toilet, balcony,
        // garage and loft values. Usages that skip getHouseType therefore still submit their
        // existing layout unchanged.
        houseIntroBody = new HouseIntroBody();
        if (null != mHouseInfo) {
            houseIntroBody.setHouseRoom(String.valueOf(mHouseInfo.getHouseRoom()));
            houseIntroBody.setHouseHall(String.valueOf(mHouseInfo.getHouseHall()));
            houseIntroBody.setHouseToilet(String.valueOf(mHouseInfo.getHouseToilet()));
            houseIntroBody.setHouseBalcony(mHouseInfo.getHouseBalcony());
            houseIntroBody.setHouseGarageArea(mHouseInfo.getHouseGarageArea());
            houseIntroBody.setHouseLoftArea(mHouseInfo.getHouseLoftArea());
        }
    }

    @Override
    public boolean getHouseTitle(String houseTitle) {
        // Checks run in order: empty, then sensitive words, then the 10 to 30 length rule. The
        // title is stored only when all three pass.
        if (verificationEmptyData(houseTitle, "标题为空")) {
            return true;
        } else if (!charaTitleSensitiveWord.isEmpty()) {
            getView().toast("标题包含敏感词");
            return true;

        } else if (verificationTitleInputLength(houseTitle, "请输入10-30字的标题")) {
            return true;
        } else {
            houseIntroBody.setHouseTitle(houseTitle);
        }
        return false;
    }

    @Override
    public boolean getHouseType(String houseRoom, String houseHall, String houseToilet, String houseBalcony) {
        // Non-housing usages return false without touching the body, keeping the seeded values.
        // For housing, each count must be present and below 10, and the first failure stops the
        // rest.
        if (HouseUsageUtils.isHousing(mHouseUsage) || HouseUsageUtils.isVilla(mHouseUsage)) {
            if (verificationHouseTypeInputCorrect(mHouseUsage, houseRoom, 10, "几室为空", "请输入小于10的室数")) {
                return true;
            }
            if (verificationHouseTypeInputCorrect(mHouseUsage, houseHall, 10, "几厅为空", "请输入小于10的厅数")) {
                return true;
            }
            if (verificationHouseTypeInputCorrect(mHouseUsage, houseToilet, 10, "几卫为空", "请输入小于10的卫生间数")) {
                return true;
            }
            if (verificationHouseTypeInputCorrect(mHouseUsage, houseBalcony, 10, "阳台为空", "请输入小于10的阳台数")) {
                return true;
            }
            houseIntroBody.setHouseRoom(houseRoom);
            houseIntroBody.setHouseHall(houseHall);
            houseIntroBody.setHouseToilet(houseToilet);
            houseIntroBody.setHouseBalcony(houseBalcony);
            return false;
        }
        return false;
    }

    @Override
    public boolean getHouseAcreage(String houseAcreage, boolean innerarea) {
        // The flag picks both the label used in error messages and the body field the normalised
        // value goes into.
        if (verificationHouseAcreage(houseAcreage, mHouseUsage, mCaseType, innerarea ? "套内" : "建筑")) {
            return true;
        }
        if (innerarea) {
            houseIntroBody.setHouseInnerarea(NumberUtil.rvZeroAndDot(houseAcreage));
        } else {
            houseIntroBody.setHouseAcreage(NumberUtil.rvZeroAndDot(houseAcreage));
        }
        return false;
    }

    @Override
    public boolean getSaleHousePrice(String housePrice) {
        // An empty price is rejected only for sale listings that require core information;
        // otherwise it is normalised and stored as given.
        if (mCaseType == 1 && isCoreInformationRequired) {
            if (verificationEmptyData(housePrice, "价格为空")) {
                return true;
            }
        }
        houseIntroBody.setHousePrice(NumberUtil.rvZeroAndDot(housePrice));
        return false;
    }

    @Override
    public boolean getLeaseHousePrice(String housePrice, String housePriceUnit) {
        if (mCaseType == 2 && isCoreInformationRequired) {
            if (verificationEmptyData(housePrice, "价格为空")) {
                return true;
            }
        }
        // Rent price is stored only when present. The unit label is then matched to its dictionary
        // value, and an unmatched label leaves the unit unset; both outcomes return false.
        if (!TextUtils.isEmpty(housePrice)) {
            houseIntroBody.setHousePrice(NumberUtil.rvZeroAndDot(housePrice));
        }

        for (DicDefinitionModel dicDefinitionModel : mPriceUnitModelList) {
            if (housePriceUnit.equals(dicDefinitionModel.getDicCnMsg())) {
                houseIntroBody.setHousePriceUnit(dicDefinitionModel.getDicValue());
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean getLeaseType(String leaseRoomType) {
        // Returns false only when a rental's label matches one of the two rent types; sale
        // listings and unknown labels return true.
        if (mCaseType == 2) {
            // 租赁类型
            for (DicDefinitionModel dicDefinitionModel : mRentTypeModelList) {
                if (leaseRoomType.equals(dicDefinitionModel.getDicCnMsg())) {
                    houseIntroBody.setLeaseRoomType(dicDefinitionModel.getDicId());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void getHouseTags(List<DicFunTagModel> checkedHouseTags) {
        // Keeps the selection for the tag change check; ids are joined with "|", so ids 12 and 40
        // become "12|40".
        mCheckedHouseTags = checkedHouseTags;
        if (checkedHouseTags == null || checkedHouseTags.isEmpty()) {
            houseIntroBody.setHouseTags(null);
        } else {
            StringBuilder sbTags = new StringBuilder();
            for (int i = 0; i < checkedHouseTags.size(); i++) {
                sbTags.append(checkedHouseTags.get(i).getTagsId()).append(i == checkedHouseTags.size() - 1 ? "" : "|");
            }
            houseIntroBody.setTagIds(sbTags.toString());
        }
    }

    @Override
    public boolean verifyHouseInfoWhetherToChange() {
        // Unlike onClickClose, this compares the body's unit value with the stored unit id rather
        // than the label. If the rental unit changed, short-circuiting skips the tag check and
        // needToNullField keeps its earlier value.
        return (mCaseType == 2 && verifyWhetherToChange(houseIntroBody.getHousePriceUnit(), mHouseInfo.getHousePriceUnitId())) || verifyHouseTagsWhetherToChange() ||
                verifyWhetherToChange(houseIntroBody.getHouseTitle(), mHouseInfo.getHouseTitle()) ||
                verifyWhetherToChange(houseIntroBody.getHouseRoom(), String.valueOf(mHouseInfo.getHouseRoom())) ||
                verifyWhetherToChange(houseIntroBody.getHouseHall(), String.valueOf(mHouseInfo.getHouseHall())) ||
                verifyWhetherToChange(houseIntroBody.getHouseToilet(), String.valueOf(mHouseInfo.getHouseToilet())) ||
                verifyWhetherToChange(houseIntroBody.getLeaseRoomType() + "", String.valueOf(mHouseInfo.getLeaseRoomType())) ||
                verifyWhetherToChange(houseIntroBody.getHouseBalcony(), String.valueOf(mHouseInfo.getHouseBalcony())) ||
                verifyWhetherToChange(houseIntroBody.getHouseAcreage(), NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseAcreage()))) ||
                verifyWhetherToChange(houseIntroBody.getHouseInnerarea(), NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseInsideSpaceAcreage()))) ||
                verifyWhetherToChange(houseIntroBody.getHousePrice(), NumberUtil.rvZeroAndDot(String.valueOf(mHouseInfo.getHouseTotalPrice()))) ||
                verifyWhetherToChange(houseIntroBody.getHouseGarageArea(), mHouseInfo.getHouseGarageArea()) ||
                verifyWhetherToChange(houseIntroBody.getHouseLoftArea(), mHouseInfo.getHouseLoftArea());
    }

    /**
     * 判断标签是否发生改变，并记录需要置空的字段
     */
    private boolean verifyHouseTagsWhetherToChange() {
        // Returns whether tags or the cleared optional areas differ from the loaded house. As a
        // side effect it records in the body which server fields must be set to null.
        boolean bResult = false;
        List<String> nullValues = new ArrayList<>();
        List<String> houseTag = mHouseInfo.getHouseTag();
        boolean checkedEmpty = mCheckedHouseTags == null || mCheckedHouseTags.isEmpty();
        boolean houseTagEmpty = houseTag == null || houseTag.isEmpty();

        /* 选中无标签且原数据无标签 */
        if (checkedEmpty && houseTagEmpty) {
            bResult = false;
            /* 选中有标签但原数据无标签 */
        } else if (!checkedEmpty && houseTagEmpty) {
            bResult = true;
            /* 选中无标签但原数据有标签，需置空处理 */
        } else if (checkedEmpty) {
            nullValues.add("tagIds");
            bResult = true;
            /* 两者都有标签，比较个数和名称 */
        } else {
            // 判断数量是否相同，不等则返回true
            if (mCheckedHouseTags.size() != houseTag.size())
                bResult = true;

            for (DicFunTagModel dicFunTagModel : mCheckedHouseTags) {
                if (!houseTag.contains(dicFunTagModel.getTagsName())) {
                    bResult = true;
                }
            }
        }
        // An inner area that was positive and is now blank is nulled under the lease or sale field
        // name matching the case type.
        if (TextUtils.isEmpty(houseIntroBody.getHouseInnerarea()) && mHouseInfo.getHouseInsideSpaceAcreage() > 0) {
            if (mCaseType==2){
                nullValues.add("leaseInnerarea");
            }else {
                nullValues.add("saleInnerarea");
            }
            bResult = true;
        }
        // Loft and garage areas follow the same rule when a stored non-empty value was cleared in
        // the body.
        if (TextUtils.isEmpty(houseIntroBody.getHouseLoftArea()) && !TextUtils.isEmpty(mHouseInfo.getHouseLoftArea())){
            if (mCaseType==2){
                nullValues.add("leaseLoftArea");
            }else {
                nullValues.add("saleLoftArea");
            }
            bResult = true;

        }
        if (TextUtils.isEmpty(houseIntroBody.getHouseGarageArea()) && !TextUtils.isEmpty(mHouseInfo.getHouseGarageArea())){
            if (mCaseType==2){
                nullValues.add("leaseGarageArea");
            }else {
                nullValues.add("saleGarageArea");
            }
            bResult = true;
        }
        // Joins names with commas, for example "tagIds,saleLoftArea". Otherwise the field is set
        // to null so a list from an earlier call is not resent.
        if (Lists.notEmpty(nullValues)){
            houseIntroBody.setNeedToNullField(TextUtils.join(",", nullValues));
        }else {
            houseIntroBody.setNeedToNullField(null);
        }
        return bResult;
    }


    @Override
    public void onSaveData() {
        // Calls within 1000 ms of the previous click are dropped to avoid double submission.
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        //使用总价和面积计算单价，单价=总价*10000/面积
        if (mCaseType == 1 && !TextUtils.isEmpty(houseIntroBody.getHouseAcreage()) && !TextUtils.isEmpty(houseIntroBody.getHousePrice())) {
            BigDecimal houseAcreage = new BigDecimal(houseIntroBody.getHouseAcreage());
            BigDecimal housePrice = new BigDecimal(houseIntroBody.getHousePrice());
            BigDecimal bigDecimal = new BigDecimal(10000);
            BigDecimal multiply = housePrice.multiply(bigDecimal);
            // The result is rounded half up to a whole number; for example, price 300 and area 120
            // give 300*10000/120 = 25000, and price 100 with area 3 gives 333333.
            String houseUnitPrice = multiply.divide(houseAcreage, 0, BigDecimal.ROUND_HALF_UP).toPlainString();
            houseIntroBody.setHouseUnitPrice(houseUnitPrice);
        }
        houseIntroBody.setHouseId(mHouseInfo.getHouseId());
        if (1 == mCaseType) {//二手房
            // Sale prices outside 1 to 9999999 show a toast and are not submitted.
            if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) < 1) {
                getView().toast("价格不得低于1万元");
            } else if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) > 9999999) {
                getView().toast("价格不得高于9999999万元");
            } else {
                houseSaleIntroEdit();
            }
        } else {//租房
            if (houseIntroBody != null) {
                // Rental prices outside 0.1 to 99999 show a toast and are not submitted.
                if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) < 0.1) {
                    getView().toast("价格不得低于0.1元");
                    return;
                }
                if (StringUtil.parseDouble(houseIntroBody.getHousePrice()) > 99999) {
                    getView().toast("价格不得高于99999元");
                    return;
                }
            }
            houseSaleIntroEdit();
        }
    }

    /**
     * 提交信息
     */
    private void houseSaleIntroEdit() {
        // The same save call serves both case types, with the case type passed through; the
        // progress bar opens on start and closes on either outcome.
        mHouseRepository.houseSaleIntroEdit(mCaseType, houseIntroBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar("数据提交中");
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().dismissProgressBar();
                // Copies the submitted values back into mHouseInfo so later change checks compare
                // against the saved state instead of the originally loaded one.
                mHouseInfo.setHouseTitle(houseIntroBody.getHouseTitle());
                mHouseInfo.setHouseRoom(StringUtil.parseInteger(houseIntroBody.getHouseRoom()));
                mHouseInfo.setHouseHall(StringUtil.parseInteger(houseIntroBody.getHouseHall()));
                mHouseInfo.setHouseToilet(StringUtil.parseInteger(houseIntroBody.getHouseToilet()));

                mHouseInfo.setHouseBalcony(houseIntroBody.getHouseBalcony());
                mHouseInfo.setLeaseRoomType(houseIntroBody.getLeaseRoomType());
                mHouseInfo.setHouseAcreage(StringUtil.parseDouble(houseIntroBody.getHouseAcreage()));
                mHouseInfo.setHouseInsideSpaceAcreage(StringUtil.parseDouble(houseIntroBody.getHouseInnerarea()));
                mHouseInfo.setHouseTotalPrice(StringUtil.parseDouble(houseIntroBody.getHousePrice()));

                // Unit price is computed only for sales, so a rental save leaves the previous
                // value in place.
                if (!TextUtils.isEmpty(houseIntroBody.getHouseUnitPrice())) {
                    mHouseInfo.setHouseUnitPrice(Double.parseDouble(houseIntroBody.getHouseUnitPrice()));
                }
                mHouseInfo.setHousePriceUnitId(houseIntroBody.getHousePriceUnit());
                // The unit label and tag names are cleared, leaving only the ids, before
                // DicConverter.convertVoCN is applied to the model.
                mHouseInfo.setHousePriceUnitCn(null);
                mHouseInfo.setHouseTagId(houseIntroBody.getTagIds());
                mHouseInfo.setHouseTag(null);
                mHouseInfo.setHouseGarageArea(houseIntroBody.getHouseGarageArea());
                mHouseInfo.setHouseLoftArea(houseIntroBody.getHouseLoftArea());

                DicConverter.convertVoCN(mHouseInfo);
                houseDetailModel.setHouseInfoModel(mHouseInfo);
                getView().notifyHouseDetail(houseDetailModel);
                // The untyped response is read as Gson's LinkedTreeMap. A positive auditId opens
                // the result dialog with that id; otherwise the screen closes.
                Integer auditId = StringUtil.parseInteger(((LinkedTreeMap) o).get("auditId"));
                if (null != auditId && auditId > 0) {
                    getView().showResultDialog(String.valueOf(auditId));
                } else {
                    getView().finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the progress bar is closed here; the view stays open with the
                // user's edits.
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 根据不同类型，设置不同输入框控制。
     */
    public void initializeInputReg() {

        // 初始化面积输入框
        getView().setHouseAcreageReg(getApplicationContext().getResources().getString(R.string.reg_house_acrreage));

        // 初始化出售租赁的价格输入框控制
        switch (mCaseType) {
            // Case types 1 and 2 set a price pattern, and any other value leaves the price field
            // without one from this method.
            case 1:
                getView().setHouseSalePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_sale_price));
                break;
            case 2:
                getView().setHouseSalePriceReg(getApplicationContext().getResources().getString(R.string.reg_house_sale_price));
                break;
            default:
                break;
        }
    }
}
