package com.solvidor.datang.model.event;

public class WorkCircleVideoDeleteEvent {
    private int index;

    public WorkCircleVideoDeleteEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
