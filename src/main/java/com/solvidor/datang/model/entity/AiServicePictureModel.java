package com.solvidor.datang.model.entity;

public class AiServicePictureModel {
    private String position;
    private String urlList;

    public String getPosition() {
        return position;
    }

    public String getUrlList() {
        return urlList;
    }
}
