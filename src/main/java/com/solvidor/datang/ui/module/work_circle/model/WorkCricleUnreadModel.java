package com.solvidor.datang.ui.module.work_circle.model;

public class WorkCricleUnreadModel {
    private String unreadMsgNum;
    private String unreadRecomMsgNum;
    private boolean latestMsgFlag;
    private String latestMsgPhoto;

    public String getUnreadMsgNum() {
        return unreadMsgNum;
    }

    public String getUnreadRecomMsgNum() {
        return unreadRecomMsgNum;
    }

    public boolean isLatestMsgFlag() {
        return latestMsgFlag;
    }

    public String getLatestMsgPhoto() {
        return latestMsgPhoto;
    }
}
