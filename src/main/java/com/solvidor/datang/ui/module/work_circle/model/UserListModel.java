package com.solvidor.datang.ui.module.work_circle.model;

public class UserListModel {
    private int archiveId;
    private String userName;
    private int attentionType;
    private int fromSharedCircle;
    private int userWriteoff;
    private String userPhoto;

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getAttentionType() {
        return attentionType;
    }

    public void setAttentionType(int attentionType) {
        this.attentionType = attentionType;
    }

    public int getFromSharedCircle() {
        return fromSharedCircle;
    }

    public int getUserWriteoff() {
        return userWriteoff;
    }

    public String getUserPhoto() {
        return userPhoto;
    }
}
