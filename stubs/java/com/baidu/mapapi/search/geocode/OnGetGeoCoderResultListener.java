/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
