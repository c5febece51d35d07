/*
 * Drives a building photo viewer from the photo list passed in the intent. On create it sorts the
 * photos by type, counts the photos per type and loads the photo type names from the dictionary,
 * then gives the view the type labels and the sorted list. Page changes and type taps index into
 * that sorted list, and photo type t is named by entry t - 1 of the loaded names. onPageChanged
 * and onRadioButtonClick rely on the list built by that load.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.SparseIntArray;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuildPhotoDetailPresenter extends BasePresenter<BuildPhotoDetailContract.View> implements BuildPhotoDetailContract.Presenter {

    private CommonRepository mCommonRepository;

    /**
     * Photos as received from the intent, in their original order; passed unchanged to the
     * per-type screen.
     */
    private ArrayList<PhotoInfoModel> photoInfoModels;

    /**
     * Building id from the intent, or -1 when the extra is absent.
     */
    private int mBuildId;

    /**
     * Dictionary names in the order received; entry t - 1 names photo type t.
     */
    private List<String> photoTypeNames = new ArrayList<>();

    /**
     * Copy of the photos sorted by ascending type; pager positions index this list.
     */
    private List<PhotoInfoModel> photoInfoList;

    /**
     * Maps each photo type to its photo count. SparseIntArray keeps the keys in ascending order.
     */
    private SparseIntArray photoInfoSizeMap = new SparseIntArray();

    @Inject
    public BuildPhotoDetailPresenter(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        // Runs at ON_CREATE, so the extras are read before the view reacts to anything. If the
        // photo list is missing, nothing is loaded or shown.
        photoInfoModels = getIntent().getParcelableArrayListExtra("intent_params_photo_list");
        mBuildId = getIntent().getIntExtra("intent_params_build_id", -1);
        int defaultCheckedPosition = getIntent().getIntExtra("intent_params_default_checked_position", 0);
        if (photoInfoModels != null) {

            // Flattens the dictionary entries, groups them by dicType and turns each group back
            // into a list, giving one list per group.
            Observable<List<DicDefinitionModel>> normalPhotoTypeClassObservable = mCommonRepository.queryDicDefinitionsByTypes("BUILDPHOTO_TYPE").toObservable()
                    .flatMap(Observable::fromIterable).groupBy(DicDefinitionModel::getDicType)
                    .concatMap(dicDefinitionModelGroupedObservable -> dicDefinitionModelGroupedObservable.toList().toObservable());

            // Sorts the photos by type with a subtraction comparator. As a side effect it keeps
            // that order in photoInfoList, then builds a type-to-photos multimap of the same
            // items.
            Single<Map<Integer, Collection<PhotoInfoModel>>> mapObservable = Observable.fromIterable(photoInfoModels)
                    .toSortedList((photoInfoModel, photoInfoModel2) -> photoInfoModel.getPhotoType() - photoInfoModel2.getPhotoType()).doOnSuccess(photoInfoModelList -> {
                        photoInfoList = new ArrayList<>(photoInfoModelList);
                    }).toObservable().flatMap(Observable::fromIterable).toMultimap(PhotoInfoModel::getPhotoType);
            // zip pairs the first dictionary group with the single multimap, so only that group's
            // names are used. All of the work happens as side effects; the returned value is not
            // used here.
            Observable.zip(normalPhotoTypeClassObservable, mapObservable.toObservable(), (dicDefinitionModels, integerCollectionMap) -> {
                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                    photoTypeNames.add(dicDefinitionModel.getDicCnMsg());
                }
                for (Integer key : integerCollectionMap.keySet()) {
                    // Example: sorted types [1, 1, 2] give the counts {1: 2, 2: 1}.
                    photoInfoSizeMap.put(key.intValue(), integerCollectionMap.get(key).size());
                }
                return Observable.just(1);
            }).subscribe(new DefaultDisposableObserver<Object>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    showBottomPhotoTypeName();
                    getView().showPhotoList(photoInfoList, defaultCheckedPosition);
                }
            });

        }
    }

    @Override
    public void onPageChanged(int selectedPosition) {
        // Empty names mean the load has not finished or found no names, so neither the title nor
        // the type is updated.
        if (!photoTypeNames.isEmpty()) {
            PhotoInfoModel photoInfoModel = photoInfoList.get(selectedPosition);
            // Types past the name count get no title, but the type is still checked. Example: with
            // names [A, B, C], selectedPosition 4 of 10 and type 2, the title is B(5/10).
            if (photoInfoModel.getPhotoType() - 1 < photoTypeNames.size()) {
                getView().showTopTitleIndex(String.format(Locale.getDefault(), "%s(%d/%d)", photoTypeNames.get(photoInfoModel.getPhotoType() - 1),
                        selectedPosition + 1, photoInfoList.size()));
            }
            getView().checkPhotoType(photoInfoModel.getPhotoType());
        }
    }

    @Override
    public void onRadioButtonClick(int buildingPhotoType) {
        for (int i = 0; i < photoInfoList.size(); i++) {
            // Jumps to the first photo of that type, which is the start of its block because the
            // list is sorted by type. If nothing matches, the page stays where it is.
            if (photoInfoList.get(i).getPhotoType() == buildingPhotoType) {
                getView().setCurrentItem(i);
                break;
            }
        }


    }

    @Override
    public void navigateToBuildIngPhotoTypesActivity() {
        // Passes the unsorted intent list, not the sorted copy, along with mBuildId.
        getView().navigateToBuildIngPhotoTypesActivity(photoInfoModels, mBuildId);
    }

    private void showBottomPhotoTypeName() {
        if (!photoTypeNames.isEmpty()) {
            // LinkedHashMap keeps the ascending type order taken from the SparseIntArray.
            Map<Integer, String> typeSet = new LinkedHashMap<>();
            for (int i = 0; i < photoInfoSizeMap.size(); i++) {
                int key = photoInfoSizeMap.keyAt(i);
                // Example: type 2 with 3 photos and name B at index 1 gives the label B(3). Types
                // without a name are left out.
                if (key - 1 < photoTypeNames.size()) {
                    String typeName = photoTypeNames.get(key - 1);
                    typeSet.put(key, String.format(Locale.getDefault(), "%s(%s)", typeName, photoInfoSizeMap.get(key)));
                }
            }
            getView().showBottomPhotoTypeName(typeSet);
        }
    }
}
