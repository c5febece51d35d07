package com.solvidor.datang.ui.module.work_circle.model.body;

public class WorkCirclePublishRequestBody {
    private String msgType;
    private String webUrl;
    private String otherDesc;
    private int caseId;
    private int caseType;
    private String content;
    private String mediaUrl;
    private String positionX;
    private String positionY;
    private String publicAddr;
    private Integer showAllComp;
    private String showAreaId;
    private String showRegId;
    private String showDeptId;
    private String showGrId;
    private String showUserId;
    private int fromSharedCircle;
    private String isRecom;
    private String platformId;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    public void setPublicAddr(String publicAddr) {
        this.publicAddr = publicAddr;
    }

    public void setShowAllComp(Integer showAllComp) {
        this.showAllComp = showAllComp;
    }

    public String getShowAreaId() {
        return showAreaId;
    }

    public void setShowAreaId(String showAreaId) {
        this.showAreaId = showAreaId;
    }

    public String getShowRegId() {
        return showRegId;
    }

    public void setShowRegId(String showRegId) {
        this.showRegId = showRegId;
    }

    public String getShowDeptId() {
        return showDeptId;
    }

    public void setShowDeptId(String showDeptId) {
        this.showDeptId = showDeptId;
    }

    public String getShowGrId() {
        return showGrId;
    }

    public void setShowGrId(String showGrId) {
        this.showGrId = showGrId;
    }

    public String getShowUserId() {
        return showUserId;
    }

    public void setShowUserId(String showUserId) {
        this.showUserId = showUserId;
    }

    public void setFromSharedCircle(int fromSharedCircle) {
        this.fromSharedCircle = fromSharedCircle;
    }

    public void setIsRecom(String isRecom) {
        this.isRecom = isRecom;
    }

    /**
     * 调用方以 getPlatformId(String) 传入平台 id
     */
    public void getPlatformId(String platformId) {
        this.platformId = platformId;
    }
}
