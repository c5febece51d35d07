package com.solvidor.datang.ui.module.newhouse.model;

public class BuildDynamicListModel {
    private String title;
    private String content;
    private String createTime;
    private int artId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getArtId() {
        return artId;
    }
}
