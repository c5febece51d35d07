package com.solvidor.datang.ui.module.house.model;

import com.solvidor.datang.service.PhotoUploadJob;

public class PhotoInfoModel {
    private boolean uploadSuccess;
    private String url;
    private PhotoUploadJob photoUploadJob;
    private String photoName;
    private String dicValue;
    private String photoType;
    private String path;

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PhotoUploadJob getPhotoUploadJob() {
        return photoUploadJob;
    }

    public void setPhotoUploadJob(PhotoUploadJob photoUploadJob) {
        this.photoUploadJob = photoUploadJob;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
