package com.solvidor.datang.ui.module.work_circle.model;

public class PraiseModel {
    private boolean hfdFlag;

    public boolean isHfdFlag() {
        return hfdFlag;
    }
}
