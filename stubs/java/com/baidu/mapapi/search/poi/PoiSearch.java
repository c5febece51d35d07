/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread
 * ROUND_TRIP_MS later, as after the real service's round trip: after the caller's next message.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SettingPlace;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the one place it knows, the location setting's: a city search finds it on page 0, a
 * nearby search finds it when it lies within the radius; otherwise RESULT_NOT_FOUND.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        if (option.pageNum == 0) {
            found.add(SettingPlace.poi());
        }
        report(found, option.pageNum);
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        PoiInfo poi = SettingPlace.poi();
        double distance = option.location == null ? 0 : DistanceUtil.getDistance(option.location, poi.location);
        if (option.pageNum == 0 && distance <= option.radius) {
            poi.distance = (int) distance;
            found.add(poi);
        }
        report(found, option.pageNum);
        return true;
    }

    private void report(List<PoiInfo> found, int pageNum) {
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found, pageNum, 1);
        if (found.isEmpty()) {
            result.error = com.baidu.mapapi.search.core.SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        final OnGetPoiSearchResultListener l = listener;
        if (l != null) {
            handler.postDelayed(() -> l.onGetPoiResult(result), SettingPlace.ROUND_TRIP_MS);
        }
    }

    public void destroy() {
        listener = null;
    }
}
