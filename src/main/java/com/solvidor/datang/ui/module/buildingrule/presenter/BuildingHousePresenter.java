/*
 * Presenter for a building's floor and room grid. onCreate reads the unit-mode and from-system
 * flags, and onDataLoaded sorts floors and rooms (only when units are hidden), finds the largest
 * room count on any floor and hands everything to the view. Floor and room clicks check the
 * lock-building permission asynchronously and then open option dialogs or act at once. The chosen
 * option comes back through setRuleId or onSelectHouseFilter, which open edit screens or listing
 * screens through dealHouseRoute. mHousePair carries the last clicked room from onHouseItemClick
 * to onSelectHouseFilter, and mRoomInfoModels must already be set by onDataLoaded before the
 * room-edit path saves it.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.DicConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.math.NumberUtils;

@ActivityScope
public class BuildingHousePresenter extends BasePresenter<BuildingHouseContract.View> implements BuildingHouseContract.Presenter {

    /**
     * Used both to deep-copy a floor model in setRuleId and to save the whole floor list as JSON
     * before the room edit screen opens.
     */
    @Inject
    Gson mGson;
    /**
     * Supplies the asynchronous lock-building-or-principal check used by both click handlers, and
     * a synchronous sale-control check.
     */
    @Inject
    BuildingUserPermissionUtils mBuildingUserPermissionUtils;

    /**
     * 屋顶设置
     */
    private List<String> mRoofClickList;

    /**
     * 房间点击
     */
    private List<String> mHouseListFilter;

    /**
     * 房间点击
     */
    private Pair<RoomInfoModel.RoomConInfoModel, Integer> mHousePair;

    /**
     * 数据列表
     */
    private List<RoomInfoModel> mRoomInfoModels;

    /**
     * 是否显示楼栋单元
     */
    private boolean mShowUnit;
    /***
     * 最大房间数
     */
    private int mMaxCount;

    /**
     * 是否来自系统
     */
    private boolean mIsFromSystem;

    /**
     * Fields are assigned only after construction by the members injector, so they are still null
     * inside this constructor.
     */
    @Inject
    public BuildingHousePresenter() {
    }

    /**
     * Must run before data loading and clicks, because every later method branches on these two
     * flags.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mShowUnit = getArguments().getBoolean("ARG_SHOW_UNIT");
        mIsFromSystem = getArguments().getBoolean("ARG_FROM_SYSTEM");
    }

    /**
     * Resets mMaxCount so a reload does not keep an older maximum; the list is kept by reference,
     * so the sorts below reorder the caller's list too.
     */
    public void onDataLoaded(List<RoomInfoModel> roomInfoModels, List<BuildRoofDetailsModel.BuildUnit> buildUnits) {
        getView().showProgressBar();
        mMaxCount = 0;
        mRoomInfoModels = roomInfoModels;
        if (!mShowUnit) {
            Collections.sort(mRoomInfoModels, (o1, o2) -> {
                // When both floor labels parse as numbers they sort in descending order, e.g.
                // "10", "2", "-1" gives 10, 2, -1, so the highest floor comes first.
                if (NumberUtils.isCreatable(o1.getSysBuildFloor()) && NumberUtils.isCreatable(o2.getSysBuildFloor())) {
                    double value1 = NumberUtils.createNumber(o1.getSysBuildFloor()).doubleValue();
                    double value2 = NumberUtils.createNumber(o2.getSysBuildFloor()).doubleValue();
                    return Double.compare(value2, value1);
                } else {
                    // Otherwise the shorter label comes first and equal lengths sort in reverse
                    // string order, e.g. "3" against "B1" gives "3" first by length; labels are
                    // dereferenced here, so each must be non-null.
                    return o1.getSysBuildFloor().length() > o2.getSysBuildFloor().length() ? 1 : (o1.getSysBuildFloor().length() < o2.getSysBuildFloor().length() ? -1 : o2.getSysBuildFloor().compareTo(o1.getSysBuildFloor()));
                }
            });
        }
        // Iterates the same list object that was just sorted, so rooms are handled in the new
        // floor order.
        for (RoomInfoModel roomInfoModel : roomInfoModels) {
            if (roomInfoModel.getRoomConInfos() != null && !roomInfoModel.getRoomConInfos().isEmpty()) {
                if (!mShowUnit) {
                    // Rooms sort by id length, then ascending string order, e.g. "1001", "102",
                    // "101" becomes 101, 102, 1001.
                    Collections.sort(roomInfoModel.getRoomConInfos(), (o1, o2) -> o1.getSysRoomId().length() > o2.getSysRoomId().length() ? 1 : (o1.getSysRoomId().length() < o2.getSysRoomId().length() ? -1 : o1.getSysRoomId().compareTo(o2.getSysRoomId())));
                }
                // Floors with a null or empty room list are skipped, so they never raise the
                // maximum; for floors with 3, 5 and 4 rooms the result is 5.
                mMaxCount = Math.max(mMaxCount, roomInfoModel.getRoomConInfos().size());
                DicConverter.convertVoCN(roomInfoModel.getRoomConInfos());
                for (RoomInfoModel.RoomConInfoModel roomConInfoModel : roomInfoModel.getRoomConInfos()) {
                    DicConverter.convertVoCN(roomConInfoModel.getFunList());
                }
            }
        }
        // The progress bar is closed before flushData, which also receives the synchronous
        // sale-control result.
        getView().dismissProgressBar();
        getView().flushData(roomInfoModels, mMaxCount, buildUnits, mBuildingUserPermissionUtils.hasBuildSaleControllPermission());
    }

    @Override
    public boolean canShowUnit() {
        return mShowUnit;
    }

    @Override
    public void onFloorItemClick(RoomInfoModel roomInfoModel) {
        // Floors are not editable from the system entry or in unit mode.
        if (mIsFromSystem || mShowUnit) {
            return;
        }
        // The permission result is tied to the view's lifecycle; if it is false, no dialog
        // appears.
        mBuildingUserPermissionUtils.hasLockBuildingPermissionOrPrincipal()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        if (aBoolean) {
                            // The menu is built once and reused; these three labels are the titles
                            // that setRuleId branches on.
                            if (mRoofClickList == null) {
                                mRoofClickList = new ArrayList<>();
                                mRoofClickList.add("编辑");
                                mRoofClickList.add("增加楼层");
                                mRoofClickList.add("增加房间");
                            }
                            getView().showRoofClickDialog(mRoofClickList, roomInfoModel);
                        }
                    }
                });
    }

    @Override
    public void setRuleId(String title, RoomInfoModel checkBuildTemplateModel) {
        // A Gson round trip makes an independent copy, so changes made for the next screen do not
        // touch the displayed model.
        RoomInfoModel activityRoomInfoModel = mGson.fromJson(mGson.toJson(checkBuildTemplateModel), RoomInfoModel.class);
        if (checkBuildTemplateModel.getRoomConInfos() != null && !checkBuildTemplateModel.getRoomConInfos().isEmpty()) {
            // The first room's roof and unit stand for the whole floor; a floor with no rooms
            // keeps the copied values.
            activityRoomInfoModel.setBuildRoof(checkBuildTemplateModel.getRoomConInfos().get(0).getBuildingSetRoof());
            activityRoomInfoModel.setBuildUnit(checkBuildTemplateModel.getRoomConInfos().get(0).getBuildingSetUnit());
        }
        if ("编辑".equals(title)) {
            getView().navigateToCreateBuildingFloorActivity(activityRoomInfoModel);
        } else if ("增加楼层".equals(title)) {
            // Clearing the floor id and both floor labels makes the copy describe a new floor
            // instead of the clicked one.
            activityRoomInfoModel.setBuildingSetFloorId(0);
            activityRoomInfoModel.setBuildFloor(null);
            activityRoomInfoModel.setSysBuildFloor(null);
            getView().navigateToCreateBuildingFloorActivity(activityRoomInfoModel);
        } else {
            RoomInfoModel.RoomConInfoModel roomConInfoModel = new RoomInfoModel.RoomConInfoModel();
            roomConInfoModel.setBuildId(checkBuildTemplateModel.getBuildId());
            roomConInfoModel.setBuildingSetUnitId(checkBuildTemplateModel.getBuildingSetUnitId());
            roomConInfoModel.setBuildingSetUnit(activityRoomInfoModel.getBuildUnit());
            roomConInfoModel.setBuildingSetFloorId(checkBuildTemplateModel.getBuildingSetFloorId());
            roomConInfoModel.setBuildingSetFloor(activityRoomInfoModel.getBuildFloor());
            roomConInfoModel.setBuildingSetRoofId(checkBuildTemplateModel.getBuildingSetRoofId());
            roomConInfoModel.setBuildingSetRoof(activityRoomInfoModel.getBuildRoof());
            getView().navigateToAddHouseActivity(roomConInfoModel);
        }
    }

    @Override
    public void onHouseItemClick(Pair<RoomInfoModel.RoomConInfoModel, Integer> housePair) {
        // Rooms opened from the system entry do nothing; in unit mode the listings route runs with
        // no permission check.
        if (mIsFromSystem) {
            return;
        }
        if (mShowUnit) {
            // 单元合盘 > 查看房源
            dealHouseRoute(housePair.first);
        } else {
            // 锁栋权 > 编辑房号
            mBuildingUserPermissionUtils.hasLockBuildingPermissionOrPrincipal()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            super.onSuccess(aBoolean);
                            // Stored before branching, so that onSelectHouseFilter, whether called
                            // directly or from the dialog, acts on this room.
                            mHousePair = housePair;
                            if (aBoolean) {
                                // With the lock permission, a room with listings opens the
                                // two-option dialog only when the user also has sale control;
                                // otherwise the room number edit opens directly.
                                if ((housePair.first).getFunList() != null && !(housePair.first).getFunList().isEmpty()) {
                                    if (!mBuildingUserPermissionUtils.hasBuildSaleControllPermission()) {
                                        // 无售房权 >> 编辑房号
                                        onSelectHouseFilter("编辑房号");
                                    } else {
                                        if (mHouseListFilter == null) {
                                            mHouseListFilter = new ArrayList<>();
                                            mHouseListFilter.add("编辑房号");
                                            mHouseListFilter.add("查看房源");
                                        }
                                        getView().showHouseFilterDialog(mHouseListFilter);
                                    }
                                } else {
                                    // 无相关房源
                                    onSelectHouseFilter("编辑房号");
                                }
                            } else {
                                // 无锁栋权 >> 有售房权 >> 有该房号相关房源
                                if (mBuildingUserPermissionUtils.hasBuildSaleControllPermission()) {
                                    // mHousePair was just assigned, so only the listings check
                                    // decides; a room without listings does nothing for a user
                                    // without the lock permission.
                                    if (mHousePair != null && (housePair.first).getFunList() != null && !(housePair.first).getFunList().isEmpty()) {
                                        dealHouseRoute(mHousePair.first);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 房间点击路由
     */
    private void dealHouseRoute(RoomInfoModel.RoomConInfoModel house) {
        // A null room or one with no listings produces no navigation.
        if (house == null) {
            return;
        }
        List<RoomInfoModel.FunHouse> funHouseList = house.getFunList();
        if (funHouseList == null || funHouseList.isEmpty()) {
            return;
        }
        // With several listings the ids are split by case type: 1 goes to the sale ids and any
        // other value goes to the lease ids, e.g. (1,s1),(2,l1),(1,s2) gives "s1,s2" and "l1"; a
        // type with no entries yields an empty string.
        if (funHouseList.size() > 1) {
            StringBuilder saleIds = new StringBuilder();
            StringBuilder leaseIds = new StringBuilder();
            for (RoomInfoModel.FunHouse funHouse : funHouseList) {
                if (funHouse.getCaseType() == 1) {
                    // A comma goes in only once the builder already holds an id, so the list has
                    // no leading separator.
                    if (!TextUtils.isEmpty(saleIds.toString())) {
                        saleIds.append(",");
                    }
                    saleIds.append(funHouse.getSaleId());
                } else {
                    if (!TextUtils.isEmpty(leaseIds.toString())) {
                        leaseIds.append(",");
                    }
                    leaseIds.append(funHouse.getLeaseId());
                }
            }
            getView().navigateToRuleHouseListActivity(saleIds.toString(), leaseIds.toString());
        } else {
            RoomInfoModel.FunHouse funHouse = funHouseList.get(0);
            // A single listing opens its detail screen, using the lease id for case type 2 and the
            // sale id for every other type.
            getView().navigateToHouseDetailActivity(funHouse.getCaseType(), funHouse.getCaseType() == 2 ? funHouse.getLeaseId() : funHouse.getSaleId());
        }
    }

    @Override
    public void onSelectHouseFilter(String selectItem) {
        // Edit works only after a room has been clicked; navigation waits until the save emits a
        // result, so the serialized floor list is written under "BUILD_RULE_LIST" first.
        if ("编辑房号".equals(selectItem)) {
            if (mHousePair != null) {
                KVStorage.rxSave("BUILD_RULE_LIST", mGson.toJson(mRoomInfoModels))
                        .subscribe(new DefaultDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean result) {
                                super.onNext(result);
                                getView().navigateToAddEditHouseActivity(mHousePair);
                            }
                        });
            }
        } else {
            // Any other label routes the last clicked room to its listings.
            if (mHousePair != null) {
                dealHouseRoute(mHousePair.first);
            }
        }
    }
}
