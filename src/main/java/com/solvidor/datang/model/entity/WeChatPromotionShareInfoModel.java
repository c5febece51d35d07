package com.solvidor.datang.model.entity;

import android.net.Uri;

public class WeChatPromotionShareInfoModel {
    private String img;
    private String shareContent;
    private String shareFriendContent;
    private String title;
    private Uri url;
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

    public Uri getUrl() {
        return url;
    }

    public String getWeichatUrl() {
        return weichatUrl;
    }
}
