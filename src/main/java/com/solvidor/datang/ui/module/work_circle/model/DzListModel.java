package com.solvidor.datang.ui.module.work_circle.model;

public class DzListModel {
    private String archiveName;
    private int archiveId;
    private int fromSharedCircle;
    private int userWriteoff;

    public String getArchiveName() {
        return archiveName;
    }

    public void setArchiveName(String archiveName) {
        this.archiveName = archiveName;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public int getFromSharedCircle() {
        return fromSharedCircle;
    }

    public void setFromSharedCircle(int fromSharedCircle) {
        this.fromSharedCircle = fromSharedCircle;
    }

    public int getUserWriteoff() {
        return userWriteoff;
    }

    public void setUserWriteoff(int userWriteoff) {
        this.userWriteoff = userWriteoff;
    }
}
