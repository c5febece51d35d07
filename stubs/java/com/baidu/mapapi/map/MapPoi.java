/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served. The
 * map draws nothing but keeps its overlays (markers, lines, circles) and its status (centre and
 * zoom); searches answer from the location setting (system properties datang.location.lat / .lng /
 * .addr / .city, see com.baidu.location.LocationClient).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A labelled place of the base map that was tapped; the stand-in's map has none. */
public class MapPoi {
    private final String name;
    private final LatLng position;
    private final String uid;

    public MapPoi(String name, LatLng position, String uid) {
        this.name = name;
        this.position = position;
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getUid() {
        return uid;
    }
}
