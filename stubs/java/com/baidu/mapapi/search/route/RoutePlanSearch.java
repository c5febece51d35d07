/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread
 * ROUND_TRIP_MS later, as after the real service's round trip: after the caller's next message.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SettingPlace;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/** Plans a driving route: the straight line between the two nodes (see DrivingRouteLine). */
public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<DrivingRouteLine> lines = new ArrayList<>();
        int distance = (int) DistanceUtil.getDistance(option.from.getLocation(), option.to.getLocation());
        lines.add(new DrivingRouteLine(option.from.getLocation(), option.to.getLocation(), distance));
        final DrivingRouteResult result = new DrivingRouteResult(lines);
        final OnGetRoutePlanResultListener l = listener;
        if (l != null) {
            handler.postDelayed(() -> l.onGetDrivingRouteResult(result), SettingPlace.ROUND_TRIP_MS);
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
