package com.solvidor.datang.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * description 按文件扩展名判断图片、视频文件
 */
public class MediaFileUtil {

    private MediaFileUtil() {
    }

    public static boolean isImageFileType(String path) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideoFileType(String path) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith("video/");
    }

    private static String getMimeType(String path) {
        if (TextUtils.isEmpty(path) || path.lastIndexOf('.') < 0) {
            return null;
        }
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
