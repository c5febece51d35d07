/* Stand-in for the unserved library Calendar (com.ldf.calendar, JitPack "ldf calendar"): only the members this app calls.
 * The shared mark data the day views read, and dp conversion. */
package com.ldf.calendar;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Utils {
    private static HashMap<String, Map<String, String>> markData = new HashMap<>();

    private Utils() {
    }

    /** The marks set by setMarkData (shared, never null unless set so). */
    public static HashMap<String, Map<String, String>> loadMarkData() {
        return markData;
    }

    public static void setMarkData(HashMap<String, Map<String, String>> data) {
        markData = data;
    }

    public static int dpi2px(Context context, float dpi) {
        return (int) (context.getResources().getDisplayMetrics().density * dpi + 0.5f);
    }
}
