package com.solvidor.datang.ui.module.iknown.model;

import com.solvidor.datang.model.entity.BrokerInfoModel;

import java.util.List;

public class AnswerModel {
    private IKnownQuestionModel iKnownQuestionModel;
    private BrokerInfoModel brokerInfoModel;
    private String answerId;
    private boolean anonymous;
    private List<?> picUrls;
    private String body;
    private int readCount;
    private int likes;
    private int questionId;
    private int ownerId;

    public IKnownQuestionModel getiKnownQuestionModel() {
        return iKnownQuestionModel;
    }

    public void setiKnownQuestionModel(IKnownQuestionModel iKnownQuestionModel) {
        this.iKnownQuestionModel = iKnownQuestionModel;
    }

    public BrokerInfoModel getBrokerInfoModel() {
        return brokerInfoModel;
    }

    public void setBrokerInfoModel(BrokerInfoModel brokerInfoModel) {
        this.brokerInfoModel = brokerInfoModel;
    }

    public String getAnswerId() {
        return answerId;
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

    public int getReadCount() {
        return readCount;
    }

    public int getLikes() {
        return likes;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getOwnerId() {
        return ownerId;
    }
}
