package com.solvidor.datang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import jp.wasabeef.glide.transformations.internal.FastBlur;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * description Glide变换：按sampling缩小后做半径radius的模糊，再覆盖一层color颜色
 */
public class BlurWithColorTransform extends BitmapTransformation {
    private static final String ID = "com.solvidor.datang.utils.BlurWithColorTransform";

    private final int radius;
    private final int sampling;
    private final int color;

    public BlurWithColorTransform(int radius, int sampling, int color) {
        this.radius = radius;
        this.sampling = sampling;
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        bitmap = FastBlur.blur(bitmap, radius, true);
        new Canvas(bitmap).drawColor(color);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurWithColorTransform
                && ((BlurWithColorTransform) o).radius == radius
                && ((BlurWithColorTransform) o).sampling == sampling
                && ((BlurWithColorTransform) o).color == color;
    }

    @Override
    public int hashCode() {
        return (ID + radius + sampling + color).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling + color).getBytes(Charset.forName("UTF-8")));
    }
}
