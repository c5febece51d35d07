/*
 * Holds one entry of the home screen's entrust list as a plain bean: eight private fields, each
 * reached only through its own getter and setter, with no logic between them. Unlike
 * HomeExpertInfoModel it does not implement Parcelable, so it cannot be put in an Intent or Bundle
 * as a Parcelable.
 */
package com.solvidor.datang.model.entity;

/**
 * 委托快抢
 */

public class HomeEntrustModel {

    private String imageUrl;
    /**
     * An int, so it reads 0 when it is never set; this class does not define which codes it may
     * hold.
     */
    private int caseType;
    /**
     * Kept as an unparsed string; nothing here parses a date, so callers format or parse it
     * themselves.
     */
    private String entrustTime;
    private String entrustTitle;
    private String entrustUserName;
    private String tipMsg;
    /**
     * 委托方头像地址
     */
    private String entrustUserPhoto;

    private String vipQueueId;
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getEntrustTime() {
        return entrustTime;
    }

    public void setEntrustTime(String entrustTime) {
        this.entrustTime = entrustTime;
    }

    public String getEntrustTitle() {
        return entrustTitle;
    }

    public void setEntrustTitle(String entrustTitle) {
        this.entrustTitle = entrustTitle;
    }

    public String getEntrustUserName() {
        return entrustUserName;
    }

    public void setEntrustUserName(String entrustUserName) {
        this.entrustUserName = entrustUserName;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getEntrustUserPhoto() {
        return entrustUserPhoto;
    }

    public void setEntrustUserPhoto(String entrustUserPhoto) {
        this.entrustUserPhoto = entrustUserPhoto;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }
}
