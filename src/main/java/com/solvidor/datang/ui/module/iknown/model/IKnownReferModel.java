package com.solvidor.datang.ui.module.iknown.model;

public class IKnownReferModel {
    private String questionTitle;
    private String picUrl;
    private String userName;
    private int likes;
    private String questionId;

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getLikes() {
        return likes;
    }

    public String getQuestionId() {
        return questionId;
    }
}
