/*
 * Adds openFromApp=1, joined with & or ?, to addresses that contain http but lack it; a null url
 * throws NullPointerException.
 */
package com.solvidor.datang.utils;

public class WebViewUitil {
    public static String addDeviceId(String url) {
        String openUrl = url;
        if (!openUrl.contains("openFromApp=1") && openUrl.contains("http")) {
            if (openUrl.contains("?")) {
                openUrl = openUrl + "&openFromApp=1";
            } else {
                openUrl = openUrl + "?openFromApp=1";
            }
        }
        return openUrl;
    }
}
