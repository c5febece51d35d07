package com.solvidor.datang.model.body;

public class HousePanoramaBody {
    private int caseId;
    private String caseNo;
    private String caseType;
    private float cfov;
    private String deviceNum;
    private String scene;
    private String photoStatus;
    private String photoAddr;

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setCfov(float cfov) {
        this.cfov = cfov;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }
}
