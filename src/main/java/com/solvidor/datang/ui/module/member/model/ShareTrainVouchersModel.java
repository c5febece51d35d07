package com.solvidor.datang.ui.module.member.model;

public class ShareTrainVouchersModel {
    private String shareImage;
    private String shareUrl;
    private String title;
    private String content;
    private String shareIcon;
    private Integer voucherId;

    public String getShareImage() {
        return shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public Integer getVoucherId() {
        return voucherId;
    }
}
