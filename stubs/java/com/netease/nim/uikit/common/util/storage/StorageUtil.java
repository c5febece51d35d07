/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.os.Environment;

import com.netease.nimlib.standin.NimCloud;

import java.io.File;

/** Where UIKit files go: the app's external (else internal) files folder, one folder per type. */
public final class StorageUtil {
    private StorageUtil() {
    }

    private static File root(Context context) {
        Context c = context != null ? context : NimCloud.getContext();
        if (c == null) {
            return new File(System.getProperty("java.io.tmpdir"), "nim");
        }
        File ext = c.getExternalFilesDir(null);
        return new File(ext != null ? ext : c.getFilesDir(), "nim");
    }

    public static String getWritePath(String fileName, StorageType type) {
        return getWritePath(null, fileName, type);
    }

    public static String getWritePath(Context context, String fileName, StorageType type) {
        File dir = new File(root(context), type.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }

    public static boolean hasEnoughSpaceForWrite(Context context, StorageType type, boolean showNotEnoughTip) {
        return true;
    }

    /** The public pictures folder (camera pictures). */
    public static String getSystemImagePath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return new File(dir, "Camera").getPath() + "/";
    }
}
