package com.solvidor.datang.ui.module.work_circle.model;

public class ResourceModel {
    private String type;
    private String url;
    private String md5;
    private int width;
    private int height;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
