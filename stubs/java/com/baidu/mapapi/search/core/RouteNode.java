/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A point of a route. */
public class RouteNode {
    private final LatLng location;
    private final String title;

    public RouteNode(LatLng location, String title) {
        this.location = location;
        this.title = title;
    }

    public static RouteNode location(LatLng location) {
        return new RouteNode(location, null);
    }

    public LatLng getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }
}
