package com.solvidor.datang.model.entity;

public class WeChatPromotionShareInfoModel {
    private String img;
    private String shareContent;
    private String shareFriendContent;
    private String title;
    private String url;
    private String weichatUrl;

    public String getImg() {
        return img;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareFriendContent() {
        return shareFriendContent;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWeichatUrl() {
        return weichatUrl;
    }
}
