package com.solvidor.datang.ui.module.work_circle.model;

public class VisiblePersonModel {
    private String userPhoto;
    private int userWriteoff;
    private int fromSharedCircle;
    private String archiveId;
    private String userName;

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getUserWriteoff() {
        return userWriteoff;
    }

    public int getFromSharedCircle() {
        return fromSharedCircle;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public String getUserName() {
        return userName;
    }
}
