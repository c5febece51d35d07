package com.solvidor.datang.ui.module.iknown.model;

import com.solvidor.datang.model.entity.BrokerInfoModel;

public class AnswersDetailModel {
    private BrokerInfoModel brokerInfoModel;
    private int answerId;
    private String questionTitle;
    private int answerCount;
    private String createTime;
    private int readCount;
    private int likeCount;
    private boolean like;
    private String commentCount;
    private String answerContent;
    private String questionId;
    private double userMoney;
    private String shareUrl;

    public BrokerInfoModel getBrokerInfoModel() {
        return brokerInfoModel;
    }

    public int getAnswerId() {
        return answerId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public double getUserMoney() {
        return userMoney;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
