package com.solvidor.datang.ui.module.didicar.model;

public class RunCarStatusModel {
    private double dlat;
    private double dlng;
    private int runCarStatus;
    private String tipInfo;
    private String driverAvatar;
    private String driverName;
    private float driverLevel;
    private int driverOrderCount;
    private String driverCard;
    private String driverCarType;
    private String driverPhone;
    private int duration;
    private int dist;
    private String difTime;

    public double getDlat() {
        return dlat;
    }

    public void setDlat(double dlat) {
        this.dlat = dlat;
    }

    public double getDlng() {
        return dlng;
    }

    public void setDlng(double dlng) {
        this.dlng = dlng;
    }

    public int getRunCarStatus() {
        return runCarStatus;
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public String getDriverName() {
        return driverName;
    }

    public float getDriverLevel() {
        return driverLevel;
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public int getDuration() {
        return duration;
    }

    public int getDist() {
        return dist;
    }

    public String getDifTime() {
        return difTime;
    }
}
