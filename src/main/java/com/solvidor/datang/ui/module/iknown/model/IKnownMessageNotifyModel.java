package com.solvidor.datang.ui.module.iknown.model;

public class IKnownMessageNotifyModel {
    private String notifyTypeCn;
    private String creationTime;
    private String content;
    private String title;
    private String answerId;

    public String getNotifyTypeCn() {
        return notifyTypeCn;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswerId() {
        return answerId;
    }
}
