/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served. The
 * map draws nothing but keeps its overlays (markers, lines, circles) and its status (centre and
 * zoom); searches answer from the location setting (system properties datang.location.lat / .lng /
 * .addr / .city, see com.baidu.location.LocationClient).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float rotate;
    float anchorX = 0.5f;
    float anchorY = 1f;
    String title;
    boolean draggable;
    boolean flat;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
