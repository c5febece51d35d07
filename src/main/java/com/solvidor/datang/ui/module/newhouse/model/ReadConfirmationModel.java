package com.solvidor.datang.ui.module.newhouse.model;

public class ReadConfirmationModel {
    private String photoId;

    public String getPhotoId() {
        return photoId;
    }
}
