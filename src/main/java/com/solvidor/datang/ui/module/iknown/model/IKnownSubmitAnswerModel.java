package com.solvidor.datang.ui.module.iknown.model;

public class IKnownSubmitAnswerModel {
    private String id;

    public String getId() {
        return id;
    }
}
