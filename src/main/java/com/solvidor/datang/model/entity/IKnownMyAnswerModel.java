package com.solvidor.datang.model.entity;

import android.net.Uri;

import java.util.List;

public class IKnownMyAnswerModel {
    private int answerId;
    private String body;
    private String creationTime;
    private String likes;
    private List<Uri> picUrls;
    private String readCount;
    private String title;

    public int getAnswerId() {
        return answerId;
    }

    public String getBody() {
        return body;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getLikes() {
        return likes;
    }

    public List<Uri> getPicUrls() {
        return picUrls;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }
}
