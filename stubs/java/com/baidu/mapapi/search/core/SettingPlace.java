/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread
 * ROUND_TRIP_MS later, as after the real service's round trip: after the caller's next message.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** The place of the location setting, as the searches report it. */
public final class SettingPlace {
    public static final double DEFAULT_LAT = 39.915;
    public static final double DEFAULT_LNG = 116.404;
    public static final String DEFAULT_ADDR = "北京市东城区东长安街";
    public static final String DEFAULT_CITY = "北京市";
    /** How long after a search its answer reaches the listener. */
    public static final long ROUND_TRIP_MS = 100;

    private SettingPlace() {
    }

    public static LatLng location() {
        return new LatLng(number("datang.location.lat", DEFAULT_LAT), number("datang.location.lng", DEFAULT_LNG));
    }

    public static String address() {
        return System.getProperty("datang.location.addr", DEFAULT_ADDR);
    }

    public static String city() {
        return System.getProperty("datang.location.city", DEFAULT_CITY);
    }

    /** The setting's place as a PoiInfo. */
    public static PoiInfo poi() {
        PoiInfo poi = new PoiInfo();
        poi.uid = "setting";
        poi.name = address();
        poi.address = address();
        poi.city = city();
        poi.location = location();
        return poi;
    }

    private static double number(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
