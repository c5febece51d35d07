package com.solvidor.datang.model.entity;

public class TrainDiscountDetailmodel {
    private String content;
    private String qrCodeImage;
    private String shareContent;
    private String shareIcon;
    private String shareImage;
    private String shareUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getQrCodeImage() {
        return qrCodeImage;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }
}
