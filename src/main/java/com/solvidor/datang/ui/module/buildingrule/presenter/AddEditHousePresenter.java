/*
 * Drives a screen that either adds a new room or edits an existing one, depending on whether the
 * room model from the intent has a positive room id. On create in edit mode it fetches the room
 * details and seeds the direction and street selections from them. Dialog picks then overwrite
 * those two fields through onSelectDirect and setLocalStreet. Saving copies the selections and the
 * building, roof, unit and floor ids into the request body and calls the add or update endpoint. A
 * synced edit first collects sibling room ids from the cached list. Delete and save hide the
 * progress bar on either outcome and close the screen on success.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildRoomBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomDetailModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.DicConverter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddEditHousePresenter extends BasePresenter<AddEditHouseContract.View> implements AddEditHouseContract.Presenter {

    /**
     * The injected fields must stay non-private, because AddEditHousePresenter_MembersInjector
     * assigns them directly from the same package.
     */
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    Gson mGson;

    /**
     * Read from the intent in onCreate; isEdit and every request dereference it, so it must be set
     * before any other method runs.
     */
    private RoomInfoModel.RoomConInfoModel mRoomConInfoModel;
    /**
     * Selected direction code; null until loaded from the details or picked, and sent as a string
     * on save.
     */
    private Integer houseDirect;
    /**
     * Street flag: setLocalStreet stores 1 or 0, the details load copies the server value, and it
     * stays null otherwise.
     */
    private Integer nearStreet;
    /**
     * Direction options from the first successful dictionary query, reused so later clicks skip
     * the query.
     */
    private ArrayList<DicDefinitionModel> mHouseDirectList;
    /**
     * Street labels, built on the first street click and reused.
     */
    private ArrayList<String> mLocalStreetList;

    @Inject
    public AddEditHousePresenter() {
    }

    /**
     * Runs on ON_CREATE and loads the room model from the intent; in add mode nothing else
     * happens, while edit mode fetches details and calls showCb.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mRoomConInfoModel = getIntent().getParcelableExtra("INTENT_PARAMS_ROOM_MODEL");
        if (isEdit()) {
            getBuildRoomDetails();
            getView().showCb();
        }
    }

    /**
     * A room id above zero means the room already exists: id 15 gives edit mode, 0 gives add mode.
     */
    public boolean isEdit() {
        return mRoomConInfoModel.getBuildingSetRoomId() > 0;
    }

    /**
     * Fetches the room by building id and room id, bound to the view's lifecycle so the callback
     * is dropped once the screen ends.
     */
    private void getBuildRoomDetails() {
        getView().showProgressBar();
        mBuildingRuleRepository.getBuildRoomDetails(mRoomConInfoModel.getBuildId(),
                mRoomConInfoModel.getBuildingSetRoomId())
                .compose(getView().getLifecycleProvider().<BuildRoomDetailModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildRoomDetailModel>() {
                    @Override
                    public void onSuccess(BuildRoomDetailModel buildRoomDetailModel) {
                        super.onSuccess(buildRoomDetailModel);
                        getView().dismissProgressBar();
                        // A null body only hides the progress bar; the view and the selections
                        // stay as they were.
                        if (buildRoomDetailModel != null) {
                            DicConverter.convertVoCN(buildRoomDetailModel);
                            // Seeding the selections here keeps the stored direction and street
                            // when the user saves without reopening either dialog.
                            houseDirect = buildRoomDetailModel.getHouseDirect();
                            nearStreet = buildRoomDetailModel.getNearStreet();
                            getView().initBuildRoom(buildRoomDetailModel);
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
     * Sends the building, roof, room and unit ids, with the room id as a string; on success it
     * toasts and closes with true, unlike the false passed after a save.
     */
    @Override
    public void deleteRoom() {
        getView().showProgressBar("删除中...");
        mBuildingRuleRepository.deleteRoom(mRoomConInfoModel.getBuildId(), mRoomConInfoModel.getBuildingSetRoofId(),
                String.valueOf(mRoomConInfoModel.getBuildingSetRoomId()), mRoomConInfoModel.getBuildingSetUnitId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除房间成功");
                        getView().finishActivity(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Fills the caller's body with the current selections and the location ids from the intent
     * model, then sends it; edit mode also sets the room id and sync flag and uses the update
     * call.
     */
    @Override
    public void onSaveClick(AddBuildRoomBody addBuildRoomBody, boolean isSync) {
        // A null direction stays null instead of becoming the text "null"; a direction of 4 is
        // sent as "4".
        addBuildRoomBody.setHouseDirect(houseDirect == null ? null : String.valueOf(houseDirect));
        addBuildRoomBody.setNearStreet(nearStreet);
        addBuildRoomBody.setBuildId(mRoomConInfoModel.getBuildId());
        addBuildRoomBody.setBuildingSetRoofId(mRoomConInfoModel.getBuildingSetRoofId());
        addBuildRoomBody.setBuildingSetUnitId(mRoomConInfoModel.getBuildingSetUnitId());
        addBuildRoomBody.setBuildingSetFloorId(mRoomConInfoModel.getBuildingSetFloorId());
        if (isEdit()) {
            addBuildRoomBody.setBuildingSetRoomId(mRoomConInfoModel.getBuildingSetRoomId());
            // The sync flag goes out as "1" or "0".
            addBuildRoomBody.setSync(isSync ? "1" : "0");
            // The room's position within its row in the cached list; -1 when the extra is absent,
            // which skips the sibling lookup even when sync is on.
            int index = getIntent().getIntExtra("INTENT_PARAMS_INDEX", -1);
            if (isSync && index >= 0) {
                // Collect the room ids at the same position in every cached row to sync them together
                KVStorage.rxGet("BUILD_RULE_LIST")
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableObserver<String>() {
                            @Override
                            public void onNext(String o) {
                                super.onNext(o);
                                // An empty cache leaves buildingSetRoomIds unset, and the update
                                // still runs from onComplete.
                                if (!TextUtils.isEmpty(o)) {
                                    Type type = new TypeToken<List<RoomInfoModel>>() {
                                    }.getType();
                                    List<RoomInfoModel> roomInfoModels = mGson.fromJson(o, type);
                                    StringBuilder buildingSetRoomIds = new StringBuilder();
                                    for (RoomInfoModel roomInfoModel : roomInfoModels) {
                                        // Rows shorter than index+1 are skipped. Example: rows
                                        // with room ids [11,12], [21] and [31,32] at index 1 give
                                        // "12,32".
                                        if (roomInfoModel.getRoomConInfos() != null && roomInfoModel.getRoomConInfos().size() > index) {
                                            // A comma is added only after something has been
                                            // appended, so the list never starts with a comma.
                                            if (!TextUtils.isEmpty(buildingSetRoomIds)) {
                                                buildingSetRoomIds.append(",");
                                            }
                                            buildingSetRoomIds.append(roomInfoModel.getRoomConInfos().get(index).getBuildingSetRoomId());
                                        }
                                    }
                                    addBuildRoomBody.setBuildingSetRoomIds(buildingSetRoomIds.toString());
                                }
                            }

                            // The update starts here, after onNext has set the id list, so the
                            // request carries the siblings whenever the cache held them.
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                addOrUpdateRoom(addBuildRoomBody, true);
                            }
                        });
            } else {
                addOrUpdateRoom(addBuildRoomBody, true);
            }
        } else {
            addOrUpdateRoom(addBuildRoomBody, false);
        }

    }

    /**
     * isEdit picks updateRoomInfo or addBuildRoom along with the progress and success texts; both
     * paths close the screen with false on success.
     */
    private void addOrUpdateRoom(AddBuildRoomBody addBuildRoomBody, final boolean isEdit) {
        getView().showProgressBar(isEdit ? "修改中..." : "添加中...");
        Single<Object> single;
        if (isEdit) {
            single = mBuildingRuleRepository.updateRoomInfo(addBuildRoomBody);
        } else {
            single = mBuildingRuleRepository.addBuildRoom(addBuildRoomBody);
        }
        single.compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast(isEdit ? "修改成功" : "添加成功");
                        getView().dismissProgressBar();
                        getView().finishActivity(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Shows the cached direction list if there is one; otherwise queries the HOUSE_DIRECT
     * dictionary and caches the result before showing it.
     */
    @Override
    public void onHouseDirectionClick() {
        if (mHouseDirectList != null) {
            getView().showDirectDialog(mHouseDirectList);
        } else {
            // Filled by the filter below, rather than taken from the emitted list.
            final ArrayList<DicDefinitionModel> directList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT")
                    .toSingle()
                    .flatMap(new Function<List<DicDefinitionModel>, SingleSource<List<DicDefinitionModel>>>() {
                        @Override
                        public SingleSource<List<DicDefinitionModel>> apply(List<DicDefinitionModel> directs) throws Exception {
                            return Observable.fromIterable(directs)
                                    .filter(new Predicate<DicDefinitionModel>() {
                                        @Override
                                        public boolean test(DicDefinitionModel direct) throws Exception {
                                            // Null entries are dropped. The filter also fills
                                            // directList as a side effect, and the dialog
                                            // reads that list once the query succeeds.
                                            if (direct == null) {
                                                return false;
                                            }
                                            directList.add(direct);
                                            return true;
                                        }
                                    })
                                    .toList();
                        }
                    })
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        // The emitted list is ignored, because directList already holds the same
                        // non-null entries.
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // Cached only on success, so after a failed query mHouseDirectList
                            // stays null and the next click queries again.
                            mHouseDirectList = directList;
                            getView().showDirectDialog(mHouseDirectList);
                        }
                    });
        }
    }

    @Override
    public void onLocalStreetClick() {
        // Built once, in this order; the first label is the one that setLocalStreet maps to 1.
        if (mLocalStreetList == null) {
            mLocalStreetList = new ArrayList<>();
            mLocalStreetList.add("临街");
            mLocalStreetList.add("不临街");
        }
        getView().showStreetDialog(mLocalStreetList);
    }

    /**
     * dicValue must be empty or a decimal integer: "3" gives 3, and an empty value clears the
     * selection to null.
     */
    public void onSelectDirect(DicDefinitionModel selectItem) {
        houseDirect = TextUtils.isEmpty(selectItem.getDicValue()) ? null : Integer.parseInt(selectItem.getDicValue());
    }

    /**
     * Only an exact match of the first street label gives 1; any other text, including null, gives
     * 0.
     */
    public void setLocalStreet(String selectItem) {
        if ("临街".equals(selectItem)) {
            nearStreet = 1;
        } else {
            nearStreet = 0;
        }
    }

}
