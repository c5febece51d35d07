/*
 * Loads photos for a paged detail viewer when the screen is created, flattens the grouped results
 * into one list, and updates the title and detail area as the user pages. On ON_CREATE it reads
 * intent extras to pick one of two repository queries, by layout id or by house id and flag;
 * either result goes through setData, which fills mList and computes the starting page.
 * onPageChanged reads from that same mList, so it only has effect after a load has succeeded.
 * savePicture works on its own: it fetches an image through Fresco, saves it and registers the
 * file with the media store.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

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
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailOV;
import com.solvidor.datang.utils.ImageHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 图片明细
 *
 */
@ActivityScope
public class NewBuildPhotoAlbumDetailPresenter extends BasePresenter<NewBuildPhotoAlbumDetailContract.View> implements NewBuildPhotoAlbumDetailContract.Presenter {
    private NewHouseRepository mRepository;
    /**
     * Flattened photos from every group in server order; onPageChanged indexes into it by pager
     * position, so its order must match the list handed to the view.
     */
    private List<NewBuildPhotoDetailModel> mList = new ArrayList<>();
    /**
     * Offset of the starting photo inside the requested group, read from the intent before any
     * result arrives, so setData can add it.
     */
    private int mIndex;
    @Inject
    public NewBuildPhotoAlbumDetailPresenter(NewHouseRepository repository){
        mRepository = repository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getNewBuildPhotoList(){
        // A non-empty layout id selects the layout query; a missing extra or an empty string falls
        // through to the house-id query below.
        String params = getIntent().getStringExtra("INTENT_PARAMS_NEW_HOUSE_LAYOUTID");
        mIndex = getIntent().getIntExtra("INTENT_PARAMS_NEW_HOUSE_INDEX",0);
        if (!TextUtils.isEmpty(params)){
            getView().showProgressBar();
            // The subscription is bound to the view's lifecycle so a late response is dropped once
            // the screen ends rather than touching a dead view.
            mRepository.getLayoutList(params)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewBuildPhotoDetailListModel>(){
                        @Override
                        public void onSuccess(NewBuildPhotoDetailListModel model) {
                            super.onSuccess(model);
                            // The progress bar is dismissed even when the model is null; in that
                            // case the view is never given a list.
                            getView().dismissProgressBar();
                            if (model != null){
                               // setData must run before onPhotoListLoaded receives mList, because
                               // it both fills mList and returns the start position; Java
                               // evaluates the arguments left to right, but mList is the same
                               // object, so the view sees the filled list.
                               getView().onPhotoListLoaded(mList,setData(model.getList()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }else {
            getView().showProgressBar();
            // A missing house id defaults to -1 and a missing flag to 0, and these are passed to
            // the repository unchanged.
            mRepository.getNewBuildPhotoListByType(getIntent().getIntExtra("intent_params_house_id",-1),getIntent().getIntExtra("INTENT_PARAMS_NEW_HOUSE_FLAG",0))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewBuildPhotoDetailListModel>() {
                        @Override
                        public void onSuccess(NewBuildPhotoDetailListModel model) {
                            super.onSuccess(model);
                            getView().dismissProgressBar();
                            if (model != null){
                               getView().onPhotoListLoaded(mList,setData(model.getList()));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * Returns the flat index of the photo to open first. Example: groups A (type 1, 3 photos), B
     * (type 3, 2 photos), C (type 5, 4 photos), requested type 3 and mIndex 1; B is at position 1,
     * so selectPosition becomes 3 and the result is 4, the second photo of B.
     */
    private int setData(List<NewBuildPhotoDetailOV> list){
        int position = 0;
        int selectPosition = 0;
        int type = getIntent().getIntExtra("INTENT_PARAMS_NEW_HOUSE_PHOTO_TYPE",0);
        for (NewBuildPhotoDetailOV photo : list) {
            for (NewBuildPhotoDetailModel model : photo.getOneList()) {
                // Index, group type and group size are stamped on each model so onPageChanged can
                // build a title such as "(2/2)" from a single flattened entry.
                model.setIndex(photo.getOneList().indexOf(model));
                model.setPhotoType(photo.getPhotoType());
                model.setAllCount(photo.getOneList().size());
                mList.add(model);
            }
            //获取到当前文件夹在数据源里面所有的位置
            if (photo.getPhotoType() == type){
                position = list.indexOf(photo);
                // A match on the first group, or no match at all, leaves selectPosition at 0, so
                // the result is just mIndex.
                if (position > 0){
                    for (int i = 0;i < position;i++){
                        selectPosition += list.get(i).getOneList().size();
                    }
                }
            }
        }
        // mIndex is added unchecked; the caller must keep it within the matched group for the
        // result to point at a photo of that group.
        return selectPosition + mIndex;
    }

    @Override
    public void onPageChanged(int position) {
        if (mList != null && mList.size() > 0){
            // position must lie in 0..size-1; only the empty-list case is guarded, so an
            // out-of-range page throws.
            NewBuildPhotoDetailModel model = mList.get(position);
            // Each known type sets a title with a one-based counter, so index 2 of 5 shows
            // "(3/5)"; only type 3 fills the detail area, the other known types hide the reason
            // area, and any other type leaves the title and detail area unchanged.
            switch (model.getPhotoType()){
                case 1:
                    getView().setToolBarTitle(String.format("效果图(%s/%s)", String.valueOf(model.getIndex() + 1), String.valueOf(model.getAllCount())));
                    getView().hideReason();
                    break;
                case 2:
                    getView().setToolBarTitle(String.format("规划图(%s/%s)", String.valueOf(model.getIndex() + 1), String.valueOf(model.getAllCount())));
                    getView().hideReason();
                    break;
                case 3:
                    getView().setToolBarTitle(String.format("户型图(%s/%s)", String.valueOf(model.getIndex() + 1), String.valueOf(model.getAllCount())));
                    getView().setPhotoDetatil(model);
                    break;
                case 4:
                    getView().setToolBarTitle(String.format("样板图(%s/%s)", String.valueOf(model.getIndex() + 1), String.valueOf(model.getAllCount())));
                    getView().hideReason();
                    break;
                case 5:
                    getView().setToolBarTitle(String.format("实景图(%s/%s)", String.valueOf(model.getIndex() + 1), String.valueOf(model.getAllCount())));
                    getView().hideReason();
                    break;
                case 6:
                    getView().setToolBarTitle(String.format("配套图(%s/%s)", String.valueOf(model.getIndex() + 1), String.valueOf(model.getAllCount())));
                    getView().hideReason();
                    break;
                default:
                    break;
            }
        }
    }

    public void savePicture(String path){
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // The presenter is passed as the caller context for the fetch.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
        // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so the
        // save and the toast happen on that thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A null bitmap is ignored with no message to the user.
                if (bitmap != null) {
                    String dest = ImageHelper.saveScaleBitmap(bitmap);
                    try {
                        // Two values are stored: the MIME type and the saved file path, which the
                        // media store records so the image becomes visible to other apps.
                        ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.DATA, dest);
                        getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        getView().toast(getApplicationContext().getString(R.string.picture_save_to));
                    } catch (Exception e) {
                        // Any exception from the insert or the success toast shows the failure
                        // message instead.
                        getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
            }
        }, CallerThreadExecutor.getInstance());
    }
}
