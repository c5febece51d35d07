package com.solvidor.datang.model.entity;

import com.baidu.mapapi.model.LatLng;

public class PoiInfoConvertModel {
    private String address;
    private LatLng location;
    private String name;
    private double distance;
    private boolean traffic;

    public PoiInfoConvertModel(String name, String address, double distance, LatLng location, boolean traffic) {
        this.name = name;
        this.address = address;
        this.distance = distance;
        this.location = location;
        this.traffic = traffic;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isTraffic() {
        return traffic;
    }
}
