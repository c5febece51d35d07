/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** A random UUID without dashes (32 characters). */
    public static String get36UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Length counting a non-ASCII character as 2. */
    public static int counterChars(String s) {
        if (s == null) {
            return 0;
        }
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            n += s.charAt(i) < 0x80 ? 1 : 2;
        }
        return n;
    }
}
