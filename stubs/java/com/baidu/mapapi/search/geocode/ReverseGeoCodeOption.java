/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
