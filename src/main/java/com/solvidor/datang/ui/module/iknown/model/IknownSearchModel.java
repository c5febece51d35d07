package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class IknownSearchModel {
    private List<IKnownQuestionModel> iKnownQuestionModels;
    private String keywords;

    public List<IKnownQuestionModel> getiKnownQuestionModels() {
        return iKnownQuestionModels;
    }

    public void setiKnownQuestionModels(List<IKnownQuestionModel> iKnownQuestionModels) {
        this.iKnownQuestionModels = iKnownQuestionModels;
    }

    public String getKeywords() {
        return keywords;
    }
}
