package com.solvidor.datang.model.event;

public class WorkCircleVideoDeleteEvent {
    private int index;
    private int arg0;

    public WorkCircleVideoDeleteEvent(int arg0) {
        this.arg0 = arg0;
    }

    public int getIndex() {
        return index;
    }
}
