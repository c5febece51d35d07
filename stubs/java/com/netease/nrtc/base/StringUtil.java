/* Stand-in for the NetEase NRTC SDK (not served): only the members this app calls. */
package com.netease.nrtc.base;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}
