package com.solvidor.datang.model.entity;

public class ZalentShareModel {
    private String content;
    private String imageUrl;
    private String shareDetailUrl;
    private String shareUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareDetailUrl() {
        return shareDetailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }
}
