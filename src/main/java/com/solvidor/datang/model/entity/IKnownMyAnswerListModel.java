package com.solvidor.datang.model.entity;

import java.util.List;

public class IKnownMyAnswerListModel {
    private List<IKnownMyAnswerModel> list;

    public List<IKnownMyAnswerModel> getList() {
        return list;
    }
}
