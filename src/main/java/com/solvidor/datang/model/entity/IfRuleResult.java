package com.solvidor.datang.model.entity;

public class IfRuleResult {
    private String status;

    public String getStatus() {
        return status;
    }
}
