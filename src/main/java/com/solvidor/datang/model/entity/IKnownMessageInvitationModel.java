package com.solvidor.datang.model.entity;

public class IKnownMessageInvitationModel {
    private String answerCount;
    private String creationTime;
    private String questionId;
    private String questionPic;
    private String title;

    public String getAnswerCount() {
        return answerCount;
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
