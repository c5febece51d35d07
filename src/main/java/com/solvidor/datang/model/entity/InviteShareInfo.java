package com.solvidor.datang.model.entity;

public class InviteShareInfo {
    private String shareAppId;
    private String shareAppPath;
    private String shareContent;
    private String shareImage;
    private String shareTitle;
    private String shareUrl;
    private int shareType;

    public InviteShareInfo(String shareAppId, String shareAppPath, String shareContent, String shareImage, String shareTitle, int shareType, String shareUrl) {
        this.shareAppId = shareAppId;
        this.shareAppPath = shareAppPath;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        this.shareTitle = shareTitle;
        this.shareType = shareType;
        this.shareUrl = shareUrl;
    }

    public String getShareAppId() {
        return shareAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShareType() {
        return shareType;
    }
}
