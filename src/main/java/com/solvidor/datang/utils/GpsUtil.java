package com.solvidor.datang.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * description 定位服务(GPS或网络定位)是否开启
 */
public class GpsUtil {

    private GpsUtil() {
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
