/*
 * Fills the first format specifier of a string with one of two app-wide display names, using
 * String.format.
 */
package com.solvidor.datang.utils;

public class AppNameUtils {

    public static String APP_MONEY_NAME = "房豆";
    public static String APP_PROJECT_NAME = "未来屋";

    /**
     * For example, a res of "Get %s" yields "Get " followed by APP_MONEY_NAME; both names are
     * public static and not final, so other code can change them.
     */
    public static String getNewDouText(String res) {
        String textRes = String.format(res, APP_MONEY_NAME);
        return textRes;
    }

    public static String getNewAppNameText(String res) {
        String textRes = String.format(res,APP_PROJECT_NAME);
        return textRes;
    }
}
