package com.solvidor.datang.ui.module.work_circle.model;

public class DelDycModel {
    private int position;
    private String workId;

    public void setPosition(int position) {
        this.position = position;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
