/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    private String name;
    private String address;
    private LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
