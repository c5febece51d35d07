package com.solvidor.datang.model.entity;

public class IKnownMyQuestionModel {
    private int answerCount;
    private int closeFlag;
    private String creationTime;
    private String questionId;
    private String questionPic;
    private String title;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCloseFlag() {
        return closeFlag;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionPic() {
        return questionPic;
    }

    public String getTitle() {
        return title;
    }
}
