package com.solvidor.datang.ui.module.common.model;

public class AudioPathModel {
    private int endDX;
    private String path;
    private int startDX;
    private int startTime;
    private int endTime;

    public int getEndDX() {
        return endDX;
    }

    public void setEndDX(int endDX) {
        this.endDX = endDX;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStartDX() {
        return startDX;
    }

    public void setStartDX(int startDX) {
        this.startDX = startDX;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
