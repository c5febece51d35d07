/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served. ShareAction hands
 * the content to Android's share intent (ACTION_SEND in a chooser) and calls its listener with the
 * result of that hand-over.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** An image: from a URL, a file, a bitmap or a drawable resource. */
public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Context context;
    private String url;
    private File file;
    private Bitmap bitmap;
    private int resId;

    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    /** The image's URL, or null when it is local. */
    public String asUrlImage() {
        return url;
    }

    /**
     * The image as a file: the given file, or the bitmap / resource written into the cache
     * directory in compressFormat; null for a URL image or when it can't be written.
     */
    public File asFileImage() {
        if (file != null || url != null) {
            return file;
        }
        Bitmap b = bitmap != null ? bitmap : BitmapFactory.decodeResource(context.getResources(), resId);
        if (b == null) {
            return null;
        }
        File out = new File(context.getCacheDir(), "umeng_share_" + System.nanoTime()
                + (compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        try (FileOutputStream os = new FileOutputStream(out)) {
            b.compress(compressFormat, 100, os);
            return out;
        } catch (IOException e) {
            return null;
        }
    }
}
