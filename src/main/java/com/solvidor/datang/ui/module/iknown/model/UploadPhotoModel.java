package com.solvidor.datang.ui.module.iknown.model;

public class UploadPhotoModel {
    private String oldPath;
    private String path;
    private String url;

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
