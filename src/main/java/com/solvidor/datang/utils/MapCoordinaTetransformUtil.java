/*
 * Converts coordinates between two map coordinate systems. mapTengxunToBaidu hands the point to
 * the Baidu SDK's CoordinateConverter as a COMMON-type coordinate, while mapBaiduToTengxun
 * computes the inverse with a closed-form offset-and-rotation formula and rounds it. Both return
 * latitude in slot 0 and longitude in slot 1 of a ten-element array; the other slots stay 0.
 */
package com.solvidor.datang.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.math.BigDecimal;

/**
 * Describe：腾讯坐标与百度坐标互转
 */

public class MapCoordinaTetransformUtil {
    /**
     * Equal to 3000 * pi / 180; it scales the angle inside the small sine and cosine corrections.
     */
    private static double x_pi = Math.PI * 3000.0 / 180.0;

    /**
     * 腾讯坐标转百度坐标
     *
     * @param lat 腾讯坐标纬度 double
     * @param lng 腾讯坐标经度 double
     * @return double[] 返回[百度纬度 double,百度经度 double]
     */
    public static double[] mapTengxunToBaidu(double lat, double lng) {
        double[] loc = new double[10];
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        LatLng sourceLatLng = new LatLng(lat, lng);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();
        loc[0] = desLatLng.latitude;
        loc[1] = desLatLng.longitude;
        return loc;
    }

    public static double[] mapBaiduToTengxun(double lat, double lng) {
        // Removes the fixed offset before the polar correction; for lat 39.906 and lng 116.4065, x
        // = 116.4 and y = 39.9.
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);

        double[] loc = new double[10];
        loc[0] = dataDigit(6, z * Math.sin(theta));
        loc[1] = dataDigit(6, z * Math.cos(theta));
        return loc;
    }


    /**
     * Rounds half up to six decimal places whatever bit is passed, e.g. 116.3912346 becomes
     * 116.391235.
     */
    static double dataDigit(int bit, double digit) {
        BigDecimal bg = new BigDecimal(digit);
        return bg.setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
