package com.solvidor.datang.model.entity;

public class TakeLookShareModel {
    private String shareAppId;
    private String shareAppPath;
    private String shareContent;
    private String shareImage;
    private String shareTitle;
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

    public String getShareUrl() {
        return shareUrl;
    }
}
