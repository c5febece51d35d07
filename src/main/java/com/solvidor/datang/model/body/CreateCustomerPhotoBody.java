/*
 * Describes one photo to attach to a case: the case id, number and type, the photo address and
 * type, top, transmit and add flags, and an upload client id.
 */
package com.solvidor.datang.model.body;

public class CreateCustomerPhotoBody {

    /**
     * addFlag is the only boxed Integer here, so it alone can be null; the int fields default to 0
     * when not set.
     */
    private Integer addFlag;
    private int caseId;
    /**
     * caseNo is a String kept alongside the numeric caseId, and nothing checks the two against
     * each other.
     */
    private String caseNo;
    private int caseType;
    /**
     * isTop and transmitFlag are ints, not booleans, so any integer is accepted without a check.
     */
    private int isTop;
    private String photoAddr;
    private int photoType;
    private int transmitFlag;
    private String uploadClientId;

    public Integer getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(Integer addFlag) {
        this.addFlag = addFlag;
    }

    public int getCaseId() {
        return caseId;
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

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public int getTransmitFlag() {
        return transmitFlag;
    }

    public void setTransmitFlag(int transmitFlag) {
        this.transmitFlag = transmitFlag;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }
}
