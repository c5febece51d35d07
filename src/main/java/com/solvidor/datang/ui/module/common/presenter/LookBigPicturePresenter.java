/*
 * Drives a full-screen picture viewer. On create it reads the image URL list, the title, a save
 * flag, two source flags and the starting index from the activity intent, then hands the list to
 * the view. Later calls from the view update the page title, remove images from that same list,
 * and save the shown image to the device gallery through Fresco's image pipeline. When the viewer
 * was opened from the entrust book, it can also post a revocation track record through the
 * repository. Most methods read the fields filled on create, so loadShowingPhotoList has to run
 * before them.
 */
package com.solvidor.datang.ui.module.common.presenter;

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
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.ImageHelper;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class LookBigPicturePresenter extends BasePresenter<LookBigPictureContract.View> implements LookBigPictureContract.Presenter {

    @Inject
    WriteTrackRepository mWriteTrackRepository;

    /**
     * Null until loadShowingPhotoList runs, and still null when the intent has no list.
     * removeImgByIndex changes this same instance, which is also the one passed to the view.
     */
    private ArrayList<String> imgUrls;
    private String mTitle;
    /**
     * Read only by onItemLongClick, and false when the intent has no such extra.
     */
    private boolean mCanSavePhoto;
    //    是否来自于社区圈
    private boolean isFromWorkCircle;
    private boolean isFromEntrustBook;

    @Inject
    public LookBigPicturePresenter() {
    }

    /**
     * Bound to the lifecycle ON_CREATE event, so it runs once when the owning screen is created
     * and fills every field used below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        imgUrls = getIntent().getStringArrayListExtra("intent_params_photo_list");
        mTitle = getIntent().getStringExtra("intent_params_title");
        mCanSavePhoto = getIntent().getBooleanExtra("intent_params_can_save_photo", false);
        isFromWorkCircle = getIntent().getBooleanExtra("intent_params_is_from_work_circle", false);
        isFromEntrustBook = getIntent().getBooleanExtra("intent_params_is_from_entrust_book", false);
        int defaultCheckedPosition = getIntent().getIntExtra("intent_params_default_checked_position", 0);

        // With no list, the view is never asked to show anything, and the starting index is
        // ignored.
        if (imgUrls != null) {
            getView().showPhotoList(imgUrls, defaultCheckedPosition);
        }

    }

    @Override
    public void onPageChanged(int position) {
        if (imgUrls == null || imgUrls.size() == 0) {
            return;
        }
        // Example: title "Photos" with 5 images at position 2 gives "Photos(3/5)". With one image
        // the format string is empty, so only the title shows. A null or empty title gives an
        // empty string whatever the count.
        String title = TextUtils.isEmpty(mTitle) ? "" : mTitle + String.format(Locale.getDefault(), imgUrls.size() == 1 ? "" : "(%d/%d)", (position + 1), imgUrls.size());
        getView().showTopTitleIndex(title);
    }

    @Override
    public void savePicture(String url) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // The presenter is passed as the caller context of the fetch. The decoded image is
        // delivered to the subscriber below.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
        // CallerThreadExecutor runs the callbacks on the thread that delivers the result. A null
        // bitmap and a failed fetch both end without any message to the user.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                if (bitmap != null) {
                    // ImageHelper writes the bitmap to a file and returns its path. MediaStore
                    // then records that path as a JPEG so the gallery lists it.
                    String path = ImageHelper.saveScaleBitmap(bitmap);
                    try {
                        // 将保存的图片登记到系统相册
                        ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.DATA, path);
                        getApplicationContext().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        getView().toast("已保存到相册");
                    } catch (Exception e) {
                        // Any exception thrown while registering the image shows the save-failure
                        // string instead of the success toast.
                        getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                    }
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
            }
        }, CallerThreadExecutor.getInstance());
    }

    @Override
    public void removeImgByIndex(int showingIndex) {
        if (imgUrls != null) {
            // List.remove(int) throws IndexOutOfBoundsException for an index outside 0 to size
            // minus 1, so the caller must pass a valid shown position.
            imgUrls.remove(showingIndex);
        }
    }

    @Override
    public List<String> getImages() {
        // With no list loaded it returns a new empty list each time, so changes the caller makes
        // to it are not kept.
        return imgUrls != null ? imgUrls : new ArrayList<>();
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void cancelHouseProxy() {
        // Does nothing unless the entrust-book flag was set in the intent.
        if (isFromEntrustBook) {

            String caseType = getIntent().getStringExtra("intent_params_house_case_type");
            String caseId = getIntent().getStringExtra("intent_params_house_case_id");

            CreateTrackBody createTrackBody = new CreateTrackBody();
            // Case type and id come from the intent as strings and are converted with
            // StringUtil.parseInteger.
            createTrackBody.setCaseType(StringUtil.parseInteger(caseType));
            createTrackBody.setCaseId(StringUtil.parseInteger(caseId));
            // The entrust type is fixed to the string "3", and the track type is the revocation
            // value from TrackTypeEnum.
            createTrackBody.setEntrustType("3");
            createTrackBody.setTrackType(TrackTypeEnum.REVOCATION_ELECTRONIC_ENTRUST.getType());

            // bindToLifecycle ends the subscription with the view's lifecycle, so callbacks don't
            // reach a finished screen.
            mWriteTrackRepository.createTrackInfo(createTrackBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {

                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                            super.onSuccess(houseCustTrackModel);
                            getView().dismissProgressBar();

                            // If the response needs an audit, the audit dialog opens with its id
                            // and the screen stays open. Otherwise the screen shows a toast and
                            // closes.
                            if (houseCustTrackModel.isNeedAudit()) {

                                getView().showAuditDialog(houseCustTrackModel.getAuditId());
                            } else {

                                getView().toast("撤销成功");
                                getView().finishActivity();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On error this method only hides the progress bar.
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * A long press offers the save action only when the intent allowed saving.
     */
    public void onItemLongClick(String item) {
        if (mCanSavePhoto) {
            getView().showWatchPictureAction(item);
        }
    }

    public boolean isFromWorkCircle() {
        return isFromWorkCircle;
    }


    public boolean isFromEntrustBook() {
        return isFromEntrustBook;
    }
}
