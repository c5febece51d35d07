package com.solvidor.datang.ui.module.iknown.model;

import com.solvidor.datang.model.entity.BrokerInfoModel;

public class AnswersDetailModel {
    private BrokerInfoModel brokerInfoModel;

    public BrokerInfoModel getBrokerInfoModel() {
        return brokerInfoModel;
    }
}
