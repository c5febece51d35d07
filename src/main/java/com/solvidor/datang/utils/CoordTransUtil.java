package com.solvidor.datang.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * description 坐标转换：腾讯/高德(GCJ-02)与百度(BD-09)坐标互转
 */
public class CoordTransUtil {
    private static final double X_PI = 3.14159265358979324 * 3000.0 / 180.0;

    private CoordTransUtil() {
    }

    /**
     * 腾讯(GCJ-02)坐标转百度(BD-09)坐标
     */
    public static LatLng map_tx2bd(double lat, double lon) {
        double x = lon;
        double y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bdLon = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new LatLng(bdLat, bdLon);
    }

    /**
     * 百度(BD-09)坐标转腾讯(GCJ-02)坐标，返回"纬度,经度"
     */
    public static String map_bd2tx(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double txLon = z * Math.cos(theta);
        double txLat = z * Math.sin(theta);
        return txLat + "," + txLon;
    }

    /**
     * GCJ-02坐标加密为百度(BD-09)坐标
     */
    public static LatLng bd_encrypt(LatLng latLng) {
        return map_tx2bd(latLng.latitude, latLng.longitude);
    }
}
