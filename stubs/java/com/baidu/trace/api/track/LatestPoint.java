/*
 * Stand-in for the Baidu trace SDK (鹰眼轨迹, com.baidu.trace), which is not served. The stand-in
 * records the points it is given (LBSTraceClient.record, and the gathered positions of the location
 * setting) and answers the app's queries from them.
 */
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

public class LatestPoint {
    private final LatLng location;

    public LatestPoint(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
