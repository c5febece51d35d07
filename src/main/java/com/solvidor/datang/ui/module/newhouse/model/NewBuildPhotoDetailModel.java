package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildPhotoDetailModel {
    private int photoType;
    private int index;
    private int allCount;
    private String title;
    private String des;
    private String photoUrl;

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
