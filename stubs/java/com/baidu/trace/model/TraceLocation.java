/*
 * Stand-in for the Baidu trace SDK (鹰眼轨迹, com.baidu.trace), which is not served. The stand-in
 * records the points it is given (LBSTraceClient.record, and the gathered positions of the location
 * setting) and answers the app's queries from them.
 */
package com.baidu.trace.model;

/** A real-time location of the entity. */
public class TraceLocation {
    private final int status;
    private final double latitude;
    private final double longitude;
    private final CoordType coordType;
    private final String indoor;
    private final long time;

    public TraceLocation(int status, double latitude, double longitude, CoordType coordType, String indoor, long time) {
        this.status = status;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordType = coordType;
        this.indoor = indoor;
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public CoordType getCoordType() {
        return coordType;
    }

    /** "1" indoors, "0" outdoors. */
    public String getIndoor() {
        return indoor;
    }
}
