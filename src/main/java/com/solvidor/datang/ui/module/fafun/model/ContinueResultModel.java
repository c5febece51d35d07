/*
 * Plain holder for a task name and its result status string; neither value is checked, so both
 * stay null until set.
 */
package com.solvidor.datang.ui.module.fafun.model;

public class ContinueResultModel {

    private String resultStatus;
    private String taskName;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
