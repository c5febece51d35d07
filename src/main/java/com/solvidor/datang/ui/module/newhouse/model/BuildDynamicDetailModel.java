package com.solvidor.datang.ui.module.newhouse.model;

public class BuildDynamicDetailModel {
    private String picUrlList;
    private String title;
    private String time;
    private String content;

    public String getPicUrlList() {
        return picUrlList;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
