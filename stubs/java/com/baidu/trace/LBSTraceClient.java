/*
 * Stand-in for the Baidu trace SDK (鹰眼轨迹, com.baidu.trace), which is not served. The stand-in
 * records the points it is given (LBSTraceClient.record, and the gathered positions of the location
 * setting) and answers the app's queries from them.
 */
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.QueryCacheTrackRequest;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.TraceLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The trace client. Starting and stopping the trace and the gathering always succeed (code 0).
 * Points are kept per entity, in memory, for the life of the process: a test gives them with
 * record(...), and while gathering, each real-time location query records the position of the
 * location setting (system properties datang.location.lat / datang.location.lng). History and
 * distance queries answer from the recorded points; results are posted to the main thread.
 */
public class LBSTraceClient {
    private static final double DEFAULT_LAT = 39.915;
    private static final double DEFAULT_LNG = 116.404;
    private static final Map<String, List<TrackPoint>> POINTS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Trace trace;
    private boolean gathering;

    public LBSTraceClient(Context context) {
    }

    /** Records a point of entityName's track; locTime in seconds since 1970. */
    public static void record(String entityName, double latitude, double longitude, long locTime) {
        synchronized (POINTS) {
            List<TrackPoint> list = POINTS.get(entityName);
            if (list == null) {
                list = new ArrayList<>();
                POINTS.put(entityName, list);
            }
            list.add(new TrackPoint(new LatLng(latitude, longitude), locTime));
        }
    }

    /** Forgets every recorded point. */
    public static void clearRecords() {
        synchronized (POINTS) {
            POINTS.clear();
        }
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void startTrace(Trace trace, final OnTraceListener listener) {
        this.trace = trace;
        handler.post(() -> listener.onStartTraceCallback(0, "success"));
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        gathering = false;
        handler.post(() -> listener.onStopTraceCallback(0, "success"));
    }

    public void startGather(final OnTraceListener listener) {
        gathering = true;
        handler.post(() -> listener.onStartGatherCallback(0, "success"));
    }

    public void stopGather(final OnTraceListener listener) {
        gathering = false;
        handler.post(() -> listener.onStopGatherCallback(0, "success"));
    }

    public void queryRealTimeLoc(LocRequest request, final OnEntityListener listener) {
        final double lat = setting("datang.location.lat", DEFAULT_LAT);
        final double lng = setting("datang.location.lng", DEFAULT_LNG);
        final long now = System.currentTimeMillis() / 1000;
        if (gathering && trace != null) {
            record(trace.getEntityName(), lat, lng, now);
        }
        handler.post(() -> listener.onReceiveLocation(new TraceLocation(0, lat, lng, CoordType.bd09ll, "0", now)));
    }

    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        List<TrackPoint> inWindow = pointsOf(request.getEntityName(), request.getStartTime(), request.getEndTime());
        int size = request.getPageSize();
        int page = Math.max(1, request.getPageIndex());
        int from = Math.min(inWindow.size(), (page - 1) * size);
        int to = Math.min(inWindow.size(), from + size);
        final HistoryTrackResponse response = new HistoryTrackResponse(0, inWindow.size(),
                distanceOf(inWindow), new ArrayList<>(inWindow.subList(from, to)));
        handler.post(() -> listener.onHistoryTrackCallback(response));
    }

    public void queryDistance(DistanceRequest request, final OnTrackListener listener) {
        List<TrackPoint> inWindow = pointsOf(request.getEntityName(), request.getStartTime(), request.getEndTime());
        final DistanceResponse response = new DistanceResponse(0, distanceOf(inWindow));
        handler.post(() -> listener.onDistanceCallback(response));
    }

    /**
     * Points are stored as soon as they are recorded, so nothing is ever waiting in a cache and
     * there is nothing to report.
     */
    public void queryCacheTrack(QueryCacheTrackRequest request, OnTrackListener listener) {
    }

    private static List<TrackPoint> pointsOf(String entityName, long startTime, long endTime) {
        List<TrackPoint> result = new ArrayList<>();
        synchronized (POINTS) {
            List<TrackPoint> list = POINTS.get(entityName);
            if (list != null) {
                for (TrackPoint p : list) {
                    if (p.getLocTime() >= startTime && (endTime == 0 || p.getLocTime() <= endTime)) {
                        result.add(p);
                    }
                }
            }
        }
        return result;
    }

    /** Length of the track in metres (great-circle distance between neighbouring points). */
    private static double distanceOf(List<TrackPoint> points) {
        double sum = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1).getLocation();
            LatLng b = points.get(i).getLocation();
            sum += metres(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        return sum;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double setting(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
