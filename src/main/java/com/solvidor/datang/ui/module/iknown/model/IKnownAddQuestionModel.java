package com.solvidor.datang.ui.module.iknown.model;

public class IKnownAddQuestionModel {
    private String id;

    public String getId() {
        return id;
    }
}
