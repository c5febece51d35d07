package com.solvidor.datang.model.entity;

public class SmallStoreImModel {
    private String createTime;
    private String headerUrl;
    private String imId;
    private String lastMessage;
    private String userName;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
