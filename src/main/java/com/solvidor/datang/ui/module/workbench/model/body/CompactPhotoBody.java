package com.solvidor.datang.ui.module.workbench.model.body;

public class CompactPhotoBody {
    private String dealId;
    private int photoType;
    private String fileType;
    private String fileSubType;
    private String photoAddr;
    private String netPhotoAddr;

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileSubType(String fileSubType) {
        this.fileSubType = fileSubType;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getNetPhotoAddr() {
        return netPhotoAddr;
    }

    public void setNetPhotoAddr(String netPhotoAddr) {
        this.netPhotoAddr = netPhotoAddr;
    }
}
