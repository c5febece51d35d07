package com.solvidor.datang.model.entity;

import java.io.File;

public class CommonShareModel {
    private String bgUrl;
    private String businessType;
    private String codeUrl;
    private String desc;
    private File file;
    private String imgUrl;
    private String link;
    private String shareAgent;
    private String shareImage;
    private String shareMoney;
    private String title;
    private String type;
    private String w;
    private String x;
    private String y;

    public String getBgUrl() {
        return bgUrl;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public String getDesc() {
        return desc;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getShareAgent() {
        return shareAgent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getW() {
        return w;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }
}
