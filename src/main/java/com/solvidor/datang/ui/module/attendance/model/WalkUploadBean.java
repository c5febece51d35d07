package com.solvidor.datang.ui.module.attendance.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "WalkUploadModel")
public class WalkUploadBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String archiveId;
    private String wlakX;
    private String wlakY;
    private long stepNumber;
    private double stepLength;
    private int timeInterval;
    private String time;
    private String newVersionFlag;

    public WalkUploadBean() {
    }

    @Ignore
    public WalkUploadBean(String wlakX, String wlakY, long stepNumber, double stepLength, int timeInterval) {
        this.wlakX = wlakX;
        this.wlakY = wlakY;
        this.stepNumber = stepNumber;
        this.stepLength = stepLength;
        this.timeInterval = timeInterval;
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
