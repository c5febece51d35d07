package com.solvidor.datang.ui.module.house.model;

public class CreatePhotoBody {
    private String photoAddr;
    private String photoType;

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getPhotoType() {
        return photoType;
    }
}
