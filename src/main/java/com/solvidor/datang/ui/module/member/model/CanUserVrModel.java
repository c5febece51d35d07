package com.solvidor.datang.ui.module.member.model;

public class CanUserVrModel {
    private boolean canUse;
    private String message;

    public boolean isCanUse() {
        return canUse;
    }

    public String getMessage() {
        return message;
    }
}
