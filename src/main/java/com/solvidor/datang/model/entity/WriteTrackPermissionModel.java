package com.solvidor.datang.model.entity;

public class WriteTrackPermissionModel {
    private String permission;

    public String getPermission() {
        return permission;
    }
}
