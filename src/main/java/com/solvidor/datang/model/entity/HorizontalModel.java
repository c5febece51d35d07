package com.solvidor.datang.model.entity;

public class HorizontalModel {
    private String location;
    private String narratorUser;
    private String photoUrl;
    private String playUrl;
    private int type;
    private String uploadUser;
    private String cameraType;
    private String lat;
    private String lon;
    private int vrMakeStatus;

    public HorizontalModel() {
    }

    public HorizontalModel(int type, String photoUrl, String playUrl) {
        this.type = type;
        this.photoUrl = photoUrl;
        this.playUrl = playUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNarratorUser() {
        return narratorUser;
    }

    public void setNarratorUser(String narratorUser) {
        this.narratorUser = narratorUser;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getType() {
        return type;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setVrMakeStatus(int vrMakeStatus) {
        this.vrMakeStatus = vrMakeStatus;
    }
}
