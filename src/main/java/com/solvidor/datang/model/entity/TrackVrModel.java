package com.solvidor.datang.model.entity;

public class TrackVrModel {
    private String vrUrl;

    public String getVrUrl() {
        return vrUrl;
    }
}
