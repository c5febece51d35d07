package com.solvidor.datang.ui.module.newhouse.model;

import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;

import java.util.List;

public class NewBuildPhotoDetailListModel {
    private List<NewBuildPhotoDetailOV> list;
    private List<PanoramaPhotoInfoModel> vrList;

    public List<NewBuildPhotoDetailOV> getList() {
        return list;
    }

    public List<PanoramaPhotoInfoModel> getVrList() {
        return vrList;
    }
}
