package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class PhotoListModel {
    private List<String> photoList;

    public List<String> getPhotoList() {
        return photoList;
    }
}
