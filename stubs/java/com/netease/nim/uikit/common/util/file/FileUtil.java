/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.file;

/** File name helpers. */
public final class FileUtil {
    private FileUtil() {
    }

    /** The part after the last dot ("" when there is none). */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        int slash = filename.lastIndexOf('/');
        return dot > slash && dot < filename.length() - 1 ? filename.substring(dot + 1) : "";
    }
}
