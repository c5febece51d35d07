/*
 * Response holder for a list of question detail models; the list is null until it is set.
 */
package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class IKnownNewQuestionListModel {

    /**
     * 问题详情
     */
    private List<IKnownQuestionModel> questionDetailVOs;

    public List<IKnownQuestionModel> getQuestionDetailVOs() {
        return questionDetailVOs;
    }

    public void setQuestionDetailVOs(List<IKnownQuestionModel> questionDetailVOs) {
        this.questionDetailVOs = questionDetailVOs;
    }
}
