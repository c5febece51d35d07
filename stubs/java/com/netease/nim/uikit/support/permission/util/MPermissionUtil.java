/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.support.permission.util;

import java.util.List;

/** Permission list texts. */
public final class MPermissionUtil {
    private MPermissionUtil() {
    }

    /** The permission names without the "android.permission." prefix, comma separated. */
    public static String toString(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String p : permissions) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(p.replace("android.permission.", ""));
        }
        return sb.toString();
    }
}
