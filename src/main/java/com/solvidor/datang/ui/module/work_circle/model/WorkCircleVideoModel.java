package com.solvidor.datang.ui.module.work_circle.model;

public class WorkCircleVideoModel {
    private String netUrl;
    private String localPath;

    public WorkCircleVideoModel(String netUrl, String localPath) {
        this.netUrl = netUrl;
        this.localPath = localPath;
    }

    public String getNetUrl() {
        return netUrl;
    }
}
