package com.solvidor.datang.model.entity;

public class OperateResultModel {
    private String content;

    public String getContent() {
        return content;
    }
}
