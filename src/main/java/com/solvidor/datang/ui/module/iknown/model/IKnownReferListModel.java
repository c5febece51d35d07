/*
 * Response holder for the list of reference models attached to an answer; the list is null until
 * it is set.
 */
package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class IKnownReferListModel {

    private List<IKnownReferModel> answerReferList;

    public List<IKnownReferModel> getAnswerReferList() {
        return answerReferList;
    }

    public void setAnswerReferList(List<IKnownReferModel> answerReferList) {
        this.answerReferList = answerReferList;
    }
}
