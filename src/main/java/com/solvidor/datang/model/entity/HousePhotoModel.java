/*
 * Describes one photo of a house: its address, id, type, transmit flag, uploading client and
 * whether it is the top photo, matching the sample keys in the comment below.
 */
package com.solvidor.datang.model.entity;

/**
 * @desc 房源图片模型
 */

public class HousePhotoModel {
    /**
     * isTop : true
     * photoAddr : string
     * photoId : 0
     * photoType : 0
     * transmitFlag : 0
     * uploadClientId : string
     */

    private boolean isTop;
    private String photoAddr;
    /**
     * photoId, photoType and transmitFlag read 0 until set, the same as the sample values.
     */
    private int photoId;
    private int photoType;
    private int transmitFlag;
    private String uploadClientId;

    /**
     * The isTop field is exposed as isTop and setTop, the boolean bean form of a property named
     * top.
     */
    public boolean isTop() {
        return isTop;
    }


    public void setTop(boolean top) {
        isTop = top;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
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
