package com.solvidor.datang.ui.module.work_circle.model;

public class FristModel {
    private boolean first;

    public boolean isFirst() {
        return first;
    }
}
