package com.solvidor.datang.ui.module.iknown.model;

public class IKnownReferModel {
    private String questionTitle;
    private String picUrl;
    private String userName;
    private String likes;

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getLikes() {
        return likes;
    }
}
