/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served. The
 * map draws nothing but keeps its overlays (markers, lines, circles) and its status (centre and
 * zoom); searches answer from the location setting (system properties datang.location.lat / .lng /
 * .addr / .city, see com.baidu.location.LocationClient).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;
    boolean dottedLine;
    BitmapDescriptor customTexture;

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }
}
