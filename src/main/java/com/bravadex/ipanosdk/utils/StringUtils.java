package com.bravadex.ipanosdk.utils;

import java.util.Locale;

public class StringUtils {
    private static final int SECONDS_OF_DAY = 24 * 60 * 60;

    /**
     * The camera names a photo by its shooting time: the six characters before the A/B letter are
     * HHmmss. This moves such a time by offset seconds, carrying into minutes and hours and
     * wrapping round midnight, and gives it back as six digits again ("235959", 1 gives "000000";
     * "120000", -1 gives "115959").
     */
    public static String timeprocess(String time, int offset) {
        int hour = Integer.parseInt(time.substring(0, 2));
        int minute = Integer.parseInt(time.substring(2, 4));
        int second = Integer.parseInt(time.substring(4, 6));
        int total = hour * 3600 + minute * 60 + second + offset;
        total = ((total % SECONDS_OF_DAY) + SECONDS_OF_DAY) % SECONDS_OF_DAY;
        return String.format(Locale.US, "%02d%02d%02d", total / 3600, total / 60 % 60, total % 60);
    }
}
