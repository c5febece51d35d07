/*
 * Collects a question id, an answer body and an anonymity flag through setters only. It has no
 * getters and is not parcelable.
 */
package com.solvidor.datang.ui.module.iknown.model;

public class SubmitAnswerModel {
    String questionId;
    String body;
    boolean anonymous;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }
}
