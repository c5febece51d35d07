/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** Hands pictures picked by the app's own picker to a callback. */
public final class SendImageHelper {
    /** file: the picture; isOrig: send the original; type: 1 picture, 2 video. */
    public interface Callback {
        void sendImage(File file, boolean isOrig, int type);
    }

    private SendImageHelper() {
    }

    /**
     * Reads the picked files from the result: a "file_path" extra (or data URI with file scheme),
     * "is_original" and "fileType" extras.
     */
    public static void sendImageAfterSelfImagePicker(Activity activity, Intent data, Callback callback) {
        if (data == null || callback == null) {
            return;
        }
        String path = data.getStringExtra("file_path");
        Uri uri = data.getData();
        if (path == null && uri != null && "file".equals(uri.getScheme())) {
            path = uri.getPath();
        }
        if (path == null) {
            return;
        }
        String fileType = data.getStringExtra("fileType");
        int type = fileType == null ? 1 : "2".equals(fileType) ? 2 : 1;
        callback.sendImage(new File(path), data.getBooleanExtra("is_original", false), type);
    }
}
