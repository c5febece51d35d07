/*
 * Stand-in for the Baidu trace SDK (鹰眼轨迹, com.baidu.trace), which is not served. The stand-in
 * records the points it is given (LBSTraceClient.record, and the gathered positions of the location
 * setting) and answers the app's queries from them.
 */
package com.baidu.trace.api.track;

import java.util.List;

/** One page of a history query: the total number of points, the track length in metres, the page's points. */
public class HistoryTrackResponse {
    private final int status;
    private final int total;
    private final double distance;
    private final List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int status, int total, double distance, List<TrackPoint> trackPoints) {
        this.status = status;
        this.total = total;
        this.distance = distance;
        this.trackPoints = trackPoints;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public double getDistance() {
        return distance;
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }
}
