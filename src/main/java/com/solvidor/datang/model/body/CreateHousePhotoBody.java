package com.solvidor.datang.model.body;

public class CreateHousePhotoBody {
    private String photoAddr;
    private int caseType;
    private int photoType;
    private int caseId;
    private String caseNo;
    private int transmitFlag;
    private String uploadClientId;
    private int isTop;
    private Integer houseIndoorPhotoType;
    private String houseIndoorPhotoTypeCn;
    private int addFlag;

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setTransmitFlag(int transmitFlag) {
        this.transmitFlag = transmitFlag;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public Integer getHouseIndoorPhotoType() {
        return houseIndoorPhotoType;
    }

    public void setHouseIndoorPhotoType(Integer houseIndoorPhotoType) {
        this.houseIndoorPhotoType = houseIndoorPhotoType;
    }

    public String getHouseIndoorPhotoTypeCn() {
        return houseIndoorPhotoTypeCn;
    }

    public void setHouseIndoorPhotoTypeCn(String houseIndoorPhotoTypeCn) {
        this.houseIndoorPhotoTypeCn = houseIndoorPhotoTypeCn;
    }

    public void setAddFlag(int addFlag) {
        this.addFlag = addFlag;
    }
}
