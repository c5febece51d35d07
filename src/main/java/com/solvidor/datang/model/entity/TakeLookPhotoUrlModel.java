package com.solvidor.datang.model.entity;

public class TakeLookPhotoUrlModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
