package com.solvidor.datang.model.event;

public class WorkCircleReadNumEvent {
    private String workId;
    private String readNum;
    private String receipt;

    public WorkCircleReadNumEvent(String readNum, String receipt) {
        this.readNum = readNum;
        this.receipt = receipt;
    }

    public String getWorkId() {
        return workId;
    }

    public String getReadNum() {
        return readNum;
    }
}
