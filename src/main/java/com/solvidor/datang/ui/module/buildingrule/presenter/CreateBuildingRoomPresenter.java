/*
 * Backs the screen that creates or edits a building, a roof or a unit in a building template: it
 * collects rule choices, floor counts, door data and property attributes, keeps a live room-number
 * preview, and sends the save or delete request. onCreate reads the launch flags and models from
 * the intent, maps stored rule ids back to their display labels, and loads the property
 * dictionaries. After that, each setter called by the view updates presenter state and usually
 * calls getPreviewMap. onSaveClick checks the input in a fixed order, then sends it through one of
 * the add, update or unit-rule flows, chosen by the intent flags. The rule ids, door values and
 * floor counts set by these methods are read again when each request body is built.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.annotation.BuildingGroupRuleEnum;
import com.solvidor.datang.model.annotation.BuildingRuleEnum;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildUnitBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildUnitRuleDetailModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateBuildingRoomPresenter extends BasePresenter<CreateBuildingRoomContract.View> implements CreateBuildingRoomContract.Presenter {
    @Inject
    BuildingRuleUtils mBuildingRuleUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    Gson mGson;

    /**
     * Maps each dictionary type queried in onCreate to the title of its selection dialog. It is a
     * LinkedHashMap so the query keys keep their insertion order, and onSelectDataClick looks up
     * dialog titles here by type.
     */
    private static final Map<String, String> mHouseAttr = new LinkedHashMap<String, String>() {{
        put("HOUSE_TYPE", "选择建筑类型");
        put("HOUSE_NATURE", "选择权利性质");
        put("HOUSE_USEAGE", "选择用途");
    }};

    /**
     * Display labels for the land-age choices; setLandLimit stores the chosen label's position
     * plus one, so the first entry is stored as 1.
     */
    private List<String> mLandList;
    /**
     * Display labels for the land-nature choices, stored by the same 1-based position scheme as
     * mLandList.
     */
    private List<String> mLandTypeList;

    /**
     * Rule data the screen was opened with; onCreate replaces it with an empty model when no model
     * was passed in, so later code can read it without a null check.
     */
    private BuildRuleModel mBuildRuleModel;
    /**
     * Above-ground floor count, sent as floorEnd; 0 when the field is empty.
     */
    private int mFloorCount;
    /**
     * Underground floor count; request bodies send it as a negative floorStart, or 0 when it is 0.
     */
    private int mInfloorCount;

    /**
     * Selected room composition rule id; 0 means none is chosen yet, which onSaveClick rejects and
     * isNotSameRule treats as unset.
     */
    private int mGroupRuleId;
    private List<String> mRuleList = new ArrayList<>();

    /**
     * Room sort rule label to id; only looked up by label or scanned for an id, so its iteration
     * order does not matter.
     */
    private Map<String, Integer> mRuleMap = new HashMap<>();
    /**
     * Composition rule label to id; the LinkedHashMap keeps its insertion order, which becomes the
     * order of the options in the group-rule dialog.
     */
    private Map<String, Integer> mGroupRuleMap = new LinkedHashMap<>();
    /**
     * Selected room sort rule id; 0 means none is chosen yet, and onSaveClick requires a positive
     * value.
     */
    private int mRuleId;
    private Integer mSelectYear;

    private Integer mLandLimit;
    private Integer mLandType;
    /**
     * Dictionary value strings chosen by the user or loaded from the model; they are parsed to
     * Integer only when a request body is built and only when they are not empty.
     */
    private String mHouseRightId;
    /**
     * Dictionary entries grouped by dictionary type; it stays null until the query in onCreate
     * succeeds, and onSelectDataClick does nothing until then.
     */
    private Map<String, Collection<DicDefinitionModel>> mHouseSelectedData;
    private String mHouseType;
    private String mHouseUseage;
    private boolean mIsEditRidgepole;
    private List<DicDefinitionModel> mBuildingTypeList;
    private CheckBuildTemplateModel mCheckBuildTemplateModel;
    private boolean mIsEditUnit;
    private boolean mIsFirstAdd;
    private BuildRoofDetailsModel.BuildUnit mBuildUnit;
    /**
     * Stays null until getBuildUnitRuleV2 succeeds. The unit-edit save path compares against it
     * and reads the unit id from it, so that path reloads the data first if it is still null.
     */
    private BuildUnitRuleDetailModel mBuildUnitRuleDetailModel;
    private boolean mIsAddRoof;

    /**
     * Door count kept as the raw text from the view; getPreviewMap and onSaveClick parse it and
     * require a value above zero.
     */
    private String mDoors;
    /**
     * Raw start room text; letter-based rules turn it into an offset plus one before sending it.
     */
    private String mRoomStart;
    /**
     * Set only by setLadder; the requests send this value, not the ladder argument passed to
     * onSaveClick.
     */
    private String mLadder;

    @Inject
    public CreateBuildingRoomPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // The intent flags must be read before updateTopUI, which gets them passed in, and before
        // the rest of onCreate branches on them.
        mIsEditUnit = getIntent().getBooleanExtra("INTENT_PARAMS_IS_EDIT", false);
        mIsFirstAdd = getIntent().getBooleanExtra("INTENT_PARAMS_IS_FIRST_ADD", false);
        mCheckBuildTemplateModel = getIntent().getParcelableExtra("INTENT_PARAMS_CHECK_MODEL");
        mBuildRuleModel = getIntent().getParcelableExtra("INTENT_PARAMS_BUILD_RULE_MODEL");
        mIsEditRidgepole = getIntent().getBooleanExtra("INTENT_PARAMS_IS_EDIT_RIDGEPOLE", false);
        mBuildUnit = getIntent().getParcelableExtra("INTENT_PARAMS_UNIT_MODEL");
        mIsAddRoof = getIntent().getBooleanExtra("INTENT_PARAMS_IS_ADD_ROOF", false);
        getView().updateTopUI(mCompanyParameterUtils.isHouseNo(), mIsEditUnit, mIsFirstAdd, mIsEditRidgepole, mIsAddRoof);
        mRuleList.add(BuildingRuleEnum.FOOLR_RULE.getText());
        mRuleList.add(BuildingRuleEnum.UNIT_RULE.getText());
        mRuleList.add(BuildingRuleEnum.FOOLR_CUSTOM_RULE.getText());
        mRuleList.add(BuildingRuleEnum.UNIT_CUSTOM_RULE.getText());

        mRuleMap.put(BuildingRuleEnum.FOOLR_RULE.getText(), BuildingRuleEnum.FOOLR_RULE.getId());
        mRuleMap.put(BuildingRuleEnum.UNIT_RULE.getText(), BuildingRuleEnum.UNIT_RULE.getId());
        mRuleMap.put(BuildingRuleEnum.FOOLR_CUSTOM_RULE.getText(), BuildingRuleEnum.FOOLR_CUSTOM_RULE.getId());
        mRuleMap.put(BuildingRuleEnum.UNIT_CUSTOM_RULE.getText(), BuildingRuleEnum.UNIT_CUSTOM_RULE.getId());

        mGroupRuleMap.put(BuildingGroupRuleEnum.FOOLR_NUM_RULE.getText(), BuildingGroupRuleEnum.FOOLR_NUM_RULE.getId());
        mGroupRuleMap.put(BuildingGroupRuleEnum.FOOLR_WITH_0_NUM_RULE.getText(), BuildingGroupRuleEnum.FOOLR_WITH_0_NUM_RULE.getId());
        mGroupRuleMap.put(BuildingGroupRuleEnum.FLOOT_EN_RULE.getText(), BuildingGroupRuleEnum.FLOOT_EN_RULE.getId());
        mGroupRuleMap.put(BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getText(), BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getId());
        mGroupRuleMap.put(BuildingGroupRuleEnum.NUM_RULE.getText(), BuildingGroupRuleEnum.NUM_RULE.getId());
        mGroupRuleMap.put(BuildingGroupRuleEnum.EN_RULE.getText(), BuildingGroupRuleEnum.EN_RULE.getId());
        // When a unit was passed in, the room model is rebuilt from the unit alone, so only its
        // sort and composition rules are taken over and any model from the intent is dropped.
        if (mBuildUnit != null) {
            mBuildRuleModel = new BuildRuleModel();
            mBuildRuleModel.setRoomSortRule(mBuildUnit.getRoomSortRule());
            mBuildRuleModel.setRoomCompositionRule(mBuildUnit.getRoomCompositionRule());
        }
        if (mBuildRuleModel == null) {
            mBuildRuleModel = new BuildRuleModel();
        } else {

            // Finds the label by reverse lookup of the stored id, so the view can show the label
            // and mRuleId matches the model. Example: a stored sort rule equal to UNIT_RULE's id
            // gives UNIT_RULE's label, and mRuleId is set to that id.
            if (mBuildRuleModel.getRoomSortRule() > 0) {
                for (Map.Entry<String, Integer> entry : mRuleMap.entrySet()) {
                    if (entry.getValue() == mBuildRuleModel.getRoomSortRule()) {
                        mBuildRuleModel.setRoomSortRuleCn(entry.getKey());
                        mRuleId = entry.getValue();
                        break;
                    }
                }
            }
            if (mBuildRuleModel.getRoomCompositionRule() > 0) {
                for (Map.Entry<String, Integer> entry : mGroupRuleMap.entrySet()) {
                    if (entry.getValue() == mBuildRuleModel.getRoomCompositionRule()) {
                        mBuildRuleModel.setRoomCompositionRuleCn(entry.getKey());
                        int id = entry.getValue();
                        // changeStartDigits runs before mGroupRuleId is set because it compares
                        // the new id against the current one; here the current id is still 0, so
                        // the view is always handed a default start value.
                        changeStartDigits(id);
                        mGroupRuleId = id;
                        break;
                    }
                }
            }
            mDoors = mBuildRuleModel.getBuildDoors();
            // isStartEn reads the mGroupRuleId set just above, so the door start is converted in
            // the same number or letter family that was just restored.
            getView().initData(mBuildRuleModel, mBuildingRuleUtils.getRealValue(mBuildRuleModel.getDoorStart(), isStartEn()));
        }
        DicConverter.convertVoCN(mBuildRuleModel);
        // Turns the keys into the array of types to query, splits the single result list into
        // entries, and groups them by dicType into a map from type to entries. On success, the
        // labels already on the model are shown for any house attribute it carries. Query errors
        // are ignored, so the selectors stay unavailable.
        mCommonRepository
                .queryDicDefinitionsByTypes(mHouseAttr.keySet().toArray(new String[mHouseAttr.keySet().size()]))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .subscribe(stringCollectionMap -> {
                    mHouseSelectedData = stringCollectionMap;
                    // The numeric values on the model are kept as strings, the same form
                    // setSelectItem stores from the dictionary entries.
                    if (mBuildRuleModel.getHouseUseage() != null) {
                        mHouseUseage = String.valueOf(mBuildRuleModel.getHouseUseage());
                        getView().setHouseUseage(mBuildRuleModel.getHouseUseageCn());
                    }
                    if (mBuildRuleModel.getHouseType() != null) {
                        mHouseType = String.valueOf(mBuildRuleModel.getHouseType());
                        getView().setHouseType(mBuildRuleModel.getHouseTypeCn());
                    }
                    if (mBuildRuleModel.getBuildRightNature() != null) {
                        mHouseRightId = String.valueOf(mBuildRuleModel.getBuildRightNature());
                        getView().setHouseRight(mBuildRuleModel.getBuildRightNatureCn());
                    }
                }, throwable -> {
                });
        // The null checks keep these lists from being rebuilt if onCreate runs again.
        if (mLandList == null) {
            mLandList = new ArrayList<>();
            mLandList.add("40年");
            mLandList.add("50年");
            mLandList.add("70年");
        }
        if (mLandTypeList == null) {
            mLandTypeList = new ArrayList<>();
            mLandTypeList.add("出让");
            mLandTypeList.add("划拨");
        }
        mSelectYear = mBuildRuleModel.getHouseYear();
        if (mSelectYear != null) {
            getView().setHouseYear(String.valueOf(mSelectYear));
        }

        mLandType = mBuildRuleModel.getBuildLandNature();
        if (mLandType != null) {
            // The stored land nature is 1-based, so a value of 2 shows the second entry of
            // mLandTypeList.
            getView().setLandType(mLandTypeList.get(mLandType - 1));
        }
        mLandLimit = mBuildRuleModel.getBuildLandAge();
        if (mLandLimit != null) {
            // Example: a stored land age of 3 shows the third entry of mLandList.
            getView().setLandLimit(mLandList.get(mLandLimit - 1));
        }
        // Editing needs the full unit rule from the server; a plain unit add only shows the passed
        // unit on screen.
        if (mIsEditUnit) {
            getBuildUnitRuleV2();
        } else if (mBuildUnit != null) {
            getView().initUnitUi(mBuildUnit);

        }
    }

    /**
     * Needs both mCheckBuildTemplateModel and mBuildUnit from the intent, since the build, roof
     * and unit ids are all read from them.
     */
    private void getBuildUnitRuleV2() {
        getView().showProgressBar();
        mBuildingRuleRepository
                .getBuildUnitRuleV2(mCheckBuildTemplateModel.getBuildId(), mBuildUnit.getBuildingSetRoofId(), mBuildUnit.getBuildingSetUnitId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildUnitRuleDetailModel>() {
                    @Override
                    public void onSuccess(BuildUnitRuleDetailModel buildUnitRuleDetailModel) {
                        super.onSuccess(buildUnitRuleDetailModel);
                        getView().dismissProgressBar();
                        // A null result leaves the screen as it is, and mBuildUnitRuleDetailModel
                        // stays null.
                        if (buildUnitRuleDetailModel != null) {
                            mBuildUnitRuleDetailModel = buildUnitRuleDetailModel;
                            mBuildRuleModel.setBuildDoors(buildUnitRuleDetailModel.getBuildDoors());
                            // Sets a single unit, so getPreviewMap builds the preview for one unit
                            // while this unit is edited.
                            mBuildRuleModel.setUnitCount(1);
                            mBuildUnit.setBuildUnitName(buildUnitRuleDetailModel.getBuildUnitName());
                            // Same reverse lookup as in onCreate, applied to the loaded detail so
                            // the label and the selected ids match what the server returned.
                            for (Map.Entry<String, Integer> entry : mRuleMap.entrySet()) {
                                if (entry.getValue() == buildUnitRuleDetailModel.getRoomSortRule()) {
                                    buildUnitRuleDetailModel.setRoomSortRuleCn(entry.getKey());
                                    mRuleId = entry.getValue();
                                    break;
                                }
                            }

                            // changeStartDigits again runs before mGroupRuleId is updated, so a
                            // family change from the current selection resets the start value.
                            for (Map.Entry<String, Integer> entry : mGroupRuleMap.entrySet()) {
                                if (entry.getValue() == buildUnitRuleDetailModel.getRoomCompositionRule()) {
                                    buildUnitRuleDetailModel.setRoomCompositionRuleCn(entry.getKey());
                                    int id = entry.getValue();
                                    changeStartDigits(id);
                                    mGroupRuleId = id;
                                    break;
                                }
                            }
                            mDoors = buildUnitRuleDetailModel.getBuildDoors();
                            getView().initEditData(buildUnitRuleDetailModel, mBuildingRuleUtils.getRealValue(buildUnitRuleDetailModel.getDoorStart(), isStartEn()));
                        }
                    }

                    // The progress bar is hidden on failure too; the detail stays null, so a later
                    // save asks for it again.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onRuleClick() {
        getView().showRuleDialogFragment(mRuleList);
    }

    /**
     * Letter-based composition rules are offered only together with FOOLR_RULE; for any other sort
     * rule, or none, the three letter options are removed from a copy of the labels.
     */
    @Override
    public void onGroupRuleClick() {
        List<String> groupRuleList = new ArrayList<>(mGroupRuleMap.keySet());
        if (mRuleId != BuildingRuleEnum.FOOLR_RULE.getId()) {
            groupRuleList.remove(BuildingGroupRuleEnum.FLOOT_EN_RULE.getText());
            groupRuleList.remove(BuildingGroupRuleEnum.EN_RULE.getText());
            groupRuleList.remove(BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getText());
        }
        getView().showGroupRuleDialogFragment(groupRuleList);
    }


    @Override
    public void setRuleId(String attr) {
        // attr must be one of the labels in mRuleList; an unknown label gives null, and unboxing
        // it into the int field throws.
        mRuleId = mRuleMap.get(attr);
        List<Integer> ruleList = new ArrayList<>(mGroupRuleMap.values());
        if (mRuleId != BuildingRuleEnum.FOOLR_RULE.getId()) {
            // The Integer cast makes this call remove(Object), which removes the id value, and not
            // remove(int), which would treat the id as a list index.
            ruleList.remove((Integer) BuildingGroupRuleEnum.FLOOT_EN_RULE.getId());
            ruleList.remove((Integer) BuildingGroupRuleEnum.EN_RULE.getId());
            ruleList.remove((Integer) BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getId());
        }
        // Drops a composition rule the new sort rule does not allow. Example: switching from
        // FOOLR_RULE to UNIT_RULE while EN_RULE is selected clears mGroupRuleId to 0 and blanks
        // its label.
        if (!ruleList.contains(mGroupRuleId)) {
            mGroupRuleId = 0;
            getView().setGroupRuleText(null);
        }
        getPreviewMap();
    }

    @Override
    public void setGroupRuleId(String groupId) {
        // groupId must be a label in mGroupRuleMap; the value is unboxed into an int.
        int id = mGroupRuleMap.get(groupId);
        changeStartDigits(id);
        mGroupRuleId = id;
        getPreviewMap();
    }

    /**
     * True when either id is unset (0 or less) or the two ids fall into different families,
     * numbers or letters. Example: NUM_RULE after FOOLR_NUM_RULE gives false, and EN_RULE after
     * NUM_RULE gives true.
     */
    private boolean isNotSameRule(int id) {
        return mGroupRuleId <= 0 || id <= 0 || isNumRule(id) != isNumRule(mGroupRuleId);
    }

    /**
     * The three number-based composition rules; every other id, including 0, counts as not
     * number-based.
     */
    private boolean isNumRule(int id) {
        return id == BuildingGroupRuleEnum.NUM_RULE.getId()
                || id == BuildingGroupRuleEnum.FOOLR_NUM_RULE.getId()
                || id == BuildingGroupRuleEnum.FOOLR_WITH_0_NUM_RULE.getId();
    }

    private boolean isEnRule(int id) {
        return !isNumRule(id);
    }

    /**
     * 刷新房号预览
     */
    public void getPreviewMap() {
        // Clears the preview until doors are positive and a start room is given. A unit count of 0
        // or less is sent as 1, and the start text is turned into an offset in the family of the
        // current rule. Errors are swallowed, so the preview stays as it was.
        if (TextUtils.isEmpty(mDoors) || Integer.parseInt(mDoors) <= 0 || TextUtils.isEmpty(mRoomStart)) {
            getView().showPreview(null);
            return;
        }
        mBuildingRuleUtils.getRoomPreviewMap(mRuleId, mGroupRuleId,
                mBuildRuleModel.getUnitCount() <= 0 ? 1 : mBuildRuleModel.getUnitCount(),
                mInfloorCount, mFloorCount, Integer.parseInt(mDoors), mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> stringStringMap) {
                        super.onSuccess(stringStringMap);
                        getView().showPreview(stringStringMap);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * These are the three letter-based composition rules; no rule selected (id 0) counts as
     * numeric.
     */
    private boolean isStartEn() {
        return mGroupRuleId == BuildingGroupRuleEnum.EN_RULE.getId()
                || mGroupRuleId == BuildingGroupRuleEnum.FLOOT_EN_WITH_0_RULE.getId()
                || mGroupRuleId == BuildingGroupRuleEnum.FLOOT_EN_RULE.getId();
    }

    @Override
    public void setInFloorText(String infloor) {
        // Empty text is taken as zero underground floors, and the preview is still refreshed.
        if (TextUtils.isEmpty(infloor)) {
            mInfloorCount = 0;
        } else {
            try {
                mInfloorCount = Integer.parseInt(infloor);
            } catch (Exception e) {
                // Text that does not parse keeps the previous count and skips the preview refresh.
                return;
            }

        }
        getPreviewMap();
    }

    @Override
    public void setFloorText(String floor) {
        // Same handling as setInFloorText: empty text means 0, and text that does not parse keeps
        // the previous count with no refresh.
        if (TextUtils.isEmpty(floor)) {
            mFloorCount = 0;
        } else {
            try {
                mFloorCount = Integer.parseInt(floor);
            } catch (Exception e) {
                return;
            }
        }
        getPreviewMap();
    }

    /**
     * typeId is one of the mHouseAttr keys; any other key changes nothing. The dictionary value is
     * stored for the request, and its label is shown in the view.
     */
    @Override
    public void setSelectItem(String typeId, DicDefinitionModel dicDefinitionModel) {
        switch (typeId) {
            case "HOUSE_TYPE":
                mHouseType = dicDefinitionModel.getDicValue();
                getView().setHouseType(dicDefinitionModel.getDicCnMsg());
                break;
            case "HOUSE_NATURE":
                mHouseRightId = dicDefinitionModel.getDicValue();
                getView().setHouseRight(dicDefinitionModel.getDicCnMsg());
                break;
            case "HOUSE_USEAGE":
                // Picking the same usage again keeps the house type. A new usage clears it,
                // because getHouseType lists the types for the current usage.
                if (!TextUtils.equals(mHouseUseage, dicDefinitionModel.getDicValue())) {
                    mHouseUseage = dicDefinitionModel.getDicValue();
                    mHouseType = null;
                    getView().setHouseUseage(dicDefinitionModel.getDicCnMsg());
                }
                break;
        }
    }

    /**
     * Only stores the year; nothing is refreshed, and the year is sent with roof requests.
     */
    @Override
    public void setSelectYear(int year) {
        mSelectYear = year;
    }

    @Override
    public void onLandLimitClick() {
        getView().showLandLimitWindow(mLandList);
    }

    @Override
    public void onLandTypeClick() {
        getView().showLandTypeWindow(mLandTypeList);
    }

    @Override
    public void setLandLimit(String selectItem) {
        // Stores the 1-based position of the label. Example: the second entry gives 2; a label not
        // in the list gives 0.
        mLandLimit = mLandList.indexOf(selectItem) + 1;
    }

    @Override
    public void setLandType(String selectItem) {
        // Same 1-based scheme for land nature; the first entry gives 1.
        mLandType = mLandTypeList.indexOf(selectItem) + 1;
    }

    /**
     * Checks run in a fixed order and only the first failing one shows a toast. The unit name is
     * required when editing a unit or when doing a plain unit add, meaning none of the ridgepole,
     * first-add or add-roof flags is set. The ladder argument is only checked for emptiness.
     */
    @Override
    public void onSaveClick(String buildUnit, String ladder, String inFloor, String floor) {
        if (((mIsEditUnit || (!mIsEditRidgepole && !mIsFirstAdd && !mIsAddRoof)) && TextUtils.isEmpty(buildUnit))) {
            getView().toast(mCompanyParameterUtils.isHouseNo() ? "请输入号位名称" : "请输入单元名称");

        } else if (TextUtils.isEmpty(mDoors) || Integer.parseInt(mDoors) <= 0) {

            getView().toast("请补全梯户");
        } else if (TextUtils.isEmpty(ladder)) {
            getView().toast("请补全梯户");
        } else if (TextUtils.isEmpty(inFloor) || TextUtils.isEmpty(floor)) {

            getView().toast("请补全层数");
        } else if (mRuleId <= 0) {
            getView().toast("请选择房号规则");
        } else if (mGroupRuleId <= 0) {
            getView().toast("请选择组成规则");

        } else if (TextUtils.isEmpty(mRoomStart)) {
            getView().toast("请输入起始房号");
        } else if (mIsEditRidgepole) {

            // Any difference from the loaded model means the change affects rules, so the user
            // must confirm it in a dialog. Floors are compared as absolute values because
            // floorStart is stored negative. The door start is compared as the offset plus one, in
            // text form.
            if (!mBuildRuleModel.isSameRule() || !mBuildRuleModel.isOnlyUpdateInfo() || mBuildRuleModel.getRoomCompositionRule() != mGroupRuleId
                    || mBuildRuleModel.getRoomSortRule() != mRuleId || Math.abs(mBuildRuleModel.getFloorEnd()) != mFloorCount
                    || Math.abs(mBuildRuleModel.getFloorStart()) != mInfloorCount
                    || !TextUtils.equals(mBuildRuleModel.getDoorStart(), String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1))) {
                getView().showChangRuleDialog();
            } else {
                // Nothing rule-related changed, so the roof is updated with isChangeRule false,
                // which sends onlyUpdateBase 1.
                updateBuildRoofV2(true, false);
            }
        } else if (mIsFirstAdd) {
            // On the first add, the house-number setting decides between creating numbered units
            // only and generating whole roofs with their units.
            if (mCompanyParameterUtils.isHouseNo()) {
                addBuildUnitRule();
            } else {

                addBuildRule();
            }
        } else if (mIsAddRoof) {
            updateBuildRoofV2(false, false);
        } else if (mIsEditUnit && mBuildUnitRuleDetailModel == null) {
            // The unit detail has not been loaded yet, so it is requested again instead of saving.
            getBuildUnitRuleV2();
        } else if (mIsEditUnit) {
            // Same kind of comparison as the ridgepole branch, against the loaded unit detail, and
            // here the door count is compared as well. Any difference goes through the
            // confirmation dialog, which receives the name, the ladder and the house-number flag.
            if (mBuildUnitRuleDetailModel.getRoomCompositionRule() != mGroupRuleId
                    || !mDoors.equals(mBuildUnitRuleDetailModel.getBuildDoors())
                    || mBuildUnitRuleDetailModel.getRoomSortRule() != mRuleId
                    || Math.abs(mBuildUnitRuleDetailModel.getFloorEnd()) != mFloorCount
                    || Math.abs(mBuildUnitRuleDetailModel.getFloorStart()) != mInfloorCount
                    || !TextUtils.equals(mBuildUnitRuleDetailModel.getDoorStart(), String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1))) {
                getView().showChangeUnitRuleDialog(buildUnit, ladder, mCompanyParameterUtils.isHouseNo());
            } else {
                // Unchanged rules: the update is sent with isChangeRule false, which sends
                // onlyUpdateBase 1.
                addBuildUnitV2(buildUnit, true, ladder, false);
            }
        } else {
            addBuildUnitV2(buildUnit, false, ladder, false);
        }
    }

    /**
     * 添加或修改单元
     *
     * @param buildUnit 号位名称
     * @param isEdit    编辑还是创建
     */
    public void addBuildUnitV2(String buildUnit, boolean isEdit, String ladder, boolean isChangeRule) {
        // When isEdit is true, mBuildUnitRuleDetailModel must already be loaded, since the unit id
        // is read from it. mBuildUnit must be set in both cases.
        getView().showProgressBar(isEdit ? "修改中..." : "添加中...");
        AddBuildUnitBody addBuildUnitBody = new AddBuildUnitBody();
        addBuildUnitBody.setBuildDoors(mDoors);
        addBuildUnitBody.setBuildLadder(mLadder);
        // Letter-based rules send the start as offset plus one, and number-based rules send the
        // raw text. The same conversion is used in every request body.
        addBuildUnitBody.setDoorStart(isStartEn()? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) : mRoomStart);
        addBuildUnitBody.setBuildId(mCheckBuildTemplateModel.getBuildId());
        addBuildUnitBody.setBuildUnit(buildUnit);
        addBuildUnitBody.setBuildUnitName(mBuildUnit.getBuildUnitName());
        // Builds the negative value from text. Example: 3 underground floors give "-3", which
        // parses to -3; 0 floors give 0.
        addBuildUnitBody.setFloorStart(mInfloorCount > 0 ? Integer.parseInt("-" + mInfloorCount) : 0);
        addBuildUnitBody.setFloorEnd(mFloorCount);
        addBuildUnitBody.setRoomCompositionRule(mGroupRuleId);
        // With the house-number setting on, the unit is not tied to a roof, so the roof id is sent
        // as null.
        if (mCompanyParameterUtils.isHouseNo()) {
            addBuildUnitBody.setBuildingSetRoofId(null);
        } else {

            addBuildUnitBody.setBuildingSetRoofId(mBuildUnit.getBuildingSetRoofId());
        }
        addBuildUnitBody.setRoomSortRule(mRuleId);
        if (isEdit) {
            addBuildUnitBody.setBuildingSetUnitId(mBuildUnitRuleDetailModel.getBuildingSetUnitId());
            // 0 means the rules changed and must be applied; 1 means only the base fields are
            // updated.
            addBuildUnitBody.setOnlyUpdateBase(isChangeRule ? 0 : 1);
        }
        (isEdit ? mBuildingRuleRepository.updateBuildUnitV2(addBuildUnitBody) :
                mBuildingRuleRepository.addBuildUnitV2(addBuildUnitBody))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast(isEdit ? "修改成功" : "添加成功");
                        getView().dismissProgressBar();
                        // On success the screen closes with both finishAll flags false, the same
                        // result as a roof save. Delete flows pass other values.
                        getView().finishAll(false, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * 创建 号位
     */
    private void addBuildUnitRule() {
        getView().showProgressBar("创建中...");
        // First gets the generated unit names from the model's unit rule, prefix, suffix and
        // count. The first start value comes from the unit rule. Then one request holds a single
        // shared rule per unit name.
        mBuildingRuleUtils.getPreviewList(mBuildRuleModel.getUnitRule(), mBuildRuleModel.getStartUnitUnit(),
                mBuildRuleModel.getUnitUnit(), mBuildingRuleUtils.getFirstStart(mBuildRuleModel.getUnitRule()), String.valueOf(mBuildRuleModel.getUnitCount()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(strings -> {
                    BuildRoomListBody buildRoomListBody = new BuildRoomListBody();
                    buildRoomListBody.setBuildId(mCheckBuildTemplateModel.getBuildId());
                    buildRoomListBody.setBuildingManagerId(mCheckBuildTemplateModel.getBuildingManagerId());
                    buildRoomListBody.setBuildUnitName(mBuildRuleModel.getUnitUnit());
                    buildRoomListBody.setUnitPreFix(mBuildRuleModel.getStartUnitUnit());
                    buildRoomListBody.setDoorStart(isStartEn()? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) :mRoomStart);
                    buildRoomListBody.setInunitSuffixType(mBuildRuleModel.getUnitRuleId());

                    List<BuildRoomModel> buildRoomModels = new ArrayList<>();
                    BuildRoomModel buildRoomModel = null;
                    for (String unitName : strings) {
                        buildRoomModel = new BuildRoomModel();
                        // Removes the unit suffix from the end of each generated name. Example:
                        // with suffix "U", the name "3U" becomes "3". Every generated name must
                        // end with that suffix.
                        buildRoomModel.setBuildUnit(unitName.substring(0, unitName.length() - mBuildRuleModel.getUnitUnit().length()));
                        buildRoomModel.setFloorStart(mInfloorCount > 0 ? Integer.parseInt("-" + mInfloorCount) : 0);
                        buildRoomModel.setFloorEnd(mFloorCount);
                        buildRoomModel.setRoomSortRule(mRuleId);
                        buildRoomModel.setDoorStart(isStartEn()? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) :mRoomStart);
                        buildRoomModel.setRoomCompositionRule(mGroupRuleId);
                        buildRoomModel.setBuildDoors(mDoors);
                        buildRoomModel.setBuildLadder(mLadder);
                        buildRoomModels.add(buildRoomModel);
                    }

                    // When no unit names are generated, one unit with a fixed placeholder name is
                    // sent, so the list is never empty.
                    if (buildRoomModels.isEmpty()) {

                        buildRoomModel = new BuildRoomModel();
                        buildRoomModel.setBuildUnit("无");
                        buildRoomModel.setFloorStart(mInfloorCount > 0 ? Integer.parseInt("-" + mInfloorCount) : 0);
                        buildRoomModel.setFloorEnd(mFloorCount);
                        buildRoomModel.setRoomSortRule(mRuleId);
                        buildRoomModel.setBuildDoors(mDoors);
                        buildRoomModel.setBuildLadder(mLadder);
                        buildRoomModel.setDoorStart(isStartEn() ? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) : mRoomStart);
                        buildRoomModel.setRoomCompositionRule(mGroupRuleId);
                        buildRoomModels.add(buildRoomModel);
                    }
                    buildRoomListBody.setUnits(buildRoomModels);
                    return mBuildingRuleRepository.addBuildUnitRule(buildRoomListBody);
                })
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("创建成功");
                        getView().dismissProgressBar();
                        // After creation the user is sent to the rule list for this template, and
                        // the screen is not closed.
                        getView().navigateToBuildRuleListActivity(mCheckBuildTemplateModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * 创建 楼栋生成
     */
    private void addBuildRule() {
        getView().showProgressBar("创建中...");
        // One request creates several roofs. The roof names come from the first preview list and
        // the unit names from the second, chained through flatMap.
        BuildRoofListBody buildRoofListBody = new BuildRoofListBody();
        buildRoofListBody.setBuildingManagerId(mCheckBuildTemplateModel.getBuildingManagerId());
        buildRoofListBody.setBuildRoofName(mBuildRuleModel.getEndRoofUnit());
        buildRoofListBody.setBuildId(mCheckBuildTemplateModel.getBuildId());
        // Filled inside the first flatMap and read inside the second, which runs after it in the
        // same chain.
        List<BuildRoomListBody> roomList = new ArrayList<>();
        mBuildingRuleUtils.getPreviewList(mBuildRuleModel.getRoofRule(), mBuildRuleModel.getStartRoofUnit(),
                mBuildRuleModel.getEndRoofUnit(), mBuildRuleModel.getRoofStart(), mBuildRuleModel.getRoofCount())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(strings -> {


                    // 组装楼栋列表
                    for (String buildRoofName : strings) {
                        // The Gson round trip copies the model into a new body for each roof, so
                        // the per-roof changes do not affect mBuildRuleModel or the other bodies.
                        BuildRoomListBody buildRoomListBody = mGson.fromJson(mGson.toJson(mBuildRuleModel), BuildRoomListBody.class);
                        // Same suffix removal as for units, using the roof suffix taken from
                        // getEndRoofUnit.
                        buildRoomListBody.setBuildRoof(buildRoofName.substring(0, buildRoofName.length() - mBuildRuleModel.getEndRoofUnit().length()));
                        buildRoomListBody.setBuildUnitName(mBuildRuleModel.getUnitUnit());
                        buildRoomListBody.setUnitPreFix(mBuildRuleModel.getStartUnitUnit());
                        buildRoomListBody.setInunitSuffixType(mBuildRuleModel.getUnitRuleId());
                        // Attribute strings are parsed only when present; empty strings leave the
                        // copied model's values in place.
                        if (!TextUtils.isEmpty(mHouseType)) {
                            buildRoomListBody.setHouseType(Integer.parseInt(mHouseType));
                        }
                        buildRoomListBody.setBuildLandAge(mLandLimit);
                        buildRoomListBody.setBuildLandNature(mLandType);
                        if (!TextUtils.isEmpty(mHouseRightId)) {

                            buildRoomListBody.setBuildRightNature(Integer.parseInt(mHouseRightId));
                        }
                        buildRoomListBody.setHouseYear(mSelectYear);
                        if (!TextUtils.isEmpty(mHouseUseage)) {
                            buildRoomListBody.setHouseUseage(Integer.parseInt(mHouseUseage));
                        }
                        roomList.add(buildRoomListBody);
                    }
                    // 创建单元 前缀，单元名， 单元起始，单元生成数量
                    return mBuildingRuleUtils.getPreviewList(mBuildRuleModel.getUnitRule(), mBuildRuleModel.getStartUnitUnit(),
                            mBuildRuleModel.getUnitUnit(), mBuildingRuleUtils.getFirstStart(mBuildRuleModel.getUnitRule()), String.valueOf(mBuildRuleModel.getUnitCount()));
                })
                .flatMap(strings -> {

                    // Every roof gets the same unit rules, built once from the unit names.
                    List<BuildRoomModel> buildRoomModels = new ArrayList<>();

                    // 组装单元列表
                    BuildRoomModel buildRoomModel = null;
                    for (String unitName : strings) {
                        buildRoomModel = new BuildRoomModel();
                        buildRoomModel.setBuildUnit(unitName.substring(0, unitName.length() - mBuildRuleModel.getUnitUnit().length()));
                        buildRoomModel.setFloorStart(mInfloorCount > 0 ? Integer.parseInt("-" + mInfloorCount) : 0);
                        buildRoomModel.setFloorEnd(mFloorCount);
                        buildRoomModel.setRoomSortRule(mRuleId);
                        buildRoomModel.setBuildDoors(mDoors);
                        buildRoomModel.setBuildLadder(mLadder);
                        buildRoomModel.setDoorStart(isStartEn()? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) :mRoomStart);
                        buildRoomModel.setRoomCompositionRule(mGroupRuleId);
                        buildRoomModels.add(buildRoomModel);
                    }
                    // Same placeholder fallback as addBuildUnitRule when the unit rule gives no
                    // names.
                    if (buildRoomModels.isEmpty()) {
                        // 组装单元列表
                        buildRoomModel = new BuildRoomModel();
                        buildRoomModel.setBuildUnit("无");
                        buildRoomModel.setFloorStart(mInfloorCount > 0 ? Integer.parseInt("-" + mInfloorCount) : 0);
                        buildRoomModel.setFloorEnd(mFloorCount);
                        buildRoomModel.setRoomSortRule(mRuleId);
                        buildRoomModel.setBuildDoors(mDoors);
                        buildRoomModel.setBuildLadder(mLadder);
                        buildRoomModel.setDoorStart(isStartEn() ? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) : mRoomStart);
                        buildRoomModel.setRoomCompositionRule(mGroupRuleId);
                        buildRoomModels.add(buildRoomModel);
                    }

                    // All roof bodies share this one list instance.
                    for (BuildRoomListBody buildRoomListBody : roomList) {
                        buildRoomListBody.setUnits(buildRoomModels);
                    }
                    buildRoofListBody.setRoofs(roomList);
                    return mBuildingRuleRepository.addBuildRule(buildRoofListBody);
                })
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("创建成功");
                        getView().dismissProgressBar();
                        getView().navigateToBuildRuleListActivity(mCheckBuildTemplateModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * 编辑或者添加楼栋
     *
     * @param isEdit
     * @param isChangeRule
     */
    public void updateBuildRoofV2(boolean isEdit, boolean isChangeRule) {
        // Sends a single roof built from mBuildRuleModel. isEdit picks update or add, and
        // isChangeRule only matters when isEdit is true.
        getView().showProgressBar(isEdit ? "修改中..." : "添加中...");
        // 创建单元 前缀，单元名， 单元起始，单元生成数量
        mBuildingRuleUtils.getPreviewList(mBuildRuleModel.getUnitRule(), mBuildRuleModel.getStartUnitUnit(),
                mBuildRuleModel.getUnitUnit(), mBuildingRuleUtils.getFirstStart(mBuildRuleModel.getUnitRule()), String.valueOf(mBuildRuleModel.getUnitCount()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(strings -> {

                    // Copies the model so that changes to the request body do not alter
                    // mBuildRuleModel.
                    BuildRoomListBody buildRoomListBody = mGson.fromJson(mGson.toJson(mBuildRuleModel), BuildRoomListBody.class);
                    buildRoomListBody.setBuildId(mCheckBuildTemplateModel.getBuildId());
                    buildRoomListBody.setBuildingManagerId(mCheckBuildTemplateModel.getBuildingManagerId());
                    buildRoomListBody.setBuildRoofName(mBuildRuleModel.getEndRoofUnit());
                    // The roof name is taken from getEditRoofName, not from a generated preview
                    // list.
                    buildRoomListBody.setBuildRoof(mBuildRuleModel.getEditRoofName());
                    buildRoomListBody.setBuildUnitName(mBuildRuleModel.getUnitUnit());
                    buildRoomListBody.setUnitPreFix(mBuildRuleModel.getStartUnitUnit());
                    buildRoomListBody.setInunitSuffixType(mBuildRuleModel.getUnitRuleId());
                    if (!TextUtils.isEmpty(mHouseType)) {
                        buildRoomListBody.setHouseType(Integer.parseInt(mHouseType));
                    }
                    buildRoomListBody.setBuildLandAge(mLandLimit);
                    buildRoomListBody.setBuildLandNature(mLandType);
                    if (!TextUtils.isEmpty(mHouseRightId)) {
                        buildRoomListBody.setBuildRightNature(Integer.parseInt(mHouseRightId));
                    }
                    buildRoomListBody.setHouseYear(mSelectYear);
                    if (!TextUtils.isEmpty(mHouseUseage)) {
                        buildRoomListBody.setHouseUseage(Integer.parseInt(mHouseUseage));
                    }

                    // Adding sends no roof id and no onlyUpdateBase; editing sends the roof id and
                    // 0 for a rule change or 1 for base fields only.
                    if (isEdit) {
                        buildRoomListBody.setBuildingSetRoofId(mBuildRuleModel.getBuildingSetRoofId());
                        buildRoomListBody.setOnlyUpdateBase(isChangeRule ? 0 : 1);
                    }else {
                        buildRoomListBody.setBuildingSetRoofId(null);
                        buildRoomListBody.setOnlyUpdateBase(null);
                    }
                    List<BuildRoomModel> buildRoomModels = new ArrayList<>();
                    BuildRoomModel buildRoomModel = null;
                    for (String unitName : strings) {
                        buildRoomModel = new BuildRoomModel();
                        buildRoomModel.setBuildUnit(unitName.substring(0, unitName.length() - mBuildRuleModel.getUnitUnit().length()));
                        buildRoomModel.setFloorStart(mInfloorCount > 0 ? Integer.parseInt("-" + mInfloorCount) : 0);
                        buildRoomModel.setFloorEnd(mFloorCount);
                        buildRoomModel.setRoomSortRule(mRuleId);
                        buildRoomModel.setRoomCompositionRule(mGroupRuleId);
                        buildRoomModel.setDoorStart(isStartEn()? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) :mRoomStart);
                        buildRoomModel.setBuildDoors(mDoors);
                        buildRoomModel.setBuildLadder(mLadder);
                        buildRoomModels.add(buildRoomModel);
                    }

                    if (buildRoomModels.isEmpty()) {

                        buildRoomModel = new BuildRoomModel();
                        buildRoomModel.setBuildUnit("无");
                        buildRoomModel.setFloorStart(mInfloorCount > 0 ? Integer.parseInt("-" + mInfloorCount) : 0);
                        buildRoomModel.setFloorEnd(mFloorCount);
                        buildRoomModel.setRoomSortRule(mRuleId);
                        buildRoomModel.setRoomCompositionRule(mGroupRuleId);
                        buildRoomModel.setDoorStart(isStartEn() ? String.valueOf(mBuildingRuleUtils.getOffset(mRoomStart, isStartEn()) + 1) : mRoomStart);
                        buildRoomModel.setBuildDoors(mDoors);
                        buildRoomModel.setBuildLadder(mLadder);
                        buildRoomModels.add(buildRoomModel);
                    }
                    // Units are attached when adding, or when editing with a rule change. A
                    // base-only edit sends no unit list.
                    if (!isEdit || buildRoomListBody.getOnlyUpdateBase() != 1) {

                        buildRoomListBody.setUnits(buildRoomModels);
                    }
                    // The update or add call is chosen here, after the body is built for either
                    // case.
                    return isEdit? mBuildingRuleRepository.updateBuildRoofV2(buildRoomListBody) :    mBuildingRuleRepository.addBuildRoofV2(buildRoomListBody);
                })
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast(isEdit ? "修改成功" : "添加成功");
                        getView().dismissProgressBar();
                        getView().finishAll(false, false);


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public void onDeleteClick() {
        // The ridgepole flag is checked first, so when both flags are set the roof is deleted, not
        // the unit.
        if (mIsEditRidgepole) {
            delBuildRoofById();
        } else if (mIsEditUnit) {
            delBuildUnitById();
        }
    }

    /**
     * Takes the raw door text and refreshes the preview; text that is not a number only fails
     * later, when it is parsed.
     */
    @Override
    public void setDoors(String doors) {
        mDoors = doors;
        getPreviewMap();
    }

    /**
     * Does not refresh the preview, since the ladder value is not passed to getRoomPreviewMap.
     */
    @Override
    public void setLadder(String ladder) {
        mLadder = ladder;
    }

    private void delBuildRoofById() {
        getView().showProgressBar("删除中...");
        // Deletes by the roof id on the rule model; null is sent as the unit id.
        mBuildingRuleRepository
                .delBuildRoofById(mCheckBuildTemplateModel.getBuildId(), mBuildRuleModel.getBuildingSetRoofId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        getView().dismissProgressBar();
                        // After a roof delete both finishAll flags are true.
                        getView().finishAll(true, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 删除单元
     */
    private void delBuildUnitById() {
        getView().showProgressBar("删除中...");
        // Uses the build id plus the roof and unit ids of the unit passed in the intent.
        mBuildingRuleRepository.delBuildUnitById(mCheckBuildTemplateModel.getBuildId(),
                mBuildUnit.getBuildingSetRoofId(), mBuildUnit.getBuildingSetUnitId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().dismissProgressBar();
                // The second finishAll flag follows the house-number setting, where a roof delete
                // always passes true.
                getView().finishAll(true, mCompanyParameterUtils.isHouseNo());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * Opens a dictionary selector for a mHouseAttr key once the dictionaries have loaded.
     */
    public void onSelectDataClick(String typeId) {
        if (mHouseSelectedData == null) {
            return;
        }
        // Only true when typeId is HOUSE_TYPE. House types depend on the usage, so a usage must be
        // chosen first and the list is fetched by usage instead of from the cached dictionaries.
        if ("HOUSE_TYPE".endsWith(typeId)) {
            if (TextUtils.isEmpty(mHouseUseage)) {
                getView().toast("请选择用途");
            } else {
                getHouseType();
            }

        } else {
            // The cast works because RxJava's toMultimap stores each group in a list by default.
            List<DicDefinitionModel> dataList = (List<DicDefinitionModel>) mHouseSelectedData.get(typeId);
            if (dataList != null) {
                getView().showSelectData(typeId, mHouseAttr.get(typeId), dataList);
            }
        }

    }

    private void getHouseType() {
        // Fetches the house types for the chosen usage and drops the entries whose dic value is 3
        // or 4, then shows the rest. mHouseUseage must hold a number, which setSelectItem takes
        // from the dictionary. Errors are ignored.
        mCommonRepository.queryHouseTypeByHouseUsage(Integer.valueOf(mHouseUseage))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> !"3".equals(dicDefinitionModel.getDicValue()) &&
                        !"4".equals(dicDefinitionModel.getDicValue()))
                .toList()
                .subscribe(dicDefinitionModel -> {
                    // Caches the filtered list before showing it under the house-type title.
                    mBuildingTypeList = dicDefinitionModel;
                    getView().showSelectData("HOUSE_TYPE", mHouseAttr.get("HOUSE_TYPE"), mBuildingTypeList);
                }, throwable -> {
                });

    }

    /**
     * Stores the start text, passes it to the shared utils object, and rebuilds the preview with
     * it.
     */
    public void setRoomStart(String doorStart) {
        mRoomStart = doorStart;
        mBuildingRuleUtils.setDoorStart(doorStart);
        getPreviewMap();
    }

    /**
     * 更改房号描述
     *
     * @param id 规则id
     */
    private void changeStartDigits(int id) {
        // Computed before any change, because callers assign mGroupRuleId only after this method
        // returns.
        boolean isNotSame = isNotSameRule(id);
        if (id == BuildingGroupRuleEnum.NUM_RULE.getId()
                || id == BuildingGroupRuleEnum.FOOLR_NUM_RULE.getId()
                || id == BuildingGroupRuleEnum.FOOLR_WITH_0_NUM_RULE.getId()) {
            // Number rules get the digits and 2 as the second argument. A default of "1" is given
            // only when the number or letter family changes; null otherwise, so same-family
            // switches get no new default.
            getView().setStartDigits("0123456789", 2, isNotSame ? "1" : null);
        } else {
            // Letter rules get the 52 lower and upper case letters, with the commas removed, and
            // 144 as the second argument. "A" is the default when the family changes. Example:
            // NUM_RULE to EN_RULE resets to "A".
            getView().setStartDigits("a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z,A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z"
                    .replaceAll(",", ""), 144, isNotSame ? "A" : null);
        }
    }
}
