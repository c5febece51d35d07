/*
 * Glide bitmap transformation that returns ImageManager's static deleteNoUseTransparentSpace
 * result for the decoded bitmap. It writes nothing into the disk-cache key digest.
 */
package com.solvidor.datang.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.solvidor.datang.data.manager.ImageManager;

import java.security.MessageDigest;

public class DeleteTransparentTransformation extends BitmapTransformation {

    private ImageManager mImageManager;

    public DeleteTransparentTransformation(ImageManager imageManager) {

        this.mImageManager = imageManager;

    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        // The pool and requested output size are not used; the bitmap is passed to the static
        // method as it is.
        return ImageManager.deleteNoUseTransparentSpace(toTransform);

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

}
