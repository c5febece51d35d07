package com.solvidor.datang.model.entity;

import java.util.List;

public class IKnownMyQuestionListModel {
    private List<IKnownMyQuestionModel> list;

    public List<IKnownMyQuestionModel> getList() {
        return list;
    }
}
