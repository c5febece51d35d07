/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls. */
package com.netease.nim.uikit.common.util.sys;

import java.util.Calendar;
import java.util.Date;

/** Time texts. */
public final class TimeUtil {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtil() {
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public static String secToTime(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(java.util.Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(java.util.Locale.US, "%02d:%02d", m, s);
    }

    /** The day of the week of a date, e.g. "星期一". */
    public static String getWeekOfDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
