/*
 * Presenter for a building's registration screen that shows the building's roof or unit list and
 * can switch to room listings filtered by sale, rent or rent-sale. onCreate reads the building
 * model from the intent, resolves the manager name and permissions, and loads the roof list. While
 * mType is set, a refresh fetches room listings instead of roofs. The listings are grouped on an
 * io thread into three maps keyed by roof or unit. dealData turns the selected map into list rows,
 * and onItemClick saves all three maps before opening a roof. isLoaded records whether the current
 * maps can be reused when the filter changes.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomCacheModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomConInfoByCaseListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomConInfoByCaseModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * One instance per activity scope. It is created by injection, and its injected fields are set
 * before the ON_CREATE callback runs, which is when the intent data is read.
 */
@ActivityScope
public class BuildingRuleListPresenter extends BasePresenter<BuildingRuleListContract.View> implements BuildingRuleListContract.Presenter {

    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    BuildingUserPermissionUtils mBuildingUserPermissionUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    Gson mGson;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    // 楼栋管家姓名
    private String mManageName;
    /**
     * Chooser configuration for picking the building manager. It is built lazily on the first
     * person click and then reused, so the last confirmed selection is preselected the next time
     * the chooser opens.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    /**
     * Building being shown, read from the intent in onCreate. Almost every method reads it without
     * a null check. Its lock flag and manager id are changed in place after successful server
     * updates.
     */
    private CheckBuildTemplateModel mCheckBuildTemplateModel;
    /**
     * Roof or unit list from the last non-empty building load. It stays null until that load
     * succeeds, which keeps the filter, add and delete handlers on their null or empty paths.
     */
    private List<BuildRoofModel.BuildRoofNamesModel> mRoofNamesModels;
    /**
     * Room listing groups rebuilt by getRoomConInfoByCaseInMobile. They are keyed by the roof id,
     * or the unit id when isHouseNo() is true, plus "_" and the case type. For example "R1_1" is a
     * sale group, "R1_2" a rent group and "R1_3" a rent-sale group.
     */
    private Map<String, RoomInfoListModel> mRoofSaleMap, mRoofRentMap, mRoofRentSaleMap;
    /**
     * Active listing filter, or null when the plain roof list is shown. The value 1 selects the
     * sale map, 2 the rent map and 3 the rent-sale map. Any non-null value also makes refreshes
     * reload room listings and blocks the manager chooser.
     */
    private Integer mType;
    /**
     * isLoaded is cleared whenever the building list is reloaded through 108, so the next filter
     * use fetches room data again.
     */
    private boolean isLoaded, hasPermission, mIsFromSystem, isSelf;
    /**
     * Room count reported by the server with the last roof list. It is shown again when the filter
     * is cleared; dealData computes its own total instead.
     */
    private int allCount;

    @Inject
    public BuildingRuleListPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Later methods dereference this model without checks, so the intent must carry it under
        // this key.
        mCheckBuildTemplateModel = getIntent().getParcelableExtra("INTENT_PARAMS_CHECK_MODEL");
        mIsFromSystem = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_SYSTEM", false);
        updateName();
        getBuildRoofListInMobile();
    }

    private void updateName() {
        // If the manager id is not in the user map, mManageName keeps its earlier value, which may
        // still be null.
        UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCheckBuildTemplateModel.getBuildingManagerId());
        if (usersListModel != null) {
            mManageName = usersListModel.getUserName();
        }
        hasPermission = mBuildingUserPermissionUtils.hasLockBuildingPermission();
        KVStorage.rxGetBySingle("MANAGE_CUR_BUILD_USER_ID")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Compares the stored id with the logged-in user's id. An empty stored
                        // value means not self; a non-empty value must parse as an integer.
                        isSelf = !TextUtils.isEmpty(s) && mCompanyParameterUtils.getUserCorrelationModel().getUserId() == Integer.parseInt(s);
                        // The last argument grants editing when the user may lock buildings or is
                        // the building's stored manager. The same expression is passed again in
                        // onCheckChangeClick.
                        getView().dealData(mIsFromSystem, hasPermission, mManageName, mCheckBuildTemplateModel, mCompanyParameterUtils.isHouseNo(), hasPermission || isSelf);
                    }
                });
    }

    /**
     * 获取楼栋登记数据列表 || 刷新房源数据列表
     */
    public void getBuildRoofListInMobile() {
        // When a filter is active, the refresh is delegated and the progress bar is left to that
        // call.
        isLoaded = false;
        if (mType != null) {
            getRoomConInfoByCaseInMobile();
            return;
        }
        getView().showProgressBar();
        mBuildingRuleRepository.getBuildRoofListInMobile(mCheckBuildTemplateModel.getBuildId(), mCompanyParameterUtils.isHouseNo(), mIsFromSystem)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildRoofModel>() {
                    @Override
                    public void onSuccess(BuildRoofModel buildRoofModel) {
                        super.onSuccess(buildRoofModel);
                        getView().dismissProgressBar();
                        // On an empty result, allCount and mRoofNamesModels keep the values from
                        // the previous successful load because the assignments below are skipped.
                        if (buildRoofModel == null || buildRoofModel.getBuildRoofNames() == null || buildRoofModel.getBuildRoofNames().isEmpty()) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        getView().flushData(buildRoofModel, mCompanyParameterUtils.isHouseNo());
                        allCount = buildRoofModel.getRoomCount();
                        mRoofNamesModels = buildRoofModel.getBuildRoofNames();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    /**
     * 锁定或解锁楼栋
     */
    public void updateLockBuildRule() {
        // Users without the lock permission get no feedback here; the call is silently ignored.
        if (!hasPermission) return;
        // Toggles the lock flag: 1 becomes 0, and any other value, including 0, becomes 1.
        int lock = mCheckBuildTemplateModel.getBuildLock() == 1 ? 0 : 1;
        getView().showProgressBar();
        mBuildingRuleRepository.updateLockBuildRule(String.valueOf(mCheckBuildTemplateModel.getBuildId()), lock)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast(lock == 1 ? "已锁定房号登记规则" : "已解锁房号登记规则");
                        // The local model is updated only after the server confirms, so a failed
                        // request leaves the shown lock state unchanged.
                        mCheckBuildTemplateModel.setBuildLock(lock);
                        getView().updateLock(mCheckBuildTemplateModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 查看楼栋/楼层/门牌号信息
     */
    @Override
    public void onItemClick(BuildRoofModel.BuildRoofNamesModel buildRoofModel) {
        if (mType == null) {
            // With no filter, the status screen is opened without cached listings, and false is
            // passed in place of a type.
            getView().navigateToBuildingStatusActivity(mCheckBuildTemplateModel, buildRoofModel, mIsFromSystem, false);
            return;
        }
        Map<String, RoomInfoListModel> map = null;
        // An mType outside 1 to 3 leaves map null, and the click is ignored.
        switch (mType) {
            case 1:
                map = mRoofSaleMap;
                break;
            case 2:
                map = mRoofRentMap;
                break;
            case 3:
                map = mRoofRentSaleMap;
                break;
        }
        // The selected map is null until room listings have been fetched once, so clicks before
        // then do nothing.
        if (map == null) return;
        // 缓存房源分组数据后再跳转
        RoomCacheModel mRoomCacheModel = new RoomCacheModel();
        mRoomCacheModel.setRentMap(mRoofRentMap);
        mRoomCacheModel.setRentSaleMap(mRoofRentSaleMap);
        mRoomCacheModel.setSaleMap(mRoofSaleMap);
        // All three maps are serialized, not only the selected one, so the next screen can read
        // every group from this storage key. Navigation waits for the save to emit.
        KVStorage.rxSave("BUILD_ROOM_LIST", mGson.toJson(mRoomCacheModel))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        getView().navigateToBuildingStatusActivity(mCheckBuildTemplateModel, buildRoofModel, mIsFromSystem, mType);
                    }
                });
    }

    /**
     * 系统模板应用
     */
    @Override
    public void copyTempBuildRule() {
        getView().showProgressBar();
        mBuildingRuleRepository.copyTempBuildRule(mCheckBuildTemplateModel.getBuildId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("系统模板应用成功");
                        // After the template is copied, the building is treated as the company's
                        // own, so this and later loads request non-system data and the lock item
                        // becomes visible.
                        mIsFromSystem = false;
                        getView().showLockItem();
                        getBuildRoofListInMobile();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 增加'幢'/门牌号
     */
    @Override
    public void onAddRidgepoleClick() {
        // When isHouseNo() is true, a unit is created instead of a roof. Its name is prefilled
        // from the first roof in the list, when there is one.
        if (mCompanyParameterUtils.isHouseNo()) {
            BuildRoofDetailsModel.BuildUnit buildUnit = new BuildRoofDetailsModel.BuildUnit();
            if (mRoofNamesModels != null && !mRoofNamesModels.isEmpty()) {
                buildUnit.setBuildUnitName(mRoofNamesModels.get(0).getBuildRoofName());
            }
            getView().navigateToCreateBuildingRoomActivity(buildUnit, mCheckBuildTemplateModel);
            return;
        }
        BuildRoofDetailsModel buildRoofDetailsModel = new BuildRoofDetailsModel();
        // The manager id and first roof name are copied only when a roof list exists; otherwise
        // the create screen gets an empty model.
        if (mRoofNamesModels != null && !mRoofNamesModels.isEmpty()) {
            buildRoofDetailsModel.setBuildingManagerId(mCheckBuildTemplateModel.getBuildingManagerId());
            buildRoofDetailsModel.setBuildRoofName(mRoofNamesModels.get(0).getBuildRoofName());
        }
        getView().navigateToCreateBuildingUnitActivity(mCheckBuildTemplateModel, buildRoofDetailsModel);
    }

    /**
     * 楼栋管家设置
     */
    @Override
    public void onPersonClick() {
        // Choosing a manager is disabled while a listing filter is active.
        if (mType != null) return;
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(true);
            commonChooseOrgModel.setHideCkBox("userId");
            if (mCompanyParameterUtils.isNewOrganization()) {
                commonChooseOrgModel.setMaxPermission(0);
                commonChooseOrgModel.setChooseType(2);
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMinPermission(6);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedList(null);
            commonChooseOrgModel.setSelectedType(7);
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(true);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setTitle("选择负责人");
        }
        // Preselection runs only while nothing is selected yet and the building has a manager id
        // above zero. Once a selection is stored, it wins over the model's manager id.
        if ((commonChooseOrgModel.getSelectedList() == null || commonChooseOrgModel.getSelectedList().isEmpty())
                && (mCheckBuildTemplateModel != null && mCheckBuildTemplateModel.getBuildingManagerId() > 0)) {
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCheckBuildTemplateModel.getBuildingManagerId());
            if (usersListModel != null) {
                ArrayList<AddressBookListModel> addressBookListModels = new ArrayList<>();
                AddressBookListModel addressBookListModel = null;
                if (mCompanyParameterUtils.isNewOrganization()) {
                    // The repository converts a one-element user list, and only its first entry is
                    // used.
                    List<AddressBookListModel> mAddressBookListModels = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(usersListModel)));
                    addressBookListModel = mAddressBookListModels.get(0);
                } else {
                    addressBookListModel = mNormalOrgUtils.getUserAdressMap().get(usersListModel.getUserId());
                }
                if (addressBookListModel != null) {
                    addressBookListModel.setUsersListModel(usersListModel);
                    addressBookListModels.add(addressBookListModel);
                }
                // If no address entry was found, the selected list is set to an empty list. The
                // next click will then try the lookup again.
                commonChooseOrgModel.setSelectedList(addressBookListModels);
            }
        }
        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
    }

    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> selectedList, ArrayList<AddressBookListModel> indicatorList) {
        getView().showProgressBar("修改中...");
        // Only the first selected item's id is sent as the new manager, so the list must hold at
        // least one entry; null is passed for the second parameter.
        mBuildingRuleRepository.creatOrEditManager(mCheckBuildTemplateModel.getBuildId(), null, selectedList.get(0).getItemId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("楼盘责任人设置成功");
                        // The selection and manager id are updated only on success. updateName
                        // then refreshes the shown name and the edit rights.
                        commonChooseOrgModel.setSelectedList(selectedList);
                        mCheckBuildTemplateModel.setBuildingManagerId(selectedList.get(0).getItemId());
                        updateName();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public void onDeleteRoofRecieve() {
        // The size is that of the list loaded before the deletion. Two or more roofs means some
        // remain, so the list is reloaded; with one or none the screen is closed.
        if (mRoofNamesModels != null && !mRoofNamesModels.isEmpty() && mRoofNamesModels.size() - 1 > 0) {
            getBuildRoofListInMobile();
        } else {
            getView().finishActivity();
        }
    }

    @Override
    public void onCheckChangeClick(boolean isCheck, int type) {
        // Toggles are ignored until a non-empty roof list has loaded.
        if (mRoofNamesModels == null) return;
        if (isCheck) {
            // Checking clears the filter and restores the server's roof list and total without any
            // network call.
            mType = null;
            getView().updateData(allCount, mCompanyParameterUtils.isHouseNo(), mRoofNamesModels);
            getView().onCheckChange(!isCheck, type, mIsFromSystem, hasPermission, hasPermission || isSelf);
        } else {
            // Applying a filter requires the sale-control permission. Without it, neither the view
            // nor mType changes.
            if (!mBuildingUserPermissionUtils.hasBuildSaleControllPermission())
                return;
            getView().onCheckChange(!isCheck, type, mIsFromSystem, hasPermission, hasPermission || isSelf);
            // isCheck is always false in this branch, so mType becomes the requested type.
            mType = isCheck ? null : type;
            // Room data is fetched on the first filter use after each building list load. Later
            // toggles regroup the cached maps.
            if (!isLoaded) {
                getRoomConInfoByCaseInMobile();
            } else {
                dealData();
            }
        }
    }

    /**
     * 获取房源列表：生成销售、出租、租售同权的分组数据
     */
    public void getRoomConInfoByCaseInMobile() {
        getView().showProgressBar();
        // Fresh maps are created on every fetch, so groups never mix results from different
        // requests.
        mRoofSaleMap = new HashMap<>();
        mRoofRentMap = new HashMap<>();
        mRoofRentSaleMap = new HashMap<>();
        // The grouping closure writes into these captured maps even if a newer fetch later
        // replaces the fields; onComplete uses identity to detect that.
        final Map<String, RoomInfoListModel> saleMap = mRoofSaleMap, rentMap = mRoofRentMap, rentSaleMap = mRoofRentSaleMap;

        // Both null arguments ask for every listing of the building; the grouping below splits
        // them by case type.
        mBuildingRuleRepository.getRoomConInfoByCaseInMobile(mCheckBuildTemplateModel.getBuildId(), mIsFromSystem, null, mCompanyParameterUtils.isHouseNo(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RoomConInfoByCaseListModel>() {
                    @Override
                    public void onSuccess(RoomConInfoByCaseListModel roomConInfoByCaseListModel) {
                        super.onSuccess(roomConInfoByCaseListModel);
                        // A null result or null list shows the empty state and dismisses the
                        // progress bar.
                        if (roomConInfoByCaseListModel == null || roomConInfoByCaseListModel.getRoomConInfoVos() == null || roomConInfoByCaseListModel.getRoomConInfoVos() == null) {
                            getView().dismissProgressBar();
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        // <unitKey, Set<BuildUnit>> 建筑分组
                        final Map<String, Set<BuildRoofDetailsModel.BuildUnit>> units = new LinkedHashMap<>();
                        // <buildSetUnit_unitKey_type, Set<楼层>> 楼层分组
                        final Map<String, Set<String>> unitFloorCount = new LinkedHashMap<>();
                        // <buildSetFloor_buildSetUnit_unitKey_type, Floor> 楼层数据
                        final Map<String, RoomInfoModel> floors = new LinkedHashMap<>();
                        // <buildSetUnit_unitKey_type, Set<Floor>> 楼层数据辅助集
                        final Map<String, Set<RoomInfoModel>> floorList = new LinkedHashMap<>();
                        // <楼层key_roomId, roomInfo> 以roomId做唯一限制
                        final Map<String, RoomInfoModel.RoomConInfoModel> rooms = new LinkedHashMap<>();
                        // <楼层key_roomId, Set<FunHouse>> 房号下的房源
                        final Map<String, Set<RoomInfoModel.FunHouse>> houses = new LinkedHashMap<>();
                        // 各分组的房源计数
                        final Map<String, Integer> saleCountMap = new HashMap<>();
                        final Map<String, Integer> rentCountMap = new HashMap<>();
                        final Map<String, Integer> rentSaleCountMap = new HashMap<>();

                        // Read once so that every row in this pass is keyed in the same mode.
                        final boolean isHouseNo = mCompanyParameterUtils.isHouseNo();

                        // Rows are grouped one by one on an io thread. View calls in onError and
                        // onComplete are therefore posted back to the UI thread, while the maps
                        // are only touched here until onComplete.
                        Observable.fromIterable(roomConInfoByCaseListModel.getRoomConInfoVos())
                                .observeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultObserver<RoomConInfoByCaseModel>() {
                                    @Override
                                    public void onNext(RoomConInfoByCaseModel roomConInfoByCaseModel) {
                                        // Rows with a case type of zero or below are skipped
                                        // entirely: they are not counted, grouped or shown.
                                        if (roomConInfoByCaseModel.getCaseType() <= 0) return;
                                        // Group key example: a sale row (case type 1) on roof "R1"
                                        // with isHouseNo() false gives "R1_1"; the same room
                                        // listed for rent gives "R1_2".
                                        String unitKey = isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof();
                                        unitKey = unitKey + "_" + roomConInfoByCaseModel.getCaseType();
                                        Set<BuildRoofDetailsModel.BuildUnit> list = units.get(unitKey);
                                        if (list == null) {
                                            list = new LinkedHashSet<>();
                                        }
                                        BuildRoofDetailsModel.BuildUnit buildUnit = new BuildRoofDetailsModel.BuildUnit();
                                        buildUnit.setBuildUnit(roomConInfoByCaseModel.getBuildingSetUnit());
                                        buildUnit.setBuildRoofName(isHouseNo ? roomConInfoByCaseModel.getBuildUnitName() : roomConInfoByCaseModel.getBuildRoofName());
                                        buildUnit.setBuildingSetRoof(isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof());
                                        buildUnit.setBuildUnitName(roomConInfoByCaseModel.getBuildUnitName());
                                        // For floor "3" and unit "U1" in group "R1_1", key is
                                        // "3_U1_R1_1_1" (floor), key1 is "U1_R1_1_1" (unit floor
                                        // set) and key2 is "3_U1_R1_1_1_101" for room 101. The
                                        // case type appears twice because unitKey already ends
                                        // with it.
                                        String key = roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + roomConInfoByCaseModel.getCaseType();
                                        String key1 = roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + roomConInfoByCaseModel.getCaseType();
                                        // 以roomId限制重复数据
                                        String key2 = key + "_" + roomConInfoByCaseModel.getRoomId();

                                        // Collects the distinct floor names per unit and type.
                                        // This map is filled here and not read anywhere else in
                                        // this class.
                                        Set<String> unitCountSet = unitFloorCount.get(key1);
                                        if (unitCountSet == null) {
                                            unitCountSet = new LinkedHashSet<>();
                                        }
                                        unitCountSet.add(roomConInfoByCaseModel.getBuildingSetFloor());
                                        unitFloorCount.put(key1, unitCountSet);

                                        boolean isZs = false;
                                        // The first row for a room creates its room object through
                                        // a Gson round trip, which copies the matching fields.
                                        // Later rows for the same room only add houses to it.
                                        if (!rooms.containsKey(key2)) {
                                            RoomInfoModel.RoomConInfoModel roomConInfoModel = mGson.fromJson(mGson.toJson(roomConInfoByCaseModel), RoomInfoModel.RoomConInfoModel.class);
                                            roomConInfoModel.setShowCaseType(roomConInfoByCaseModel.getCaseType());
                                            rooms.put(key2, roomConInfoModel);
                                        }
                                        // Every row becomes a house entry, so a room with several
                                        // listings of the same type collects them all in its
                                        // funList.
                                        RoomInfoModel.FunHouse funHouse = mGson.fromJson(mGson.toJson(roomConInfoByCaseModel), RoomInfoModel.FunHouse.class);
                                        Set<RoomInfoModel.FunHouse> set = houses.get(key2);
                                        if (set == null) {
                                            set = new LinkedHashSet<>();
                                        }
                                        set.add(funHouse);
                                        houses.put(key2, set);
                                        RoomInfoModel.RoomConInfoModel roomConInfoModel = rooms.get(key2);
                                        // The room's house list is replaced with every house
                                        // collected so far for that room and type.
                                        roomConInfoModel.setFunList(new ArrayList<>(set));

                                        // Each floor object is created once per floor, unit and
                                        // type. The same instance is kept in floors and in the
                                        // unit's floorList set, so rooms added through one are
                                        // seen through the other.
                                        if (!floors.containsKey(key)) {
                                            // 以对应楼层限制楼盘数据
                                            RoomInfoModel roomInfoModel = new RoomInfoModel();
                                            roomInfoModel.setBuildFloor(roomConInfoByCaseModel.getBuildingSetFloor());
                                            roomInfoModel.setSysBuildFloor(roomConInfoByCaseModel.getBuildingSetFloor());
                                            Set<RoomInfoModel> floor = floorList.get(key1);
                                            if (floor == null) {
                                                floor = new LinkedHashSet<>();
                                            }
                                            floor.add(roomInfoModel);
                                            floorList.put(key1, floor);
                                            floors.put(key, roomInfoModel);
                                        }
                                        // The floor count is the number of floors seen so far for
                                        // this unit and type, so it grows as rows arrive.
                                        buildUnit.setFloorCount(floorList.get(key1).size());
                                        // Removing before adding lets an equal entry already in
                                        // the set be replaced by this one, which carries the
                                        // current floor count.
                                        list.remove(buildUnit);
                                        list.add(buildUnit);
                                        units.put(unitKey, list);

                                        // Counts rows, not distinct rooms. Two sale listings in
                                        // room 101 add 2 to the "R1_1" count.
                                        if (roomConInfoByCaseModel.getCaseType() == 1) {
                                            Integer size = saleCountMap.get(unitKey);
                                            if (size == null) size = 0;
                                            saleCountMap.put(unitKey, ++size);
                                            String sKey = isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof();
                                            // A sale row is rent-sale when the same room already
                                            // has a rent entry. For floor "3", unit "U1", roof
                                            // "R1" and room 101, the key "3_U1_R1_2_2_101" is
                                            // looked up in rooms.
                                            if (rooms.containsKey(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + sKey + "_" + 2 + "_" + 2 + "_" + roomConInfoByCaseModel.getRoomId())) {
                                                isZs = true;
                                            }
                                        } else if (roomConInfoByCaseModel.getCaseType() == 2) {
                                            Integer size = rentCountMap.get(unitKey);
                                            if (size == null) size = 0;
                                            String s1 = isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof();
                                            rentCountMap.put(unitKey, ++size);
                                            // The mirror check: a rent row is rent-sale when room
                                            // key "3_U1_R1_1_1_101" from an earlier sale row
                                            // exists. Only the later row of each sale/rent pair
                                            // sets isZs.
                                            if (rooms.containsKey(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + s1 + "_" + 1 + "_" + 1 + "_" + roomConInfoByCaseModel.getRoomId())) {
                                                isZs = true;
                                            }
                                        }

                                        // 如果是租售同权，生产租售同权（caseType=3）楼盘数据并归集
                                        if (isZs) {
                                            // Rent-sale room keys include the triggering row's
                                            // group. A sale-triggered pair in "R1_1" stores
                                            // "3_U1_R1_1_3_101", and a rent-triggered one in
                                            // "R1_2" stores "3_U1_R1_2_3_101".
                                            RoomInfoModel.RoomConInfoModel roomConInfoModel1 = mGson.fromJson(mGson.toJson(roomConInfoByCaseModel), RoomInfoModel.RoomConInfoModel.class);
                                            roomConInfoModel1.setShowCaseType(3);
                                            rooms.put(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_3" + "_" + roomConInfoByCaseModel.getRoomId(), roomConInfoModel1);

                                            String kk = isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof();
                                            // Fetches the room's existing sale and rent house
                                            // sets, keyed as for room 101 above with "_1_1_" and
                                            // "_2_2_".
                                            Set<RoomInfoModel.FunHouse> setSale = houses.get(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + kk + "_1_1_" + roomConInfoByCaseModel.getRoomId());
                                            Set<RoomInfoModel.FunHouse> setRent = houses.get(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + kk + "_2_2_" + roomConInfoByCaseModel.getRoomId());

                                            Set<RoomInfoModel.FunHouse> set1 = houses.get(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_3_" + roomConInfoByCaseModel.getRoomId());
                                            if (set1 == null) {
                                                set1 = new LinkedHashSet<>();
                                            }
                                            if (setSale != null) {
                                                set1.addAll(setSale);
                                            }
                                            if (setRent != null) {
                                                set1.addAll(setRent);
                                            }
                                            // The rent-sale house set merges the sale houses, the
                                            // rent houses and the current row's house, without
                                            // duplicating entries already in it.
                                            set1.add(funHouse);
                                            houses.put(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_3_" + roomConInfoByCaseModel.getRoomId(), set1);
                                            roomConInfoModel1.setFunList(new ArrayList<>(set1));
                                            // The rent-sale floor is a separate object, created
                                            // once per floor, so rooms added to it never appear
                                            // on the sale or rent floor. The current row is
                                            // added to the original floor later, at 536.
                                            RoomInfoModel roomInfoModel1 = floors.get(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + 3);
                                            boolean isNewFloor = roomInfoModel1 == null;
                                            if (isNewFloor) {
                                                roomInfoModel1 = new RoomInfoModel();
                                                roomInfoModel1.setBuildFloor(roomConInfoByCaseModel.getBuildingSetFloor());
                                                roomInfoModel1.setSysBuildFloor(roomConInfoByCaseModel.getBuildingSetFloor());
                                            }
                                            if (roomInfoModel1 != null) {
                                                Set<RoomInfoModel> rentSaleHouse = floorList.get(roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + 3);
                                                if (rentSaleHouse == null) {
                                                    rentSaleHouse = new LinkedHashSet<>();
                                                }
                                                // The rent-sale floor is added to the unit's set
                                                // only when it is first created, so the set holds
                                                // one object per floor.
                                                if (isNewFloor) rentSaleHouse.add(roomInfoModel1);
                                                floorList.put(roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + 3, rentSaleHouse);
                                                // The rent-sale floor is stored under its own key,
                                                // so later pairs on this floor reuse it.
                                                floors.put(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + 3, roomInfoModel1);

                                                // The rent-sale count and unit keys use only the
                                                // roof or unit id plus "_3", for example "R1_3".
                                                // Sale-triggered and rent-triggered pairs therefore
                                                // count into the same group.
                                                String k = isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof();
                                                k = k + "_" + 3;
                                                Integer size = rentSaleCountMap.get(k);
                                                if (size == null) size = 0;
                                                rentSaleCountMap.put(k, ++size);

                                                Set<BuildRoofDetailsModel.BuildUnit> list1 = units.get(k);
                                                if (list1 == null) {
                                                    list1 = new LinkedHashSet<>();
                                                }
                                                BuildRoofDetailsModel.BuildUnit buildUnit1 = new BuildRoofDetailsModel.BuildUnit();
                                                buildUnit1.setBuildUnit(roomConInfoByCaseModel.getBuildingSetUnit());
                                                // The roof name and roof id are used here even when
                                                // isHouseNo() is true, unlike the sale and rent
                                                // units built above.
                                                buildUnit1.setBuildRoofName(roomConInfoByCaseModel.getBuildRoofName());
                                                buildUnit1.setBuildingSetRoof(roomConInfoByCaseModel.getBuildingSetRoof());
                                                buildUnit1.setBuildUnitName(roomConInfoByCaseModel.getBuildUnitName());
                                                buildUnit1.setFloorCount(floorList.get(roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + 3).size());
                                                list1.remove(buildUnit1);
                                                list1.add(buildUnit1);
                                                units.put(k, list1);
                                            }
                                        }
                                        // floors中的roomConInfo结构处理，以单独房号限制，使其按门牌号进行归集
                                        RoomInfoModel roomInfoModel = floors.get(key);
                                        // Never null here, because the floor for key was created
                                        // above if missing.
                                        List<RoomInfoModel.RoomConInfoModel> conInfoModels = roomInfoModel.getRoomConInfos();
                                        if (conInfoModels == null) conInfoModels = new ArrayList<>();
                                        // The HashSet drops a repeat of the same room object. The
                                        // rebuilt list follows HashSet order, not arrival order.
                                        Set<RoomInfoModel.RoomConInfoModel> conInfoModelSet = new HashSet<>(conInfoModels);
                                        conInfoModelSet.add(roomConInfoModel);
                                        roomInfoModel.setRoomConInfos(new ArrayList<>(conInfoModelSet));

                                        // 如果是租售同权，则把上面归集的roomConInfo归集到租售同权的Floor中
                                        if (isZs) {
                                            // The rent-sale room and floor stored above are
                                            // fetched again so the room can be attached to the
                                            // floor.
                                            RoomInfoModel.RoomConInfoModel roomConInfoModel1 = rooms.get(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_3" + "_" + roomConInfoByCaseModel.getRoomId());
                                            RoomInfoModel roomInfoModel1 = floors.get(roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_3");
                                            if (roomConInfoModel1 != null) {
                                                List<RoomInfoModel.RoomConInfoModel> conInfoModels1 = roomInfoModel1.getRoomConInfos();
                                                if (conInfoModels1 == null) conInfoModels1 = new ArrayList<>();
                                                // Appended directly to the floor's list, without the
                                                // set-based de-duplication used for the sale or rent
                                                // floor.
                                                conInfoModels1.add(roomConInfoModel1);
                                                roomInfoModel1.setRoomConInfos(conInfoModels1);

                                                String k = isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof();
                                                k = k + "_" + 3;
                                                // Rent-sale group under a key such as "R1_3". Its
                                                // floors merge with those collected for the
                                                // triggering group's unit set, and its count is the
                                                // number of rent-sale rows recorded so far.
                                                RoomInfoListModel roomInfoListModel = rentSaleMap.get(k);
                                                if (roomInfoListModel == null) {
                                                    roomInfoListModel = new RoomInfoListModel();
                                                }
                                                Set<RoomInfoModel> ll = new LinkedHashSet<>();
                                                List<RoomInfoModel> l = roomInfoListModel.getFloors();
                                                if (l != null) {
                                                    ll.addAll(l);
                                                }
                                                ll.addAll(floorList.get(roomConInfoByCaseModel.getBuildingSetUnit() + "_" + unitKey + "_" + 3));
                                                roomInfoListModel.setFloors(new ArrayList<>(ll));
                                                roomInfoListModel.setAllRoomCount(rentSaleCountMap.get(k));
                                                // Unit lists are attached only when isHouseNo() is
                                                // false; otherwise the group carries no unit list.
                                                if (!mCompanyParameterUtils.isHouseNo()) {
                                                    Set<BuildRoofDetailsModel.BuildUnit> u = units.get(k);
                                                    if (u != null) {
                                                        roomInfoListModel.setBuildUnits(new ArrayList<>(u));
                                                    }
                                                }
                                                roomInfoListModel.setBuildRoofName(isHouseNo ? roomConInfoByCaseModel.getBuildUnitName() : roomConInfoByCaseModel.getBuildRoofName());
                                                roomInfoListModel.setBuildingSetRoof(isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof());
                                                roomInfoListModel.setBuildingSetUnit(roomConInfoByCaseModel.getBuildingSetUnit());
                                                roomInfoListModel.setBuildUnitName(roomConInfoByCaseModel.getBuildUnitName());
                                                rentSaleMap.put(k, roomInfoListModel);
                                            }
                                        }
                                        // mRoofRentMap/mRoofSaleMap的Floor做归集
                                        RoomInfoListModel roomInfoListModel;
                                        // Any case type other than 1 that reaches this point is
                                        // grouped into the rent map.
                                        if (roomConInfoByCaseModel.getCaseType() == 1) {
                                            roomInfoListModel = saleMap.get(unitKey);
                                        } else {
                                            roomInfoListModel = rentMap.get(unitKey);
                                        }
                                        if (roomInfoListModel == null) {
                                            roomInfoListModel = new RoomInfoListModel();
                                        }

                                        Set<RoomInfoModel> ll = new LinkedHashSet<>();
                                        List<RoomInfoModel> l = roomInfoListModel.getFloors();
                                        if (l != null) {
                                            ll.addAll(l);
                                        }
                                        // Merges this unit's floor objects into the group. Several
                                        // units under one roof all add their floors to the same
                                        // roof group.
                                        ll.addAll(floorList.get(key1));
                                        roomInfoListModel.setFloors(new ArrayList<>(ll));
                                        if (!mCompanyParameterUtils.isHouseNo()) {
                                            Set<BuildRoofDetailsModel.BuildUnit> u = units.get(unitKey);
                                            if (u != null) {
                                                roomInfoListModel.setBuildUnits(new ArrayList<>(u));
                                            }
                                        }
                                        roomInfoListModel.setBuildRoofName(isHouseNo ? roomConInfoByCaseModel.getBuildUnitName() : roomConInfoByCaseModel.getBuildRoofName());
                                        roomInfoListModel.setBuildingSetRoof(isHouseNo ? roomConInfoByCaseModel.getBuildingSetUnit() : roomConInfoByCaseModel.getBuildingSetRoof());
                                        roomInfoListModel.setBuildingSetUnit(roomConInfoByCaseModel.getBuildingSetUnit());
                                        roomInfoListModel.setBuildUnitName(roomConInfoByCaseModel.getBuildUnitName());
                                        // The stored count is the row count for the group, as
                                        // accumulated in the counting step above.
                                        if (roomConInfoByCaseModel.getCaseType() == 1) {
                                            saleMap.put(unitKey, roomInfoListModel);
                                            roomInfoListModel.setAllRoomCount(saleCountMap.get(unitKey));
                                        } else {
                                            rentMap.put(unitKey, roomInfoListModel);
                                            roomInfoListModel.setAllRoomCount(rentCountMap.get(unitKey));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any failure while grouping rows shows the
                                        // network-anomaly state, not the empty state.
                                        getActivity().runOnUiThread(() -> {
                                            getView().dismissProgressBar();
                                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                                        });
                                    }

                                    @Override
                                    public void onComplete() {
                                        getActivity().runOnUiThread(() -> {
                                            // Results are shown only if this fetch's maps are
                                            // still the current fields. A fetch that was replaced
                                            // by a newer one finishes silently.
                                            if (saleMap == mRoofSaleMap) dealData();
                                        });
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The server request failed, so no grouping ran and the maps stay empty.
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Shows the group selected by mType as list rows. Each row is a roof, or a unit when
     * isHouseNo() is true, and the total is the number of distinct rooms across its floors. It
     * also dismisses the progress bar and marks the data as loaded.
     */
    private void dealData() {
        getView().dismissProgressBar();
        // Marked before the mType check, so later filter toggles reuse these maps until the roof
        // list is reloaded.
        isLoaded = true;
        Map<String, RoomInfoListModel> map = null;
        if (mType == null) return;
        // An empty selected group shows the empty state and zero totals instead of an empty list.
        switch (mType) {
            case 1:
                if (mRoofSaleMap.isEmpty()) {
                    getView().hideOrShowEmptyLayout("status_empty_data");
                    getView().updateZeroData(mCompanyParameterUtils.isHouseNo());
                    return;
                }
                map = mRoofSaleMap;
                break;
            case 2:
                if (mRoofRentMap.isEmpty()) {
                    getView().hideOrShowEmptyLayout("status_empty_data");
                    getView().updateZeroData(mCompanyParameterUtils.isHouseNo());
                    return;
                }
                map = mRoofRentMap;
                break;
            case 3:
                if (mRoofRentSaleMap.isEmpty()) {
                    getView().hideOrShowEmptyLayout("status_empty_data");
                    getView().updateZeroData(mCompanyParameterUtils.isHouseNo());
                    return;
                }
                map = mRoofRentSaleMap;
                break;
        }
        // Reached when mType holds a value other than 1, 2 or 3.
        if (map == null) {
            getView().hideOrShowEmptyLayout("status_empty_data");
            getView().updateZeroData(mCompanyParameterUtils.isHouseNo());
            return;
        }
        List<BuildRoofModel.BuildRoofNamesModel> list = new ArrayList<>();
        // Local total, separate from the allCount field that holds the server's count.
        int allCount = 0;
        for (RoomInfoListModel roomInfoListModel : map.values()) {
            BuildRoofModel.BuildRoofNamesModel model = new BuildRoofModel.BuildRoofNamesModel();
            if (mCompanyParameterUtils.isHouseNo()) {
                model.setBuildRoof(roomInfoListModel.getBuildingSetUnit());
                model.setBuildRoofName(roomInfoListModel.getBuildUnitName());
            } else {
                model.setBuildRoof(roomInfoListModel.getBuildingSetRoof());
                model.setBuildRoofName(roomInfoListModel.getBuildRoofName());
            }
            // Counts room objects per floor, not house rows. Room 101 with two sale listings adds
            // 1 here but 2 to the group's stored count.
            for (RoomInfoModel roomInfoModel : roomInfoListModel.getFloors()) {
                allCount += roomInfoModel.getRoomConInfos().size();
            }
            list.add(model);
        }
        // The rows follow the map's iteration order; these maps are HashMaps, so that order is not
        // the order the rows arrived in.
        getView().updateData(allCount, mCompanyParameterUtils.isHouseNo(), list);
    }

}
