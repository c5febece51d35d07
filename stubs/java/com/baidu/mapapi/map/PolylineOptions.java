/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served. The
 * map draws nothing but keeps its overlays (markers, lines, circles) and its status (centre and
 * zoom); searches answer from the location setting (system properties datang.location.lat / .lng /
 * .addr / .city, see com.baidu.location.LocationClient).
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int color = 0xFF000000;
    private int width = 5;
    private int zIndex;
    private boolean dottedLine;
    private boolean visible = true;
    private Bundle extraInfo;
    private BitmapDescriptor customTexture;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** The route image drawn along the line in place of the colour. */
    public PolylineOptions customTexture(BitmapDescriptor customTexture) {
        this.customTexture = customTexture;
        return this;
    }

    public PolylineOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay create() {
        Polyline line = new Polyline();
        line.points = points;
        line.color = color;
        line.width = width;
        line.zIndex = zIndex;
        line.dottedLine = dottedLine;
        line.visible = visible;
        line.extraInfo = extraInfo;
        line.customTexture = customTexture;
        return line;
    }
}
