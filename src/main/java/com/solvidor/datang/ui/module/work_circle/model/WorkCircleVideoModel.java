package com.solvidor.datang.ui.module.work_circle.model;

public class WorkCircleVideoModel {
    private String netUrl;
    private String videoUrl;
    private String fileName;

    public WorkCircleVideoModel(String videoUrl, String fileName) {
        this.videoUrl = videoUrl;
        this.fileName = fileName;
    }

    public String getNetUrl() {
        return netUrl;
    }
}
