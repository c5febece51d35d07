package com.solvidor.datang.model.event;

public class NewTaskUserEvent {
    private int unReadNum;
    private int arg0;

    public NewTaskUserEvent(int arg0) {
        this.arg0 = arg0;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
