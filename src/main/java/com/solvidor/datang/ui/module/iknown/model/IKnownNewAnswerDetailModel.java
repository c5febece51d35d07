package com.solvidor.datang.ui.module.iknown.model;

public class IKnownNewAnswerDetailModel {
    private String title;
    private String answerId;

    public String getTitle() {
        return title;
    }

    public String getAnswerId() {
        return answerId;
    }
}
