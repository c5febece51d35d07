/*
 * Drives a building-status screen. It reads the chosen building, roof and case type from the
 * launching intent, loads the roof details, then loads floors and rooms either for one unit or
 * filtered by case type, and hands the result to the view. When the roof id is not positive and
 * the screen came from the FangTai path, rooms come from a JSON cache read through KVStorage
 * instead of the repository. Unit room lists are polled on a timer held in disposable until
 * dealData sees a generated result and stops it through onDestory. The fields keep the last loaded
 * details, floors and units, and the view reads them back through the getters.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomCacheModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomConInfoByCaseListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomConInfoByCaseModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Scoped to one activity, so every field lives as long as that screen and is shared by the network
 * callbacks, the polling timer and the view's calls back into the presenter.
 */
@ActivityScope
public class BuildingStatusPresenter extends BasePresenter<BuildingStatusContract.View> implements BuildingStatusContract.Presenter {

    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    Gson mGson;

    /**
     * Handle of the polling timer started in getRoomInfoListInMobile. It is null until that first
     * call, and it is disposed by onDestory, by getBuildRoofDetailsInMobile on entry, and by
     * dealData once rooms are generated.
     */
    private Disposable disposable;
    private String mUnit;
    private Integer mDefualtCaseType;
    /**
     * Current case type used for filtering. The values 1, 2 and 3 select the sale, rent and
     * rent-and-sale maps in the cache, and 0 or less makes updateData poll by unit instead.
     */
    private Integer mCaseType;
    private boolean mIsFromSystem;
    private List<RoomInfoModel> mRoomInfoModels;
    private List<BuildRoofDetailsModel.BuildUnit> mBuildUnitList;
    private CheckBuildTemplateModel mCheckBuildTemplateModel;
    private BuildRoofModel.BuildRoofNamesModel mBuildRoofNamesModel;
    private BuildRoofDetailsModel.BuildUnit mCheckBuildUnit;
    private BuildRoofDetailsModel mBuildRoofDetailsModel;
    private boolean mFromFangTai;
    /**
     * Parsed cache of room lists by case type, read from the BUILD_ROOM_LIST key. Once set,
     * getRoomConInfoByCaseInMobile reuses it instead of reading storage again.
     */
    private RoomCacheModel mRoomCacheModel;

    @Inject
    public BuildingStatusPresenter() {
    }

    /**
     * Runs on ON_CREATE, so the intent extras are read before any load. The template and roof
     * extras are dereferenced later without null checks, so both must be present.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mIsFromSystem = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_SYSTEM", false);
        mCheckBuildTemplateModel = getIntent().getParcelableExtra("INTENT_PARAMS_CHECK_TEMPLATE_MODEL");
        mBuildRoofNamesModel = getIntent().getParcelableExtra("INTENT_PARAMS_BUILD_ROOF_MODEL");
        mFromFangTai = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_FANGTAI", false);
        mCaseType = getIntent().getIntExtra("INTENT_PARAMS_FROM_CASE_TYPE", 0);
        // Keeps the intent's case type even after getRoomConInfoByCaseInMobile changes mCaseType,
        // so getDefualtInfoList always reads the map chosen at launch.
        mDefualtCaseType = mCaseType;
        mUnit = getIntent().getStringExtra("INTENT_PARAMS_FROM_UNIT");

        getView().setActivityTitle(mCheckBuildTemplateModel.getBuildName());
        // Every other load needs the roof details, so the first load always goes through this
        // method.
        getBuildRoofDetailsInMobile();
    }

    /**
     * Loads the roof's rooms filtered by case type and stores the type in mCaseType for later
     * refreshes. With a positive roof id it queries the repository and rebuilds floors and units
     * itself. Otherwise it uses the cached room lists and reads storage only on first use.
     */
    public void getRoomConInfoByCaseInMobile(int caseType) {
        mCaseType = caseType;
        if (mBuildRoofNamesModel.getBuildingSetRoofId() > 0) {
            getView().showProgressBar();
            mBuildingRuleRepository.getRoomConInfoByCaseInMobile(mCheckBuildTemplateModel.getBuildId(), mIsFromSystem, mBuildRoofNamesModel.getBuildingSetRoofId(), mCompanyParameterUtils.isHouseNo(), mCaseType)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<RoomConInfoByCaseListModel>() {
                        @Override
                        public void onSuccess(RoomConInfoByCaseListModel roomConInfoByCaseListModel) {
                            super.onSuccess(roomConInfoByCaseListModel);
                            // A missing response is treated as generated but empty. dealData then
                            // shows the no-data layout instead of the still-generating one.
                            if (roomConInfoByCaseListModel == null || roomConInfoByCaseListModel.getRoomConInfoVos() == null || roomConInfoByCaseListModel.getRoomConInfoVos() == null) {
                                RoomInfoListModel roomInfoListModel = new RoomInfoListModel();
                                roomInfoListModel.setRoomGenerated(1);
                                getActivity().runOnUiThread(() -> {
                                    dealData(roomInfoListModel);
                                });
                                return;
                            }
                            // Linked maps keep arrival order, so floors, rooms and units reach the
                            // view in the order the records came. Floors are keyed floor_unit, and
                            // rooms and their houses are keyed floor_unit_roomId.
                            Map<String, BuildRoofDetailsModel.BuildUnit> units = new LinkedHashMap<>();
                            Map<String, Set<String>> unitFloorCount = new LinkedHashMap<>();
                            Map<String, RoomInfoModel> floors = new LinkedHashMap<>();
                            Map<String, RoomInfoModel.RoomConInfoModel> rooms = new LinkedHashMap<>();
                            Map<String, Set<RoomInfoModel.FunHouse>> houses = new LinkedHashMap<>();
                            // Both scheduler calls use the io pool, so onNext, onError and
                            // onComplete run off the main thread. For that reason every view
                            // update is posted back through runOnUiThread.
                            Observable.fromIterable(roomConInfoByCaseListModel.getRoomConInfoVos())
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultObserver<RoomConInfoByCaseModel>() {
                                        @Override
                                        public void onNext(RoomConInfoByCaseModel roomConInfoByCaseModel) {
                                            // Units and per-unit floor counts are gathered only
                                            // when house numbers are not used. In house-number
                                            // mode units stays empty, and the result carries an
                                            // empty unit list.
                                            if (!mCompanyParameterUtils.isHouseNo()) {
                                                if (!units.containsKey(roomConInfoByCaseModel.getBuildingSetUnit())) {
                                                    BuildRoofDetailsModel.BuildUnit buildUnit = new BuildRoofDetailsModel.BuildUnit();
                                                    buildUnit.setBuildUnit(roomConInfoByCaseModel.getBuildingSetUnit());
                                                    buildUnit.setBuildUnitName(roomConInfoByCaseModel.getBuildUnitName());
                                                    units.put(roomConInfoByCaseModel.getBuildingSetUnit(), buildUnit);
                                                }
                                                // Distinct floors per unit are kept in a set, so
                                                // many rooms on one floor count once. Example:
                                                // records on floors 1, 1 and 2 of one unit give a
                                                // set of two and a floor count of 2.
                                                Set<String> unitCountSet = unitFloorCount.get(roomConInfoByCaseModel.getBuildingSetUnit());
                                                if (unitCountSet == null) {
                                                    unitCountSet = new LinkedHashSet<>();
                                                }
                                                unitCountSet.add(roomConInfoByCaseModel.getBuildingSetFloor());
                                                unitFloorCount.put(roomConInfoByCaseModel.getBuildingSetUnit(), unitCountSet);
                                            }

                                            // Example: floor 3 in unit 2 gives the floor key 3_2,
                                            // and with room 15 the room key becomes 3_2_15. A null
                                            // unit still yields a key, because string
                                            // concatenation prints null.
                                            String key = roomConInfoByCaseModel.getBuildingSetFloor() + "_" + roomConInfoByCaseModel.getBuildingSetUnit();
                                            if (!floors.containsKey(key)) {
                                                RoomInfoModel roomInfoModel = new RoomInfoModel();
                                                roomInfoModel.setBuildFloor(roomConInfoByCaseModel.getBuildingSetFloor());
                                                roomInfoModel.setSysBuildFloor(roomConInfoByCaseModel.getBuildingSetFloor());
                                                floors.put(key, roomInfoModel);
                                            }
                                            key = key + "_" + roomConInfoByCaseModel.getRoomId();
                                            if (!rooms.containsKey(key)) {
                                                // The first record for a room wins; later records
                                                // for the same room only add houses. The Gson round
                                                // trip copies the fields that match by name into the
                                                // room model.
                                                RoomInfoModel.RoomConInfoModel roomConInfoModel = mGson.fromJson(mGson.toJson(roomConInfoByCaseModel), RoomInfoModel.RoomConInfoModel.class);
                                                rooms.put(key, roomConInfoModel);
                                            }
                                            // Only records with a positive case type become
                                            // houses. Each one is added to its room's linked set,
                                            // which keeps insertion order.
                                            if (roomConInfoByCaseModel.getCaseType() > 0) {
                                                RoomInfoModel.FunHouse funHouse = mGson.fromJson(mGson.toJson(roomConInfoByCaseModel), RoomInfoModel.FunHouse.class);
                                                Set<RoomInfoModel.FunHouse> set = houses.get(key);
                                                if (set == null) {
                                                    set = new LinkedHashSet<>();
                                                }
                                                set.add(funHouse);
                                                houses.put(key, set);
                                            }
                                        }

                                        // A stream failure replaces the screen with the network
                                        // anomaly layout. The update is posted to the UI thread
                                        // because this runs on the io pool.
                                        @Override
                                        public void onError(Throwable e) {
                                            getActivity().runOnUiThread(() -> {
                                                getView().dismissProgressBar();
                                                getView().hideOrShowEmptyLayout("status_network_anomaly", null);
                                            });
                                        }

                                        @Override
                                        public void onComplete() {
                                            // The result is marked generated, so dealData shows it
                                            // at once and stops any poll.
                                            RoomInfoListModel roomInfoListModel = new RoomInfoListModel();
                                            roomInfoListModel.setRoomGenerated(1);
                                            // Floor counts are applied to units only after all
                                            // records are in. A unit with no recorded floors gets
                                            // 0.
                                            for (Map.Entry<String, BuildRoofDetailsModel.BuildUnit> entry : units.entrySet()) {
                                                BuildRoofDetailsModel.BuildUnit unit = entry.getValue();
                                                Set<String> counts = unitFloorCount.get(entry.getKey());
                                                unit.setFloorCount(counts == null ? 0 : counts.size());
                                            }

                                            // Each room is attached to its floor by rebuilding the
                                            // floor key from the room's copied fields. A room
                                            // whose key matches no floor is left out of the
                                            // result.
                                            for (Map.Entry<String, RoomInfoModel.RoomConInfoModel> entry : rooms.entrySet()) {
                                                RoomInfoModel.RoomConInfoModel roomConInfoModel = entry.getValue();
                                                String key = roomConInfoModel.getBuildingSetFloor() + "_" + roomConInfoModel.getBuildingSetUnit();
                                                RoomInfoModel roomInfoModel = floors.get(key);
                                                if (roomInfoModel != null) {
                                                    key = key + "_" + roomConInfoModel.getRoomId();
                                                    Set<RoomInfoModel.FunHouse> set = houses.get(key);
                                                    if (set != null) {
                                                        Set<Integer> s = new HashSet<>();
                                                        List<RoomInfoModel.FunHouse> funHouseList = new ArrayList<>();
                                                        for (RoomInfoModel.FunHouse funHouse : set) {
                                                            if (funHouse.getCaseType() > 0) {
                                                                s.add(funHouse.getCaseType());
                                                                funHouseList.add(funHouse);
                                                            }
                                                        }
                                                        roomConInfoModel.setFunList(funHouseList);
                                                        // The show type is 3 when the room has houses of
                                                        // more than one case type, the single type when all
                                                        // houses share one, and 0 when there are none.
                                                        // Example: houses of types 1 and 2 give 3, and two
                                                        // houses of type 2 give 2.
                                                        if (s.size() > 1) {
                                                            roomConInfoModel.setShowCaseType(3);
                                                        } else {
                                                            roomConInfoModel.setShowCaseType(s.size() > 0 ? (int) s.toArray()[0] : 0);
                                                        }
                                                    }
                                                    List<RoomInfoModel.RoomConInfoModel> conInfoModels = roomInfoModel.getRoomConInfos();
                                                    if (conInfoModels == null) {
                                                        conInfoModels = new ArrayList<>();
                                                    }
                                                    conInfoModels.add(roomConInfoModel);
                                                    roomInfoModel.setRoomConInfos(conInfoModels);
                                                }
                                            }
                                            // Floors are listed in first-seen order. The unit list
                                            // is empty in house-number mode.
                                            List<RoomInfoModel> list = new ArrayList<>(floors.values());
                                            roomInfoListModel.setFloors(list);
                                            roomInfoListModel.setBuildUnits(new ArrayList<>(units.values()));
                                            getActivity().runOnUiThread(() -> {
                                                dealData(roomInfoListModel);
                                            });
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A request failure shows the network anomaly layout and hides the
                            // progress bar.
                            getView().hideOrShowEmptyLayout("status_network_anomaly", null);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            // Without a roof id, rooms come from the cache. Storage is read only while
            // mRoomCacheModel is null, and JSON that parses to null leaves the screen unchanged.
            if (mRoomCacheModel == null) {
                KVStorage.rxGet("BUILD_ROOM_LIST")
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(s -> {
                            mRoomCacheModel = mGson.fromJson(s, RoomCacheModel.class);
                            if (mRoomCacheModel != null) {
                                dealRoomCacheData();
                            }
                        });
            } else {
                dealRoomCacheData();
            }
        }
    }

    /**
     * Builds the screen from the cached lists. It picks the map for mCaseType, looks up this roof
     * under roof_caseType, and fills a new details model with counts from all three maps. Example:
     * roof R with case type 2 reads the rent map at key R_2. Any other case type, or a missing map
     * or entry, shows the empty layout.
     */
    private void dealRoomCacheData() {
        if (mCaseType != null && mRoomCacheModel != null) {
            Map<String, RoomInfoListModel> map = null;
            switch (mCaseType) {
                case 1:
                    map = mRoomCacheModel.getSaleMap();
                    break;
                case 2:
                    map = mRoomCacheModel.getRentMap();
                    break;
                case 3:
                    map = mRoomCacheModel.getRentSaleMap();
                    break;
                default:
                    break;
            }
            if (map == null) {
                getView().hideOrShowEmptyLayout("status_empty_data", null);
            } else {
                RoomInfoListModel roomInfoListModel = map.get(mBuildRoofNamesModel.getBuildRoof() + "_" + mCaseType);
                if (roomInfoListModel == null) {
                    getView().hideOrShowEmptyLayout("status_empty_data", null);
                } else {
                    // Cached lists are marked generated, so dealData shows them at once instead of
                    // the still-generating message.
                    roomInfoListModel.setRoomGenerated(1);
                    BuildRoofDetailsModel model = new BuildRoofDetailsModel();
                    // Each count is looked up under its own case type, whatever mCaseType is. A
                    // missing map or entry leaves that count unset on the new model.
                    RoomInfoListModel sale = mRoomCacheModel.getSaleMap() == null ? null : mRoomCacheModel.getSaleMap().get(mBuildRoofNamesModel.getBuildRoof() + "_" + 1);
                    if (sale != null) {
                        model.setSaleCount(sale.getAllRoomCount());
                    }
                    RoomInfoListModel rent = mRoomCacheModel.getRentMap() == null ? null : mRoomCacheModel.getRentMap().get(mBuildRoofNamesModel.getBuildRoof() + "_" + 2);
                    if (rent != null) {
                        model.setLeaseCount(rent.getAllRoomCount());
                    }
                    RoomInfoListModel rentSale = mRoomCacheModel.getRentSaleMap() == null ? null : mRoomCacheModel.getRentSaleMap().get(mBuildRoofNamesModel.getBuildRoof() + "_" + 3);
                    if (rentSale != null) {
                        model.setSaleAndLeaseCount(rentSale.getAllRoomCount());
                    }
                    // Units are copied only when house numbers are not used, which matches what
                    // the remote path builds.
                    if (!mCompanyParameterUtils.isHouseNo()) {
                        model.setUnits(roomInfoListModel.getBuildUnits());
                    }
                    model.setBuildRoof(roomInfoListModel.getBuildingSetRoof());
                    model.setBuildRoofName(roomInfoListModel.getBuildRoofName());
                    mBuildRoofDetailsModel = model;
                    // Passes the launch-time cached lists from getDefualtInfoList to the view; the
                    // remote path passes null here.
                    getView().initTopData(mBuildRoofDetailsModel, mCompanyParameterUtils.isHouseNo(), mIsFromSystem, mFromFangTai, mCaseType, getDefualtInfoList());
                    dealData(roomInfoListModel);
                }
            }
        }
    }

    /**
     * Loads the roof details that the room loads depend on. Any running poll is disposed first, so
     * a reload does not leave two timers firing. In the FangTai path without a positive roof id it
     * reads the cache and makes no repository call.
     */
    public void getBuildRoofDetailsInMobile() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mFromFangTai && mBuildRoofNamesModel.getBuildingSetRoofId() <= 0) {
            KVStorage.rxGet("BUILD_ROOM_LIST")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(s -> {
                        mRoomCacheModel = mGson.fromJson(s, RoomCacheModel.class);
                        dealRoomCacheData();
                    });
            return;
        }

        getView().showProgressBar();
        mBuildingRuleRepository.getBuildRoofDetailsInMobile(mCheckBuildTemplateModel.getBuildId(), mIsFromSystem, mBuildRoofNamesModel.getBuildingSetRoofId(), mCompanyParameterUtils.isHouseNo())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildRoofDetailsModel>() {
                    @Override
                    public void onSuccess(BuildRoofDetailsModel buildRoofDetailsModel) {
                        super.onSuccess(buildRoofDetailsModel);
                        getView().dismissProgressBar();
                        mBuildRoofDetailsModel = buildRoofDetailsModel;
                        // A null result ends the load with the empty layout. So does an empty unit
                        // list when house numbers are not used. In both cases onDestory also stops
                        // any poll.
                        if (mBuildRoofDetailsModel == null) {
                            getView().hideOrShowEmptyLayout("status_empty_data", null);
                            onDestory();
                            return;
                        } else {
                            if (mBuildRoofDetailsModel.getUnits() == null || mBuildRoofDetailsModel.getUnits().isEmpty()) {
                                if (!mCompanyParameterUtils.isHouseNo()) {
                                    getView().hideOrShowEmptyLayout("status_empty_data", null);
                                    onDestory();
                                    return;
                                }
                            }
                        }
                        // The top bar is filled before rooms load. The FangTai path then filters
                        // by mCaseType; the other path polls by the first unit, or by the roof
                        // when house numbers are used.
                        getView().initTopData(mBuildRoofDetailsModel, mCompanyParameterUtils.isHouseNo(), mIsFromSystem, mFromFangTai, mCaseType, null);
                        if (mFromFangTai) {
                            getRoomConInfoByCaseInMobile(mCaseType);
                        } else {
                            if (!mCompanyParameterUtils.isHouseNo()) {
                                mCheckBuildUnit = mBuildRoofDetailsModel.getUnits().get(0);
                            } else {
                                mCheckBuildUnit = null;
                            }
                            getRoomInfoListInMobile(mCheckBuildUnit);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onDestory();
                        getView().hideOrShowEmptyLayout("status_network_anomaly", null);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Polls the room list for one unit, or for the whole roof when house numbers are used. If the
     * roof details are missing, it starts that load and returns, so the unit passed in is not
     * stored. Otherwise the unit is kept in mCheckBuildUnit for updateData.
     */
    public void getRoomInfoListInMobile(final BuildRoofDetailsModel.BuildUnit buildUnit) {

        if (mBuildRoofDetailsModel == null) {
            getBuildRoofDetailsInMobile();
            return;
        }

        mCheckBuildUnit = buildUnit;
        // Stops the previous timer before starting a new one, so switching units leaves a single
        // poll running.
        onDestory();
        // Polls every 20 seconds until dealData sees the rooms generated and stops the timer
        disposable = RxTimerUtil.intervalTaskNoDelay(20 * 1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                getView().showProgressBar();
                Integer unitId;
                // With house numbers, the details' roof id is sent as the unit id and the roof
                // argument is null. Otherwise the roof id goes in the roof argument, and the
                // selected unit's id, or null, is sent as the unit id.
                if (mCompanyParameterUtils.isHouseNo()) {
                    unitId = mBuildRoofDetailsModel.getBuildingSetRoofId();
                } else {
                    unitId = mCheckBuildUnit == null ? null : mCheckBuildUnit.getBuildingSetUnitId();
                }
                mBuildingRuleRepository.getRoomInfoListInMobile(mCheckBuildTemplateModel.getBuildId(), mIsFromSystem, !mCompanyParameterUtils.isHouseNo() ? Integer.valueOf(mBuildRoofNamesModel.getBuildingSetRoofId()) : null, unitId)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<RoomInfoListModel>() {
                            @Override
                            public void onSuccess(RoomInfoListModel roomInfoListModel) {
                                super.onSuccess(roomInfoListModel);
                                // getActivity is checked because a tick's response may arrive
                                // after the screen has gone.
                                if (getActivity() != null) {
                                    getView().dismissProgressBar();
                                    dealData(roomInfoListModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getActivity() != null) {
                                    getView().hideOrShowEmptyLayout("status_network_anomaly", null);
                                    getView().dismissProgressBar();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Shared end point of every load path. A null list, or one whose generated flag is not 1,
     * shows the still-generating layout and leaves the timer running, so the next tick retries. A
     * generated list stops the timer and then shows either the no-data layout or the floors and
     * units, which are also kept for the getters.
     */
    private void dealData(RoomInfoListModel roomInfoListModel) {
        getView().dismissProgressBar();
        if (roomInfoListModel == null || roomInfoListModel.getRoomGenerated() != 1) {
            getView().hideOrShowEmptyLayout("status_empty_data", "房号规则生成中");
            return;
        } else {
            onDestory();
            if (roomInfoListModel.getFloors() == null || roomInfoListModel.getFloors().isEmpty()) {
                getView().hideOrShowEmptyLayout("status_empty_data", "暂无数据");
                return;
            } else {
                mRoomInfoModels = roomInfoListModel.getFloors();
                mBuildUnitList = roomInfoListModel.getBuildUnits();
                getView().initHouseData(roomInfoListModel.getFloors(), mIsFromSystem, roomInfoListModel.getBuildUnits());
            }
        }
    }

    /**
     * Also bound to ON_DESTROY, so the poll stops with the screen. Calling it more than once is
     * harmless because it checks isDisposed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public BuildRoofDetailsModel getBuildRoofDetailsModel() {
        return mBuildRoofDetailsModel;
    }

    @Override
    public List<BuildRoofDetailsModel.BuildUnit> getBuildUnitList() {
        return mBuildUnitList;
    }

    /**
     * Refreshes the current view. A positive case type reloads by case; otherwise the unit poll
     * restarts with the last selected unit.
     */
    @Override
    public void updateData() {
        if (mCaseType != null && mCaseType > 0) {
            getRoomConInfoByCaseInMobile(mCaseType);
        } else {
            getRoomInfoListInMobile(mCheckBuildUnit);
        }
    }

    /**
     * Closes the screen when house numbers are not used and there are fewer than two units: null
     * details, a null unit list, or a size of 0 or 1. Example: with one unit, 1 - 1 = 0, so the
     * activity finishes. In house-number mode it does nothing.
     */
    @Override
    public void updateUnit() {
        if (!mCompanyParameterUtils.isHouseNo()) {
            if (mBuildRoofDetailsModel == null) {
                getView().finishActivity();
                return;
            }
            if (mBuildRoofDetailsModel.getUnits() == null) {
                getView().finishActivity();
                return;
            }
            if (mBuildRoofDetailsModel.getUnits().size() - 1 <= 0) {
                getView().finishActivity();
            }
        }
    }


    /**
     * Both kinds of deletion reload the same way, through updateData.
     */
    @Override
    public void deleteFloorOrRoom(boolean isDeleteFloor) {
        if (isDeleteFloor) {
            //删除楼层走这个方法
            updateData();
        } else {
            //删除房型或者房间走这个方法
            updateData();
        }
    }

    /**
     * Runs the unit check through updateUnit when the last loaded floor list has one floor or
     * none, then reloads. mRoomInfoModels is set only by dealData, so a list must have been loaded
     * first.
     */
    private void deleteFloor() {
        //在删除楼层 刷新 删除楼层调用
        if (mRoomInfoModels.size() - 1 <= 0) {
            updateUnit();
        }
        updateData();

    }

    public List<RoomInfoModel> getRoomInfoModelList() {
        return mRoomInfoModels;
    }

    public CheckBuildTemplateModel getCheckTemplateModel() {
        return mCheckBuildTemplateModel;
    }

    public BuildRoofModel.BuildRoofNamesModel getBuildRoofNamesModel() {
        return mBuildRoofNamesModel;
    }

    /**
     * The new roof's id and name are used by every later load and cache lookup. Setting it does
     * not trigger a reload.
     */
    public void setBuildRoofNamesModel(BuildRoofModel.BuildRoofNamesModel buildRoofNamesModel) {
        mBuildRoofNamesModel = buildRoofNamesModel;
    }

    public BuildRoofDetailsModel.BuildUnit getBuildUnit() {
        return mCheckBuildUnit;
    }

    /**
     * Returns every roof's cached list from the map chosen by the launch case type, but only in
     * the FangTai path without a positive roof id; otherwise it returns null. It dereferences
     * mRoomCacheModel. Its caller in this class, dealRoomCacheData, calls it only once the cache
     * is non-null.
     */
    public Collection<RoomInfoListModel> getDefualtInfoList() {
        Collection<RoomInfoListModel> collection = null;
        if (mBuildRoofNamesModel.getBuildingSetRoofId() <= 0) {
            if (mFromFangTai) {
                switch (mDefualtCaseType) {
                    case 1:
                        collection = mRoomCacheModel.getSaleMap().values();
                        break;
                    case 2:
                        collection = mRoomCacheModel.getRentMap().values();
                        break;
                    case 3:
                        collection = mRoomCacheModel.getRentSaleMap().values();
                        break;
                    default:
                        break;
                }
            }
        }
        return collection;
    }
}
