package com.solvidor.datang.model.entity;

public class ShareMiniModel {
    private String shareAppId;
    private String shareAppPath;
    private String shareContent;
    private String shareImage;
    private String shareTitle;
    private String shareType;
    private String shareUrl;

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

    public String getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
