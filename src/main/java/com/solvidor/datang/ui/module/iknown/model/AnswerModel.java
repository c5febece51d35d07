package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class AnswerModel {
    private String answerId;
    private String brokerInfoModel;
    private boolean anonymous;
    private List<?> picUrls;
    private String body;
    private String readCount;
    private String likes;
    private int questionId;
    private String iKnownQuestionModel;

    public String getAnswerId() {
        return answerId;
    }

    public String getBrokerInfoModel() {
        return brokerInfoModel;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public List<?> getPicUrls() {
        return picUrls;
    }

    public String getBody() {
        return body;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getLikes() {
        return likes;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getiKnownQuestionModel() {
        return iKnownQuestionModel;
    }
}
