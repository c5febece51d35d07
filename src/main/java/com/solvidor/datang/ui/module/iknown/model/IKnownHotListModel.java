/*
 * Response holder for hot recommendations, with one list of answers and one of questions. Either
 * list is null until it is set.
 */
package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

/**
 *
 * usage: 热门推荐列表
 */

public class IKnownHotListModel {

    /**
     * 回答列表
     */
    private List<AnswerModel> answerListVOS;

    /**
     * 问题列表
     */
    private List<IKnownQuestionModel> questionBasicVOS;

    public List<AnswerModel> getAnswerListVOS() {
        return answerListVOS;
    }

    public void setAnswerListVOS(List<AnswerModel> answerListVOS) {
        this.answerListVOS = answerListVOS;
    }

    public List<IKnownQuestionModel> getQuestionBasicVOS() {
        return questionBasicVOS;
    }

    public void setQuestionBasicVOS(List<IKnownQuestionModel> questionBasicVOS) {
        this.questionBasicVOS = questionBasicVOS;
    }
}
