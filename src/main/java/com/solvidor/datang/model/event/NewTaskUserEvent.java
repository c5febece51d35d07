package com.solvidor.datang.model.event;

public class NewTaskUserEvent {
    private int unReadNum;

    public NewTaskUserEvent(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
