package com.solvidor.datang.model.event;

public class WorkCircleReadNumEvent {
    private String workId;
    private String readNum;

    public WorkCircleReadNumEvent(String readNum, String workId) {
        this.readNum = readNum;
        this.workId = workId;
    }

    public String getWorkId() {
        return workId;
    }

    public String getReadNum() {
        return readNum;
    }
}
