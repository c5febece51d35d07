/*
 * Drives a photo viewer for a financial bill. On the view's ON_CREATE event it reads the photo
 * URLs, the bill model and an optional title from the launching intent, then shows the list at the
 * requested start position. savePicture fetches an image through Fresco, saves a scaled copy and
 * registers it in the MediaStore. removeImgByIndex asks the repository to delete one photo and, on
 * success, posts a FinancialPayEvent and closes the screen. imgUrls and proFianclistBean are set
 * only in loadShowingPhotoList.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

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
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.FinancialPayEvent;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.utils.ImageHelper;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class BillPicturePresenter extends BasePresenter<BillPictureContract.View>
        implements BillPictureContract.Presenter {
    @Inject
    WorkBenchRepository mWorkBenchRepository;

    /**
     * Null before ON_CREATE, and also afterwards if the intent carried no list; getImages and
     * removeImgByIndex both check for that.
     */
    private ArrayList<String> imgUrls;
    /**
     * Supplies the bill code, deal id and pf id sent with each delete request; it is null if the
     * intent had no such extra.
     */
    private ProFianclistModel proFianclistBean;
    @Inject
    public BillPicturePresenter() {
    }

    @Override
    public void onPageChanged(int position) {

    }

    @Override
    public void savePicture(String uri) {
        final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setProgressiveRenderingEnabled(true)
                .build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();

        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // A null bitmap ends the callback without saving anything or showing a message.
                if (bitmap == null) {
                    return;
                }
                //压缩保存后得到文件路径
                String path=ImageHelper.saveScaleBitmap(bitmap);
                try {
                    // The capacity of 2 matches the two columns set below; DATA records the saved
                    // file's path in the new MediaStore row.
                    ContentValues values = new ContentValues(2);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATA, path);
                    getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    getView().toast("已保存到相册");
                } catch (Exception e) {
                    getView().toast(getApplicationContext().getString(R.string.picture_save_fail));
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }

    @Override
    public void removeImgByIndex(int index) {
        // Nothing happens when the bill model is missing or the list is null or empty.
        if (proFianclistBean != null && !Lists.isEmpty(imgUrls)) {
            mWorkBenchRepository.deletePhoto(proFianclistBean.getBillCodeNo(), proFianclistBean.getDealId(), proFianclistBean.getPfId(),imgUrls.get(index))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // On success it broadcasts the event to other subscribers and then
                            // closes the viewer, without changing the list it showed.
                            EventBus.getDefault().post(new FinancialPayEvent());
                            getView().finishActivity();

                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e,true);
                        }
                    });
        }
    }

    @Override
    public List<String> getImages() {
        // Returns the same list object when present, so callers see later changes to it; otherwise
        // a new empty list.
        return imgUrls != null ? imgUrls : new ArrayList<String>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        // The extras are read under fixed keys that the launching code must use; a missing list
        // leaves imgUrls null and nothing is shown.
        imgUrls = getIntent().getStringArrayListExtra("intent_params_photo_list");
        proFianclistBean = getIntent().getParcelableExtra("intent_params_profianc_list_model");
        String title = getIntent().getStringExtra("intent_params_title");
        if(!TextUtils.isEmpty(title)){
            getView().setTitleStr(title);
        }
        // Defaults to the first photo when no position was passed.
        int defaultCheckedPosition = getIntent().getIntExtra("intent_params_default_checked_position", 0);
        if(imgUrls != null){
            getView().showPhotoList(imgUrls,defaultCheckedPosition);
        }
    }

}
