package com.solvidor.datang.ui.module.work_circle.model.body;

public class VideoItem {
    private int type;
    private String url;
    private String md5;
    private int width;
    private int height;

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
