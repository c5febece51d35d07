/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served. The
 * map draws nothing but keeps its overlays (markers, lines, circles) and its status (centre and
 * zoom); searches answer from the location setting (system properties datang.location.lat / .lng /
 * .addr / .city, see com.baidu.location.LocationClient).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Screen pixels to map points and back, around the map's centre (the middle of its view). One
 * pixel is 2^(18 - zoom) metres, so zoom 18 is about a metre a pixel.
 */
public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = map.getMapStatus();
        double mpp = BaiduMap.metresPerPixel(status.zoom);
        double dx = point.x - map.viewWidth() / 2.0;
        double dy = point.y - map.viewHeight() / 2.0;
        double lat = status.target.latitude - dy * mpp / BaiduMap.METRES_PER_DEGREE_LAT;
        double lng = status.target.longitude + dx * mpp / BaiduMap.metresPerDegreeLng(status.target.latitude);
        return new LatLng(lat, lng);
    }

    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = map.getMapStatus();
        double mpp = BaiduMap.metresPerPixel(status.zoom);
        double x = map.viewWidth() / 2.0
                + (latLng.longitude - status.target.longitude) * BaiduMap.metresPerDegreeLng(status.target.latitude) / mpp;
        double y = map.viewHeight() / 2.0
                - (latLng.latitude - status.target.latitude) * BaiduMap.METRES_PER_DEGREE_LAT / mpp;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
