/*
 * Builds a building's photo list grouped by photo type and sends picked album photos off for
 * upload. On activity create it reads the photos and building id from the intent, sorts the photos
 * by type into a multimap, loads the building-photo type dictionary, and zips the two into one
 * flat row list for the view. The view reports the tapped row through setCurrentPhotoModel, opens
 * the album, and passes back the chosen Uris. Each Uri starts an upload job tagged with that row's
 * type and is shown as a local-path row. Call setCurrentPhotoModel before onSelectPhotoFromAlbum,
 * or the uploads get an empty uid and no photo type.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateBuildPhotoBody;
import com.solvidor.datang.model.entity.BuildPhotoTypeModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.service.BuildPhotoUploadJob;
import com.solvidor.datang.service.UploadService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能：楼盘图片分类页面-P
 */
@ActivityScope
public class BuildingPhotoTypesPresenter extends BasePresenter<BuildingPhotoTypeContract.View> implements BuildingPhotoTypeContract.Presenter {

    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private FrescoManager mFrescoManager;
    private ImageManager mImageManager;
    /**
     * Row the view last selected; onSelectPhotoFromAlbum reads its title, image URL and dictionary
     * value to build each upload's uid and photo type.
     */
    private BuildPhotoTypeModel currentPhotoModel;
    /**
     * Filled from the intent, then replaced by a sorted copy when the photo stream runs.
     */
    private ArrayList<PhotoInfoModel> photoInfoModels;
    /**
     * Defaults to -1 when the intent has no building id; it is copied into every upload body.
     */
    private int mBuildId;

    @Inject
    public BuildingPhotoTypesPresenter(CommonRepository commonRepository, HouseRepository houseRepository,
                                       FrescoManager frescoManager, ImageManager imageManager) {
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mFrescoManager = frescoManager;
        this.mImageManager = imageManager;
    }

    /**
     * Runs once on ON_CREATE; if the intent list is null or empty, nothing is loaded and the view
     * gets no rows.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void showPhotoTypes() {
        photoInfoModels = getIntent().getParcelableArrayListExtra("intent_param_photo_info_models");
        mBuildId = getIntent().getIntExtra("intent_params_build_id", -1);
        if (photoInfoModels != null && !photoInfoModels.isEmpty()) {
            // Sorts ascending by photo type, then keys a multimap by type, keeping the sorted
            // order within each key: types [3,1,3] give {1:[a], 3:[b,c]}.
            Observable<Map<Integer, Collection<PhotoInfoModel>>> photoObservable = Observable.fromIterable(photoInfoModels)
                    .toSortedList((o1, o2) -> o1.getPhotoType() - o2.getPhotoType())
                    .doOnSuccess(photoInfoModelList -> photoInfoModels = new ArrayList<>(photoInfoModelList))
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .toMultimap(PhotoInfoModel::getPhotoType)
                    .toObservable();
            // groupBy plus concatMap emits one list per dictionary type; the photo stream emits a
            // single map, so zip pairs it with the first list only.
            Observable<List<DicDefinitionModel>> dicListObservable = mCommonRepository.queryDicDefinitionsByTypes("BUILDPHOTO_TYPE")
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .groupBy(DicDefinitionModel::getDicType)
                    .concatMap(groupedObservable -> groupedObservable.toList().toObservable());
            // Each type gets a header, its photos, then an add-photo entry
            Observable.zip(dicListObservable, photoObservable, (dicDefinitionModels, map) -> {
                List<BuildPhotoTypeModel> buildPhotoTypeModels = new ArrayList<>();
                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                    BuildPhotoTypeModel buildPhotoTypeModel = new BuildPhotoTypeModel(true, dicDefinitionModel, null,
                            dicDefinitionModel.getDicCnMsg());
                    buildPhotoTypeModels.add(buildPhotoTypeModel);
                    // The dictionary value is parsed as an int to match the multimap keys; a
                    // non-numeric value throws inside the zip function and ends the stream with an
                    // error.
                    Collection<PhotoInfoModel> photoInfoModels = map.get(Integer.parseInt(dicDefinitionModel.getDicValue()));
                    if (photoInfoModels != null && photoInfoModels.size() > 0) {
                        for (PhotoInfoModel photoInfoModel : photoInfoModels) {
                            // Photo rows carry the server address as their image URL and no title.
                            buildPhotoTypeModels.add(new BuildPhotoTypeModel(false, dicDefinitionModel,
                                    photoInfoModel.getPhotoAddress().toString(), null));
                        }
                        // The add-photo row, marked by the extra true argument, closes the type's
                        // rows after its photos.
                        buildPhotoTypeModels.add(new BuildPhotoTypeModel(false, dicDefinitionModel, null, null, true));
                    } else {
                        // A type with no photos still gets its header and add-photo row, so photos
                        // can be added to any type.
                        buildPhotoTypeModels.add(new BuildPhotoTypeModel(false, dicDefinitionModel, null, null, true));
                    }
                }
                return buildPhotoTypeModels;
            }).subscribe(new DefaultDisposableObserver<List<BuildPhotoTypeModel>>() {
                @Override
                public void onNext(List<BuildPhotoTypeModel> buildPhotoTypeModels) {
                    super.onNext(buildPhotoTypeModels);
                    // The whole flattened list reaches the view in one call.
                    getView().showPhotoTypes(buildPhotoTypeModels);
                }
            });
        }
    }

    @Override
    public void setCurrentPhotoModel(BuildPhotoTypeModel buildPhotoTypeModel) {
        this.currentPhotoModel = buildPhotoTypeModel;
    }

    @Override
    public void onChoseAlbum(int maxSize) {
        // maxSize is passed to the view unchanged.
        getView().navigateToSystemAlbum(maxSize);
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        // A null or empty selection returns without starting uploads or notifying the view.
        if (photoList == null || photoList.size() == 0) {
            return;
        }
        List<BuildPhotoTypeModel> buildPhotoTypeModels = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            CreateBuildPhotoBody photoBody = new CreateBuildPhotoBody();
            photoBody.setFilePath(mImageManager.getRealFilePath(uri));
            photoBody.setBuildId(mBuildId);
            // Tapping the add row of type "2" gives uid "nullnull2", since its title and image URL
            // are null and Java concatenation turns null into "null".
            String uid = "";
            if (currentPhotoModel != null && currentPhotoModel.getDicDefinitionModel() != null) {
                uid = currentPhotoModel.getTitle() + currentPhotoModel.getImgUrl() + currentPhotoModel.getDicDefinitionModel().getDicValue();
                photoBody.setPhotoType(currentPhotoModel.getDicDefinitionModel().getDicValue());
            }
            BuildPhotoUploadJob housePhotoUploadJob = new BuildPhotoUploadJob(uid, photoBody, mCommonRepository,
                    mHouseRepository, mFrescoManager);
            // Every selected Uri starts its own upload job.
            UploadService.start(getApplicationContext(), housePhotoUploadJob);
            // Local echo row holding the file path and no dictionary model; all such rows go to
            // the view together after the loop.
            BuildPhotoTypeModel buildPhotoTypeModel = new BuildPhotoTypeModel(false, null, mImageManager.getRealFilePath(uri), null);
            buildPhotoTypeModels.add(buildPhotoTypeModel);
        }
        getView().notifyDataSetChangedPhoto(buildPhotoTypeModels);
    }

}
