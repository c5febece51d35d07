/* Stand-in for the NetEase NRTC SDK (not served): only the members this app calls. */
package com.netease.nrtc.base;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class StreamUtil {
    private StreamUtil() {
    }

    /** Closes the stream, ignoring null and errors. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // quietly
        }
    }
}
