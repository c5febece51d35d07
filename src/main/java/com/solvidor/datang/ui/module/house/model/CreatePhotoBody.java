package com.solvidor.datang.ui.module.house.model;

public class CreatePhotoBody {
    private String photoAddr;
    private int photoType;

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public int getPhotoType() {
        return photoType;
    }
}
