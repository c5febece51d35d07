/* Stand-in for the NetEase NRTC SDK (not served): only the members this app calls. */
package com.netease.nrtc.base;

import android.util.Log;

/** The SDK's log, written to android.util.Log. */
public final class Trace {
    private Trace() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
