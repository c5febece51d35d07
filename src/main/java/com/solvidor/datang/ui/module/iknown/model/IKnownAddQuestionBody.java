package com.solvidor.datang.ui.module.iknown.model;

public class IKnownAddQuestionBody {
    private boolean anonymous;
    private String title;
    private String body;
    private String picUrl;

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
