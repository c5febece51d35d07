package com.solvidor.datang.model.body;

import com.solvidor.datang.model.entity.UploadFileModel;

public class CreateHouseVideoBody {
    private UploadFileModel photoUploadFileInfo;
    private UploadFileModel videoUploadFileInfo;
    private String videoAddr;
    private int caseId;
    private int caseType;
    private String caseNo;
    private String photoAddr;
    private int videoStatus;
    private String lon;
    private String lat;
    private String location;
    private String videoShootingTime;
    private int isNarrator;

    public UploadFileModel getPhotoUploadFileInfo() {
        return photoUploadFileInfo;
    }

    public void setPhotoUploadFileInfo(UploadFileModel photoUploadFileInfo) {
        this.photoUploadFileInfo = photoUploadFileInfo;
    }

    public UploadFileModel getVideoUploadFileInfo() {
        return videoUploadFileInfo;
    }

    public void setVideoUploadFileInfo(UploadFileModel videoUploadFileInfo) {
        this.videoUploadFileInfo = videoUploadFileInfo;
    }

    public String getVideoAddr() {
        return videoAddr;
    }

    public void setVideoAddr(String videoAddr) {
        this.videoAddr = videoAddr;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setVideoShootingTime(String videoShootingTime) {
        this.videoShootingTime = videoShootingTime;
    }

    public void setIsNarrator(int isNarrator) {
        this.isNarrator = isNarrator;
    }
}
