/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.media;

import android.content.Context;

import java.io.File;

/** Picture helpers. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** Makes a thumbnail of a picture file (the stand-in keeps none); returns the thumbnail file. */
    public static File makeThumbnail(Context context, File imageFile) {
        return imageFile;
    }
}
