package com.solvidor.datang.ui.module.work_circle.model;

public class WorkCircleCheckNetResultModel {
    private String url;
    private String content;
    private String title;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
