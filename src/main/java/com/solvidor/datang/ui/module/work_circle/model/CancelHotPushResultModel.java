package com.solvidor.datang.ui.module.work_circle.model;

public class CancelHotPushResultModel {
    private Integer showType;
    private String promptMessage;

    public Integer getShowType() {
        return showType;
    }

    public String getPromptMessage() {
        return promptMessage;
    }
}
