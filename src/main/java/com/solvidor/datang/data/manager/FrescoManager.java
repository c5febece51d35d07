/*
 * Turns an image URL into a local File, delivered as an RxJava Single. downloadImage first asks
 * Fresco's image pipeline whether the encoded image is already in its disk cache. If it is,
 * getCachedFile maps the URL to that cache entry's file. If not, the image is fetched and decoded
 * to a Bitmap, which the inherited saveBitmap writes under the inherited getDiskFileDir("image")
 * directory. Both Fresco subscriptions use CallerThreadExecutor, so their callbacks and the
 * Single's result run on whatever thread Fresco delivers on.
 */
package com.solvidor.datang.data.manager;

import android.app.Application;
import android.graphics.Bitmap;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.solvidor.datang.utils.Optional;
import com.netease.nim.uikit.common.util.string.MD5;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FrescoManager extends ImageManager {

    @Inject
    public FrescoManager(Application context) {
        super(context);
    }

    /**
     * Builds the same encoded cache key the pipeline derives for ImageRequest.fromUri(photoUrl)
     * and reads that entry from the main file cache. If no entry is found, the resource is null
     * and the last line throws, which downloadImage reports as an error.
     */
    public File getCachedFile(String photoUrl) {
        ImageRequest imageRequest = ImageRequest.fromUri(photoUrl);
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, context);
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
        return ((FileBinaryResource) resource).getFile();
    }

    public Single<File> downloadImage(String photoUrl) {
        // Nothing runs until subscription. Each subscriber repeats the cache check and, if needed,
        // the download, because both steps are built with Single.create.
        return Single.just(photoUrl)
                .flatMap(url -> Single.create((SingleOnSubscribe<Optional<Boolean>>) emitter -> {
                    DataSource<Boolean> booleanDataSource = Fresco.getImagePipeline().isInDiskCache(ImageRequest.fromUri(photoUrl));
                    booleanDataSource.subscribe(new BaseDataSubscriber<Boolean>() {
                        @Override
                        protected void onNewResultImpl(DataSource<Boolean> dataSource) {
                            // Only a finished result is passed on, so the Single succeeds once
                            // with the final answer.
                            if (dataSource.isFinished()) {
                                emitter.onSuccess(Optional.of(dataSource.getResult()));
                            }
                        }

                        @Override
                        protected void onFailureImpl(DataSource<Boolean> dataSource) {
                            if (dataSource.isFinished()) {
                                emitter.onError(dataSource.getFailureCause());
                            }
                        }
                    }, CallerThreadExecutor.getInstance());
                }))
                .flatMap(booleanOptional -> {
                    // Only a present true takes the cache route; false or an absent value falls
                    // through to a full fetch.
                    if (booleanOptional.isPresent() && booleanOptional.get()) {
                        // A failed lookup, such as a missing or non-file entry, becomes an error
                        // Single for the subscriber.
                        try {
                            File cachedFile = getCachedFile(photoUrl);
                            return Single.just(cachedFile);
                        } catch (Exception e) {
                            return Single.error(e);
                        }
                    } else {
                        return Single.create(emitter -> {
                            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(photoUrl), null);
                            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                                @Override
                                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                    if (dataSource.isFinished()) {
                                        emitter.onError(dataSource.getFailureCause());
                                    }
                                }

                                @Override
                                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                                    // A null Bitmap becomes an error with no message, so no File
                                    // is emitted for an image that was not written.
                                    if (bitmap == null) {
                                        emitter.onError(new Exception());
                                        return;
                                    }
                                    try {
                                        File dir = getDiskFileDir("image");
                                        // The name is the MD5 digest of the URL with ".jpg"
                                        // appended before hashing, so for "a.png" the input is
                                        // "a.png.jpg" and the file has no extension. The same URL
                                        // always gives the same name, so a repeat download
                                        // overwrites the earlier file.
                                        File file = new File(dir, MD5.getStringMD5(photoUrl + ".jpg"));
                                        // The write happens inside the callback because the Bitmap
                                        // is only usable until onNewResultImpl returns. The File
                                        // is emitted only after saveBitmap finishes.
                                        saveBitmap(bitmap, file.getPath());
                                        emitter.onSuccess(file);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }
                                }
                            }, CallerThreadExecutor.getInstance());
                        });
                    }
                });
    }
}
