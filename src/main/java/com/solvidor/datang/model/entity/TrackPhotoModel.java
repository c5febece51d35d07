package com.solvidor.datang.model.entity;

public class TrackPhotoModel {
    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }
}
