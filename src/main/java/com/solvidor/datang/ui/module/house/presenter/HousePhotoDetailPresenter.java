/*
 * On creation, the presenter reads the house detail, the photo list, the starting position and a
 * look-only flag from the launching intent. It sorts the photos by type, counts them per type,
 * then shows the list and type labels. The sorted list in photoInfoList is the shared state that
 * later page-change and type-button calls index into, so those calls need creation to have run
 * with a non-null photo list. savePicture fetches a decoded bitmap through Fresco and registers
 * the saved file with the media store. onItemLongClick consults the login archive before offering
 * a picture action.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.annotation.PhotoType;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.utils.ImageHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * 房源图片详情相关的Presenter
 */
@ActivityScope
public class HousePhotoDetailPresenter extends BasePresenter<HousePhotoDetailContract.View> implements HousePhotoDetailContract.Presenter {

    /**
     * Set by field injection after the no-argument constructor runs.
     */
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Photos sorted by ascending type; stays null when the intent carried no photo list.
     */
    private List<PhotoInfoModel> photoInfoList;
    /**
     * Maps photo type to the number of photos of that type; SparseIntArray keeps its keys in
     * ascending order, so labels built from it follow type order.
     */
    private SparseIntArray photoInfoSizeMap = new SparseIntArray();
    /**
     * When true, the bottom type labels are not shown, and page changes show only a plain index
     * without checking a type button.
     */
    private boolean lookPhoto;
    private HouseDetailModel mHouseDetailModel;

    @Inject
    public HousePhotoDetailPresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        mHouseDetailModel = getIntent().getParcelableExtra("intent_params_house_detail");
        List<PhotoInfoModel> photoInfoModels = getIntent().getParcelableArrayListExtra("intent_params_photo_list");
        int defaultCheckedPosition = getIntent().getIntExtra("intent_params_default_checked_position", 0);
        lookPhoto = getIntent().getBooleanExtra("intent_result_photo_look", false);
        if (photoInfoModels != null) {
            // The comparator subtracts type codes, so photos sort ascending by type, for example
            // types 3, 1, 3 become 1, 3, 3; doOnSuccess keeps a copy of that sorted list before it
            // is flattened again.
            Observable.fromIterable(photoInfoModels).toSortedList((o1, o2) -> o1.getPhotoType() - o2.getPhotoType()).doOnSuccess(photoInfoModelList -> {
                photoInfoList = new ArrayList<>(photoInfoModelList);
            }).toObservable().flatMap(Observable::fromIterable).toMultimap(PhotoInfoModel::getPhotoType).subscribe(integerCollectionMap -> {
                for (Integer integer : integerCollectionMap.keySet()) {
                    photoInfoSizeMap.put(integer, integerCollectionMap.get(integer).size());
                }
                if (!lookPhoto) {
                    showBottomPhotoTypeName();
                }
                // Without a scheduler this chain runs synchronously on the calling thread, so
                // photoInfoList is already set here and the list is shown before the album
                // visibility below is decided.
                getView().showPhotoList(photoInfoList, defaultCheckedPosition);
            });
            // The album is shown only when a house detail was passed and its house is none of the
            // cooperate, soso, fafun or entrust kinds; with no detail it is hidden.
            if (mHouseDetailModel != null && (!mHouseDetailModel.getHouseInfoModel().isCooperateHouse() && !mHouseDetailModel.getHouseInfoModel().isSosoHouse() && !mHouseDetailModel.getHouseInfoModel().isFafunHouse() && !mHouseDetailModel.getHouseInfoModel().isEntrustHouse())) {
                getView().showHouseAlbum(true);
            } else {
                getView().showHouseAlbum(false);
            }
        }
    }

    @Override
    public void onPageChanged(int position) {
        // position must be a valid index into the sorted list set during creation.
        PhotoInfoModel photoInfoModel = photoInfoList.get(position);
        if (lookPhoto) {
            // Look-only title is just a one-based index, e.g. position 0 of 5 photos gives "1/5".
            getView().showTopTitleIndex(String.format(Locale.getDefault(), "%d/%d", position + 1, photoInfoList.size()));
        } else {
            // Otherwise the title is prefixed with the type name, e.g. position 1 of 5 shows
            // "name(2/5)", and the matching type button is checked so the bottom bar follows
            // swiping.
            getView().showTopTitleIndex(String.format(Locale.getDefault(), "%s(%d/%d)", PhotoType.PhotoTypeName.get(photoInfoModel.getPhotoType()), position + 1, photoInfoList.size()));
            getView().checkPhotoType(photoInfoModel.getPhotoType());
        }

    }

    @Override
    public void onRadioButtonClick(@PhotoType int photoType) {
        // Because the list is sorted by type, the first match is the first photo of that type; if
        // no photo has the type, the current page stays unchanged.
        for (int i = 0; i < photoInfoList.size(); i++) {
            if (photoInfoList.get(i).getPhotoType() == photoType) {
                getView().setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Builds one label per type holding its photo count, e.g. a type with 2 photos becomes
     * "name(2)".
     */
    private void showBottomPhotoTypeName() {
        // LinkedHashMap preserves the ascending key order read from the SparseIntArray, so the
        // view receives the labels in type order.
        Map<Integer, String> typeSet = new LinkedHashMap<>();
        for (int i = 0; i < photoInfoSizeMap.size(); i++) {
            int key = photoInfoSizeMap.keyAt(i);
            String typeName = PhotoType.PhotoTypeName.get(key);
            typeSet.put(key, String.format(Locale.getDefault(), "%s(%s)", typeName, photoInfoSizeMap.get(key)));
        }
        getView().showBottomPhotoTypeName(typeSet);
    }

    @Override
    public void savePicture(String uri) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // The presenter itself is passed as the caller context of the fetch.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
        // CallerThreadExecutor runs the callbacks on whatever thread Fresco delivers the result
        // on, not on a thread chosen here.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A null bitmap ends here with no toast at all.
                if (bitmap != null) {
                    // The saved file path is then registered with MediaStore as a JPEG through its
                    // DATA column; any exception from the insert or the success toast leads to the
                    // failure toast instead.
                    String path = ImageHelper.saveScaleBitmap(bitmap);
                    try {
                        ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.DATA, path);
                        getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        getView().toast(getApplicationContext().getString(R.string.picture_save_to));
                    } catch (Exception e) {
                        getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Shows a picture action on long press; houses marked as entrust data return at once with no
     * action.
     */
    public void onItemLongClick(String uri) {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && (mHouseDetailModel.getHouseInfoModel().isEntrustData())) {
            return;
        }
        mMemberRepository.getLoginArchive()
                .map(archiveModel -> {
                    // True only when the house is city-shared and belongs to another user; for a
                    // user edition other than 2 the house must also not be same-company public
                    // selling.
                    boolean isCooperationHouse = false;
                    if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                        if (mHouseDetailModel.getHouseInfoModel().isCityShareStatus()) {
                            if (archiveModel.getUserEdition() != 2) {
                                isCooperationHouse = !mHouseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling() && archiveModel.getUserCorrelation().getUserId() != mHouseDetailModel.getHouseInfoModel().getUserId();
                            } else {
                                isCooperationHouse = archiveModel.getUserCorrelation().getUserId() != mHouseDetailModel.getHouseInfoModel().getUserId();
                            }
                        }
                    }
                    return isCooperationHouse;
                }).subscribe(isCooperationHouse -> {
            // The picture action is offered only when the house did not count as a cooperation
            // house.
            if (!isCooperationHouse) {
                getView().showWatchPictureAction(uri);
            }
        });
    }

}
