package com.solvidor.datang.model.entity;

public class TrackVideoModel {
    private String location;
    private String narratorUser;
    private String uploadUser;
    private String videoUrl;

    public String getLocation() {
        return location;
    }

    public String getNarratorUser() {
        return narratorUser;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
