/* Stand-in for the NetEase NRTC SDK (not served): only the members this app calls. */
package com.netease.nrtc.engine.rawapi;

/** The RTC engine; only its version is asked for. */
public interface IRtcEngine {
    /** Version code of the engine (fixed in the stand-in). */
    static int versionCode() {
        return 1;
    }
}
