package com.solvidor.datang.ui.module.iknown.model;

import com.solvidor.datang.model.entity.BrokerInfoModel;

import java.util.List;

public class IKnownAnswersModel {
    private List<AnswerModel> answers;
    private List<BrokerInfoModel> brokerInfoModels;

    public List<AnswerModel> getAnswers() {
        return answers;
    }

    public List<BrokerInfoModel> getBrokerInfoModels() {
        return brokerInfoModels;
    }
}
