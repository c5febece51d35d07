/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi: map, search, utils), which is not served.
 * Searches answer from the location setting (system properties datang.location.lat / .lng / .addr /
 * .city, see com.baidu.location.LocationClient); results reach the listener on the main thread.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A driving route. The stand-in knows no roads: its route is the straight line from start to end,
 * one step, at 30 km/h.
 */
public class DrivingRouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final int distance;
    private final int duration;
    private final List<DrivingStep> steps = new ArrayList<>();

    DrivingRouteLine(LatLng start, LatLng end, int distance) {
        this.starting = RouteNode.location(start);
        this.terminal = RouteNode.location(end);
        this.distance = distance;
        this.duration = (int) (distance / (30000.0 / 3600));
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        points.add(end);
        steps.add(new DrivingStep(starting, terminal, points, distance, duration));
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public static class DrivingStep {
        private final RouteNode entrance;
        private final RouteNode exit;
        private final List<LatLng> wayPoints;
        private final int distance;
        private final int duration;

        DrivingStep(RouteNode entrance, RouteNode exit, List<LatLng> wayPoints, int distance, int duration) {
            this.entrance = entrance;
            this.exit = exit;
            this.wayPoints = wayPoints;
            this.distance = distance;
            this.duration = duration;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }
    }
}
