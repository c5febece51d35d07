/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread
 * ROUND_TRIP_MS later, as after the real service's round trip: after the caller's next message.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SettingPlace;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding: any point is given the address of the location setting, with the setting's
 * place as the one nearby POI.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<PoiInfo> pois = new ArrayList<>();
        pois.add(SettingPlace.poi());
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(SettingPlace.address(), option.location, pois);
        final OnGetGeoCoderResultListener l = listener;
        if (l != null) {
            handler.postDelayed(() -> l.onGetReverseGeoCodeResult(result), SettingPlace.ROUND_TRIP_MS);
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
