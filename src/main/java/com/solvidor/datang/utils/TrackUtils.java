/*
 * Animates a map marker along a straight line from one point to another by stepping its position
 * in a loop that blocks the calling thread. startMoveTrack works out the line's slope and latitude
 * intercept, the direction along each axis and a per-step distance, then hands them to goMove.
 * goMove rotates the marker once, then posts a new position to the UI thread every TIME_INTERVAL
 * ms using Thread.sleep. The caller's list and size act as a cancel signal: once the list has
 * grown past size, the loop returns false. Because goMove sleeps, startMoveTrack must run off the
 * UI thread, and mContext must be an Activity.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class TrackUtils {

    /**
     * Delay between steps in milliseconds, and also the divisor that turns totalMS into a step
     * count; for example, 1000 ms gives 20 steps.
     */
    private static final int TIME_INTERVAL = 50;

    /**
     * Cast to Activity in goMove to post marker updates, so any other Context type fails there.
     */
    private Context mContext;

    public TrackUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 获取角度
     *
     * @param startPoint
     * @param endPoint
     * @return
     */
    private double getAngle(LatLng startPoint, LatLng endPoint) {
        // Turns the start-to-end direction into a marker rotation in degrees, where rising
        // latitude (north) is 0 and falling latitude (south) is 180.
        double slope = getSlope(startPoint, endPoint);
        // Equal longitudes yield the sentinel slope, so the direction is purely north or south and
        // atan is not needed.
        if (slope == Double.MAX_VALUE) {
            if (endPoint.latitude > startPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }

        float deltAngle = 0;
        // atan only spans -90..90, so the heading is turned by 180 when latitude change and slope
        // have opposite signs, which happens when longitude decreases. For example, slope 1 with
        // latitude rising gives 45 + 0 - 90 = -45, and slope 1 with latitude falling gives 45 +
        // 180 - 90 = 135.
        if ((endPoint.latitude - startPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        double angle = 180 * (radio / Math.PI) + deltAngle - 90;
        return angle;
    }


    // 截距
    private double getInterception(double slope, LatLng point) {

        // Latitude is treated as y and longitude as x, so the line is lat = slope * lng +
        // interception.
        double interception = point.latitude - slope * point.longitude;
        return interception;
    }

    //斜率
    private double getSlope(LatLng startPoint, LatLng endPoint) {
        // Returns Double.MAX_VALUE as a sentinel for a north-south line; the other methods compare
        // against it instead of dividing by a zero longitude change.
        if (endPoint.longitude == startPoint.longitude) {
            return Double.MAX_VALUE;
        }
        double slope = ((endPoint.latitude - startPoint.latitude) / (endPoint.longitude - startPoint.longitude));
        return slope;
    }

    // 移动的距离
    private double getXMoveDistance(double slope, double xDistance, long totalMS) {

        // Both branches divide by the step count totalMS / TIME_INTERVAL, floored at 1 so totals
        // under 50 ms move in one step. For example, 0.01 degrees over 1000 ms gives 0.0005 per
        // step.
        if (slope == Double.MAX_VALUE) {
            return xDistance / Math.max(1, totalMS / TIME_INTERVAL);
        }

        // The latitude distance is split evenly over the same steps, so the move takes about
        // totalMS.
        double distance = Math.abs(xDistance / Math.max(1, totalMS / TIME_INTERVAL));
        return distance;
    }

    public boolean startMoveTrack(LatLng startPoint, LatLng endPoint, long totalMS, int size, final Marker marker, List list) {
        // No move is made for identical points or a zero duration, and false is returned.
        if (isSamePoint(startPoint, endPoint) || totalMS == 0) {
            return false;
        }

        double slope = getSlope(startPoint, endPoint);
        double intercept = getInterception(slope, startPoint);

        // isReverseX tracks whether latitude decreases, and isReverseY whether longitude
        // decreases.
        boolean isReverseX = (startPoint.latitude > endPoint.latitude);
        boolean isReverseY = (startPoint.longitude > endPoint.longitude);

        // Steps are positive when the coordinate decreases and negative when it increases, because
        // goMove advances with j -= step.
        double xMoveDistance = isReverseX ? getXMoveDistance(slope, Math.abs((startPoint.latitude - endPoint.latitude)), totalMS) : -1 * getXMoveDistance(slope, Math.abs((startPoint.latitude - endPoint.latitude)), totalMS);
        // Passing the sentinel slope just selects the plain division, since the longitude step
        // needs no slope.
        double yMoveDistance = isReverseY ? getXMoveDistance(Double.MAX_VALUE, Math.abs((startPoint.longitude - endPoint.longitude)), totalMS) : -1 * getXMoveDistance(Double.MAX_VALUE, Math.abs((startPoint.longitude - endPoint.longitude)), totalMS);

        return goMove(startPoint, endPoint, slope, intercept, isReverseX, isReverseY, xMoveDistance, yMoveDistance, size,  marker, list);
    }


    private boolean isSamePoint(LatLng startPoint, LatLng endPoint) {
        return (startPoint.latitude == endPoint.latitude && startPoint.longitude == endPoint.longitude);
    }


    /**
     * Returns false if startPoint is null or if list grows past size mid-move, and true when the
     * stepping loop runs out. Walks latitude and derives longitude from the line when
     * xMoveDistance is non-zero; otherwise only longitude changes.
     */
    private boolean goMove(final LatLng startPoint, final LatLng endPoint, double slope, double intercept, boolean isReverseX, boolean isReverseY, double xMoveDistance, double yMoveDistance, int size, final Marker marker, List list) {
        boolean b = true;
        LatLng latLng = null;
        if (startPoint == null) {
            b = false;
        } else {
            // Places the marker at the start and turns it toward the end before any stepping.
            marker.setPosition(startPoint);
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    marker.setRotate((float) getAngle(startPoint, endPoint));
                }
            });
            // xMoveDistance is zero when start and end share a latitude, so that case walks
            // longitude instead.
            if (xMoveDistance != 0) {
                final double finalSlope = slope;
                final double finalIntercept = intercept;

                // Keeps stepping while j is on the same side of endPoint.latitude as the start,
                // which the comparison with isReverseX checks.
                for (double j = startPoint.latitude; (j > endPoint.latitude) == isReverseX; j -= xMoveDistance) {
                    // 列表已有新的轨迹点时停止当前移动
                    if (size < list.size()) {
                        return false;
                    }

                    if (finalSlope == Double.MAX_VALUE) {
                        latLng = new LatLng(j, startPoint.longitude);
                    } else {
                        // Solves lat = slope * lng + intercept for lng, so each point stays on the
                        // start-end line.
                        latLng = new LatLng(j, (j - finalIntercept) / finalSlope);
                    }
                    // Copied into a final local so the posted Runnable captures this step's value.
                    final LatLng finalLatLng1 = latLng;
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            marker.setPosition(finalLatLng1);
                        }
                    });
                    try {
                        // Sleeps on the calling thread between steps; an interrupt is printed and
                        // the loop carries on.
                        Thread.sleep(TIME_INTERVAL);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                b = true;
            } else {

                // In the longitude-only branch, the list size is checked before the loop and on
                // every step.
                if (size < list.size()) {
                    b = false;
                } else {
                    for (double j = startPoint.longitude; ((j) > endPoint.longitude) == isReverseY; j -= yMoveDistance) {
                        if (size < list.size()) {
                            return false;
                        }
                        latLng = new LatLng(startPoint.latitude, j);
                        final LatLng finalLatLng2 = latLng;
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                marker.setPosition(finalLatLng2);
                            }
                        });
                        try {
                            Thread.sleep(TIME_INTERVAL);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    b = true;
                }
            }
        }
        return b;
    }
}
