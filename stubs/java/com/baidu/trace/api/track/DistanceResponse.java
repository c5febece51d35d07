/*
 * Stand-in for the Baidu trace SDK (鹰眼轨迹, com.baidu.trace), which is not served. The stand-in
 * records the points it is given (LBSTraceClient.record, and the gathered positions of the location
 * setting) and answers the app's queries from them.
 */
package com.baidu.trace.api.track;

/** Distance of a track in metres. */
public class DistanceResponse {
    private final int status;
    private final double distance;

    public DistanceResponse(int status, double distance) {
        this.status = status;
        this.distance = distance;
    }

    public int getStatus() {
        return status;
    }

    public double getDistance() {
        return distance;
    }
}
