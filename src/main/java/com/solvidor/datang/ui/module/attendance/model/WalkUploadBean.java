package com.solvidor.datang.ui.module.attendance.model;

public class WalkUploadBean {
    private int id;
    private String archiveId;
    private String wlakX;
    private String wlakY;
    private long stepNumber;
    private double stepLength;
    private int timeInterval;
    private String time;
    private String newVersionFlag;
    private String arg0;
    private String arg1;
    private int arg2;
    private double arg3;
    private int arg4;

    public WalkUploadBean(String arg0, String arg1, int arg2, double arg3, int arg4) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public WalkUploadBean(String arg0, String arg1, int arg2, int arg3, int arg4) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getWlakX() {
        return wlakX;
    }

    public void setWlakX(String wlakX) {
        this.wlakX = wlakX;
    }

    public String getWlakY() {
        return wlakY;
    }

    public void setWlakY(String wlakY) {
        this.wlakY = wlakY;
    }

    public long getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(long stepNumber) {
        this.stepNumber = stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public double getStepLength() {
        return stepLength;
    }

    public void setStepLength(double stepLength) {
        this.stepLength = stepLength;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNewVersionFlag() {
        return newVersionFlag;
    }

    public void setNewVersionFlag(String newVersionFlag) {
        this.newVersionFlag = newVersionFlag;
    }
}
