/*
 * Wraps the task list from a task query; it stays null until it is set.
 */
package com.solvidor.datang.ui.module.fafun.model;

import java.util.List;

public class QueryTaskModel {
    private List<HouseTaskModel> taskInfoList;

    public List<HouseTaskModel> getTaskInfoList() {
        return taskInfoList;
    }

    public void setTaskInfoList(List<HouseTaskModel> taskInfoList) {
        this.taskInfoList = taskInfoList;
    }
}
