package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class NewBuildPhotoDetailOV {
    private List<NewBuildPhotoDetailModel> oneList;
    private int photoType;
    private String photoTypeCn;

    public List<NewBuildPhotoDetailModel> getOneList() {
        return oneList;
    }

    public int getPhotoType() {
        return photoType;
    }

    public String getPhotoTypeCn() {
        return photoTypeCn;
    }
}
