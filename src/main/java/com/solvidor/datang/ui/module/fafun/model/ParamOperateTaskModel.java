package com.solvidor.datang.ui.module.fafun.model;

import java.util.List;

public class ParamOperateTaskModel {
    private String action;
    private List<String> taskIds;

    public void setAction(String action) {
        this.action = action;
    }

    public void setTaskIds(List<String> taskIds) {
        this.taskIds = taskIds;
    }
}
