package com.solvidor.datang.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * description 用Fresco下载并解码图片，在主线程回调得到的Bitmap（回调中拷贝一份，Fresco回收原图后仍可使用）
 */
public class FrescoLoadUtil {
    private static volatile FrescoLoadUtil sInstance;

    private FrescoLoadUtil() {
    }

    public static FrescoLoadUtil getInstance() {
        if (sInstance == null) {
            synchronized (FrescoLoadUtil.class) {
                if (sInstance == null) {
                    sInstance = new FrescoLoadUtil();
                }
            }
        }
        return sInstance;
    }

    public void loadImageBitmap(String url, final FrescoBitmapCallback<Bitmap> callback) {
        final Uri uri = Uri.parse(url == null ? "" : url);
        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (callback == null) {
                    return;
                }
                if (bitmap == null || bitmap.isRecycled()) {
                    callback.onFailure(uri, new NullPointerException("bitmap is null"));
                    return;
                }
                Bitmap copy = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false);
                callback.onSuccess(uri, copy);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (callback != null) {
                    callback.onFailure(uri, dataSource.getFailureCause());
                }
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (callback != null) {
                    callback.onCancel(uri);
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
