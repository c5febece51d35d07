/*
 * Holds the id of one AI question, given at construction and replaceable through its setter.
 */
package com.solvidor.datang.model.event;

public class AiQuestionDetailEven {

    private String questionId;

    public AiQuestionDetailEven(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
