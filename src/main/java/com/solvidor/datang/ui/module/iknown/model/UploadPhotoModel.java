package com.solvidor.datang.ui.module.iknown.model;

public class UploadPhotoModel {
    private String oldPath;
    private String url;

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public String getUrl() {
        return url;
    }
}
