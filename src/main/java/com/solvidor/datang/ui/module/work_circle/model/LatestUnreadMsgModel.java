package com.solvidor.datang.ui.module.work_circle.model;

public class LatestUnreadMsgModel {
    private int unreadMsgNum;
    private String latestMsgPhoto;

    public int getUnreadMsgNum() {
        return unreadMsgNum;
    }

    public String getLatestMsgPhoto() {
        return latestMsgPhoto;
    }
}
