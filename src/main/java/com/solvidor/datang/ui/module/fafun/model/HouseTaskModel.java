/*
 * Holds the state of one house task: its ids, operation state, progress, numeric state, last-done
 * time as text and as a long, error code and message, action, cancel state and a publish flag. It
 * is a plain Serializable bean that QueryTaskModel lists and that release and log entries nest.
 * None of its accessors does any checking or conversion.
 */
package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;

public class HouseTaskModel implements Serializable {
    private String fafaId;
    private String taskId;
    private String operState;
    /**
     * The ints taskProg and taskState default to 0 when never set.
     */
    private int taskProg;
    private int taskState;
    private String lastDoneTime;
    /**
     * Kept apart from lastDoneTime, so setting one never updates the other.
     */
    private long lastTime;
    private String errCode;
    private String errMsg;
    private String action;
    private String cancelState;
    /**
     * A boolean here, unlike the int serverPubFlag of HouseOperateModel and SetAccountResultModel.
     */
    private boolean serverPubFlag;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getCancelState() {
        return cancelState;
    }

    public void setCancelState(String cancelState) {
        this.cancelState = cancelState;
    }

    public String getErrCode() {
        return errCode;
    }

    /**
     * Alias of getErrCode: both read the same errCode field, so either name returns the same
     * value.
     */
    public String getErrorCode() {
        return errCode;
    }

    /**
     * The parameter is named errorCode, but the value is stored in errCode, which both getters
     * return.
     */
    public void setErrCode(String errorCode) {
        this.errCode = errorCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errorMsg) {
        this.errMsg = errorMsg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFafaId() {
        return fafaId;
    }

    public void setFafaId(String fafaId) {
        this.fafaId = fafaId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getOperState() {
        return operState;
    }

    public void setOperState(String operState) {
        this.operState = operState;
    }

    public int getTaskProg() {
        return taskProg;
    }

    public void setTaskProg(int taskProg) {
        this.taskProg = taskProg;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getLastDoneTime() {
        return lastDoneTime;
    }

    public void setLastDoneTime(String lastDoneTime) {
        this.lastDoneTime = lastDoneTime;
    }

    public boolean isServerPubFlag() {
        return serverPubFlag;
    }

    public void setServerPubFlag(boolean serverPubFlag) {
        this.serverPubFlag = serverPubFlag;
    }
}
